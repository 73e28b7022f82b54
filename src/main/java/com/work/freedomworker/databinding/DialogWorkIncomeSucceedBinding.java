/*
 * Binds the dialog_work_income_succeed layout. inflate creates a LinearLayout tree, and bind
 * requires two TextViews in it, tv_withdraw_later and tv_withdraw_now. It checks them in that
 * order and throws on the first one missing. The public fields keep those views for the life of
 * the binding.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogWorkIncomeSucceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWithdrawLater;

  @NonNull
  public final TextView tvWithdrawNow;

  /**
   * The constructor is private, so every instance goes through bind's null checks.
   */
  private DialogWorkIncomeSucceedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWithdrawLater, @NonNull TextView tvWithdrawNow) {
    this.rootView = rootView;
    this.tvWithdrawLater = tvWithdrawLater;
    this.tvWithdrawNow = tvWithdrawNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkIncomeSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkIncomeSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below so that root stays the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.dialog_work_income_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkIncomeSucceedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If tv_withdraw_later is absent, the break happens before tv_withdraw_now is looked up, so
    // the message names tv_withdraw_later even when both are missing.
    missingId: {
      id = R.id.tv_withdraw_later;
      TextView tvWithdrawLater = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawLater == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_now;
      TextView tvWithdrawNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawNow == null) {
        break missingId;
      }

      // Both views are non-null here. The cast requires the layout root to be a LinearLayout.
      return new DialogWorkIncomeSucceedBinding((LinearLayout) rootView, tvWithdrawLater,
          tvWithdrawNow);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
