/*
 * Connects ResumePersonInfoActivity's five view fields to the views in its layout and releases
 * them. The one-argument constructor searches the activity window's decor view, while the other
 * searches a given root view, and each field is assigned by its id. unbind nulls the fields and
 * the saved target, so it works only once per binding.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class ResumePersonInfoActivity_ViewBinding implements Unbinder {
  private ResumePersonInfoActivity target;

  public ResumePersonInfoActivity_ViewBinding(ResumePersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumePersonInfoActivity_ViewBinding(ResumePersonInfoActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this lookup throw, with the field named in
    // the message.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvResumeInfoAge = Utils.findRequiredViewAsType(source, R.id.tv_resume_info_age, "field 'tvResumeInfoAge'", TextView.class);
    target.tvResumeInfoSex = Utils.findRequiredViewAsType(source, R.id.tv_resume_info_sex, "field 'tvResumeInfoSex'", TextView.class);
    target.etResumeInfoHeight = Utils.findRequiredViewAsType(source, R.id.et_resume_info_height, "field 'etResumeInfoHeight'", EditText.class);
    target.tvResumeInfoCommit = Utils.findRequiredViewAsType(source, R.id.tv_resume_info_commit, "field 'tvResumeInfoCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumePersonInfoActivity target = this.target;
    // Clearing target first makes any further unbind call throw rather than repeat the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.tvResumeInfoAge = null;
    target.tvResumeInfoSex = null;
    target.etResumeInfoHeight = null;
    target.tvResumeInfoCommit = null;
  }
}
