/*
 * Holds typed references to the seven children of one earnings-application list row: an ImageView,
 * two LinearLayouts and four TextViews. Creation always goes through bind, either directly for an
 * existing view tree or via the inflate overloads, which inflate the row layout first. bind checks
 * every child in declaration order and throws for the first one missing. A returned binding
 * therefore always has every field set, and callers can use the fields without null checks.
 * getRoot exposes the row's LinearLayout root.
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

public final class RecyclerItemEarningsApplyBinding implements ViewBinding {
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
   * Private constructor; it takes the already-resolved views in the same order bind finds them.
   */
  private RecyclerItemEarningsApplyBinding(@NonNull LinearLayout rootView,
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
  public static RecyclerItemEarningsApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the row is created standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemEarningsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching, if requested, happens through
    // addView with the same parent. With attachToParent true and a null parent, the addView call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.recycler_item_earnings_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemEarningsApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each step overwrites id before its lookup, so at any break, id names exactly the view that
    // failed. The order is the checkreason image, the two containers, then amount, date, reason
    // and status.
    missingId: {
      id = R.id.iv_apply_checkreason;
      // findChildViewById returns a generic type, so the assignment casts to ImageView; a view of
      // another class under this ID throws ClassCastException rather than leaving a null.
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

      // Reached only when all seven lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new RecyclerItemEarningsApplyBinding((LinearLayout) rootView, ivApplyCheckreason,
          llApplyCheckreason, llApplyReason, tvApplyAmount, tvApplyDate, tvApplyReason,
          tvApplyStatus);
    }
    // Builds the failure message from the last ID assigned. If only tv_apply_status were absent,
    // the six earlier lookups would pass and the message would name tv_apply_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
