/*
 * Gives typed, final access to the dialog_task_replace_apply_work_timer_select layout: a
 * LinearLayout root, two buttons, two RecyclerViews, three TextViews and two containers. inflate
 * builds the tree, and bind looks up all nine children before calling the private constructor, so
 * every public field is non-null once an instance exists.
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

public final class DialogTaskReplaceApplyWorkTimerSelectBinding implements ViewBinding {
  /**
   * Unlike the work timer bindings with a RelativeLayout root, this root is a LinearLayout, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView recyclerDialogWorker;

  @NonNull
  public final RecyclerView recyclerDialogWorktime;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvWorker;

  @NonNull
  public final TextView tvWorkerAdd;

  /**
   * Only bind calls this constructor, after checking each argument for null.
   */
  private DialogTaskReplaceApplyWorkTimerSelectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull LinearLayout llButton, @NonNull RecyclerView recyclerDialogWorker,
      @NonNull RecyclerView recyclerDialogWorktime, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTimer, @NonNull TextView tvWorker, @NonNull TextView tvWorkerAdd) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.llButton = llButton;
    this.recyclerDialogWorker = recyclerDialogWorker;
    this.recyclerDialogWorktime = recyclerDialogWorktime;
    this.rlTitle = rlTitle;
    this.tvTimer = tvTimer;
    this.tvWorker = tvWorker;
    this.tvWorkerAdd = tvWorkerAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view: no parent, no attaching.
   */
  @NonNull
  public static DialogTaskReplaceApplyWorkTimerSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskReplaceApplyWorkTimerSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root for bind; parent, if given,
    // only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.dialog_task_replace_apply_work_timer_select, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskReplaceApplyWorkTimerSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // recycler_dialog_worker is looked up before recycler_dialog_worktime; with both missing,
      // the error names recycler_dialog_worker.
      id = R.id.recycler_dialog_worker;
      RecyclerView recyclerDialogWorker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDialogWorker == null) {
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

      id = R.id.tv_worker;
      TextView tvWorker = ViewBindings.findChildViewById(rootView, id);
      if (tvWorker == null) {
        break missingId;
      }

      // tv_worker_add is the last lookup, so it is reported only when all eight earlier views were
      // found.
      id = R.id.tv_worker_add;
      TextView tvWorkerAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkerAdd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new DialogTaskReplaceApplyWorkTimerSelectBinding((LinearLayout) rootView,
          btnDialogCancel, btnDialogConfirm, llButton, recyclerDialogWorker, recyclerDialogWorktime,
          rlTitle, tvTimer, tvWorker, tvWorkerAdd);
    }
    // Example: if only tv_worker is absent, the break leaves id at R.id.tv_worker and the message
    // ends with a name of the form package:id/tv_worker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
