/*
 * Binds an attendance row whose LinearLayout root holds a status ImageView, an inner LinearLayout
 * and three TextViews. inflate builds the row from its layout resource and hands the root to bind.
 * bind resolves all five children in a fixed order and builds the binding only if none is missing.
 * All fields are final, so each binding stays tied to the row it was created for.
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

public final class RecyclerItemWorkAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttendanceStatus;

  /**
   * This is an inner LinearLayout, separate from the outer root that getRoot returns.
   */
  @NonNull
  public final LinearLayout llAttendance;

  @NonNull
  public final TextView tvAttendanceDate;

  @NonNull
  public final TextView tvAttendanceNull;

  @NonNull
  public final TextView tvAttendanceStatus;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private RecyclerItemWorkAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAttendanceStatus, @NonNull LinearLayout llAttendance,
      @NonNull TextView tvAttendanceDate, @NonNull TextView tvAttendanceNull,
      @NonNull TextView tvAttendanceStatus) {
    this.rootView = rootView;
    this.ivAttendanceStatus = ivAttendanceStatus;
    this.llAttendance = llAttendance;
    this.tvAttendanceDate = tvAttendanceDate;
    this.tvAttendanceNull = tvAttendanceNull;
    this.tvAttendanceStatus = tvAttendanceStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemWorkAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemWorkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params. Attaching is done separately, so bind gets the row root.
    View root = inflater.inflate(R.layout.recycler_item_work_attendance, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemWorkAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves the block. If iv_attendance_status, ll_attendance and
    // tv_attendance_date resolve but tv_attendance_null does not, id holds R.id.tv_attendance_null
    // at the break, tv_attendance_status is never searched, and the message names
    // tv_attendance_null.
    missingId: {
      id = R.id.iv_attendance_status;
      ImageView ivAttendanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAttendanceStatus == null) {
        break missingId;
      }

      id = R.id.ll_attendance;
      LinearLayout llAttendance = ViewBindings.findChildViewById(rootView, id);
      if (llAttendance == null) {
        break missingId;
      }

      id = R.id.tv_attendance_date;
      TextView tvAttendanceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceDate == null) {
        break missingId;
      }

      id = R.id.tv_attendance_null;
      TextView tvAttendanceNull = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceNull == null) {
        break missingId;
      }

      id = R.id.tv_attendance_status;
      TextView tvAttendanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceStatus == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast fails if the root is not a
      // LinearLayout.
      return new RecyclerItemWorkAttendanceBinding((LinearLayout) rootView, ivAttendanceStatus,
          llAttendance, tvAttendanceDate, tvAttendanceNull, tvAttendanceStatus);
    }
    // Turns the failing id into its resource name so the exception reports which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
