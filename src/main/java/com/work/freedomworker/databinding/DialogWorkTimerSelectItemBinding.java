/*
 * Binds the dialog_work_timer_select_item layout: a LinearLayout root with one required TextView,
 * tv_level. inflate creates the tree and bind checks for that view, throwing NullPointerException
 * with its resource name if it is absent.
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

public final class DialogWorkTimerSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLevel;

  /**
   * The constructor is private, so the tvLevel it receives has always passed bind's null check.
   */
  private DialogWorkTimerSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkTimerSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view whose root layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkTimerSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_work_timer_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkTimerSelectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // tv_level is also the id in dialog_work_intention_select_item, but the search covers only
    // views under this root.
    missingId: {
      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new DialogWorkTimerSelectItemBinding((LinearLayout) rootView, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
