/*
 * Binds the mediaplay_controller_fullscreen layout: a LinearLayout root with a reduce button, play
 * and pause images, position and duration texts, and a DefaultTimeBar. Its shape matches
 * MediaplayControllerBinding except that btnReduce replaces btnFullscreen. bind resolves the six
 * required children in order and either returns a complete binding or throws naming the first
 * absent id.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.work.freedomworker.R;

public final class MediaplayControllerFullscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The other five fields use the same ids as in MediaplayControllerBinding. Code that drives
   * those views can therefore treat both bindings alike, apart from this button.
   */
  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  private MediaplayControllerFullscreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnReduce, @NonNull TextView exoDuration, @NonNull ImageView exoPause,
      @NonNull ImageView exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.btnReduce = btnReduce;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaplayControllerFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaplayControllerFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that matching layout params can be generated. The false flag stops
    // the inflater from attaching, so attachment happens through addView and bind always receives
    // the same detached root either way.
    View root = inflater.inflate(R.layout.mediaplay_controller_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaplayControllerFullscreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed.
    // Leaving the block is the only route to the throw, since success returns from inside it.
    missingId: {
      id = R.id.btn_reduce;
      // findChildViewById searches the descendants of rootView, not rootView itself. An id placed
      // on the root element would therefore not be found here.
      ImageView btnReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      return new MediaplayControllerFullscreenBinding((LinearLayout) rootView, btnReduce,
          exoDuration, exoPause, exoPlay, exoPosition, exoProgress);
    }
    // If exo_position is the first view that cannot be found, id holds R.id.exo_position at this
    // point and the message ends in id/exo_position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
