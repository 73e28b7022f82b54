/*
 * Binds layout activity_resume_person_info. inflate builds the tree from the resource and hands
 * the root to bind, which finds six required children by id and returns them together. If any is
 * absent, it throws NullPointerException naming it. The references never change after
 * construction.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class ActivityResumePersonInfoBinding implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout, so the layout's outermost element must be that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etResumeInfoHeight;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvResumeInfoAge;

  @NonNull
  public final TextView tvResumeInfoCommit;

  @NonNull
  public final TextView tvResumeInfoSex;

  /**
   * Private, so bind is the only path in and no field can be null.
   */
  private ActivityResumePersonInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etResumeInfoHeight, @NonNull ImageView ivGoback,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvResumeInfoAge,
      @NonNull TextView tvResumeInfoCommit, @NonNull TextView tvResumeInfoSex) {
    this.rootView = rootView;
    this.etResumeInfoHeight = etResumeInfoHeight;
    this.ivGoback = ivGoback;
    this.rlTitle = rlTitle;
    this.tvResumeInfoAge = tvResumeInfoAge;
    this.tvResumeInfoCommit = tvResumeInfoCommit;
    this.tvResumeInfoSex = tvResumeInfoSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumePersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumePersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the returned view as the layout root; attaching, if asked,
    // happens on the next line.
    View root = inflater.inflate(R.layout.activity_resume_person_info, parent, false);
    // With parent null and this flag true, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumePersonInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the lookup in progress; a break leaves it naming the first view not found, and
      // the views after it are skipped.
      id = R.id.et_resume_info_height;
      EditText etResumeInfoHeight = ViewBindings.findChildViewById(rootView, id);
      if (etResumeInfoHeight == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_resume_info_age;
      TextView tvResumeInfoAge = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeInfoAge == null) {
        break missingId;
      }

      id = R.id.tv_resume_info_commit;
      TextView tvResumeInfoCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeInfoCommit == null) {
        break missingId;
      }

      id = R.id.tv_resume_info_sex;
      TextView tvResumeInfoSex = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeInfoSex == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null.
      return new ActivityResumePersonInfoBinding((RelativeLayout) rootView, etResumeInfoHeight,
          ivGoback, rlTitle, tvResumeInfoAge, tvResumeInfoCommit, tvResumeInfoSex);
    }
    // The resource name, such as one ending in id/et_resume_info_height when the first lookup
    // fails, makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
