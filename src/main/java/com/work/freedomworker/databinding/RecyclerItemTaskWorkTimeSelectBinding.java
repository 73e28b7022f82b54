/*
 * Binds a layout made of a LinearLayout root that holds a date TextView and a nested RecyclerView.
 * Both views are required. bind looks each one up under the root and refuses to build the binding
 * if either is missing. inflate is a shortcut that creates the view tree and then calls bind.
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

public final class RecyclerItemTaskWorkTimeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class only keeps the reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerDialogWorkTime;

  @NonNull
  public final TextView tvTaskWorkDate;

  private RecyclerItemTaskWorkTimeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDialogWorkTime, @NonNull TextView tvTaskWorkDate) {
    this.rootView = rootView;
    this.recyclerDialogWorkTime = recyclerDialogWorkTime;
    this.tvTaskWorkDate = tvTaskWorkDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTaskWorkTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTaskWorkTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params while attach stays false, so the returned view is this
    // layout's root.
    View root = inflater.inflate(R.layout.recycler_item_task_work_time_select, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTaskWorkTimeSelectBinding bind(@NonNull View rootView) {
    int id;
    // If recycler_dialog_work_time is missing, the block is left at once with id set to it, and
    // tv_task_work_date is never looked up.
    missingId: {
      id = R.id.recycler_dialog_work_time;
      RecyclerView recyclerDialogWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDialogWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_task_work_date;
      TextView tvTaskWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskWorkDate == null) {
        break missingId;
      }

      return new RecyclerItemTaskWorkTimeSelectBinding((LinearLayout) rootView,
          recyclerDialogWorkTime, tvTaskWorkDate);
    }
    // The exception text carries the resource name of whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
