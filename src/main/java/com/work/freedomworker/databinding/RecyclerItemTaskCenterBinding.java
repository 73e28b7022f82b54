/*
 * Binds the task-center item, which holds a nested RecyclerView and a type label under a
 * LinearLayout root. inflate builds R.layout.recycler_item_task_center and passes its root to
 * bind. bind looks up both children in a fixed order and returns the holder only when both are
 * found. The first missing child stops the search and is reported by name in a
 * NullPointerException.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class RecyclerItemTaskCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTaskCenterActivity;

  @NonNull
  public final TextView tvTaskCenterType;

  private RecyclerItemTaskCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTaskCenterActivity, @NonNull TextView tvTaskCenterType) {
    this.rootView = rootView;
    this.recyclerTaskCenterActivity = recyclerTaskCenterActivity;
    this.tvTaskCenterType = tvTaskCenterType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so root gets layout params from it. Adding to the parent happens
    // afterwards, and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.recycler_item_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTaskCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in field order, and each failure breaks out at once. If both views were
      // absent, the message would name only recycler_task_center_activity, and tv_task_center_type
      // would never be checked.
      RecyclerView recyclerTaskCenterActivity = ViewBindings.findChildViewById(rootView, R.id.recycler_task_center_activity);
      if (recyclerTaskCenterActivity == null) {
        id = R.id.recycler_task_center_activity;
        break missingId;
      }

      TextView tvTaskCenterType = ViewBindings.findChildViewById(rootView, R.id.tv_task_center_type);
      if (tvTaskCenterType == null) {
        id = R.id.tv_task_center_type;
        break missingId;
      }

      return new RecyclerItemTaskCenterBinding((LinearLayout) rootView,
          recyclerTaskCenterActivity, tvTaskCenterType);
    }
    // Only reached through a break, so id always holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
