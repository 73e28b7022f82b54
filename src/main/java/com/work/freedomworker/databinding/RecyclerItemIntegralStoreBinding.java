/*
 * Binds one row layout whose LinearLayout root contains an AngleImageView and two TextViews, and
 * exposes them as final public fields. inflate parses the layout, optionally adds it to a parent,
 * then delegates to bind. bind resolves the three ids in order and constructs the binding only
 * when every one is found. A missing id ends in a NullPointerException that names the missing
 * resource.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;
import com.work.freedomworker.view.AngleImageView;

public final class RecyclerItemIntegralStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AngleImageView ivStoreimg;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvStorename;

  private RecyclerItemIntegralStoreBinding(@NonNull LinearLayout rootView,
      @NonNull AngleImageView ivStoreimg, @NonNull TextView tvPoint,
      @NonNull TextView tvStorename) {
    this.rootView = rootView;
    this.ivStoreimg = ivStoreimg;
    this.tvPoint = tvPoint;
    this.tvStorename = tvStorename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemIntegralStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemIntegralStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached by the inflater. Attaching there would
    // make inflate return the parent, which bind could not treat as this row.
    View root = inflater.inflate(R.layout.recycler_item_integral_store, parent, false);
    // When this flag is true, the caller must pass a parent. The one-argument overload always
    // passes false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemIntegralStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_storeimg;
      AngleImageView ivStoreimg = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreimg == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_storename;
      TextView tvStorename = ViewBindings.findChildViewById(rootView, id);
      if (tvStorename == null) {
        break missingId;
      }

      // The three lookups have all succeeded by this point. The root is cast to LinearLayout, so
      // binding a view with another root type fails here.
      return new RecyclerItemIntegralStoreBinding((LinearLayout) rootView, ivStoreimg, tvPoint,
          tvStorename);
    }
    // Example: if iv_storeimg is found but tv_point is not, id equals R.id.tv_point, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
