/*
 * Binds the views of the recycler_item_work_exp layout into one object, so callers reach its six
 * child views through typed fields instead of repeated id lookups. Callers either inflate the
 * layout, which hands the new root to bind, or call bind on a view they already hold. bind looks
 * up each required child by id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. The root must be a LinearLayout, and every field is set once in
 * the constructor and never reassigned.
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

public final class RecyclerItemWorkExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWorkExpDate;

  @NonNull
  public final TextView tvWorkExpCompany;

  @NonNull
  public final TextView tvWorkExpContent;

  @NonNull
  public final TextView tvWorkExpDate;

  @NonNull
  public final ImageView tvWorkExpDateArrow;

  @NonNull
  public final TextView tvWorkExpPosition;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RecyclerItemWorkExpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWorkExpDate, @NonNull TextView tvWorkExpCompany,
      @NonNull TextView tvWorkExpContent, @NonNull TextView tvWorkExpDate,
      @NonNull ImageView tvWorkExpDateArrow, @NonNull TextView tvWorkExpPosition) {
    this.rootView = rootView;
    this.llWorkExpDate = llWorkExpDate;
    this.tvWorkExpCompany = tvWorkExpCompany;
    this.tvWorkExpContent = tvWorkExpContent;
    this.tvWorkExpDate = tvWorkExpDate;
    this.tvWorkExpDateArrow = tvWorkExpDateArrow;
    this.tvWorkExpPosition = tvWorkExpPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemWorkExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemWorkExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from the root's layout
    // attributes. Attaching is left false here and done below, so root is always the layout's own
    // root, never the parent that an attaching inflate would return. If attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.recycler_item_work_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemWorkExpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_work_exp_date;
      LinearLayout llWorkExpDate = ViewBindings.findChildViewById(rootView, id);
      if (llWorkExpDate == null) {
        break missingId;
      }

      id = R.id.tv_work_exp_company;
      TextView tvWorkExpCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExpCompany == null) {
        break missingId;
      }

      id = R.id.tv_work_exp_content;
      TextView tvWorkExpContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExpContent == null) {
        break missingId;
      }

      id = R.id.tv_work_exp_date;
      TextView tvWorkExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExpDate == null) {
        break missingId;
      }

      id = R.id.tv_work_exp_date_arrow;
      ImageView tvWorkExpDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExpDateArrow == null) {
        break missingId;
      }

      id = R.id.tv_work_exp_position;
      TextView tvWorkExpPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExpPosition == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new RecyclerItemWorkExpBinding((LinearLayout) rootView, llWorkExpDate,
          tvWorkExpCompany, tvWorkExpContent, tvWorkExpDate, tvWorkExpDateArrow,
          tvWorkExpPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
