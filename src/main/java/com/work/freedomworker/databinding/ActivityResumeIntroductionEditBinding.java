/*
 * Binds layout activity_resume_introduction_edit: inflate builds the tree, and bind finds seven
 * required children by id and returns them together in one binding, or throws for the first one
 * absent. The fields never change after construction.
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

public final class ActivityResumeIntroductionEditBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different outermost element in the layout would
   * throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLenght;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming that every view exists.
   */
  private ActivityResumeIntroductionEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIntroduction, @NonNull ImageView ivGoback,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCommit, @NonNull TextView tvLenght, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etIntroduction = etIntroduction;
    this.ivGoback = ivGoback;
    this.llContent = llContent;
    this.rlTitle = rlTitle;
    this.tvCommit = tvCommit;
    this.tvLenght = tvLenght;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeIntroductionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeIntroductionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is done
    // separately so that the returned view is always this layout's root.
    View root = inflater.inflate(R.layout.activity_resume_introduction_edit, parent, false);
    // Throws NullPointerException if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeIntroductionEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id, so the failure path below can report exactly which one
      // broke the chain.
      id = R.id.et_introduction;
      EditText etIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduction == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The id name is spelled tv_lenght in the layout, and the field keeps that spelling.
      id = R.id.tv_lenght;
      TextView tvLenght = ViewBindings.findChildViewById(rootView, id);
      if (tvLenght == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every field of the result is non-null.
      return new ActivityResumeIntroductionEditBinding((LinearLayout) rootView, etIntroduction,
          ivGoback, llContent, rlTitle, tvCommit, tvLenght, tvTitle);
    }
    // Resolves the last id tried into its resource name, so the thrown message names the first
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
