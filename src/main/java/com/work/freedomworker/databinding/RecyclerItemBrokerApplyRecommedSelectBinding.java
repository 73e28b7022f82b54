/*
 * Binds the recycler_item_broker_apply_recommed_select row: a LinearLayout root containing the
 * llInfo LinearLayout and the tvName and tvPhone TextViews. inflate creates the view from the
 * layout resource, optionally attaches it, and then calls bind. bind looks the three children up
 * by ID in order and either returns a complete binding or throws naming the first missing one.
 * Once built, the binding only hands out these fixed references.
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

public final class RecyclerItemBrokerApplyRecommedSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private RecyclerItemBrokerApplyRecommedSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInfo, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemBrokerApplyRecommedSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemBrokerApplyRecommedSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the inflater always
    // returns the new root rather than the parent, and bind receives the item view.
    View root = inflater.inflate(R.layout.recycler_item_broker_apply_recommed_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBrokerApplyRecommedSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup overwrites id first. If ll_info and tv_name are found but tv_phone is not, the
    // break leaves id equal to R.id.tv_phone, and that is the name the exception reports.
    missingId: {
      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new RecyclerItemBrokerApplyRecommedSelectBinding((LinearLayout) rootView, llInfo,
          tvName, tvPhone);
    }
    // The ID is turned into its resource name only on this failure path, so a successful bind
    // never reads resource names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
