/*
 * Connects the five view fields of BrokerEarningsWithdrawActivity to their layout views by id, and
 * sets them back to null on unbind.
 */
package com.work.freedomworker.activity.broker;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class BrokerEarningsWithdrawActivity_ViewBinding implements Unbinder {
  private BrokerEarningsWithdrawActivity target;

  public BrokerEarningsWithdrawActivity_ViewBinding(BrokerEarningsWithdrawActivity target) {
    // Looks up the views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BrokerEarningsWithdrawActivity_ViewBinding(BrokerEarningsWithdrawActivity target,
      View source) {
    this.target = target;

    // Each id must resolve to a view of the given type; the quoted field name is used in the error
    // message when it does not.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvWithdrawHighest = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_highest, "field 'tvWithdrawHighest'", TextView.class);
    target.etWithdrawBalance = Utils.findRequiredViewAsType(source, R.id.et_withdraw_balance, "field 'etWithdrawBalance'", EditText.class);
    target.tvWithdrawWhole = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_whole, "field 'tvWithdrawWhole'", TextView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
  }

  @Override
  public void unbind() {
    BrokerEarningsWithdrawActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.tvWithdrawHighest = null;
    target.etWithdrawBalance = null;
    target.tvWithdrawWhole = null;
    target.tvWithdraw = null;
  }
}
