/*
 * Finds the withdraw-code screen's back button, two text views and code input view in the given
 * root, assigns them to the activity's fields, and clears them again on unbind. The one-argument
 * constructor searches the window's decor view, so it must run after the activity has set its
 * content view.
 */
package com.work.freedomworker.activity.broker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;
import com.work.freedomworker.view.BrokerVerCodeInputView;

public class BrokerEarningsWithdrawGetcodeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private BrokerEarningsWithdrawGetcodeActivity target;

  public BrokerEarningsWithdrawGetcodeActivity_ViewBinding(BrokerEarningsWithdrawGetcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrokerEarningsWithdrawGetcodeActivity_ViewBinding(BrokerEarningsWithdrawGetcodeActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type, and names
    // the field in the message.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvLoginGetcodeTips = Utils.findRequiredViewAsType(source, R.id.tv_login_getcode_tips, "field 'tvLoginGetcodeTips'", TextView.class);
    target.tvLoginGetcodeTimer = Utils.findRequiredViewAsType(source, R.id.tv_login_getcode_timer, "field 'tvLoginGetcodeTimer'", TextView.class);
    target.verCodeInputView = Utils.findRequiredViewAsType(source, R.id.vc_inputview, "field 'verCodeInputView'", BrokerVerCodeInputView.class);
  }

  @Override
  public void unbind() {
    BrokerEarningsWithdrawGetcodeActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.tvLoginGetcodeTips = null;
    target.tvLoginGetcodeTimer = null;
    target.verCodeInputView = null;
  }
}
