/*
 * Wraps the include_request_failed layout, exposing the root and one inner LinearLayout found by
 * the ll_request_failed id. Both inflate overloads pass the new view to bind, which either returns
 * the wrapper or throws naming the missing id.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class IncludeRequestFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a descendant of the root, located by id, so it is not the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llRequestFailed;

  private IncludeRequestFailedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRequestFailed) {
    this.rootView = rootView;
    this.llRequestFailed = llRequestFailed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRequestFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRequestFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent below only when attachToParent is true; with a null parent,
    // that branch throws.
    View root = inflater.inflate(R.layout.include_request_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRequestFailedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so on failure id is always R.id.ll_request_failed and the message
    // names that id.
    missingId: {
      id = R.id.ll_request_failed;
      LinearLayout llRequestFailed = ViewBindings.findChildViewById(rootView, id);
      if (llRequestFailed == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new IncludeRequestFailedBinding((LinearLayout) rootView, llRequestFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
