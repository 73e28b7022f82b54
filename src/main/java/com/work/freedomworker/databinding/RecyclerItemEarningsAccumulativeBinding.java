/*
 * Binds the three text views of one accumulated-earnings list row to typed fields, after inflating
 * the row or from a view tree the caller supplies. Both inflate overloads end in bind, which looks
 * up every child by ID in a fixed order. bind throws on the first child it cannot find, so an
 * instance never exists with a partial set of views. Holders keep the binding and read the fields
 * directly; getRoot returns the LinearLayout that is the row itself.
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

public final class RecyclerItemEarningsAccumulativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccumulativeAmount;

  @NonNull
  public final TextView tvAccumulativeDate;

  @NonNull
  public final TextView tvAccumulativeStatus;

  /**
   * Reachable only from bind, after all three lookups have returned non-null.
   */
  private RecyclerItemEarningsAccumulativeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccumulativeAmount, @NonNull TextView tvAccumulativeDate,
      @NonNull TextView tvAccumulativeStatus) {
    this.rootView = rootView;
    this.tvAccumulativeAmount = tvAccumulativeAmount;
    this.tvAccumulativeDate = tvAccumulativeDate;
    this.tvAccumulativeStatus = tvAccumulativeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemEarningsAccumulativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not computed for any container; use the
    // three-argument form inside a RecyclerView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemEarningsAccumulativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so parent is used only for layout
    // params. The manual addView then attaches the view. This keeps the inflated root as the
    // returned view rather than the parent.
    View root = inflater.inflate(R.layout.recycler_item_earnings_accumulative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemEarningsAccumulativeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups run in the order amount, date, status, and the first null skips the rest. Only one
    // missing ID is reported even if several are absent.
    missingId: {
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

      id = R.id.tv_accumulative_status;
      TextView tvAccumulativeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulativeStatus == null) {
        break missingId;
      }

      // Casts the given root to LinearLayout; a root of another type fails with ClassCastException
      // instead of binding.
      return new RecyclerItemEarningsAccumulativeBinding((LinearLayout) rootView,
          tvAccumulativeAmount, tvAccumulativeDate, tvAccumulativeStatus);
    }
    // Turns the numeric ID left in id into its resource name, so the exception reads as the
    // layout's ID, not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
