/*
 * Wraps one pop_earnings_item row: a LinearLayout root holding a single TextView, tvEarningsType.
 * inflate creates a new row tree on every call and passes it to bind, which returns the binding or
 * throws naming the missing id.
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

public final class PopEarningsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEarningsType;

  private PopEarningsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEarningsType) {
    this.rootView = rootView;
    this.tvEarningsType = tvEarningsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEarningsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEarningsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a fresh tree. Repeated calls with the same parent and attachToParent true
    // append independent rows in call order, because addView adds at the end.
    View root = inflater.inflate(R.layout.pop_earnings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEarningsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_earnings_type;
      // Only descendants of rootView are searched, so the text must be a child of the root, not
      // the root itself.
      TextView tvEarningsType = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsType == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the row's top element
      // has another type.
      return new PopEarningsItemBinding((LinearLayout) rootView, tvEarningsType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
