/*
 * Binds BrokerPersonInfoActivity's view fields by looking up each id in a source view, and clears
 * them again on unbind. Lookups use findRequiredViewAsType, which throws if a view is missing or
 * has the wrong type, so a layout without one of these ids fails at bind time.
 */
package com.work.freedomworker.activity.broker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class BrokerPersonInfoActivity_ViewBinding implements Unbinder {
  private BrokerPersonInfoActivity target;

  public BrokerPersonInfoActivity_ViewBinding(BrokerPersonInfoActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BrokerPersonInfoActivity_ViewBinding(BrokerPersonInfoActivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.ivBrokerHead = Utils.findRequiredViewAsType(source, R.id.iv_broker_head, "field 'ivBrokerHead'", ImageView.class);
    target.ivBrokerHeadChange = Utils.findRequiredViewAsType(source, R.id.iv_broker_head_change, "field 'ivBrokerHeadChange'", ImageView.class);
    target.tvBrokerName = Utils.findRequiredViewAsType(source, R.id.tv_broker_name, "field 'tvBrokerName'", TextView.class);
    target.ivBrokerWechatqrcode = Utils.findRequiredViewAsType(source, R.id.iv_broker_wechatqrcode, "field 'ivBrokerWechatqrcode'", ImageView.class);
    target.ivBrokerQrcodeChange = Utils.findRequiredViewAsType(source, R.id.iv_broker_qrcode_change, "field 'ivBrokerQrcodeChange'", ImageView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    BrokerPersonInfoActivity target = this.target;
    // Unbinding works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.ivBrokerHead = null;
    target.ivBrokerHeadChange = null;
    target.tvBrokerName = null;
    target.ivBrokerWechatqrcode = null;
    target.ivBrokerQrcodeChange = null;
    target.tvCommit = null;
  }
}
