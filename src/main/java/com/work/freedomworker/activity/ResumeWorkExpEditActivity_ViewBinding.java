/*
 * Connects the edit activity's nine view fields to views in its layout, and releases them again.
 * The one-argument constructor searches the window's decor view. Each lookup goes through
 * ButterKnife's findRequiredViewAsType, which throws if an id is missing or the view has a
 * different type.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class ResumeWorkExpEditActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value marks the binding as already released.
   */
  private ResumeWorkExpEditActivity target;

  public ResumeWorkExpEditActivity_ViewBinding(ResumeWorkExpEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeWorkExpEditActivity_ViewBinding(ResumeWorkExpEditActivity target, View source) {
    this.target = target;

    // The quoted field name is what appears in the exception message when a lookup fails.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.etWorkExpCompany = Utils.findRequiredViewAsType(source, R.id.et_work_exp_company, "field 'etWorkExpCompany'", EditText.class);
    target.etWorkExpDepartment = Utils.findRequiredViewAsType(source, R.id.et_work_exp_department, "field 'etWorkExpDepartment'", EditText.class);
    target.etWorkExpPositionName = Utils.findRequiredViewAsType(source, R.id.et_work_exp_positionname, "field 'etWorkExpPositionName'", EditText.class);
    target.tvWorkExpStartdate = Utils.findRequiredViewAsType(source, R.id.tv_work_exp_startdate, "field 'tvWorkExpStartdate'", TextView.class);
    target.tvWorkExpEnddate = Utils.findRequiredViewAsType(source, R.id.tv_work_exp_enddate, "field 'tvWorkExpEnddate'", TextView.class);
    target.etWorkExpContent = Utils.findRequiredViewAsType(source, R.id.et_work_exp_content, "field 'etWorkExpContent'", EditText.class);
    target.tvResumeWorkExpCommit = Utils.findRequiredViewAsType(source, R.id.tv_resume_work_exp_commit, "field 'tvResumeWorkExpCommit'", TextView.class);
    target.tvResumeWorkExpDetele = Utils.findRequiredViewAsType(source, R.id.tv_resume_work_exp_delete, "field 'tvResumeWorkExpDetele'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeWorkExpEditActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views after unbinding.
    target.ivGoback = null;
    target.etWorkExpCompany = null;
    target.etWorkExpDepartment = null;
    target.etWorkExpPositionName = null;
    target.tvWorkExpStartdate = null;
    target.tvWorkExpEnddate = null;
    target.etWorkExpContent = null;
    target.tvResumeWorkExpCommit = null;
    target.tvResumeWorkExpDetele = null;
  }
}
