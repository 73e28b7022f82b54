/*
 * Wires the activity's six view fields to views found by id under a root view, and clears them
 * again on unbind.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

/**
 * Holds the activity only until unbind. A second unbind call throws because the reference has
 * already been cleared.
 */
public class WorkIntentionActivity_ViewBinding implements Unbinder {
  private WorkIntentionActivity target;

  public WorkIntentionActivity_ViewBinding(WorkIntentionActivity target) {
    // The one-argument form searches under the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WorkIntentionActivity_ViewBinding(WorkIntentionActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is absent or the view has a
    // different type.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);
    target.recyclerWorkIntention = Utils.findRequiredViewAsType(source, R.id.recycler_work_intention, "field 'recyclerWorkIntention'", RecyclerView.class);
    target.recyclerWorkIntentionContent = Utils.findRequiredViewAsType(source, R.id.recycler_work_intention_content, "field 'recyclerWorkIntentionContent'", RecyclerView.class);
    target.tvTalentCommit = Utils.findRequiredViewAsType(source, R.id.tv_talent_commit, "field 'tvTalentCommit'", TextView.class);
    target.recyclerWorkIntentionSelect = Utils.findRequiredViewAsType(source, R.id.recycler_work_intention_select, "field 'recyclerWorkIntentionSelect'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkIntentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes repeat calls fail and stops this object from holding the
    // activity.
    this.target = null;

    target.ivGoback = null;
    target.tvSelectCount = null;
    target.recyclerWorkIntention = null;
    target.recyclerWorkIntentionContent = null;
    target.tvTalentCommit = null;
    target.recyclerWorkIntentionSelect = null;
  }
}
