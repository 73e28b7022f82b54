/*
 * Finds the three views of ResumeWorkIntentionTimeActivity in its window and stores them in the
 * activity's fields; unbind sets those fields back to null.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class ResumeWorkIntentionTimeActivity_ViewBinding implements Unbinder {
  private ResumeWorkIntentionTimeActivity target;

  public ResumeWorkIntentionTimeActivity_ViewBinding(ResumeWorkIntentionTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field when its view id is missing or the view
   * has another type.
   */
  public ResumeWorkIntentionTimeActivity_ViewBinding(ResumeWorkIntentionTimeActivity target,
      View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.recyclerW_workIntentionTime = Utils.findRequiredViewAsType(source, R.id.recycler_work_intention_time, "field 'recyclerW_workIntentionTime'", RecyclerView.class);
    target.tvResumeInfoCommit = Utils.findRequiredViewAsType(source, R.id.tv_resume_info_commit, "field 'tvResumeInfoCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeWorkIntentionTimeActivity target = this.target;
    // A second unbind call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.recyclerW_workIntentionTime = null;
    target.tvResumeInfoCommit = null;
  }
}
