/*
 * Gives typed access to the fourteen required child views of the activity_task_finish layout,
 * whose root is a LinearLayout. inflate builds the layout and hands the root to bind; bind can
 * also be used on a tree that already exists. bind looks up each id in turn and creates an
 * instance only when all are found, so every field is non-null. Otherwise it throws a
 * NullPointerException naming the first id it failed to find, and no binding is returned.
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

public final class ActivityTaskFinishBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final ImageView ivTaskSquareCompany;

  @NonNull
  public final LinearLayout llTaskTabList;

  @NonNull
  public final LinearLayout llTaskTabNothing;

  @NonNull
  public final LinearLayout llTaskWelfareGrp;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerviewTaskWelfareGrp;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTaskDate;

  @NonNull
  public final TextView tvTaskDetailSalary;

  @NonNull
  public final TextView tvTaskDetailTitle;

  @NonNull
  public final TextView tvTaskSquareCompany;

  @NonNull
  public final TextView tvTaskSquarePosition;

  /**
   * Private, so an instance exists only after bind has found all fourteen views; the values are
   * stored without further checks.
   */
  private ActivityTaskFinishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoback,
      @NonNull ImageView ivTaskSquareCompany, @NonNull LinearLayout llTaskTabList,
      @NonNull LinearLayout llTaskTabNothing, @NonNull LinearLayout llTaskWelfareGrp,
      @NonNull RecyclerView recyclerList, @NonNull RecyclerView recyclerviewTaskWelfareGrp,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTaskDate,
      @NonNull TextView tvTaskDetailSalary, @NonNull TextView tvTaskDetailTitle,
      @NonNull TextView tvTaskSquareCompany, @NonNull TextView tvTaskSquarePosition) {
    this.rootView = rootView;
    this.ivGoback = ivGoback;
    this.ivTaskSquareCompany = ivTaskSquareCompany;
    this.llTaskTabList = llTaskTabList;
    this.llTaskTabNothing = llTaskTabNothing;
    this.llTaskWelfareGrp = llTaskWelfareGrp;
    this.recyclerList = recyclerList;
    this.recyclerviewTaskWelfareGrp = recyclerviewTaskWelfareGrp;
    this.rlTitle = rlTitle;
    this.tvTaskDate = tvTaskDate;
    this.tvTaskDetailSalary = tvTaskDetailSalary;
    this.tvTaskDetailTitle = tvTaskDetailTitle;
    this.tvTaskSquareCompany = tvTaskSquareCompany;
    this.tvTaskSquarePosition = tvTaskSquarePosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent here, so the caller must attach getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityTaskFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, while a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_task_finish, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskFinishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookup order sets which id is reported: if iv_goback and rl_title are both absent, the
      // error names iv_goback, because the block is left at the first null.
      id = R.id.iv_goback;
      // A view that has this id but a class other than ImageView throws ClassCastException on
      // assignment rather than returning null.
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.iv_task_square_company;
      ImageView ivTaskSquareCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskSquareCompany == null) {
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

      id = R.id.ll_task_welfare_grp;
      LinearLayout llTaskWelfareGrp = ViewBindings.findChildViewById(rootView, id);
      if (llTaskWelfareGrp == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.recyclerview_task_welfare_grp;
      RecyclerView recyclerviewTaskWelfareGrp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTaskWelfareGrp == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_date;
      TextView tvTaskDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDate == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_salary;
      TextView tvTaskDetailSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailSalary == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_title;
      TextView tvTaskDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_square_company;
      TextView tvTaskSquareCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareCompany == null) {
        break missingId;
      }

      id = R.id.tv_task_square_position;
      TextView tvTaskSquarePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquarePosition == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast after all the
      // child lookups have passed.
      return new ActivityTaskFinishBinding((LinearLayout) rootView, ivGoback, ivTaskSquareCompany,
          llTaskTabList, llTaskTabNothing, llTaskWelfareGrp, recyclerList,
          recyclerviewTaskWelfareGrp, rlTitle, tvTaskDate, tvTaskDetailSalary, tvTaskDetailTitle,
          tvTaskSquareCompany, tvTaskSquarePosition);
    }
    // id is the last value assigned before the break, i.e. the id whose lookup gave null; the
    // resource name is built from it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
