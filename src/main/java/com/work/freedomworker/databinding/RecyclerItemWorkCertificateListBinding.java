/*
 * Binds a list item whose LinearLayout root holds an ImageView, an inner LinearLayout and a
 * TextView. The inflate overloads build the tree from R.layout.recycler_item_work_certificate_list
 * and pass its root to bind. bind looks up iv_minus, ll_work_certificate and tv_certificate in
 * that order and creates an instance only when all three exist; otherwise it throws.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class RecyclerItemWorkCertificateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final LinearLayout llWorkCertificate;

  @NonNull
  public final TextView tvCertificate;

  /**
   * Private and reached only from bind. rootView and llWorkCertificate are both LinearLayout, so
   * the compiler would not catch those two arguments swapped.
   */
  private RecyclerItemWorkCertificateListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMinus, @NonNull LinearLayout llWorkCertificate,
      @NonNull TextView tvCertificate) {
    this.rootView = rootView;
    this.ivMinus = ivMinus;
    this.llWorkCertificate = llWorkCertificate;
    this.tvCertificate = tvCertificate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemWorkCertificateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemWorkCertificateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the item root, not parent, comes back. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_work_certificate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemWorkCertificateListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Stops at the first missing view: a tree lacking both iv_minus and tv_certificate reports
    // iv_minus, since it is tried first.
    missingId: {
      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ll_work_certificate;
      LinearLayout llWorkCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llWorkCertificate == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      // The root view passed in must itself be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RecyclerItemWorkCertificateListBinding((LinearLayout) rootView, ivMinus,
          llWorkCertificate, tvCertificate);
    }
    // id holds whichever of the three ids failed first, and the message carries its readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
