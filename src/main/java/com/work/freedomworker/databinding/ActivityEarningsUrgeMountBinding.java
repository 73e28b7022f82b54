/*
 * Exposes the four required child views of the activity_earnings_urge_mount layout, and its
 * LinearLayout root, as final fields. inflate builds the tree and passes its root to bind. bind
 * looks each id up in order and stops with a NullPointerException naming the first one it cannot
 * find, so a returned binding always has every field set.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

/**
 * Instances are immutable: nothing can reassign the view references after bind returns.
 */
public final class ActivityEarningsUrgeMountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final LinearLayout llTaskTabList;

  @NonNull
  public final LinearLayout llTaskTabNothing;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Private; bind is the only caller and supplies views it has already null-checked.
   */
  private ActivityEarningsUrgeMountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoback, @NonNull LinearLayout llTaskTabList,
      @NonNull LinearLayout llTaskTabNothing, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ivGoback = ivGoback;
    this.llTaskTabList = llTaskTabList;
    this.llTaskTabNothing = llTaskTabNothing;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningsUrgeMountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningsUrgeMountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the layout's own root, which bind then searches; the
    // parent only supplies layout params and is attached separately below.
    View root = inflater.inflate(R.layout.activity_earnings_urge_mount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningsUrgeMountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after a break. If two views
      // were missing, only the first in this order would be reported.
      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.ll_task_tab_list;
      LinearLayout llTaskTabList = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTabList == null) {
        break missingId;
      }

      id = R.id.ll_task_tab_nothing;
      LinearLayout llTaskTabNothing = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTabNothing == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      // The two LinearLayout arguments must stay in constructor order, since swapping them would
      // still compile.
      return new ActivityEarningsUrgeMountBinding((LinearLayout) rootView, ivGoback, llTaskTabList,
          llTaskTabNothing, rlTitle);
    }
    // Resolves the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
