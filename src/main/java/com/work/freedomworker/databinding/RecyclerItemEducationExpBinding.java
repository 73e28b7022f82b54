/*
 * Binds one education-experience list row: a LinearLayout llExpDate, three TextViews and an
 * ImageView, under a LinearLayout root. The inflate overloads create the row and delegate to bind.
 * bind finds each child by ID and throws naming the first one it cannot find. A binding therefore
 * always has all five fields set, and holders update the row only through these fields.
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

public final class RecyclerItemEducationExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExpDate;

  @NonNull
  public final TextView tvExpCareer;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvExpName;

  /**
   * Despite the tv prefix, this field is an ImageView, and bind assigns the lookup to that type.
   */
  @NonNull
  public final ImageView tvWorkExpDateArrow;

  /**
   * Private; instances come only from bind, with views already confirmed non-null.
   */
  private RecyclerItemEducationExpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExpDate, @NonNull TextView tvExpCareer, @NonNull TextView tvExpDate,
      @NonNull TextView tvExpName, @NonNull ImageView tvWorkExpDateArrow) {
    this.rootView = rootView;
    this.llExpDate = llExpDate;
    this.tvExpCareer = tvExpCareer;
    this.tvExpDate = tvExpDate;
    this.tvExpName = tvExpName;
    this.tvWorkExpDateArrow = tvWorkExpDateArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemEducationExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, producing a standalone row view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemEducationExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only shapes layout params, and the
    // optional addView does the attaching. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_education_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemEducationExpBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups run in field order, and each one sets id first so the error path knows which child
    // failed.
    missingId: {
      id = R.id.ll_exp_date;
      LinearLayout llExpDate = ViewBindings.findChildViewById(rootView, id);
      if (llExpDate == null) {
        break missingId;
      }

      id = R.id.tv_exp_career;
      TextView tvExpCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvExpCareer == null) {
        break missingId;
      }

      id = R.id.tv_exp_date;
      TextView tvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDate == null) {
        break missingId;
      }

      id = R.id.tv_exp_name;
      TextView tvExpName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpName == null) {
        break missingId;
      }

      id = R.id.tv_work_exp_date_arrow;
      // The lookup's generic result is cast to ImageView at assignment, so a view of an
      // incompatible class under tv_work_exp_date_arrow throws ClassCastException instead of
      // binding.
      ImageView tvWorkExpDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExpDateArrow == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast requires the root to be a
      // LinearLayout.
      return new RecyclerItemEducationExpBinding((LinearLayout) rootView, llExpDate, tvExpCareer,
          tvExpDate, tvExpName, tvWorkExpDateArrow);
    }
    // If only ll_exp_date were missing, the first lookup would break at once, and none of the
    // later IDs would be checked or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
