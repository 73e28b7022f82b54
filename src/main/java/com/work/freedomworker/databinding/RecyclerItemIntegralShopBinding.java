/*
 * Binds the recycler_item_integral_shop layout, an image, a container and a nested RecyclerView,
 * to typed fields. inflate creates the tree and hands its root to bind, and bind resolves the
 * three ids in order. It either constructs the object or throws on the first absent view, so every
 * field of a returned object is non-null.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class RecyclerItemIntegralShopBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llLevel;

  /**
   * Only the reference is stored; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView recyclerIntegralShopDetail;

  /**
   * Private; bind is the sole caller and passes only views it has already checked.
   */
  private RecyclerItemIntegralShopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLevel, @NonNull LinearLayout llLevel,
      @NonNull RecyclerView recyclerIntegralShopDetail) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.llLevel = llLevel;
    this.recyclerIntegralShopDetail = recyclerIntegralShopDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemIntegralShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemIntegralShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout's own top view even when a parent is given, because the flag here is
    // always false.
    View root = inflater.inflate(R.layout.recycler_item_integral_shop, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemIntegralShopBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so after a break, id names the first of iv_level,
    // ll_level and recycler_integral_shop_detail that was absent.
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.recycler_integral_shop_detail;
      // Matched by id alone; if the view under this id is not a RecyclerView, the assignment
      // throws a ClassCastException rather than taking the missing-view path.
      RecyclerView recyclerIntegralShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIntegralShopDetail == null) {
        break missingId;
      }

      return new RecyclerItemIntegralShopBinding((LinearLayout) rootView, ivLevel, llLevel,
          recyclerIntegralShopDetail);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
