/*
 * Binds the activity_occupation_status layout to typed fields: three ImageButtons, each paired
 * with an ImageView whose id ends in _select, plus a back image, a title container and a commit
 * text. inflate produces the view tree and routes its root to bind. bind checks nine ids in
 * declaration order and builds the binding only when all are present. It never returns a binding
 * with a null field; a missing view ends in a NullPointerException naming its id.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class ActivityOccupationStatusBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot; it must be a LinearLayout because bind casts it to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  /**
   * Declared as ImageButton, so the layout's iv_status_freework view must be an ImageButton or
   * subclass, or bind fails on assignment with a ClassCastException; the same applies to
   * iv_status_student and iv_status_work.
   */
  @NonNull
  public final ImageButton ivStatusFreework;

  /**
   * Declared as a plain ImageView, unlike the ImageButton fields, so any ImageView type matches
   * this id.
   */
  @NonNull
  public final ImageView ivStatusFreeworkSelect;

  @NonNull
  public final ImageButton ivStatusStudent;

  @NonNull
  public final ImageView ivStatusStudentSelect;

  @NonNull
  public final ImageButton ivStatusWork;

  @NonNull
  public final ImageView ivStatusWorkSelect;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvStatusCommit;

  /**
   * Private, so bind is the sole creator and every field arrives already checked for null.
   */
  private ActivityOccupationStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoback, @NonNull ImageButton ivStatusFreework,
      @NonNull ImageView ivStatusFreeworkSelect, @NonNull ImageButton ivStatusStudent,
      @NonNull ImageView ivStatusStudentSelect, @NonNull ImageButton ivStatusWork,
      @NonNull ImageView ivStatusWorkSelect, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvStatusCommit) {
    this.rootView = rootView;
    this.ivGoback = ivGoback;
    this.ivStatusFreework = ivStatusFreework;
    this.ivStatusFreeworkSelect = ivStatusFreeworkSelect;
    this.ivStatusStudent = ivStatusStudent;
    this.ivStatusStudentSelect = ivStatusStudentSelect;
    this.ivStatusWork = ivStatusWork;
    this.ivStatusWorkSelect = ivStatusWorkSelect;
    this.rlTitle = rlTitle;
    this.tvStatusCommit = tvStatusCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOccupationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOccupationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only contributes layout params; attachment is handled below so that root
    // stays the layout root.
    View root = inflater.inflate(R.layout.activity_occupation_status, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOccupationStatusBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed check breaks to the throw below and skips construction, so id identifies the
    // first absent view.
    missingId: {
      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      // If iv_goback was found but iv_status_freework is absent, the break leaves id at
      // R.id.iv_status_freework and the remaining seven lookups are skipped.
      id = R.id.iv_status_freework;
      ImageButton ivStatusFreework = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusFreework == null) {
        break missingId;
      }

      id = R.id.iv_status_freework_select;
      ImageView ivStatusFreeworkSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusFreeworkSelect == null) {
        break missingId;
      }

      id = R.id.iv_status_student;
      ImageButton ivStatusStudent = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusStudent == null) {
        break missingId;
      }

      id = R.id.iv_status_student_select;
      ImageView ivStatusStudentSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusStudentSelect == null) {
        break missingId;
      }

      id = R.id.iv_status_work;
      ImageButton ivStatusWork = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusWork == null) {
        break missingId;
      }

      id = R.id.iv_status_work_select;
      ImageView ivStatusWorkSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusWorkSelect == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_commit;
      TextView tvStatusCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCommit == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views.
      return new ActivityOccupationStatusBinding((LinearLayout) rootView, ivGoback,
          ivStatusFreework, ivStatusFreeworkSelect, ivStatusStudent, ivStatusStudentSelect,
          ivStatusWork, ivStatusWorkSelect, rlTitle, tvStatusCommit);
    }
    // Turns the failing numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
