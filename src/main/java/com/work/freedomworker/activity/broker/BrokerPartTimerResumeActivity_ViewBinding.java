/*
 * Binds the views of a part-timer resume screen to fields of its activity and later clears them,
 * following Butter Knife's Unbinder contract. One constructor searches the activity window's decor
 * view; the other takes any root view, looks up each resource ID and assigns the cast view to the
 * matching activity field. unbind releases those references once, so the activity stops holding
 * views after teardown.
 */
package com.work.freedomworker.activity.broker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class BrokerPartTimerResumeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which also marks the binding as
   * cleared.
   */
  private BrokerPartTimerResumeActivity target;

  public BrokerPartTimerResumeActivity_ViewBinding(BrokerPartTimerResumeActivity target) {
    // Uses the whole window hierarchy as the search root, so call this only after the activity has
    // set its content view, otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the ID is not found under source or the view is not of the given class;
   * the quoted field description is used in that error message.
   */
  public BrokerPartTimerResumeActivity_ViewBinding(BrokerPartTimerResumeActivity target,
      View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.ivMineHeadpic = Utils.findRequiredViewAsType(source, R.id.iv_mine_headpic, "field 'ivMineHeadpic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvOccupationStatus = Utils.findRequiredViewAsType(source, R.id.tv_occupation_status, "field 'tvOccupationStatus'", TextView.class);
    target.tvWorkIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_work_introduction, "field 'tvWorkIntroduction'", TextView.class);
    target.tvWorkEducation = Utils.findRequiredViewAsType(source, R.id.tv_work_education, "field 'tvWorkEducation'", TextView.class);
    target.recyclerWorkIntention = Utils.findRequiredViewAsType(source, R.id.recycler_work_intention, "field 'recyclerWorkIntention'", RecyclerView.class);
    target.recyclerWorkOccupation = Utils.findRequiredViewAsType(source, R.id.recycler_work_occupation, "field 'recyclerWorkOccupation'", RecyclerView.class);
    target.recyclerWorkCertificate = Utils.findRequiredViewAsType(source, R.id.recycler_work_certificate, "field 'recyclerWorkCertificate'", RecyclerView.class);
    target.recyclerW_workIntentionTime = Utils.findRequiredViewAsType(source, R.id.recycler_work_intention_time, "field 'recyclerW_workIntentionTime'", RecyclerView.class);
    target.recyclerJobExp = Utils.findRequiredViewAsType(source, R.id.recycler_job_exp, "field 'recyclerJobExp'", RecyclerView.class);
    target.recyclerProjectExp = Utils.findRequiredViewAsType(source, R.id.recycler_project_exp, "field 'recyclerProjectExp'", RecyclerView.class);
    target.recyclerEducationExp = Utils.findRequiredViewAsType(source, R.id.recycler_education_exp, "field 'recyclerEducationExp'", RecyclerView.class);
    target.recyclerAccessory = Utils.findRequiredViewAsType(source, R.id.recycler_accessory, "field 'recyclerAccessory'", RecyclerView.class);
    target.tvWorkRemark = Utils.findRequiredViewAsType(source, R.id.tv_work_remark, "field 'tvWorkRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    BrokerPartTimerResumeActivity target = this.target;
    // A second unbind call fails fast here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the activity keeps no view from this binding; a
    // field added above needs a matching line here.
    target.ivGoback = null;
    target.ivMineHeadpic = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvOccupationStatus = null;
    target.tvWorkIntroduction = null;
    target.tvWorkEducation = null;
    target.recyclerWorkIntention = null;
    target.recyclerWorkOccupation = null;
    target.recyclerWorkCertificate = null;
    target.recyclerW_workIntentionTime = null;
    target.recyclerJobExp = null;
    target.recyclerProjectExp = null;
    target.recyclerEducationExp = null;
    target.recyclerAccessory = null;
    target.tvWorkRemark = null;
  }
}
