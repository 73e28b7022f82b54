/*
 * Gives typed access to the include_data_nothing_broker layout: an image, a nested LinearLayout
 * and a text view under a LinearLayout root. Inflation always goes through bind. bind resolves
 * each child by id and fails fast with a NullPointerException that carries the resource name of
 * the first missing id. The child ids match those in the other empty-data bindings, but the layout
 * resource is a separate one.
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

public final class IncludeDataNothingBrokerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDataNothing;

  /**
   * Resolved by id among the root's descendants, so it is never the root LinearLayout itself.
   */
  @NonNull
  public final LinearLayout llDataNothing;

  @NonNull
  public final TextView tvDataNothing;

  private IncludeDataNothingBrokerBinding(@NonNull LinearLayout rootView,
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
  public static IncludeDataNothingBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent, which callers add to the hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDataNothingBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; adding the view happens
    // separately below, when attachToParent is true.
    View root = inflater.inflate(R.layout.include_data_nothing_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDataNothingBrokerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result jumps past the return, and id then holds the id that was just looked up.
    // For example, a missing iv_data_nothing stops the search at once, and the later ids are never
    // checked.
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

      return new IncludeDataNothingBrokerBinding((LinearLayout) rootView, ivDataNothing,
          llDataNothing, tvDataNothing);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
