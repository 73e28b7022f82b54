/*
 * Binds the dialog_lucky_draw_failed layout, holding its LinearLayout root and the ImageView under
 * ivbtn_dialog_close. Both inflate overloads hand the inflated root to bind. bind returns the
 * holder when that view is found and otherwise throws a NullPointerException naming the id.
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

public final class DialogLuckyDrawFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivbtnDialogClose;

  private DialogLuckyDrawFailedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivbtnDialogClose) {
    this.rootView = rootView;
    this.ivbtnDialogClose = ivbtnDialogClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when requested, happens with
    // addView, so bind still receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_lucky_draw_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawFailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Several dialog layouts use this same id name. The search is confined to this rootView's
      // descendants, so it finds only this layout's view.
      id = R.id.ivbtn_dialog_close;
      ImageView ivbtnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivbtnDialogClose == null) {
        break missingId;
      }

      return new DialogLuckyDrawFailedBinding((LinearLayout) rootView, ivbtnDialogClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
