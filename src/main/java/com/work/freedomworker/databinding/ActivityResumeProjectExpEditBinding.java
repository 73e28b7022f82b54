/*
 * Binds layout activity_resume_project_exp_edit: inflate builds the tree, and bind finds nine
 * required children by id and returns them in one binding, or throws for the first one absent.
 * Each public field is a final reference into that tree, set once and valid as long as the tree
 * is.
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

public final class ActivityResumeProjectExpEditBinding implements ViewBinding {
  /**
   * The layout's root must be a RelativeLayout, since bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etWorkExpContent;

  @NonNull
  public final EditText etWorkExpPositionname;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvResumeProjectExpCommit;

  @NonNull
  public final TextView tvResumeProjectExpDelete;

  @NonNull
  public final TextView tvWorkExpEnddate;

  @NonNull
  public final TextView tvWorkExpStartdate;

  /**
   * Private, so that only bind, after finding every view, can create a binding.
   */
  private ActivityResumeProjectExpEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etWorkExpContent, @NonNull EditText etWorkExpPositionname,
      @NonNull ImageView ivGoback, @NonNull LinearLayout llCommit,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvResumeProjectExpCommit,
      @NonNull TextView tvResumeProjectExpDelete, @NonNull TextView tvWorkExpEnddate,
      @NonNull TextView tvWorkExpStartdate) {
    this.rootView = rootView;
    this.etWorkExpContent = etWorkExpContent;
    this.etWorkExpPositionname = etWorkExpPositionname;
    this.ivGoback = ivGoback;
    this.llCommit = llCommit;
    this.rlTitle = rlTitle;
    this.tvResumeProjectExpCommit = tvResumeProjectExpCommit;
    this.tvResumeProjectExpDelete = tvResumeProjectExpDelete;
    this.tvWorkExpEnddate = tvWorkExpEnddate;
    this.tvWorkExpStartdate = tvWorkExpStartdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeProjectExpEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container is used to build the root's layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeProjectExpEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately so that bind always gets this layout's root, never the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_resume_project_exp_edit, parent, false);
    // This branch needs a non-null parent; when the flag is true with no parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeProjectExpEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first null; id always holds the one
      // just tried, so the error below names exactly that view.
      id = R.id.et_work_exp_content;
      EditText etWorkExpContent = ViewBindings.findChildViewById(rootView, id);
      if (etWorkExpContent == null) {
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

      // Only the id names show these two views' roles; the binding itself attaches no behaviour to
      // them.
      id = R.id.tv_resume_project_exp_commit;
      TextView tvResumeProjectExpCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeProjectExpCommit == null) {
        break missingId;
      }

      id = R.id.tv_resume_project_exp_delete;
      TextView tvResumeProjectExpDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeProjectExpDelete == null) {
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

      // Every reference is non-null at this point; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityResumeProjectExpEditBinding((RelativeLayout) rootView, etWorkExpContent,
          etWorkExpPositionname, ivGoback, llCommit, rlTitle, tvResumeProjectExpCommit,
          tvResumeProjectExpDelete, tvWorkExpEnddate, tvWorkExpStartdate);
    }
    // For example, if et_work_exp_positionname is absent, id still holds it, and the message ends
    // in id/et_work_exp_positionname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
