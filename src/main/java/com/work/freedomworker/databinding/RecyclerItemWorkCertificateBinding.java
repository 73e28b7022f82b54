/*
 * Binds the single-TextView certificate item layout. inflate builds the tree from
 * R.layout.recycler_item_work_certificate, and bind checks for tv_certificate and wraps it with
 * the LinearLayout root, or throws if it is absent.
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

public final class RecyclerItemWorkCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCertificate;

  /**
   * Private and called only from bind after tv_certificate was found, so tvCertificate is never
   * null.
   */
  private RecyclerItemWorkCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCertificate) {
    this.rootView = rootView;
    this.tvCertificate = tvCertificate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemWorkCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemWorkCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_work_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemWorkCertificateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // With one lookup, the block has two exits: a break when tv_certificate is missing, otherwise
    // the return.
    missingId: {
      id = R.id.tv_certificate;
      TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new RecyclerItemWorkCertificateBinding((LinearLayout) rootView, tvCertificate);
    }
    // id can only hold R.id.tv_certificate here, and getResourceName gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
