/*
 * Binds a small row layout with two ImageViews, ivQualificationAdd and ivQualificationDelete,
 * under a LinearLayout root. inflate creates the view tree and calls bind, or bind can wrap an
 * existing tree. bind resolves both ids, builds the binding on success, and otherwise throws with
 * the name of the first id it could not find.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class RecyclerItemInvoiceCoucherPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQualificationAdd;

  @NonNull
  public final ImageView ivQualificationDelete;

  private RecyclerItemInvoiceCoucherPicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQualificationAdd, @NonNull ImageView ivQualificationDelete) {
    this.rootView = rootView;
    this.ivQualificationAdd = ivQualificationAdd;
    this.ivQualificationDelete = ivQualificationDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemInvoiceCoucherPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemInvoiceCoucherPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here. Attachment is done manually below, so
    // the returned tree is always rooted at this row.
    View root = inflater.inflate(R.layout.recycler_item_invoice_coucher_pic, parent, false);
    // This branch calls addView on parent with no null check, so a caller that passes true must
    // also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemInvoiceCoucherPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_qualification_add;
      ImageView ivQualificationAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivQualificationAdd == null) {
        break missingId;
      }

      id = R.id.iv_qualification_delete;
      ImageView ivQualificationDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivQualificationDelete == null) {
        break missingId;
      }

      // Both ImageViews were found. Both share one type, so the argument order must match the
      // constructor's order or the add and delete fields would hold each other's views.
      return new RecyclerItemInvoiceCoucherPicBinding((LinearLayout) rootView, ivQualificationAdd,
          ivQualificationDelete);
    }
    // For example, when iv_qualification_add exists and iv_qualification_delete does not, id holds
    // the delete id at the break, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
