/*
 * Binds the recycler_item_working_instruction_content_list_item layout into sixteen final typed
 * fields: four LinearLayouts, five RecyclerViews, two RelativeLayouts and five TextViews. Both
 * inflate overloads finish in bind, which looks every one of them up by id in the same order as
 * the constructor's parameters. It stops at the first miss and throws a NullPointerException that
 * names that id. No view is optional, so a layout lacking any of the sixteen ids fails at bind
 * time rather than when a field is first used.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

/**
 * Holds only references; it sets no text, visibility, adapters or listeners, so all behavior of
 * these views lives with whoever uses the binding.
 */
public final class RecyclerItemWorkingInstructionContentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQuestionCategoryList;

  @NonNull
  public final LinearLayout llQuestionCategoryListBusiness;

  @NonNull
  public final LinearLayout llQuestionListTxt;

  @NonNull
  public final LinearLayout llTaskQuestionList;

  /**
   * None of the five RecyclerViews gets an adapter or layout manager from this class; the caller
   * must set both before any item can be shown.
   */
  @NonNull
  public final RecyclerView recyclerQuestionCategoryList;

  @NonNull
  public final RecyclerView recyclerQuestionCategoryListBusiness;

  @NonNull
  public final RecyclerView recyclerQuestionList;

  @NonNull
  public final RecyclerView recyclerQuestionListBusiness;

  @NonNull
  public final RecyclerView recyclerQuestionListTxt;

  @NonNull
  public final RelativeLayout rlWorkingInstructionTxtLeft;

  @NonNull
  public final RelativeLayout rlWorkingInstructionTxtRight;

  @NonNull
  public final TextView tvQuestionListChange;

  @NonNull
  public final TextView tvWorkingInstructionTaskQuestionListTime;

  @NonNull
  public final TextView tvWorkingInstructionTimeTxtRight;

  @NonNull
  public final TextView tvWorkingInstructionTxtLeft;

  @NonNull
  public final TextView tvWorkingInstructionTxtRight;

  private RecyclerItemWorkingInstructionContentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQuestionCategoryList,
      @NonNull LinearLayout llQuestionCategoryListBusiness,
      @NonNull LinearLayout llQuestionListTxt, @NonNull LinearLayout llTaskQuestionList,
      @NonNull RecyclerView recyclerQuestionCategoryList,
      @NonNull RecyclerView recyclerQuestionCategoryListBusiness,
      @NonNull RecyclerView recyclerQuestionList,
      @NonNull RecyclerView recyclerQuestionListBusiness,
      @NonNull RecyclerView recyclerQuestionListTxt,
      @NonNull RelativeLayout rlWorkingInstructionTxtLeft,
      @NonNull RelativeLayout rlWorkingInstructionTxtRight,
      @NonNull TextView tvQuestionListChange,
      @NonNull TextView tvWorkingInstructionTaskQuestionListTime,
      @NonNull TextView tvWorkingInstructionTimeTxtRight,
      @NonNull TextView tvWorkingInstructionTxtLeft,
      @NonNull TextView tvWorkingInstructionTxtRight) {
    this.rootView = rootView;
    this.llQuestionCategoryList = llQuestionCategoryList;
    this.llQuestionCategoryListBusiness = llQuestionCategoryListBusiness;
    this.llQuestionListTxt = llQuestionListTxt;
    this.llTaskQuestionList = llTaskQuestionList;
    this.recyclerQuestionCategoryList = recyclerQuestionCategoryList;
    this.recyclerQuestionCategoryListBusiness = recyclerQuestionCategoryListBusiness;
    this.recyclerQuestionList = recyclerQuestionList;
    this.recyclerQuestionListBusiness = recyclerQuestionListBusiness;
    this.recyclerQuestionListTxt = recyclerQuestionListTxt;
    this.rlWorkingInstructionTxtLeft = rlWorkingInstructionTxtLeft;
    this.rlWorkingInstructionTxtRight = rlWorkingInstructionTxtRight;
    this.tvQuestionListChange = tvQuestionListChange;
    this.tvWorkingInstructionTaskQuestionListTime = tvWorkingInstructionTaskQuestionListTime;
    this.tvWorkingInstructionTimeTxtRight = tvWorkingInstructionTimeTxtRight;
    this.tvWorkingInstructionTxtLeft = tvWorkingInstructionTxtLeft;
    this.tvWorkingInstructionTxtRight = tvWorkingInstructionTxtRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout rather than plain View, which the covariant override
    // of ViewBinding.getRoot allows.
    return rootView;
  }

  @NonNull
  public static RecyclerItemWorkingInstructionContentListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout attributes are not turned into
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemWorkingInstructionContentListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params; attachToRoot stays
    // false so the returned view is the item root itself.
    View root = inflater.inflate(R.layout.recycler_item_working_instruction_content_list_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives root rather than parent, so the lookups search only this item's own views and
    // never views already in the parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerItemWorkingInstructionContentListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The label lets any failed lookup leave all sixteen checks with one break; control never
    // falls off the end of the block, because its last statement returns.
    missingId: {
      // This order decides which id is reported when several are missing:
      // ll_question_category_list is checked first and tv_working_instruction_txt_right last.
      id = R.id.ll_question_category_list;
      LinearLayout llQuestionCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionCategoryList == null) {
        break missingId;
      }

      id = R.id.ll_question_category_list_business;
      LinearLayout llQuestionCategoryListBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionCategoryListBusiness == null) {
        break missingId;
      }

      id = R.id.ll_question_list_txt;
      LinearLayout llQuestionListTxt = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionListTxt == null) {
        break missingId;
      }

      id = R.id.ll_task_question_list;
      LinearLayout llTaskQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (llTaskQuestionList == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type of each assignment fixes the view type;
      // a view of another type under this id raises ClassCastException rather than returning null.
      id = R.id.recycler_question_category_list;
      RecyclerView recyclerQuestionCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuestionCategoryList == null) {
        break missingId;
      }

      id = R.id.recycler_question_category_list_business;
      RecyclerView recyclerQuestionCategoryListBusiness = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuestionCategoryListBusiness == null) {
        break missingId;
      }

      id = R.id.recycler_question_list;
      RecyclerView recyclerQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuestionList == null) {
        break missingId;
      }

      id = R.id.recycler_question_list_business;
      RecyclerView recyclerQuestionListBusiness = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuestionListBusiness == null) {
        break missingId;
      }

      id = R.id.recycler_question_list_txt;
      RecyclerView recyclerQuestionListTxt = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuestionListTxt == null) {
        break missingId;
      }

      id = R.id.rl_working_instruction_txt_left;
      RelativeLayout rlWorkingInstructionTxtLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkingInstructionTxtLeft == null) {
        break missingId;
      }

      id = R.id.rl_working_instruction_txt_right;
      RelativeLayout rlWorkingInstructionTxtRight = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkingInstructionTxtRight == null) {
        break missingId;
      }

      id = R.id.tv_question_list_change;
      TextView tvQuestionListChange = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionListChange == null) {
        break missingId;
      }

      id = R.id.tv_working_instruction_task_question_list_time;
      TextView tvWorkingInstructionTaskQuestionListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingInstructionTaskQuestionListTime == null) {
        break missingId;
      }

      id = R.id.tv_working_instruction_time_txt_right;
      TextView tvWorkingInstructionTimeTxtRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingInstructionTimeTxtRight == null) {
        break missingId;
      }

      id = R.id.tv_working_instruction_txt_left;
      TextView tvWorkingInstructionTxtLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingInstructionTxtLeft == null) {
        break missingId;
      }

      id = R.id.tv_working_instruction_txt_right;
      TextView tvWorkingInstructionTxtRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingInstructionTxtRight == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // after all sixteen lookups have already passed.
      return new RecyclerItemWorkingInstructionContentListItemBinding((LinearLayout) rootView,
          llQuestionCategoryList, llQuestionCategoryListBusiness, llQuestionListTxt,
          llTaskQuestionList, recyclerQuestionCategoryList, recyclerQuestionCategoryListBusiness,
          recyclerQuestionList, recyclerQuestionListBusiness, recyclerQuestionListTxt,
          rlWorkingInstructionTxtLeft, rlWorkingInstructionTxtRight, tvQuestionListChange,
          tvWorkingInstructionTaskQuestionListTime, tvWorkingInstructionTimeTxtRight,
          tvWorkingInstructionTxtLeft, tvWorkingInstructionTxtRight);
    }
    // For example, a missing tv_question_list_change yields a message ending in a resource name of
    // the form package:id/tv_question_list_change.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
