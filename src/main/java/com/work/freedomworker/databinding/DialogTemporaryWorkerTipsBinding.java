/*
 * Gives typed, final access to the dialog_temporary_worker_tips layout: a LinearLayout root with
 * thirteen children, including a RecyclerView, two WebViews and two parallel groups of views
 * suffixed Tag1 and Tag2. bind is the single place that resolves them, checking each id in turn
 * and stopping at the first one not found, and both inflate methods feed into it. Because bind
 * checks every view before constructing, a binding never holds a null field, and a layout missing
 * any one of the thirteen ids cannot be bound at all.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogTemporaryWorkerTipsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, the same object bind casts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final ImageView ivDialogOpenStatusTag1;

  @NonNull
  public final ImageView ivDialogOpenStatusTag2;

  @NonNull
  public final LinearLayout llWebvewTag1;

  @NonNull
  public final LinearLayout llWebvewTag2;

  @NonNull
  public final RecyclerView recyclerTemporaryWorker;

  @NonNull
  public final RelativeLayout rlDialogTag1;

  @NonNull
  public final RelativeLayout rlDialogTag2;

  @NonNull
  public final TextView tvDialogTag1;

  @NonNull
  public final TextView tvDialogTag2;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final WebView wbTemporaryWorkerTag1;

  @NonNull
  public final WebView wbTemporaryWorkerTag2;

  /**
   * Called only from bind, which passes the thirteen children in the same alphabetical order as
   * the fields.
   */
  private DialogTemporaryWorkerTipsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogConfirm, @NonNull ImageView ivDialogOpenStatusTag1,
      @NonNull ImageView ivDialogOpenStatusTag2, @NonNull LinearLayout llWebvewTag1,
      @NonNull LinearLayout llWebvewTag2, @NonNull RecyclerView recyclerTemporaryWorker,
      @NonNull RelativeLayout rlDialogTag1, @NonNull RelativeLayout rlDialogTag2,
      @NonNull TextView tvDialogTag1, @NonNull TextView tvDialogTag2,
      @NonNull TextView tvDialogTitle, @NonNull WebView wbTemporaryWorkerTag1,
      @NonNull WebView wbTemporaryWorkerTag2) {
    this.rootView = rootView;
    this.btnDialogConfirm = btnDialogConfirm;
    this.ivDialogOpenStatusTag1 = ivDialogOpenStatusTag1;
    this.ivDialogOpenStatusTag2 = ivDialogOpenStatusTag2;
    this.llWebvewTag1 = llWebvewTag1;
    this.llWebvewTag2 = llWebvewTag2;
    this.recyclerTemporaryWorker = recyclerTemporaryWorker;
    this.rlDialogTag1 = rlDialogTag1;
    this.rlDialogTag2 = rlDialogTag2;
    this.tvDialogTag1 = tvDialogTag1;
    this.tvDialogTag2 = tvDialogTag2;
    this.tvDialogTitle = tvDialogTitle;
    this.wbTemporaryWorkerTag1 = wbTemporaryWorkerTag1;
    this.wbTemporaryWorkerTag2 = wbTemporaryWorkerTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached view: no parent, nothing attached.
   */
  @NonNull
  public static DialogTemporaryWorkerTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemporaryWorkerTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; with true and a non-null
    // parent, inflate would return the parent and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.dialog_temporary_worker_tips, parent, false);
    // parent must be non-null here when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemporaryWorkerTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Thirteen lookups run in field order; the first null ends the block, so later views are not
    // checked.
    missingId: {
      id = R.id.btn_dialog_confirm;
      Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.iv_dialog_open_status_tag1;
      ImageView ivDialogOpenStatusTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogOpenStatusTag1 == null) {
        break missingId;
      }

      id = R.id.iv_dialog_open_status_tag2;
      ImageView ivDialogOpenStatusTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogOpenStatusTag2 == null) {
        break missingId;
      }

      id = R.id.ll_webvew_tag1;
      LinearLayout llWebvewTag1 = ViewBindings.findChildViewById(rootView, id);
      if (llWebvewTag1 == null) {
        break missingId;
      }

      id = R.id.ll_webvew_tag2;
      LinearLayout llWebvewTag2 = ViewBindings.findChildViewById(rootView, id);
      if (llWebvewTag2 == null) {
        break missingId;
      }

      // recycler_temporary_worker is only looked up here; this class gives it no adapter or other
      // setup.
      id = R.id.recycler_temporary_worker;
      RecyclerView recyclerTemporaryWorker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTemporaryWorker == null) {
        break missingId;
      }

      id = R.id.rl_dialog_tag1;
      RelativeLayout rlDialogTag1 = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogTag1 == null) {
        break missingId;
      }

      id = R.id.rl_dialog_tag2;
      RelativeLayout rlDialogTag2 = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogTag2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tag1;
      TextView tvDialogTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTag1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tag2;
      TextView tvDialogTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTag2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The two WebView lookups come last, so a missing wb_temporary_worker_tag1 is reported only
      // if every other view was found.
      id = R.id.wb_temporary_worker_tag1;
      WebView wbTemporaryWorkerTag1 = ViewBindings.findChildViewById(rootView, id);
      if (wbTemporaryWorkerTag1 == null) {
        break missingId;
      }

      id = R.id.wb_temporary_worker_tag2;
      WebView wbTemporaryWorkerTag2 = ViewBindings.findChildViewById(rootView, id);
      if (wbTemporaryWorkerTag2 == null) {
        break missingId;
      }

      // All thirteen lookups passed; casting rootView to LinearLayout throws ClassCastException if
      // the layout root is another type.
      return new DialogTemporaryWorkerTipsBinding((LinearLayout) rootView, btnDialogConfirm,
          ivDialogOpenStatusTag1, ivDialogOpenStatusTag2, llWebvewTag1, llWebvewTag2,
          recyclerTemporaryWorker, rlDialogTag1, rlDialogTag2, tvDialogTag1, tvDialogTag2,
          tvDialogTitle, wbTemporaryWorkerTag1, wbTemporaryWorkerTag2);
    }
    // Example: if iv_dialog_open_status_tag2 is absent, id holds R.id.iv_dialog_open_status_tag2
    // at the break and the message ends with package:id/iv_dialog_open_status_tag2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
