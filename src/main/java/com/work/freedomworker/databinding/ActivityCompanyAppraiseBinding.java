/*
 * Gives direct references to the views of the activity_company_appraise layout, so callers need no
 * id lookups of their own. inflate builds the tree from that layout and passes it to bind. bind
 * finds five required children by id, in a fixed order, and hands them with the root to the
 * private constructor. Any absent id makes bind throw instead of returning, so every instance has
 * all five fields non-null and tied to one view tree.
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

public final class ActivityCompanyAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final LinearLayout llListNothing;

  @NonNull
  public final LinearLayout llSmartrefreshList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAppraiseCount;

  private ActivityCompanyAppraiseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoback,
      @NonNull LinearLayout llListNothing, @NonNull LinearLayout llSmartrefreshList,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAppraiseCount) {
    this.rootView = rootView;
    this.ivGoback = ivGoback;
    this.llListNothing = llListNothing;
    this.llSmartrefreshList = llSmartrefreshList;
    this.rlTitle = rlTitle;
    this.tvAppraiseCount = tvAppraiseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false, so the call returns the inflated root itself rather than the parent, and bind
    // gets the layout's own root. Attaching is done by hand just below, and with attachToParent
    // true a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_company_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyAppraiseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.iv_goback;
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_appraise_count;
      TextView tvAppraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraiseCount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCompanyAppraiseBinding((LinearLayout) rootView, ivGoback, llListNothing,
          llSmartrefreshList, rlTitle, tvAppraiseCount);
    }
    // id still holds the last id tried, which is the first missing one in lookup order. For
    // example, if only tv_appraise_count is absent, the message ends with its full resource name
    // in package:id/tv_appraise_count form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
