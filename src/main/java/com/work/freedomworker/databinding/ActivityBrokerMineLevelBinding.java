/*
 * Binds the level screen layout, whose root is a RelativeLayout, to fifteen typed child
 * references, including two RecyclerViews and the custom CustomrogressBar, RefreshHeadbgView and
 * RefreshScrollView classes. Both inflate overloads end in bind, which looks each child up by id
 * in a fixed order and only then builds the instance through the private constructor. The instance
 * holds nothing beyond these references, so it is valid for as long as the inflated tree is.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;
import com.work.freedomworker.view.CustomrogressBar;
import com.work.freedomworker.view.RefreshHeadbgView;
import com.work.freedomworker.view.RefreshScrollView;

public final class ActivityBrokerMineLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshHeadbgView headBg;

  @NonNull
  public final RelativeLayout headView;

  @NonNull
  public final TextView headViewTv;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final ImageView ivMineLevelCoin;

  @NonNull
  public final ImageView ivMineLevelRule;

  @NonNull
  public final CustomrogressBar pbMineLevel;

  @NonNull
  public final RecyclerView recyclerMineLevel;

  @NonNull
  public final RecyclerView recyclerMineLevelExp;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RefreshScrollView rsvMineLevel;

  @NonNull
  public final TextView tvMineLevel;

  @NonNull
  public final TextView tvMineLevelDays;

  @NonNull
  public final TextView tvMineLevelExp;

  @NonNull
  public final TextView tvMineLevelName;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so the constructor only
   * stores references.
   */
  private ActivityBrokerMineLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshHeadbgView headBg, @NonNull RelativeLayout headView,
      @NonNull TextView headViewTv, @NonNull ImageView ivGoback,
      @NonNull ImageView ivMineLevelCoin, @NonNull ImageView ivMineLevelRule,
      @NonNull CustomrogressBar pbMineLevel, @NonNull RecyclerView recyclerMineLevel,
      @NonNull RecyclerView recyclerMineLevelExp, @NonNull RelativeLayout rlTitle,
      @NonNull RefreshScrollView rsvMineLevel, @NonNull TextView tvMineLevel,
      @NonNull TextView tvMineLevelDays, @NonNull TextView tvMineLevelExp,
      @NonNull TextView tvMineLevelName) {
    this.rootView = rootView;
    this.headBg = headBg;
    this.headView = headView;
    this.headViewTv = headViewTv;
    this.ivGoback = ivGoback;
    this.ivMineLevelCoin = ivMineLevelCoin;
    this.ivMineLevelRule = ivMineLevelRule;
    this.pbMineLevel = pbMineLevel;
    this.recyclerMineLevel = recyclerMineLevel;
    this.recyclerMineLevelExp = recyclerMineLevelExp;
    this.rlTitle = rlTitle;
    this.rsvMineLevel = rsvMineLevel;
    this.tvMineLevel = tvMineLevel;
    this.tvMineLevelDays = tvMineLevelDays;
    this.tvMineLevelExp = tvMineLevelExp;
    this.tvMineLevelName = tvMineLevelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrokerMineLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no LayoutParams from its XML layout attributes
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerMineLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; parent is still passed so the root's LayoutParams can be
    // built, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_broker_mine_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after the optional addView, so a missing child throws after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerMineLevelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in declaration order, so if head_bg and tv_mine_level_name are both absent,
      // head_bg is the one named in the exception.
      id = R.id.head_bg;
      RefreshHeadbgView headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.head_view;
      RelativeLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.head_view_tv;
      TextView headViewTv = ViewBindings.findChildViewById(rootView, id);
      if (headViewTv == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.iv_mine_level_coin;
      ImageView ivMineLevelCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivMineLevelCoin == null) {
        break missingId;
      }

      id = R.id.iv_mine_level_rule;
      ImageView ivMineLevelRule = ViewBindings.findChildViewById(rootView, id);
      if (ivMineLevelRule == null) {
        break missingId;
      }

      id = R.id.pb_mine_level;
      // The result is cast to the declared type, so an element with this id but of another class
      // fails with a ClassCastException rather than the missing-view message.
      CustomrogressBar pbMineLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbMineLevel == null) {
        break missingId;
      }

      id = R.id.recycler_mine_level;
      RecyclerView recyclerMineLevel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMineLevel == null) {
        break missingId;
      }

      id = R.id.recycler_mine_level_exp;
      RecyclerView recyclerMineLevelExp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMineLevelExp == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rsv_mine_level;
      RefreshScrollView rsvMineLevel = ViewBindings.findChildViewById(rootView, id);
      if (rsvMineLevel == null) {
        break missingId;
      }

      id = R.id.tv_mine_level;
      TextView tvMineLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLevel == null) {
        break missingId;
      }

      id = R.id.tv_mine_level_days;
      TextView tvMineLevelDays = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLevelDays == null) {
        break missingId;
      }

      id = R.id.tv_mine_level_exp;
      TextView tvMineLevelExp = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLevelExp == null) {
        break missingId;
      }

      id = R.id.tv_mine_level_name;
      TextView tvMineLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLevelName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the arguments follow the constructor's
      // parameter order.
      return new ActivityBrokerMineLevelBinding((RelativeLayout) rootView, headBg, headView,
          headViewTv, ivGoback, ivMineLevelCoin, ivMineLevelRule, pbMineLevel, recyclerMineLevel,
          recyclerMineLevelExp, rlTitle, rsvMineLevel, tvMineLevel, tvMineLevelDays, tvMineLevelExp,
          tvMineLevelName);
    }
    // id holds the last value assigned before the break, giving a name such as
    // com.work.freedomworker:id/pb_mine_level.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that resource name; bind never
    // returns a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
