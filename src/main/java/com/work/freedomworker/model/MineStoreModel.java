/*
 * Models one advertising banner entry for the store screen (per the class comment) and also
 * renders itself as a banner page through BannerEntry. The applet and source id and path fields
 * are plain accessors; only full_banner_img is used in drawing. onCreateView inflates the banner
 * item layout, rounds the image's corners and loads full_banner_img into it with Glide, skipping
 * the load when the context is not valid for Glide.
 */
package com.work.freedomworker.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.kelin.banner.BannerEntry;
import com.work.freedomworker.R;
import com.work.freedomworker.utils.GlideUtils;
import com.work.freedomworker.view.AngleImageView;

import java.io.Serializable;

/**
 * 我的店铺中----------广告位实体类
 */

public class MineStoreModel implements Serializable, BannerEntry<String> {
    private String applet_app_id ;
    private String applet_app_path ;
    private String source_app_id ;
    private String source_app_path ;
    private String full_banner_img ;

    public String getApplet_app_id() {
        return applet_app_id;
    }

    public void setApplet_app_id(String applet_app_id) {
        this.applet_app_id = applet_app_id;
    }

    public String getApplet_app_path() {
        return applet_app_path;
    }

    public void setApplet_app_path(String applet_app_path) {
        this.applet_app_path = applet_app_path;
    }

    public String getSource_app_id() {
        return source_app_id;
    }

    public void setSource_app_id(String source_app_id) {
        this.source_app_id = source_app_id;
    }

    public String getSource_app_path() {
        return source_app_path;
    }

    public void setSource_app_path(String source_app_path) {
        this.source_app_path = source_app_path;
    }

    public String getFull_banner_img() {
        return full_banner_img;
    }

    public void setFull_banner_img(String full_banner_img) {
        this.full_banner_img = full_banner_img;
    }

    /**
     * getTitle, getSubTitle and getValue all return null, so a banner that shows these values has
     * nothing to show for this entry.
     */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSubTitle() {
        return null;
    }

    @Override
    public String getValue() {
        return null;
    }

    /**
     * Always false, so this entry never counts as the same as another, even one with identical
     * fields.
     */
    @Override
    public boolean same(BannerEntry bannerEntry) {
        return false;
    }

    @Override
    public View onCreateView(ViewGroup bannerView) {
        // Inflated without attaching, since the returned view is handed back to the banner for it
        // to place.
        View view = LayoutInflater.from(bannerView.getContext()).inflate(
                R.layout.banner_item_adverting, bannerView, false);
        AngleImageView tv01 = view.findViewById(R.id.iv_banner_adverting);
        // Sets the corner radius on the AngleImageView before the image loads.
        tv01.setRectAdius(6f);
        // When the context is not valid for Glide, the view is still returned but no image is
        // loaded into it.
        if (GlideUtils.isValidContextForGlide(bannerView.getContext())) {
            Glide.with(bannerView.getContext()).load(full_banner_img).into(tv01);
        }
        return view;
    }
}
