/*
 * Connects TaskDetailActivity's view fields to the views in its layout and later releases them.
 * Either constructor looks up every field's view by resource id under a root view, checks its type
 * and stores it on the activity; the one-argument form uses the window's decor view as that root.
 * unbind() clears the stored activity and then sets every one of those fields back to null. The
 * order of use is: construct once after the activity's layout is in place, then call unbind() at
 * most once, because a second call throws.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;
import com.work.freedomworker.view.NewNestedScrollView;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); null here means the bindings were already cleared, which is
   * how unbind() detects a repeated call.
   */
  private TaskDetailActivity target;

  /**
   * The decor view is the root of the activity's whole window, so ids from the content layout can
   * be found under it; the layout must already be set on the activity or the lookups below fail.
   */
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; every id below must exist under source, otherwise
   * construction stops at the first missing view.
   */
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType finds the view by id and casts it to the given class;
    // if the view is missing or of another type it throws IllegalStateException, and the quoted
    // field description is put into that message so the failing field can be identified.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestscrollview, "field 'nestedScrollView'", NewNestedScrollView.class);
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvBrokerDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_title, "field 'tvBrokerDetailTitle'", TextView.class);
    target.tvBrokerDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_status, "field 'tvBrokerDetailStatus'", TextView.class);
    target.tvBrokerDetailSalary = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_salary, "field 'tvBrokerDetailSalary'", TextView.class);
    // The welfare-group container and the list inside it are bound separately, so the activity can
    // hide the container while leaving the list adapter alone.
    target.llTaskWelfareGrp = Utils.findRequiredViewAsType(source, R.id.ll_task_welfare_grp, "field 'llTaskWelfareGrp'", LinearLayout.class);
    target.recyclerViewWelfareGrp = Utils.findRequiredViewAsType(source, R.id.recyclerview_task_welfare_grp, "field 'recyclerViewWelfareGrp'", RecyclerView.class);
    target.tvTaskDetailDistance = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_distance, "field 'tvTaskDetailDistance'", TextView.class);
    target.tvTaskDetailPosition = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_position, "field 'tvTaskDetailPosition'", TextView.class);
    target.tvBrokerDetailSafetytips = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_safetytips, "field 'tvBrokerDetailSafetytips'", TextView.class);
    target.ivTaskDetailBrokerhead = Utils.findRequiredViewAsType(source, R.id.iv_task_detail_brokerhead, "field 'ivTaskDetailBrokerhead'", ImageView.class);
    target.tvTaskDetailBrokername = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_brokername, "field 'tvTaskDetailBrokername'", TextView.class);
    target.ivTaskDetailBrokerlevel = Utils.findRequiredViewAsType(source, R.id.iv_task_detail_brokerlevel, "field 'ivTaskDetailBrokerlevel'", ImageView.class);
    target.tvTaskDetailBrokerlevel = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_brokerlevel, "field 'tvTaskDetailBrokerlevel'", TextView.class);
    // The consult and call icons are bound as plain ImageViews; their click handling is not set up
    // here, so the activity must attach it itself.
    target.ivTaskDetailBrokerConsult = Utils.findRequiredViewAsType(source, R.id.iv_broker_consult, "field 'ivTaskDetailBrokerConsult'", ImageView.class);
    target.ivTaskDetailBrokerCall = Utils.findRequiredViewAsType(source, R.id.iv_broker_call, "field 'ivTaskDetailBrokerCall'", ImageView.class);
    target.tvBrokerDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_content, "field 'tvBrokerDetailContent'", TextView.class);
    target.ivTaskDetailBusinesshead = Utils.findRequiredViewAsType(source, R.id.iv_task_detail_businesshead, "field 'ivTaskDetailBusinesshead'", ImageView.class);
    target.tvTaskDetailBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_businessname, "field 'tvTaskDetailBusinessName'", TextView.class);
    target.llTaskDetailBusinessAddress = Utils.findRequiredViewAsType(source, R.id.ll_task_detail_businessaddress, "field 'llTaskDetailBusinessAddress'", LinearLayout.class);
    target.recyclerTaskDetailTimer = Utils.findRequiredViewAsType(source, R.id.recycler_task_detail_timer, "field 'recyclerTaskDetailTimer'", RecyclerView.class);
    target.recyclerTaskDetailRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_task_detail_recommend, "field 'recyclerTaskDetailRecommend'", RecyclerView.class);
    // List panel and empty-state panel, bound as a pair, so the activity can show one and hide the
    // other depending on whether data came back.
    target.llTaskTabList = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_list, "field 'llTaskTabList'", LinearLayout.class);
    target.llTaskTabNothing = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_nothing, "field 'llTaskTabNothing'", LinearLayout.class);
    target.tvTaskDetailConfirm = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_confirm, "field 'tvTaskDetailConfirm'", TextView.class);
    target.llTaskDetailAuthentication = Utils.findRequiredViewAsType(source, R.id.ll_task_detail_authentication, "field 'llTaskDetailAuthentication'", LinearLayout.class);
    target.llSlogan = Utils.findRequiredViewAsType(source, R.id.ll_slogan, "field 'llSlogan'", LinearLayout.class);
    target.llActivityBrowse = Utils.findRequiredViewAsType(source, R.id.ll_activity_browse, "field 'llActivityBrowse'", LinearLayout.class);
    target.tvActivityStatus = Utils.findRequiredViewAsType(source, R.id.tv_activity_status, "field 'tvActivityStatus'", TextView.class);
    target.tvActivityBrowse = Utils.findRequiredViewAsType(source, R.id.tv_activity_browse, "field 'tvActivityBrowse'", TextView.class);
    // Last lookup; the field is assigned only if all lookups before it succeeded, since any
    // failure throws out of the constructor.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_activity_browse, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // The activity is copied into a local first so its fields can still be cleared after the
    // member reference has been dropped.
    TaskDetailActivity target = this.target;
    // Guards against a second unbind(): the member was set to null by the first call, so the
    // repeat is reported instead of silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing fields means even a partial failure below leaves this
    // binder marked as cleared.
    this.target = null;

    // Nulling each view field removes the activity's hold on the view tree, so views can be
    // garbage-collected even if the activity object is still referenced; any use of these fields
    // after this point sees null.
    target.nestedScrollView = null;
    target.ivGoback = null;
    target.tvTitle = null;
    target.ivCollect = null;
    target.ivShare = null;
    target.tvBrokerDetailTitle = null;
    target.tvBrokerDetailStatus = null;
    target.tvBrokerDetailSalary = null;
    target.llTaskWelfareGrp = null;
    target.recyclerViewWelfareGrp = null;
    target.tvTaskDetailDistance = null;
    target.tvTaskDetailPosition = null;
    target.tvBrokerDetailSafetytips = null;
    target.ivTaskDetailBrokerhead = null;
    target.tvTaskDetailBrokername = null;
    target.ivTaskDetailBrokerlevel = null;
    target.tvTaskDetailBrokerlevel = null;
    target.ivTaskDetailBrokerConsult = null;
    target.ivTaskDetailBrokerCall = null;
    target.tvBrokerDetailContent = null;
    target.ivTaskDetailBusinesshead = null;
    target.tvTaskDetailBusinessName = null;
    target.llTaskDetailBusinessAddress = null;
    target.recyclerTaskDetailTimer = null;
    target.recyclerTaskDetailRecommend = null;
    target.llTaskTabList = null;
    target.llTaskTabNothing = null;
    target.tvTaskDetailConfirm = null;
    target.llTaskDetailAuthentication = null;
    target.llSlogan = null;
    target.llActivityBrowse = null;
    target.tvActivityStatus = null;
    target.tvActivityBrowse = null;
    target.progressBar = null;
  }
}
