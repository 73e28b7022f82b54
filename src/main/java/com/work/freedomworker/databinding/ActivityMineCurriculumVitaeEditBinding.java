/*
 * Binds the views of the activity_mine_curriculum_vitae_edit layout to typed, final fields, so
 * callers can reach them without their own findViewById calls. Either inflate overload builds the
 * layout's view tree and hands it to bind, or a caller passes an already inflated tree straight to
 * bind. bind looks up every required child by resource id in a fixed order and builds the object
 * only once all of them are found. The first absent id ends the search and raises an exception
 * naming it. The object holds nothing but view references, and getRoot returns the top
 * RelativeLayout that the caller attaches or sets as content.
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

public final class ActivityMineCurriculumVitaeEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It holds the same view that bind received, cast
   * to RelativeLayout, so the layout's top element must be a RelativeLayout for binding to
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * None of the view fields can be null after construction, because bind calls the constructor
   * only when every lookup has returned a view. Callers may use them without null checks for as
   * long as this binding lives.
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

  @NonNull
  public final ImageView ivRealname;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llJobworthInfo;

  @NonNull
  public final LinearLayout llOccupationStatus;

  @NonNull
  public final LinearLayout llTvCurriculumVitae;

  @NonNull
  public final LinearLayout llWorkEducation;

  /**
   * These RecyclerView fields arrive without adapters or layout managers, since bind only finds
   * them. Whatever code owns this binding must configure them before they show any rows.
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

  @NonNull
  public final TextView tvCurriculumVitaePreview;

  @NonNull
  public final TextView tvCurriculumVitaeSave;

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
   * Private, so bind is the only way to get an instance. The parameters are positional and many
   * share a type, so swapping two RecyclerViews or two TextViews here or in the call inside bind
   * would still compile but would wire each field to the wrong view.
   */
  private ActivityMineCurriculumVitaeEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAccessoryAdd, @NonNull ImageView ivEducationExpAdd,
      @NonNull ImageView ivGoback, @NonNull ImageView ivInfoEdit, @NonNull ImageView ivJobExpAdd,
      @NonNull ImageView ivMineHeadpic, @NonNull ImageView ivProjectExpAdd,
      @NonNull ImageView ivRealname, @NonNull ImageView ivSex, @NonNull LinearLayout llJobworthInfo,
      @NonNull LinearLayout llOccupationStatus, @NonNull LinearLayout llTvCurriculumVitae,
      @NonNull LinearLayout llWorkEducation, @NonNull RecyclerView recyclerAccessory,
      @NonNull RecyclerView recyclerEducationExp, @NonNull RecyclerView recyclerJobExp,
      @NonNull RecyclerView recyclerProjectExp, @NonNull RecyclerView recyclerWorkCertificate,
      @NonNull RecyclerView recyclerWorkIntention, @NonNull RecyclerView recyclerWorkIntentionTime,
      @NonNull RecyclerView recyclerWorkOccupation, @NonNull RelativeLayout rlAccessory,
      @NonNull RelativeLayout rlEducationExp, @NonNull RelativeLayout rlJobExp,
      @NonNull RelativeLayout rlProjectExp, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlWorkBaseinfo, @NonNull RelativeLayout rlWorkCertificate,
      @NonNull RelativeLayout rlWorkEducation, @NonNull RelativeLayout rlWorkExp,
      @NonNull RelativeLayout rlWorkIntention, @NonNull RelativeLayout rlWorkIntentionTime,
      @NonNull RelativeLayout rlWorkIntroduction, @NonNull RelativeLayout rlWorkRemark,
      @NonNull TextView tvCurriculumVitaePreview, @NonNull TextView tvCurriculumVitaeSave,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvOccupationStatus,
      @NonNull TextView tvWorkEducation, @NonNull TextView tvWorkIntroduction,
      @NonNull TextView tvWorkRemark) {
    // Each assignment stores the reference exactly as bind passed it, with no checks or copies.
    // The fields then point at the live views in the inflated hierarchy.
    this.rootView = rootView;
    this.ivAccessoryAdd = ivAccessoryAdd;
    this.ivEducationExpAdd = ivEducationExpAdd;
    this.ivGoback = ivGoback;
    this.ivInfoEdit = ivInfoEdit;
    this.ivJobExpAdd = ivJobExpAdd;
    this.ivMineHeadpic = ivMineHeadpic;
    this.ivProjectExpAdd = ivProjectExpAdd;
    this.ivRealname = ivRealname;
    this.ivSex = ivSex;
    this.llJobworthInfo = llJobworthInfo;
    this.llOccupationStatus = llOccupationStatus;
    this.llTvCurriculumVitae = llTvCurriculumVitae;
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
    this.tvCurriculumVitaeSave = tvCurriculumVitaeSave;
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
    // Returns the same RelativeLayout on every call. The narrower return type overrides
    // ViewBinding's View-typed getRoot, so callers can use RelativeLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMineCurriculumVitaeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot generate layout params from the root element's
    // layout_ attributes, so those attributes are dropped. This overload fits a root that becomes
    // an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCurriculumVitaeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false so that root is this layout's own top view
    // and not the parent, which is what bind must receive. The parent is still passed so the
    // root's layout_ attributes are turned into layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_mine_curriculum_vitae_edit, parent, false);
    // Attaching happens here by hand instead. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach. If a required view is missing, the exception comes
    // from bind while root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMineCurriculumVitaeEditBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup. When a break leaves the block, it is
    // therefore the id that was not found, and the message below uses it.
    int id;
    // A labeled block stands in for a chain of nested ifs. Any break skips the construction and
    // return and falls through to the throw after the block.
    missingId: {
      id = R.id.iv_accessory_add;
      // findChildViewById returns null when no view with this id exists under rootView. Its
      // generic result is cast to the declared type at this assignment, so a view of another class
      // with this id throws ClassCastException here instead of reaching the null check.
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

      id = R.id.iv_realname;
      ImageView ivRealname = ViewBindings.findChildViewById(rootView, id);
      if (ivRealname == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      // The checks run in field order, not in layout order. If both ll_jobworth_info and rl_title
      // were absent, the error would name ll_jobworth_info, since it is looked up first.
      id = R.id.ll_jobworth_info;
      LinearLayout llJobworthInfo = ViewBindings.findChildViewById(rootView, id);
      if (llJobworthInfo == null) {
        break missingId;
      }

      id = R.id.ll_occupation_status;
      LinearLayout llOccupationStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOccupationStatus == null) {
        break missingId;
      }

      id = R.id.ll_tv_curriculum_vitae;
      LinearLayout llTvCurriculumVitae = ViewBindings.findChildViewById(rootView, id);
      if (llTvCurriculumVitae == null) {
        break missingId;
      }

      id = R.id.ll_work_education;
      LinearLayout llWorkEducation = ViewBindings.findChildViewById(rootView, id);
      if (llWorkEducation == null) {
        break missingId;
      }

      // The RecyclerView lookups follow the same pattern. A RecyclerView present in the layout but
      // under a different id would still count as missing.
      id = R.id.recycler_accessory;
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

      // Every RelativeLayout section, from rl_accessory through rl_work_remark, is required.
      // Making one optional in the layout would make bind fail on screens that leave it out,
      // because there is no nullable field path here.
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

      // The TextView checks come last, so a layout missing only a TextView still runs all of the
      // earlier lookups before failing.
      id = R.id.tv_curriculum_vitae_preview;
      TextView tvCurriculumVitaePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumVitaePreview == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_vitae_save;
      TextView tvCurriculumVitaeSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumVitaeSave == null) {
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

      // The last lookup. Passing this check means all required ids were found, and control reaches
      // the return inside the block.
      id = R.id.tv_work_remark;
      TextView tvWorkRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkRemark == null) {
        break missingId;
      }

      // Built only on the success path, so a caller never gets a partly bound object. The argument
      // order must match the constructor's parameter list exactly.
      return new ActivityMineCurriculumVitaeEditBinding((RelativeLayout) rootView, ivAccessoryAdd,
          ivEducationExpAdd, ivGoback, ivInfoEdit, ivJobExpAdd, ivMineHeadpic, ivProjectExpAdd,
          ivRealname, ivSex, llJobworthInfo, llOccupationStatus, llTvCurriculumVitae,
          llWorkEducation, recyclerAccessory, recyclerEducationExp, recyclerJobExp,
          recyclerProjectExp, recyclerWorkCertificate, recyclerWorkIntention,
          recyclerWorkIntentionTime, recyclerWorkOccupation, rlAccessory, rlEducationExp, rlJobExp,
          rlProjectExp, rlTitle, rlWorkBaseinfo, rlWorkCertificate, rlWorkEducation, rlWorkExp,
          rlWorkIntention, rlWorkIntentionTime, rlWorkIntroduction, rlWorkRemark,
          tvCurriculumVitaePreview, tvCurriculumVitaeSave, tvInfo, tvName, tvOccupationStatus,
          tvWorkEducation, tvWorkIntroduction, tvWorkRemark);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, for example com.work.freedomworker:id/rl_title when rl_title was
    // the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks a required id fails at bind time
    // with a readable name, not later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
