/*
 * Binds the dialog_home_newactivity layout into four typed child references plus its LinearLayout
 * root. Both inflate overloads end in bind, which checks ivbtn_dialog_close, rel_open, rl_title
 * and tv_account in that order. The first id not found is the one named in the thrown
 * NullPointerException, and only a complete set reaches the private constructor.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogHomeNewactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivbtnDialogClose;

  /**
   * relOpen and rlTitle have the same type, so only their ids keep them apart; a layout that
   * swapped the two ids would swap these references without any error.
   */
  @NonNull
  public final RelativeLayout relOpen;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAccount;

  private DialogHomeNewactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivbtnDialogClose, @NonNull RelativeLayout relOpen,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.ivbtnDialogClose = ivbtnDialogClose;
    this.relOpen = relOpen;
    this.rlTitle = rlTitle;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeNewactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's own layout attributes are not applied; use the
    // three-argument overload with a parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeNewactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_newactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeNewactivityBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout holding the first two views but lacking rl_title breaks out after the
    // third lookup with id equal to R.id.rl_title, and tv_account is never searched.
    missingId: {
      id = R.id.ivbtn_dialog_close;
      ImageView ivbtnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivbtnDialogClose == null) {
        break missingId;
      }

      id = R.id.rel_open;
      RelativeLayout relOpen = ViewBindings.findChildViewById(rootView, id);
      if (relOpen == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      return new DialogHomeNewactivityBinding((LinearLayout) rootView, ivbtnDialogClose, relOpen,
          rlTitle, tvAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
