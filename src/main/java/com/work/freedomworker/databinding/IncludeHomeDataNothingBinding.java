/*
 * Holds typed references to the views of the include_home_data_nothing layout: an image, an inner
 * LinearLayout and a text view inside a LinearLayout root. The two inflate overloads build the
 * view tree and pass it to bind. bind looks up each child in turn and either returns a wrapper or
 * throws naming the first id it could not find.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class IncludeHomeDataNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDataNothing;

  /**
   * This is a descendant found by id, distinct from the root LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout llDataNothing;

  @NonNull
  public final TextView tvDataNothing;

  private IncludeHomeDataNothingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDataNothing, @NonNull LinearLayout llDataNothing,
      @NonNull TextView tvDataNothing) {
    this.rootView = rootView;
    this.ivDataNothing = ivDataNothing;
    this.llDataNothing = llDataNothing;
    this.tvDataNothing = tvDataNothing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeDataNothingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the result is a standalone view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeDataNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so a null parent is only a problem when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.include_home_data_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeDataNothingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is iv, then ll, then tv. If only tv_data_nothing is absent, the first two lookups
    // succeed and the message names tv_data_nothing.
    missingId: {
      id = R.id.iv_data_nothing;
      ImageView ivDataNothing = ViewBindings.findChildViewById(rootView, id);
      if (ivDataNothing == null) {
        break missingId;
      }

      id = R.id.ll_data_nothing;
      LinearLayout llDataNothing = ViewBindings.findChildViewById(rootView, id);
      if (llDataNothing == null) {
        break missingId;
      }

      id = R.id.tv_data_nothing;
      TextView tvDataNothing = ViewBindings.findChildViewById(rootView, id);
      if (tvDataNothing == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new IncludeHomeDataNothingBinding((LinearLayout) rootView, ivDataNothing,
          llDataNothing, tvDataNothing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
