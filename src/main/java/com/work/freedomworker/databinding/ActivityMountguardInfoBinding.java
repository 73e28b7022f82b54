/*
 * Maps the activity_mountguard_info layout onto fields: a height EditText, two upload image and
 * text pairs, a RecyclerView, and several containers. inflate creates the view tree and always
 * hands the root to bind. bind looks up thirteen ids in order and builds the binding only when
 * none is missing. Every exposed field is therefore non-null, and a missing id ends in a
 * NullPointerException that carries that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class ActivityMountguardInfoBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; bind requires the inflated root to be a RelativeLayout
   * and casts it without checking.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be an EditText or a subclass in the layout, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final EditText etMountguardHeight;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final ImageView ivMountguardUploadHealth;

  @NonNull
  public final ImageView ivMountguardUploadStudent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOccupationStatus;

  @NonNull
  public final RecyclerView recyclerWorkIntention;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWorkIntention;

  @NonNull
  public final TextView tvMountguardCommit;

  @NonNull
  public final TextView tvMountguardUploadHealth;

  @NonNull
  public final TextView tvMountguardUploadStudent;

  @NonNull
  public final TextView tvOccupationStatus;

  /**
   * Private, so an instance exists only after bind has checked all thirteen views for null.
   */
  private ActivityMountguardInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMountguardHeight, @NonNull ImageView ivGoback,
      @NonNull ImageView ivMountguardUploadHealth, @NonNull ImageView ivMountguardUploadStudent,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llOccupationStatus,
      @NonNull RecyclerView recyclerWorkIntention, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlWorkIntention, @NonNull TextView tvMountguardCommit,
      @NonNull TextView tvMountguardUploadHealth, @NonNull TextView tvMountguardUploadStudent,
      @NonNull TextView tvOccupationStatus) {
    this.rootView = rootView;
    this.etMountguardHeight = etMountguardHeight;
    this.ivGoback = ivGoback;
    this.ivMountguardUploadHealth = ivMountguardUploadHealth;
    this.ivMountguardUploadStudent = ivMountguardUploadStudent;
    this.llBottom = llBottom;
    this.llOccupationStatus = llOccupationStatus;
    this.recyclerWorkIntention = recyclerWorkIntention;
    this.rlTitle = rlTitle;
    this.rlWorkIntention = rlWorkIntention;
    this.tvMountguardCommit = tvMountguardCommit;
    this.tvMountguardUploadHealth = tvMountguardUploadHealth;
    this.tvMountguardUploadStudent = tvMountguardUploadStudent;
    this.tvOccupationStatus = tvOccupationStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout params are not generated from any container.
   */
  @NonNull
  public static ActivityMountguardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMountguardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the next step
    // so that root is the layout's own root view.
    View root = inflater.inflate(R.layout.activity_mountguard_info, parent, false);
    // A true flag with a null parent throws from addView, so callers must pair attachment with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMountguardInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id set to the id that
    // was not found.
    missingId: {
      // Lookups follow field order. If et_mountguard_height itself is absent, id is
      // R.id.et_mountguard_height and nothing else is looked up.
      id = R.id.et_mountguard_height;
      EditText etMountguardHeight = ViewBindings.findChildViewById(rootView, id);
      if (etMountguardHeight == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.iv_mountguard_upload_health;
      ImageView ivMountguardUploadHealth = ViewBindings.findChildViewById(rootView, id);
      if (ivMountguardUploadHealth == null) {
        break missingId;
      }

      id = R.id.iv_mountguard_upload_student;
      ImageView ivMountguardUploadStudent = ViewBindings.findChildViewById(rootView, id);
      if (ivMountguardUploadStudent == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_occupation_status;
      LinearLayout llOccupationStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOccupationStatus == null) {
        break missingId;
      }

      id = R.id.recycler_work_intention;
      RecyclerView recyclerWorkIntention = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWorkIntention == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_work_intention;
      RelativeLayout rlWorkIntention = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkIntention == null) {
        break missingId;
      }

      id = R.id.tv_mountguard_commit;
      TextView tvMountguardCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvMountguardCommit == null) {
        break missingId;
      }

      id = R.id.tv_mountguard_upload_health;
      TextView tvMountguardUploadHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvMountguardUploadHealth == null) {
        break missingId;
      }

      id = R.id.tv_mountguard_upload_student;
      TextView tvMountguardUploadStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvMountguardUploadStudent == null) {
        break missingId;
      }

      id = R.id.tv_occupation_status;
      TextView tvOccupationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupationStatus == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each argument is non-null.
      return new ActivityMountguardInfoBinding((RelativeLayout) rootView, etMountguardHeight,
          ivGoback, ivMountguardUploadHealth, ivMountguardUploadStudent, llBottom,
          llOccupationStatus, recyclerWorkIntention, rlTitle, rlWorkIntention, tvMountguardCommit,
          tvMountguardUploadHealth, tvMountguardUploadStudent, tvOccupationStatus);
    }
    // Converts the failing id into its resource name for the message, for example the entry for
    // rl_work_intention if that were the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
