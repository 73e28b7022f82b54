/*
 * Binds the dialog_image_preview_qrcode layout. bind finds the view under imageview_head_big and
 * wraps it together with the LinearLayout root. It throws a NullPointerException naming that id
 * when the view is missing, and both inflate overloads end in bind.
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

public final class DialogImagePreviewQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * DialogImagePreviewBinding looks up the same R.id constant. This field refers to this layout's
   * view only because bind searches under this layout's root.
   */
  @NonNull
  public final ImageView imageviewHeadBig;

  private DialogImagePreviewQrcodeBinding(@NonNull LinearLayout rootView,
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
  public static DialogImagePreviewQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePreviewQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_preview_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePreviewQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageview_head_big;
      ImageView imageviewHeadBig = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHeadBig == null) {
        break missingId;
      }

      return new DialogImagePreviewQrcodeBinding((LinearLayout) rootView, imageviewHeadBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
