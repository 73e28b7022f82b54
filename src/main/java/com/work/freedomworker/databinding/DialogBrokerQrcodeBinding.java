/*
 * Binds the dialog_broker_qrcode layout: two ImageViews and a RecyclerView under a LinearLayout
 * root, exposed as final public fields. inflate builds the views and always passes them through
 * bind. bind checks each id in a fixed order and returns a binding only when all three are found,
 * so holders of a binding never see a missing view.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogBrokerQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivbtnDialogClose;

  @NonNull
  public final RecyclerView recyclerDiglogpic;

  private DialogBrokerQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivbtnDialogClose, @NonNull RecyclerView recyclerDiglogpic) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.ivbtnDialogClose = ivbtnDialogClose;
    this.recyclerDiglogpic = recyclerDiglogpic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrokerQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrokerQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params. When
    // attachToParent is true, the explicit addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_broker_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrokerQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If iv_qrcode is present but ivbtn_dialog_close is not, id is left at
      // R.id.ivbtn_dialog_close and recycler_diglogpic is never looked up.
      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ivbtn_dialog_close;
      ImageView ivbtnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivbtnDialogClose == null) {
        break missingId;
      }

      id = R.id.recycler_diglogpic;
      RecyclerView recyclerDiglogpic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDiglogpic == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; binding any other root type throws a ClassCastException
      // instead of producing a binding.
      return new DialogBrokerQrcodeBinding((LinearLayout) rootView, ivQrcode, ivbtnDialogClose,
          recyclerDiglogpic);
    }
    // The integer id is converted to its resource name so the exception text identifies which
    // layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
