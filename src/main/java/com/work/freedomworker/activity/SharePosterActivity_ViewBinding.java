/*
 * Connects nineteen views of the share-poster screen to SharePosterActivity's fields by resource
 * id, and releases them again. The one-argument constructor looks them up under the activity's
 * window decor view, and the two-argument form under any root view passed in. Every field is
 * filled by a required, typed lookup, so a missing id or a view of the wrong class fails during
 * construction, before the activity can use any field. ivShareQrcode is the one field bound as a
 * RoundImageView rather than a plain ImageView. unbind clears the target and all nineteen fields,
 * and calling it a second time throws IllegalStateException.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;
import com.work.freedomworker.view.RoundImageView;

public class SharePosterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null to mark the bindings as cleared.
   */
  private SharePosterActivity target;

  /**
   * Searching the decor view means any view in the activity's window can match the ids below.
   */
  public SharePosterActivity_ViewBinding(SharePosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SharePosterActivity_ViewBinding(SharePosterActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is absent or the view's class
    // does not match the requested type.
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
    target.llShareSave = Utils.findRequiredViewAsType(source, R.id.ll_share_save, "field 'llShareSave'", LinearLayout.class);
    target.tvShareCancel = Utils.findRequiredViewAsType(source, R.id.tv_share_cancel, "field 'tvShareCancel'", TextView.class);
    // The requested class must be RoundImageView or a subclass of it, or the lookup fails.
    target.ivShareQrcode = Utils.findRequiredViewAsType(source, R.id.iv_share_qrcode, "field 'ivShareQrcode'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    SharePosterActivity target = this.target;
    // Guards against a second unbind; the check relies on target having been nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order they were bound, leaving none of the nineteen
    // pointing at a view.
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
    target.llShareSave = null;
    target.tvShareCancel = null;
    target.ivShareQrcode = null;
  }
}
