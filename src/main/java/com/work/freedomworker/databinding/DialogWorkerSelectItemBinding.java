/*
 * Binds the dialog_worker_select_item layout. inflate creates a LinearLayout tree, and bind
 * resolves three required views: the ImageView iv_delete, the LinearLayout ll_worker and the
 * TextView tv_worker. It checks them in that order and throws NullPointerException naming the
 * first one missing.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogWorkerSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llWorker;

  @NonNull
  public final TextView tvWorker;

  /**
   * The constructor is private, so every instance comes from bind with all three views checked.
   */
  private DialogWorkerSelectItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llWorker, @NonNull TextView tvWorker) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llWorker = llWorker;
    this.tvWorker = tvWorker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkerSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view whose root layout params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkerSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root; attaching with a null parent would
    // throw NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_worker_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkerSelectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If ll_worker is missing, ivDelete is found, id becomes R.id.ll_worker, and tv_worker is
    // never searched for.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_worker;
      LinearLayout llWorker = ViewBindings.findChildViewById(rootView, id);
      if (llWorker == null) {
        break missingId;
      }

      id = R.id.tv_worker;
      TextView tvWorker = ViewBindings.findChildViewById(rootView, id);
      if (tvWorker == null) {
        break missingId;
      }

      // The llWorker field is a separate view found by id under the root, distinct from the root
      // returned by getRoot.
      return new DialogWorkerSelectItemBinding((LinearLayout) rootView, ivDelete, llWorker,
          tvWorker);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
