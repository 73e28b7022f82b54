/*
 * Inflates or binds the include_data_nothing layout and keeps its image, inner LinearLayout and
 * text view as typed fields for callers to fill. Both inflate overloads end in bind, which finds
 * the three views in a fixed order and throws on the first one that is absent. The layout root
 * must be a LinearLayout, or the final cast fails.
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

public final class IncludeDataNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDataNothing;

  /**
   * The library lookup searches only the descendants of the root, so this is a separate view from
   * rootView, not the root itself.
   */
  @NonNull
  public final LinearLayout llDataNothing;

  @NonNull
  public final TextView tvDataNothing;

  private IncludeDataNothingBinding(@NonNull LinearLayout rootView,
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
  public static IncludeDataNothingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is built without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDataNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added below only when requested;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_data_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDataNothingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run iv, ll, tv in that order. If both ll_data_nothing and tv_data_nothing are
    // missing, the message names ll_data_nothing, because id still holds that id when the block is
    // left.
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

      // Throws ClassCastException if the layout's root view is not a LinearLayout.
      return new IncludeDataNothingBinding((LinearLayout) rootView, ivDataNothing, llDataNothing,
          tvDataNothing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
