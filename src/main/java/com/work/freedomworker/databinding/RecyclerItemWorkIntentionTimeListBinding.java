/*
 * Wraps the recycler_item_work_intention_time_list layout, exposing its icon, inner layout and
 * text view through final typed fields. Both inflate overloads end in bind, which checks iv_timer,
 * ll_timer and tv_timer in that order and throws on the first one absent. When two are missing,
 * only the earlier one in that order is named in the message.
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

public final class RecyclerItemWorkIntentionTimeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final TextView tvTimer;

  private RecyclerItemWorkIntentionTimeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTimer, @NonNull LinearLayout llTimer, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.ivTimer = ivTimer;
    this.llTimer = llTimer;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemWorkIntentionTimeListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemWorkIntentionTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params from that
    // parent while bind still receives the layout root. attachToParent true with a null parent
    // makes addView fail.
    View root = inflater.inflate(R.layout.recycler_item_work_intention_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemWorkIntentionTimeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_timer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new RecyclerItemWorkIntentionTimeListBinding((LinearLayout) rootView, ivTimer, llTimer,
          tvTimer);
    }
    // getResourceName turns the failing id into its full resource name for the message; it throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
