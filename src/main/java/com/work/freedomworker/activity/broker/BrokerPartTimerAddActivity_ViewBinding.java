/*
 * Binds the widgets of the part-timer add screen into the fields of BrokerPartTimerAddActivity,
 * and releases them later. The constructor finds each required view under a root view by resource
 * id, casts it to the field's widget type and stores it on the target. unbind() nulls the same
 * fields and the stored target. Construct once, then unbind once.
 */
package com.work.freedomworker.activity.broker;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class BrokerPartTimerAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It is set in the constructor and cleared by unbind(),
   * where null means the bindings have already been released.
   */
  private BrokerPartTimerAddActivity target;

  /**
   * This constructor searches the activity's window decor view. It only finds these views once the
   * activity's layout has been placed on the window.
   */
  public BrokerPartTimerAddActivity_ViewBinding(BrokerPartTimerAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrokerPartTimerAddActivity_ViewBinding(BrokerPartTimerAddActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field when the id is missing
    // under source or the view is not of the requested class. A layout change that drops or
    // retypes one of these views therefore breaks construction instead of leaving a null field.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.etAuthenticationRealname = Utils.findRequiredViewAsType(source, R.id.tv_authentication_realname, "field 'etAuthenticationRealname'", EditText.class);
    target.relSex = Utils.findRequiredViewAsType(source, R.id.rel_sex, "field 'relSex'", RelativeLayout.class);
    target.tvAuthenticationSex = Utils.findRequiredViewAsType(source, R.id.tv_authentication_sex, "field 'tvAuthenticationSex'", TextView.class);
    target.iv_authenticationSexArrow = Utils.findRequiredViewAsType(source, R.id.iv_authentication_sex_arrow, "field 'iv_authenticationSexArrow'", ImageView.class);
    target.etAuthenticationPhone = Utils.findRequiredViewAsType(source, R.id.tv_authentication_phone, "field 'etAuthenticationPhone'", EditText.class);
    target.etAuthenticationIdcard = Utils.findRequiredViewAsType(source, R.id.tv_authentication_idcard, "field 'etAuthenticationIdcard'", EditText.class);
    target.etAuthenticationBankcard = Utils.findRequiredViewAsType(source, R.id.tv_authentication_bankcard, "field 'etAuthenticationBankcard'", EditText.class);
    target.llIdcardFrontImg = Utils.findRequiredViewAsType(source, R.id.ll_idcard_front_img, "field 'llIdcardFrontImg'", LinearLayout.class);
    target.tvAuthenticationUploadFront = Utils.findRequiredViewAsType(source, R.id.tv_authentication_upload_front, "field 'tvAuthenticationUploadFront'", TextView.class);
    target.ivAuthenticationUploadFront = Utils.findRequiredViewAsType(source, R.id.iv_authentication_upload_front, "field 'ivAuthenticationUploadFront'", ImageView.class);
    target.llIdcardBackkImg = Utils.findRequiredViewAsType(source, R.id.ll_idcard_back_img, "field 'llIdcardBackkImg'", LinearLayout.class);
    target.tvAuthenticationUploadBack = Utils.findRequiredViewAsType(source, R.id.tv_authentication_upload_back, "field 'tvAuthenticationUploadBack'", TextView.class);
    target.ivAuthenticationUploadBack = Utils.findRequiredViewAsType(source, R.id.iv_authentication_upload_back, "field 'ivAuthenticationUploadBack'", ImageView.class);
    target.llBankImg = Utils.findRequiredViewAsType(source, R.id.ll_bank_img, "field 'llBankImg'", LinearLayout.class);
    target.tvBankUploadFront = Utils.findRequiredViewAsType(source, R.id.tv_bank_upload_front, "field 'tvBankUploadFront'", TextView.class);
    target.ivBankUploadFront = Utils.findRequiredViewAsType(source, R.id.iv_bank_upload_front, "field 'ivBankUploadFront'", ImageView.class);
    target.tvAuthenticationCommit = Utils.findRequiredViewAsType(source, R.id.tv_authentication_commit, "field 'tvAuthenticationCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    BrokerPartTimerAddActivity target = this.target;
    // The target reference is dropped on the first call, before any field is cleared, so a second
    // unbind() fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same eighteen fields the constructor assigned, so the activity keeps no view
    // references. Any field added to the constructor needs a matching line here.
    target.ivGoback = null;
    target.etAuthenticationRealname = null;
    target.relSex = null;
    target.tvAuthenticationSex = null;
    target.iv_authenticationSexArrow = null;
    target.etAuthenticationPhone = null;
    target.etAuthenticationIdcard = null;
    target.etAuthenticationBankcard = null;
    target.llIdcardFrontImg = null;
    target.tvAuthenticationUploadFront = null;
    target.ivAuthenticationUploadFront = null;
    target.llIdcardBackkImg = null;
    target.tvAuthenticationUploadBack = null;
    target.ivAuthenticationUploadBack = null;
    target.llBankImg = null;
    target.tvBankUploadFront = null;
    target.ivBankUploadFront = null;
    target.tvAuthenticationCommit = null;
  }
}
