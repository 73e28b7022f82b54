/*
 * Binds the activity_earnings_withdraw layout: one EditText, an ImageView, a RelativeLayout and
 * five TextViews under a LinearLayout root. inflate creates the tree, and bind then resolves the
 * eight child ids in a fixed order. If any is absent, bind throws a NullPointerException carrying
 * that view's resource name instead of returning. Otherwise it stores every reference in a final
 * field through the private constructor.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class ActivityEarningsWithdrawBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's top element to be a LinearLayout, or a
   * ClassCastException results.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this binding. The binding just exposes it and does not read, filter
   * or validate its text, so any handling of the entered value is left to the caller.
   */
  @NonNull
  public final EditText etWithdrawBalance;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvMineEarnings;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawHighest;

  @NonNull
  public final TextView tvWithdrawWhole;

  /**
   * Private; bind is the only path in, so every parameter arrives already checked for null.
   */
  private ActivityEarningsWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etWithdrawBalance, @NonNull ImageView ivGoback,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvMineEarnings, @NonNull TextView tvRule,
      @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawHighest,
      @NonNull TextView tvWithdrawWhole) {
    this.rootView = rootView;
    this.etWithdrawBalance = etWithdrawBalance;
    this.ivGoback = ivGoback;
    this.rlTitle = rlTitle;
    this.tvMineEarnings = tvMineEarnings;
    this.tvRule = tvRule;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawHighest = tvWithdrawHighest;
    this.tvWithdrawWhole = tvWithdrawWhole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningsWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningsWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, which bind
    // relies on; the parent, if any, only decides the layout params built for the root.
    View root = inflater.inflate(R.layout.activity_earnings_withdraw, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningsWithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before every lookup so that a break carries the failing id to the error
      // path; for example, if tv_rule is missing, the checks for tv_withdraw and the later views
      // never run.
      id = R.id.et_withdraw_balance;
      EditText etWithdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_earnings;
      TextView tvMineEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvMineEarnings == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_highest;
      TextView tvWithdrawHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHighest == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_whole;
      TextView tvWithdrawWhole = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawWhole == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. Five arguments are TextViews, so their order
      // must match the constructor's parameters exactly; a swap would compile and silently
      // mislabel the fields.
      return new ActivityEarningsWithdrawBinding((LinearLayout) rootView, etWithdrawBalance,
          ivGoback, rlTitle, tvMineEarnings, tvRule, tvWithdraw, tvWithdrawHighest, tvWithdrawWhole);
    }
    // getResourceName turns the failing id into a readable name for the message; an id these
    // resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
