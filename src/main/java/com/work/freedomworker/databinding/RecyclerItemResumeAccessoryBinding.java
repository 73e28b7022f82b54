/*
 * Binds the recycler_item_resume_accessory layout, a LinearLayout root with two ImageViews, to
 * final fields. Both inflate overloads create the tree and pass it to bind, which resolves
 * iv_accesory and then iv_close once each. If either is missing, binding fails with an exception
 * that names it.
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

public final class RecyclerItemResumeAccessoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccesory;

  @NonNull
  public final ImageView ivClose;

  private RecyclerItemResumeAccessoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccesory, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivAccesory = ivAccesory;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemResumeAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_* attributes are not applied until it
    // is added with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemResumeAccessoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; the manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_resume_accessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemResumeAccessoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block routes both failed lookups to one throw, and id at that point identifies
    // the view that was missing.
    missingId: {
      id = R.id.iv_accesory;
      ImageView ivAccesory = ViewBindings.findChildViewById(rootView, id);
      if (ivAccesory == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new RecyclerItemResumeAccessoryBinding((LinearLayout) rootView, ivAccesory, ivClose);
    }
    // Example: with iv_accesory present and iv_close absent, id equals R.id.iv_close and the
    // message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
