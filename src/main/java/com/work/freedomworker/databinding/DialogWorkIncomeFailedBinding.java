/*
 * Binds the dialog_work_income_failed layout: a LinearLayout root that must contain a TextView
 * with id tv_confirm. inflate builds the tree and bind checks for that view, so a binding is only
 * ever made over a complete tree.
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

public final class DialogWorkIncomeFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Both references are stored as given and stay fixed, since bind is the only caller.
   */
  private DialogWorkIncomeFailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkIncomeFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form; the view returned through getRoot has no parent and no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkIncomeFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a null parent is fine here unless attachToParent is true, in
    // which case addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_work_income_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkIncomeFailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null tv_confirm breaks out with id still set to R.id.tv_confirm, which is the id the
    // exception then names.
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogWorkIncomeFailedBinding((LinearLayout) rootView, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only failure path, and it is reached only through the break above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
