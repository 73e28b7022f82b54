/*
 * Gives typed access to the progressdialog_info layout, whose LinearLayout root holds a single
 * RelativeLayout, relLoading. Callers either inflate the layout here or pass an already inflated
 * tree to bind. bind finds the child by ID and throws if it is absent, so every instance holds
 * non-null views.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class ProgressdialogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relLoading;

  private ProgressdialogInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relLoading) {
    this.rootView = rootView;
    this.relLoading = relLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressdialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressdialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so a call with attachToParent set to true needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.progressdialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressdialogInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rel_loading;
      RelativeLayout relLoading = ViewBindings.findChildViewById(rootView, id);
      if (relLoading == null) {
        break missingId;
      }

      return new ProgressdialogInfoBinding((LinearLayout) rootView, relLoading);
    }
    // Reached only after a failed lookup, while id still holds the ID of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
