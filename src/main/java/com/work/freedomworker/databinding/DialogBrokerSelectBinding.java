/*
 * Binds the dialog_broker_select layout. Like DialogBrokerApplyRecommedSelectBinding, it expects
 * ivbtn_dialog_goback, recycler_dialog_broker and rl_title under a LinearLayout root, but it
 * inflates its own layout. inflate creates the tree and delegates to bind, which returns a binding
 * only when all three views exist. Because the fields are final and public, a binding stays tied
 * to the single tree it was built from.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogBrokerSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivbtnDialogGoback;

  @NonNull
  public final RecyclerView recyclerDialogBroker;

  @NonNull
  public final RelativeLayout rlTitle;

  private DialogBrokerSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivbtnDialogGoback, @NonNull RecyclerView recyclerDialogBroker,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ivbtnDialogGoback = ivbtnDialogGoback;
    this.recyclerDialogBroker = recyclerDialogBroker;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrokerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrokerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params, but the inflater never attaches the root; the
    // addView below does that only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_broker_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrokerSelectBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first miss. If rl_title alone is absent, the first two succeed and id
      // ends at R.id.rl_title.
      id = R.id.ivbtn_dialog_goback;
      ImageView ivbtnDialogGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivbtnDialogGoback == null) {
        break missingId;
      }

      id = R.id.recycler_dialog_broker;
      RecyclerView recyclerDialogBroker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDialogBroker == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new DialogBrokerSelectBinding((LinearLayout) rootView, ivbtnDialogGoback,
          recyclerDialogBroker, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
