/*
 * Binds layout activity_resume_remark_edit. inflate builds the tree and passes its root to bind,
 * which finds seven required children by id and returns them in one binding. If any is absent,
 * bind throws naming the first one. The fields are set once and never changed.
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

public final class ActivityResumeRemarkEditBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must keep that outermost element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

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
   * Callers cannot build this directly; bind supplies only views it has found.
   */
  private ActivityResumeRemarkEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemark, @NonNull ImageView ivGoback, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCommit, @NonNull TextView tvLenght,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etRemark = etRemark;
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
  public static ActivityResumeRemarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeRemarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here so that the root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_resume_remark_edit, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeRemarkEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Storing each id before its lookup means a break always leaves id pointing at the first
      // missing view, for example et_remark if the editor is absent.
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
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

      // The field and id keep the spelling lenght exactly as it stands in the layout.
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

      // All seven lookups found their views, so the result has no null field.
      return new ActivityResumeRemarkEditBinding((LinearLayout) rootView, etRemark, ivGoback,
          llContent, rlTitle, tvCommit, tvLenght, tvTitle);
    }
    // getResourceName turns the int id back into its package:id/name form so that the exception
    // message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
