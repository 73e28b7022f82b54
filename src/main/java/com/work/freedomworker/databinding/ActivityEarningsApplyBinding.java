/*
 * Provides typed references to the five named child views of the activity_earnings_apply layout
 * and to its LinearLayout root. Either inflate overload creates the tree and delegates to bind.
 * bind finds each required view by id, in order, and either builds a fully populated binding or
 * throws naming the first id it could not find. References are final, so the binding never points
 * at views from another tree.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

/**
 * 申请中
 *
 */
public final class ActivityEarningsApplyBinding implements ViewBinding {
  /**
   * Read through getRoot; bind casts the incoming view to LinearLayout, so a different top-level
   * element makes bind throw ClassCastException.
   */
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

  @NonNull
  public final TextView tvEarningsMouths;

  /**
   * Reachable only from bind, which has already checked every argument for null.
   */
  private ActivityEarningsApplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoback,
      @NonNull LinearLayout llTaskTabList, @NonNull LinearLayout llTaskTabNothing,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvEarningsMouths) {
    this.rootView = rootView;
    this.ivGoback = ivGoback;
    this.llTaskTabList = llTaskTabList;
    this.llTaskTabNothing = llTaskTabNothing;
    this.rlTitle = rlTitle;
    this.tvEarningsMouths = tvEarningsMouths;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningsApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, which is
    // what bind expects; the parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_earnings_apply, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningsApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each lookup so that the error path can name exactly the lookup that
      // failed; lookups after the first failure are skipped.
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

      id = R.id.tv_earnings_mouths;
      TextView tvEarningsMouths = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsMouths == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order has to follow the
      // constructor's parameters, because same-typed views swapped here would still compile.
      return new ActivityEarningsApplyBinding((LinearLayout) rootView, ivGoback, llTaskTabList,
          llTaskTabNothing, rlTitle, tvEarningsMouths);
    }
    // Turns the failing numeric id into a readable resource name for the exception message; an
    // unknown id makes getResourceName throw its own exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
