/*
 * Binds R.layout.activity_exclusive_broker_task_list, whose root is a LinearLayout, to fifteen
 * typed public fields. A caller gets an instance either from inflate, which builds the tree and
 * forwards its root, or from bind on a tree it already has. bind resolves the ids one by one in a
 * fixed order and constructs the object only when all of them are present, so every field is
 * non-null on any returned instance. If one id is missing it throws a NullPointerException naming
 * that id; the fields and the layout's ids therefore have to be kept in step.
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

public final class ActivityExclusiveBrokerTaskListBinding implements ViewBinding {

  /**
   * bind casts its argument to LinearLayout, so the layout's outermost element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout llBrokerTaskInfo;

  /**
   * llList and llNothing are both required: bind checks only that each id is found, not whether it
   * is visible, so a layout that omits either one fails even if that view would never be shown.
   */
  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llNothing;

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
  public final TextView tvTitle;

  /**
   * Private so that only bind, after all lookups succeed, can create an instance; the references
   * are stored as passed.
   */
  private ActivityExclusiveBrokerTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBrokerCall, @NonNull ImageView ivBrokerConsult,
      @NonNull ImageView ivBrokerHead, @NonNull ImageView ivBrokerLevel,
      @NonNull ImageView ivGoback, @NonNull LinearLayout llBrokerTaskInfo,
      @NonNull LinearLayout llList, @NonNull LinearLayout llNothing,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBrokerJoinDays,
      @NonNull TextView tvBrokerLevel, @NonNull TextView tvBrokerName,
      @NonNull TextView tvBrokerServiceNums, @NonNull TextView tvBrokerTaskNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBrokerCall = ivBrokerCall;
    this.ivBrokerConsult = ivBrokerConsult;
    this.ivBrokerHead = ivBrokerHead;
    this.ivBrokerLevel = ivBrokerLevel;
    this.ivGoback = ivGoback;
    this.llBrokerTaskInfo = llBrokerTaskInfo;
    this.llList = llList;
    this.llNothing = llNothing;
    this.rlTitle = rlTitle;
    this.tvBrokerJoinDays = tvBrokerJoinDays;
    this.tvBrokerLevel = tvBrokerLevel;
    this.tvBrokerName = tvBrokerName;
    this.tvBrokerServiceNums = tvBrokerServiceNums;
    this.tvBrokerTaskNum = tvBrokerTaskNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExclusiveBrokerTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root to a container or use
    // it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusiveBrokerTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater only takes layout params
    // from the parent; the addView below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exclusive_broker_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExclusiveBrokerTaskListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so a layout missing several ids
      // reports only the earliest one in this sequence.
      id = R.id.iv_broker_call;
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

      id = R.id.ll_broker_task_info;
      LinearLayout llBrokerTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerTaskInfo == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; there are five ImageViews, three
      // LinearLayouts and six TextViews, so a swap within one type would compile yet bind fields
      // to the wrong widgets.
      return new ActivityExclusiveBrokerTaskListBinding((LinearLayout) rootView, ivBrokerCall,
          ivBrokerConsult, ivBrokerHead, ivBrokerLevel, ivGoback, llBrokerTaskInfo, llList,
          llNothing, rlTitle, tvBrokerJoinDays, tvBrokerLevel, tvBrokerName, tvBrokerServiceNums,
          tvBrokerTaskNum, tvTitle);
    }
    // Example: if ll_list is present but ll_nothing is not, id holds R.id.ll_nothing, so the
    // message ends with its full resource name and the TextView ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
