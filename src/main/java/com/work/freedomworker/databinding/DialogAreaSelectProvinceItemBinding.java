/*
 * Binds the two views of the dialog_area_select_province_item layout to typed fields, so callers
 * reach them without repeating id lookups. inflate builds the view tree from the layout and passes
 * its root to bind. bind looks up each required child by id and either returns a binding holding
 * them or throws, naming the first id it could not find.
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

public final class DialogAreaSelectProvinceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProvince;

  @NonNull
  public final TextView tvProvicename;

  private DialogAreaSelectProvinceItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProvince, @NonNull TextView tvProvicename) {
    this.rootView = rootView;
    this.llProvince = llProvince;
    this.tvProvicename = tvProvicename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaSelectProvinceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaSelectProvinceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater give the root the parent's layout
    // params. Attaching happens next, and only on request, so parent must be non-null whenever
    // attachToParent is true or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_area_select_province_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaSelectProvinceItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_province;
      LinearLayout llProvince = ViewBindings.findChildViewById(rootView, id);
      if (llProvince == null) {
        break missingId;
      }

      id = R.id.tv_provicename;
      TextView tvProvicename = ViewBindings.findChildViewById(rootView, id);
      if (tvProvicename == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException instead of returning a binding.
      return new DialogAreaSelectProvinceItemBinding((LinearLayout) rootView, llProvince,
          tvProvicename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
