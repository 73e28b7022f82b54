/*
 * Turns the account item layout into a typed holder that exposes ivType and its LinearLayout root.
 * Both inflate overloads inflate R.layout.recycler_item_task_account and pass the result to bind.
 * bind either returns the holder or throws naming the missing view.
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

public final class RecyclerItemTaskAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  private RecyclerItemTaskAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivType) {
    this.rootView = rootView;
    this.ivType = ivType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTaskAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTaskAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only shapes root's layout params. The manual addView
    // below does the attaching, so it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_task_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTaskAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ImageView ivType = ViewBindings.findChildViewById(rootView, R.id.iv_type);
      if (ivType == null) {
        id = R.id.iv_type;
        break missingId;
      }

      return new RecyclerItemTaskAccountBinding((LinearLayout) rootView, ivType);
    }
    // getResourceName turns the saved int id into its full resource name. The message therefore
    // names the view, ending in id/iv_type, instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
