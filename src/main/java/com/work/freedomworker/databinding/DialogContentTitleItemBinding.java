/*
 * Binds the dialog_content_title_item layout: a RecyclerView and a title TextView under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind looks up both ids in
 * order and returns a binding only if both are found, otherwise it throws a NullPointerException
 * naming the first missing id. The fields are final, so each binding refers to exactly one
 * inflated tree.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogContentTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerWorkIntentionContent;

  @NonNull
  public final TextView tvContentTitle;

  private DialogContentTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerWorkIntentionContent, @NonNull TextView tvContentTitle) {
    this.rootView = rootView;
    this.recyclerWorkIntentionContent = recyclerWorkIntentionContent;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but the inflater never attaches it. The addView
    // below attaches it only on request, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_content_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentTitleItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both views are absent, this first lookup already fails, and id stays at
      // R.id.recycler_work_intention_content for the message.
      id = R.id.recycler_work_intention_content;
      RecyclerView recyclerWorkIntentionContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWorkIntentionContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new DialogContentTitleItemBinding((LinearLayout) rootView,
          recyclerWorkIntentionContent, tvContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
