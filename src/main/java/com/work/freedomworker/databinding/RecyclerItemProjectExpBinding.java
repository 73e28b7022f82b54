/*
 * Binds the recycler_item_project_exp layout: a nested LinearLayout, three TextViews and an
 * ImageView under a LinearLayout root. inflate creates the view tree, and bind resolves each child
 * once into a final field, so later code uses the fields directly. bind checks ids in a fixed
 * order and throws on the first missing one, never returning a partial binding.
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

public final class RecyclerItemProjectExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProjectExpDate;

  @NonNull
  public final TextView tvProjectExpContent;

  @NonNull
  public final TextView tvProjectExpDate;

  @NonNull
  public final TextView tvProjectExpName;

  /**
   * Despite its tv prefix, the field is typed ImageView, and the lookup in bind requires the view
   * at tv_work_exp_date_arrow to be an ImageView.
   */
  @NonNull
  public final ImageView tvWorkExpDateArrow;

  private RecyclerItemProjectExpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProjectExpDate, @NonNull TextView tvProjectExpContent,
      @NonNull TextView tvProjectExpDate, @NonNull TextView tvProjectExpName,
      @NonNull ImageView tvWorkExpDateArrow) {
    this.rootView = rootView;
    this.llProjectExpDate = llProjectExpDate;
    this.tvProjectExpContent = tvProjectExpContent;
    this.tvProjectExpDate = tvProjectExpDate;
    this.tvProjectExpName = tvProjectExpName;
    this.tvWorkExpDateArrow = tvWorkExpDateArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemProjectExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places getRoot into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemProjectExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent adds the view below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_item_project_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemProjectExpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that came back null.
    missingId: {
      id = R.id.ll_project_exp_date;
      // findChildViewById searches all descendants of rootView, so the date views may sit inside
      // ll_project_exp_date without affecting the lookups.
      LinearLayout llProjectExpDate = ViewBindings.findChildViewById(rootView, id);
      if (llProjectExpDate == null) {
        break missingId;
      }

      id = R.id.tv_project_exp_content;
      TextView tvProjectExpContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectExpContent == null) {
        break missingId;
      }

      id = R.id.tv_project_exp_date;
      TextView tvProjectExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectExpDate == null) {
        break missingId;
      }

      id = R.id.tv_project_exp_name;
      TextView tvProjectExpName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectExpName == null) {
        break missingId;
      }

      id = R.id.tv_work_exp_date_arrow;
      // Assigning to an ImageView casts whatever view has this id, so a view of another class
      // throws ClassCastException here rather than reaching the null check.
      ImageView tvWorkExpDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExpDateArrow == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root element type fails here.
      return new RecyclerItemProjectExpBinding((LinearLayout) rootView, llProjectExpDate,
          tvProjectExpContent, tvProjectExpDate, tvProjectExpName, tvWorkExpDateArrow);
    }
    // Example: if every lookup up to tv_project_exp_name succeeds but tv_work_exp_date_arrow is
    // absent, the message names tv_work_exp_date_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
