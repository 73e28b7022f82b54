/*
 * Wires the real-name authentication screen's nine view fields to views looked up by resource id
 * in a given root view, and clears them again on unbind. Every lookup is required, so the
 * activity's layout must be set before a binding is built, and each binding can be unbound only
 * once.
 */
package com.work.freedomworker.activity.broker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class BrokerRealNameAuthenticationActivity_ViewBinding implements Unbinder {
  private BrokerRealNameAuthenticationActivity target;

  @UiThread
  public BrokerRealNameAuthenticationActivity_ViewBinding(BrokerRealNameAuthenticationActivity target) {
    // With no explicit root, lookups search the window's decor view, which holds all the content
    // the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrokerRealNameAuthenticationActivity_ViewBinding(BrokerRealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source or the view is not of the given
    // class; the quoted field name is used in that error message.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvAuthenticationUploadFront = Utils.findRequiredViewAsType(source, R.id.tv_authentication_upload_front, "field 'tvAuthenticationUploadFront'", TextView.class);
    target.ivAuthenticationUploadFront = Utils.findRequiredViewAsType(source, R.id.iv_authentication_upload_front, "field 'ivAuthenticationUploadFront'", ImageView.class);
    target.tvAuthenticationUploadBack = Utils.findRequiredViewAsType(source, R.id.tv_authentication_upload_back, "field 'tvAuthenticationUploadBack'", TextView.class);
    target.ivAuthenticationUploadBack = Utils.findRequiredViewAsType(source, R.id.iv_authentication_upload_back, "field 'ivAuthenticationUploadBack'", ImageView.class);
    target.tvAuthenticationRealname = Utils.findRequiredViewAsType(source, R.id.tv_authentication_realname, "field 'tvAuthenticationRealname'", TextView.class);
    target.tvAuthenticationSex = Utils.findRequiredViewAsType(source, R.id.tv_authentication_sex, "field 'tvAuthenticationSex'", TextView.class);
    target.tvAuthenticationIdcard = Utils.findRequiredViewAsType(source, R.id.tv_authentication_idcard, "field 'tvAuthenticationIdcard'", TextView.class);
    target.tvAuthenticationCommit = Utils.findRequiredViewAsType(source, R.id.tv_authentication_commit, "field 'tvAuthenticationCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrokerRealNameAuthenticationActivity target = this.target;
    // A second unbind finds target already null and fails at once rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after teardown.
    target.ivGoback = null;
    target.tvAuthenticationUploadFront = null;
    target.ivAuthenticationUploadFront = null;
    target.tvAuthenticationUploadBack = null;
    target.ivAuthenticationUploadBack = null;
    target.tvAuthenticationRealname = null;
    target.tvAuthenticationSex = null;
    target.tvAuthenticationIdcard = null;
    target.tvAuthenticationCommit = null;
  }
}
