/*
 * Binds the recycler_item_prize_record layout to a RelativeLayout and five TextViews under a
 * LinearLayout root. The inflate overloads build the view tree, and bind resolves the six children
 * in a fixed order before constructing the binding. Every field is set from a successful lookup,
 * so no field of a returned instance is ever null. Any missing id aborts binding with an exception
 * that names it.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class RecyclerItemPrizeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a RelativeLayout container; the lookup in bind requires the view at rl_url to be of that
   * class.
   */
  @NonNull
  public final RelativeLayout rlUrl;

  @NonNull
  public final TextView tvExchangeCopyurl;

  @NonNull
  public final TextView tvExchangeDate;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final TextView tvExchangePwd;

  @NonNull
  public final TextView tvExchangeUrl;

  private RecyclerItemPrizeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlUrl, @NonNull TextView tvExchangeCopyurl,
      @NonNull TextView tvExchangeDate, @NonNull TextView tvExchangeName,
      @NonNull TextView tvExchangePwd, @NonNull TextView tvExchangeUrl) {
    this.rootView = rootView;
    this.rlUrl = rlUrl;
    this.tvExchangeCopyurl = tvExchangeCopyurl;
    this.tvExchangeDate = tvExchangeDate;
    this.tvExchangeName = tvExchangeName;
    this.tvExchangePwd = tvExchangePwd;
    this.tvExchangeUrl = tvExchangeUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPrizeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPrizeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater create layout params from parent; attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_prize_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPrizeRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in this order, and the first null breaks out with id still set to that
    // lookup.
    missingId: {
      id = R.id.rl_url;
      // findChildViewById searches descendants, so rl_url may contain other bound views;
      // tv_exchange_url, for example, could sit inside it without changing this code.
      RelativeLayout rlUrl = ViewBindings.findChildViewById(rootView, id);
      if (rlUrl == null) {
        break missingId;
      }

      id = R.id.tv_exchange_copyurl;
      TextView tvExchangeCopyurl = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeCopyurl == null) {
        break missingId;
      }

      id = R.id.tv_exchange_date;
      TextView tvExchangeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDate == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      TextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_exchange_pwd;
      TextView tvExchangePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangePwd == null) {
        break missingId;
      }

      id = R.id.tv_exchange_url;
      TextView tvExchangeUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeUrl == null) {
        break missingId;
      }

      // Built only when all six views were found; the root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new RecyclerItemPrizeRecordBinding((LinearLayout) rootView, rlUrl, tvExchangeCopyurl,
          tvExchangeDate, tvExchangeName, tvExchangePwd, tvExchangeUrl);
    }
    // Example: rl_url is found but tv_exchange_copyurl is not, so id equals
    // R.id.tv_exchange_copyurl, the later four ids are never looked up, and the message reports
    // tv_exchange_copyurl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
