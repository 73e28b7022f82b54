/*
 * Binds the views of a CV editing screen's layout to fields on the activity, and later clears
 * them. One constructor takes only the activity and searches from its window's decor view. The
 * other takes any root view, stores the activity, then looks up each view by resource id and casts
 * it to its widget type. unbind clears the stored activity first and then nulls every bound field,
 * so each instance can be unbound only once. Bound and cleared fields form the same list of 34, so
 * adding a view means editing both methods.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class MineCurriculumVitaeEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private MineCurriculumVitaeEditActivity target;

  public MineCurriculumVitaeEditActivity_ViewBinding(MineCurriculumVitaeEditActivity target) {
    // The decor view is the top of the window's view tree, so the activity's content views can be
    // found beneath it; the layout must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets the caller pick the root view to search, as long as every id below exists under it.
   */
  public MineCurriculumVitaeEditActivity_ViewBinding(MineCurriculumVitaeEditActivity target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the match to the given class; the quoted
    // text names the field in the exception thrown when the view is absent or of another type. A
    // failure stops the constructor partway, leaving the earlier fields already assigned.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.ivMineHeadpic = Utils.findRequiredViewAsType(source, R.id.iv_mine_headpic, "field 'ivMineHeadpic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ivInfoEdit = Utils.findRequiredViewAsType(source, R.id.iv_info_edit, "field 'ivInfoEdit'", ImageView.class);
    target.rlWorkIntroduction = Utils.findRequiredViewAsType(source, R.id.rl_work_introduction, "field 'rlWorkIntroduction'", RelativeLayout.class);
    target.tvWorkIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_work_introduction, "field 'tvWorkIntroduction'", TextView.class);
    target.tvOccupationStatus = Utils.findRequiredViewAsType(source, R.id.tv_occupation_status, "field 'tvOccupationStatus'", TextView.class);
    target.llOccupationStatus = Utils.findRequiredViewAsType(source, R.id.ll_occupation_status, "field 'llOccupationStatus'", LinearLayout.class);
    target.rlWorkIntention = Utils.findRequiredViewAsType(source, R.id.rl_work_intention, "field 'rlWorkIntention'", RelativeLayout.class);
    target.llWorkEducation = Utils.findRequiredViewAsType(source, R.id.ll_work_education, "field 'llWorkEducation'", LinearLayout.class);
    target.tvWorkEducation = Utils.findRequiredViewAsType(source, R.id.tv_work_education, "field 'tvWorkEducation'", TextView.class);
    target.rlWorkExp = Utils.findRequiredViewAsType(source, R.id.rl_work_exp, "field 'rlWorkExp'", RelativeLayout.class);
    target.rlWorkCertificate = Utils.findRequiredViewAsType(source, R.id.rl_work_certificate, "field 'rlWorkCertificate'", RelativeLayout.class);
    target.rlWorkIntentionTime = Utils.findRequiredViewAsType(source, R.id.rl_work_intention_time, "field 'rlWorkIntentionTime'", RelativeLayout.class);
    target.recyclerWorkIntention = Utils.findRequiredViewAsType(source, R.id.recycler_work_intention, "field 'recyclerWorkIntention'", RecyclerView.class);
    target.recyclerWorkOccupation = Utils.findRequiredViewAsType(source, R.id.recycler_work_occupation, "field 'recyclerWorkOccupation'", RecyclerView.class);
    target.recyclerWorkCertificate = Utils.findRequiredViewAsType(source, R.id.recycler_work_certificate, "field 'recyclerWorkCertificate'", RecyclerView.class);
    // The underscore in this field name is kept exactly as declared on the activity; the quoted
    // name must match it.
    target.recyclerW_workIntentionTime = Utils.findRequiredViewAsType(source, R.id.recycler_work_intention_time, "field 'recyclerW_workIntentionTime'", RecyclerView.class);
    target.recyclerJobExp = Utils.findRequiredViewAsType(source, R.id.recycler_job_exp, "field 'recyclerJobExp'", RecyclerView.class);
    target.ivJobExpAdd = Utils.findRequiredViewAsType(source, R.id.iv_job_exp_add, "field 'ivJobExpAdd'", ImageView.class);
    target.recyclerProjectExp = Utils.findRequiredViewAsType(source, R.id.recycler_project_exp, "field 'recyclerProjectExp'", RecyclerView.class);
    target.ivProjectExpAdd = Utils.findRequiredViewAsType(source, R.id.iv_project_exp_add, "field 'ivProjectExpAdd'", ImageView.class);
    target.recyclerEducationExp = Utils.findRequiredViewAsType(source, R.id.recycler_education_exp, "field 'recyclerEducationExp'", RecyclerView.class);
    target.ivEducationExpAdd = Utils.findRequiredViewAsType(source, R.id.iv_education_exp_add, "field 'ivEducationExpAdd'", ImageView.class);
    target.recyclerAccessory = Utils.findRequiredViewAsType(source, R.id.recycler_accessory, "field 'recyclerAccessory'", RecyclerView.class);
    target.ivAccessoryAdd = Utils.findRequiredViewAsType(source, R.id.iv_accessory_add, "field 'ivAccessoryAdd'", ImageView.class);
    target.rlWorkRemark = Utils.findRequiredViewAsType(source, R.id.rl_work_remark, "field 'rlWorkRemark'", RelativeLayout.class);
    target.tvWorkRemark = Utils.findRequiredViewAsType(source, R.id.tv_work_remark, "field 'tvWorkRemark'", TextView.class);
    target.tvCurriculumVitaePreview = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_vitae_preview, "field 'tvCurriculumVitaePreview'", TextView.class);
    target.tvCurriculumVitaeSave = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_vitae_save, "field 'tvCurriculumVitaeSave'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivRealname = Utils.findRequiredViewAsType(source, R.id.iv_realname, "field 'ivRealname'", ImageView.class);
    // Last binding; any view added to the activity's bound fields needs a lookup here and a
    // matching null assignment in unbind.
    target.llJobworthInfo = Utils.findRequiredViewAsType(source, R.id.ll_jobworth_info, "field 'llJobworthInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the field can be cleared before the views are released.
    MineCurriculumVitaeEditActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing, which exposes double-release bugs in
    // the caller's lifecycle handling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so a later call hits the check above even if nulling the fields
    // below were interrupted.
    this.target = null;

    // Dropping these references lets the view tree be freed independently of the activity; code
    // that reads these fields after unbind gets null.
    target.ivGoback = null;
    target.ivMineHeadpic = null;
    target.tvName = null;
    target.tvInfo = null;
    target.ivInfoEdit = null;
    target.rlWorkIntroduction = null;
    target.tvWorkIntroduction = null;
    target.tvOccupationStatus = null;
    target.llOccupationStatus = null;
    target.rlWorkIntention = null;
    target.llWorkEducation = null;
    target.tvWorkEducation = null;
    target.rlWorkExp = null;
    target.rlWorkCertificate = null;
    target.rlWorkIntentionTime = null;
    target.recyclerWorkIntention = null;
    target.recyclerWorkOccupation = null;
    target.recyclerWorkCertificate = null;
    target.recyclerW_workIntentionTime = null;
    target.recyclerJobExp = null;
    target.ivJobExpAdd = null;
    target.recyclerProjectExp = null;
    target.ivProjectExpAdd = null;
    target.recyclerEducationExp = null;
    target.ivEducationExpAdd = null;
    target.recyclerAccessory = null;
    target.ivAccessoryAdd = null;
    target.rlWorkRemark = null;
    target.tvWorkRemark = null;
    target.tvCurriculumVitaePreview = null;
    target.tvCurriculumVitaeSave = null;
    target.ivSex = null;
    target.ivRealname = null;
    // Mirrors the last binding in the constructor; the two lists must stay in step.
    target.llJobworthInfo = null;
  }
}
