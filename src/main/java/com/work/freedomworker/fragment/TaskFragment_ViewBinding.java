/*
 * Binds the task screen's views into a TaskFragment's fields from a root view and clears them on
 * unbind. The constructor looks up a search input, a filter row with its count text, and four
 * status tabs, each made of a text and an icon. It also finds a refresh layout with header, footer
 * and recycler list, containers for the list and the empty state, a slogan area and two image
 * buttons. unbind may run once, and afterwards all of the fragment's view fields are null.
 */
package com.work.freedomworker.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.work.freedomworker.R;

public class TaskFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it to mark the binding as cleared.
   */
  private TaskFragment target;

  /**
   * Every id must be present in source. A missing view, or one of another class, raises an error
   * naming the quoted field, and any earlier fields stay assigned.
   */
  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    target.etTask = Utils.findRequiredViewAsType(source, R.id.et_task, "field 'etTask'", EditText.class);
    target.llTaskFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_task_filtrate, "field 'llTaskFiltrate'", LinearLayout.class);
    // Each tab is a text and icon pair looked up together: stay, already, finish and all.
    target.tvStay = Utils.findRequiredViewAsType(source, R.id.tv_stay, "field 'tvStay'", TextView.class);
    target.ivStay = Utils.findRequiredViewAsType(source, R.id.iv_stay, "field 'ivStay'", ImageView.class);
    target.tvAlready = Utils.findRequiredViewAsType(source, R.id.tv_already, "field 'tvAlready'", TextView.class);
    target.ivAlready = Utils.findRequiredViewAsType(source, R.id.iv_already, "field 'ivAlready'", ImageView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    target.tvTaskFiltrateCount = Utils.findRequiredViewAsType(source, R.id.tv_task_filtrate_count, "field 'tvTaskFiltrateCount'", TextView.class);
    target.smartrefreshTask = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefreshTask'", SmartRefreshLayout.class);
    target.classicsheaderTask = Utils.findRequiredViewAsType(source, R.id.classicsheader, "field 'classicsheaderTask'", ClassicsHeader.class);
    target.classicsfooterTask = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooterTask'", ClassicsFooter.class);
    target.recyclerTaskList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerTaskList'", RecyclerView.class);
    target.llTaskTabList = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_list, "field 'llTaskTabList'", LinearLayout.class);
    target.llTaskTabNothing = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_nothing, "field 'llTaskTabNothing'", LinearLayout.class);
    target.llSlogan = Utils.findRequiredViewAsType(source, R.id.ll_slogan, "field 'llSlogan'", LinearLayout.class);
    // Both button fields are typed as ImageView, so the views with these ids must be ImageView
    // instances or subclasses for the cast check to pass.
    target.btnWorkAttendance = Utils.findRequiredViewAsType(source, R.id.btn_work_attendance, "field 'btnWorkAttendance'", ImageView.class);
    target.btnWorkingInstructionTxt = Utils.findRequiredViewAsType(source, R.id.btn_working_instruction_txt, "field 'btnWorkingInstructionTxt'", ImageView.class);
  }

  /**
   * A second call throws, because target is nulled before the fields are cleared.
   */
  @Override
  public void unbind() {
    TaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTask = null;
    target.llTaskFiltrate = null;
    target.tvStay = null;
    target.ivStay = null;
    target.tvAlready = null;
    target.ivAlready = null;
    target.tvFinish = null;
    target.ivFinish = null;
    target.tvAll = null;
    target.ivAll = null;
    target.tvTaskFiltrateCount = null;
    target.smartrefreshTask = null;
    target.classicsheaderTask = null;
    target.classicsfooterTask = null;
    target.recyclerTaskList = null;
    target.llTaskTabList = null;
    target.llTaskTabNothing = null;
    target.llSlogan = null;
    target.btnWorkAttendance = null;
    target.btnWorkingInstructionTxt = null;
  }
}
