/*
 * Binds a layout tree rooted in a RelativeLayout that holds sixteen named children, among them a
 * RecyclerView, a ScrollView, several ImageViews and RelativeLayouts, one LinearLayout and three
 * TextViews. inflate builds the tree from the layout resource and passes its root to bind, and
 * bind can also be called directly on an existing tree. bind resolves every child by id in a fixed
 * sequence and builds the holder only after the last one is found. As a result all public fields
 * are non-null and stay fixed for the holder's lifetime. A single absent id stops binding with a
 * NullPointerException that names it.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

/**
 * 注册活动
 */
public final class ActivityRegisterAcitivityBinding implements ViewBinding {
  /**
   * The view bind was given, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llActivityBalance;

  /**
   * Exposed as the androidx RecyclerView; the view under recycler_activity must be that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerActivity;

  @NonNull
  public final RelativeLayout relActivity;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvActivityAccount;

  @NonNull
  public final TextView tvActivityBalance;

  @NonNull
  public final TextView tvActivityUnlockedAmount;

  /**
   * Takes sixteen views plus the root, in the same order as the fields; bind is the only caller,
   * which is how the non-null guarantee holds.
   */
  private ActivityRegisterAcitivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBottom, @NonNull ImageView ivBtn, @NonNull ImageView ivGoback,
      @NonNull ImageView ivRule, @NonNull ImageView ivShare, @NonNull ImageView ivTop,
      @NonNull LinearLayout llActivityBalance, @NonNull RecyclerView recyclerActivity,
      @NonNull RelativeLayout relActivity, @NonNull RelativeLayout relTop,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlTitle, @NonNull ScrollView scrollView,
      @NonNull TextView tvActivityAccount, @NonNull TextView tvActivityBalance,
      @NonNull TextView tvActivityUnlockedAmount) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivBtn = ivBtn;
    this.ivGoback = ivGoback;
    this.ivRule = ivRule;
    this.ivShare = ivShare;
    this.ivTop = ivTop;
    this.llActivityBalance = llActivityBalance;
    this.recyclerActivity = recyclerActivity;
    this.relActivity = relActivity;
    this.relTop = relTop;
    this.rlBg = rlBg;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvActivityAccount = tvActivityAccount;
    this.tvActivityBalance = tvActivityBalance;
    this.tvActivityUnlockedAmount = tvActivityUnlockedAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; the inflater is always told not to attach, so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_register_acitivity, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAcitivityBinding bind(@NonNull View rootView) {
    int id;
    // Each of the sixteen checks below breaks here on null; id is reassigned before every lookup,
    // so it always names the one that failed.
    missingId: {
      id = R.id.iv_bottom;
      // Each lookup searches the views under rootView rather than only its direct children, so how
      // deeply a view is nested in the layout does not matter.
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_activity_balance;
      LinearLayout llActivityBalance = ViewBindings.findChildViewById(rootView, id);
      if (llActivityBalance == null) {
        break missingId;
      }

      id = R.id.recycler_activity;
      RecyclerView recyclerActivity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerActivity == null) {
        break missingId;
      }

      id = R.id.rel_activity;
      RelativeLayout relActivity = ViewBindings.findChildViewById(rootView, id);
      if (relActivity == null) {
        break missingId;
      }

      // For example, if everything except rel_top and scroll_view is present, the checks pass
      // rel_activity, break here, and the message names rel_top; scroll_view is never reached.
      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_activity_account;
      TextView tvActivityAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityAccount == null) {
        break missingId;
      }

      id = R.id.tv_activity_balance;
      TextView tvActivityBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityBalance == null) {
        break missingId;
      }

      id = R.id.tv_activity_unlocked_amount;
      TextView tvActivityUnlockedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityUnlockedAmount == null) {
        break missingId;
      }

      // Six ImageViews and four RelativeLayouts share types, so swapping two of these arguments
      // would still compile but bind fields to the wrong views; the order must follow the
      // constructor's parameters.
      return new ActivityRegisterAcitivityBinding((RelativeLayout) rootView, ivBottom, ivBtn,
          ivGoback, ivRule, ivShare, ivTop, llActivityBalance, recyclerActivity, relActivity,
          relTop, rlBg, rlTitle, scrollView, tvActivityAccount, tvActivityBalance,
          tvActivityUnlockedAmount);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers going through inflate see this same exception, since inflate ends by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
