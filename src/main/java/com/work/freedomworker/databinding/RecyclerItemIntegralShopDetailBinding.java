/*
 * Holds typed references to one inflated row layout: a SelectableRoundedImageView and three
 * TextViews under a LinearLayout root. Both inflate overloads parse the layout and pass the root
 * to bind, and bind can also be called alone on a view inflated elsewhere. bind finds each
 * required child in a fixed order and builds the instance through the private constructor. If any
 * child is missing, it throws instead, so a returned instance always has all four fields set.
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

import com.joooonho.SelectableRoundedImageView;
import com.work.freedomworker.R;

public final class RecyclerItemIntegralShopDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivStoreimg;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvStorename;

  private RecyclerItemIntegralShopDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView ivStoreimg, @NonNull TextView tvExchange,
      @NonNull TextView tvPoint, @NonNull TextView tvStorename) {
    this.rootView = rootView;
    this.ivStoreimg = ivStoreimg;
    this.tvExchange = tvExchange;
    this.tvPoint = tvPoint;
    this.tvStorename = tvStorename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemIntegralShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemIntegralShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params that
    // suit the parent without adding the view. The view is added separately below, so bind
    // receives the row's own root and not the parent.
    View root = inflater.inflate(R.layout.recycler_item_integral_shop_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemIntegralShopDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_storeimg;
      SelectableRoundedImageView ivStoreimg = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreimg == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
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

      // This line is reached only after all four lookups succeed. The cast needs the layout's top
      // view to be a LinearLayout, otherwise a ClassCastException is raised here.
      return new RecyclerItemIntegralShopDetailBinding((LinearLayout) rootView, ivStoreimg,
          tvExchange, tvPoint, tvStorename);
    }
    // Only the first missing view is reported. If tv_exchange is absent, id still holds
    // R.id.tv_exchange at the break, and tv_point and tv_storename are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
