/*
 * Wraps the dialog_broker_apply_recommed_select layout: a LinearLayout root holding an ImageView,
 * a RecyclerView and a RelativeLayout. inflate turns the layout into views and hands the root to
 * bind. bind resolves the three ids in order and returns a binding only when all of them are
 * found. The fields are final and public, so callers read the views directly for as long as they
 * keep the binding.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogBrokerApplyRecommedSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivbtnDialogGoback;

  @NonNull
  public final RecyclerView recyclerDialogBroker;

  @NonNull
  public final RelativeLayout rlTitle;

  private DialogBrokerApplyRecommedSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivbtnDialogGoback, @NonNull RecyclerView recyclerDialogBroker,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ivbtnDialogGoback = ivbtnDialogGoback;
    this.recyclerDialogBroker = recyclerDialogBroker;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrokerApplyRecommedSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrokerApplyRecommedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out the root's layout params. Attaching happens separately,
    // and only when attachToParent is true, in which case a null parent throws.
    View root = inflater.inflate(R.layout.dialog_broker_apply_recommed_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrokerApplyRecommedSelectBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Three lookups in this order; the first one that returns null ends the block, and id then
      // names the view that was missing.
      id = R.id.ivbtn_dialog_goback;
      ImageView ivbtnDialogGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivbtnDialogGoback == null) {
        break missingId;
      }

      id = R.id.recycler_dialog_broker;
      RecyclerView recyclerDialogBroker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDialogBroker == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; bind called on a tree with
      // another root type throws a ClassCastException here.
      return new DialogBrokerApplyRecommedSelectBinding((LinearLayout) rootView, ivbtnDialogGoback,
          recyclerDialogBroker, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
