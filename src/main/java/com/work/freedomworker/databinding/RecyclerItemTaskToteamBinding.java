/*
 * Binds a layout whose LinearLayout root contains two ImageViews and a RelativeLayout, and gives
 * callers typed, final references to each. inflate builds the view tree from the layout resource
 * and passes its root to bind. bind checks that every required child exists before creating the
 * instance, so a returned binding never holds a null field.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class RecyclerItemTaskToteamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToteanHeader;

  @NonNull
  public final ImageView ivToteanHeadimg;

  @NonNull
  public final RelativeLayout rlToteam;

  private RecyclerItemTaskToteamBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToteanHeader, @NonNull ImageView ivToteanHeadimg,
      @NonNull RelativeLayout rlToteam) {
    this.rootView = rootView;
    this.ivToteanHeader = ivToteanHeader;
    this.ivToteanHeadimg = ivToteanHeadimg;
    this.rlToteam = rlToteam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTaskToteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTaskToteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens afterwards, so bind always gets the
    // inflated root itself.
    View root = inflater.inflate(R.layout.recycler_item_task_toteam, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTaskToteamBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: iv_totean_header, then iv_totean_headimg, then rl_toteam. If only
    // rl_toteam is absent, the first two succeed and id is R.id.rl_toteam when control leaves the
    // block.
    missingId: {
      id = R.id.iv_totean_header;
      ImageView ivToteanHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivToteanHeader == null) {
        break missingId;
      }

      id = R.id.iv_totean_headimg;
      ImageView ivToteanHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivToteanHeadimg == null) {
        break missingId;
      }

      id = R.id.rl_toteam;
      RelativeLayout rlToteam = ViewBindings.findChildViewById(rootView, id);
      if (rlToteam == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the type that getRoot returns.
      return new RecyclerItemTaskToteamBinding((LinearLayout) rootView, ivToteanHeader,
          ivToteanHeadimg, rlToteam);
    }
    // Converts the failing id to its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
