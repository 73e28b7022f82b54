/*
 * Binds the dialog_company_detail_video layout: an ImageView, a RelativeLayout field named rootLl
 * and a ControllVideoView, all under a LinearLayout root. inflate creates the tree and hands it to
 * bind, which finds the three ids in order and builds the binding only when all are present.
 * rootLl is a child found by id and is separate from the object that getRoot returns.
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

public final class DialogCompanyDetailVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final RelativeLayout rootLl;

  @NonNull
  public final ControllVideoView videoView;

  private DialogCompanyDetailVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoback, @NonNull RelativeLayout rootLl,
      @NonNull ControllVideoView videoView) {
    this.rootView = rootView;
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
  public static DialogCompanyDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanyDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The explicit addView that follows runs only when attachToParent is true, and a null parent
    // then throws.
    View root = inflater.inflate(R.layout.dialog_company_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanyDetailVideoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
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
      // The found view is assigned as a ControllVideoView, so the id must belong to a view of that
      // type for the binding to be built.
      ControllVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; this differs from rootLl, which is a RelativeLayout.
      return new DialogCompanyDetailVideoBinding((LinearLayout) rootView, ivGoback, rootLl,
          videoView);
    }
    // The resource name, rather than the integer id, goes into the message, so a missing root_ll
    // is reported by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
