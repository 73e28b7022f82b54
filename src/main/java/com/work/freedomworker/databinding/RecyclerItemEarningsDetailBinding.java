/*
 * Resolves the eight child views of one earnings-detail list row, a RelativeLayout named
 * hotelLayout and seven TextViews, into final fields held next to the LinearLayout root. The
 * inflate overloads only create the row and optionally attach it to a parent, then pass the tree
 * to bind for all lookups. bind walks the IDs in a fixed order and throws on the first that is
 * absent, so no half-filled binding escapes. An adapter typically creates one binding per row view
 * and then writes text through the public fields.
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

public final class RecyclerItemEarningsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout hotelLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEarningsAmount;

  @NonNull
  public final TextView tvEarningsDate;

  @NonNull
  public final TextView tvEarningsHotelinvitee;

  @NonNull
  public final TextView tvEarningsInvitee;

  @NonNull
  public final TextView tvEarningsTaskname;

  @NonNull
  public final TextView tvShareEarn;

  private RecyclerItemEarningsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout hotelLayout, @NonNull TextView tvContent,
      @NonNull TextView tvEarningsAmount, @NonNull TextView tvEarningsDate,
      @NonNull TextView tvEarningsHotelinvitee, @NonNull TextView tvEarningsInvitee,
      @NonNull TextView tvEarningsTaskname, @NonNull TextView tvShareEarn) {
    this.rootView = rootView;
    this.hotelLayout = hotelLayout;
    this.tvContent = tvContent;
    this.tvEarningsAmount = tvEarningsAmount;
    this.tvEarningsDate = tvEarningsDate;
    this.tvEarningsHotelinvitee = tvEarningsHotelinvitee;
    this.tvEarningsInvitee = tvEarningsInvitee;
    this.tvEarningsTaskname = tvEarningsTaskname;
    this.tvShareEarn = tvShareEarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemEarningsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation without a parent; layout params from the item's root are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemEarningsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent is used only to produce layout
    // params. The flag is then applied by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_earnings_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemEarningsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still set. A successful pass never leaves the block, because the return statement at its end
    // exits first.
    missingId: {
      id = R.id.hotel_layout;
      // The result is cast to RelativeLayout at assignment; if the layout held another view type
      // under hotel_layout, this line throws ClassCastException.
      RelativeLayout hotelLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_earnings_amount;
      TextView tvEarningsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsAmount == null) {
        break missingId;
      }

      id = R.id.tv_earnings_date;
      TextView tvEarningsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsDate == null) {
        break missingId;
      }

      id = R.id.tv_earnings_hotelinvitee;
      TextView tvEarningsHotelinvitee = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsHotelinvitee == null) {
        break missingId;
      }

      // tv_earnings_invitee and tv_earnings_hotelinvitee are separate IDs and are checked
      // separately; each must be present for bind to succeed.
      id = R.id.tv_earnings_invitee;
      TextView tvEarningsInvitee = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsInvitee == null) {
        break missingId;
      }

      id = R.id.tv_earnings_taskname;
      TextView tvEarningsTaskname = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsTaskname == null) {
        break missingId;
      }

      id = R.id.tv_share_earn;
      TextView tvShareEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvShareEarn == null) {
        break missingId;
      }

      // All eight lookups passed; the cast requires the root passed in to be a LinearLayout.
      return new RecyclerItemEarningsDetailBinding((LinearLayout) rootView, hotelLayout, tvContent,
          tvEarningsAmount, tvEarningsDate, tvEarningsHotelinvitee, tvEarningsInvitee,
          tvEarningsTaskname, tvShareEarn);
    }
    // Only the first missing view is reported. If tv_content and tv_share_earn were both absent,
    // the loop breaks at tv_content, so the message names tv_content alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
