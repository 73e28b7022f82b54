/*
 * Binds the views of the BrokerTaskShareActivity layout into that activity's fields, and clears
 * them again through ButterKnife's Unbinder. The one-argument constructor searches under the
 * activity window's decor view, while the two-argument constructor accepts any root view. Both
 * fill the same twenty target fields. unbind() is meant to run once after binding: it drops the
 * stored target first and then nulls every field it filled, so a second call throws.
 */
package com.work.freedomworker.activity.broker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;
import com.work.freedomworker.view.RoundImageView;

public class BrokerTaskShareActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(); a null value afterwards marks the bindings as
   * cleared.
   */
  private BrokerTaskShareActivity target;

  /**
   * The decor view is the search root, so the activity's content view must already be set when
   * this runs, or the required lookups below fail.
   */
  public BrokerTaskShareActivity_ViewBinding(BrokerTaskShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils.findRequiredViewAsType throws if the id is absent under source
   * or the view is not of the given class. The quoted field name appears in that error message.
   */
  public BrokerTaskShareActivity_ViewBinding(BrokerTaskShareActivity target, View source) {
    this.target = target;

    target.llShareInfo = Utils.findRequiredViewAsType(source, R.id.ll_share_info, "field 'llShareInfo'", LinearLayout.class);
    target.ivShareBusinessLogo = Utils.findRequiredViewAsType(source, R.id.iv_share_business_logo, "field 'ivShareBusinessLogo'", ImageView.class);
    target.ivSharePoster = Utils.findRequiredViewAsType(source, R.id.iv_share_poster, "field 'ivSharePoster'", ImageView.class);
    target.tvSharePostername = Utils.findRequiredViewAsType(source, R.id.tv_share_postername, "field 'tvSharePostername'", TextView.class);
    target.tvShareSalary = Utils.findRequiredViewAsType(source, R.id.tv_share_salary, "field 'tvShareSalary'", TextView.class);
    target.tvShareSalaryUnit = Utils.findRequiredViewAsType(source, R.id.tv_share_salary_unit, "field 'tvShareSalaryUnit'", TextView.class);
    target.tvShareWelfareGrp = Utils.findRequiredViewAsType(source, R.id.tv_share_welfare_grp, "field 'tvShareWelfareGrp'", TextView.class);
    target.tvShareAddress = Utils.findRequiredViewAsType(source, R.id.tv_share_address, "field 'tvShareAddress'", TextView.class);
    target.tvShareWorktime = Utils.findRequiredViewAsType(source, R.id.tv_share_worktime, "field 'tvShareWorktime'", TextView.class);
    target.tvShareWorktimeType = Utils.findRequiredViewAsType(source, R.id.tv_share_worktime_type, "field 'tvShareWorktimeType'", TextView.class);
    target.tvShareUsername = Utils.findRequiredViewAsType(source, R.id.tv_share_username, "field 'tvShareUsername'", TextView.class);
    target.ivShareLevel = Utils.findRequiredViewAsType(source, R.id.iv_share_level, "field 'ivShareLevel'", ImageView.class);
    target.tvShareLevel = Utils.findRequiredViewAsType(source, R.id.tv_share_level, "field 'tvShareLevel'", TextView.class);
    target.tvShareUserphone = Utils.findRequiredViewAsType(source, R.id.tv_share_userphone, "field 'tvShareUserphone'", TextView.class);
    target.llShareWechatCircle = Utils.findRequiredViewAsType(source, R.id.ll_share_wechat_circle, "field 'llShareWechatCircle'", LinearLayout.class);
    target.llShareWechat = Utils.findRequiredViewAsType(source, R.id.ll_share_wechat, "field 'llShareWechat'", LinearLayout.class);
    target.llShareNews = Utils.findRequiredViewAsType(source, R.id.ll_share_news, "field 'llShareNews'", LinearLayout.class);
    target.llShareSave = Utils.findRequiredViewAsType(source, R.id.ll_share_save, "field 'llShareSave'", LinearLayout.class);
    target.tvShareCancel = Utils.findRequiredViewAsType(source, R.id.tv_share_cancel, "field 'tvShareCancel'", TextView.class);
    // The QR code view is cast to the app's RoundImageView rather than a plain ImageView, so the
    // layout must declare that class for this id.
    target.ivShareQrcode = Utils.findRequiredViewAsType(source, R.id.iv_share_qrcode, "field 'ivShareQrcode'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local so the target can be cleared before its view fields are
    // nulled; the null check turns a repeated unbind into an IllegalStateException.
    BrokerTaskShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later use of these fields by the activity fails with a NullPointerException.
    target.llShareInfo = null;
    target.ivShareBusinessLogo = null;
    target.ivSharePoster = null;
    target.tvSharePostername = null;
    target.tvShareSalary = null;
    target.tvShareSalaryUnit = null;
    target.tvShareWelfareGrp = null;
    target.tvShareAddress = null;
    target.tvShareWorktime = null;
    target.tvShareWorktimeType = null;
    target.tvShareUsername = null;
    target.ivShareLevel = null;
    target.tvShareLevel = null;
    target.tvShareUserphone = null;
    target.llShareWechatCircle = null;
    target.llShareWechat = null;
    target.llShareNews = null;
    target.llShareSave = null;
    target.tvShareCancel = null;
    target.ivShareQrcode = null;
  }
}
