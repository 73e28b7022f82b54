/*
 * Wraps the dialog_toteam_rule layout. The inflate methods build the view tree and pass its root
 * to bind. bind looks up five required child views by id and stores them, with the RelativeLayout
 * root, in final fields. Callers reach the tree through getRoot and those fields, which never
 * change after construction.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogToteamRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivbtnDialogClose;

  @NonNull
  public final ImageView ivbtnDialogTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvToteamShare;

  private DialogToteamRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivbtnDialogClose, @NonNull ImageView ivbtnDialogTitle,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvDialogContent,
      @NonNull TextView tvToteamShare) {
    this.rootView = rootView;
    this.ivbtnDialogClose = ivbtnDialogClose;
    this.ivbtnDialogTitle = ivbtnDialogTitle;
    this.rlTitle = rlTitle;
    this.tvDialogContent = tvDialogContent;
    this.tvToteamShare = tvToteamShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToteamRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to turn them into
    // LayoutParams. Use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToteamRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout's own root and not
    // parent; attaching is done by hand below. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_toteam_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToteamRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in field order and stop at the first null. If rl_title is absent, both image
    // views are found, id is left at R.id.rl_title, and the break skips the two text views.
    missingId: {
      id = R.id.ivbtn_dialog_close;
      ImageView ivbtnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivbtnDialogClose == null) {
        break missingId;
      }

      id = R.id.ivbtn_dialog_title;
      ImageView ivbtnDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivbtnDialogTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_toteam_share;
      TextView tvToteamShare = ViewBindings.findChildViewById(rootView, id);
      if (tvToteamShare == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded. The layout's root must be a RelativeLayout,
      // or this cast throws ClassCastException.
      return new DialogToteamRuleBinding((RelativeLayout) rootView, ivbtnDialogClose,
          ivbtnDialogTitle, rlTitle, tvDialogContent, tvToteamShare);
    }
    // getResourceName returns the package:type/entry form, so a message ends like
    // com.work.freedomworker:id/rl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
