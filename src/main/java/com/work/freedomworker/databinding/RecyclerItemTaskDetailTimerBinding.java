/*
 * Binds one row of the task-detail timeline. The row holds two RelativeLayout containers, a dot, a
 * timer text and two TextViews named as up and down lines, all under a LinearLayout root. inflate
 * builds R.layout.recycler_item_task_detail_timer and passes its root to bind. bind resolves the
 * six children in the same order as the constructor parameters and fails on the first missing one.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class RecyclerItemTaskDetailTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlTimeline;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvTaskDetailTimer;

  /**
   * Declared as TextView, so the layout element with id view_downline must be a TextView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView viewDownline;

  @NonNull
  public final TextView viewUpline;

  private RecyclerItemTaskDetailTimerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCenter, @NonNull RelativeLayout rlTimeline, @NonNull TextView tvDot,
      @NonNull TextView tvTaskDetailTimer, @NonNull TextView viewDownline,
      @NonNull TextView viewUpline) {
    this.rootView = rootView;
    this.rlCenter = rlCenter;
    this.rlTimeline = rlTimeline;
    this.tvDot = tvDot;
    this.tvTaskDetailTimer = tvTaskDetailTimer;
    this.viewDownline = viewDownline;
    this.viewUpline = viewUpline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTaskDetailTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTaskDetailTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives root its layout params; attaching is left to the addView below, so
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.recycler_item_task_detail_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTaskDetailTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // rlCenter and rlTimeline use camel-case ids while the others use underscores. The R.id
      // names must match the layout exactly, or the lookup returns null and bind throws.
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, R.id.rlCenter);
      if (rlCenter == null) {
        id = R.id.rlCenter;
        break missingId;
      }

      RelativeLayout rlTimeline = ViewBindings.findChildViewById(rootView, R.id.rlTimeline);
      if (rlTimeline == null) {
        id = R.id.rlTimeline;
        break missingId;
      }

      TextView tvDot = ViewBindings.findChildViewById(rootView, R.id.tv_dot);
      if (tvDot == null) {
        id = R.id.tv_dot;
        break missingId;
      }

      TextView tvTaskDetailTimer = ViewBindings.findChildViewById(rootView, R.id.tv_task_detail_timer);
      if (tvTaskDetailTimer == null) {
        id = R.id.tv_task_detail_timer;
        break missingId;
      }

      // Both line lookups are typed as TextView; a layout that makes them plain Views would fail
      // on the cast, not on the null check.
      TextView viewDownline = ViewBindings.findChildViewById(rootView, R.id.view_downline);
      if (viewDownline == null) {
        id = R.id.view_downline;
        break missingId;
      }

      TextView viewUpline = ViewBindings.findChildViewById(rootView, R.id.view_upline);
      if (viewUpline == null) {
        id = R.id.view_upline;
        break missingId;
      }

      // Reached only after all six lookups succeed, so every final field is non-null, which
      // matches the @NonNull annotations.
      return new RecyclerItemTaskDetailTimerBinding((LinearLayout) rootView, rlCenter, rlTimeline,
          tvDot, tvTaskDetailTimer, viewDownline, viewUpline);
    }
    // id is set just before each break, so it names the first view that failed in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
