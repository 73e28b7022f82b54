/*
 * Turns the recycler_item_company_detail_appraise layout into an object holding its LinearLayout
 * root and eight required children. It uses the same ids, types and lookup order as
 * RecyclerItemCompanyAppraiseBinding, so both bindings fail the same way on the same missing id.
 * Only the inflated layout differs. inflate builds the tree, and bind resolves each child, then
 * either returns the binding or throws, naming the first missing id.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;
import com.work.freedomworker.view.RoundImageView;

public final class RecyclerItemCompanyDetailAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAppraiseHeadimg;

  @NonNull
  public final LinearLayout llAppraise;

  @NonNull
  public final LinearLayout llAppraiseNameTime;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAppraise;

  @NonNull
  public final TextView tvAppraiseContent;

  @NonNull
  public final TextView tvAppraiseName;

  @NonNull
  public final TextView tvAppraiseTime;

  /**
   * Private, so instances come only from bind, after all eight children have been checked for
   * null.
   */
  private RecyclerItemCompanyDetailAppraiseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAppraiseHeadimg, @NonNull LinearLayout llAppraise,
      @NonNull LinearLayout llAppraiseNameTime, @NonNull LinearLayout llItem,
      @NonNull TextView tvAppraise, @NonNull TextView tvAppraiseContent,
      @NonNull TextView tvAppraiseName, @NonNull TextView tvAppraiseTime) {
    this.rootView = rootView;
    this.ivAppraiseHeadimg = ivAppraiseHeadimg;
    this.llAppraise = llAppraise;
    this.llAppraiseNameTime = llAppraiseNameTime;
    this.llItem = llItem;
    this.tvAppraise = tvAppraise;
    this.tvAppraiseContent = tvAppraiseContent;
    this.tvAppraiseName = tvAppraiseName;
    this.tvAppraiseTime = tvAppraiseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type, not just View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static RecyclerItemCompanyDetailAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCompanyDetailAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params, and attaching with
    // attachToParent true is done below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_company_detail_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCompanyDetailAppraiseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Because iv_appraise_headimg is declared as RoundImageView, a plain ImageView with that id
      // would fail with ClassCastException at this assignment rather than at the null check.
      id = R.id.iv_appraise_headimg;
      RoundImageView ivAppraiseHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivAppraiseHeadimg == null) {
        break missingId;
      }

      id = R.id.ll_appraise;
      LinearLayout llAppraise = ViewBindings.findChildViewById(rootView, id);
      if (llAppraise == null) {
        break missingId;
      }

      id = R.id.ll_appraise_name_time;
      LinearLayout llAppraiseNameTime = ViewBindings.findChildViewById(rootView, id);
      if (llAppraiseNameTime == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_appraise;
      TextView tvAppraise = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraise == null) {
        break missingId;
      }

      id = R.id.tv_appraise_content;
      TextView tvAppraiseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraiseContent == null) {
        break missingId;
      }

      id = R.id.tv_appraise_name;
      TextView tvAppraiseName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraiseName == null) {
        break missingId;
      }

      id = R.id.tv_appraise_time;
      TextView tvAppraiseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraiseTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; rootView must be a LinearLayout for the cast
      // to pass.
      return new RecyclerItemCompanyDetailAppraiseBinding((LinearLayout) rootView, ivAppraiseHeadimg,
          llAppraise, llAppraiseNameTime, llItem, tvAppraise, tvAppraiseContent, tvAppraiseName,
          tvAppraiseTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout lacking tv_appraise_content, id still holds that view's id here, so the message
    // ends in :id/tv_appraise_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
