/*
 * Attaches the views of TaskFinishActivity's layout to its fields and detaches them again. A
 * constructor looks up each view id under a root view and assigns the view to the matching
 * activity field. unbind later nulls every one of those fields and can run only once per binding.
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

public class TaskFinishActivity_ViewBinding implements Unbinder {
  private TaskFinishActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this constructor runs.
   */
  public TaskFinishActivity_ViewBinding(TaskFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskFinishActivity_ViewBinding(TaskFinishActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view has another type, the call fails,
    // and the quoted field text names the field in the error.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_title, "field 'tvDetailTitle'", TextView.class);
    target.tvDetailSalary = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_salary, "field 'tvDetailSalary'", TextView.class);
    target.llTaskWelfareGrp = Utils.findRequiredViewAsType(source, R.id.ll_task_welfare_grp, "field 'llTaskWelfareGrp'", LinearLayout.class);
    target.recyclerViewWelfareGrp = Utils.findRequiredViewAsType(source, R.id.recyclerview_task_welfare_grp, "field 'recyclerViewWelfareGrp'", RecyclerView.class);
    target.ivTaskCompany = Utils.findRequiredViewAsType(source, R.id.iv_task_square_company, "field 'ivTaskCompany'", ImageView.class);
    target.tvTaskPosition = Utils.findRequiredViewAsType(source, R.id.tv_task_square_position, "field 'tvTaskPosition'", TextView.class);
    target.tvTaskCompany = Utils.findRequiredViewAsType(source, R.id.tv_task_square_company, "field 'tvTaskCompany'", TextView.class);
    target.tvTaskDate = Utils.findRequiredViewAsType(source, R.id.tv_task_date, "field 'tvTaskDate'", TextView.class);
    target.recyclerTaskList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerTaskList'", RecyclerView.class);
    target.llTaskTabList = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_list, "field 'llTaskTabList'", LinearLayout.class);
    target.llTaskTabNothing = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_nothing, "field 'llTaskTabNothing'", LinearLayout.class);
    target.tvDataNothing = Utils.findRequiredViewAsType(source, R.id.tv_data_nothing, "field 'tvDataNothing'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing the stored target first makes a second unbind call throw instead of nulling the
    // fields twice.
    TaskFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old layout's views be collected independently of this
    // binding.
    target.ivGoback = null;
    target.tvDetailTitle = null;
    target.tvDetailSalary = null;
    target.llTaskWelfareGrp = null;
    target.recyclerViewWelfareGrp = null;
    target.ivTaskCompany = null;
    target.tvTaskPosition = null;
    target.tvTaskCompany = null;
    target.tvTaskDate = null;
    target.recyclerTaskList = null;
    target.llTaskTabList = null;
    target.llTaskTabNothing = null;
    target.tvDataNothing = null;
  }
}
