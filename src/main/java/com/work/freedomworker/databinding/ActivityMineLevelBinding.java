/*
 * Builds a typed holder for the views of the activity_mine_level layout, so callers reach each
 * child view through a final field instead of repeated lookups. Both inflate overloads end in
 * bind: the one-argument form delegates to the three-argument form, which inflates the layout,
 * optionally attaches it, and passes the root on. bind resolves every required id under the root
 * in a fixed order, and it calls the private constructor only when all of them are found, so every
 * public field of a returned binding is non-null. If an id is missing, no binding is returned and
 * a NullPointerException names that id.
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

public final class ActivityMineLevelBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts it to
   * RelativeLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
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

  /**
   * Typed as the project's CustomrogressBar, so the view with id pb_mine_level must be that class
   * or a subclass, or bind fails with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final CustomrogressBar pbMineLevel;

  @NonNull
  public final RecyclerView recyclerMineLevel;

  @NonNull
  public final RecyclerView recyclerMineLevelExp;

  @NonNull
  public final RelativeLayout rlMineLevelApply;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RefreshScrollView rsvMineLevel;

  @NonNull
  public final TextView tvMineLevel;

  @NonNull
  public final TextView tvMineLevelApply;

  @NonNull
  public final TextView tvMineLevelDays;

  @NonNull
  public final TextView tvMineLevelExp;

  @NonNull
  public final TextView tvMineLevelName;

  @NonNull
  public final TextView tvMineLevelNext;

  /**
   * Stores the views exactly as bind found them. Because the constructor is private, bind is the
   * only path that creates an instance, and its non-null checks cannot be skipped.
   */
  private ActivityMineLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshHeadbgView headBg, @NonNull RelativeLayout headView,
      @NonNull TextView headViewTv, @NonNull ImageView ivGoback, @NonNull ImageView ivMineLevelCoin,
      @NonNull ImageView ivMineLevelRule, @NonNull CustomrogressBar pbMineLevel,
      @NonNull RecyclerView recyclerMineLevel, @NonNull RecyclerView recyclerMineLevelExp,
      @NonNull RelativeLayout rlMineLevelApply, @NonNull RelativeLayout rlTitle,
      @NonNull RefreshScrollView rsvMineLevel, @NonNull TextView tvMineLevel,
      @NonNull TextView tvMineLevelApply, @NonNull TextView tvMineLevelDays,
      @NonNull TextView tvMineLevelExp, @NonNull TextView tvMineLevelName,
      @NonNull TextView tvMineLevelNext) {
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
    this.rlMineLevelApply = rlMineLevelApply;
    this.rlTitle = rlTitle;
    this.rsvMineLevel = rsvMineLevel;
    this.tvMineLevel = tvMineLevel;
    this.tvMineLevelApply = tvMineLevelApply;
    this.tvMineLevelDays = tvMineLevelDays;
    this.tvMineLevelExp = tvMineLevelExp;
    this.tvMineLevelName = tvMineLevelName;
    this.tvMineLevelNext = tvMineLevelNext;
  }

  /**
   * Returns the root stored by bind; repeated calls give the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityMineLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater even when attachToParent is false, because
   * LayoutInflater uses it to generate layout params for the root; attaching is done separately
   * afterwards.
   */
  @NonNull
  public static ActivityMineLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root itself rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_mine_level, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineLevelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path,
    // with id still holding the last id assigned.
    missingId: {
      // Ids are tried in field order. For example, if head_bg and head_view are found but
      // head_view_tv is not, the break leaves id equal to R.id.head_view_tv and the later lookups
      // never run.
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

      id = R.id.rl_mine_level_apply;
      RelativeLayout rlMineLevelApply = ViewBindings.findChildViewById(rootView, id);
      if (rlMineLevelApply == null) {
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

      id = R.id.tv_mine_level_apply;
      TextView tvMineLevelApply = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLevelApply == null) {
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

      id = R.id.tv_mine_level_next;
      TextView tvMineLevelNext = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLevelNext == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new ActivityMineLevelBinding((RelativeLayout) rootView, headBg, headView, headViewTv,
          ivGoback, ivMineLevelCoin, ivMineLevelRule, pbMineLevel, recyclerMineLevel,
          recyclerMineLevelExp, rlMineLevelApply, rlTitle, rsvMineLevel, tvMineLevel,
          tvMineLevelApply, tvMineLevelDays, tvMineLevelExp, tvMineLevelName, tvMineLevelNext);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view readably; in the example above it names head_view_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, and no partially filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
