/*
 * Holds typed references to the views of the recycler_item_activity_reward row: a LinearLayout
 * root, an inner LinearLayout named hotelLayout and five TextViews. inflate creates the tree from
 * the layout resource and delegates to bind. bind searches the tree by ID for each child in a set
 * order and stops at the first absence. A successful bind passes every view to the private
 * constructor, and the public final fields then stay fixed for the life of the binding.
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

public final class RecyclerItemActivityRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hotelLayout;

  @NonNull
  public final TextView tvAccumulativeAmount;

  @NonNull
  public final TextView tvAccumulativeDate;

  @NonNull
  public final TextView tvAccumulativeGetway;

  @NonNull
  public final TextView tvAccumulativeItem;

  @NonNull
  public final TextView tvContent;

  private RecyclerItemActivityRewardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hotelLayout, @NonNull TextView tvAccumulativeAmount,
      @NonNull TextView tvAccumulativeDate, @NonNull TextView tvAccumulativeGetway,
      @NonNull TextView tvAccumulativeItem, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.hotelLayout = hotelLayout;
    this.tvAccumulativeAmount = tvAccumulativeAmount;
    this.tvAccumulativeDate = tvAccumulativeDate;
    this.tvAccumulativeGetway = tvAccumulativeGetway;
    this.tvAccumulativeItem = tvAccumulativeItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from its layout_ attributes while leaving it
    // detached. With attachToParent false, the caller adds the root later; a RecyclerView adapter,
    // for example, lets the list do it.
    View root = inflater.inflate(R.layout.recycler_item_activity_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemActivityRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run hotel_layout first and tv_content last. If both tv_accumulative_date and
    // tv_content were missing, only tv_accumulative_date would be reported, because the block is
    // left at the first null.
    missingId: {
      id = R.id.hotel_layout;
      LinearLayout hotelLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelLayout == null) {
        break missingId;
      }

      id = R.id.tv_accumulative_amount;
      TextView tvAccumulativeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulativeAmount == null) {
        break missingId;
      }

      id = R.id.tv_accumulative_date;
      TextView tvAccumulativeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulativeDate == null) {
        break missingId;
      }

      id = R.id.tv_accumulative_getway;
      TextView tvAccumulativeGetway = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulativeGetway == null) {
        break missingId;
      }

      id = R.id.tv_accumulative_item;
      TextView tvAccumulativeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulativeItem == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The LinearLayout cast is unchecked until run time, so a root of another view type throws
      // ClassCastException instead of the missing-view error.
      return new RecyclerItemActivityRewardBinding((LinearLayout) rootView, hotelLayout,
          tvAccumulativeAmount, tvAccumulativeDate, tvAccumulativeGetway, tvAccumulativeItem,
          tvContent);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which gives a
    // readable message. It throws Resources.NotFoundException instead if the ID is not known to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
