/*
 * Connects a broker profile fragment to the views of its inflated layout and later releases them.
 * The constructor looks up twenty-two views in the given source by resource id, casts each to the
 * type of the matching fragment field and stores it there, so the fragment can use those fields
 * only after this object has been built on its inflated view. unbind nulls the same fields and
 * works once per instance, and the held target reference is the only state the two steps share.
 */
package com.work.freedomworker.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;
import com.work.freedomworker.view.CustomrogressBar;

public class BrokerMineFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind, so a null value marks bindings
     * that were already released.
     */
    private BrokerMineFragment target;

    /**
     * Each lookup throws if the id is absent from source or the view has another type, and the
     * quoted field text only names the field in that error, so one wrong layout id stops the whole
     * binding.
     */
    public BrokerMineFragment_ViewBinding(BrokerMineFragment target, View source) {
        this.target = target;

        target.ivMineHeadpic = Utils.findRequiredViewAsType(source, R.id.iv_mine_headpic, "field 'ivMineHeadpic'", ImageView.class);
        target.tvMineTelphone = Utils.findRequiredViewAsType(source, R.id.tv_mine_telphone, "field 'tvMineTelphone'", TextView.class);
        target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
        // llLevel is cast to RelativeLayout, unlike the LinearLayout rows around it, so the
        // ll_level element in the layout must stay a RelativeLayout.
        target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", RelativeLayout.class);
        target.llPartTime = Utils.findRequiredViewAsType(source, R.id.ll_part_time, "field 'llPartTime'", LinearLayout.class);
        target.ivMineLevel = Utils.findRequiredViewAsType(source, R.id.iv_mine_level, "field 'ivMineLevel'", ImageView.class);
        target.tvMineLevel = Utils.findRequiredViewAsType(source, R.id.tv_mine_level, "field 'tvMineLevel'", TextView.class);
        target.tvMineLevelnum = Utils.findRequiredViewAsType(source, R.id.tv_mine_levelnum, "field 'tvMineLevelnum'", TextView.class);
        // The view under pb_mine_level must be a CustomrogressBar, or the type check fails.
        target.pbMineLevel = Utils.findRequiredViewAsType(source, R.id.pb_mine_level, "field 'pbMineLevel'", CustomrogressBar.class);
        target.llQrcode = Utils.findRequiredViewAsType(source, R.id.ll_qrcode, "field 'llQrcode'", LinearLayout.class);
        target.llMineEarnings = Utils.findRequiredViewAsType(source, R.id.ll_mine_earnings, "field 'llMineEarnings'", LinearLayout.class);
        target.llMineIntegral = Utils.findRequiredViewAsType(source, R.id.ll_mine_integral, "field 'llMineIntegral'", LinearLayout.class);
        // Field tvMineEarning reads id tv_mine_earnings, so renaming either side must keep this
        // pair aligned.
        target.tvMineEarning = Utils.findRequiredViewAsType(source, R.id.tv_mine_earnings, "field 'tvMineEarning'", TextView.class);
        target.tvMineIntegral = Utils.findRequiredViewAsType(source, R.id.tv_mine_integral, "field 'tvMineIntegral'", TextView.class);
        target.llBrokerMineRanking = Utils.findRequiredViewAsType(source, R.id.ll_broker_mine_ranking, "field 'llBrokerMineRanking'", LinearLayout.class);
        target.llBrokerMineAccount = Utils.findRequiredViewAsType(source, R.id.ll_broker_mine_account, "field 'llBrokerMineAccount'", LinearLayout.class);
        target.llBrokerMineFeedback = Utils.findRequiredViewAsType(source, R.id.ll_broker_mine_feedback, "field 'llBrokerMineFeedback'", LinearLayout.class);
        target.llBrokerMineService = Utils.findRequiredViewAsType(source, R.id.ll_broker_mine_service, "field 'llBrokerMineService'", LinearLayout.class);
        target.llBrokerMineAgreement = Utils.findRequiredViewAsType(source, R.id.ll_broker_mine_agreement, "field 'llBrokerMineAgreement'", LinearLayout.class);
        target.llBrokerMinePlatform = Utils.findRequiredViewAsType(source, R.id.ll_broker_mine_platform, "field 'llBrokerMinePlatform'", LinearLayout.class);
        target.llEarnings = Utils.findRequiredViewAsType(source, R.id.ll_earnings, "field 'llEarnings'", LinearLayout.class);
        target.llBrokerMineNews = Utils.findRequiredViewAsType(source, R.id.ll_broker_mine_news, "field 'llBrokerMineNews'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field cleared before any view is nulled, so a
        // second call hits the null check and throws IllegalStateException.
        BrokerMineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field drops the fragment's references to the old view tree, and any
        // use of these fields afterwards sees null.
        target.ivMineHeadpic = null;
        target.tvMineTelphone = null;
        target.llEdit = null;
        target.llLevel = null;
        target.llPartTime = null;
        target.ivMineLevel = null;
        target.tvMineLevel = null;
        target.tvMineLevelnum = null;
        target.pbMineLevel = null;
        target.llQrcode = null;
        target.llMineEarnings = null;
        target.llMineIntegral = null;
        target.tvMineEarning = null;
        target.tvMineIntegral = null;
        target.llBrokerMineRanking = null;
        target.llBrokerMineAccount = null;
        target.llBrokerMineFeedback = null;
        target.llBrokerMineService = null;
        target.llBrokerMineAgreement = null;
        target.llBrokerMinePlatform = null;
        target.llEarnings = null;
        target.llBrokerMineNews = null;
    }
}
