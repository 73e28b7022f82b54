/*
 * Binds the dialog_home_gudie_step layout: both inflate overloads build the view tree and pass its
 * root to bind. bind finds iv_step, ivbtn_dialog_close and rl_title in that order and returns a
 * holder only when all three exist. A missing view stops bind with a NullPointerException naming
 * the first absent id, so a returned object's fields are never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogHomeGudieStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStep;

  /**
   * Declared as a TextView, and bind assigns the ivbtn_dialog_close lookup to this type. The view
   * under that id in this layout must therefore be a TextView or a subclass, else the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final TextView ivbtnDialogClose;

  @NonNull
  public final RelativeLayout rlTitle;

  private DialogHomeGudieStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStep,
      @NonNull TextView ivbtnDialogClose, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ivStep = ivStep;
    this.ivbtnDialogClose = ivbtnDialogClose;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeGudieStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeGudieStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params and never attaches there, so bind
    // receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.dialog_home_gudie_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeGudieStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.ivbtn_dialog_close;
      TextView ivbtnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivbtnDialogClose == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the root must be a LinearLayout for this
      // cast to succeed.
      return new DialogHomeGudieStepBinding((LinearLayout) rootView, ivStep, ivbtnDialogClose,
          rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
