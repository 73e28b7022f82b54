/*
 * Binds the seventeen required child views of R.layout.activity_exclusive_broker, plus its
 * RelativeLayout root, to typed public fields. Control runs one way: either inflate creates the
 * tree and passes its root to bind, or a caller with an existing tree calls bind directly. bind
 * resolves each id in turn and builds an instance only after all of them resolve, so no
 * half-filled object is ever returned. A layout without any one of these ids makes bind throw
 * instead of returning, which makes the field list and the layout's ids a pair that must change
 * together.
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

public final class ActivityExclusiveBrokerBinding implements ViewBinding {

  /**
   * Outermost view of the layout; bind casts its argument to RelativeLayout, so the layout file's
   * top element must stay a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBrokerCall;

  @NonNull
  public final ImageView ivBrokerConsult;

  @NonNull
  public final ImageView ivBrokerHead;

  @NonNull
  public final ImageView ivBrokerLevel;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final LinearLayout llBrokerTask;

  @NonNull
  public final LinearLayout llBrokerTaskTotal;

  @NonNull
  public final LinearLayout llChangeBroker;

  /**
   * Bound like the other views; bind only checks that the id exists and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerMineStore;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBrokerJoinDays;

  @NonNull
  public final TextView tvBrokerLevel;

  @NonNull
  public final TextView tvBrokerName;

  @NonNull
  public final TextView tvBrokerServiceNums;

  @NonNull
  public final TextView tvBrokerTaskNum;

  @NonNull
  public final TextView tvChangeandapply;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; the references are
   * stored as given with no further checks.
   */
  private ActivityExclusiveBrokerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBrokerCall, @NonNull ImageView ivBrokerConsult,
      @NonNull ImageView ivBrokerHead, @NonNull ImageView ivBrokerLevel,
      @NonNull ImageView ivGoback, @NonNull LinearLayout llBrokerTask,
      @NonNull LinearLayout llBrokerTaskTotal, @NonNull LinearLayout llChangeBroker,
      @NonNull RecyclerView recyclerMineStore, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBrokerJoinDays, @NonNull TextView tvBrokerLevel,
      @NonNull TextView tvBrokerName, @NonNull TextView tvBrokerServiceNums,
      @NonNull TextView tvBrokerTaskNum, @NonNull TextView tvChangeandapply,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBrokerCall = ivBrokerCall;
    this.ivBrokerConsult = ivBrokerConsult;
    this.ivBrokerHead = ivBrokerHead;
    this.ivBrokerLevel = ivBrokerLevel;
    this.ivGoback = ivGoback;
    this.llBrokerTask = llBrokerTask;
    this.llBrokerTaskTotal = llBrokerTaskTotal;
    this.llChangeBroker = llChangeBroker;
    this.recyclerMineStore = recyclerMineStore;
    this.rlTitle = rlTitle;
    this.tvBrokerJoinDays = tvBrokerJoinDays;
    this.tvBrokerLevel = tvBrokerLevel;
    this.tvBrokerName = tvBrokerName;
    this.tvBrokerServiceNums = tvBrokerServiceNums;
    this.tvBrokerTaskNum = tvBrokerTaskNum;
    this.tvChangeandapply = tvChangeandapply;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExclusiveBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must itself add the returned root
    // to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusiveBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater use the parent's layout
    // params type for the root; the explicit addView below attaches it only when asked, and
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_exclusive_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExclusiveBrokerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_broker_call;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when the id is absent, which is what sends each step to the error path
      // instead of throwing at the lookup.
      ImageView ivBrokerCall = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokerCall == null) {
        break missingId;
      }

      id = R.id.iv_broker_consult;
      ImageView ivBrokerConsult = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokerConsult == null) {
        break missingId;
      }

      id = R.id.iv_broker_head;
      ImageView ivBrokerHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokerHead == null) {
        break missingId;
      }

      id = R.id.iv_broker_level;
      ImageView ivBrokerLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokerLevel == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.ll_broker_task;
      LinearLayout llBrokerTask = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerTask == null) {
        break missingId;
      }

      id = R.id.ll_broker_task_total;
      LinearLayout llBrokerTaskTotal = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerTaskTotal == null) {
        break missingId;
      }

      id = R.id.ll_change_broker;
      LinearLayout llChangeBroker = ViewBindings.findChildViewById(rootView, id);
      if (llChangeBroker == null) {
        break missingId;
      }

      id = R.id.recycler_mine_store;
      RecyclerView recyclerMineStore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMineStore == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_broker_join_days;
      TextView tvBrokerJoinDays = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerJoinDays == null) {
        break missingId;
      }

      id = R.id.tv_broker_level;
      TextView tvBrokerLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerLevel == null) {
        break missingId;
      }

      id = R.id.tv_broker_name;
      TextView tvBrokerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerName == null) {
        break missingId;
      }

      id = R.id.tv_broker_service_nums;
      TextView tvBrokerServiceNums = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerServiceNums == null) {
        break missingId;
      }

      id = R.id.tv_broker_task_num;
      TextView tvBrokerTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerTaskNum == null) {
        break missingId;
      }

      id = R.id.tv_changeandapply;
      TextView tvChangeandapply = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeandapply == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; seven are TextViews and
      // five are ImageViews, so swapping two of the same type would still compile but bind each
      // field to the wrong widget.
      return new ActivityExclusiveBrokerBinding((RelativeLayout) rootView, ivBrokerCall,
          ivBrokerConsult, ivBrokerHead, ivBrokerLevel, ivGoback, llBrokerTask, llBrokerTaskTotal,
          llChangeBroker, recyclerMineStore, rlTitle, tvBrokerJoinDays, tvBrokerLevel, tvBrokerName,
          tvBrokerServiceNums, tvBrokerTaskNum, tvChangeandapply, tvTitle);
    }
    // Example: if every lookup up to ll_change_broker succeeds but recycler_mine_store is missing,
    // id holds R.id.recycler_mine_store and the NullPointerException message names that resource
    // in package:id/recycler_mine_store form; later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
