/*
 * Binds the item_prize layout: a RelativeLayout root that holds a prize image, a LinearLayout, a
 * plain overlay view and a name text. Both inflate overloads feed bind. bind finds the four
 * children in a fixed order and throws a NullPointerException naming the first absent id, so a
 * binding never holds a null child.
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

public final class ItemPrizeBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, and getRoot returns it with that type rather than as a
   * LinearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final LinearLayout llPrize;

  /**
   * Typed only as View, so callers get just the base View methods, such as visibility and
   * background, without a cast.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView tvPrizeName;

  private ItemPrizeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPrize,
      @NonNull LinearLayout llPrize, @NonNull View overlay, @NonNull TextView tvPrizeName) {
    this.rootView = rootView;
    this.ivPrize = ivPrize;
    this.llPrize = llPrize;
    this.overlay = overlay;
    this.tvPrizeName = tvPrizeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view happens below when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is iv_prize, ll_prize, overlay, tv_prize_name. For example, if overlay and
    // tv_prize_name are both absent, the search stops at overlay and that id is reported.
    missingId: {
      id = R.id.iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.ll_prize;
      LinearLayout llPrize = ViewBindings.findChildViewById(rootView, id);
      if (llPrize == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.tv_prize_name;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemPrizeBinding((RelativeLayout) rootView, ivPrize, llPrize, overlay,
          tvPrizeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
