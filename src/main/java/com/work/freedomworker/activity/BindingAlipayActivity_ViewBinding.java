/*
 * Connects BindingAlipayActivity's back button, account input and commit button to the views of
 * its layout by resource id. The views are found either under the window decor view or under a
 * given root. unbind nulls all three fields, and a second call throws IllegalStateException.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class BindingAlipayActivity_ViewBinding implements Unbinder {
  private BindingAlipayActivity target;

  public BindingAlipayActivity_ViewBinding(BindingAlipayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingAlipayActivity_ViewBinding(BindingAlipayActivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    // The EditText lookup fails with the field name in its message if the view is missing or is
    // not an EditText.
    target.etBindingAlipay = Utils.findRequiredViewAsType(source, R.id.et_binding_alipay, "field 'etBindingAlipay'", EditText.class);
    target.tvBindingAlipayCommit = Utils.findRequiredViewAsType(source, R.id.tv_banding_alipay_commit, "field 'tvBindingAlipayCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    BindingAlipayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.etBindingAlipay = null;
    target.tvBindingAlipayCommit = null;
  }
}
