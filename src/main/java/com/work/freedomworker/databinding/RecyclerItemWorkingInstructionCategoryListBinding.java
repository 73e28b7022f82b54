/*
 * Wraps the recycler_item_working_instruction_category_list layout, giving typed access to its
 * background ImageView and title TextView. Inflating hands the new root to bind, which looks up
 * iv_bgimg then tv_title. It builds the binding only when both exist, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class RecyclerItemWorkingInstructionCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBgimg;

  @NonNull
  public final TextView tvTitle;

  private RecyclerItemWorkingInstructionCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBgimg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBgimg = ivBgimg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemWorkingInstructionCategoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller must add getRoot() to a
    // container itself, and the root's layout attributes get no params until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemWorkingInstructionCategoryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_working_instruction_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemWorkingInstructionCategoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters; the first failure ends the block
      // with id still set to the id that failed.
      id = R.id.iv_bgimg;
      ImageView ivBgimg = ViewBindings.findChildViewById(rootView, id);
      if (ivBgimg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast rather than checked, so a root of any other type throws
      // ClassCastException here.
      return new RecyclerItemWorkingInstructionCategoryListBinding((LinearLayout) rootView, ivBgimg,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
