/*
 * Binds a task-share row by resolving five TextViews under a LinearLayout root and keeping them in
 * final public fields. inflate creates the row from its layout resource and hands it to bind. bind
 * can also be called directly on a row that is already inflated. The lookups run in a fixed order,
 * and the first missing view stops construction with an exception that names it.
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

public final class RecyclerItemTaskShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskSquareBusiness;

  @NonNull
  public final TextView tvTaskSquareDate;

  @NonNull
  public final TextView tvTaskSquarePosition;

  @NonNull
  public final TextView tvTaskSquareSalary;

  @NonNull
  public final TextView tvTaskSquareTitle;

  /**
   * Private, so every instance has passed the checks in bind.
   */
  private RecyclerItemTaskShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTaskSquareBusiness, @NonNull TextView tvTaskSquareDate,
      @NonNull TextView tvTaskSquarePosition, @NonNull TextView tvTaskSquareSalary,
      @NonNull TextView tvTaskSquareTitle) {
    this.rootView = rootView;
    this.tvTaskSquareBusiness = tvTaskSquareBusiness;
    this.tvTaskSquareDate = tvTaskSquareDate;
    this.tvTaskSquarePosition = tvTaskSquarePosition;
    this.tvTaskSquareSalary = tvTaskSquareSalary;
    this.tvTaskSquareTitle = tvTaskSquareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTaskShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTaskShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is handled below, so bind receives the row
    // root and not the parent.
    View root = inflater.inflate(R.layout.recycler_item_task_share, parent, false);
    // If the flag is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTaskShareBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block early. If tv_task_square_business and
    // tv_task_square_date resolve but tv_task_square_position does not, id still holds
    // R.id.tv_task_square_position when the break skips the return, and that name appears in the
    // message.
    missingId: {
      id = R.id.tv_task_square_business;
      TextView tvTaskSquareBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareBusiness == null) {
        break missingId;
      }

      id = R.id.tv_task_square_date;
      TextView tvTaskSquareDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareDate == null) {
        break missingId;
      }

      id = R.id.tv_task_square_position;
      TextView tvTaskSquarePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquarePosition == null) {
        break missingId;
      }

      id = R.id.tv_task_square_salary;
      TextView tvTaskSquareSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareSalary == null) {
        break missingId;
      }

      id = R.id.tv_task_square_title;
      TextView tvTaskSquareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareTitle == null) {
        break missingId;
      }

      // Only reached with all five views present. It throws ClassCastException if rootView is not
      // a LinearLayout.
      return new RecyclerItemTaskShareBinding((LinearLayout) rootView, tvTaskSquareBusiness,
          tvTaskSquareDate, tvTaskSquarePosition, tvTaskSquareSalary, tvTaskSquareTitle);
    }
    // Turns the id of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
