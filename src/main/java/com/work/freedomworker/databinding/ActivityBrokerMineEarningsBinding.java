/*
 * Wraps the inflated earnings screen layout and exposes typed references to its fifteen required
 * child views plus the root LinearLayout. Both inflate overloads lead into bind, which resolves
 * every child by resource id once and hands them to the private constructor. Afterwards callers
 * read the public final fields instead of searching the view tree again. Because instances come
 * only from bind, no field is ever null: a missing id fails at once with a NullPointerException
 * naming that resource.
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
 * Every field is final and set once in the constructor, so the references stay fixed for the life
 * of the instance.
 */
public final class ActivityBrokerMineEarningsBinding implements ViewBinding {
  /**
   * The same View object that was passed to bind, narrowed to LinearLayout; it is reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final LinearLayout llEarningsAccumulative;

  @NonNull
  public final LinearLayout llEarningsApply;

  @NonNull
  public final LinearLayout llEarningsRuleexplain;

  @NonNull
  public final LinearLayout llTaskTabList;

  @NonNull
  public final LinearLayout llTaskTabNothing;

  @NonNull
  public final LinearLayout llUrgeMountguard;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvEarningsAccumulative;

  @NonNull
  public final TextView tvEarningsApply;

  @NonNull
  public final TextView tvEarningsEstimate;

  @NonNull
  public final TextView tvEarningsMouths;

  @NonNull
  public final TextView tvEarningsTime;

  @NonNull
  public final TextView tvEarningsTotal;

  @NonNull
  public final TextView tvEarningsWithdraw;

  /**
   * Private so that instances come only from bind, which has already checked each argument is
   * non-null; the constructor stores the references without checking them again.
   */
  private ActivityBrokerMineEarningsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoback, @NonNull LinearLayout llEarningsAccumulative,
      @NonNull LinearLayout llEarningsApply, @NonNull LinearLayout llEarningsRuleexplain,
      @NonNull LinearLayout llTaskTabList, @NonNull LinearLayout llTaskTabNothing,
      @NonNull LinearLayout llUrgeMountguard, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvEarnings, @NonNull TextView tvEarningsAccumulative,
      @NonNull TextView tvEarningsApply, @NonNull TextView tvEarningsEstimate,
      @NonNull TextView tvEarningsMouths, @NonNull TextView tvEarningsTime,
      @NonNull TextView tvEarningsTotal, @NonNull TextView tvEarningsWithdraw) {
    this.rootView = rootView;
    this.ivGoback = ivGoback;
    this.llEarningsAccumulative = llEarningsAccumulative;
    this.llEarningsApply = llEarningsApply;
    this.llEarningsRuleexplain = llEarningsRuleexplain;
    this.llTaskTabList = llTaskTabList;
    this.llTaskTabNothing = llTaskTabNothing;
    this.llUrgeMountguard = llUrgeMountguard;
    this.rlTitle = rlTitle;
    this.tvEarnings = tvEarnings;
    this.tvEarningsAccumulative = tvEarningsAccumulative;
    this.tvEarningsApply = tvEarningsApply;
    this.tvEarningsEstimate = tvEarningsEstimate;
    this.tvEarningsMouths = tvEarningsMouths;
    this.tvEarningsTime = tvEarningsTime;
    this.tvEarningsTotal = tvEarningsTotal;
    this.tvEarningsWithdraw = tvEarningsWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrokerMineEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are built for the root from its XML layout attributes,
    // and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerMineEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, while passing parent still lets the inflater build
    // LayoutParams for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_broker_mine_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerMineEarningsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both iv_goback and tv_earnings
      // are absent, the message names iv_goback.
      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.ll_earnings_accumulative;
      LinearLayout llEarningsAccumulative = ViewBindings.findChildViewById(rootView, id);
      if (llEarningsAccumulative == null) {
        break missingId;
      }

      id = R.id.ll_earnings_apply;
      LinearLayout llEarningsApply = ViewBindings.findChildViewById(rootView, id);
      if (llEarningsApply == null) {
        break missingId;
      }

      id = R.id.ll_earnings_ruleexplain;
      LinearLayout llEarningsRuleexplain = ViewBindings.findChildViewById(rootView, id);
      if (llEarningsRuleexplain == null) {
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

      id = R.id.ll_urge_mountguard;
      LinearLayout llUrgeMountguard = ViewBindings.findChildViewById(rootView, id);
      if (llUrgeMountguard == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_earnings;
      TextView tvEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tv_earnings_accumulative;
      TextView tvEarningsAccumulative = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsAccumulative == null) {
        break missingId;
      }

      id = R.id.tv_earnings_apply;
      TextView tvEarningsApply = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsApply == null) {
        break missingId;
      }

      id = R.id.tv_earnings_estimate;
      TextView tvEarningsEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsEstimate == null) {
        break missingId;
      }

      id = R.id.tv_earnings_mouths;
      TextView tvEarningsMouths = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsMouths == null) {
        break missingId;
      }

      id = R.id.tv_earnings_time;
      TextView tvEarningsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsTime == null) {
        break missingId;
      }

      id = R.id.tv_earnings_total;
      TextView tvEarningsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsTotal == null) {
        break missingId;
      }

      id = R.id.tv_earnings_withdraw;
      TextView tvEarningsWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsWithdraw == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the constructor argument order must match
      // its parameter list exactly.
      return new ActivityBrokerMineEarningsBinding((LinearLayout) rootView, ivGoback,
          llEarningsAccumulative, llEarningsApply, llEarningsRuleexplain, llTaskTabList,
          llTaskTabNothing, llUrgeMountguard, rlTitle, tvEarnings, tvEarningsAccumulative,
          tvEarningsApply, tvEarningsEstimate, tvEarningsMouths, tvEarningsTime, tvEarningsTotal,
          tvEarningsWithdraw);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the package:type/name form, such as com.work.freedomworker:id/tv_earnings_total.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view surfaces to callers as this exception; bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
