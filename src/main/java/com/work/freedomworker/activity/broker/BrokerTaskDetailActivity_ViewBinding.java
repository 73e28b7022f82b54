/*
 * Fills the view fields of a BrokerTaskDetailActivity from its inflated layout and later clears
 * them, following the ButterKnife Unbinder contract. The constructor does every lookup at once:
 * each field gets the view found under its resource id in the root view, cast to the declared
 * widget class. A missing id or a wrong type stops binding with an exception that names the field.
 * The single-argument constructor uses the activity window's decor view as that root, so the
 * layout must already be set before construction. unbind() then nulls the same set of fields and
 * detaches the target, and it may be called only once per binding.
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
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.work.freedomworker.R;
import com.work.freedomworker.view.CustomrogressBar;

public class BrokerTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind(). It is null afterwards, which is how
   * unbind() detects a second call.
   */
  private BrokerTaskDetailActivity target;

  public BrokerTaskDetailActivity_ViewBinding(BrokerTaskDetailActivity target) {
    // Delegates with the decor view so lookups cover the whole window content. If this runs before
    // the activity's content view is set, the required ids are absent and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public BrokerTaskDetailActivity_ViewBinding(BrokerTaskDetailActivity target, View source) {
    // Stored before any lookup. If a later lookup throws, the fields assigned before it stay set
    // on the target, but the constructor never completes.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is not found or the view is
    // not of the given class; the quoted string is used only in that message. Fields are written
    // directly, so each one must be accessible from this class, which shares the activity's
    // package.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    // Binding is by resource id, not by field name. This field and several below take ids with a
    // task_detail prefix while their names say BrokerDetail. A rename on either side must keep the
    // pairing in both this constructor and unbind().
    target.tvBrokerDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_title, "field 'tvBrokerDetailTitle'", TextView.class);
    target.tvBrokerDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_status, "field 'tvBrokerDetailStatus'", TextView.class);
    target.tvBrokerDetailSalary = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_salary, "field 'tvBrokerDetailSalary'", TextView.class);
    target.tvBrokerDetailApplyDeadline = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_apply_deadline, "field 'tvBrokerDetailApplyDeadline'", TextView.class);
    target.tvBrokerDetailPosition = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_position, "field 'tvBrokerDetailPosition'", TextView.class);
    target.llTaskWelfareGrp = Utils.findRequiredViewAsType(source, R.id.ll_task_welfare_grp, "field 'llTaskWelfareGrp'", LinearLayout.class);
    target.recyclerViewWelfareGrp = Utils.findRequiredViewAsType(source, R.id.recyclerview_task_welfare_grp, "field 'recyclerViewWelfareGrp'", RecyclerView.class);
    // CustomrogressBar is the project's own view class. The lookup fails unless the layout places
    // that class, or a subclass of it, at this id.
    target.pbBrokerDetailScheduleAlready = Utils.findRequiredViewAsType(source, R.id.pb_task_detail_schedule_already, "field 'pbBrokerDetailScheduleAlready'", CustomrogressBar.class);
    target.tvBrokerDetailScheduleAlready = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_schedule_already, "field 'tvBrokerDetailScheduleAlready'", TextView.class);
    target.pbBrokerDetailScheduleEmploy = Utils.findRequiredViewAsType(source, R.id.pb_task_detail_schedule_employ, "field 'pbBrokerDetailScheduleEmploy'", CustomrogressBar.class);
    target.tvBrokerDetailScheduleEmploy = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_schedule_employ, "field 'tvBrokerDetailScheduleEmploy'", TextView.class);
    target.llTaskDetailMinePlaces = Utils.findRequiredViewAsType(source, R.id.ll_task_detail_mine_places, "field 'llTaskDetailMinePlaces'", LinearLayout.class);
    target.pbBrokerDetailMinePlaces = Utils.findRequiredViewAsType(source, R.id.pb_task_detail_mine_places, "field 'pbBrokerDetailMinePlaces'", CustomrogressBar.class);
    target.tvBrokerDetailMinePlaces = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_mine_places, "field 'tvBrokerDetailMinePlaces'", TextView.class);
    target.tvBrokerDetailSafetytips = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_safetytips, "field 'tvBrokerDetailSafetytips'", TextView.class);
    target.tvBrokerDetailAwardRule = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_award_rule, "field 'tvBrokerDetailAwardRule'", TextView.class);
    target.tvBrokerDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_content, "field 'tvBrokerDetailContent'", TextView.class);
    target.ivTaskDetailBusinesshead = Utils.findRequiredViewAsType(source, R.id.iv_task_detail_businesshead, "field 'ivTaskDetailBusinesshead'", ImageView.class);
    target.tvTaskDetailBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_businessname, "field 'tvTaskDetailBusinessName'", TextView.class);
    target.llTaskDetailBusinessAddress = Utils.findRequiredViewAsType(source, R.id.ll_task_detail_businessaddress, "field 'llTaskDetailBusinessAddress'", LinearLayout.class);
    target.llTaskDetailAuthentication = Utils.findRequiredViewAsType(source, R.id.ll_task_detail_authentication, "field 'llTaskDetailAuthentication'", LinearLayout.class);
    target.llAward = Utils.findRequiredViewAsType(source, R.id.ll_award, "field 'llAward'", LinearLayout.class);
    target.tvBrokerDetailAward = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_award, "field 'tvBrokerDetailAward'", TextView.class);
    target.tvBrokerDetailAwardUnit = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_award_unit, "field 'tvBrokerDetailAwardUnit'", TextView.class);
    target.llTaskDetailIgnore = Utils.findRequiredViewAsType(source, R.id.ll_task_detail_ignore, "field 'llTaskDetailIgnore'", LinearLayout.class);
    target.tvTaskDetailIgnore = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_ignore, "field 'tvTaskDetailIgnore'", TextView.class);
    target.llTaskDetailAccpet = Utils.findRequiredViewAsType(source, R.id.ll_task_detail_accpet, "field 'llTaskDetailAccpet'", LinearLayout.class);
    target.ivTaskDetailAccpetShareicon = Utils.findRequiredViewAsType(source, R.id.iv_task_detail_accpet_shareicon, "field 'ivTaskDetailAccpetShareicon'", ImageView.class);
    target.tvTaskDetailAccpet = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_accpet, "field 'tvTaskDetailAccpet'", TextView.class);
    target.recyclerTaskDetailTimer = Utils.findRequiredViewAsType(source, R.id.recycler_task_detail_timer, "field 'recyclerTaskDetailTimer'", RecyclerView.class);
    // llInfo is cast to RelativeLayout, unlike the LinearLayout targets around it. Both the layout
    // element at ll_info and the field's declared type must stay compatible with RelativeLayout.
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", RelativeLayout.class);
    target.tvApplyInfo = Utils.findRequiredViewAsType(source, R.id.tv_apply_info, "field 'tvApplyInfo'", TextView.class);
    target.ivApplyInfo = Utils.findRequiredViewAsType(source, R.id.iv_apply_info, "field 'ivApplyInfo'", ImageView.class);
    target.tvTaskInfo = Utils.findRequiredViewAsType(source, R.id.tv_task_info, "field 'tvTaskInfo'", TextView.class);
    target.ivTaskInfo = Utils.findRequiredViewAsType(source, R.id.iv_task_info, "field 'ivTaskInfo'", ImageView.class);
    target.llApplyInfo = Utils.findRequiredViewAsType(source, R.id.ll_apply_info, "field 'llApplyInfo'", LinearLayout.class);
    target.llTaskInfo = Utils.findRequiredViewAsType(source, R.id.ll_task_info, "field 'llTaskInfo'", LinearLayout.class);
    // The refresh container, its header and footer, and the list below are looked up by short
    // generic ids rather than task-specific ones. The same widget classes must sit at those ids in
    // whatever layout the activity sets.
    target.smartrefreshTask = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefreshTask'", SmartRefreshLayout.class);
    target.classicsheaderTask = Utils.findRequiredViewAsType(source, R.id.classicsheader, "field 'classicsheaderTask'", ClassicsHeader.class);
    target.classicsfooterTask = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooterTask'", ClassicsFooter.class);
    target.recyclerTaskList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerTaskList'", RecyclerView.class);
    target.llTaskTabList = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_list, "field 'llTaskTabList'", LinearLayout.class);
    target.llTaskTabNothing = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_nothing, "field 'llTaskTabNothing'", LinearLayout.class);
    target.tvDataNothing = Utils.findRequiredViewAsType(source, R.id.tv_data_nothing, "field 'tvDataNothing'", TextView.class);
    target.llPredictBonus = Utils.findRequiredViewAsType(source, R.id.ll_predict_bonus, "field 'llPredictBonus'", LinearLayout.class);
    target.tvPredictBonus = Utils.findRequiredViewAsType(source, R.id.tv_predict_bonus, "field 'tvPredictBonus'", TextView.class);
    // Last lookup. Construction succeeds only once all of the lookups above have found a view of
    // the right class.
    target.tvTaskReplaceApply = Utils.findRequiredViewAsType(source, R.id.tv_task_replace_apply, "field 'tvTaskReplaceApply'", TextView.class);
  }

  @Override
  public void unbind() {
    BrokerTaskDetailActivity target = this.target;
    // A second call fails fast instead of clearing again. Because this.target is nulled on the
    // next line, the check trips on every call after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree. This list mirrors the
    // constructor one for one, so a field added there must be cleared here too, or it keeps
    // pointing at the old views.
    target.ivGoback = null;
    target.tvBrokerDetailTitle = null;
    target.tvBrokerDetailStatus = null;
    target.tvBrokerDetailSalary = null;
    target.tvBrokerDetailApplyDeadline = null;
    target.tvBrokerDetailPosition = null;
    target.llTaskWelfareGrp = null;
    target.recyclerViewWelfareGrp = null;
    target.pbBrokerDetailScheduleAlready = null;
    target.tvBrokerDetailScheduleAlready = null;
    target.pbBrokerDetailScheduleEmploy = null;
    target.tvBrokerDetailScheduleEmploy = null;
    target.llTaskDetailMinePlaces = null;
    target.pbBrokerDetailMinePlaces = null;
    target.tvBrokerDetailMinePlaces = null;
    target.tvBrokerDetailSafetytips = null;
    target.tvBrokerDetailAwardRule = null;
    target.tvBrokerDetailContent = null;
    target.ivTaskDetailBusinesshead = null;
    target.tvTaskDetailBusinessName = null;
    target.llTaskDetailBusinessAddress = null;
    target.llTaskDetailAuthentication = null;
    target.llAward = null;
    target.tvBrokerDetailAward = null;
    target.tvBrokerDetailAwardUnit = null;
    target.llTaskDetailIgnore = null;
    target.tvTaskDetailIgnore = null;
    target.llTaskDetailAccpet = null;
    target.ivTaskDetailAccpetShareicon = null;
    target.tvTaskDetailAccpet = null;
    target.recyclerTaskDetailTimer = null;
    target.llInfo = null;
    target.tvApplyInfo = null;
    target.ivApplyInfo = null;
    target.tvTaskInfo = null;
    target.ivTaskInfo = null;
    target.llApplyInfo = null;
    target.llTaskInfo = null;
    target.smartrefreshTask = null;
    target.classicsheaderTask = null;
    target.classicsfooterTask = null;
    target.recyclerTaskList = null;
    target.llTaskTabList = null;
    target.llTaskTabNothing = null;
    target.tvDataNothing = null;
    target.llPredictBonus = null;
    target.tvPredictBonus = null;
    // Last field cleared. After return the binding holds nothing, and the activity's view fields
    // read null until a new binding is constructed.
    target.tvTaskReplaceApply = null;
  }
}
