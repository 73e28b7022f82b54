/*
 * Binds the toast_layout resource to typed fields. Both inflate overloads turn the layout into a
 * view tree and hand its root to bind, which finds the one required child and builds the instance.
 * The root LinearLayout is kept twice, as rootView and as mllToastMLinearLayout, because bind
 * casts the root itself instead of searching for a child.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mllToastMLinearLayout;

  @NonNull
  public final TextView tvToastText;

  private ToastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mllToastMLinearLayout, @NonNull TextView tvToastText) {
    this.rootView = rootView;
    this.mllToastMLinearLayout = mllToastMLinearLayout;
    this.tvToastText = tvToastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always gets the layout's own root; when
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root doubles as the mllToastMLinearLayout field, so a root that is not a LinearLayout
      // makes this cast throw ClassCastException.
      LinearLayout mllToastMLinearLayout = (LinearLayout) rootView;

      id = R.id.tv_toast_text;
      TextView tvToastText = ViewBindings.findChildViewById(rootView, id);
      if (tvToastText == null) {
        break missingId;
      }

      return new ToastLayoutBinding((LinearLayout) rootView, mllToastMLinearLayout, tvToastText);
    }
    // Reached only through break missingId, and id still holds the last ID tried, so the message
    // names the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
