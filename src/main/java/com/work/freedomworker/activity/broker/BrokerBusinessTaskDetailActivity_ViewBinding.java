/*
 * Binds the task-detail activity's view fields to views in its layout and later clears them. The
 * constructor looks up each view by resource id under a root view and stores it directly in the
 * activity's package-visible field. The two-argument form does the work, and the one-argument form
 * passes the window's decor view as that root. unbind() releases the same fields and may run only
 * once per binding. Construct this only after the activity's layout is in place, or the first
 * required lookup fails.
 */
package com.work.freedomworker.activity.broker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.work.freedomworker.R;
import com.work.freedomworker.view.CustomrogressBar;

/**
 * Implements Unbinder so the owner can release every bound view through a single unbind() call.
 */
public class BrokerBusinessTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and nulled by unbind(),
   * which is how a repeated unbind is detected.
   */
  private BrokerBusinessTaskDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so each id is searched across the whole
   * window. The content view must already be set, because the lookups run at once.
   */
  public BrokerBusinessTaskDetailActivity_ViewBinding(BrokerBusinessTaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through Butter Knife's findRequiredViewAsType, which throws if the id is
   * absent under source or the view is not the requested class. The quoted string names the field
   * in that error. A failure stops the constructor part way, so fields assigned before it stay
   * set.
   */
  public BrokerBusinessTaskDetailActivity_ViewBinding(BrokerBusinessTaskDetailActivity target,
      View source) {
    // Kept so unbind() knows which activity's fields to clear.
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    // Several ids differ from their field names: the tvBrokerDetail* and ivBrokerDetail* fields
    // come from tv_task_detail_* and iv_task_* ids. Renaming a layout id means changing it here,
    // not the field.
    target.tvBrokerDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_title, "field 'tvBrokerDetailTitle'", TextView.class);
    target.ivBrokerDetailRecruiting = Utils.findRequiredViewAsType(source, R.id.iv_task_recruiting, "field 'ivBrokerDetailRecruiting'", ImageView.class);
    target.ivBrokerDetailUrgenting = Utils.findRequiredViewAsType(source, R.id.iv_task_urgenting, "field 'ivBrokerDetailUrgenting'", ImageView.class);
    target.tvBrokerDetailSalary = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_salary, "field 'tvBrokerDetailSalary'", TextView.class);
    target.tvBrokerDetailPosition = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_position, "field 'tvBrokerDetailPosition'", TextView.class);
    target.tvBrokerDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_date, "field 'tvBrokerDetailDate'", TextView.class);
    target.llDistance = Utils.findRequiredViewAsType(source, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
    target.tvTaskDistance = Utils.findRequiredViewAsType(source, R.id.tv_task_distance, "field 'tvTaskDistance'", TextView.class);
    // Requested as the custom CustomrogressBar class, so the layout element with this id must be
    // that view or a subclass of it.
    target.pbBrokerDetailScheduleEmploy = Utils.findRequiredViewAsType(source, R.id.pb_task_detail_schedule_employ, "field 'pbBrokerDetailScheduleEmploy'", CustomrogressBar.class);
    target.tvBrokerDetailScheduleEmploy = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_schedule_employ, "field 'tvBrokerDetailScheduleEmploy'", TextView.class);
    target.ivTaskDetailBusinesshead = Utils.findRequiredViewAsType(source, R.id.iv_task_detail_businesshead, "field 'ivTaskDetailBusinesshead'", ImageView.class);
    target.tvTaskDetailBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_businessname, "field 'tvTaskDetailBusinessName'", TextView.class);
    target.llTaskDetailBusinessAddress = Utils.findRequiredViewAsType(source, R.id.ll_task_detail_businessaddress, "field 'llTaskDetailBusinessAddress'", LinearLayout.class);
    target.llTaskDetailAuthentication = Utils.findRequiredViewAsType(source, R.id.ll_task_detail_authentication, "field 'llTaskDetailAuthentication'", LinearLayout.class);
    target.ivTaskBrokerConsult = Utils.findRequiredViewAsType(source, R.id.iv_broker_consult, "field 'ivTaskBrokerConsult'", ImageView.class);
    target.ivTaskBrokerCall = Utils.findRequiredViewAsType(source, R.id.iv_broker_call, "field 'ivTaskBrokerCall'", ImageView.class);
    target.tvBrokerDetailSafetytips = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_safetytips, "field 'tvBrokerDetailSafetytips'", TextView.class);
    target.tvBrokerDetailAwardRule = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_award_rule, "field 'tvBrokerDetailAwardRule'", TextView.class);
    target.tvBrokerDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_content, "field 'tvBrokerDetailContent'", TextView.class);
    target.llTaskDetailAccpet = Utils.findRequiredViewAsType(source, R.id.ll_task_detail_accpet, "field 'llTaskDetailAccpet'", LinearLayout.class);
    target.tvTaskDetailAccpet = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_accpet, "field 'tvTaskDetailAccpet'", TextView.class);
    // Unlike the other ll_ ids, ll_info is requested as a RelativeLayout, so making it a
    // LinearLayout in the layout makes this lookup throw.
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", RelativeLayout.class);
    target.tvApplyInfo = Utils.findRequiredViewAsType(source, R.id.tv_apply_info, "field 'tvApplyInfo'", TextView.class);
    target.ivApplyInfo = Utils.findRequiredViewAsType(source, R.id.iv_apply_info, "field 'ivApplyInfo'", ImageView.class);
    target.tvTaskInfo = Utils.findRequiredViewAsType(source, R.id.tv_task_info, "field 'tvTaskInfo'", TextView.class);
    target.ivTaskInfo = Utils.findRequiredViewAsType(source, R.id.iv_task_info, "field 'ivTaskInfo'", ImageView.class);
    target.llApplyInfo = Utils.findRequiredViewAsType(source, R.id.ll_apply_info, "field 'llApplyInfo'", LinearLayout.class);
    target.llTaskInfo = Utils.findRequiredViewAsType(source, R.id.ll_task_info, "field 'llTaskInfo'", LinearLayout.class);
    // The refresh layout and the list below use the generic ids smartrefresh and recycler_list,
    // not task-specific ones.
    target.smartrefreshTask = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefreshTask'", SmartRefreshLayout.class);
    target.recyclerTaskList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerTaskList'", RecyclerView.class);
    target.llTaskTabList = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_list, "field 'llTaskTabList'", LinearLayout.class);
    target.llTaskTabNothing = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_nothing, "field 'llTaskTabNothing'", LinearLayout.class);
    target.tvDataNothing = Utils.findRequiredViewAsType(source, R.id.tv_data_nothing, "field 'tvDataNothing'", TextView.class);
    target.llPredictBonus = Utils.findRequiredViewAsType(source, R.id.ll_predict_bonus, "field 'llPredictBonus'", LinearLayout.class);
    target.tvPredictBonus = Utils.findRequiredViewAsType(source, R.id.tv_predict_bonus, "field 'tvPredictBonus'", TextView.class);
    target.llTaskDetailUrgentdate = Utils.findRequiredViewAsType(source, R.id.ll_task_detail_urgentdate, "field 'llTaskDetailUrgentdate'", LinearLayout.class);
    target.tvTaskDetailUrgentdate = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_urgentdate, "field 'tvTaskDetailUrgentdate'", TextView.class);
    // A second RecyclerView, separate from recyclerTaskList, bound from
    // recyclerview_task_contentimg.
    target.recyclerviewImg = Utils.findRequiredViewAsType(source, R.id.recyclerview_task_contentimg, "field 'recyclerviewImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local and clears it before touching any views, so a second call finds
    // null and throws rather than running twice.
    BrokerBusinessTaskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, and code that reads these
    // fields after unbind() gets null. Keep this list in step with the constructor when adding a
    // binding.
    target.ivGoback = null;
    target.tvBrokerDetailTitle = null;
    target.ivBrokerDetailRecruiting = null;
    target.ivBrokerDetailUrgenting = null;
    target.tvBrokerDetailSalary = null;
    target.tvBrokerDetailPosition = null;
    target.tvBrokerDetailDate = null;
    target.llDistance = null;
    target.tvTaskDistance = null;
    target.pbBrokerDetailScheduleEmploy = null;
    target.tvBrokerDetailScheduleEmploy = null;
    target.ivTaskDetailBusinesshead = null;
    target.tvTaskDetailBusinessName = null;
    target.llTaskDetailBusinessAddress = null;
    target.llTaskDetailAuthentication = null;
    target.ivTaskBrokerConsult = null;
    target.ivTaskBrokerCall = null;
    target.tvBrokerDetailSafetytips = null;
    target.tvBrokerDetailAwardRule = null;
    target.tvBrokerDetailContent = null;
    target.llTaskDetailAccpet = null;
    target.tvTaskDetailAccpet = null;
    target.llInfo = null;
    target.tvApplyInfo = null;
    target.ivApplyInfo = null;
    target.tvTaskInfo = null;
    target.ivTaskInfo = null;
    target.llApplyInfo = null;
    target.llTaskInfo = null;
    target.smartrefreshTask = null;
    target.recyclerTaskList = null;
    target.llTaskTabList = null;
    target.llTaskTabNothing = null;
    target.tvDataNothing = null;
    target.llPredictBonus = null;
    target.tvPredictBonus = null;
    target.llTaskDetailUrgentdate = null;
    target.tvTaskDetailUrgentdate = null;
    target.recyclerviewImg = null;
  }
}
