/*
 * Gives typed access to the eleven child views of the activity_broker_apply layout, whose root is
 * a LinearLayout. inflate builds the tree and passes its root to bind. bind looks up each child by
 * id in a fixed order and hands them to the private constructor only once all are found. Both the
 * llContent and llWait groups are required, so a layout lacking either one fails to bind. The
 * error is a NullPointerException naming the first missing id.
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

public final class ActivityBrokerApplyBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is typed LinearLayout because bind casts the layout's root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null once the binding exists, because bind rejects any
   * null before construction.
   */
  @NonNull
  public final EditText etBrokerApply;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final ImageView ivWait;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWait;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBrokerApplyCommit;

  @NonNull
  public final TextView tvBrokerApplyLenght;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaitBack;

  @NonNull
  public final TextView tvWaitTips;

  /**
   * Private, so instances come only from bind. The twelve parameters are positional and must line
   * up with the arguments in bind's call.
   */
  private ActivityBrokerApplyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBrokerApply, @NonNull ImageView ivGoback, @NonNull ImageView ivWait,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llWait, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBrokerApplyCommit, @NonNull TextView tvBrokerApplyLenght,
      @NonNull TextView tvTitle, @NonNull TextView tvWaitBack, @NonNull TextView tvWaitTips) {
    this.rootView = rootView;
    this.etBrokerApply = etBrokerApply;
    this.ivGoback = ivGoback;
    this.ivWait = ivWait;
    this.llContent = llContent;
    this.llWait = llWait;
    this.rlTitle = rlTitle;
    this.tvBrokerApplyCommit = tvBrokerApplyCommit;
    this.tvBrokerApplyLenght = tvBrokerApplyLenght;
    this.tvTitle = tvTitle;
    this.tvWaitBack = tvWaitBack;
    this.tvWaitTips = tvWaitTips;
  }

  /**
   * Returns the root unchanged, already typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrokerApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is inflated detached, with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets LayoutInflater create layout params for parent but still
    // return this layout's root. The addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_broker_apply, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerApplyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // On a break, id holds the id of the lookup that returned null. The throw after the block
    // reports that id.
    missingId: {
      id = R.id.et_broker_apply;
      // Lookups run in field order and the first miss ends binding. If both et_broker_apply and
      // tv_wait_tips are absent, only et_broker_apply is reported.
      EditText etBrokerApply = ViewBindings.findChildViewById(rootView, id);
      if (etBrokerApply == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.iv_wait;
      ImageView ivWait = ViewBindings.findChildViewById(rootView, id);
      if (ivWait == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_wait;
      // ll_wait is looked up like any other view and has no special case, so it must exist even
      // when it is not meant to be shown.
      LinearLayout llWait = ViewBindings.findChildViewById(rootView, id);
      if (llWait == null) {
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

      id = R.id.tv_wait_back;
      TextView tvWaitBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitBack == null) {
        break missingId;
      }

      id = R.id.tv_wait_tips;
      // This is the last lookup, so passing it means all eleven children were found.
      TextView tvWaitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTips == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though every lookup
      // succeeded.
      return new ActivityBrokerApplyBinding((LinearLayout) rootView, etBrokerApply, ivGoback, ivWait,
          llContent, llWait, rlTitle, tvBrokerApplyCommit, tvBrokerApplyLenght, tvTitle,
          tvWaitBack, tvWaitTips);
    }
    // Gives the id's package:type/entry name, for example com.work.freedomworker:id/ll_wait, for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
