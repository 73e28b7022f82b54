/*
 * Connects BrokerApplyActivity's @BindView fields to the views in its layout, and clears them
 * again on unbind. The binding finds each view by its id in a source view and casts it to the
 * field's type, and each lookup is a required one. Once unbind has run, the binding drops its
 * target, so a second unbind throws.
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

public class BrokerApplyActivity_ViewBinding implements Unbinder {
  private BrokerApplyActivity target;

  /**
   * Uses the window's decor view as the source, so setContentView must already have been called.
   */
  public BrokerApplyActivity_ViewBinding(BrokerApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails if its id is missing from the source or is of another type, and the
   * quoted field name is used in that error.
   */
  public BrokerApplyActivity_ViewBinding(BrokerApplyActivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.etBrokerApply = Utils.findRequiredViewAsType(source, R.id.et_broker_apply, "field 'etBrokerApply'", EditText.class);
    target.tvBrokerApplyLenght = Utils.findRequiredViewAsType(source, R.id.tv_broker_apply_lenght, "field 'tvBrokerApplyLenght'", TextView.class);
    target.tvBrokerApplyCommit = Utils.findRequiredViewAsType(source, R.id.tv_broker_apply_commit, "field 'tvBrokerApplyCommit'", TextView.class);
    target.llWait = Utils.findRequiredViewAsType(source, R.id.ll_wait, "field 'llWait'", LinearLayout.class);
    target.ivWait = Utils.findRequiredViewAsType(source, R.id.iv_wait, "field 'ivWait'", ImageView.class);
    target.tvWaitTips = Utils.findRequiredViewAsType(source, R.id.tv_wait_tips, "field 'tvWaitTips'", TextView.class);
    target.tvWaitBack = Utils.findRequiredViewAsType(source, R.id.tv_wait_back, "field 'tvWaitBack'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    BrokerApplyActivity target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so that the activity holds no more references to the views.
    target.ivGoback = null;
    target.llContent = null;
    target.etBrokerApply = null;
    target.tvBrokerApplyLenght = null;
    target.tvBrokerApplyCommit = null;
    target.llWait = null;
    target.ivWait = null;
    target.tvWaitTips = null;
    target.tvWaitBack = null;
    target.tv_title = null;
  }
}
