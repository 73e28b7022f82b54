/*
 * Wraps an inflated R.layout.broker_mine_fragment tree so callers reach its child views through
 * typed public fields instead of repeated lookups. Both inflate overloads end in bind. bind
 * locates every required child by ID, fails fast on the first one absent, and only then runs the
 * private constructor. An instance therefore never exists with a null field, and all the views it
 * holds sit under the one root returned by getRoot. Nothing here changes after construction.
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
import com.work.freedomworker.view.CustomrogressBar;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this concrete type.
 * Every field is final and set once, so an instance always refers to the same views.
 */
public final class BrokerMineFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the return type narrowed to RelativeLayout. bind
   * casts the supplied root to that type, so a layout whose top element is another class fails
   * there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMineHeadpic;

  @NonNull
  public final ImageView ivMineLevel;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llBrokerMineAccount;

  @NonNull
  public final LinearLayout llBrokerMineAgreement;

  @NonNull
  public final LinearLayout llBrokerMineFeedback;

  @NonNull
  public final LinearLayout llBrokerMineNews;

  @NonNull
  public final LinearLayout llBrokerMinePlatform;

  @NonNull
  public final LinearLayout llBrokerMineRanking;

  @NonNull
  public final LinearLayout llBrokerMineService;

  @NonNull
  public final LinearLayout llEarnings;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * Typed as RelativeLayout even though its name shares the ll prefix of the LinearLayout fields.
   * bind stores the view found at R.id.ll_level in a RelativeLayout variable, so a different view
   * class at that ID fails with ClassCastException inside bind.
   */
  @NonNull
  public final RelativeLayout llLevel;

  @NonNull
  public final LinearLayout llMineEarnings;

  @NonNull
  public final LinearLayout llMineIntegral;

  @NonNull
  public final LinearLayout llMineLogin;

  @NonNull
  public final LinearLayout llPartTime;

  @NonNull
  public final LinearLayout llQrcode;

  /**
   * bind accepts only a CustomrogressBar, or a subclass of it, at R.id.pb_mine_level.
   */
  @NonNull
  public final CustomrogressBar pbMineLevel;

  @NonNull
  public final TextView tvMineEarnings;

  @NonNull
  public final TextView tvMineIntegral;

  @NonNull
  public final TextView tvMineLevel;

  @NonNull
  public final TextView tvMineLevelnum;

  @NonNull
  public final TextView tvMineTelphone;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument. The call in bind must keep this argument order exactly: many parameters share
   * a type, so a swap would compile but wire the wrong view to a field.
   */
  private BrokerMineFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMineHeadpic, @NonNull ImageView ivMineLevel, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout llBrokerMineAccount, @NonNull LinearLayout llBrokerMineAgreement,
      @NonNull LinearLayout llBrokerMineFeedback, @NonNull LinearLayout llBrokerMineNews,
      @NonNull LinearLayout llBrokerMinePlatform, @NonNull LinearLayout llBrokerMineRanking,
      @NonNull LinearLayout llBrokerMineService, @NonNull LinearLayout llEarnings,
      @NonNull LinearLayout llEdit, @NonNull RelativeLayout llLevel,
      @NonNull LinearLayout llMineEarnings, @NonNull LinearLayout llMineIntegral,
      @NonNull LinearLayout llMineLogin, @NonNull LinearLayout llPartTime,
      @NonNull LinearLayout llQrcode, @NonNull CustomrogressBar pbMineLevel,
      @NonNull TextView tvMineEarnings, @NonNull TextView tvMineIntegral,
      @NonNull TextView tvMineLevel, @NonNull TextView tvMineLevelnum,
      @NonNull TextView tvMineTelphone) {
    this.rootView = rootView;
    this.ivMineHeadpic = ivMineHeadpic;
    this.ivMineLevel = ivMineLevel;
    this.ivQrcode = ivQrcode;
    this.llBrokerMineAccount = llBrokerMineAccount;
    this.llBrokerMineAgreement = llBrokerMineAgreement;
    this.llBrokerMineFeedback = llBrokerMineFeedback;
    this.llBrokerMineNews = llBrokerMineNews;
    this.llBrokerMinePlatform = llBrokerMinePlatform;
    this.llBrokerMineRanking = llBrokerMineRanking;
    this.llBrokerMineService = llBrokerMineService;
    this.llEarnings = llEarnings;
    this.llEdit = llEdit;
    this.llLevel = llLevel;
    this.llMineEarnings = llMineEarnings;
    this.llMineIntegral = llMineIntegral;
    this.llMineLogin = llMineLogin;
    this.llPartTime = llPartTime;
    this.llQrcode = llQrcode;
    this.pbMineLevel = pbMineLevel;
    this.tvMineEarnings = tvMineEarnings;
    this.tvMineIntegral = tvMineIntegral;
    this.tvMineLevel = tvMineLevel;
    this.tvMineLevelnum = tvMineLevelnum;
    this.tvMineTelphone = tvMineTelphone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view bind was given, so adding it to a container shows the whole inflated
    // tree.
    return rootView;
  }

  @NonNull
  public static BrokerMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Without a parent, the root's XML layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate matching layout parameters.
    // attachToRoot is fixed at false, so the call returns the layout root rather than the parent,
    // which is what bind needs; attachment, if wanted, is done by hand below.
    View root = inflater.inflate(R.layout.broker_mine_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly. With false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerMineFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed null check breaks out of this labeled block with id still holding the ID just
    // tried, so the code after the block knows which lookup failed. A fully successful run returns
    // from inside the block and never reaches the throw.
    missingId: {
      // Lookups run in alphabetical order of resource name. For example, if both ll_edit and
      // tv_mine_level were absent, ll_edit is checked first and is the one named in the exception.
      id = R.id.iv_mine_headpic;
      ImageView ivMineHeadpic = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHeadpic == null) {
        break missingId;
      }

      id = R.id.iv_mine_level;
      ImageView ivMineLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivMineLevel == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_broker_mine_account;
      LinearLayout llBrokerMineAccount = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerMineAccount == null) {
        break missingId;
      }

      id = R.id.ll_broker_mine_agreement;
      LinearLayout llBrokerMineAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerMineAgreement == null) {
        break missingId;
      }

      id = R.id.ll_broker_mine_feedback;
      LinearLayout llBrokerMineFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerMineFeedback == null) {
        break missingId;
      }

      id = R.id.ll_broker_mine_news;
      LinearLayout llBrokerMineNews = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerMineNews == null) {
        break missingId;
      }

      id = R.id.ll_broker_mine_platform;
      LinearLayout llBrokerMinePlatform = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerMinePlatform == null) {
        break missingId;
      }

      id = R.id.ll_broker_mine_ranking;
      LinearLayout llBrokerMineRanking = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerMineRanking == null) {
        break missingId;
      }

      id = R.id.ll_broker_mine_service;
      LinearLayout llBrokerMineService = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerMineService == null) {
        break missingId;
      }

      id = R.id.ll_earnings;
      LinearLayout llEarnings = ViewBindings.findChildViewById(rootView, id);
      if (llEarnings == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_level;
      RelativeLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_mine_earnings;
      LinearLayout llMineEarnings = ViewBindings.findChildViewById(rootView, id);
      if (llMineEarnings == null) {
        break missingId;
      }

      id = R.id.ll_mine_integral;
      LinearLayout llMineIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llMineIntegral == null) {
        break missingId;
      }

      id = R.id.ll_mine_login;
      LinearLayout llMineLogin = ViewBindings.findChildViewById(rootView, id);
      if (llMineLogin == null) {
        break missingId;
      }

      id = R.id.ll_part_time;
      LinearLayout llPartTime = ViewBindings.findChildViewById(rootView, id);
      if (llPartTime == null) {
        break missingId;
      }

      id = R.id.ll_qrcode;
      LinearLayout llQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llQrcode == null) {
        break missingId;
      }

      id = R.id.pb_mine_level;
      CustomrogressBar pbMineLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbMineLevel == null) {
        break missingId;
      }

      id = R.id.tv_mine_earnings;
      TextView tvMineEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvMineEarnings == null) {
        break missingId;
      }

      id = R.id.tv_mine_integral;
      TextView tvMineIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvMineIntegral == null) {
        break missingId;
      }

      id = R.id.tv_mine_level;
      TextView tvMineLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLevel == null) {
        break missingId;
      }

      id = R.id.tv_mine_levelnum;
      TextView tvMineLevelnum = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLevelnum == null) {
        break missingId;
      }

      id = R.id.tv_mine_telphone;
      TextView tvMineTelphone = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTelphone == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. The cast of rootView still
      // throws ClassCastException if the passed view is not a RelativeLayout, even when every
      // child exists.
      return new BrokerMineFragmentBinding((RelativeLayout) rootView, ivMineHeadpic, ivMineLevel,
          ivQrcode, llBrokerMineAccount, llBrokerMineAgreement, llBrokerMineFeedback,
          llBrokerMineNews, llBrokerMinePlatform, llBrokerMineRanking, llBrokerMineService,
          llEarnings, llEdit, llLevel, llMineEarnings, llMineIntegral, llMineLogin, llPartTime,
          llQrcode, pbMineLevel, tvMineEarnings, tvMineIntegral, tvMineLevel, tvMineLevelnum,
          tvMineTelphone);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the view readably. It throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure at inflate or bind time, so code that later reads a field never meets a
    // null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
