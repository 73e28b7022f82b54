/*
 * Connects the five view fields of BrokerAccountLogoutActivity to their views by id, and clears
 * them again later. The one-argument constructor searches the activity window's decor view, so it
 * must run after the content view is set. Each lookup fails if the id is missing or the view has
 * another type. unbind may run only once: it drops the target first, so a second call throws
 * IllegalStateException, and then it nulls every field.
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

public class BrokerAccountLogoutActivity_ViewBinding implements Unbinder {
  private BrokerAccountLogoutActivity target;

  public BrokerAccountLogoutActivity_ViewBinding(BrokerAccountLogoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrokerAccountLogoutActivity_ViewBinding(BrokerAccountLogoutActivity target, View source) {
    this.target = target;

    // Lookups run in field order, so the first missing view stops the rest.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.etBrokerApply = Utils.findRequiredViewAsType(source, R.id.et_broker_apply, "field 'etBrokerApply'", EditText.class);
    target.tvBrokerApplyLenght = Utils.findRequiredViewAsType(source, R.id.tv_broker_apply_lenght, "field 'tvBrokerApplyLenght'", TextView.class);
    target.tvBrokerApplyCommit = Utils.findRequiredViewAsType(source, R.id.tv_broker_apply_commit, "field 'tvBrokerApplyCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    BrokerAccountLogoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.llContent = null;
    target.etBrokerApply = null;
    target.tvBrokerApplyLenght = null;
    target.tvBrokerApplyCommit = null;
  }
}
