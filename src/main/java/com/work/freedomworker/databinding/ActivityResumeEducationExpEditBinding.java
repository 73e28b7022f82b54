/*
 * Gives typed access to the views of layout activity_resume_education_exp_edit. inflate builds the
 * tree from that resource and passes its root to bind, which looks up each required child by id
 * and either returns a binding holding all eleven or throws naming the first id it could not find.
 * The binding keeps only final references set once in the constructor, so it can exist only after
 * the tree exists and stays valid for as long as that tree does.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class ActivityResumeEducationExpEditBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts whatever root it receives to RelativeLayout, so the
   * layout's outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etExpCareername;

  @NonNull
  public final EditText etExpSchoolname;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWorkEducation;

  @NonNull
  public final TextView tvEduLevel;

  @NonNull
  public final TextView tvExpEnddate;

  @NonNull
  public final TextView tvExpStartdate;

  @NonNull
  public final TextView tvResumeEducationExpCommit;

  @NonNull
  public final TextView tvResumeEducationExpDelete;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityResumeEducationExpEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etExpCareername, @NonNull EditText etExpSchoolname,
      @NonNull ImageView ivGoback, @NonNull LinearLayout llCommit,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlWorkEducation,
      @NonNull TextView tvEduLevel, @NonNull TextView tvExpEnddate,
      @NonNull TextView tvExpStartdate, @NonNull TextView tvResumeEducationExpCommit,
      @NonNull TextView tvResumeEducationExpDelete) {
    this.rootView = rootView;
    this.etExpCareername = etExpCareername;
    this.etExpSchoolname = etExpSchoolname;
    this.ivGoback = ivGoback;
    this.llCommit = llCommit;
    this.rlTitle = rlTitle;
    this.rlWorkEducation = rlWorkEducation;
    this.tvEduLevel = tvEduLevel;
    this.tvExpEnddate = tvExpEnddate;
    this.tvExpStartdate = tvExpStartdate;
    this.tvResumeEducationExpCommit = tvResumeEducationExpCommit;
    this.tvResumeEducationExpDelete = tvResumeEducationExpDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeEducationExpEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeEducationExpEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here and done by hand below, because inflating with attach on would
    // return the parent, not this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_resume_education_exp_edit, parent, false);
    // A true flag needs a non-null parent; with null this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeEducationExpEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it still holds the first
      // missing view's id; views are checked in this fixed order and later ones are never looked
      // up.
      id = R.id.et_exp_careername;
      EditText etExpCareername = ViewBindings.findChildViewById(rootView, id);
      if (etExpCareername == null) {
        break missingId;
      }

      id = R.id.et_exp_schoolname;
      EditText etExpSchoolname = ViewBindings.findChildViewById(rootView, id);
      if (etExpSchoolname == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.ll_commit;
      LinearLayout llCommit = ViewBindings.findChildViewById(rootView, id);
      if (llCommit == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_work_education;
      RelativeLayout rlWorkEducation = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkEducation == null) {
        break missingId;
      }

      id = R.id.tv_edu_level;
      TextView tvEduLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEduLevel == null) {
        break missingId;
      }

      id = R.id.tv_exp_enddate;
      TextView tvExpEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpEnddate == null) {
        break missingId;
      }

      id = R.id.tv_exp_startdate;
      TextView tvExpStartdate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpStartdate == null) {
        break missingId;
      }

      id = R.id.tv_resume_education_exp_commit;
      TextView tvResumeEducationExpCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeEducationExpCommit == null) {
        break missingId;
      }

      id = R.id.tv_resume_education_exp_delete;
      TextView tvResumeEducationExpDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeEducationExpDelete == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no binding is ever built with a missing view.
      return new ActivityResumeEducationExpEditBinding((RelativeLayout) rootView, etExpCareername,
          etExpSchoolname, ivGoback, llCommit, rlTitle, rlWorkEducation, tvEduLevel, tvExpEnddate,
          tvExpStartdate, tvResumeEducationExpCommit, tvResumeEducationExpDelete);
    }
    // getResourceName turns the int into a package:id/name string, for example ending in
    // id/et_exp_careername when the first lookup failed, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
