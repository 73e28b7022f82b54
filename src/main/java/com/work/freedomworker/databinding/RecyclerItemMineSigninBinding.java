/*
 * Binds the recycler_item_mine_signin layout: an ImageView, a nested LinearLayout and two
 * TextViews inside a LinearLayout root. The inflate overloads create the tree, and bind resolves
 * each required child by id exactly once into a final field. bind checks the ids in a fixed order
 * and stops at the first one that is missing, so a partly matching view never produces a binding.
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

public final class RecyclerItemMineSigninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDoubled;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPoint;

  private RecyclerItemMineSigninBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDoubled, @NonNull LinearLayout llPoint, @NonNull TextView tvDate,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.ivDoubled = ivDoubled;
    this.llPoint = llPoint;
    this.tvDate = tvDate;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMineSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is never attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMineSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the view; attaching is done by hand below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_mine_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMineSigninBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_doubled;
      ImageView ivDoubled = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubled == null) {
        break missingId;
      }

      id = R.id.ll_point;
      // findChildViewById searches the descendants of rootView, so ll_point can be nested at any
      // depth, not only as a direct child.
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new RecyclerItemMineSigninBinding((LinearLayout) rootView, ivDoubled, llPoint, tvDate,
          tvPoint);
    }
    // Example: if iv_doubled and ll_point are found but tv_date is not, id still equals
    // R.id.tv_date, and the exception message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
