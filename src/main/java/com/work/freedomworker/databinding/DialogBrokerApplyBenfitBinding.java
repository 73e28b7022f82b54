/*
 * Holds the six views of the dialog_broker_apply_benfit layout (two LinearLayout containers and
 * four TextViews) in final fields that are set once in the private constructor. There are two ways
 * to get an instance: inflate, which builds the tree from the layout, and bind, which wraps a tree
 * that already exists. Both end in bind, so every binding returned has all six views present. A
 * layout that lacks any of them yields a NullPointerException naming the missing id, never a
 * binding with a null field.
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

public final class DialogBrokerApplyBenfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBenfitCancel;

  @NonNull
  public final TextView tvBenfitConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoTitle;

  /**
   * Private, so an instance can only come from bind, after every view passed in has been checked
   * as non-null.
   */
  private DialogBrokerApplyBenfitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop,
      @NonNull TextView tvBenfitCancel, @NonNull TextView tvBenfitConfirm,
      @NonNull TextView tvInfo, @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.tvBenfitCancel = tvBenfitCancel;
    this.tvBenfitConfirm = tvBenfitConfirm;
    this.tvInfo = tvInfo;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrokerApplyBenfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrokerApplyBenfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent so it gets the parent's layout params, but it is
    // never attached by the inflater. When attachToParent is true it is added on the next line,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_broker_apply_benfit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrokerApplyBenfitBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order, so the first failure wins. If both ll_bottom and tv_info
      // are absent, id still holds R.id.ll_bottom when the block is left, and the message names
      // only that one.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_benfit_cancel;
      TextView tvBenfitCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBenfitCancel == null) {
        break missingId;
      }

      id = R.id.tv_benfit_confirm;
      TextView tvBenfitConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBenfitConfirm == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      return new DialogBrokerApplyBenfitBinding((LinearLayout) rootView, llBottom, llTop,
          tvBenfitCancel, tvBenfitConfirm, tvInfo, tvInfoTitle);
    }
    // getResourceName turns the integer id into its full resource name, so the message shows the
    // layout id rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
