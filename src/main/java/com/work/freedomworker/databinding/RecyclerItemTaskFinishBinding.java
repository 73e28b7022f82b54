/*
 * Binds the finished-task item, exposing an amount TextView and a date TextView under a
 * LinearLayout root. The inflate overloads build R.layout.recycler_item_task_finish and hand the
 * root to bind. bind resolves the amount first and then the date, and builds the holder only when
 * both exist. Otherwise it throws a NullPointerException that names the missing id.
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

public final class RecyclerItemTaskFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskAmount;

  @NonNull
  public final TextView tvTaskDate;

  private RecyclerItemTaskFinishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTaskAmount, @NonNull TextView tvTaskDate) {
    this.rootView = rootView;
    this.tvTaskAmount = tvTaskAmount;
    this.tvTaskDate = tvTaskDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTaskFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTaskFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the returned view. parent is still used for layout
    // params, and the addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_task_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTaskFinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both views are missing, only
      // tv_task_amount appears in the message.
      TextView tvTaskAmount = ViewBindings.findChildViewById(rootView, R.id.tv_task_amount);
      if (tvTaskAmount == null) {
        id = R.id.tv_task_amount;
        break missingId;
      }

      TextView tvTaskDate = ViewBindings.findChildViewById(rootView, R.id.tv_task_date);
      if (tvTaskDate == null) {
        id = R.id.tv_task_date;
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type throws ClassCastException, not
      // the missing-view error below.
      return new RecyclerItemTaskFinishBinding((LinearLayout) rootView, tvTaskAmount, tvTaskDate);
    }
    // Runs only after a break, with id holding the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
