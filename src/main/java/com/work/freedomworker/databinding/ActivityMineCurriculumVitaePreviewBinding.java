/*
 * Holds typed references to the views of the activity_mine_curriculum_vitae_preview layout, so
 * callers can reach them without their own findViewById calls. Both inflate overloads end in bind.
 * bind looks up every required child by id under the root, and only if all are present passes them
 * to the private constructor. A single missing view aborts with a NullPointerException naming its
 * resource id. The resulting object never changes: every view reference is final and assigned
 * once, and getRoot returns the RelativeLayout to hand to setContentView or add to a parent.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class ActivityMineCurriculumVitaePreviewBinding implements ViewBinding {
  /**
   * The inflated layout root; it stays private and is reached through getRoot, while the child
   * views below are public fields read directly by callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * No listener, image or visibility is set on any of these image views in this class; all
   * behaviour comes from the code that holds the binding.
   */
  @NonNull
  public final ImageView ivAccessoryAdd;

  @NonNull
  public final ImageView ivEducationExpAdd;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final ImageView ivInfoEdit;

  @NonNull
  public final ImageView ivJobExpAdd;

  @NonNull
  public final ImageView ivMineHeadpic;

  @NonNull
  public final ImageView ivProjectExpAdd;

  /**
   * Declared as LinearLayout, so the view found under each matching id must really be of that
   * class for bind to succeed.
   */
  @NonNull
  public final LinearLayout llOccupationStatus;

  @NonNull
  public final LinearLayout llWorkEducation;

  /**
   * These lists are bound without an adapter or layout manager, and a RecyclerView lays out
   * nothing until it has both, so the caller must configure each one after bind returns.
   */
  @NonNull
  public final RecyclerView recyclerAccessory;

  @NonNull
  public final RecyclerView recyclerEducationExp;

  @NonNull
  public final RecyclerView recyclerJobExp;

  @NonNull
  public final RecyclerView recyclerProjectExp;

  @NonNull
  public final RecyclerView recyclerWorkCertificate;

  @NonNull
  public final RecyclerView recyclerWorkIntention;

  @NonNull
  public final RecyclerView recyclerWorkIntentionTime;

  @NonNull
  public final RecyclerView recyclerWorkOccupation;

  /**
   * Section containers and the title bar; like every field they are non-null once a binding
   * exists, because bind refuses to construct one otherwise.
   */
  @NonNull
  public final RelativeLayout rlAccessory;

  @NonNull
  public final RelativeLayout rlEducationExp;

  @NonNull
  public final RelativeLayout rlJobExp;

  @NonNull
  public final RelativeLayout rlProjectExp;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWorkBaseinfo;

  @NonNull
  public final RelativeLayout rlWorkCertificate;

  @NonNull
  public final RelativeLayout rlWorkEducation;

  @NonNull
  public final RelativeLayout rlWorkExp;

  @NonNull
  public final RelativeLayout rlWorkIntention;

  @NonNull
  public final RelativeLayout rlWorkIntentionTime;

  @NonNull
  public final RelativeLayout rlWorkIntroduction;

  @NonNull
  public final RelativeLayout rlWorkRemark;

  /**
   * Text views whose content comes entirely from the caller; this class never writes text into
   * them.
   */
  @NonNull
  public final TextView tvCurriculumVitaePreview;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOccupationStatus;

  @NonNull
  public final TextView tvWorkEducation;

  @NonNull
  public final TextView tvWorkIntroduction;

  @NonNull
  public final TextView tvWorkRemark;

  /**
   * Private, so bind is the only way to build an instance, and that is what keeps the NonNull
   * annotations true: every argument has already been checked for null before this call.
   * Parameters are positional and many share a type, so swapping two RelativeLayouts or two
   * RecyclerViews in the call would still compile but bind the wrong views.
   */
  private ActivityMineCurriculumVitaePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAccessoryAdd, @NonNull ImageView ivEducationExpAdd,
      @NonNull ImageView ivGoback, @NonNull ImageView ivInfoEdit, @NonNull ImageView ivJobExpAdd,
      @NonNull ImageView ivMineHeadpic, @NonNull ImageView ivProjectExpAdd,
      @NonNull LinearLayout llOccupationStatus, @NonNull LinearLayout llWorkEducation,
      @NonNull RecyclerView recyclerAccessory, @NonNull RecyclerView recyclerEducationExp,
      @NonNull RecyclerView recyclerJobExp, @NonNull RecyclerView recyclerProjectExp,
      @NonNull RecyclerView recyclerWorkCertificate, @NonNull RecyclerView recyclerWorkIntention,
      @NonNull RecyclerView recyclerWorkIntentionTime, @NonNull RecyclerView recyclerWorkOccupation,
      @NonNull RelativeLayout rlAccessory, @NonNull RelativeLayout rlEducationExp,
      @NonNull RelativeLayout rlJobExp, @NonNull RelativeLayout rlProjectExp,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlWorkBaseinfo,
      @NonNull RelativeLayout rlWorkCertificate, @NonNull RelativeLayout rlWorkEducation,
      @NonNull RelativeLayout rlWorkExp, @NonNull RelativeLayout rlWorkIntention,
      @NonNull RelativeLayout rlWorkIntentionTime, @NonNull RelativeLayout rlWorkIntroduction,
      @NonNull RelativeLayout rlWorkRemark, @NonNull TextView tvCurriculumVitaePreview,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvOccupationStatus,
      @NonNull TextView tvWorkEducation, @NonNull TextView tvWorkIntroduction,
      @NonNull TextView tvWorkRemark) {
    // Plain assignments only; no view is configured here, so building the binding has no visible
    // effect on the screen.
    this.rootView = rootView;
    this.ivAccessoryAdd = ivAccessoryAdd;
    this.ivEducationExpAdd = ivEducationExpAdd;
    this.ivGoback = ivGoback;
    this.ivInfoEdit = ivInfoEdit;
    this.ivJobExpAdd = ivJobExpAdd;
    this.ivMineHeadpic = ivMineHeadpic;
    this.ivProjectExpAdd = ivProjectExpAdd;
    this.llOccupationStatus = llOccupationStatus;
    this.llWorkEducation = llWorkEducation;
    this.recyclerAccessory = recyclerAccessory;
    this.recyclerEducationExp = recyclerEducationExp;
    this.recyclerJobExp = recyclerJobExp;
    this.recyclerProjectExp = recyclerProjectExp;
    this.recyclerWorkCertificate = recyclerWorkCertificate;
    this.recyclerWorkIntention = recyclerWorkIntention;
    this.recyclerWorkIntentionTime = recyclerWorkIntentionTime;
    this.recyclerWorkOccupation = recyclerWorkOccupation;
    this.rlAccessory = rlAccessory;
    this.rlEducationExp = rlEducationExp;
    this.rlJobExp = rlJobExp;
    this.rlProjectExp = rlProjectExp;
    this.rlTitle = rlTitle;
    this.rlWorkBaseinfo = rlWorkBaseinfo;
    this.rlWorkCertificate = rlWorkCertificate;
    this.rlWorkEducation = rlWorkEducation;
    this.rlWorkExp = rlWorkExp;
    this.rlWorkIntention = rlWorkIntention;
    this.rlWorkIntentionTime = rlWorkIntentionTime;
    this.rlWorkIntroduction = rlWorkIntroduction;
    this.rlWorkRemark = rlWorkRemark;
    this.tvCurriculumVitaePreview = tvCurriculumVitaePreview;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvOccupationStatus = tvOccupationStatus;
    this.tvWorkEducation = tvWorkEducation;
    this.tvWorkIntroduction = tvWorkIntroduction;
    this.tvWorkRemark = tvWorkRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, already cast to RelativeLayout, so callers need no
    // cast of their own.
    return rootView;
  }

  @NonNull
  public static ActivityMineCurriculumVitaePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and left detached,
    // which suits setContentView in an activity.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCurriculumVitaePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view itself; passing
    // the parent still lets it build the root's layout params from that parent's type.
    View root = inflater.inflate(R.layout.activity_mine_curriculum_vitae_preview, parent, false);
    // Attachment is done by hand so that root stays the inflated layout itself; had the inflater
    // attached it, inflate would have returned the parent instead. Asking for attachment with a
    // null parent throws NullPointerException on the next line, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does not care how the view was created, so it can also wrap a root inflated elsewhere,
    // provided it has this layout's ids and root type.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout holding every listed id somewhere beneath it.
   * findChildViewById searches the root's descendants, not the root itself, so an id placed only
   * on the root would count as missing.
   */
  @NonNull
  public static ActivityMineCurriculumVitaePreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // The labelled block is the single failure exit. Each failed lookup breaks out with id still
    // holding the id just tried. The block can only be left by such a break or by the return at
    // its end.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported; with both iv_goback and tv_name absent, for example, the message names
      // iv_goback.
      id = R.id.iv_accessory_add;
      ImageView ivAccessoryAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessoryAdd == null) {
        break missingId;
      }

      id = R.id.iv_education_exp_add;
      ImageView ivEducationExpAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivEducationExpAdd == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.iv_info_edit;
      ImageView ivInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoEdit == null) {
        break missingId;
      }

      id = R.id.iv_job_exp_add;
      ImageView ivJobExpAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivJobExpAdd == null) {
        break missingId;
      }

      id = R.id.iv_mine_headpic;
      ImageView ivMineHeadpic = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHeadpic == null) {
        break missingId;
      }

      id = R.id.iv_project_exp_add;
      ImageView ivProjectExpAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectExpAdd == null) {
        break missingId;
      }

      id = R.id.ll_occupation_status;
      // findChildViewById is generic, so assigning its result inserts a cast; if the view under
      // this id is some other class, a ClassCastException is thrown here instead of the
      // missing-view NullPointerException.
      LinearLayout llOccupationStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOccupationStatus == null) {
        break missingId;
      }

      id = R.id.ll_work_education;
      LinearLayout llWorkEducation = ViewBindings.findChildViewById(rootView, id);
      if (llWorkEducation == null) {
        break missingId;
      }

      id = R.id.recycler_accessory;
      // Each RecyclerView lookup succeeds on the id alone; its adapter state is not checked, so an
      // empty or unconfigured list still binds.
      RecyclerView recyclerAccessory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAccessory == null) {
        break missingId;
      }

      id = R.id.recycler_education_exp;
      RecyclerView recyclerEducationExp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEducationExp == null) {
        break missingId;
      }

      id = R.id.recycler_job_exp;
      RecyclerView recyclerJobExp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJobExp == null) {
        break missingId;
      }

      id = R.id.recycler_project_exp;
      RecyclerView recyclerProjectExp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProjectExp == null) {
        break missingId;
      }

      id = R.id.recycler_work_certificate;
      RecyclerView recyclerWorkCertificate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWorkCertificate == null) {
        break missingId;
      }

      id = R.id.recycler_work_intention;
      RecyclerView recyclerWorkIntention = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWorkIntention == null) {
        break missingId;
      }

      id = R.id.recycler_work_intention_time;
      RecyclerView recyclerWorkIntentionTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWorkIntentionTime == null) {
        break missingId;
      }

      id = R.id.recycler_work_occupation;
      RecyclerView recyclerWorkOccupation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWorkOccupation == null) {
        break missingId;
      }

      id = R.id.rl_accessory;
      RelativeLayout rlAccessory = ViewBindings.findChildViewById(rootView, id);
      if (rlAccessory == null) {
        break missingId;
      }

      id = R.id.rl_education_exp;
      RelativeLayout rlEducationExp = ViewBindings.findChildViewById(rootView, id);
      if (rlEducationExp == null) {
        break missingId;
      }

      id = R.id.rl_job_exp;
      RelativeLayout rlJobExp = ViewBindings.findChildViewById(rootView, id);
      if (rlJobExp == null) {
        break missingId;
      }

      id = R.id.rl_project_exp;
      RelativeLayout rlProjectExp = ViewBindings.findChildViewById(rootView, id);
      if (rlProjectExp == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_work_baseinfo;
      RelativeLayout rlWorkBaseinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkBaseinfo == null) {
        break missingId;
      }

      id = R.id.rl_work_certificate;
      RelativeLayout rlWorkCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkCertificate == null) {
        break missingId;
      }

      id = R.id.rl_work_education;
      RelativeLayout rlWorkEducation = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkEducation == null) {
        break missingId;
      }

      id = R.id.rl_work_exp;
      RelativeLayout rlWorkExp = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkExp == null) {
        break missingId;
      }

      id = R.id.rl_work_intention;
      RelativeLayout rlWorkIntention = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkIntention == null) {
        break missingId;
      }

      id = R.id.rl_work_intention_time;
      RelativeLayout rlWorkIntentionTime = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkIntentionTime == null) {
        break missingId;
      }

      id = R.id.rl_work_introduction;
      RelativeLayout rlWorkIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkIntroduction == null) {
        break missingId;
      }

      id = R.id.rl_work_remark;
      RelativeLayout rlWorkRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkRemark == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_vitae_preview;
      TextView tvCurriculumVitaePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumVitaePreview == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_occupation_status;
      TextView tvOccupationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupationStatus == null) {
        break missingId;
      }

      id = R.id.tv_work_education;
      TextView tvWorkEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkEducation == null) {
        break missingId;
      }

      id = R.id.tv_work_introduction;
      TextView tvWorkIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_work_remark;
      TextView tvWorkRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkRemark == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout; any other root type throws ClassCastException here even though every child
      // was found.
      return new ActivityMineCurriculumVitaePreviewBinding((RelativeLayout) rootView,
          ivAccessoryAdd, ivEducationExpAdd, ivGoback, ivInfoEdit, ivJobExpAdd, ivMineHeadpic,
          ivProjectExpAdd, llOccupationStatus, llWorkEducation, recyclerAccessory,
          recyclerEducationExp, recyclerJobExp, recyclerProjectExp, recyclerWorkCertificate,
          recyclerWorkIntention, recyclerWorkIntentionTime, recyclerWorkOccupation, rlAccessory,
          rlEducationExp, rlJobExp, rlProjectExp, rlTitle, rlWorkBaseinfo, rlWorkCertificate,
          rlWorkEducation, rlWorkExp, rlWorkIntention, rlWorkIntentionTime, rlWorkIntroduction,
          rlWorkRemark, tvCurriculumVitaePreview, tvInfo, tvName, tvOccupationStatus,
          tvWorkEducation, tvWorkIntroduction, tvWorkRemark);
    }
    // Only reachable through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message identifies the view rather than showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null means inflate and bind never hand out a partial
    // binding; every successful result has all 37 views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
