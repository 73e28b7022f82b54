/*
 * Binds the line-map picture item: one AngleImageView inside a LinearLayout root from
 * R.layout.recycler_item_task_detail_line_map_pic. inflate creates the view tree and passes the
 * root to bind. bind either builds the holder or throws naming the missing id.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;
import com.work.freedomworker.view.AngleImageView;

public final class RecyclerItemTaskDetailLineMapPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AngleImageView ivPic;

  private RecyclerItemTaskDetailLineMapPicBinding(@NonNull LinearLayout rootView,
      @NonNull AngleImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTaskDetailLineMapPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTaskDetailLineMapPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only provides layout params. The conditional
    // addView after it does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_task_detail_line_map_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTaskDetailLineMapPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning to AngleImageView means a view with this id of any other class throws
      // ClassCastException here rather than being reported as missing.
      AngleImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
      if (ivPic == null) {
        id = R.id.iv_pic;
        break missingId;
      }

      // Casting the root to LinearLayout matches the getRoot return type and fails if the layout's
      // top element changes type.
      return new RecyclerItemTaskDetailLineMapPicBinding((LinearLayout) rootView, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
