/*
 * Binds the views of the work-experience edit layout to typed fields, so callers can reach them
 * without their own lookups. Either inflate overload inflates the layout detached, adds it to the
 * parent only if asked, and hands it to bind. bind resolves eleven child ids in a fixed order and
 * builds an instance only when all of them are found. The first missing id stops the search and is
 * reported by resource name in a NullPointerException, so a layout that drops or renames one of
 * these views fails at bind time instead of later.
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

/**
 * Every field is final and set once in the private constructor, so an instance always holds the
 * views from one successful bind.
 */
public final class ActivityResumeWorkExpEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etWorkExpCompany;

  @NonNull
  public final EditText etWorkExpContent;

  @NonNull
  public final EditText etWorkExpDepartment;

  @NonNull
  public final EditText etWorkExpPositionname;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvResumeWorkExpCommit;

  @NonNull
  public final TextView tvResumeWorkExpDelete;

  @NonNull
  public final TextView tvWorkExpEnddate;

  @NonNull
  public final TextView tvWorkExpStartdate;

  /**
   * Private so that bind is the only way in, which means each argument has passed a null check
   * before it arrives here.
   */
  private ActivityResumeWorkExpEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etWorkExpCompany, @NonNull EditText etWorkExpContent,
      @NonNull EditText etWorkExpDepartment, @NonNull EditText etWorkExpPositionname,
      @NonNull ImageView ivGoback, @NonNull LinearLayout llCommit,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvResumeWorkExpCommit,
      @NonNull TextView tvResumeWorkExpDelete, @NonNull TextView tvWorkExpEnddate,
      @NonNull TextView tvWorkExpStartdate) {
    this.rootView = rootView;
    this.etWorkExpCompany = etWorkExpCompany;
    this.etWorkExpContent = etWorkExpContent;
    this.etWorkExpDepartment = etWorkExpDepartment;
    this.etWorkExpPositionname = etWorkExpPositionname;
    this.ivGoback = ivGoback;
    this.llCommit = llCommit;
    this.rlTitle = rlTitle;
    this.tvResumeWorkExpCommit = tvResumeWorkExpCommit;
    this.tvResumeWorkExpDelete = tvResumeWorkExpDelete;
    this.tvWorkExpEnddate = tvWorkExpEnddate;
    this.tvWorkExpStartdate = tvWorkExpStartdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeWorkExpEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the layout is inflated standalone and the root gets
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeWorkExpEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent shapes the root's layout params
    // while the returned view stays the layout root rather than the parent; the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_resume_work_exp_edit, parent, false);
    // When attachToParent is true, parent must be non-null despite its Nullable mark, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityResumeWorkExpEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this labelled block skips the return below, so control falls to the error
    // path with id still holding the lookup that failed.
    missingId: {
      id = R.id.et_work_exp_company;
      EditText etWorkExpCompany = ViewBindings.findChildViewById(rootView, id);
      if (etWorkExpCompany == null) {
        break missingId;
      }

      id = R.id.et_work_exp_content;
      EditText etWorkExpContent = ViewBindings.findChildViewById(rootView, id);
      if (etWorkExpContent == null) {
        break missingId;
      }

      id = R.id.et_work_exp_department;
      EditText etWorkExpDepartment = ViewBindings.findChildViewById(rootView, id);
      if (etWorkExpDepartment == null) {
        break missingId;
      }

      id = R.id.et_work_exp_positionname;
      EditText etWorkExpPositionname = ViewBindings.findChildViewById(rootView, id);
      if (etWorkExpPositionname == null) {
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

      id = R.id.tv_resume_work_exp_commit;
      TextView tvResumeWorkExpCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeWorkExpCommit == null) {
        break missingId;
      }

      id = R.id.tv_resume_work_exp_delete;
      TextView tvResumeWorkExpDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeWorkExpDelete == null) {
        break missingId;
      }

      id = R.id.tv_work_exp_enddate;
      TextView tvWorkExpEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExpEnddate == null) {
        break missingId;
      }

      id = R.id.tv_work_exp_startdate;
      TextView tvWorkExpStartdate = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExpStartdate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout's root element
      // is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityResumeWorkExpEditBinding((RelativeLayout) rootView, etWorkExpCompany,
          etWorkExpContent, etWorkExpDepartment, etWorkExpPositionname, ivGoback, llCommit, rlTitle,
          tvResumeWorkExpCommit, tvResumeWorkExpDelete, tvWorkExpEnddate, tvWorkExpStartdate);
    }
    // Turns the failed integer id into its resource name; for example, a missing
    // tv_work_exp_enddate is reported under that name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
