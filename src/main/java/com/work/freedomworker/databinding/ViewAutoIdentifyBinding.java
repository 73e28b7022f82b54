/*
 * Binds the view_auto_identify resource to four PasteEditText fields under a LinearLayout root.
 * inflate builds the view tree and passes the root to bind, which looks each child up by ID in a
 * fixed order and builds the binding only if all four exist. A missing child ends the lookup at
 * once with a NullPointerException naming that ID, so callers never receive a partly filled
 * binding.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;
import com.work.freedomworker.view.PasteEditText;

public final class ViewAutoIdentifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasteEditText identify1;

  @NonNull
  public final PasteEditText identify2;

  @NonNull
  public final PasteEditText identify3;

  @NonNull
  public final PasteEditText identify4;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private ViewAutoIdentifyBinding(@NonNull LinearLayout rootView,
      @NonNull PasteEditText identify1, @NonNull PasteEditText identify2,
      @NonNull PasteEditText identify3, @NonNull PasteEditText identify4) {
    this.rootView = rootView;
    this.identify1 = identify1;
    this.identify2 = identify2;
    this.identify3 = identify3;
    this.identify4 = identify4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines so that bind receives the inflated root, not the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_auto_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoIdentifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing child; if
    // identify2 and identify4 were both absent, the exception would name identify2.
    missingId: {
      id = R.id.identify1;
      PasteEditText identify1 = ViewBindings.findChildViewById(rootView, id);
      if (identify1 == null) {
        break missingId;
      }

      id = R.id.identify2;
      PasteEditText identify2 = ViewBindings.findChildViewById(rootView, id);
      if (identify2 == null) {
        break missingId;
      }

      id = R.id.identify3;
      PasteEditText identify3 = ViewBindings.findChildViewById(rootView, id);
      if (identify3 == null) {
        break missingId;
      }

      id = R.id.identify4;
      PasteEditText identify4 = ViewBindings.findChildViewById(rootView, id);
      if (identify4 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ViewAutoIdentifyBinding((LinearLayout) rootView, identify1, identify2, identify3,
          identify4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
