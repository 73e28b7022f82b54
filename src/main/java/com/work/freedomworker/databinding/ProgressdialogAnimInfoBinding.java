/*
 * Binds the progressdialog_anim_info layout: a LinearLayout root holding an ImageView and a
 * RelativeLayout. inflate produces the tree and delegates to bind. bind finds iv_anim_loading
 * first and rel_loading second, then either returns a binding with both set or throws naming the
 * missing one.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class ProgressdialogAnimInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnimLoading;

  /**
   * relLoading is a RelativeLayout inside the root. Its declared type must match the layout
   * element, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout relLoading;

  private ProgressdialogAnimInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnimLoading, @NonNull RelativeLayout relLoading) {
    this.rootView = rootView;
    this.ivAnimLoading = ivAnimLoading;
    this.relLoading = relLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressdialogAnimInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressdialogAnimInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. Layout params come from parent when one is given, and
    // attachment happens only through the addView step that follows.
    View root = inflater.inflate(R.layout.progressdialog_anim_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressdialogAnimInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_anim_loading;
      ImageView ivAnimLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimLoading == null) {
        break missingId;
      }

      id = R.id.rel_loading;
      // This lookup runs only after iv_anim_loading was found. When both views are missing, the
      // reported id is iv_anim_loading.
      RelativeLayout relLoading = ViewBindings.findChildViewById(rootView, id);
      if (relLoading == null) {
        break missingId;
      }

      // Reaching this line means both children are non-null. The cast requires the root element
      // itself to be a LinearLayout.
      return new ProgressdialogAnimInfoBinding((LinearLayout) rootView, ivAnimLoading, relLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
