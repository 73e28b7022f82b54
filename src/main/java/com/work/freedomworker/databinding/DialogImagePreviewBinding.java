/*
 * Binds the dialog_image_preview layout, a LinearLayout root with one ImageView under
 * imageview_head_big. Both inflate overloads pass the freshly inflated root to bind. bind either
 * wraps the root and that ImageView or throws a NullPointerException naming the id when the view
 * is absent.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewHeadBig;

  private DialogImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewHeadBig) {
    this.rootView = rootView;
    this.imageviewHeadBig = imageviewHeadBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done with addView afterward, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any break out of this block means imageview_head_big was not found
      // under rootView.
      id = R.id.imageview_head_big;
      ImageView imageviewHeadBig = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHeadBig == null) {
        break missingId;
      }

      return new DialogImagePreviewBinding((LinearLayout) rootView, imageviewHeadBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
