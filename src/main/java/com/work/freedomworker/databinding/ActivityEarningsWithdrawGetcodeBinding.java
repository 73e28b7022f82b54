/*
 * Binds the activity_earnings_withdraw_getcode layout, whose root is a RelativeLayout rather than
 * a LinearLayout, to typed fields. The fields cover a back image, a title container, two TextViews
 * and a VerCodeInputView. inflate builds the tree and calls bind, which looks up the five ids in
 * order and either returns a complete binding or throws naming the first missing one.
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
import com.work.freedomworker.view.VerCodeInputView;

public final class ActivityEarningsWithdrawGetcodeBinding implements ViewBinding {
  /**
   * Returned by getRoot with the RelativeLayout type. bind casts the incoming view to
   * RelativeLayout, so a layout whose top element is of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvLoginGetcodeTimer;

  @NonNull
  public final TextView tvLoginGetcodeTips;

  /**
   * Typed as the project's own VerCodeInputView, so the element with this id must be that class;
   * the binding only stores the reference.
   */
  @NonNull
  public final VerCodeInputView vcInputview;

  /**
   * Private; instances come only from bind, after every argument has been found.
   */
  private ActivityEarningsWithdrawGetcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoback, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvLoginGetcodeTimer, @NonNull TextView tvLoginGetcodeTips,
      @NonNull VerCodeInputView vcInputview) {
    this.rootView = rootView;
    this.ivGoback = ivGoback;
    this.rlTitle = rlTitle;
    this.tvLoginGetcodeTimer = tvLoginGetcodeTimer;
    this.tvLoginGetcodeTips = tvLoginGetcodeTips;
    this.vcInputview = vcInputview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningsWithdrawGetcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningsWithdrawGetcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own RelativeLayout root, which bind needs;
    // the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_earnings_withdraw_getcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningsWithdrawGetcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a failing lookup leaves its own id for the
      // message below, and no further lookups run.
      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_getcode_timer;
      TextView tvLoginGetcodeTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGetcodeTimer == null) {
        break missingId;
      }

      id = R.id.tv_login_getcode_tips;
      TextView tvLoginGetcodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGetcodeTips == null) {
        break missingId;
      }

      id = R.id.vc_inputview;
      VerCodeInputView vcInputview = ViewBindings.findChildViewById(rootView, id);
      if (vcInputview == null) {
        break missingId;
      }

      // The two TextView arguments must keep the constructor's order; swapping them would compile
      // but mix up timer and tips.
      return new ActivityEarningsWithdrawGetcodeBinding((RelativeLayout) rootView, ivGoback,
          rlTitle, tvLoginGetcodeTimer, tvLoginGetcodeTips, vcInputview);
    }
    // Converts the missing view's id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
