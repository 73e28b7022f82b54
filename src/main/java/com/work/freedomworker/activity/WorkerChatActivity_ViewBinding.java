/*
 * Fills WorkerChatActivity's four bound view fields by looking up each id under a source view, and
 * unbind sets them back to null.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class WorkerChatActivity_ViewBinding implements Unbinder {
  private WorkerChatActivity target;

  public WorkerChatActivity_ViewBinding(WorkerChatActivity target) {
    // Uses the decor view as the lookup root, so it must run after the content view is set; a
    // missing id makes findRequiredViewAsType throw.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerChatActivity_ViewBinding(WorkerChatActivity target, View source) {
    this.target = target;

    target.rlTitleBarTips = Utils.findRequiredViewAsType(source, R.id.rl_title_bar_tips, "field 'rlTitleBarTips'", RelativeLayout.class);
    target.tvSafety = Utils.findRequiredViewAsType(source, R.id.tv_safety, "field 'tvSafety'", TextView.class);
    target.tvSafetytips = Utils.findRequiredViewAsType(source, R.id.tv_safetytips, "field 'tvSafetytips'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkerChatActivity target = this.target;
    // Unbinding is one-shot: target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code must not touch these views after this point.
    target.rlTitleBarTips = null;
    target.tvSafety = null;
    target.tvSafetytips = null;
    target.ivClose = null;
  }
}
