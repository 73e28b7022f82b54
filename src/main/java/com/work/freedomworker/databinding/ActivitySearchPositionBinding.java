/*
 * Holds typed references to the views of the activity_search_position layout, so callers reach
 * them through fields instead of repeated lookups. Both inflate overloads inflate that layout and
 * pass the root to bind. bind looks up every required child by id and, if all are found, calls the
 * private constructor with them; if any is missing it throws a NullPointerException. The instance
 * keeps the root and each child in final fields, and getRoot returns that root for the caller to
 * show.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivitySearchPositionBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts it to RelativeLayout, so a layout whose root is
   * another type fails there with ClassCastException. It is reachable from outside only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClassicsFooter classicsfooter;

  @NonNull
  public final ClassicsFooter classicsfooterCompany;

  @NonNull
  public final EditText etSearchPositionKeyword;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final ImageView ivSearchPositionClear;

  /**
   * Typed only as View, so callers get no ImageView methods from this field without their own
   * cast. bind accepts any view class at this id.
   */
  @NonNull
  public final View ivSearchTypeCompany;

  /**
   * Also a plain View, for the same reason as ivSearchTypeCompany.
   */
  @NonNull
  public final View ivSearchTypePosition;

  @NonNull
  public final LinearLayout llClearAll;

  @NonNull
  public final LinearLayout llListNothing;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchRecord;

  @NonNull
  public final LinearLayout llSearchType;

  @NonNull
  public final LinearLayout llSmartrefreshListCompany;

  @NonNull
  public final LinearLayout llSmartrefreshListPosition;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerHot;

  @NonNull
  public final RecyclerView recyclerListCompany;

  @NonNull
  public final RecyclerView recyclerListPosition;

  @NonNull
  public final RelativeLayout rlSearchList;

  /**
   * A LinearLayout despite the rl prefix; the field type follows what bind looks up, not the name.
   */
  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartrefreshCompany;

  @NonNull
  public final SmartRefreshLayout smartrefreshPosition;

  @NonNull
  public final TextView tvSearchPosition;

  @NonNull
  public final TextView tvSearchTypeCompany;

  @NonNull
  public final TextView tvSearchTypePosition;

  private ActivitySearchPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull ClassicsFooter classicsfooter, @NonNull ClassicsFooter classicsfooterCompany,
      @NonNull EditText etSearchPositionKeyword, @NonNull ImageView ivGoback,
      @NonNull ImageView ivSearchPositionClear, @NonNull View ivSearchTypeCompany,
      @NonNull View ivSearchTypePosition, @NonNull LinearLayout llClearAll,
      @NonNull LinearLayout llListNothing, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchRecord, @NonNull LinearLayout llSearchType,
      @NonNull LinearLayout llSmartrefreshListCompany,
      @NonNull LinearLayout llSmartrefreshListPosition, @NonNull RecyclerView recyclerHistory,
      @NonNull RecyclerView recyclerHot, @NonNull RecyclerView recyclerListCompany,
      @NonNull RecyclerView recyclerListPosition, @NonNull RelativeLayout rlSearchList,
      @NonNull LinearLayout rlTitle, @NonNull SmartRefreshLayout smartrefreshCompany,
      @NonNull SmartRefreshLayout smartrefreshPosition, @NonNull TextView tvSearchPosition,
      @NonNull TextView tvSearchTypeCompany, @NonNull TextView tvSearchTypePosition) {
    this.rootView = rootView;
    this.classicsfooter = classicsfooter;
    this.classicsfooterCompany = classicsfooterCompany;
    this.etSearchPositionKeyword = etSearchPositionKeyword;
    this.ivGoback = ivGoback;
    this.ivSearchPositionClear = ivSearchPositionClear;
    this.ivSearchTypeCompany = ivSearchTypeCompany;
    this.ivSearchTypePosition = ivSearchTypePosition;
    this.llClearAll = llClearAll;
    this.llListNothing = llListNothing;
    this.llSearch = llSearch;
    this.llSearchRecord = llSearchRecord;
    this.llSearchType = llSearchType;
    this.llSmartrefreshListCompany = llSmartrefreshListCompany;
    this.llSmartrefreshListPosition = llSmartrefreshListPosition;
    this.recyclerHistory = recyclerHistory;
    this.recyclerHot = recyclerHot;
    this.recyclerListCompany = recyclerListCompany;
    this.recyclerListPosition = recyclerListPosition;
    this.rlSearchList = rlSearchList;
    this.rlTitle = rlTitle;
    this.smartrefreshCompany = smartrefreshCompany;
    this.smartrefreshPosition = smartrefreshPosition;
    this.tvSearchPosition = tvSearchPosition;
    this.tvSearchTypeCompany = tvSearchTypeCompany;
    this.tvSearchTypePosition = tvSearchTypePosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes are not applied. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // passed only so the root gets matching layout params. Attaching is done explicitly below, so
    // the returned view is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_search_position, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPositionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // The labeled block sends every failed lookup to one shared error path. id is assigned before
    // each lookup, so after a break it still holds the id that failed. For example, if both
    // et_search_position_keyword and recycler_hot are absent, the message names
    // et_search_position_keyword because it is checked earlier.
    missingId: {
      id = R.id.classicsfooter;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // the root itself is never matched. The result is cast to the variable's type, so a view of
      // the wrong class at this id throws ClassCastException instead of breaking out.
      ClassicsFooter classicsfooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsfooter == null) {
        break missingId;
      }

      id = R.id.classicsfooter_company;
      ClassicsFooter classicsfooterCompany = ViewBindings.findChildViewById(rootView, id);
      if (classicsfooterCompany == null) {
        break missingId;
      }

      id = R.id.et_search_position_keyword;
      EditText etSearchPositionKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etSearchPositionKeyword == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.iv_search_position_clear;
      ImageView ivSearchPositionClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchPositionClear == null) {
        break missingId;
      }

      id = R.id.iv_search_type_company;
      View ivSearchTypeCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTypeCompany == null) {
        break missingId;
      }

      id = R.id.iv_search_type_position;
      View ivSearchTypePosition = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTypePosition == null) {
        break missingId;
      }

      id = R.id.ll_clear_all;
      LinearLayout llClearAll = ViewBindings.findChildViewById(rootView, id);
      if (llClearAll == null) {
        break missingId;
      }

      id = R.id.ll_list_nothing;
      LinearLayout llListNothing = ViewBindings.findChildViewById(rootView, id);
      if (llListNothing == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_record;
      LinearLayout llSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (llSearchRecord == null) {
        break missingId;
      }

      id = R.id.ll_search_type;
      LinearLayout llSearchType = ViewBindings.findChildViewById(rootView, id);
      if (llSearchType == null) {
        break missingId;
      }

      id = R.id.ll_smartrefresh_list_company;
      LinearLayout llSmartrefreshListCompany = ViewBindings.findChildViewById(rootView, id);
      if (llSmartrefreshListCompany == null) {
        break missingId;
      }

      id = R.id.ll_smartrefresh_list_position;
      LinearLayout llSmartrefreshListPosition = ViewBindings.findChildViewById(rootView, id);
      if (llSmartrefreshListPosition == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recycler_hot;
      RecyclerView recyclerHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHot == null) {
        break missingId;
      }

      id = R.id.recycler_list_company;
      RecyclerView recyclerListCompany = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListCompany == null) {
        break missingId;
      }

      id = R.id.recycler_list_position;
      RecyclerView recyclerListPosition = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListPosition == null) {
        break missingId;
      }

      id = R.id.rl_search_list;
      RelativeLayout rlSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smartrefresh_company;
      SmartRefreshLayout smartrefreshCompany = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshCompany == null) {
        break missingId;
      }

      id = R.id.smartrefresh_position;
      SmartRefreshLayout smartrefreshPosition = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshPosition == null) {
        break missingId;
      }

      id = R.id.tv_search_position;
      TextView tvSearchPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPosition == null) {
        break missingId;
      }

      id = R.id.tv_search_type_company;
      TextView tvSearchTypeCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTypeCompany == null) {
        break missingId;
      }

      id = R.id.tv_search_type_position;
      TextView tvSearchTypePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTypePosition == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null. The root cast happens last, so a root
      // of the wrong type is reported only after every child was found.
      return new ActivitySearchPositionBinding((RelativeLayout) rootView, classicsfooter,
          classicsfooterCompany, etSearchPositionKeyword, ivGoback, ivSearchPositionClear,
          ivSearchTypeCompany, ivSearchTypePosition, llClearAll, llListNothing, llSearch,
          llSearchRecord, llSearchType, llSmartrefreshListCompany, llSmartrefreshListPosition,
          recyclerHistory, recyclerHot, recyclerListCompany, recyclerListPosition, rlSearchList,
          rlTitle, smartrefreshCompany, smartrefreshPosition, tvSearchPosition, tvSearchTypeCompany,
          tvSearchTypePosition);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view produces this exception rather than a partial binding, so
    // no field is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
