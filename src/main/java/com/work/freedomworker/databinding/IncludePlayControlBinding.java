/*
 * Binds the include_play_control layout, a media control bar whose LinearLayout root holds an
 * orientation image, a stop image, a time text, a seek bar and a voice image. Both inflate
 * overloads feed bind. bind first takes the root as the controller container, then finds the five
 * children in a fixed order, throwing on the first one that is missing. The root and
 * llPlaycontroller end up as the same object, so either can be used to show or hide the whole bar.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class IncludePlayControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root LinearLayout itself, not a child; it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llPlaycontroller;

  @NonNull
  public final ImageView requestOrien;

  @NonNull
  public final ImageView stopplay;

  @NonNull
  public final TextView timeProcess;

  /**
   * A SeekBar, so callers can read and set a progress position on it as well as listen for user
   * drags.
   */
  @NonNull
  public final SeekBar timeline;

  @NonNull
  public final ImageView voice;

  private IncludePlayControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlaycontroller, @NonNull ImageView requestOrien,
      @NonNull ImageView stopplay, @NonNull TextView timeProcess, @NonNull SeekBar timeline,
      @NonNull ImageView voice) {
    this.rootView = rootView;
    this.llPlaycontroller = llPlaycontroller;
    this.requestOrien = requestOrien;
    this.stopplay = stopplay;
    this.timeProcess = timeProcess;
    this.timeline = timeline;
    this.voice = voice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the view is added below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_play_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing id is reported.
      LinearLayout llPlaycontroller = (LinearLayout) rootView;

      // The lookups go request_orien, stopplay, timeProcess, timeline, voice. If both timeline and
      // voice are missing, the message names timeline.
      id = R.id.request_orien;
      ImageView requestOrien = ViewBindings.findChildViewById(rootView, id);
      if (requestOrien == null) {
        break missingId;
      }

      id = R.id.stopplay;
      ImageView stopplay = ViewBindings.findChildViewById(rootView, id);
      if (stopplay == null) {
        break missingId;
      }

      id = R.id.timeProcess;
      TextView timeProcess = ViewBindings.findChildViewById(rootView, id);
      if (timeProcess == null) {
        break missingId;
      }

      id = R.id.timeline;
      SeekBar timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      // rootView and llPlaycontroller are passed the same object.
      return new IncludePlayControlBinding((LinearLayout) rootView, llPlaycontroller, requestOrien,
          stopplay, timeProcess, timeline, voice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
