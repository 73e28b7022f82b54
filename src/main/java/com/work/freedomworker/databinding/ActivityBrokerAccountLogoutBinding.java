/*
 * Gives typed access to the seven views of the activity_broker_account_logout layout, whose root
 * is a LinearLayout. The inflate overloads build the tree and delegate to bind. bind looks up each
 * child by id, in order, and throws a NullPointerException naming the first missing one. A
 * returned binding therefore always holds non-null, final references tied to one inflated tree.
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

public final class ActivityBrokerAccountLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for the binding's whole life, like every field here, because bind checks it before
   * construction.
   */
  @NonNull
  public final EditText etBrokerApply;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBrokerApplyCommit;

  @NonNull
  public final TextView tvBrokerApplyLenght;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances. Parameter order must match the argument order of
   * bind's constructor call.
   */
  private ActivityBrokerAccountLogoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBrokerApply, @NonNull ImageView ivGoback, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBrokerApplyCommit,
      @NonNull TextView tvBrokerApplyLenght, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etBrokerApply = etBrokerApply;
    this.ivGoback = ivGoback;
    this.llContent = llContent;
    this.rlTitle = rlTitle;
    this.tvBrokerApplyCommit = tvBrokerApplyCommit;
    this.tvBrokerApplyLenght = tvBrokerApplyLenght;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout root unchanged, typed so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrokerAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the root layout params from parent without
    // attaching it. The explicit addView below does the attaching, so inflate still returns the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_broker_account_logout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerAccountLogoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // After a break, id still holds the id whose lookup returned null, which is what the error
    // reports.
    missingId: {
      id = R.id.et_broker_apply;
      // Lookups run in a fixed order. If et_broker_apply and tv_title are both missing, only
      // et_broker_apply is named.
      EditText etBrokerApply = ViewBindings.findChildViewById(rootView, id);
      if (etBrokerApply == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_broker_apply_commit;
      TextView tvBrokerApplyCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerApplyCommit == null) {
        break missingId;
      }

      id = R.id.tv_broker_apply_lenght;
      TextView tvBrokerApplyLenght = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerApplyLenght == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. Arguments are positional to the
      // constructor.
      return new ActivityBrokerAccountLogoutBinding((LinearLayout) rootView, etBrokerApply, ivGoback,
          llContent, rlTitle, tvBrokerApplyCommit, tvBrokerApplyLenght, tvTitle);
    }
    // Converts the id to its package:type/entry name, for example
    // com.work.freedomworker:id/tv_title, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
