/*
 * Binds the list activity's back button and RecyclerView by id, searching the window's decor view
 * when no source view is given. unbind clears both fields and throws IllegalStateException if
 * called again.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class ResumeWorkExpListActivity_ViewBinding implements Unbinder {
  private ResumeWorkExpListActivity target;

  public ResumeWorkExpListActivity_ViewBinding(ResumeWorkExpListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeWorkExpListActivity_ViewBinding(ResumeWorkExpListActivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.recyclerWorkExp = Utils.findRequiredViewAsType(source, R.id.recycler_work_exp, "field 'recyclerWorkExp'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResumeWorkExpListActivity target = this.target;
    // target is cleared on the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.recyclerWorkExp = null;
  }
}
