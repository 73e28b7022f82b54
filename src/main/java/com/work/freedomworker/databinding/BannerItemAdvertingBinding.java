/*
 * Wraps the banner_item_adverting layout, whose root is itself an AngleImageView. The binding
 * exposes that one view both through getRoot and as ivBannerAdverting, with no child lookups.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.freedomworker.R;
import com.work.freedomworker.view.AngleImageView;

public final class BannerItemAdvertingBinding implements ViewBinding {
  @NonNull
  private final AngleImageView rootView;

  @NonNull
  public final AngleImageView ivBannerAdverting;

  private BannerItemAdvertingBinding(@NonNull AngleImageView rootView,
      @NonNull AngleImageView ivBannerAdverting) {
    this.rootView = rootView;
    this.ivBannerAdverting = ivBannerAdverting;
  }

  @Override
  @NonNull
  public AngleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemAdvertingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemAdvertingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root the AngleImageView itself; with true the inflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.banner_item_adverting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemAdvertingBinding bind(@NonNull View rootView) {
    // Null roots are rejected explicitly because no id lookup exists that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root doubles as the bound view, so this cast and the one below yield the same
    // object; a different root type throws ClassCastException.
    AngleImageView ivBannerAdverting = (AngleImageView) rootView;

    return new BannerItemAdvertingBinding((AngleImageView) rootView, ivBannerAdverting);
  }
}
