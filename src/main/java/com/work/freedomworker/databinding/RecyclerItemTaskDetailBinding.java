/*
 * Binds the task-detail item: two broker icons, a RoundImageView portrait, two RelativeLayout tap
 * areas and a name TextView under a LinearLayout root. The inflate overloads build
 * R.layout.recycler_item_task_detail and call bind on its root. bind resolves all six children in
 * a fixed order and fails on the first one missing. Every field is final and set once by the
 * private constructor, so a holder always has all six views.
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

public final class RecyclerItemTaskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBrokerConsult;

  @NonNull
  public final ImageView ivBrokerLevel;

  @NonNull
  public final RoundImageView ivTaskDetailHeadportrait;

  @NonNull
  public final RelativeLayout rlTaskDetailCall;

  @NonNull
  public final RelativeLayout rlTaskDetailConsult;

  @NonNull
  public final TextView tvTaskDetailName;

  private RecyclerItemTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBrokerConsult, @NonNull ImageView ivBrokerLevel,
      @NonNull RoundImageView ivTaskDetailHeadportrait,
      @NonNull RelativeLayout rlTaskDetailCall, @NonNull RelativeLayout rlTaskDetailConsult,
      @NonNull TextView tvTaskDetailName) {
    this.rootView = rootView;
    this.ivBrokerConsult = ivBrokerConsult;
    this.ivBrokerLevel = ivBrokerLevel;
    this.ivTaskDetailHeadportrait = ivTaskDetailHeadportrait;
    this.rlTaskDetailCall = rlTaskDetailCall;
    this.rlTaskDetailConsult = rlTaskDetailConsult;
    this.tvTaskDetailName = tvTaskDetailName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent-derived layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by hand just below, so root is
    // returned whether or not it ends up in parent.
    View root = inflater.inflate(R.layout.recycler_item_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTaskDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup checks a single id and stops at the first null. For example, if
      // rl_task_detail_call and tv_task_detail_name were both missing, id would be
      // rl_task_detail_call and the later lookups would never run.
      ImageView ivBrokerConsult = ViewBindings.findChildViewById(rootView, R.id.iv_broker_consult);
      if (ivBrokerConsult == null) {
        id = R.id.iv_broker_consult;
        break missingId;
      }

      ImageView ivBrokerLevel = ViewBindings.findChildViewById(rootView, R.id.iv_broker_level);
      if (ivBrokerLevel == null) {
        id = R.id.iv_broker_level;
        break missingId;
      }

      // The lookup's result is assigned to RoundImageView, so a view with this id of another type
      // throws ClassCastException instead of being reported as missing.
      RoundImageView ivTaskDetailHeadportrait = ViewBindings.findChildViewById(rootView, R.id.iv_task_detail_headportrait);
      if (ivTaskDetailHeadportrait == null) {
        id = R.id.iv_task_detail_headportrait;
        break missingId;
      }

      RelativeLayout rlTaskDetailCall = ViewBindings.findChildViewById(rootView, R.id.rl_task_detail_call);
      if (rlTaskDetailCall == null) {
        id = R.id.rl_task_detail_call;
        break missingId;
      }

      RelativeLayout rlTaskDetailConsult = ViewBindings.findChildViewById(rootView, R.id.rl_task_detail_consult);
      if (rlTaskDetailConsult == null) {
        id = R.id.rl_task_detail_consult;
        break missingId;
      }

      TextView tvTaskDetailName = ViewBindings.findChildViewById(rootView, R.id.tv_task_detail_name);
      if (tvTaskDetailName == null) {
        id = R.id.tv_task_detail_name;
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Since ivBrokerConsult and
      // ivBrokerLevel share a type, swapping them would still compile.
      return new RecyclerItemTaskDetailBinding((LinearLayout) rootView, ivBrokerConsult,
          ivBrokerLevel, ivTaskDetailHeadportrait, rlTaskDetailCall, rlTaskDetailConsult,
          tvTaskDetailName);
    }
    // Turns the numeric id saved before the break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
