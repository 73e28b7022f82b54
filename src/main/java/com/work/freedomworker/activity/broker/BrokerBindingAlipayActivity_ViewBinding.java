/*
 * Copies the Alipay-binding screen's back icon, input field and commit text into the activity's
 * fields, finding each by id in a view tree. unbind clears the same three fields. unbind can run
 * once per binding; a second call throws because target is already null.
 */
package com.work.freedomworker.activity.broker;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class BrokerBindingAlipayActivity_ViewBinding implements Unbinder {
  private BrokerBindingAlipayActivity target;

  /**
   * Searches from the window's decor view, so the activity must already have set its content; a
   * missing id makes the lookup throw.
   */
  public BrokerBindingAlipayActivity_ViewBinding(BrokerBindingAlipayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrokerBindingAlipayActivity_ViewBinding(BrokerBindingAlipayActivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.etBindingAlipay = Utils.findRequiredViewAsType(source, R.id.et_binding_alipay, "field 'etBindingAlipay'", EditText.class);
    target.tvBindingAlipayCommit = Utils.findRequiredViewAsType(source, R.id.tv_banding_alipay_commit, "field 'tvBindingAlipayCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    BrokerBindingAlipayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.etBindingAlipay = null;
    target.tvBindingAlipayCommit = null;
  }
}
