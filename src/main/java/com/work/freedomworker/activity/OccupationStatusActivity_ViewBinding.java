/*
 * Connects OccupationStatusActivity's @BindView fields to views in its layout and releases them
 * again. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any given root and assigns each field by id. findRequiredViewAsType
 * fails if a view is absent or of another type. unbind clears the fields and may run only once.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class OccupationStatusActivity_ViewBinding implements Unbinder {
  private OccupationStatusActivity target;

  public OccupationStatusActivity_ViewBinding(OccupationStatusActivity target) {
    // Uses the whole window content as the search root, so it must run after the layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public OccupationStatusActivity_ViewBinding(OccupationStatusActivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvStatusCommit = Utils.findRequiredViewAsType(source, R.id.tv_status_commit, "field 'tvStatusCommit'", TextView.class);
    target.ivStatusFreework = Utils.findRequiredViewAsType(source, R.id.iv_status_freework, "field 'ivStatusFreework'", ImageButton.class);
    target.ivStatusFreeworkSelect = Utils.findRequiredViewAsType(source, R.id.iv_status_freework_select, "field 'ivStatusFreeworkSelect'", ImageView.class);
    target.ivStatusStudent = Utils.findRequiredViewAsType(source, R.id.iv_status_student, "field 'ivStatusStudent'", ImageButton.class);
    target.ivStatusStudentSelect = Utils.findRequiredViewAsType(source, R.id.iv_status_student_select, "field 'ivStatusStudentSelect'", ImageView.class);
    target.ivStatusWork = Utils.findRequiredViewAsType(source, R.id.iv_status_work, "field 'ivStatusWork'", ImageButton.class);
    target.ivStatusWorkSelect = Utils.findRequiredViewAsType(source, R.id.iv_status_work_select, "field 'ivStatusWorkSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    OccupationStatusActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; any use after this sees
    // null.
    target.ivGoback = null;
    target.tvStatusCommit = null;
    target.ivStatusFreework = null;
    target.ivStatusFreeworkSelect = null;
    target.ivStatusStudent = null;
    target.ivStatusStudentSelect = null;
    target.ivStatusWork = null;
    target.ivStatusWorkSelect = null;
  }
}
