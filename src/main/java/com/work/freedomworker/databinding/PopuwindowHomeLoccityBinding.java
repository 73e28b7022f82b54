/*
 * Binds the popuwindow_home_loccity layout: a LinearLayout root with ivLoccity, a nested llMycity
 * container, and the tvChangcity and tvLoccity texts. inflate always ends in bind. bind resolves
 * the four views in field order and returns a binding only when all are present. Otherwise it
 * throws naming the first missing id.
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

import com.work.freedomworker.R;

public final class PopuwindowHomeLoccityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoccity;

  /**
   * llMycity is a LinearLayout nested inside the root, not the root itself. Listeners or
   * visibility changes meant for that block go here, not on getRoot().
   */
  @NonNull
  public final LinearLayout llMycity;

  @NonNull
  public final TextView tvChangcity;

  @NonNull
  public final TextView tvLoccity;

  private PopuwindowHomeLoccityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoccity, @NonNull LinearLayout llMycity,
      @NonNull TextView tvChangcity, @NonNull TextView tvLoccity) {
    this.rootView = rootView;
    this.ivLoccity = ivLoccity;
    this.llMycity = llMycity;
    this.tvChangcity = tvChangcity;
    this.tvLoccity = tvLoccity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowHomeLoccityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowHomeLoccityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false so the root is never attached twice. Attaching is done by
    // addView when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.popuwindow_home_loccity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowHomeLoccityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for error reporting. If iv_loccity and tv_loccity are both absent,
      // iv_loccity is checked first, so the exception names it.
      id = R.id.iv_loccity;
      ImageView ivLoccity = ViewBindings.findChildViewById(rootView, id);
      if (ivLoccity == null) {
        break missingId;
      }

      id = R.id.ll_mycity;
      LinearLayout llMycity = ViewBindings.findChildViewById(rootView, id);
      if (llMycity == null) {
        break missingId;
      }

      id = R.id.tv_changcity;
      TextView tvChangcity = ViewBindings.findChildViewById(rootView, id);
      if (tvChangcity == null) {
        break missingId;
      }

      id = R.id.tv_loccity;
      TextView tvLoccity = ViewBindings.findChildViewById(rootView, id);
      if (tvLoccity == null) {
        break missingId;
      }

      return new PopuwindowHomeLoccityBinding((LinearLayout) rootView, ivLoccity, llMycity,
          tvChangcity, tvLoccity);
    }
    // The failing id is turned into its entry name, for example
    // com.work.freedomworker:id/tv_changcity, and appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
