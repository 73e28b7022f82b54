/*
 * Holds typed references to the twenty-five required child views of the activity_task_filtrate
 * layout, so callers use fields instead of repeated id lookups. An instance comes from inflate,
 * which builds the layout and passes its root to bind, or from bind called on a view tree that
 * already exists. bind looks up every id in a fixed order and calls the private constructor only
 * after all of them are found, so every public field on an instance is set. If any lookup fails,
 * no instance is made and a NullPointerException names the first missing id.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.work.freedomworker.R;

public final class ActivityTaskFiltrateBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and reached through getRoot, while the children below
   * are exposed as public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so a binding keeps pointing
   * at the same views for its whole life; to show a fresh tree, make a new binding.
   */
  @NonNull
  public final Button btnDialogFiltrateConfirm;

  @NonNull
  public final Button btnDialogFiltrateReset;

  @NonNull
  public final EditText etTask;

  @NonNull
  public final ImageView ivFiltrateArea;

  @NonNull
  public final ImageView ivFiltrateCity;

  @NonNull
  public final ImageView ivFiltrateClose;

  @NonNull
  public final ImageView ivFiltrateEnddate;

  @NonNull
  public final ImageView ivFiltrateProvince;

  @NonNull
  public final ImageView ivFiltrateStartdate;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llTaskFiltrateInfo;

  @NonNull
  public final RecyclerView recyclerDialogFiltrateType;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvFiltrateArea;

  @NonNull
  public final TextView tvFiltrateCity;

  @NonNull
  public final TextView tvFiltrateConduct;

  @NonNull
  public final TextView tvFiltrateEnddate;

  @NonNull
  public final TextView tvFiltrateOver;

  @NonNull
  public final TextView tvFiltrateProvince;

  @NonNull
  public final TextView tvFiltrateStartdate;

  @NonNull
  public final TextView tvFiltrateStop;

  @NonNull
  public final TextView tvFiltrateThreeday;

  @NonNull
  public final TextView tvFiltrateToday;

  @NonNull
  public final TextView tvFiltrateWeek;

  /**
   * Private so that bind is the only caller; it stores each argument as given with no checks of
   * its own, relying on bind having found every view first.
   */
  private ActivityTaskFiltrateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDialogFiltrateConfirm, @NonNull Button btnDialogFiltrateReset,
      @NonNull EditText etTask, @NonNull ImageView ivFiltrateArea,
      @NonNull ImageView ivFiltrateCity, @NonNull ImageView ivFiltrateClose,
      @NonNull ImageView ivFiltrateEnddate, @NonNull ImageView ivFiltrateProvince,
      @NonNull ImageView ivFiltrateStartdate, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llTaskFiltrateInfo,
      @NonNull RecyclerView recyclerDialogFiltrateType, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvFiltrateArea, @NonNull TextView tvFiltrateCity,
      @NonNull TextView tvFiltrateConduct, @NonNull TextView tvFiltrateEnddate,
      @NonNull TextView tvFiltrateOver, @NonNull TextView tvFiltrateProvince,
      @NonNull TextView tvFiltrateStartdate, @NonNull TextView tvFiltrateStop,
      @NonNull TextView tvFiltrateThreeday, @NonNull TextView tvFiltrateToday,
      @NonNull TextView tvFiltrateWeek) {
    this.rootView = rootView;
    this.btnDialogFiltrateConfirm = btnDialogFiltrateConfirm;
    this.btnDialogFiltrateReset = btnDialogFiltrateReset;
    this.etTask = etTask;
    this.ivFiltrateArea = ivFiltrateArea;
    this.ivFiltrateCity = ivFiltrateCity;
    this.ivFiltrateClose = ivFiltrateClose;
    this.ivFiltrateEnddate = ivFiltrateEnddate;
    this.ivFiltrateProvince = ivFiltrateProvince;
    this.ivFiltrateStartdate = ivFiltrateStartdate;
    this.llButton = llButton;
    this.llEdit = llEdit;
    this.llTaskFiltrateInfo = llTaskFiltrateInfo;
    this.recyclerDialogFiltrateType = recyclerDialogFiltrateType;
    this.rlTitle = rlTitle;
    this.tvFiltrateArea = tvFiltrateArea;
    this.tvFiltrateCity = tvFiltrateCity;
    this.tvFiltrateConduct = tvFiltrateConduct;
    this.tvFiltrateEnddate = tvFiltrateEnddate;
    this.tvFiltrateOver = tvFiltrateOver;
    this.tvFiltrateProvince = tvFiltrateProvince;
    this.tvFiltrateStartdate = tvFiltrateStartdate;
    this.tvFiltrateStop = tvFiltrateStop;
    this.tvFiltrateThreeday = tvFiltrateThreeday;
    this.tvFiltrateToday = tvFiltrateToday;
    this.tvFiltrateWeek = tvFiltrateWeek;
  }

  /**
   * Returns the same object that was passed to bind, narrowed to RelativeLayout by the cast made
   * there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityTaskFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater still uses parent to build the root's
    // layout params but returns the new root, not the parent; binding against the parent would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.activity_task_filtrate, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a RelativeLayout holding all the required ids, not
   * only on trees made by inflate.
   */
  @NonNull
  public static ActivityTaskFiltrateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The ids are checked in this order, so when several are absent the error reports the
      // earliest; for example, if et_task and tv_filtrate_week are both missing, the search stops
      // at et_task and never reaches tv_filtrate_week.
      id = R.id.btn_dialog_filtrate_confirm;
      // findChildViewById searches under rootView and returns null when nothing carries the id; a
      // view that has the id but is not a Button fails the implied cast with ClassCastException
      // instead.
      Button btnDialogFiltrateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogFiltrateConfirm == null) {
        break missingId;
      }

      id = R.id.btn_dialog_filtrate_reset;
      Button btnDialogFiltrateReset = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogFiltrateReset == null) {
        break missingId;
      }

      id = R.id.et_task;
      EditText etTask = ViewBindings.findChildViewById(rootView, id);
      if (etTask == null) {
        break missingId;
      }

      id = R.id.iv_filtrate_area;
      ImageView ivFiltrateArea = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrateArea == null) {
        break missingId;
      }

      id = R.id.iv_filtrate_city;
      ImageView ivFiltrateCity = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrateCity == null) {
        break missingId;
      }

      id = R.id.iv_filtrate_close;
      ImageView ivFiltrateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrateClose == null) {
        break missingId;
      }

      id = R.id.iv_filtrate_enddate;
      ImageView ivFiltrateEnddate = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrateEnddate == null) {
        break missingId;
      }

      id = R.id.iv_filtrate_province;
      ImageView ivFiltrateProvince = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrateProvince == null) {
        break missingId;
      }

      id = R.id.iv_filtrate_startdate;
      ImageView ivFiltrateStartdate = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrateStartdate == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_task_filtrate_info;
      LinearLayout llTaskFiltrateInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTaskFiltrateInfo == null) {
        break missingId;
      }

      id = R.id.recycler_dialog_filtrate_type;
      RecyclerView recyclerDialogFiltrateType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDialogFiltrateType == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_area;
      TextView tvFiltrateArea = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateArea == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_city;
      TextView tvFiltrateCity = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateCity == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_conduct;
      TextView tvFiltrateConduct = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateConduct == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_enddate;
      TextView tvFiltrateEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateEnddate == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_over;
      TextView tvFiltrateOver = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateOver == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_province;
      TextView tvFiltrateProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateProvince == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_startdate;
      TextView tvFiltrateStartdate = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateStartdate == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_stop;
      TextView tvFiltrateStop = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateStop == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_threeday;
      TextView tvFiltrateThreeday = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateThreeday == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_today;
      TextView tvFiltrateToday = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateToday == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_week;
      TextView tvFiltrateWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateWeek == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of another type would
      // throw ClassCastException here, even though every child lookup succeeded.
      return new ActivityTaskFiltrateBinding((RelativeLayout) rootView, btnDialogFiltrateConfirm,
          btnDialogFiltrateReset, etTask, ivFiltrateArea, ivFiltrateCity, ivFiltrateClose,
          ivFiltrateEnddate, ivFiltrateProvince, ivFiltrateStartdate, llButton, llEdit,
          llTaskFiltrateInfo, recyclerDialogFiltrateType, rlTitle, tvFiltrateArea, tvFiltrateCity,
          tvFiltrateConduct, tvFiltrateEnddate, tvFiltrateOver, tvFiltrateProvince,
          tvFiltrateStartdate, tvFiltrateStop, tvFiltrateThreeday, tvFiltrateToday,
          tvFiltrateWeek);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into the package:type/entry form, ending in id/tv_filtrate_week
    // when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, so no caller ever sees a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
