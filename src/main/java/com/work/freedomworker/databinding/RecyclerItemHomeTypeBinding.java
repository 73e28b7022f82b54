/*
 * Binds the recycler_item_home_type layout to typed fields, obtained through inflate or directly
 * through bind. Unlike most bindings, one field, ll, is not searched for at all and is simply the
 * root itself. The other three are found by id, and the first one that cannot be found causes bind
 * to throw with that view's name.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class RecyclerItemHomeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  /**
   * The same object as rootView and getRoot(), not a separate child container.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * bind requires the view with id rel to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView tvType;

  private RecyclerItemHomeTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout ll, @NonNull RelativeLayout rel, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.ll = ll;
    this.rel = rel;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is a separate,
    // optional step below.
    View root = inflater.inflate(R.layout.recycler_item_home_type, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so a break reports the view that is absent.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The root is cast directly rather than found by id, so ll can never be the one reported
      // missing; a root that is not a LinearLayout throws a ClassCastException here, before rel or
      // tvType are looked up.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new RecyclerItemHomeTypeBinding((LinearLayout) rootView, ivType, ll, rel, tvType);
    }
    // Names the missing id in the message instead of showing its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
