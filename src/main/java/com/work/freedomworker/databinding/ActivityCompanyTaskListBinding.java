/*
 * Binds the activity_company_task_list layout, rooted at a LinearLayout, to six final view fields.
 * inflate builds the tree and hands it to bind, which checks each required id in field order and
 * throws naming the first one it cannot find. An instance exists only after all six are found, so
 * callers can use every field without null checks.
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

public final class ActivityCompanyTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final LinearLayout llListNothing;

  @NonNull
  public final LinearLayout llSmartrefreshList;

  @NonNull
  public final RelativeLayout rlSearchList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityCompanyTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoback, @NonNull LinearLayout llListNothing,
      @NonNull LinearLayout llSmartrefreshList, @NonNull RelativeLayout rlSearchList,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGoback = ivGoback;
    this.llListNothing = llListNothing;
    this.llSmartrefreshList = llSmartrefreshList;
    this.rlSearchList = rlSearchList;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so none of the root's layout_ attributes become layout params; the
    // overload below that takes a parent avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params while attachToRoot stays false, so the call returns
    // the inflated root itself. The explicit addView then attaches it when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_company_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyTaskListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.iv_goback;
      // findChildViewById looks only beneath rootView and returns null on no match, which triggers
      // the break. A view of the wrong class instead throws ClassCastException on assignment.
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.ll_list_nothing;
      LinearLayout llListNothing = ViewBindings.findChildViewById(rootView, id);
      if (llListNothing == null) {
        break missingId;
      }

      id = R.id.ll_smartrefresh_list;
      LinearLayout llSmartrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (llSmartrefreshList == null) {
        break missingId;
      }

      id = R.id.rl_search_list;
      RelativeLayout rlSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is of another type.
      return new ActivityCompanyTaskListBinding((LinearLayout) rootView, ivGoback, llListNothing,
          llSmartrefreshList, rlSearchList, rlTitle, tvTitle);
    }
    // Example: with rl_search_list absent, id equals R.id.rl_search_list when the block is left,
    // and the message ends with package:id/rl_search_list. Later ids such as rl_title are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
