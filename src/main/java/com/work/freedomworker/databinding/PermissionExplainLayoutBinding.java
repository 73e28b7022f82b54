/*
 * Exposes the two TextViews of permission_explain_layout, permissionReason and
 * permissionReasonTitle, under a LinearLayout root. inflate produces the view tree and always
 * delegates to bind. bind resolves the reason text first and the title second, then either returns
 * a binding with both fields set or throws naming whichever was missing first.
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

public final class PermissionExplainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionReason;

  @NonNull
  public final TextView permissionReasonTitle;

  private PermissionExplainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permissionReason, @NonNull TextView permissionReasonTitle) {
    this.rootView = rootView;
    this.permissionReason = permissionReason;
    this.permissionReasonTitle = permissionReasonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionExplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionExplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is always false. Attachment happens only in the next step, so the
    // returned binding wraps the inflated root itself, never the parent.
    View root = inflater.inflate(R.layout.permission_explain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionExplainLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.permission_reason;
      TextView permissionReason = ViewBindings.findChildViewById(rootView, id);
      if (permissionReason == null) {
        break missingId;
      }

      // This lookup is reached only if permission_reason was found. When both views are absent,
      // the message reports permission_reason alone.
      id = R.id.permission_reason_title;
      TextView permissionReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionReasonTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs last. Assigning the root to a field typed LinearLayout means a
      // differently typed root element fails here with ClassCastException.
      return new PermissionExplainLayoutBinding((LinearLayout) rootView, permissionReason,
          permissionReasonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
