/*
 * Binds the five views of LoginActivity with Butterknife by looking each one up by id in a source
 * view and storing it in the activity's package-private fields. The one-argument constructor uses
 * the window's decor view as that source. findRequiredViewAsType throws if a view is missing or of
 * the wrong type. unbind nulls every field and refuses to run twice.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.llLoginPhone = Utils.findRequiredViewAsType(source, R.id.ll_login_phone, "field 'llLoginPhone'", LinearLayout.class);
    target.llLoginWechat = Utils.findRequiredViewAsType(source, R.id.ll_login_wechat, "field 'llLoginWechat'", LinearLayout.class);
    target.cbLoginAgree = Utils.findRequiredViewAsType(source, R.id.cb_login_agree, "field 'cbLoginAgree'", CheckBox.class);
    target.tvLoginAgreemnet = Utils.findRequiredViewAsType(source, R.id.tv_login_agreement, "field 'tvLoginAgreemnet'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.llLoginPhone = null;
    target.llLoginWechat = null;
    target.cbLoginAgree = null;
    target.tvLoginAgreemnet = null;
  }
}
