/*
 * Binds the five views of LoginPhoneActivity with Butterknife, including the phone EditText, by
 * finding each one by id in a source view and storing it in the activity's package-private fields.
 * The one-argument constructor takes the window's decor view as that source. A missing or mistyped
 * view makes findRequiredViewAsType throw. unbind nulls the fields and throws on a second call.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  private LoginPhoneActivity target;

  public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target) {
    // The decor view holds the whole layout set by the activity, so every id below is searched
    // within it.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.llLoginPhoneGetcode = Utils.findRequiredViewAsType(source, R.id.ll_login_phone_getcode, "field 'llLoginPhoneGetcode'", LinearLayout.class);
    target.cbLoginPhoneAgree = Utils.findRequiredViewAsType(source, R.id.cb_login_phone_agree, "field 'cbLoginPhoneAgree'", CheckBox.class);
    target.tvLoginPhoneAgreemnet = Utils.findRequiredViewAsType(source, R.id.tv_login_phone_agreement, "field 'tvLoginPhoneAgreemnet'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginPhoneActivity target = this.target;
    // The target is cleared first, so a repeated unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.etLoginPhone = null;
    target.llLoginPhoneGetcode = null;
    target.cbLoginPhoneAgree = null;
    target.tvLoginPhoneAgreemnet = null;
  }
}
