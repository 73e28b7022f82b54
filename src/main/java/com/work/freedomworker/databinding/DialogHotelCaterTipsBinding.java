/*
 * Binds the dialog_hotel_cater_tips layout, whose root is a RelativeLayout, unlike the
 * LinearLayout roots of the neighbouring dialog bindings. It holds references to the ImageView
 * under ivbtn_dialog_close and the LinearLayout under ll_title. Both inflate overloads hand the
 * inflated root to bind. bind returns an object only after both ids resolve and otherwise throws a
 * NullPointerException naming the missing id.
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

public final class DialogHotelCaterTipsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that class; a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivbtnDialogClose;

  @NonNull
  public final LinearLayout llTitle;

  private DialogHotelCaterTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivbtnDialogClose, @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.ivbtnDialogClose = ivbtnDialogClose;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotelCaterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotelCaterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hotel_cater_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotelCaterTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivbtn_dialog_close;
      ImageView ivbtnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivbtnDialogClose == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Both lookups succeeded here, so neither field can be null.
      return new DialogHotelCaterTipsBinding((RelativeLayout) rootView, ivbtnDialogClose, llTitle);
    }
    // The message carries the resource name of whichever of the two ids failed first in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
