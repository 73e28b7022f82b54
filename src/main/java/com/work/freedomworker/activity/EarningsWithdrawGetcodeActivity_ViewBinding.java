/*
 * ButterKnife view binding for the withdraw-code screen. The constructors look up each required
 * view by id and assign it into the activity's fields; unbind clears them.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;
import com.work.freedomworker.view.VerCodeInputView;

public class EarningsWithdrawGetcodeActivity_ViewBinding implements Unbinder {
  private EarningsWithdrawGetcodeActivity target;

  public EarningsWithdrawGetcodeActivity_ViewBinding(EarningsWithdrawGetcodeActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public EarningsWithdrawGetcodeActivity_ViewBinding(EarningsWithdrawGetcodeActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent or has the wrong
    // type.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvLoginGetcodeTips = Utils.findRequiredViewAsType(source, R.id.tv_login_getcode_tips, "field 'tvLoginGetcodeTips'", TextView.class);
    target.tvLoginGetcodeTimer = Utils.findRequiredViewAsType(source, R.id.tv_login_getcode_timer, "field 'tvLoginGetcodeTimer'", TextView.class);
    target.verCodeInputView = Utils.findRequiredViewAsType(source, R.id.vc_inputview, "field 'verCodeInputView'", VerCodeInputView.class);
  }

  @Override
  public void unbind() {
    EarningsWithdrawGetcodeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.tvLoginGetcodeTips = null;
    target.tvLoginGetcodeTimer = null;
    target.verCodeInputView = null;
  }
}
