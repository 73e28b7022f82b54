/*
 * Holds typed references to the views of the activity_binding_alipay layout: an EditText, a back
 * ImageView, a LinearLayout, a RelativeLayout and a commit TextView, all under a RelativeLayout
 * root. inflate turns the layout into a view tree and hands it to bind, and bind can also be
 * called on a tree the caller already has. bind resolves the five child IDs in order and builds
 * the object only if all of them exist; otherwise it throws with the first missing ID.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class ActivityBindingAlipayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etBindingAlipay;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBandingAlipayCommit;

  private ActivityBindingAlipayBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etBindingAlipay, @NonNull ImageView ivGoback,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBandingAlipayCommit) {
    this.rootView = rootView;
    this.etBindingAlipay = etBindingAlipay;
    this.ivGoback = ivGoback;
    this.llBottom = llBottom;
    this.rlTitle = rlTitle;
    this.tvBandingAlipayCommit = tvBandingAlipayCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes are not turned
    // into layout params and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_binding_alipay, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingAlipayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.et_binding_alipay;
      EditText etBindingAlipay = ViewBindings.findChildViewById(rootView, id);
      if (etBindingAlipay == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_banding_alipay_commit;
      TextView tvBandingAlipayCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvBandingAlipayCommit == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null; the root is cast to RelativeLayout
      // without a check, so a tree from another layout throws ClassCastException.
      return new ActivityBindingAlipayBinding((RelativeLayout) rootView, etBindingAlipay, ivGoback,
          llBottom, rlTitle, tvBandingAlipayCommit);
    }
    // id holds the ID of the first lookup that failed; for example, if ll_bottom is absent, the
    // et_binding_alipay and iv_goback lookups succeeded and the message names ll_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
