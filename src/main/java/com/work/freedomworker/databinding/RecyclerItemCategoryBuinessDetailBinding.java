/*
 * Turns the recycler_item_category_buiness_detail layout into an object holding typed references
 * to its LinearLayout root and seventeen required child views: five ImageViews, four
 * LinearLayouts, one RecyclerView and seven TextViews. Either inflate overload creates the view
 * tree and passes its root to bind. bind can also be called on its own for a tree that already
 * exists. It looks up each child by id in a fixed order, then either builds the object through the
 * private constructor or throws, naming the first id it could not find. Every field is final and
 * assigned once, so a built object never changes.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

/**
 * Callers read views through the public fields instead of calling findViewById for each row; with
 * a private constructor, bind is the only way to get an instance.
 */
public final class RecyclerItemCategoryBuinessDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskBusiness;

  @NonNull
  public final ImageView ivTaskGuarantee;

  @NonNull
  public final ImageView ivTaskSquareCompany;

  @NonNull
  public final ImageView ivTaskSquareTag;

  @NonNull
  public final ImageView ivTaskTop;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llSlogan;

  @NonNull
  public final LinearLayout llTaskWelfareGrp;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager on
   * this nested list, so whoever fills the row must do that.
   */
  @NonNull
  public final RecyclerView recyclerviewTaskWelfareGrp;

  @NonNull
  public final TextView tvTaskPosition;

  @NonNull
  public final TextView tvTaskSquareCompany;

  @NonNull
  public final TextView tvTaskSquareDistance;

  @NonNull
  public final TextView tvTaskSquareSalary;

  @NonNull
  public final TextView tvTaskSquareSalaryUnit;

  @NonNull
  public final TextView tvTaskSquareTitle;

  @NonNull
  public final TextView tvTaskStatus;

  private RecyclerItemCategoryBuinessDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTaskBusiness, @NonNull ImageView ivTaskGuarantee,
      @NonNull ImageView ivTaskSquareCompany, @NonNull ImageView ivTaskSquareTag,
      @NonNull ImageView ivTaskTop, @NonNull LinearLayout llDistance, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llSlogan, @NonNull LinearLayout llTaskWelfareGrp,
      @NonNull RecyclerView recyclerviewTaskWelfareGrp, @NonNull TextView tvTaskPosition,
      @NonNull TextView tvTaskSquareCompany, @NonNull TextView tvTaskSquareDistance,
      @NonNull TextView tvTaskSquareSalary, @NonNull TextView tvTaskSquareSalaryUnit,
      @NonNull TextView tvTaskSquareTitle, @NonNull TextView tvTaskStatus) {
    this.rootView = rootView;
    this.ivTaskBusiness = ivTaskBusiness;
    this.ivTaskGuarantee = ivTaskGuarantee;
    this.ivTaskSquareCompany = ivTaskSquareCompany;
    this.ivTaskSquareTag = ivTaskSquareTag;
    this.ivTaskTop = ivTaskTop;
    this.llDistance = llDistance;
    this.llItem = llItem;
    this.llSlogan = llSlogan;
    this.llTaskWelfareGrp = llTaskWelfareGrp;
    this.recyclerviewTaskWelfareGrp = recyclerviewTaskWelfareGrp;
    this.tvTaskPosition = tvTaskPosition;
    this.tvTaskSquareCompany = tvTaskSquareCompany;
    this.tvTaskSquareDistance = tvTaskSquareDistance;
    this.tvTaskSquareSalary = tvTaskSquareSalary;
    this.tvTaskSquareSalaryUnit = tvTaskSquareSalaryUnit;
    this.tvTaskSquareTitle = tvTaskSquareTitle;
    this.tvTaskStatus = tvTaskStatus;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root element's layout_ attributes in the XML produce no layout params,
   * and the inflated tree is attached to nothing.
   */
  @NonNull
  public static RecyclerItemCategoryBuinessDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCategoryBuinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent still
    // lets it build layout params that match the parent's type. Attaching is done below by hand,
    // so root is always the inflated view, never the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.recycler_item_category_buiness_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly; a RecyclerView adapter must pass false because RecyclerView attaches item views
      // itself.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids; each one must resolve or an exception is
   * thrown, so no field of the result is ever null.
   */
  @NonNull
  public static RecyclerItemCategoryBuinessDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in field order, which decides what is reported when several views are absent:
      // if both iv_task_guarantee and tv_task_status are missing, only iv_task_guarantee is named.
      id = R.id.iv_task_business;
      ImageView ivTaskBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskBusiness == null) {
        break missingId;
      }

      id = R.id.iv_task_guarantee;
      ImageView ivTaskGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskGuarantee == null) {
        break missingId;
      }

      id = R.id.iv_task_square_company;
      ImageView ivTaskSquareCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskSquareCompany == null) {
        break missingId;
      }

      id = R.id.iv_task_square_tag;
      ImageView ivTaskSquareTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskSquareTag == null) {
        break missingId;
      }

      id = R.id.iv_task_top;
      ImageView ivTaskTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTop == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_slogan;
      LinearLayout llSlogan = ViewBindings.findChildViewById(rootView, id);
      if (llSlogan == null) {
        break missingId;
      }

      id = R.id.ll_task_welfare_grp;
      LinearLayout llTaskWelfareGrp = ViewBindings.findChildViewById(rootView, id);
      if (llTaskWelfareGrp == null) {
        break missingId;
      }

      id = R.id.recyclerview_task_welfare_grp;
      RecyclerView recyclerviewTaskWelfareGrp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTaskWelfareGrp == null) {
        break missingId;
      }

      id = R.id.tv_task_position;
      TextView tvTaskPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPosition == null) {
        break missingId;
      }

      id = R.id.tv_task_square_company;
      TextView tvTaskSquareCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareCompany == null) {
        break missingId;
      }

      id = R.id.tv_task_square_distance;
      TextView tvTaskSquareDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareDistance == null) {
        break missingId;
      }

      id = R.id.tv_task_square_salary;
      TextView tvTaskSquareSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareSalary == null) {
        break missingId;
      }

      id = R.id.tv_task_square_salary_unit;
      TextView tvTaskSquareSalaryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareSalaryUnit == null) {
        break missingId;
      }

      id = R.id.tv_task_square_title;
      TextView tvTaskSquareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast still throws ClassCastException
      // if the root view is not a LinearLayout.
      return new RecyclerItemCategoryBuinessDetailBinding((LinearLayout) rootView, ivTaskBusiness,
          ivTaskGuarantee, ivTaskSquareCompany, ivTaskSquareTag, ivTaskTop, llDistance, llItem,
          llSlogan, llTaskWelfareGrp, recyclerviewTaskWelfareGrp, tvTaskPosition,
          tvTaskSquareCompany, tvTaskSquareDistance, tvTaskSquareSalary, tvTaskSquareSalaryUnit,
          tvTaskSquareTitle, tvTaskStatus);
    }
    // getResourceName turns the numeric id back into its package:id/entry form, so a missing
    // tv_task_status yields a message ending in :id/tv_task_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
