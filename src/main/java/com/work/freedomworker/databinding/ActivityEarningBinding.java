/*
 * Holds typed references to the views of the activity_earning layout so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree and then pass its root to
 * bind. bind resolves eighteen child views by id, stops at the first one that is absent, and
 * otherwise hands all of them, with the root, to the private constructor. Every reference is final
 * and set once, so a binding stays tied to the one view tree it was built from. getRoot returns
 * that root, which a caller must attach or display; the public fields point into it.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.work.freedomworker.R;

/**
 * 收益页
 *
 */
public final class ActivityEarningBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot. bind casts whatever view it receives to
   * LinearLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is never null once the constructor has run, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final ClassicsFooter classicsfooter;

  @NonNull
  public final ImageView ivAmountShow;

  @NonNull
  public final ImageView ivEncash;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final LinearLayout llEarningsAmount;

  @NonNull
  public final LinearLayout llEncash;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final LinearLayout llTaskTabList;

  @NonNull
  public final LinearLayout llTaskTabNothing;

  @NonNull
  public final RecyclerView recyclerEncashList;

  @NonNull
  public final RecyclerView recyclerRewardList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvEarningsAmount;

  @NonNull
  public final TextView tvEarningsMouths;

  @NonNull
  public final TextView tvEncash;

  @NonNull
  public final TextView tvReward;

  /**
   * Private, so a binding can only be obtained through inflate or bind, which ensure every
   * argument was found. It just stores the references and does no checks of its own.
   */
  private ActivityEarningBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter classicsfooter, @NonNull ImageView ivAmountShow,
      @NonNull ImageView ivEncash, @NonNull ImageView ivGoback, @NonNull ImageView ivReward,
      @NonNull LinearLayout llEarningsAmount, @NonNull LinearLayout llEncash,
      @NonNull LinearLayout llReward, @NonNull LinearLayout llTaskTabList,
      @NonNull LinearLayout llTaskTabNothing, @NonNull RecyclerView recyclerEncashList,
      @NonNull RecyclerView recyclerRewardList, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull TextView tvEarningsAmount,
      @NonNull TextView tvEarningsMouths, @NonNull TextView tvEncash, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.classicsfooter = classicsfooter;
    this.ivAmountShow = ivAmountShow;
    this.ivEncash = ivEncash;
    this.ivGoback = ivGoback;
    this.ivReward = ivReward;
    this.llEarningsAmount = llEarningsAmount;
    this.llEncash = llEncash;
    this.llReward = llReward;
    this.llTaskTabList = llTaskTabList;
    this.llTaskTabNothing = llTaskTabNothing;
    this.recyclerEncashList = recyclerEncashList;
    this.recyclerRewardList = recyclerRewardList;
    this.rlTitle = rlTitle;
    this.smartrefresh = smartrefresh;
    this.tvEarningsAmount = tvEarningsAmount;
    this.tvEarningsMouths = tvEarningsMouths;
    this.tvEncash = tvEncash;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container, while false
    // stops it from attaching. Attaching is done in the next step so that bind always receives the
    // layout's own root, not the parent that inflating with attach true would return.
    View root = inflater.inflate(R.layout.activity_earning, parent, false);
    // With attachToParent true, parent must be non-null despite its Nullable mark, or addView
    // throws a NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below and skip
    // construction. Control can only leave the block normally through the return at its end.
    missingId: {
      // id is reassigned before each lookup, so when a lookup breaks out it still holds the id
      // that failed. For example, if iv_goback is absent, lookups stop there and the error names
      // iv_goback, even if later views are also missing.
      id = R.id.classicsfooter;
      ClassicsFooter classicsfooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsfooter == null) {
        break missingId;
      }

      id = R.id.iv_amount_show;
      ImageView ivAmountShow = ViewBindings.findChildViewById(rootView, id);
      if (ivAmountShow == null) {
        break missingId;
      }

      id = R.id.iv_encash;
      ImageView ivEncash = ViewBindings.findChildViewById(rootView, id);
      if (ivEncash == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.ll_earnings_amount;
      LinearLayout llEarningsAmount = ViewBindings.findChildViewById(rootView, id);
      if (llEarningsAmount == null) {
        break missingId;
      }

      id = R.id.ll_encash;
      LinearLayout llEncash = ViewBindings.findChildViewById(rootView, id);
      if (llEncash == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.ll_task_tab_list;
      LinearLayout llTaskTabList = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTabList == null) {
        break missingId;
      }

      id = R.id.ll_task_tab_nothing;
      LinearLayout llTaskTabNothing = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTabNothing == null) {
        break missingId;
      }

      id = R.id.recycler_encash_list;
      RecyclerView recyclerEncashList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEncashList == null) {
        break missingId;
      }

      id = R.id.recycler_reward_list;
      RecyclerView recyclerRewardList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRewardList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.tv_earnings_amount;
      TextView tvEarningsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsAmount == null) {
        break missingId;
      }

      id = R.id.tv_earnings_mouths;
      TextView tvEarningsMouths = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsMouths == null) {
        break missingId;
      }

      id = R.id.tv_encash;
      TextView tvEncash = ViewBindings.findChildViewById(rootView, id);
      if (tvEncash == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The arguments must follow the
      // constructor's parameter order exactly: several parameters share a type, so a swap would
      // still compile.
      return new ActivityEarningBinding((LinearLayout) rootView, classicsfooter, ivAmountShow,
          ivEncash, ivGoback, ivReward, llEarningsAmount, llEncash, llReward, llTaskTabList,
          llTaskTabNothing, recyclerEncashList, recyclerRewardList, rlTitle, smartrefresh,
          tvEarningsAmount, tvEarningsMouths, tvEncash, tvReward);
    }
    // Turns the numeric id of the first missing view into its resource name so the message can be
    // read; getResourceName throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding; removing
    // or renaming one of these ids in the layout makes bind fail here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
