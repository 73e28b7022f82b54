/*
 * Assigns the layout's views to the cancellation activity's fields by id, failing on a missing
 * view or a type mismatch. unbind nulls the same fields again.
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

public class AccountLogoutActivity_ViewBinding implements Unbinder {
  private AccountLogoutActivity target;

  public AccountLogoutActivity_ViewBinding(AccountLogoutActivity target) {
    // The lookup root defaults to the window's decor view, so the activity's content view must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AccountLogoutActivity_ViewBinding(AccountLogoutActivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.etBrokerApply = Utils.findRequiredViewAsType(source, R.id.et_broker_apply, "field 'etBrokerApply'", EditText.class);
    target.tvBrokerApplyLenght = Utils.findRequiredViewAsType(source, R.id.tv_broker_apply_lenght, "field 'tvBrokerApplyLenght'", TextView.class);
    target.tvBrokerApplyCommit = Utils.findRequiredViewAsType(source, R.id.tv_broker_apply_commit, "field 'tvBrokerApplyCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountLogoutActivity target = this.target;
    // Clearing target first makes any repeated unbind call throw instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views once unbinding is
    // done.
    target.ivGoback = null;
    target.llContent = null;
    target.etBrokerApply = null;
    target.tvBrokerApplyLenght = null;
    target.tvBrokerApplyCommit = null;
  }
}
