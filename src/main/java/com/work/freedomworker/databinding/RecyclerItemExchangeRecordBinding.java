/*
 * Binds one exchange-record list row, a RelativeLayout rlUrl plus six TextViews, to final fields
 * beside the LinearLayout root. Creation always ends in bind, whether the caller inflates through
 * the overloads or supplies a tree it already has. bind resolves the children in a fixed order and
 * throws for the first absent one, so every returned binding is complete. Adapters read and write
 * the row only through these fields and getRoot.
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

public final class RecyclerItemExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlUrl;

  @NonNull
  public final TextView tvExchangeAmount;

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

  /**
   * Private constructor taking the views in bind's lookup order; no other code path creates an
   * instance.
   */
  private RecyclerItemExchangeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlUrl, @NonNull TextView tvExchangeAmount,
      @NonNull TextView tvExchangeCopyurl, @NonNull TextView tvExchangeDate,
      @NonNull TextView tvExchangeName, @NonNull TextView tvExchangePwd,
      @NonNull TextView tvExchangeUrl) {
    this.rootView = rootView;
    this.rlUrl = rlUrl;
    this.tvExchangeAmount = tvExchangeAmount;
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
  public static RecyclerItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; inside a RecyclerView, the three-argument form with the
    // parent gives correct layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, and attaching is left to the addView below. This
    // way the returned root is the row itself and never the parent.
    View root = inflater.inflate(R.layout.recycler_item_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemExchangeRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Seven lookups in a row; each first assigns id, then breaks out on null, so the block exits
    // with id set to the first child not found.
    missingId: {
      id = R.id.rl_url;
      // The generic lookup result is cast to RelativeLayout on assignment; a different view type
      // under rl_url throws ClassCastException.
      RelativeLayout rlUrl = ViewBindings.findChildViewById(rootView, id);
      if (rlUrl == null) {
        break missingId;
      }

      id = R.id.tv_exchange_amount;
      TextView tvExchangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeAmount == null) {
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

      // tv_exchange_pwd is required like the others; an absent view here stops binding before
      // tv_exchange_url is checked.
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

      // All seven children exist at this point; the root must also be a LinearLayout, or the cast
      // throws.
      return new RecyclerItemExchangeRecordBinding((LinearLayout) rootView, rlUrl,
          tvExchangeAmount, tvExchangeCopyurl, tvExchangeDate, tvExchangeName, tvExchangePwd,
          tvExchangeUrl);
    }
    // Converts the failing numeric ID to its resource name. If rl_url and tv_exchange_url were
    // both missing, id would still be R.id.rl_url, since the first break ends all lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
