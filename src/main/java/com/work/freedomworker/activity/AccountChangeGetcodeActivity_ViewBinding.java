/*
 * Connects the change-phone activity's view fields to views from its layout. The constructor looks
 * up each id in the given root and assigns it, failing if a view is absent or of another type.
 * unbind later clears the same fields.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class AccountChangeGetcodeActivity_ViewBinding implements Unbinder {
  private AccountChangeGetcodeActivity target;

  public AccountChangeGetcodeActivity_ViewBinding(AccountChangeGetcodeActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  public AccountChangeGetcodeActivity_ViewBinding(AccountChangeGetcodeActivity target,
      View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvLoginGetcodeTips = Utils.findRequiredViewAsType(source, R.id.tv_login_getcode_tips, "field 'tvLoginGetcodeTips'", TextView.class);
    target.tvLoginGetcodeTimer = Utils.findRequiredViewAsType(source, R.id.tv_login_getcode_timer, "field 'tvLoginGetcodeTimer'", TextView.class);
    target.llAccounChangeCommit = Utils.findRequiredViewAsType(source, R.id.ll_account_change_commit, "field 'llAccounChangeCommit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountChangeGetcodeActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.etCode = null;
    target.tvLoginGetcodeTips = null;
    target.tvLoginGetcodeTimer = null;
    target.llAccounChangeCommit = null;
  }
}
