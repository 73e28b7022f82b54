/*
 * Binds the pop_earnings layout: a LinearLayout root holding a nested LinearLayout list container
 * and two TextViews. Every path to an instance goes through bind. bind looks up the container,
 * then the shareearn text, then the work text, and throws with the first absent id rather than
 * returning a partial binding.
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

public final class PopEarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This nested LinearLayout is distinct from rootView. getRoot returns the outer layout, so code
   * that fills or hides the list must use this field.
   */
  @NonNull
  public final LinearLayout llEarningsTypeList;

  @NonNull
  public final TextView tvEarningsTypeShareearn;

  @NonNull
  public final TextView tvEarningsTypeWork;

  private PopEarningsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEarningsTypeList, @NonNull TextView tvEarningsTypeShareearn,
      @NonNull TextView tvEarningsTypeWork) {
    this.rootView = rootView;
    this.llEarningsTypeList = llEarningsTypeList;
    this.tvEarningsTypeShareearn = tvEarningsTypeShareearn;
    this.tvEarningsTypeWork = tvEarningsTypeWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout param generation. Adding the root is done by addView when
    // attachToParent is true, and a null parent in that case throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEarningsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break carries the id of the failed step. For
      // example, a missing tv_earnings_type_work leaves id at R.id.tv_earnings_type_work.
      id = R.id.ll_earnings_type_list;
      LinearLayout llEarningsTypeList = ViewBindings.findChildViewById(rootView, id);
      if (llEarningsTypeList == null) {
        break missingId;
      }

      id = R.id.tv_earnings_type_shareearn;
      TextView tvEarningsTypeShareearn = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsTypeShareearn == null) {
        break missingId;
      }

      id = R.id.tv_earnings_type_work;
      TextView tvEarningsTypeWork = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsTypeWork == null) {
        break missingId;
      }

      // All three children were found non-null to reach this point. The only remaining failure is
      // the cast if the root element is not a LinearLayout.
      return new PopEarningsBinding((LinearLayout) rootView, llEarningsTypeList,
          tvEarningsTypeShareearn, tvEarningsTypeWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
