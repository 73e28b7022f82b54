/*
 * Binds a row layout that holds a nested RecyclerView and one TextView inside a LinearLayout root.
 * The inflate overloads inflate the layout and hand its root to bind. bind looks up the two
 * children in order and returns a binding whose fields are never null. The nested RecyclerView is
 * only exposed here, so its adapter and layout manager have to be set by whoever uses the binding.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class RecyclerItemInvoiceCoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerCoucherClassFee;

  @NonNull
  public final TextView tvCoucherClassFeeCount;

  private RecyclerItemInvoiceCoucherBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCoucherClassFee,
      @NonNull TextView tvCoucherClassFeeCount) {
    this.rootView = rootView;
    this.recyclerCoucherClassFee = recyclerCoucherClassFee;
    this.tvCoucherClassFeeCount = tvCoucherClassFeeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemInvoiceCoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemInvoiceCoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent.
    // The root view, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.recycler_item_invoice_coucher, parent, false);
    // A true flag with a null parent cannot work, because addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemInvoiceCoucherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_coucher_class_fee;
      RecyclerView recyclerCoucherClassFee = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoucherClassFee == null) {
        break missingId;
      }

      id = R.id.tv_coucher_class_fee_count;
      TextView tvCoucherClassFeeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoucherClassFeeCount == null) {
        break missingId;
      }

      // Both children were found. The cast assumes the layout's top view is a LinearLayout.
      return new RecyclerItemInvoiceCoucherBinding((LinearLayout) rootView,
          recyclerCoucherClassFee, tvCoucherClassFeeCount);
    }
    // If recycler_coucher_class_fee is absent, the break happens before tv_coucher_class_fee_count
    // is looked up. The message then names only the first id, even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
