/*
 * Binds the recycler_item_activity_encash item layout to typed fields: a LinearLayout root with
 * one ImageView, two nested LinearLayouts and four TextViews. inflate builds the view tree and
 * hands its root to bind. bind resolves each child by ID in a fixed order, then either returns a
 * fully populated instance or throws for the first view it cannot find. The fields are final and
 * assigned once in the private constructor, so a binding always refers to the views of the one
 * tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class RecyclerItemActivityEncashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApplyCheckreason;

  @NonNull
  public final LinearLayout llApplyCheckreason;

  @NonNull
  public final LinearLayout llApplyReason;

  @NonNull
  public final TextView tvApplyAmount;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApplyReason;

  @NonNull
  public final TextView tvApplyStatus;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private RecyclerItemActivityEncashBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivApplyCheckreason, @NonNull LinearLayout llApplyCheckreason,
      @NonNull LinearLayout llApplyReason, @NonNull TextView tvApplyAmount,
      @NonNull TextView tvApplyDate, @NonNull TextView tvApplyReason,
      @NonNull TextView tvApplyStatus) {
    this.rootView = rootView;
    this.ivApplyCheckreason = ivApplyCheckreason;
    this.llApplyCheckreason = llApplyCheckreason;
    this.llApplyReason = llApplyReason;
    this.tvApplyAmount = tvApplyAmount;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyReason = tvApplyReason;
    this.tvApplyStatus = tvApplyStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemActivityEncashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root's layout_ attributes have no container to produce
    // params from and the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemActivityEncashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_activity_encash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemActivityEncashBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each step writes its ID to id before searching, so after any break id names the missing
    // view. For example, if iv_apply_checkreason is found but ll_apply_checkreason is not, the
    // exception reports ll_apply_checkreason and the five later lookups never run.
    missingId: {
      id = R.id.iv_apply_checkreason;
      ImageView ivApplyCheckreason = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyCheckreason == null) {
        break missingId;
      }

      id = R.id.ll_apply_checkreason;
      LinearLayout llApplyCheckreason = ViewBindings.findChildViewById(rootView, id);
      if (llApplyCheckreason == null) {
        break missingId;
      }

      id = R.id.ll_apply_reason;
      LinearLayout llApplyReason = ViewBindings.findChildViewById(rootView, id);
      if (llApplyReason == null) {
        break missingId;
      }

      id = R.id.tv_apply_amount;
      TextView tvApplyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAmount == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_reason;
      TextView tvApplyReason = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyReason == null) {
        break missingId;
      }

      id = R.id.tv_apply_status;
      TextView tvApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      // The cast assumes the root of the passed tree is a LinearLayout; any other root type fails
      // here with ClassCastException even when all seven children were found.
      return new RecyclerItemActivityEncashBinding((LinearLayout) rootView, ivApplyCheckreason,
          llApplyCheckreason, llApplyReason, tvApplyAmount, tvApplyDate, tvApplyReason,
          tvApplyStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
