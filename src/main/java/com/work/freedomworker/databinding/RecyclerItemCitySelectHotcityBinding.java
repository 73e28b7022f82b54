/*
 * Turns the recycler_item_city_select_hotcity layout into an object holding its LinearLayout root
 * and two required children, the llHotcity container and the tvCityname text, found by bind after
 * inflate builds the tree.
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

public final class RecyclerItemCitySelectHotcityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHotcity;

  @NonNull
  public final TextView tvCityname;

  private RecyclerItemCitySelectHotcityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHotcity, @NonNull TextView tvCityname) {
    this.rootView = rootView;
    this.llHotcity = llHotcity;
    this.tvCityname = tvCityname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCitySelectHotcityBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent, so its root gets no layout params from the XML and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCitySelectHotcityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_city_select_hotcity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCitySelectHotcityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // ll_hotcity is checked before tv_cityname, so when both are missing the exception names
      // ll_hotcity.
      id = R.id.ll_hotcity;
      LinearLayout llHotcity = ViewBindings.findChildViewById(rootView, id);
      if (llHotcity == null) {
        break missingId;
      }

      id = R.id.tv_cityname;
      TextView tvCityname = ViewBindings.findChildViewById(rootView, id);
      if (tvCityname == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the cast requires the passed root to be a
      // LinearLayout.
      return new RecyclerItemCitySelectHotcityBinding((LinearLayout) rootView, llHotcity,
          tvCityname);
    }
    // The numeric id is turned back into its package:id/entry name so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
