/*
 * Wraps the recycler_item_working_instruction_question_list layout, a LinearLayout root holding
 * one required TextView, tv_title. Inflating passes the new root to bind, which either returns the
 * binding or throws a NullPointerException naming tv_title's resource.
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

public final class RecyclerItemWorkingInstructionQuestionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private RecyclerItemWorkingInstructionQuestionListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemWorkingInstructionQuestionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes get no params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemWorkingInstructionQuestionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and always returns the layout root; pass
    // attachToParent true only with a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.recycler_item_working_instruction_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemWorkingInstructionQuestionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new RecyclerItemWorkingInstructionQuestionListBinding((LinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
