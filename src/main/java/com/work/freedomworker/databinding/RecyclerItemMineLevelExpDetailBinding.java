/*
 * Binds a row layout with three TextViews, tvExpDetailDate, tvExpDetailName and tvExpDetailNum,
 * under a LinearLayout root. The inflate overloads build the tree and pass it to bind, which finds
 * each child in turn. bind either returns a fully populated binding or throws naming the first
 * missing id. Callers keep the returned binding and read the fields directly.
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

public final class RecyclerItemMineLevelExpDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExpDetailDate;

  @NonNull
  public final TextView tvExpDetailName;

  @NonNull
  public final TextView tvExpDetailNum;

  private RecyclerItemMineLevelExpDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExpDetailDate, @NonNull TextView tvExpDetailName,
      @NonNull TextView tvExpDetailNum) {
    this.rootView = rootView;
    this.tvExpDetailDate = tvExpDetailDate;
    this.tvExpDetailName = tvExpDetailName;
    this.tvExpDetailNum = tvExpDetailNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMineLevelExpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMineLevelExpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment, when requested, happens through
    // addView below, so the row root is what bind receives.
    View root = inflater.inflate(R.layout.recycler_item_mine_level_exp_detail, parent, false);
    // This branch needs a non-null parent. The one-argument overload sends false, so it skips this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMineLevelExpDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_exp_detail_date;
      TextView tvExpDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_exp_detail_name;
      TextView tvExpDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDetailName == null) {
        break missingId;
      }

      id = R.id.tv_exp_detail_num;
      TextView tvExpDetailNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDetailNum == null) {
        break missingId;
      }

      // All three TextViews share one type, so their order here must match the constructor's
      // parameters, or the date, name and number fields would point at the wrong views.
      return new RecyclerItemMineLevelExpDetailBinding((LinearLayout) rootView, tvExpDetailDate,
          tvExpDetailName, tvExpDetailNum);
    }
    // If tv_exp_detail_name is missing, id holds that value at the break, and tv_exp_detail_num is
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
