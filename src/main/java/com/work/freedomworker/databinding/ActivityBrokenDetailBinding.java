/*
 * Gives typed access to sixteen child views of the activity_broken_detail layout, a mix of image,
 * linear-layout, relative-layout and text views under a RelativeLayout root that getRoot exposes.
 * inflate builds the view tree and hands it to bind, and bind may also be called on a tree created
 * elsewhere. bind looks the views up one by one in the order of its code. It constructs the object
 * only if every lookup succeeds; otherwise it throws naming the first missing ID. Every public
 * field is therefore non-null once an instance exists.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;
import com.work.freedomworker.view.RoundImageView;

public final class ActivityBrokenDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RoundImageView rather than a platform ImageView; bind fetches it with the same generic
   * lookup, so the view under this ID must be a RoundImageView or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView ivBrokerDetailHeadimg;

  @NonNull
  public final ImageView ivBrokerDetailLevel;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The ll_ and tv_ consult views carry separate IDs, and each one must exist on its own for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout llBrokerDetailOnlineConsult;

  @NonNull
  public final LinearLayout llBrokerDetailPhoneConsult;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llNothing;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBrokerDetailApplyCount;

  @NonNull
  public final TextView tvBrokerDetailExp;

  @NonNull
  public final TextView tvBrokerDetailName;

  @NonNull
  public final TextView tvBrokerDetailOfficalCount;

  @NonNull
  public final TextView tvBrokerDetailOnlineConsult;

  @NonNull
  public final TextView tvBrokerDetailPhoneConsult;

  @NonNull
  public final TextView tvBrokerDetailShareCount;

  /**
   * Private, so instances only come from bind, which passes only views it has found. Parameter
   * order must match the call in bind; since many neighbouring parameters share a type, swapping
   * two TextViews would still compile.
   */
  private ActivityBrokenDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivBrokerDetailHeadimg, @NonNull ImageView ivBrokerDetailLevel,
      @NonNull ImageView ivGoback, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBrokerDetailOnlineConsult,
      @NonNull LinearLayout llBrokerDetailPhoneConsult, @NonNull LinearLayout llList,
      @NonNull LinearLayout llNothing, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBrokerDetailApplyCount, @NonNull TextView tvBrokerDetailExp,
      @NonNull TextView tvBrokerDetailName, @NonNull TextView tvBrokerDetailOfficalCount,
      @NonNull TextView tvBrokerDetailOnlineConsult, @NonNull TextView tvBrokerDetailPhoneConsult,
      @NonNull TextView tvBrokerDetailShareCount) {
    this.rootView = rootView;
    this.ivBrokerDetailHeadimg = ivBrokerDetailHeadimg;
    this.ivBrokerDetailLevel = ivBrokerDetailLevel;
    this.ivGoback = ivGoback;
    this.llBottom = llBottom;
    this.llBrokerDetailOnlineConsult = llBrokerDetailOnlineConsult;
    this.llBrokerDetailPhoneConsult = llBrokerDetailPhoneConsult;
    this.llList = llList;
    this.llNothing = llNothing;
    this.rlTitle = rlTitle;
    this.tvBrokerDetailApplyCount = tvBrokerDetailApplyCount;
    this.tvBrokerDetailExp = tvBrokerDetailExp;
    this.tvBrokerDetailName = tvBrokerDetailName;
    this.tvBrokerDetailOfficalCount = tvBrokerDetailOfficalCount;
    this.tvBrokerDetailOnlineConsult = tvBrokerDetailOnlineConsult;
    this.tvBrokerDetailPhoneConsult = tvBrokerDetailPhoneConsult;
    this.tvBrokerDetailShareCount = tvBrokerDetailShareCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrokenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached and the
    // root's layout attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so that inflate returns the layout's own root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_broken_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path even though it is marked @Nullable; a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokenDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_broker_detail_headimg;
      // Lookups run in the order shown, and the first one to return null ends the block, so later
      // views are never searched.
      RoundImageView ivBrokerDetailHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokerDetailHeadimg == null) {
        break missingId;
      }

      id = R.id.iv_broker_detail_level;
      ImageView ivBrokerDetailLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokerDetailLevel == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_broker_detail_online_consult;
      LinearLayout llBrokerDetailOnlineConsult = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerDetailOnlineConsult == null) {
        break missingId;
      }

      id = R.id.ll_broker_detail_phone_consult;
      LinearLayout llBrokerDetailPhoneConsult = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerDetailPhoneConsult == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_nothing;
      LinearLayout llNothing = ViewBindings.findChildViewById(rootView, id);
      if (llNothing == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_broker_detail_apply_count;
      TextView tvBrokerDetailApplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerDetailApplyCount == null) {
        break missingId;
      }

      id = R.id.tv_broker_detail_exp;
      TextView tvBrokerDetailExp = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerDetailExp == null) {
        break missingId;
      }

      id = R.id.tv_broker_detail_name;
      TextView tvBrokerDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerDetailName == null) {
        break missingId;
      }

      id = R.id.tv_broker_detail_offical_count;
      TextView tvBrokerDetailOfficalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerDetailOfficalCount == null) {
        break missingId;
      }

      id = R.id.tv_broker_detail_online_consult;
      TextView tvBrokerDetailOnlineConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerDetailOnlineConsult == null) {
        break missingId;
      }

      id = R.id.tv_broker_detail_phone_consult;
      TextView tvBrokerDetailPhoneConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerDetailPhoneConsult == null) {
        break missingId;
      }

      id = R.id.tv_broker_detail_share_count;
      TextView tvBrokerDetailShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerDetailShareCount == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the unchecked cast makes a root that is
      // not a RelativeLayout throw ClassCastException here.
      return new ActivityBrokenDetailBinding((RelativeLayout) rootView, ivBrokerDetailHeadimg,
          ivBrokerDetailLevel, ivGoback, llBottom, llBrokerDetailOnlineConsult,
          llBrokerDetailPhoneConsult, llList, llNothing, rlTitle, tvBrokerDetailApplyCount,
          tvBrokerDetailExp, tvBrokerDetailName, tvBrokerDetailOfficalCount,
          tvBrokerDetailOnlineConsult, tvBrokerDetailPhoneConsult, tvBrokerDetailShareCount);
    }
    // id still names the lookup that failed; for example, if tv_broker_detail_name is missing, the
    // eleven earlier lookups passed and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise on every field, so a binding with a missing view is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
