/*
 * Binds MineBankActivity's annotated view fields by looking up each layout id under a root view
 * and casting it to the declared type, and clears the same fields when unbinding.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class MineBankActivity_ViewBinding implements Unbinder {
  private MineBankActivity target;

  @UiThread
  public MineBankActivity_ViewBinding(MineBankActivity target) {
    // With no root given, the lookup runs against the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineBankActivity_ViewBinding(MineBankActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has a different type, so a mismatched
    // layout fails here at bind time.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.etBankRealname = Utils.findRequiredViewAsType(source, R.id.et_bank_realname, "field 'etBankRealname'", EditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankIdcard = Utils.findRequiredViewAsType(source, R.id.tv_bank_idcard, "field 'tvBankIdcard'", TextView.class);
    target.llBankImg = Utils.findRequiredViewAsType(source, R.id.ll_bank_img, "field 'llBankImg'", LinearLayout.class);
    target.tvBankUploadFront = Utils.findRequiredViewAsType(source, R.id.tv_bank_upload_front, "field 'tvBankUploadFront'", TextView.class);
    target.ivBankUploadFront = Utils.findRequiredViewAsType(source, R.id.iv_bank_upload_front, "field 'ivBankUploadFront'", ImageView.class);
    target.tvBankCommit = Utils.findRequiredViewAsType(source, R.id.tv_bank_commit, "field 'tvBankCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBankActivity target = this.target;
    // A second unbind call throws; the target reference is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.etBankRealname = null;
    target.tvBankName = null;
    target.tvBankIdcard = null;
    target.llBankImg = null;
    target.tvBankUploadFront = null;
    target.ivBankUploadFront = null;
    target.tvBankCommit = null;
  }
}
