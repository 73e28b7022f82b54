/*
 * Binds the include_recycleview_smartrefreshlayout layout, which puts a RecyclerView and a
 * ClassicsFooter under a SmartRefreshLayout inside a LinearLayout root. Callers get the refresh
 * container, the list and the footer as typed fields, to wire up adapters and refresh or load-more
 * handling. Both inflate overloads go through bind, which finds the three views in a fixed order
 * and throws if any is missing.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.work.freedomworker.R;

public final class IncludeRecycleviewSmartrefreshlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the SmartRefresh footer view, looked up by id like the other children rather than
   * created here.
   */
  @NonNull
  public final ClassicsFooter classicsfooter;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * This is found below the root by id, so it is a different view from the LinearLayout root.
   */
  @NonNull
  public final SmartRefreshLayout smartrefresh;

  private IncludeRecycleviewSmartrefreshlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter classicsfooter, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout smartrefresh) {
    this.rootView = rootView;
    this.classicsfooter = classicsfooter;
    this.recyclerList = recyclerList;
    this.smartrefresh = smartrefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecycleviewSmartrefreshlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecycleviewSmartrefreshlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only shapes layout params, and the view is
    // added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_recycleview_smartrefreshlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecycleviewSmartrefreshlayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is classicsfooter, recycler_list, smartrefresh. With several ids absent,
    // the first in that order is the one reported, because id keeps the last value that was tried.
    missingId: {
      id = R.id.classicsfooter;
      ClassicsFooter classicsfooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsfooter == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new IncludeRecycleviewSmartrefreshlayoutBinding((LinearLayout) rootView, classicsfooter,
          recyclerList, smartrefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
