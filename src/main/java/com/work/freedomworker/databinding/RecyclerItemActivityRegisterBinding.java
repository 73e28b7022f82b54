/*
 * Wraps the recycler_item_activity_register layout so callers reach its ImageView, inner
 * LinearLayout and three TextViews through fields rather than repeated ID searches. Either inflate
 * path ends in bind, which checks the five children in declaration order and builds the binding
 * only when all of them exist. A missing child turns into a NullPointerException carrying the
 * child's resource name.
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

public final class RecyclerItemActivityRegisterBinding implements ViewBinding {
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
   * Takes the views bind already found; the root is kept private and exposed only through getRoot.
   */
  private RecyclerItemActivityRegisterBinding(@NonNull LinearLayout rootView,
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
  public static RecyclerItemActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attaching is left to the explicit addView call,
    // which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with one break.
    // The label and the later String share the name missingId without conflict, because Java keeps
    // labels and variables apart.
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

      // Reached only when all five lookups returned non-null, so no field of the new binding is
      // ever null.
      return new RecyclerItemActivityRegisterBinding((LinearLayout) rootView, ivActivity,
          llActivity, tvActivityItemName, tvActivityOperate, tvActivityPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
