/*
 * Gives typed access to the recycler_item_broker_apply_provepic row, whose LinearLayout root holds
 * two ImageViews, ivQualificationAdd and ivQualificationDelete. Both inflate overloads end in
 * bind. bind finds the two images by ID, add first, and builds the binding only if both exist;
 * otherwise it throws with the resource name of the first one missing.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class RecyclerItemBrokerApplyProvepicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQualificationAdd;

  @NonNull
  public final ImageView ivQualificationDelete;

  private RecyclerItemBrokerApplyProvepicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQualificationAdd, @NonNull ImageView ivQualificationDelete) {
    this.rootView = rootView;
    this.ivQualificationAdd = ivQualificationAdd;
    this.ivQualificationDelete = ivQualificationDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemBrokerApplyProvepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemBrokerApplyProvepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_broker_apply_provepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBrokerApplyProvepicBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Order matters for the message only: if both images are absent, iv_qualification_add is
    // reported, since its lookup fails first and the block is left at once.
    missingId: {
      id = R.id.iv_qualification_add;
      ImageView ivQualificationAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivQualificationAdd == null) {
        break missingId;
      }

      id = R.id.iv_qualification_delete;
      ImageView ivQualificationDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivQualificationDelete == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind accepts any view whose class is
      // LinearLayout or a subclass and rejects every other root.
      return new RecyclerItemBrokerApplyProvepicBinding((LinearLayout) rootView, ivQualificationAdd,
          ivQualificationDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
