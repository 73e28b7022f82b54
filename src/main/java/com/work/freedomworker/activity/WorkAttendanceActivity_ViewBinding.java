/*
 * Binds six view fields of WorkAttendanceActivity by id (an image view, two RecyclerViews, two
 * LinearLayouts and a text view) and releases them on unbind. Every lookup is required and throws
 * when its id is missing, so binding has to happen after the content layout holding these ids is
 * in place.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class WorkAttendanceActivity_ViewBinding implements Unbinder {
  private WorkAttendanceActivity target;

  public WorkAttendanceActivity_ViewBinding(WorkAttendanceActivity target) {
    // Uses the decor view as root so the lookups cover the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public WorkAttendanceActivity_ViewBinding(WorkAttendanceActivity target, View source) {
    this.target = target;

    // Each call finds the view by id and casts it to the given class; the quoted field name is
    // used only in the error message.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.recyclerviewWorkDate = Utils.findRequiredViewAsType(source, R.id.recyclerview_work_date, "field 'recyclerviewWorkDate'", RecyclerView.class);
    target.recyclerviewWorkDetail = Utils.findRequiredViewAsType(source, R.id.recyclerview_work_detail, "field 'recyclerviewWorkDetail'", RecyclerView.class);
    target.llTaskTabList = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_list, "field 'llTaskTabList'", LinearLayout.class);
    target.llTaskTabNothing = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_nothing, "field 'llTaskTabNothing'", LinearLayout.class);
    target.tvDataNothing = Utils.findRequiredViewAsType(source, R.id.tv_data_nothing, "field 'tvDataNothing'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkAttendanceActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released once the activity no longer needs them.
    target.ivGoback = null;
    target.recyclerviewWorkDate = null;
    target.recyclerviewWorkDetail = null;
    target.llTaskTabList = null;
    target.llTaskTabNothing = null;
    target.tvDataNothing = null;
  }
}
