/*
 * Gives typed, final access to the views of the dialog_task_business_work_timer_select layout: a
 * RelativeLayout root plus six children. Both inflate methods end in bind, and bind either returns
 * a binding with every field set or throws, so a returned object never carries a null view.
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

public final class DialogTaskBusinessWorkTimerSelectBinding implements ViewBinding {
  /**
   * Private so callers reach it through getRoot, which returns it typed as a RelativeLayout.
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

  private DialogTaskBusinessWorkTimerSelectBinding(@NonNull RelativeLayout rootView,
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
   * A null parent with false gives a detached view that takes no layout params from any parent.
   */
  @NonNull
  public static DialogTaskBusinessWorkTimerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskBusinessWorkTimerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, not the parent;
    // a non-null parent still supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_task_business_work_timer_select, parent, false);
    // parent must not be null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskBusinessWorkTimerSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in this fixed order, so if several are absent only the first, starting
      // with btn_dialog_cancel, is named in the error.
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

      // The cast needs the layout's root to be a RelativeLayout; a root of another type throws
      // ClassCastException.
      return new DialogTaskBusinessWorkTimerSelectBinding((RelativeLayout) rootView, btnDialogCancel,
          btnDialogConfirm, llButton, recyclerDialogWorktime, rlTitle, tvTimer);
    }
    // Example: with tv_timer absent, id still holds R.id.tv_timer, so the message ends with a
    // resource name of the form package:id/tv_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
