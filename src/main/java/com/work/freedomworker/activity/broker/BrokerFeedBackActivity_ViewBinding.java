/*
 * Connects the five view fields of BrokerFeedBackActivity to their layout views by id, and sets
 * them back to null on unbind.
 */
package com.work.freedomworker.activity.broker;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class BrokerFeedBackActivity_ViewBinding implements Unbinder {
  private BrokerFeedBackActivity target;

  public BrokerFeedBackActivity_ViewBinding(BrokerFeedBackActivity target) {
    // Looks up the views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BrokerFeedBackActivity_ViewBinding(BrokerFeedBackActivity target, View source) {
    this.target = target;

    // Each id must resolve to a view of the given type; the quoted field name is used in the error
    // message when it does not.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.etBrokerApply = Utils.findRequiredViewAsType(source, R.id.et_broker_apply, "field 'etBrokerApply'", EditText.class);
    target.tvBrokerApplyLenght = Utils.findRequiredViewAsType(source, R.id.tv_broker_apply_lenght, "field 'tvBrokerApplyLenght'", TextView.class);
    target.tvBrokerApplyCommit = Utils.findRequiredViewAsType(source, R.id.tv_broker_apply_commit, "field 'tvBrokerApplyCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    BrokerFeedBackActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.llContent = null;
    target.etBrokerApply = null;
    target.tvBrokerApplyLenght = null;
    target.tvBrokerApplyCommit = null;
  }
}
