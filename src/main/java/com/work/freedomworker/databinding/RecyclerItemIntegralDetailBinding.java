/*
 * Gives typed access to the three text views of the recycler_item_integral_detail layout. inflate
 * builds the layout and defers to bind, which looks up each text view under the root and either
 * constructs the object with all three or throws, naming the first one it could not find.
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

public final class RecyclerItemIntegralDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so the root must be of that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIntegralAmount;

  @NonNull
  public final TextView tvIntegralDate;

  @NonNull
  public final TextView tvIntegralName;

  /**
   * Only bind constructs instances, and only after confirming each text view exists.
   */
  private RecyclerItemIntegralDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIntegralAmount, @NonNull TextView tvIntegralDate,
      @NonNull TextView tvIntegralName) {
    this.rootView = rootView;
    this.tvIntegralAmount = tvIntegralAmount;
    this.tvIntegralDate = tvIntegralDate;
    this.tvIntegralName = tvIntegralName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params, but attaching is left to the next step.
    // This keeps root as the layout's own view rather than the parent.
    View root = inflater.inflate(R.layout.recycler_item_integral_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemIntegralDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, so the first absent view, checked in the order
    // amount, date, name, is the one reported.
    missingId: {
      id = R.id.tv_integral_amount;
      TextView tvIntegralAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralAmount == null) {
        break missingId;
      }

      id = R.id.tv_integral_date;
      TextView tvIntegralDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDate == null) {
        break missingId;
      }

      id = R.id.tv_integral_name;
      TextView tvIntegralName = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralName == null) {
        break missingId;
      }

      // All three text views were found to reach this point.
      return new RecyclerItemIntegralDetailBinding((LinearLayout) rootView, tvIntegralAmount,
          tvIntegralDate, tvIntegralName);
    }
    // Uses the resource name so the exception points to a specific id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
