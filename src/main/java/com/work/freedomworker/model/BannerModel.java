/*
 * Response wrapper for a list of banners, each a BannerBean that also serves as an entry of the
 * kelin banner widget. Besides getters and setters for the banner's id, type, title, image URLs
 * and link strings, each bean builds its own page: onCreateView inflates the item layout and loads
 * full_banner_img with Glide into a rounded image view. The BannerEntry methods for subtitle,
 * value and sameness return fixed results. Serializable lets a bean be passed whole in an Intent
 * or Bundle.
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
import java.util.List;

public class BannerModel {
    public int code;
    public String status;
    private List<BannerBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<BannerBean> getData() {
        return data;
    }

    public void setData(List<BannerBean> data) {
        this.data = data;
    }

    public static class BannerBean implements Serializable, BannerEntry<String> {
        private String android_url;
        private int content_id;
        private String full_banner_img;
        private String full_content_img;
        private int id;
        private String source_app_id;
        private String title;
        private String token_url;
        private int type;
        private String url;
        private String wechat_url;

        public String getAndroid_url() {
            return android_url;
        }

        public void setAndroid_url(String android_url) {
            this.android_url = android_url;
        }

        public int getContent_id() {
            return content_id;
        }

        public void setContent_id(int content_id) {
            this.content_id = content_id;
        }

        public String getFull_banner_img() {
            return full_banner_img;
        }

        public void setFull_banner_img(String full_banner_img) {
            this.full_banner_img = full_banner_img;
        }

        public String getFull_content_img() {
            return full_content_img;
        }

        public void setFull_content_img(String full_content_img) {
            this.full_content_img = full_content_img;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSource_app_id() {
            return source_app_id;
        }

        public void setSource_app_id(String source_app_id) {
            this.source_app_id = source_app_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getToken_url() {
            return token_url;
        }

        public void setToken_url(String token_url) {
            this.token_url = token_url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWechat_url() {
            return wechat_url;
        }

        public void setWechat_url(String wechat_url) {
            this.wechat_url = wechat_url;
        }

        /**
         * Returns null for every bean, so the widget gets no subtitle from an entry.
         */
        @Override
        public String getSubTitle() {
            return null;
        }

        /**
         * Returns null for every bean, so no entry carries a value for the widget.
         */
        @Override
        public String getValue() {
            return null;
        }

        /**
         * Returns false for any argument, the bean itself included, so the widget treats no two
         * entries as the same.
         */
        @Override
        public boolean same(BannerEntry bannerEntry) {
            return false;
        }

        /**
         * Inflates the banner item layout and loads full_banner_img into it, as MineStoreModel does.
         */
        @Override
        public View onCreateView(ViewGroup bannerView) {
            // attachToRoot is false so the widget itself decides when to add the view to
            // bannerView.
            View view = LayoutInflater.from(bannerView.getContext()).inflate(
                    R.layout.banner_item_adverting, bannerView, false);
            AngleImageView imageView = view.findViewById(R.id.iv_banner_adverting);
            // Rounds the image corners with a radius of 6.
            imageView.setRectAdius(6f);
            // When this check fails, no Glide load is started and the view is still returned,
            // without an image.
            if (GlideUtils.isValidContextForGlide(bannerView.getContext())) {
                Glide.with(bannerView.getContext()).load(full_banner_img).into(imageView);
            }
            // Nothing is cached in the bean, so each call inflates and returns a new view.
            return view;
        }
    }
}
