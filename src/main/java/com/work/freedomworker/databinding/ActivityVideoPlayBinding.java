/*
 * Gives typed access to the four required children of the activity_video_play layout, one of them
 * a ControllVideoView, under a LinearLayout root. inflate builds the layout and hands the root to
 * bind, which looks up each id in turn and builds an instance only when every lookup succeeds. The
 * first id that cannot be found stops the lookup and is named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;
import com.work.freedomworker.view.ControllVideoView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final RelativeLayout rootLl;

  @NonNull
  public final ControllVideoView videoView;

  /**
   * Private, so every instance has passed bind's lookups and all four fields are non-null.
   */
  private ActivityVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull ImageView ivGoback,
      @NonNull RelativeLayout rootLl, @NonNull ControllVideoView videoView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivGoback = ivGoback;
    this.rootLl = rootLl;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind searches, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Order matters for the error: if contentView and video_view are both missing, the message
      // names contentView.
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.root_ll;
      RelativeLayout rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The view with id video_view must be a ControllVideoView or a subclass of it; any other
      // class fails the implied cast with ClassCastException.
      ControllVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityVideoPlayBinding((LinearLayout) rootView, contentView, ivGoback, rootLl,
          videoView);
    }
    // id is the last id tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
