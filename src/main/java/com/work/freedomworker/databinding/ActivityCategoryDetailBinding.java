/*
 * Binds the activity_category_detail layout, resolving nineteen required child views once and
 * exposing them as final typed fields so callers need no findViewById calls of their own. Control
 * always goes through bind: both inflate overloads inflate the layout and then delegate to it, and
 * bind either builds the object with every view present or throws. Each row of filters is a
 * RelativeLayout with its own TextView, and the row for price alone also has an ImageView.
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

/**
 * Holds no state beyond the view references, so the same view tree can be bound more than once and
 * each result refers to the same views.
 */
public final class ActivityCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTask;

  /**
   * The only filter icon in this layout; all, distance, guarantee and urgent have no matching
   * ImageView field.
   */
  @NonNull
  public final ImageView ivFiltratePrice;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * llTaskTabList and llTaskTabNothing must both exist in the layout, since bind treats each as
   * required.
   */
  @NonNull
  public final LinearLayout llTaskTabList;

  @NonNull
  public final LinearLayout llTaskTabNothing;

  /**
   * Five filter rows follow, each a RelativeLayout paired with a TextView of the same suffix
   * further down; rlTitle is separate from them.
   */
  @NonNull
  public final RelativeLayout rlFiltrateAll;

  @NonNull
  public final RelativeLayout rlFiltrateDistance;

  @NonNull
  public final RelativeLayout rlFiltrateGuarantee;

  @NonNull
  public final RelativeLayout rlFiltratePrice;

  @NonNull
  public final RelativeLayout rlFiltrateUrgent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvFiltrateAll;

  @NonNull
  public final TextView tvFiltrateDistance;

  @NonNull
  public final TextView tvFiltrateGuarantee;

  @NonNull
  public final TextView tvFiltratePrice;

  @NonNull
  public final TextView tvFiltrateUrgent;

  @NonNull
  public final TextView tvTitle;

  private ActivityCategoryDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText etTask,
      @NonNull ImageView ivFiltratePrice, @NonNull ImageView ivGoback, @NonNull ImageView ivTop,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTaskTabList,
      @NonNull LinearLayout llTaskTabNothing, @NonNull RelativeLayout rlFiltrateAll,
      @NonNull RelativeLayout rlFiltrateDistance, @NonNull RelativeLayout rlFiltrateGuarantee,
      @NonNull RelativeLayout rlFiltratePrice, @NonNull RelativeLayout rlFiltrateUrgent,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvFiltrateAll,
      @NonNull TextView tvFiltrateDistance, @NonNull TextView tvFiltrateGuarantee,
      @NonNull TextView tvFiltratePrice, @NonNull TextView tvFiltrateUrgent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etTask = etTask;
    this.ivFiltratePrice = ivFiltratePrice;
    this.ivGoback = ivGoback;
    this.ivTop = ivTop;
    this.llSearch = llSearch;
    this.llTaskTabList = llTaskTabList;
    this.llTaskTabNothing = llTaskTabNothing;
    this.rlFiltrateAll = rlFiltrateAll;
    this.rlFiltrateDistance = rlFiltrateDistance;
    this.rlFiltrateGuarantee = rlFiltrateGuarantee;
    this.rlFiltratePrice = rlFiltratePrice;
    this.rlFiltrateUrgent = rlFiltrateUrgent;
    this.rlTitle = rlTitle;
    this.tvFiltrateAll = tvFiltrateAll;
    this.tvFiltrateDistance = tvFiltrateDistance;
    this.tvFiltrateGuarantee = tvFiltrateGuarantee;
    this.tvFiltratePrice = tvFiltratePrice;
    this.tvFiltrateUrgent = tvFiltrateUrgent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received, not a copy and not a newly inflated view.
    return rootView;
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself; parent is still used for
    // layout params when it is non-null.
    View root = inflater.inflate(R.layout.activity_category_detail, parent, false);
    // addView runs before bind, so a missing view throws only after the root has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids one by one; any null ends the block at once and jumps to the exception
   * below, so the constructor never sees a partial set of views.
   */
  @NonNull
  public static ActivityCategoryDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_task;
      // findChildViewById is generic and its result is cast to the declared type on assignment; if
      // a view with this id has a different class, ClassCastException is thrown instead of a null
      // result.
      EditText etTask = ViewBindings.findChildViewById(rootView, id);
      if (etTask == null) {
        break missingId;
      }

      id = R.id.iv_filtrate_price;
      ImageView ivFiltratePrice = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltratePrice == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      id = R.id.rl_filtrate_all;
      RelativeLayout rlFiltrateAll = ViewBindings.findChildViewById(rootView, id);
      if (rlFiltrateAll == null) {
        break missingId;
      }

      id = R.id.rl_filtrate_distance;
      RelativeLayout rlFiltrateDistance = ViewBindings.findChildViewById(rootView, id);
      if (rlFiltrateDistance == null) {
        break missingId;
      }

      id = R.id.rl_filtrate_guarantee;
      RelativeLayout rlFiltrateGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (rlFiltrateGuarantee == null) {
        break missingId;
      }

      // Example: if rl_filtrate_price is missing, ten lookups succeed, the eleventh returns null,
      // and the message names rl_filtrate_price, even if later views such as tv_title are missing
      // too.
      id = R.id.rl_filtrate_price;
      RelativeLayout rlFiltratePrice = ViewBindings.findChildViewById(rootView, id);
      if (rlFiltratePrice == null) {
        break missingId;
      }

      id = R.id.rl_filtrate_urgent;
      RelativeLayout rlFiltrateUrgent = ViewBindings.findChildViewById(rootView, id);
      if (rlFiltrateUrgent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_all;
      TextView tvFiltrateAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateAll == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_distance;
      TextView tvFiltrateDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateDistance == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_guarantee;
      TextView tvFiltrateGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateGuarantee == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_price;
      TextView tvFiltratePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltratePrice == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_urgent;
      TextView tvFiltrateUrgent = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateUrgent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nineteen views were found; the LinearLayout cast requires that rootView is this
      // layout's root element.
      return new ActivityCategoryDetailBinding((LinearLayout) rootView, etTask, ivFiltratePrice,
          ivGoback, ivTop, llSearch, llTaskTabList, llTaskTabNothing, rlFiltrateAll,
          rlFiltrateDistance, rlFiltrateGuarantee, rlFiltratePrice, rlFiltrateUrgent, rlTitle,
          tvFiltrateAll, tvFiltrateDistance, tvFiltrateGuarantee, tvFiltratePrice, tvFiltrateUrgent,
          tvTitle);
    }
    // Only reached through a break, so id is always the first missing id in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
