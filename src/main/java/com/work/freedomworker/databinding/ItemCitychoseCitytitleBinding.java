/*
 * Wraps the item_citychose_citytitle layout, whose root view is itself a single TextView. bind
 * needs no id lookups; it casts the root and stores it twice.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.freedomworker.R;

public final class ItemCitychoseCitytitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * tvIndex and rootView are the same TextView object.
   */
  @NonNull
  public final TextView tvIndex;

  private ItemCitychoseCitytitleBinding(@NonNull TextView rootView, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitychoseCitytitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitychoseCitytitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_citychose_citytitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitychoseCitytitleBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and produce a binding with null
    // fields, so a null is rejected at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView tvIndex = (TextView) rootView;

    return new ItemCitychoseCitytitleBinding((TextView) rootView, tvIndex);
  }
}
