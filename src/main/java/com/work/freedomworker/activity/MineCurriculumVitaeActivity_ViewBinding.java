/*
 * Binds MineCurriculumVitaeActivity's @BindView fields to views found in the activity's layout.
 * The constructor looks up each id in a source view and assigns the match to the matching field;
 * findRequiredViewAsType fails if a view is missing or has the wrong type. unbind sets every bound
 * field back to null, and a second call throws because the stored target has already been cleared.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class MineCurriculumVitaeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound; unbind sets it to null to mark the binding as released.
   */
  private MineCurriculumVitaeActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  @UiThread
  public MineCurriculumVitaeActivity_ViewBinding(MineCurriculumVitaeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller choose which view hierarchy is searched, for example a subtree instead of the
   * whole window.
   */
  @UiThread
  public MineCurriculumVitaeActivity_ViewBinding(MineCurriculumVitaeActivity target, View source) {
    this.target = target;

    // The quoted field name is used only to describe a failed lookup; each id here matches the
    // @BindView annotation on the same field.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.ivMineHeadpic = Utils.findRequiredViewAsType(source, R.id.iv_mine_headpic, "field 'ivMineHeadpic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ivInfoEdit = Utils.findRequiredViewAsType(source, R.id.iv_info_edit, "field 'ivInfoEdit'", ImageView.class);
    target.tvOccupationStatus = Utils.findRequiredViewAsType(source, R.id.tv_occupation_status, "field 'tvOccupationStatus'", TextView.class);
    target.llOccupationStatus = Utils.findRequiredViewAsType(source, R.id.ll_occupation_status, "field 'llOccupationStatus'", LinearLayout.class);
    target.rlWorkIntention = Utils.findRequiredViewAsType(source, R.id.rl_work_intention, "field 'rlWorkIntention'", RelativeLayout.class);
    target.rlWorkExp = Utils.findRequiredViewAsType(source, R.id.rl_work_exp, "field 'rlWorkExp'", RelativeLayout.class);
    target.rlWorkCertificate = Utils.findRequiredViewAsType(source, R.id.rl_work_certificate, "field 'rlWorkCertificate'", RelativeLayout.class);
    target.rlWorkIntentionTime = Utils.findRequiredViewAsType(source, R.id.rl_work_intention_time, "field 'rlWorkIntentionTime'", RelativeLayout.class);
    target.recyclerWorkIntention = Utils.findRequiredViewAsType(source, R.id.recycler_work_intention, "field 'recyclerWorkIntention'", RecyclerView.class);
    target.recyclerWorkOccupation = Utils.findRequiredViewAsType(source, R.id.recycler_work_occupation, "field 'recyclerWorkOccupation'", RecyclerView.class);
    target.recyclerWorkCertificate = Utils.findRequiredViewAsType(source, R.id.recycler_work_certificate, "field 'recyclerWorkCertificate'", RecyclerView.class);
    target.recyclerW_workIntentionTime = Utils.findRequiredViewAsType(source, R.id.recycler_work_intention_time, "field 'recyclerW_workIntentionTime'", RecyclerView.class);
    target.rlWorkRemark = Utils.findRequiredViewAsType(source, R.id.rl_work_remark, "field 'rlWorkRemark'", RelativeLayout.class);
    target.tvWorkRemark = Utils.findRequiredViewAsType(source, R.id.tv_work_remark, "field 'tvWorkRemark'", TextView.class);
    target.tvCurriculumVitaeEdit = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_vitae_edit, "field 'tvCurriculumVitaeEdit'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivRealname = Utils.findRequiredViewAsType(source, R.id.iv_realname, "field 'ivRealname'", ImageView.class);
  }

  /**
   * Must run on the activity that was bound; afterwards its view fields are null and must not be
   * used.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineCurriculumVitaeActivity target = this.target;
    // Throws on a second call, so release happens once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.ivGoback = null;
    target.ivMineHeadpic = null;
    target.tvName = null;
    target.tvInfo = null;
    target.ivInfoEdit = null;
    target.tvOccupationStatus = null;
    target.llOccupationStatus = null;
    target.rlWorkIntention = null;
    target.rlWorkExp = null;
    target.rlWorkCertificate = null;
    target.rlWorkIntentionTime = null;
    target.recyclerWorkIntention = null;
    target.recyclerWorkOccupation = null;
    target.recyclerWorkCertificate = null;
    target.recyclerW_workIntentionTime = null;
    target.rlWorkRemark = null;
    target.tvWorkRemark = null;
    target.tvCurriculumVitaeEdit = null;
    target.ivSex = null;
    target.ivRealname = null;
  }
}
