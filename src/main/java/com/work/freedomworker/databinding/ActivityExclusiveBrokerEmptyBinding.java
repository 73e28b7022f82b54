/*
 * Binds R.layout.activity_exclusive_broker_empty to an object holding its RelativeLayout root and
 * three required children. inflate creates the tree and calls bind, which resolves iv_goback,
 * rl_title and tv_changeandapply in that order and throws on the first one that is absent.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class ActivityExclusiveBrokerEmptyBinding implements ViewBinding {

  /**
   * bind casts the view it receives to RelativeLayout, so the layout's outermost element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvChangeandapply;

  private ActivityExclusiveBrokerEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoback, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvChangeandapply) {
    this.rootView = rootView;
    this.ivGoback = ivGoback;
    this.rlTitle = rlTitle;
    this.tvChangeandapply = tvChangeandapply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExclusiveBrokerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusiveBrokerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the root is added to it with
    // addView after inflation.
    View root = inflater.inflate(R.layout.activity_exclusive_broker_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExclusiveBrokerEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup searches only below rootView, so an id placed on the root element itself would
      // not satisfy this check.
      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_changeandapply;
      TextView tvChangeandapply = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeandapply == null) {
        break missingId;
      }

      return new ActivityExclusiveBrokerEmptyBinding((RelativeLayout) rootView, ivGoback, rlTitle,
          tvChangeandapply);
    }
    // Example: a layout lacking tv_changeandapply passes the first two checks, leaves id as
    // R.id.tv_changeandapply, and throws with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
