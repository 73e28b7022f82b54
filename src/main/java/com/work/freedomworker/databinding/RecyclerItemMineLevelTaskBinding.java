/*
 * Binds a row layout with a CustomrogressBar and two TextViews under a LinearLayout root. inflate
 * parses the layout, optionally attaches it, and delegates to bind, which can also wrap a tree
 * inflated elsewhere. bind resolves pb_mine_level_task, then the progress text, then the title
 * text, and builds the binding only if all three exist. Otherwise it throws with the missing
 * resource's name, so every field of a returned binding is non-null.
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
import com.work.freedomworker.view.CustomrogressBar;

public final class RecyclerItemMineLevelTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomrogressBar pbMineLevelTask;

  @NonNull
  public final TextView tvMineLevelTaskProgress;

  @NonNull
  public final TextView tvMineLevelTaskTitle;

  private RecyclerItemMineLevelTaskBinding(@NonNull LinearLayout rootView,
      @NonNull CustomrogressBar pbMineLevelTask, @NonNull TextView tvMineLevelTaskProgress,
      @NonNull TextView tvMineLevelTaskTitle) {
    this.rootView = rootView;
    this.pbMineLevelTask = pbMineLevelTask;
    this.tvMineLevelTaskProgress = tvMineLevelTaskProgress;
    this.tvMineLevelTaskTitle = tvMineLevelTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMineLevelTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMineLevelTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-specific layout params
    // while keeping the row as the returned view.
    View root = inflater.inflate(R.layout.recycler_item_mine_level_task, parent, false);
    // Passing true requires a real parent, because addView is invoked on it unconditionally in
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMineLevelTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pb_mine_level_task;
      // The field type is CustomrogressBar, so the view with this id in the layout must be that
      // class for the assignment to succeed.
      CustomrogressBar pbMineLevelTask = ViewBindings.findChildViewById(rootView, id);
      if (pbMineLevelTask == null) {
        break missingId;
      }

      id = R.id.tv_mine_level_task_progress;
      TextView tvMineLevelTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLevelTaskProgress == null) {
        break missingId;
      }

      id = R.id.tv_mine_level_task_title;
      TextView tvMineLevelTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLevelTaskTitle == null) {
        break missingId;
      }

      // The two TextViews share a type, so the progress and title arguments must stay in
      // constructor order to avoid binding each to the other's view.
      return new RecyclerItemMineLevelTaskBinding((LinearLayout) rootView, pbMineLevelTask,
          tvMineLevelTaskProgress, tvMineLevelTaskTitle);
    }
    // For example, if pb_mine_level_task is missing, the first break fires, and neither TextView
    // is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
