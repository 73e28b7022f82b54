/*
 * Turns the recycler_item_category_company_detail layout into an object holding its LinearLayout
 * root and nine required children: one ImageView, four LinearLayouts, a RecyclerView and three
 * TextViews. inflate builds the tree and hands it to bind, which finds each child by id in order
 * and returns the binding. If a child is missing, bind throws and names the first absent id.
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
 * Fields are public and final, so a holder can keep one instance per row and reuse it each time
 * the row is filled with new data.
 */
public final class RecyclerItemCategoryCompanyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBusinessLogo;

  @NonNull
  public final LinearLayout llBusinessDetailMoreJob;

  @NonNull
  public final LinearLayout llBusinessWelfareGrp;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llSlogan;

  /**
   * Only the nested list's reference is kept; its adapter and layout manager are not set anywhere
   * in this class.
   */
  @NonNull
  public final RecyclerView recyclerviewBusinessWelfareGrp;

  @NonNull
  public final TextView tvBusinessJobcount;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBusinessPosition;

  private RecyclerItemCategoryCompanyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBusinessLogo, @NonNull LinearLayout llBusinessDetailMoreJob,
      @NonNull LinearLayout llBusinessWelfareGrp, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llSlogan, @NonNull RecyclerView recyclerviewBusinessWelfareGrp,
      @NonNull TextView tvBusinessJobcount, @NonNull TextView tvBusinessName,
      @NonNull TextView tvBusinessPosition) {
    this.rootView = rootView;
    this.ivBusinessLogo = ivBusinessLogo;
    this.llBusinessDetailMoreJob = llBusinessDetailMoreJob;
    this.llBusinessWelfareGrp = llBusinessWelfareGrp;
    this.llItem = llItem;
    this.llSlogan = llSlogan;
    this.recyclerviewBusinessWelfareGrp = recyclerviewBusinessWelfareGrp;
    this.tvBusinessJobcount = tvBusinessJobcount;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessPosition = tvBusinessPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCategoryCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCategoryCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the inflated row; passing parent only lets
    // the inflater size the row with layout params suited to that parent.
    View root = inflater.inflate(R.layout.recycler_item_category_company_detail, parent, false);
    // A true flag with a null parent makes addView run on null, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCategoryCompanyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_business_logo;
      // ViewBindings.findChildViewById searches below rootView only, so ids like ll_item and
      // ll_slogan, which other layouts also use, cannot match a view from a different row.
      ImageView ivBusinessLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLogo == null) {
        break missingId;
      }

      id = R.id.ll_business_detail_more_job;
      LinearLayout llBusinessDetailMoreJob = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessDetailMoreJob == null) {
        break missingId;
      }

      id = R.id.ll_business_welfare_grp;
      LinearLayout llBusinessWelfareGrp = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessWelfareGrp == null) {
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

      id = R.id.recyclerview_business_welfare_grp;
      RecyclerView recyclerviewBusinessWelfareGrp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBusinessWelfareGrp == null) {
        break missingId;
      }

      id = R.id.tv_business_jobcount;
      TextView tvBusinessJobcount = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessJobcount == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_business_position;
      TextView tvBusinessPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessPosition == null) {
        break missingId;
      }

      // Runs only when all nine lookups returned non-null; the cast then requires the row's root
      // to be a LinearLayout.
      return new RecyclerItemCategoryCompanyDetailBinding((LinearLayout) rootView, ivBusinessLogo,
          llBusinessDetailMoreJob, llBusinessWelfareGrp, llItem, llSlogan,
          recyclerviewBusinessWelfareGrp, tvBusinessJobcount, tvBusinessName, tvBusinessPosition);
    }
    // If, say, ll_item were the first child absent, id still holds R.id.ll_item here and the
    // message names :id/ll_item.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning a partial binding makes a mismatched layout
    // show up at bind time, not at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
