/*
 * Holds direct references to the 41 child views of one inflated item layout and to its
 * LinearLayout root, so callers can fill the item without repeated id lookups. Both inflate
 * overloads build the view tree from R.layout.recycler_item_work_attendance_detail and pass it to
 * bind. bind resolves every required child id in a fixed order and only then calls the private
 * constructor. If any child is absent, bind throws instead of returning, so an instance never
 * exists with a null field. The object keeps no other state, and getRoot exposes the root view.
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
import com.work.freedomworker.view.UpdateTimeTextView;

/**
 * Final and created only through bind, so every instance belongs to exactly one view tree, whether
 * inflated here or supplied by the caller.
 */
public final class RecyclerItemWorkAttendanceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from the view that bind found for
   * the matching R.id. Reading any of them never yields null and never triggers a new lookup.
   */
  @NonNull
  public final ImageView ivAttendanceClockinQrcode;

  @NonNull
  public final ImageView ivAttendanceClockinWay;

  @NonNull
  public final ImageView ivClockScope;

  @NonNull
  public final ImageView ivEndClocked;

  @NonNull
  public final ImageView ivStartClocked;

  @NonNull
  public final ImageView ivTaskBusinessCompany;

  @NonNull
  public final ImageView ivTaskGuarantee;

  @NonNull
  public final ImageView ivTaskRecruit;

  @NonNull
  public final ImageView ivTaskSquareCompany;

  @NonNull
  public final ImageView ivTaskTop;

  @NonNull
  public final LinearLayout llAttendanceClockin;

  @NonNull
  public final LinearLayout llAttendanceClockinQrcode;

  @NonNull
  public final LinearLayout llBusinessDistance;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llTaskAccount;

  @NonNull
  public final LinearLayout llTaskAccountItem;

  @NonNull
  public final LinearLayout llTaskBusiness;

  @NonNull
  public final LinearLayout llTaskOrdinary;

  @NonNull
  public final LinearLayout llTaskSquareClockinfo;

  @NonNull
  public final LinearLayout llTaskSquareWelfareGrp;

  /**
   * Only the RecyclerView itself is bound. Nothing here sets an adapter or layout manager, so any
   * the list needs must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerviewTaskWelfareGrp;

  @NonNull
  public final RelativeLayout relClockInfo;

  /**
   * Typed as the project's UpdateTimeTextView rather than TextView, so the view under
   * tv_clock_current_time must be that class or a subclass.
   */
  @NonNull
  public final UpdateTimeTextView tvClockCurrentTime;

  @NonNull
  public final TextView tvClockScope;

  @NonNull
  public final TextView tvClockStatus;

  @NonNull
  public final TextView tvEndClock;

  @NonNull
  public final TextView tvStartClock;

  @NonNull
  public final TextView tvTaskBusinessCompany;

  @NonNull
  public final TextView tvTaskBusinessDate;

  @NonNull
  public final TextView tvTaskBusinessDistance;

  @NonNull
  public final TextView tvTaskBusinessPosition;

  @NonNull
  public final TextView tvTaskBusinessSalary;

  @NonNull
  public final TextView tvTaskBusinessSalaryUnit;

  @NonNull
  public final TextView tvTaskBusinessTitle;

  @NonNull
  public final TextView tvTaskSquareCompany;

  @NonNull
  public final TextView tvTaskSquareDate;

  @NonNull
  public final TextView tvTaskSquareDistance;

  @NonNull
  public final TextView tvTaskSquarePosition;

  @NonNull
  public final TextView tvTaskSquareSalary;

  @NonNull
  public final TextView tvTaskSquareSalaryUnit;

  @NonNull
  public final TextView tvTaskSquareTitle;

  /**
   * Private, so bind is the only way an instance is created. Many parameters share a type, so the
   * compiler cannot catch two swapped arguments. The argument list in bind must keep exactly this
   * order, or fields would point at the wrong views.
   */
  private RecyclerItemWorkAttendanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAttendanceClockinQrcode, @NonNull ImageView ivAttendanceClockinWay,
      @NonNull ImageView ivClockScope, @NonNull ImageView ivEndClocked,
      @NonNull ImageView ivStartClocked, @NonNull ImageView ivTaskBusinessCompany,
      @NonNull ImageView ivTaskGuarantee, @NonNull ImageView ivTaskRecruit,
      @NonNull ImageView ivTaskSquareCompany, @NonNull ImageView ivTaskTop,
      @NonNull LinearLayout llAttendanceClockin, @NonNull LinearLayout llAttendanceClockinQrcode,
      @NonNull LinearLayout llBusinessDistance, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llTaskAccount, @NonNull LinearLayout llTaskAccountItem,
      @NonNull LinearLayout llTaskBusiness, @NonNull LinearLayout llTaskOrdinary,
      @NonNull LinearLayout llTaskSquareClockinfo, @NonNull LinearLayout llTaskSquareWelfareGrp,
      @NonNull RecyclerView recyclerviewTaskWelfareGrp, @NonNull RelativeLayout relClockInfo,
      @NonNull UpdateTimeTextView tvClockCurrentTime, @NonNull TextView tvClockScope,
      @NonNull TextView tvClockStatus, @NonNull TextView tvEndClock, @NonNull TextView tvStartClock,
      @NonNull TextView tvTaskBusinessCompany, @NonNull TextView tvTaskBusinessDate,
      @NonNull TextView tvTaskBusinessDistance, @NonNull TextView tvTaskBusinessPosition,
      @NonNull TextView tvTaskBusinessSalary, @NonNull TextView tvTaskBusinessSalaryUnit,
      @NonNull TextView tvTaskBusinessTitle, @NonNull TextView tvTaskSquareCompany,
      @NonNull TextView tvTaskSquareDate, @NonNull TextView tvTaskSquareDistance,
      @NonNull TextView tvTaskSquarePosition, @NonNull TextView tvTaskSquareSalary,
      @NonNull TextView tvTaskSquareSalaryUnit, @NonNull TextView tvTaskSquareTitle) {
    // Plain one-to-one assignment. No view is touched or checked here, because bind has already
    // verified every reference.
    this.rootView = rootView;
    this.ivAttendanceClockinQrcode = ivAttendanceClockinQrcode;
    this.ivAttendanceClockinWay = ivAttendanceClockinWay;
    this.ivClockScope = ivClockScope;
    this.ivEndClocked = ivEndClocked;
    this.ivStartClocked = ivStartClocked;
    this.ivTaskBusinessCompany = ivTaskBusinessCompany;
    this.ivTaskGuarantee = ivTaskGuarantee;
    this.ivTaskRecruit = ivTaskRecruit;
    this.ivTaskSquareCompany = ivTaskSquareCompany;
    this.ivTaskTop = ivTaskTop;
    this.llAttendanceClockin = llAttendanceClockin;
    this.llAttendanceClockinQrcode = llAttendanceClockinQrcode;
    this.llBusinessDistance = llBusinessDistance;
    this.llDistance = llDistance;
    this.llTaskAccount = llTaskAccount;
    this.llTaskAccountItem = llTaskAccountItem;
    this.llTaskBusiness = llTaskBusiness;
    this.llTaskOrdinary = llTaskOrdinary;
    this.llTaskSquareClockinfo = llTaskSquareClockinfo;
    this.llTaskSquareWelfareGrp = llTaskSquareWelfareGrp;
    this.recyclerviewTaskWelfareGrp = recyclerviewTaskWelfareGrp;
    this.relClockInfo = relClockInfo;
    this.tvClockCurrentTime = tvClockCurrentTime;
    this.tvClockScope = tvClockScope;
    this.tvClockStatus = tvClockStatus;
    this.tvEndClock = tvEndClock;
    this.tvStartClock = tvStartClock;
    this.tvTaskBusinessCompany = tvTaskBusinessCompany;
    this.tvTaskBusinessDate = tvTaskBusinessDate;
    this.tvTaskBusinessDistance = tvTaskBusinessDistance;
    this.tvTaskBusinessPosition = tvTaskBusinessPosition;
    this.tvTaskBusinessSalary = tvTaskBusinessSalary;
    this.tvTaskBusinessSalaryUnit = tvTaskBusinessSalaryUnit;
    this.tvTaskBusinessTitle = tvTaskBusinessTitle;
    this.tvTaskSquareCompany = tvTaskSquareCompany;
    this.tvTaskSquareDate = tvTaskSquareDate;
    this.tvTaskSquareDistance = tvTaskSquareDistance;
    this.tvTaskSquarePosition = tvTaskSquarePosition;
    this.tvTaskSquareSalary = tvTaskSquareSalary;
    this.tvTaskSquareSalaryUnit = tvTaskSquareSalaryUnit;
    this.tvTaskSquareTitle = tvTaskSquareTitle;
  }

  /**
   * Returns the same root instance on every call: the view that was inflated or passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot build
   * layout params for the root, so the root's XML width and height attributes take effect only
   * once a container assigns params.
   */
  @NonNull
  public static RecyclerItemWorkAttendanceDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced directly when attaching.
   */
  @NonNull
  public static RecyclerItemWorkAttendanceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the item root itself
    // rather than parent. A given parent still supplies layout params for that root. Attaching is
    // done separately below, so the value handed to bind is always the item root.
    View root = inflater.inflate(R.layout.recycler_item_work_attendance_detail, parent, false);
    // Example: inflate(inflater, list, true) adds the new root as the last child of list and then
    // binds it. Passing false leaves adding the root to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here. When attachToParent was true, the root has already
    // been added to parent and stays there.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout containing all 41 ids. It does not inflate,
   * so it can also wrap a view that already exists.
   */
  @NonNull
  public static RecyclerItemWorkAttendanceDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Labeled block: every failed lookup breaks out of it with id still holding the id just tried.
    // Its only normal exit is the return at its end, so the code after the block runs only on
    // failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so the error names only the
      // earliest missing view. For example, if both iv_clock_scope and tv_clock_scope are absent,
      // the message names iv_clock_scope because it is checked first.
      id = R.id.iv_attendance_clockin_qrcode;
      // findChildViewById searches the views under rootView and returns null when the id is not
      // found. Its result type is inferred from the variable, so a view of another class under
      // this id fails with ClassCastException, not with the missing-view error below.
      ImageView ivAttendanceClockinQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivAttendanceClockinQrcode == null) {
        break missingId;
      }

      id = R.id.iv_attendance_clockin_way;
      ImageView ivAttendanceClockinWay = ViewBindings.findChildViewById(rootView, id);
      if (ivAttendanceClockinWay == null) {
        break missingId;
      }

      id = R.id.iv_clock_scope;
      ImageView ivClockScope = ViewBindings.findChildViewById(rootView, id);
      if (ivClockScope == null) {
        break missingId;
      }

      id = R.id.iv_end_clocked;
      ImageView ivEndClocked = ViewBindings.findChildViewById(rootView, id);
      if (ivEndClocked == null) {
        break missingId;
      }

      id = R.id.iv_start_clocked;
      ImageView ivStartClocked = ViewBindings.findChildViewById(rootView, id);
      if (ivStartClocked == null) {
        break missingId;
      }

      id = R.id.iv_task_business_company;
      ImageView ivTaskBusinessCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskBusinessCompany == null) {
        break missingId;
      }

      id = R.id.iv_task_guarantee;
      ImageView ivTaskGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskGuarantee == null) {
        break missingId;
      }

      id = R.id.iv_task_recruit;
      ImageView ivTaskRecruit = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskRecruit == null) {
        break missingId;
      }

      id = R.id.iv_task_square_company;
      ImageView ivTaskSquareCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskSquareCompany == null) {
        break missingId;
      }

      id = R.id.iv_task_top;
      ImageView ivTaskTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTop == null) {
        break missingId;
      }

      id = R.id.ll_attendance_clockin;
      LinearLayout llAttendanceClockin = ViewBindings.findChildViewById(rootView, id);
      if (llAttendanceClockin == null) {
        break missingId;
      }

      id = R.id.ll_attendance_clockin_qrcode;
      LinearLayout llAttendanceClockinQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llAttendanceClockinQrcode == null) {
        break missingId;
      }

      id = R.id.ll_business_distance;
      LinearLayout llBusinessDistance = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessDistance == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_task_account;
      LinearLayout llTaskAccount = ViewBindings.findChildViewById(rootView, id);
      if (llTaskAccount == null) {
        break missingId;
      }

      id = R.id.ll_task_account_item;
      LinearLayout llTaskAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (llTaskAccountItem == null) {
        break missingId;
      }

      id = R.id.ll_task_business;
      LinearLayout llTaskBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llTaskBusiness == null) {
        break missingId;
      }

      id = R.id.ll_task_ordinary;
      LinearLayout llTaskOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (llTaskOrdinary == null) {
        break missingId;
      }

      id = R.id.ll_task_square_clockinfo;
      LinearLayout llTaskSquareClockinfo = ViewBindings.findChildViewById(rootView, id);
      if (llTaskSquareClockinfo == null) {
        break missingId;
      }

      id = R.id.ll_task_square_welfare_grp;
      LinearLayout llTaskSquareWelfareGrp = ViewBindings.findChildViewById(rootView, id);
      if (llTaskSquareWelfareGrp == null) {
        break missingId;
      }

      id = R.id.recyclerview_task_welfare_grp;
      RecyclerView recyclerviewTaskWelfareGrp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTaskWelfareGrp == null) {
        break missingId;
      }

      id = R.id.rel_clock_info;
      RelativeLayout relClockInfo = ViewBindings.findChildViewById(rootView, id);
      if (relClockInfo == null) {
        break missingId;
      }

      // The inferred target here is UpdateTimeTextView, so a plain TextView under
      // tv_clock_current_time passes the null check but fails the implicit cast.
      id = R.id.tv_clock_current_time;
      UpdateTimeTextView tvClockCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_clock_scope;
      TextView tvClockScope = ViewBindings.findChildViewById(rootView, id);
      if (tvClockScope == null) {
        break missingId;
      }

      id = R.id.tv_clock_status;
      TextView tvClockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClockStatus == null) {
        break missingId;
      }

      id = R.id.tv_end_clock;
      TextView tvEndClock = ViewBindings.findChildViewById(rootView, id);
      if (tvEndClock == null) {
        break missingId;
      }

      id = R.id.tv_start_clock;
      TextView tvStartClock = ViewBindings.findChildViewById(rootView, id);
      if (tvStartClock == null) {
        break missingId;
      }

      // The business text views are checked only after all image views and layouts. If
      // iv_task_business_company is also missing, that earlier id is the one reported.
      id = R.id.tv_task_business_company;
      TextView tvTaskBusinessCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskBusinessCompany == null) {
        break missingId;
      }

      id = R.id.tv_task_business_date;
      TextView tvTaskBusinessDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskBusinessDate == null) {
        break missingId;
      }

      id = R.id.tv_task_business_distance;
      TextView tvTaskBusinessDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskBusinessDistance == null) {
        break missingId;
      }

      id = R.id.tv_task_business_position;
      TextView tvTaskBusinessPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskBusinessPosition == null) {
        break missingId;
      }

      id = R.id.tv_task_business_salary;
      TextView tvTaskBusinessSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskBusinessSalary == null) {
        break missingId;
      }

      id = R.id.tv_task_business_salary_unit;
      TextView tvTaskBusinessSalaryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskBusinessSalaryUnit == null) {
        break missingId;
      }

      id = R.id.tv_task_business_title;
      TextView tvTaskBusinessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskBusinessTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_square_company;
      TextView tvTaskSquareCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareCompany == null) {
        break missingId;
      }

      id = R.id.tv_task_square_date;
      TextView tvTaskSquareDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareDate == null) {
        break missingId;
      }

      id = R.id.tv_task_square_distance;
      TextView tvTaskSquareDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareDistance == null) {
        break missingId;
      }

      id = R.id.tv_task_square_position;
      TextView tvTaskSquarePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquarePosition == null) {
        break missingId;
      }

      id = R.id.tv_task_square_salary;
      TextView tvTaskSquareSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareSalary == null) {
        break missingId;
      }

      id = R.id.tv_task_square_salary_unit;
      TextView tvTaskSquareSalaryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareSalaryUnit == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 41 children were found, and id is no
      // longer used.
      id = R.id.tv_task_square_title;
      TextView tvTaskSquareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has succeeded. The argument order must
      // match the constructor's parameter list.
      return new RecyclerItemWorkAttendanceDetailBinding((LinearLayout) rootView,
          ivAttendanceClockinQrcode, ivAttendanceClockinWay, ivClockScope, ivEndClocked,
          ivStartClocked, ivTaskBusinessCompany, ivTaskGuarantee, ivTaskRecruit, ivTaskSquareCompany,
          ivTaskTop, llAttendanceClockin, llAttendanceClockinQrcode, llBusinessDistance, llDistance,
          llTaskAccount, llTaskAccountItem, llTaskBusiness, llTaskOrdinary, llTaskSquareClockinfo,
          llTaskSquareWelfareGrp, recyclerviewTaskWelfareGrp, relClockInfo, tvClockCurrentTime,
          tvClockScope, tvClockStatus, tvEndClock, tvStartClock, tvTaskBusinessCompany,
          tvTaskBusinessDate, tvTaskBusinessDistance, tvTaskBusinessPosition, tvTaskBusinessSalary,
          tvTaskBusinessSalaryUnit, tvTaskBusinessTitle, tvTaskSquareCompany, tvTaskSquareDate,
          tvTaskSquareDistance, tvTaskSquarePosition, tvTaskSquareSalary, tvTaskSquareSalaryUnit,
          tvTaskSquareTitle);
    }
    // Reached only through a break, so id is the first missing view id. getResourceName turns that
    // integer into its full package:type/entry name, so the message shows a readable name instead
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding object is returned. The child views already found are
    // dropped, and rootView itself is left unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
