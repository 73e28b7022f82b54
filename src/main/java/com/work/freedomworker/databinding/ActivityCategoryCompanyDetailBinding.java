/*
 * Wraps one inflated activity_category_company_detail view tree and holds typed references to its
 * sixteen required child views. Callers get an instance from inflate, which inflates the layout
 * and passes its root to bind, or from bind on a tree that is already inflated. bind resolves
 * every id before the private constructor runs, so an instance exists only when all views were
 * found. The references are final and set once, so each instance stays tied to the single tree it
 * was built from.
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
 * Each instance holds views from one tree; keeping it alive also keeps that tree reachable, so it
 * should be dropped together with the views.
 */
public final class ActivityCategoryCompanyDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTask;

  /**
   * Of the three filter rows, only count and weal have an ImageView; near has just its
   * RelativeLayout and TextView, so code that loops over the rows cannot expect an icon for near.
   */
  @NonNull
  public final ImageView ivFiltrateCount;

  @NonNull
  public final ImageView ivFiltrateWeal;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llList;

  /**
   * llList and llNothing are both required; bind fails if either is absent from the layout.
   */
  @NonNull
  public final LinearLayout llNothing;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlFiltrateCount;

  @NonNull
  public final RelativeLayout rlFiltrateNear;

  @NonNull
  public final RelativeLayout rlFiltrateWeal;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvFiltrateCount;

  @NonNull
  public final TextView tvFiltrateNear;

  @NonNull
  public final TextView tvFiltrateWeal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already rejected any null lookup; the
   * constructor only stores the references.
   */
  private ActivityCategoryCompanyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTask, @NonNull ImageView ivFiltrateCount,
      @NonNull ImageView ivFiltrateWeal, @NonNull ImageView ivGoback, @NonNull ImageView ivTop,
      @NonNull LinearLayout llList, @NonNull LinearLayout llNothing, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout rlFiltrateCount, @NonNull RelativeLayout rlFiltrateNear,
      @NonNull RelativeLayout rlFiltrateWeal, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvFiltrateCount, @NonNull TextView tvFiltrateNear,
      @NonNull TextView tvFiltrateWeal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etTask = etTask;
    this.ivFiltrateCount = ivFiltrateCount;
    this.ivFiltrateWeal = ivFiltrateWeal;
    this.ivGoback = ivGoback;
    this.ivTop = ivTop;
    this.llList = llList;
    this.llNothing = llNothing;
    this.llSearch = llSearch;
    this.rlFiltrateCount = rlFiltrateCount;
    this.rlFiltrateNear = rlFiltrateNear;
    this.rlFiltrateWeal = rlFiltrateWeal;
    this.rlTitle = rlTitle;
    this.tvFiltrateCount = tvFiltrateCount;
    this.tvFiltrateNear = tvFiltrateNear;
    this.tvFiltrateWeal = tvFiltrateWeal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params for the root, so
   * layout_ attributes on the layout's root element are not applied.
   */
  @NonNull
  public static ActivityCategoryCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params; attaching is
    // done by hand below. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_category_company_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and stops at the first one not
   * found; the labeled block sends every failure to one shared error path.
   */
  @NonNull
  public static ActivityCategoryCompanyDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the lookup that
    // failed.
    int id;
    missingId: {
      // Example: if iv_top is absent, the first four lookups succeed, the fifth returns null, the
      // break leaves id equal to R.id.iv_top, and the exception names iv_top. When several views
      // are missing, only the first one in this order is reported.
      id = R.id.et_task;
      EditText etTask = ViewBindings.findChildViewById(rootView, id);
      if (etTask == null) {
        break missingId;
      }

      id = R.id.iv_filtrate_count;
      ImageView ivFiltrateCount = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrateCount == null) {
        break missingId;
      }

      id = R.id.iv_filtrate_weal;
      ImageView ivFiltrateWeal = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrateWeal == null) {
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

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_nothing;
      LinearLayout llNothing = ViewBindings.findChildViewById(rootView, id);
      if (llNothing == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_filtrate_count;
      RelativeLayout rlFiltrateCount = ViewBindings.findChildViewById(rootView, id);
      if (rlFiltrateCount == null) {
        break missingId;
      }

      id = R.id.rl_filtrate_near;
      RelativeLayout rlFiltrateNear = ViewBindings.findChildViewById(rootView, id);
      if (rlFiltrateNear == null) {
        break missingId;
      }

      id = R.id.rl_filtrate_weal;
      RelativeLayout rlFiltrateWeal = ViewBindings.findChildViewById(rootView, id);
      if (rlFiltrateWeal == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_count;
      TextView tvFiltrateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateCount == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_near;
      TextView tvFiltrateNear = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateNear == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_weal;
      TextView tvFiltrateWeal = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateWeal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout, so bind must be given the root of this layout, not a child
      // of it.
      return new ActivityCategoryCompanyDetailBinding((LinearLayout) rootView, etTask,
          ivFiltrateCount, ivFiltrateWeal, ivGoback, ivTop, llList, llNothing, llSearch,
          rlFiltrateCount, rlFiltrateNear, rlFiltrateWeal, rlTitle, tvFiltrateCount, tvFiltrateNear,
          tvFiltrateWeal, tvTitle);
    }
    // The String reuses the label's name, which Java allows because labels and variables are
    // separate namespaces. getResourceName gives the id's package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
