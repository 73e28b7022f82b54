/*
 * Binds the education-entry editor's nine views, including edit texts, a layout row and text
 * views, into the activity's fields by id under a root view, and nulls them again on unbind. The
 * one-argument constructor takes the window's decor view as that root, so the content view must be
 * set before binding.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class ResumeEducationExpEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
   */
  private ResumeEducationExpEditActivity target;

  public ResumeEducationExpEditActivity_ViewBinding(ResumeEducationExpEditActivity target) {
    // Looking up under the decor view searches the whole window's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeEducationExpEditActivity_ViewBinding(ResumeEducationExpEditActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view's type
    // differs. Every id here must therefore exist in the layout.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.etEduExpSchoolname = Utils.findRequiredViewAsType(source, R.id.et_exp_schoolname, "field 'etEduExpSchoolname'", EditText.class);
    target.tvEduExpStartdate = Utils.findRequiredViewAsType(source, R.id.tv_exp_startdate, "field 'tvEduExpStartdate'", TextView.class);
    target.tvEduExpEnddate = Utils.findRequiredViewAsType(source, R.id.tv_exp_enddate, "field 'tvEduExpEnddate'", TextView.class);
    target.tvEduLevel = Utils.findRequiredViewAsType(source, R.id.tv_edu_level, "field 'tvEduLevel'", TextView.class);
    target.rlWorkEducation = Utils.findRequiredViewAsType(source, R.id.rl_work_education, "field 'rlWorkEducation'", RelativeLayout.class);
    target.etEduExpCareername = Utils.findRequiredViewAsType(source, R.id.et_exp_careername, "field 'etEduExpCareername'", EditText.class);
    target.tvResumeEducationExpDelete = Utils.findRequiredViewAsType(source, R.id.tv_resume_education_exp_delete, "field 'tvResumeEducationExpDelete'", TextView.class);
    target.tvResumeEducationExpCommit = Utils.findRequiredViewAsType(source, R.id.tv_resume_education_exp_commit, "field 'tvResumeEducationExpCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeEducationExpEditActivity target = this.target;
    // Unbinding twice throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field means the activity no longer references these views after unbinding.
    target.ivGoback = null;
    target.etEduExpSchoolname = null;
    target.tvEduExpStartdate = null;
    target.tvEduExpEnddate = null;
    target.tvEduLevel = null;
    target.rlWorkEducation = null;
    target.etEduExpCareername = null;
    target.tvResumeEducationExpDelete = null;
    target.tvResumeEducationExpCommit = null;
  }
}
