/*
 * Binds R.layout.activity_fullscreen, whose root is a LinearLayout, to an object that holds that
 * root and its one required child, an ExoPlayer PlayerView. inflate creates the tree and calls
 * bind, which returns an instance only when fullscreen_player is found and throws otherwise.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.work.freedomworker.R;

public final class ActivityFullscreenBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this view; no player is attached to it here, so it shows nothing until a
   * caller assigns one.
   */
  @NonNull
  public final PlayerView fullscreenPlayer;

  private ActivityFullscreenBinding(@NonNull LinearLayout rootView,
      @NonNull PlayerView fullscreenPlayer) {
    this.rootView = rootView;
    this.fullscreenPlayer = fullscreenPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it after
    // inflation with attachToRoot false.
    View root = inflater.inflate(R.layout.activity_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fullscreen_player;
      PlayerView fullscreenPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenPlayer == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout; fullscreen_player
      // must be a descendant of it, since the lookup never matches the root itself.
      return new ActivityFullscreenBinding((LinearLayout) rootView, fullscreenPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
