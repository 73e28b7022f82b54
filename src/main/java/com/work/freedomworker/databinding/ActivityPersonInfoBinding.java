/*
 * Builds a typed holder for one inflated layout tree whose root is a RelativeLayout, giving direct
 * references to six named child views. Callers reach it through inflate, which turns the layout
 * resource into a view tree and hands it to bind, or they call bind directly on a tree they
 * already have. bind resolves every child by id in a fixed order before constructing anything, so
 * an instance exists only when all six views were found. The fields are final and set only in the
 * private constructor, so the references never change after binding.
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
import com.work.freedomworker.view.RoundImageView;

/**
 * 个人资料
 */
public final class ActivityPersonInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to RelativeLayout, so a tree with another root type
   * throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivHeadChange;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvName;

  private ActivityPersonInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoback,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivHeadChange,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCommit, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGoback = ivGoback;
    this.ivHead = ivHead;
    this.ivHeadChange = ivHeadChange;
    this.rlTitle = rlTitle;
    this.tvCommit = tvCommit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is inflated standalone with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // returned view is the layout's own root; with true the inflater would return parent instead,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; attachToParent true with a null parent throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still holding the id it was searching
    // for, so the code after the block can name it.
    missingId: {
      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // For example, if iv_head is absent, the break fires with id equal to R.id.iv_head,
      // iv_head_change and the rest are never searched, and the message names iv_head.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_change;
      ImageView ivHeadChange = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadChange == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityPersonInfoBinding((RelativeLayout) rootView, ivGoback, ivHead,
          ivHeadChange, rlTitle, tvCommit, tvName);
    }
    // Reached only when some lookup returned null; turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
