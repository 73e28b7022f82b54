/*
 * Binds the activity_chat_location_map_view layout: a RelativeLayout root holding a back
 * ImageView, a title bar and a MapView from the map SDK. inflate produces the root and passes it
 * to bind, which requires all three views, in order, before building the object.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.work.freedomworker.R;

public final class ActivityChatLocationMapViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityChatLocationMapViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoback, @NonNull MapView mapview, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ivGoback = ivGoback;
    this.mapview = mapview;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatLocationMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatLocationMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the root is added to parent by hand only when attachToParent is
    // true, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_chat_location_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatLocationMapViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order iv_goback, mapview, rl_title; the first null leaves id set to
    // that view's id for the message.
    missingId: {
      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the tree passed to bind has a
      // root of any other class.
      return new ActivityChatLocationMapViewBinding((RelativeLayout) rootView, ivGoback, mapview,
          rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
