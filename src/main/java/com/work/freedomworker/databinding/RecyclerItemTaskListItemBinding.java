/*
 * Holds direct references to sixteen child views of one inflated task-list row, so callers use
 * fields instead of repeated id lookups. Callers either let inflate build the row from its layout
 * resource or pass an existing root view to bind. Both paths end in bind, which resolves every
 * required id in a fixed order and only then calls the private constructor. Every field is final
 * and set once, so a binding never changes which views it points at.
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

public final class RecyclerItemTaskListItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the supplied root to LinearLayout while building the
   * instance, so a root of another class throws ClassCastException, but only after all child
   * lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskCompany;

  @NonNull
  public final ImageView ivTaskGuarantee;

  @NonNull
  public final ImageView ivTaskRecruit;

  @NonNull
  public final ImageView ivTaskTop;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llSlogan;

  @NonNull
  public final LinearLayout llTaskWelfareGrp;

  /**
   * A nested list inside the row. This class only stores the reference and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerviewTaskWelfareGrp;

  @NonNull
  public final TextView tvSalaryUnit;

  @NonNull
  public final TextView tvTaskCompany;

  @NonNull
  public final TextView tvTaskDistance;

  @NonNull
  public final TextView tvTaskPosition;

  @NonNull
  public final TextView tvTaskSalary;

  @NonNull
  public final TextView tvTaskStartclear;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the layout. The arguments are stored as given.
   */
  private RecyclerItemTaskListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTaskCompany, @NonNull ImageView ivTaskGuarantee,
      @NonNull ImageView ivTaskRecruit, @NonNull ImageView ivTaskTop,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llSlogan,
      @NonNull LinearLayout llTaskWelfareGrp, @NonNull RecyclerView recyclerviewTaskWelfareGrp,
      @NonNull TextView tvSalaryUnit, @NonNull TextView tvTaskCompany,
      @NonNull TextView tvTaskDistance, @NonNull TextView tvTaskPosition,
      @NonNull TextView tvTaskSalary, @NonNull TextView tvTaskStartclear,
      @NonNull TextView tvTaskStatus, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivTaskCompany = ivTaskCompany;
    this.ivTaskGuarantee = ivTaskGuarantee;
    this.ivTaskRecruit = ivTaskRecruit;
    this.ivTaskTop = ivTaskTop;
    this.llDistance = llDistance;
    this.llSlogan = llSlogan;
    this.llTaskWelfareGrp = llTaskWelfareGrp;
    this.recyclerviewTaskWelfareGrp = recyclerviewTaskWelfareGrp;
    this.tvSalaryUnit = tvSalaryUnit;
    this.tvTaskCompany = tvTaskCompany;
    this.tvTaskDistance = tvTaskDistance;
    this.tvTaskPosition = tvTaskPosition;
    this.tvTaskSalary = tvTaskSalary;
    this.tvTaskStartclear = tvTaskStartclear;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the inflater uses parent only to build layout params. If attach
    // were true here, inflate would return the parent, and bind would then search the wrong view.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.recycler_item_task_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTaskListItemBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it names the first view that was not
    // found.
    int id;
    // Each lookup leaves this labeled block on the first null, and reaching its end means every
    // view exists. Example: if iv_task_company and iv_task_guarantee are found but iv_task_recruit
    // is not, id equals R.id.iv_task_recruit at the break, the later lookups never run, and the
    // exception below names that resource.
    missingId: {
      id = R.id.iv_task_company;
      ImageView ivTaskCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskCompany == null) {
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

      id = R.id.iv_task_top;
      ImageView ivTaskTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTop == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_slogan;
      LinearLayout llSlogan = ViewBindings.findChildViewById(rootView, id);
      if (llSlogan == null) {
        break missingId;
      }

      id = R.id.ll_task_welfare_grp;
      LinearLayout llTaskWelfareGrp = ViewBindings.findChildViewById(rootView, id);
      if (llTaskWelfareGrp == null) {
        break missingId;
      }

      id = R.id.recyclerview_task_welfare_grp;
      RecyclerView recyclerviewTaskWelfareGrp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTaskWelfareGrp == null) {
        break missingId;
      }

      id = R.id.tv_salary_unit;
      TextView tvSalaryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryUnit == null) {
        break missingId;
      }

      id = R.id.tv_task_company;
      TextView tvTaskCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCompany == null) {
        break missingId;
      }

      id = R.id.tv_task_distance;
      TextView tvTaskDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDistance == null) {
        break missingId;
      }

      id = R.id.tv_task_position;
      TextView tvTaskPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPosition == null) {
        break missingId;
      }

      id = R.id.tv_task_salary;
      TextView tvTaskSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSalary == null) {
        break missingId;
      }

      id = R.id.tv_task_startclear;
      TextView tvTaskStartclear = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStartclear == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new RecyclerItemTaskListItemBinding((LinearLayout) rootView, ivTaskCompany,
          ivTaskGuarantee, ivTaskRecruit, ivTaskTop, llDistance, llSlogan, llTaskWelfareGrp,
          recyclerviewTaskWelfareGrp, tvSalaryUnit, tvTaskCompany, tvTaskDistance, tvTaskPosition,
          tvTaskSalary, tvTaskStartclear, tvTaskStatus, tvTaskTitle);
    }
    // Converts the failing numeric id into its package:type/entry resource name, so a layout
    // without a required child fails here with a readable message instead of later when a field is
    // used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
