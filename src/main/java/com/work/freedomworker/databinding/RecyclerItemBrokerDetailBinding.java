/*
 * Wraps the recycler_item_broker_detail row, a LinearLayout root holding one LinearLayout,
 * llTaskSquareShareearn, and seven TextViews whose names carry the tvTaskSquare prefix. inflate
 * builds the tree from the layout resource and always goes through bind. bind finds all eight
 * children by ID, one after another, before it creates the binding. The first absent child stops
 * the process with a NullPointerException naming that child, so a caller never receives a partly
 * filled binding. Fields are public and final, set once in the private constructor.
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

public final class RecyclerItemBrokerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTaskSquareShareearn;

  @NonNull
  public final TextView tvTaskSquareDate;

  @NonNull
  public final TextView tvTaskSquareDistance;

  @NonNull
  public final TextView tvTaskSquareHealthcard;

  @NonNull
  public final TextView tvTaskSquarePosition;

  @NonNull
  public final TextView tvTaskSquareSalary;

  @NonNull
  public final TextView tvTaskSquareStudentcard;

  @NonNull
  public final TextView tvTaskSquareTitle;

  /**
   * Eight child views plus the root arrive here already checked; the constructor only stores them
   * and does no lookup of its own.
   */
  private RecyclerItemBrokerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTaskSquareShareearn, @NonNull TextView tvTaskSquareDate,
      @NonNull TextView tvTaskSquareDistance, @NonNull TextView tvTaskSquareHealthcard,
      @NonNull TextView tvTaskSquarePosition, @NonNull TextView tvTaskSquareSalary,
      @NonNull TextView tvTaskSquareStudentcard, @NonNull TextView tvTaskSquareTitle) {
    this.rootView = rootView;
    this.llTaskSquareShareearn = llTaskSquareShareearn;
    this.tvTaskSquareDate = tvTaskSquareDate;
    this.tvTaskSquareDistance = tvTaskSquareDistance;
    this.tvTaskSquareHealthcard = tvTaskSquareHealthcard;
    this.tvTaskSquarePosition = tvTaskSquarePosition;
    this.tvTaskSquareSalary = tvTaskSquareSalary;
    this.tvTaskSquareStudentcard = tvTaskSquareStudentcard;
    this.tvTaskSquareTitle = tvTaskSquareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemBrokerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is inflated standalone, and its layout_ attributes get no
    // container-specific params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemBrokerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by the explicit addView
    // call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_broker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBrokerDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The eight checks run in a fixed order from ll_task_square_shareearn to tv_task_square_title.
    // For example, a layout lacking only tv_task_square_salary passes the first five checks, fails
    // on the sixth, and skips the studentcard and title lookups.
    missingId: {
      id = R.id.ll_task_square_shareearn;
      LinearLayout llTaskSquareShareearn = ViewBindings.findChildViewById(rootView, id);
      if (llTaskSquareShareearn == null) {
        break missingId;
      }

      id = R.id.tv_task_square_date;
      TextView tvTaskSquareDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareDate == null) {
        break missingId;
      }

      id = R.id.tv_task_square_distance;
      TextView tvTaskSquareDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareDistance == null) {
        break missingId;
      }

      id = R.id.tv_task_square_healthcard;
      TextView tvTaskSquareHealthcard = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareHealthcard == null) {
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

      id = R.id.tv_task_square_studentcard;
      TextView tvTaskSquareStudentcard = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareStudentcard == null) {
        break missingId;
      }

      id = R.id.tv_task_square_title;
      TextView tvTaskSquareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareTitle == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the cast of the root to LinearLayout is the
      // last check that can still fail.
      return new RecyclerItemBrokerDetailBinding((LinearLayout) rootView, llTaskSquareShareearn,
          tvTaskSquareDate, tvTaskSquareDistance, tvTaskSquareHealthcard, tvTaskSquarePosition,
          tvTaskSquareSalary, tvTaskSquareStudentcard, tvTaskSquareTitle);
    }
    // id still holds whichever ID broke the block, and it is turned into its full resource name so
    // the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
