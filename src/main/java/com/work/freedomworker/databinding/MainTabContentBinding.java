/*
 * Holds the ImageView and TextView of the main_tab_content layout, under a LinearLayout root.
 * inflate builds the view tree and hands it to bind. bind looks up each child by id in a fixed
 * order and either returns a fully populated binding or throws, so a partly bound instance never
 * exists.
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

public final class MainTabContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabContentImage;

  @NonNull
  public final TextView tabContentText;

  private MainTabContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tabContentImage, @NonNull TextView tabContentText) {
    this.rootView = rootView;
    this.tabContentImage = tabContentImage;
    this.tabContentText = tabContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so those params are dropped. Whoever later adds getRoot() to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_tab_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tab_content_image;
      ImageView tabContentImage = ViewBindings.findChildViewById(rootView, id);
      if (tabContentImage == null) {
        break missingId;
      }

      // id is overwritten before every lookup. If this lookup fails, the exception below names
      // tab_content_text rather than the image id checked just before.
      id = R.id.tab_content_text;
      TextView tabContentText = ViewBindings.findChildViewById(rootView, id);
      if (tabContentText == null) {
        break missingId;
      }

      return new MainTabContentBinding((LinearLayout) rootView, tabContentImage, tabContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
