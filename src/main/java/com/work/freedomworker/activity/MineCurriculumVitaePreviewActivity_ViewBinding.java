/*
 * Connects each view field of MineCurriculumVitaePreviewActivity to the view with the matching id
 * under a root view, and unbind releases them again. The two-argument constructor does the
 * lookups, and the one-argument form supplies the activity window's decor view as that root.
 * unbind may run only once per binding.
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
 * 自由工作者在线简历预览
 */
public class MineCurriculumVitaePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the activity; the first unbind sets it to null.
   */
  private MineCurriculumVitaePreviewActivity target;

  /**
   * The decor view is the window's top view, so every id from the activity's layout can be found
   * under it. The content view must already be set, or the lookups fail.
   */
  public MineCurriculumVitaePreviewActivity_ViewBinding(MineCurriculumVitaePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineCurriculumVitaePreviewActivity_ViewBinding(MineCurriculumVitaePreviewActivity target, View source) {
    this.target = target;

    // Each lookup carries the field name in its message, so a layout without one of these ids
    // fails at binding with that field named, not later with a null view.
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
    MineCurriculumVitaePreviewActivity target = this.target;
    // A second call finds target already null and throws with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the views be collected with the window; after unbinding, the
    // activity must not use these fields.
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
