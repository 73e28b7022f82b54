/*
 * Gives typed access to six child views of the activity_broker_banner_detail layout, whose root is
 * a LinearLayout. inflate creates the tree and passes its root to bind. bind looks up each child
 * by id in order and builds the binding only when none is missing. The first missing id is
 * reported in a NullPointerException, so the returned fields are never null.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class ActivityBrokerBannerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final ImageView ivTop;

  /**
   * llList and llNothing are both required by bind, so the layout must contain both whatever its
   * content.
   */
  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llNothing;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind constructs instances. The argument order there must match these
   * positional parameters.
   */
  private ActivityBrokerBannerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoback, @NonNull ImageView ivTop, @NonNull LinearLayout llList,
      @NonNull LinearLayout llNothing, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGoback = ivGoback;
    this.ivTop = ivTop;
    this.llList = llList;
    this.llNothing = llNothing;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrokerBannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerBannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent while keeping it detached
    // until the addView below. With true, inflate would return parent instead of this root.
    View root = inflater.inflate(R.layout.activity_broker_banner_detail, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerBannerDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id tracks the lookup in progress, so after a break it names the view that came back null.
    missingId: {
      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.iv_top;
      // findChildViewById searches inside rootView. A view of the wrong type under iv_top passes
      // the null check and fails with ClassCastException at this assignment.
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_nothing;
      LinearLayout llNothing = ViewBindings.findChildViewById(rootView, id);
      if (llNothing == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found. A root that is not a LinearLayout fails at
      // this cast.
      return new ActivityBrokerBannerDetailBinding((LinearLayout) rootView, ivGoback, ivTop, llList,
          llNothing, rlTitle, tvTitle);
    }
    // Converts the numeric id into its package:type/entry name, for example
    // com.work.freedomworker:id/ll_nothing, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
