/*
 * Gives typed access to the five child views of the activity_earnings_accumulative layout plus its
 * LinearLayout root. inflate builds the tree and always ends in bind, which looks up each required
 * id in a fixed order and throws on the first one it cannot find. When all are present they are
 * stored once in final fields, so a binding always matches a single inflated tree.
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
 * 累计收益
 *
 */
public final class ActivityEarningsAccumulativeBinding implements ViewBinding {
  /**
   * Only getRoot returns this; bind's cast to LinearLayout throws ClassCastException if the
   * layout's top element is another view type.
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
   * Private, so every instance comes from bind and has all five references non-null.
   */
  private ActivityEarningsAccumulativeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoback, @NonNull LinearLayout llTaskTabList,
      @NonNull LinearLayout llTaskTabNothing, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvEarningsMouths) {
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
  public static ActivityEarningsAccumulativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningsAccumulativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout's own root, which bind
    // needs, while parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_earnings_accumulative, parent, false);
    // addView on a null parent throws a NullPointerException, so attachToParent true needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningsAccumulativeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Assigning id before each lookup means a break leaves id naming the view that was missing;
      // a later missing view is never reported, since checking stops at the first.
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

      // The argument order must match the constructor's parameters; both LinearLayout arguments
      // share a type, so swapping them would compile but bind the wrong views.
      return new ActivityEarningsAccumulativeBinding((LinearLayout) rootView, ivGoback,
          llTaskTabList, llTaskTabNothing, rlTitle, tvEarningsMouths);
    }
    // Converts the failing id to its resource name for the message below; an id these resources do
    // not know makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
