/*
 * Wraps the activity_banner_detail layout as typed view references, so callers never look views up
 * themselves. A caller gets an instance in one of two ways: inflate builds the view tree from the
 * layout and hands it to bind, or the caller passes a tree it already has straight to bind. bind
 * finds the nine required children by resource ID, in a fixed order, and constructs the object
 * only when all of them are found; otherwise it throws. The root must be a LinearLayout, since
 * bind casts it without a check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.work.freedomworker.R;

public final class ActivityBannerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter classicsfooter;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llNothing;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvTitle;

  private ActivityBannerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter classicsfooter, @NonNull ImageView ivGoback,
      @NonNull ImageView ivTop, @NonNull LinearLayout llList, @NonNull LinearLayout llNothing,
      @NonNull RecyclerView recyclerList, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.classicsfooter = classicsfooter;
    this.ivGoback = ivGoback;
    this.ivTop = ivTop;
    this.llList = llList;
    this.llNothing = llNothing;
    this.recyclerList = recyclerList;
    this.rlTitle = rlTitle;
    this.smartrefresh = smartrefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the result is detached and the root's layout
    // attributes have no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so that inflate returns the layout's own root rather
    // than the parent, which is the view bind needs; parent is used only for layout params and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_banner_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, despite the @Nullable mark; a
      // null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.classicsfooter;
      // findChildViewById searches below rootView, so a view with this ID anywhere under the root
      // counts as found.
      ClassicsFooter classicsfooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsfooter == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.iv_top;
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

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast unchecked, so a root
      // that is not a LinearLayout throws ClassCastException here.
      return new ActivityBannerDetailBinding((LinearLayout) rootView, classicsfooter, ivGoback,
          ivTop, llList, llNothing, recyclerList, rlTitle, smartrefresh, tvTitle);
    }
    // id still holds the last ID tried, which is the first one not found; for example, if ll_list
    // is absent, the classicsfooter, iv_goback and iv_top lookups passed and the message names
    // ll_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
