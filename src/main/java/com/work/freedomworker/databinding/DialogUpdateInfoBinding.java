/*
 * Binds the dialog_update_info layout, whose LinearLayout root must hold a TextView with id
 * dialog_update_message. inflate creates the tree and hands it to bind, which resolves that one
 * view or throws NullPointerException naming its id.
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

public final class DialogUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogUpdateMessage;

  private DialogUpdateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogUpdateMessage) {
    this.rootView = rootView;
    this.dialogUpdateMessage = dialogUpdateMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.dialog_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block has only two exits: the return when the view is found, or the break that
    // falls through to the throw.
    missingId: {
      id = R.id.dialog_update_message;
      TextView dialogUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateMessage == null) {
        break missingId;
      }

      return new DialogUpdateInfoBinding((LinearLayout) rootView, dialogUpdateMessage);
    }
    // id can only hold R.id.dialog_update_message here, since it is the only id this method looks
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
