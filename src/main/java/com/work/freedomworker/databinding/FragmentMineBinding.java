/*
 * Holds direct references to the views of the fragment_mine layout, so callers reach each child
 * through a field instead of searching the tree again. Callers either use inflate, which inflates
 * the layout and passes its root to bind, or call bind on a root they already inflated. bind looks
 * up thirty-six children by id in a fixed order and builds the object only when every one is
 * found. The first id that cannot be found stops the lookup with an exception naming that id. The
 * root must be a RelativeLayout, because bind casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;
import com.work.freedomworker.view.CustomrogressBar;

/**
 * Instances are immutable: every reference is set once in the private constructor and never
 * reassigned, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBrokerApply;

  @NonNull
  public final ImageView ivBrokerExclusive;

  @NonNull
  public final ImageView ivMineAuthentication;

  @NonNull
  public final ImageView ivMineEdit;

  @NonNull
  public final ImageView ivMineHeadpic;

  @NonNull
  public final ImageView ivMineIntegral;

  @NonNull
  public final ImageView ivMineLevel;

  @NonNull
  public final ImageView ivMineLottery;

  @NonNull
  public final ImageView ivMineRegisterAcitivity;

  @NonNull
  public final ImageView ivTalentCode;

  /**
   * Looked up by the bare id linear, so renaming that id in the layout breaks this lookup in bind.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llBrokerApply;

  @NonNull
  public final LinearLayout llBrokerExclusive;

  @NonNull
  public final LinearLayout llChangePlatform;

  @NonNull
  public final LinearLayout llEarnings;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llMineActivityCenter;

  @NonNull
  public final LinearLayout llMineEarnings;

  @NonNull
  public final LinearLayout llMineIntegral;

  @NonNull
  public final LinearLayout llMineIntegralLottery;

  @NonNull
  public final LinearLayout llMineLogin;

  @NonNull
  public final LinearLayout llMineSafeguard;

  @NonNull
  public final LinearLayout llMineUnlogin;

  @NonNull
  public final LinearLayout llTalentCode;

  /**
   * bind finds this the same way as the other views, by id, and assigns it to the declared
   * CustomrogressBar type.
   */
  @NonNull
  public final CustomrogressBar pbMineLevel;

  /**
   * The three RecyclerView references are only located here; nothing in this class sets their
   * adapters or layout managers.
   */
  @NonNull
  public final RecyclerView recyclerMineService;

  @NonNull
  public final RecyclerView recyclerMineSignin;

  @NonNull
  public final RecyclerView recyclerMineStore;

  @NonNull
  public final TextView tvBrokerApply;

  @NonNull
  public final TextView tvBrokerExclusive;

  @NonNull
  public final TextView tvMineEarnings;

  @NonNull
  public final TextView tvMineIntegral;

  @NonNull
  public final TextView tvMineLevel;

  @NonNull
  public final TextView tvMineSignin;

  @NonNull
  public final TextView tvMineTelphone;

  @NonNull
  public final TextView tvSign;

  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBrokerApply,
      @NonNull ImageView ivBrokerExclusive, @NonNull ImageView ivMineAuthentication,
      @NonNull ImageView ivMineEdit, @NonNull ImageView ivMineHeadpic,
      @NonNull ImageView ivMineIntegral, @NonNull ImageView ivMineLevel,
      @NonNull ImageView ivMineLottery, @NonNull ImageView ivMineRegisterAcitivity,
      @NonNull ImageView ivTalentCode, @NonNull LinearLayout linear,
      @NonNull LinearLayout llBrokerApply, @NonNull LinearLayout llBrokerExclusive,
      @NonNull LinearLayout llChangePlatform, @NonNull LinearLayout llEarnings,
      @NonNull LinearLayout llLevel, @NonNull LinearLayout llMineActivityCenter,
      @NonNull LinearLayout llMineEarnings, @NonNull LinearLayout llMineIntegral,
      @NonNull LinearLayout llMineIntegralLottery, @NonNull LinearLayout llMineLogin,
      @NonNull LinearLayout llMineSafeguard, @NonNull LinearLayout llMineUnlogin,
      @NonNull LinearLayout llTalentCode, @NonNull CustomrogressBar pbMineLevel,
      @NonNull RecyclerView recyclerMineService, @NonNull RecyclerView recyclerMineSignin,
      @NonNull RecyclerView recyclerMineStore, @NonNull TextView tvBrokerApply,
      @NonNull TextView tvBrokerExclusive, @NonNull TextView tvMineEarnings,
      @NonNull TextView tvMineIntegral, @NonNull TextView tvMineLevel,
      @NonNull TextView tvMineSignin, @NonNull TextView tvMineTelphone, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivBrokerApply = ivBrokerApply;
    this.ivBrokerExclusive = ivBrokerExclusive;
    this.ivMineAuthentication = ivMineAuthentication;
    this.ivMineEdit = ivMineEdit;
    this.ivMineHeadpic = ivMineHeadpic;
    this.ivMineIntegral = ivMineIntegral;
    this.ivMineLevel = ivMineLevel;
    this.ivMineLottery = ivMineLottery;
    this.ivMineRegisterAcitivity = ivMineRegisterAcitivity;
    this.ivTalentCode = ivTalentCode;
    this.linear = linear;
    this.llBrokerApply = llBrokerApply;
    this.llBrokerExclusive = llBrokerExclusive;
    this.llChangePlatform = llChangePlatform;
    this.llEarnings = llEarnings;
    this.llLevel = llLevel;
    this.llMineActivityCenter = llMineActivityCenter;
    this.llMineEarnings = llMineEarnings;
    this.llMineIntegral = llMineIntegral;
    this.llMineIntegralLottery = llMineIntegralLottery;
    this.llMineLogin = llMineLogin;
    this.llMineSafeguard = llMineSafeguard;
    this.llMineUnlogin = llMineUnlogin;
    this.llTalentCode = llTalentCode;
    this.pbMineLevel = pbMineLevel;
    this.recyclerMineService = recyclerMineService;
    this.recyclerMineSignin = recyclerMineSignin;
    this.recyclerMineStore = recyclerMineStore;
    this.tvBrokerApply = tvBrokerApply;
    this.tvBrokerExclusive = tvBrokerExclusive;
    this.tvMineEarnings = tvMineEarnings;
    this.tvMineIntegral = tvMineIntegral;
    this.tvMineLevel = tvMineLevel;
    this.tvMineSignin = tvMineSignin;
    this.tvMineTelphone = tvMineTelphone;
    this.tvSign = tvSign;
  }

  /**
   * Returns the same root view that bind received, not a copy. A fragment would normally hand this
   * back as its content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root therefore gets no layout parameters from a
   * container, and the caller must add it to the hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attaching was requested. The parent is
    // used only to build layout parameters for the root, and attaching is then done explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // The view is added before bind runs. If bind then throws for a missing id, the root stays
    // attached to parent anyway.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view whose tree contains the expected ids. The lookups run in a fixed
   * order, and bind returns a binding or throws, never null.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup. When a lookup fails and control leaves the
    // block, it therefore still names the missing view for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // remaining lookups and the constructor call.
    missingId: {
      id = R.id.iv_broker_apply;
      // Searches the descendants of rootView for the id and returns null when none is found. A
      // view that has this id but is not an ImageView fails with a ClassCastException at this
      // assignment instead of reaching the null check.
      ImageView ivBrokerApply = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokerApply == null) {
        break missingId;
      }

      id = R.id.iv_broker_exclusive;
      ImageView ivBrokerExclusive = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokerExclusive == null) {
        break missingId;
      }

      id = R.id.iv_mine_authentication;
      ImageView ivMineAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_mine_edit;
      ImageView ivMineEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivMineEdit == null) {
        break missingId;
      }

      id = R.id.iv_mine_headpic;
      ImageView ivMineHeadpic = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHeadpic == null) {
        break missingId;
      }

      id = R.id.iv_mine_integral;
      ImageView ivMineIntegral = ViewBindings.findChildViewById(rootView, id);
      if (ivMineIntegral == null) {
        break missingId;
      }

      id = R.id.iv_mine_level;
      ImageView ivMineLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivMineLevel == null) {
        break missingId;
      }

      id = R.id.iv_mine_lottery;
      ImageView ivMineLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivMineLottery == null) {
        break missingId;
      }

      id = R.id.iv_mine_register_acitivity;
      ImageView ivMineRegisterAcitivity = ViewBindings.findChildViewById(rootView, id);
      if (ivMineRegisterAcitivity == null) {
        break missingId;
      }

      id = R.id.iv_talent_code;
      ImageView ivTalentCode = ViewBindings.findChildViewById(rootView, id);
      if (ivTalentCode == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.ll_broker_apply;
      LinearLayout llBrokerApply = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerApply == null) {
        break missingId;
      }

      id = R.id.ll_broker_exclusive;
      LinearLayout llBrokerExclusive = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerExclusive == null) {
        break missingId;
      }

      id = R.id.ll_change_platform;
      LinearLayout llChangePlatform = ViewBindings.findChildViewById(rootView, id);
      if (llChangePlatform == null) {
        break missingId;
      }

      id = R.id.ll_earnings;
      LinearLayout llEarnings = ViewBindings.findChildViewById(rootView, id);
      if (llEarnings == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_mine_activity_center;
      LinearLayout llMineActivityCenter = ViewBindings.findChildViewById(rootView, id);
      if (llMineActivityCenter == null) {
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

      id = R.id.ll_mine_integral_lottery;
      LinearLayout llMineIntegralLottery = ViewBindings.findChildViewById(rootView, id);
      if (llMineIntegralLottery == null) {
        break missingId;
      }

      id = R.id.ll_mine_login;
      LinearLayout llMineLogin = ViewBindings.findChildViewById(rootView, id);
      if (llMineLogin == null) {
        break missingId;
      }

      id = R.id.ll_mine_safeguard;
      LinearLayout llMineSafeguard = ViewBindings.findChildViewById(rootView, id);
      if (llMineSafeguard == null) {
        break missingId;
      }

      id = R.id.ll_mine_unlogin;
      LinearLayout llMineUnlogin = ViewBindings.findChildViewById(rootView, id);
      if (llMineUnlogin == null) {
        break missingId;
      }

      id = R.id.ll_talent_code;
      LinearLayout llTalentCode = ViewBindings.findChildViewById(rootView, id);
      if (llTalentCode == null) {
        break missingId;
      }

      id = R.id.pb_mine_level;
      CustomrogressBar pbMineLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbMineLevel == null) {
        break missingId;
      }

      id = R.id.recycler_mine_service;
      RecyclerView recyclerMineService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMineService == null) {
        break missingId;
      }

      id = R.id.recycler_mine_signin;
      RecyclerView recyclerMineSignin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMineSignin == null) {
        break missingId;
      }

      id = R.id.recycler_mine_store;
      RecyclerView recyclerMineStore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMineStore == null) {
        break missingId;
      }

      id = R.id.tv_broker_apply;
      TextView tvBrokerApply = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerApply == null) {
        break missingId;
      }

      id = R.id.tv_broker_exclusive;
      TextView tvBrokerExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerExclusive == null) {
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

      id = R.id.tv_mine_signin;
      TextView tvMineSignin = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSignin == null) {
        break missingId;
      }

      id = R.id.tv_mine_telphone;
      TextView tvMineTelphone = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTelphone == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the root
      // passed to bind is not a RelativeLayout.
      return new FragmentMineBinding((RelativeLayout) rootView, ivBrokerApply, ivBrokerExclusive,
          ivMineAuthentication, ivMineEdit, ivMineHeadpic, ivMineIntegral, ivMineLevel,
          ivMineLottery, ivMineRegisterAcitivity, ivTalentCode, linear, llBrokerApply,
          llBrokerExclusive, llChangePlatform, llEarnings, llLevel, llMineActivityCenter,
          llMineEarnings, llMineIntegral, llMineIntegralLottery, llMineLogin, llMineSafeguard,
          llMineUnlogin, llTalentCode, pbMineLevel, recyclerMineService, recyclerMineSignin,
          recyclerMineStore, tvBrokerApply, tvBrokerExclusive, tvMineEarnings, tvMineIntegral,
          tvMineLevel, tvMineSignin, tvMineTelphone, tvSign);
    }
    // Converts the numeric id into its resource name. For example, if only iv_mine_edit is absent,
    // the first three lookups pass, the fourth breaks out, and the message names that id. Only the
    // first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
