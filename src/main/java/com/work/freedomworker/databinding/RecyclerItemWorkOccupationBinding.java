/*
 * Wraps the recycler_item_work_occupation layout, a LinearLayout root with two required TextViews,
 * tv_position and tv_position_timer. Either inflate overload hands the fresh root to bind, which
 * finds both by id, tv_position first, and either returns a binding holding them or throws naming
 * the first that is absent.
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

public final class RecyclerItemWorkOccupationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionTimer;

  /**
   * Private; bind is the only caller, and only after both lookups succeed, so neither field is
   * ever null.
   */
  private RecyclerItemWorkOccupationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPosition, @NonNull TextView tvPositionTimer) {
    this.rootView = rootView;
    this.tvPosition = tvPosition;
    this.tvPositionTimer = tvPositionTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemWorkOccupationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemWorkOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so root is the layout's own root view, which bind needs;
    // attaching, when asked, is done separately with addView.
    View root = inflater.inflate(R.layout.recycler_item_work_occupation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemWorkOccupationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_timer;
      TextView tvPositionTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTimer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new RecyclerItemWorkOccupationBinding((LinearLayout) rootView, tvPosition,
          tvPositionTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
