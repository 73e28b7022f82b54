/*
 * Gives typed, final access to the dialog_task_work_timer_select layout: a RelativeLayout root
 * with two buttons, a RecyclerView, a TextView and two containers. Its fields and lookup order
 * match DialogTaskBusinessWorkTimerSelectBinding, but it inflates its own layout. A binding exists
 * only after bind has found all six children.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogTaskWorkTimerSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView recyclerDialogWorktime;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTimer;

  private DialogTaskWorkTimerSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull LinearLayout llButton, @NonNull RecyclerView recyclerDialogWorktime,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.llButton = llButton;
    this.recyclerDialogWorktime = recyclerDialogWorktime;
    this.rlTitle = rlTitle;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, yielding a detached view with no parent-derived layout
   * params.
   */
  @NonNull
  public static DialogTaskWorkTimerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskWorkTimerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root itself; returning the parent instead
    // would make bind search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_task_work_timer_select, parent, false);
    // addView is called on parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskWorkTimerSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before testing, so after a break id always names the view that
      // was missing.
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.recycler_dialog_worktime;
      RecyclerView recyclerDialogWorktime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDialogWorktime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogTaskWorkTimerSelectBinding((RelativeLayout) rootView, btnDialogCancel,
          btnDialogConfirm, llButton, recyclerDialogWorktime, rlTitle, tvTimer);
    }
    // Example: with btn_dialog_confirm absent, btn_dialog_cancel passes, the next check breaks,
    // and the message ends with package:id/btn_dialog_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
