/*
 * Wires a ResumeRemarkEditActivity's five view fields to views found in a layout and later clears
 * them, following the ButterKnife Unbinder pattern. The one-argument constructor searches the
 * activity's window decor view, so it must run after the content view is set.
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

public class ResumeRemarkEditActivity_ViewBinding implements Unbinder {
  private ResumeRemarkEditActivity target;

  @UiThread
  public ResumeRemarkEditActivity_ViewBinding(ResumeRemarkEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeRemarkEditActivity_ViewBinding(ResumeRemarkEditActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view is not of the
    // given class, so a layout change shows up at bind time.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvLenght = Utils.findRequiredViewAsType(source, R.id.tv_lenght, "field 'tvLenght'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeRemarkEditActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.llContent = null;
    target.etRemark = null;
    target.tvLenght = null;
    target.tvCommit = null;
  }
}
