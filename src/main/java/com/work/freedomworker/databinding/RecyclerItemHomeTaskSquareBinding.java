/*
 * Maps the sixteen views of the recycler_item_home_task_square layout, including a custom image
 * view and a nested RecyclerView, onto typed fields. Callers either inflate the layout, optionally
 * attaching it to a parent, or pass an existing root to bind. bind searches for each id under the
 * root in a fixed order and stops at the first one it cannot find, throwing an exception that
 * names it. When every view is present, it passes them all to the private constructor, so every
 * field of a returned object is set and non-null.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;
import com.work.freedomworker.view.AngleImageView;

public final class RecyclerItemHomeTaskSquareBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; any other root type throws a ClassCastException
   * after all the lookups have already succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as com.work.freedomworker.view.AngleImageView, so the view carrying iv_adver in the
   * layout must be that class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AngleImageView ivAdver;

  @NonNull
  public final ImageView ivTaskSquareCompany;

  @NonNull
  public final ImageView ivTaskSquareTop;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llSlogan;

  @NonNull
  public final LinearLayout llTaskSquareWelfareGrp;

  /**
   * Only the reference is held; this binding sets no adapter or layout manager, so a caller must
   * configure them before the list can show anything.
   */
  @NonNull
  public final RecyclerView recyclerviewTaskWelfareGrp;

  @NonNull
  public final TextView tvTaskSquareCompany;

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

  @NonNull
  public final TextView tvTaskStatus;

  /**
   * Private; the long argument list mirrors the order of the lookups in bind, and each argument
   * has already been checked for null there.
   */
  private RecyclerItemHomeTaskSquareBinding(@NonNull LinearLayout rootView,
      @NonNull AngleImageView ivAdver, @NonNull ImageView ivTaskSquareCompany,
      @NonNull ImageView ivTaskSquareTop, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llSlogan,
      @NonNull LinearLayout llTaskSquareWelfareGrp, @NonNull RecyclerView recyclerviewTaskWelfareGrp,
      @NonNull TextView tvTaskSquareCompany, @NonNull TextView tvTaskSquareDistance,
      @NonNull TextView tvTaskSquarePosition, @NonNull TextView tvTaskSquareSalary,
      @NonNull TextView tvTaskSquareSalaryUnit, @NonNull TextView tvTaskSquareTitle,
      @NonNull TextView tvTaskStatus) {
    this.rootView = rootView;
    this.ivAdver = ivAdver;
    this.ivTaskSquareCompany = ivTaskSquareCompany;
    this.ivTaskSquareTop = ivTaskSquareTop;
    this.llDistance = llDistance;
    this.llItem = llItem;
    this.llSlogan = llSlogan;
    this.llTaskSquareWelfareGrp = llTaskSquareWelfareGrp;
    this.recyclerviewTaskWelfareGrp = recyclerviewTaskWelfareGrp;
    this.tvTaskSquareCompany = tvTaskSquareCompany;
    this.tvTaskSquareDistance = tvTaskSquareDistance;
    this.tvTaskSquarePosition = tvTaskSquarePosition;
    this.tvTaskSquareSalary = tvTaskSquareSalary;
    this.tvTaskSquareSalaryUnit = tvTaskSquareSalaryUnit;
    this.tvTaskSquareTitle = tvTaskSquareTitle;
    this.tvTaskStatus = tvTaskStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomeTaskSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent and
    // carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeTaskSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; attachment is done just below. Because of
    // this, root is always the layout's own top view and never the parent.
    View root = inflater.inflate(R.layout.recycler_item_home_task_square, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null one throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeTaskSquareBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block serves as a single exit for all fifteen checks. Each check writes id
    // before it searches, so a break leaves id pointing at the first absent view. If both
    // ll_slogan and tv_task_status are missing, only ll_slogan is reported, because it is checked
    // earlier.
    missingId: {
      id = R.id.iv_adver;
      AngleImageView ivAdver = ViewBindings.findChildViewById(rootView, id);
      if (ivAdver == null) {
        break missingId;
      }

      id = R.id.iv_task_square_company;
      ImageView ivTaskSquareCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskSquareCompany == null) {
        break missingId;
      }

      id = R.id.iv_task_square_top;
      ImageView ivTaskSquareTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskSquareTop == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_slogan;
      LinearLayout llSlogan = ViewBindings.findChildViewById(rootView, id);
      if (llSlogan == null) {
        break missingId;
      }

      id = R.id.ll_task_square_welfare_grp;
      LinearLayout llTaskSquareWelfareGrp = ViewBindings.findChildViewById(rootView, id);
      if (llTaskSquareWelfareGrp == null) {
        break missingId;
      }

      id = R.id.recyclerview_task_welfare_grp;
      // The search matches by id only, so a view with this id that is not a RecyclerView passes
      // the null check but fails the assignment.
      RecyclerView recyclerviewTaskWelfareGrp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTaskWelfareGrp == null) {
        break missingId;
      }

      id = R.id.tv_task_square_company;
      TextView tvTaskSquareCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareCompany == null) {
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

      id = R.id.tv_task_square_title;
      TextView tvTaskSquareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSquareTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found.
      return new RecyclerItemHomeTaskSquareBinding((LinearLayout) rootView, ivAdver,
          ivTaskSquareCompany, ivTaskSquareTop, llDistance, llItem, llSlogan,
          llTaskSquareWelfareGrp, recyclerviewTaskWelfareGrp, tvTaskSquareCompany,
          tvTaskSquareDistance, tvTaskSquarePosition, tvTaskSquareSalary, tvTaskSquareSalaryUnit,
          tvTaskSquareTitle, tvTaskStatus);
    }
    // Builds the message from the id's resource name, such as one ending in id/tv_task_status,
    // which is easier to trace than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching a narrower exception type will not
    // intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
