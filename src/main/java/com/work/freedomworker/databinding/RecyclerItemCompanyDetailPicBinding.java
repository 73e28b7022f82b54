/*
 * Wraps one inflated list-item layout and gives callers typed references to its two image
 * children, so they need no repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind resolves each child once and stops at the first one that is absent. The
 * returned object keeps only those references and the LinearLayout root that getRoot hands back.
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
import com.work.freedomworker.view.AngleImageView;

public final class RecyclerItemCompanyDetailPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AngleImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Private, so every instance comes through bind, which has already checked that both children
   * exist.
   */
  private RecyclerItemCompanyDetailPicBinding(@NonNull LinearLayout rootView,
      @NonNull AngleImageView ivPic, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCompanyDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params in the item's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCompanyDetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching; the parent only supplies layout params
    // here, and the addView below does the attaching. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_company_detail_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCompanyDetailPicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_pic;
      AngleImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RecyclerItemCompanyDetailPicBinding((LinearLayout) rootView, ivPic, ivPlay);
    }
    // id still holds the ID whose lookup failed. For example, if iv_pic is found but iv_play is
    // not, the message names iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
