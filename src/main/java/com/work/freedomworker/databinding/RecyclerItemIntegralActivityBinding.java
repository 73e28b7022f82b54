/*
 * Binds the five child views of the recycler_item_integral_activity layout to typed fields. An
 * instance comes from bind, either directly or through inflate, which builds the layout first and
 * can optionally attach it to a parent. bind checks each id in order and throws on the first one
 * it cannot find, so a returned object has every field set.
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

public final class RecyclerItemIntegralActivityBinding implements ViewBinding {
  /**
   * The view given to bind, which must be a LinearLayout for the cast there to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final TextView tvActivityItemName;

  @NonNull
  public final TextView tvActivityOperate;

  @NonNull
  public final TextView tvActivityPoint;

  /**
   * Private; every argument reaching it has already passed a null check in bind.
   */
  private RecyclerItemIntegralActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivity, @NonNull LinearLayout llActivity,
      @NonNull TextView tvActivityItemName, @NonNull TextView tvActivityOperate,
      @NonNull TextView tvActivityPoint) {
    this.rootView = rootView;
    this.ivActivity = ivActivity;
    this.llActivity = llActivity;
    this.tvActivityItemName = tvActivityItemName;
    this.tvActivityOperate = tvActivityOperate;
    this.tvActivityPoint = tvActivityPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemIntegralActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root params are not resolved against a container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemIntegralActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means root is the layout's own top view, which is what bind needs to
    // search under. Passing the parent still lets the inflater create parent-appropriate layout
    // params.
    View root = inflater.inflate(R.layout.recycler_item_integral_activity, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemIntegralActivityBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets the code after the block know which lookup failed. For
    // example, if both tv_activity_operate and tv_activity_point are missing, the message names
    // tv_activity_operate.
    missingId: {
      id = R.id.iv_activity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.tv_activity_item_name;
      TextView tvActivityItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityItemName == null) {
        break missingId;
      }

      id = R.id.tv_activity_operate;
      TextView tvActivityOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityOperate == null) {
        break missingId;
      }

      id = R.id.tv_activity_point;
      TextView tvActivityPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPoint == null) {
        break missingId;
      }

      // Only reached when all five views were located.
      return new RecyclerItemIntegralActivityBinding((LinearLayout) rootView, ivActivity,
          llActivity, tvActivityItemName, tvActivityOperate, tvActivityPoint);
    }
    // Translates the failing id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
