/*
 * Holds typed references to the three required views of the task center layout: a back image, a
 * recycler view and a title bar. inflate inflates R.layout.activity_task_center and hands the root
 * to bind. bind looks each child up by id and throws a NullPointerException naming the first one
 * absent.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class ActivityTaskCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final RecyclerView recyclerTaskCenter;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityTaskCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoback,
      @NonNull RecyclerView recyclerTaskCenter, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ivGoback = ivGoback;
    this.recyclerTaskCenter = recyclerTaskCenter;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but false for attaching, then adds the root itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup records its id first, so a break carries the absent view's id to the throw
    // below. Lookup order decides which id is reported.
    missingId: {
      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.recycler_task_center;
      RecyclerView recyclerTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaskCenter == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Reached only when all three views are found; rootView must be a RelativeLayout or this
      // cast throws.
      return new ActivityTaskCenterBinding((RelativeLayout) rootView, ivGoback, recyclerTaskCenter,
          rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
