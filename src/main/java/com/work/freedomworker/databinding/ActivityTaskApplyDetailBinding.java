/*
 * Wraps the activity_task_apply_detail layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Control enters through inflate or bind. Inflate builds
 * the view tree from the layout resource, optionally adds it to a parent, and hands it to bind.
 * Bind finds each required child by id in a fixed order and only then calls the private
 * constructor. Once built, the object holds no other state, and getRoot returns the outermost
 * RelativeLayout it was bound from. A tree lacking any required id makes bind throw rather than
 * return a partly filled object.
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
import com.work.freedomworker.view.CustomrogressBar;
import com.work.freedomworker.view.RoundImageView;

/**
 * Implementing ViewBinding lets code that only knows the interface, such as shared activity
 * helpers, still call getRoot on this type.
 */
public final class ActivityTaskApplyDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot swap the root after binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final RoundImageView ivTaskDetailBusinessHeadportrait;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTaskDetailAddress;

  @NonNull
  public final LinearLayout llTaskDetailConfirm;

  @NonNull
  public final LinearLayout llTaskDetailShareEarn;

  /**
   * Both progress bars are found by the same generic lookup as the other views. If the view with
   * that id is some other class, the implicit cast at the assignment in bind throws
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final CustomrogressBar pbTaskDetailScheduleAlready;

  @NonNull
  public final CustomrogressBar pbTaskDetailScheduleEmploy;

  /**
   * The binding sets no adapter or layout manager on these two lists; they are held exactly as
   * inflated, and whoever uses the binding must configure them before they show rows.
   */
  @NonNull
  public final RecyclerView recyclerTaskDetailBroker;

  @NonNull
  public final RecyclerView recyclerTaskDetailTimer;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTaskDetailBusinessAddress;

  @NonNull
  public final TextView tvTaskDetailBusinessName;

  @NonNull
  public final TextView tvTaskDetailConfirm;

  @NonNull
  public final TextView tvTaskDetailContent;

  @NonNull
  public final TextView tvTaskDetailHealthcard;

  @NonNull
  public final TextView tvTaskDetailPosition;

  @NonNull
  public final TextView tvTaskDetailSafetytips;

  @NonNull
  public final TextView tvTaskDetailSalary;

  @NonNull
  public final TextView tvTaskDetailScheduleAlready;

  @NonNull
  public final TextView tvTaskDetailScheduleEmploy;

  @NonNull
  public final TextView tvTaskDetailSex;

  @NonNull
  public final TextView tvTaskDetailShareEarn;

  @NonNull
  public final TextView tvTaskDetailStatus;

  @NonNull
  public final TextView tvTaskDetailStudentcard;

  @NonNull
  public final TextView tvTaskDetailTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup succeeded; every public field is therefore non-null for the object's whole life.
   */
  private ActivityTaskApplyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoback, @NonNull RoundImageView ivTaskDetailBusinessHeadportrait,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTaskDetailAddress,
      @NonNull LinearLayout llTaskDetailConfirm, @NonNull LinearLayout llTaskDetailShareEarn,
      @NonNull CustomrogressBar pbTaskDetailScheduleAlready,
      @NonNull CustomrogressBar pbTaskDetailScheduleEmploy,
      @NonNull RecyclerView recyclerTaskDetailBroker, @NonNull RecyclerView recyclerTaskDetailTimer,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTaskDetailBusinessAddress,
      @NonNull TextView tvTaskDetailBusinessName, @NonNull TextView tvTaskDetailConfirm,
      @NonNull TextView tvTaskDetailContent, @NonNull TextView tvTaskDetailHealthcard,
      @NonNull TextView tvTaskDetailPosition, @NonNull TextView tvTaskDetailSafetytips,
      @NonNull TextView tvTaskDetailSalary, @NonNull TextView tvTaskDetailScheduleAlready,
      @NonNull TextView tvTaskDetailScheduleEmploy, @NonNull TextView tvTaskDetailSex,
      @NonNull TextView tvTaskDetailShareEarn, @NonNull TextView tvTaskDetailStatus,
      @NonNull TextView tvTaskDetailStudentcard, @NonNull TextView tvTaskDetailTitle) {
    // Pure field assignment with no view calls, so the order of these lines has no effect.
    this.rootView = rootView;
    this.ivGoback = ivGoback;
    this.ivTaskDetailBusinessHeadportrait = ivTaskDetailBusinessHeadportrait;
    this.llBottom = llBottom;
    this.llTaskDetailAddress = llTaskDetailAddress;
    this.llTaskDetailConfirm = llTaskDetailConfirm;
    this.llTaskDetailShareEarn = llTaskDetailShareEarn;
    this.pbTaskDetailScheduleAlready = pbTaskDetailScheduleAlready;
    this.pbTaskDetailScheduleEmploy = pbTaskDetailScheduleEmploy;
    this.recyclerTaskDetailBroker = recyclerTaskDetailBroker;
    this.recyclerTaskDetailTimer = recyclerTaskDetailTimer;
    this.rlTitle = rlTitle;
    this.tvTaskDetailBusinessAddress = tvTaskDetailBusinessAddress;
    this.tvTaskDetailBusinessName = tvTaskDetailBusinessName;
    this.tvTaskDetailConfirm = tvTaskDetailConfirm;
    this.tvTaskDetailContent = tvTaskDetailContent;
    this.tvTaskDetailHealthcard = tvTaskDetailHealthcard;
    this.tvTaskDetailPosition = tvTaskDetailPosition;
    this.tvTaskDetailSafetytips = tvTaskDetailSafetytips;
    this.tvTaskDetailSalary = tvTaskDetailSalary;
    this.tvTaskDetailScheduleAlready = tvTaskDetailScheduleAlready;
    this.tvTaskDetailScheduleEmploy = tvTaskDetailScheduleEmploy;
    this.tvTaskDetailSex = tvTaskDetailSex;
    this.tvTaskDetailShareEarn = tvTaskDetailShareEarn;
    this.tvTaskDetailStatus = tvTaskDetailStatus;
    this.tvTaskDetailStudentcard = tvTaskDetailStudentcard;
    this.tvTaskDetailTitle = tvTaskDetailTitle;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, letting callers use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. With a null parent, LayoutInflater cannot build
    // layout params for the root, so its layout_ attributes are not applied until the caller adds
    // it somewhere, for example through setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used during inflation only to create correctly typed layout params for
   * the root, even when attachToParent is false.
   */
  @NonNull
  public static ActivityTaskApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so inflate returns the layout's own root rather than the
    // parent. Bind needs that root both to search from and to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_task_apply_detail, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation finishes, so the parent receives the fully built
      // root as one new child.
      parent.addView(root);
    }
    // Every inflate path ends in bind, so inflated and externally supplied trees get the same
    // all-or-nothing checks.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskApplyDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    // A labeled block rather than a loop: any break skips the return at the end and falls through
    // to the exception, while reaching the end of the block means all views were found.
    missingId: {
      // The id is stored before each lookup so that, when the lookup fails, the variable still
      // names the view that was missing.
      id = R.id.iv_goback;
      // The search covers rootView's descendants, so a view nested several layouts deep is still
      // found. Lookups run top to bottom, and only the first missing id is reported even if
      // several are absent.
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.iv_task_detail_business_headportrait;
      // The declared type here is the custom image class. A plain ImageView with this id in the
      // layout would fail the implicit cast and throw, not fall back to the parent type.
      RoundImageView ivTaskDetailBusinessHeadportrait = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskDetailBusinessHeadportrait == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_task_detail_address;
      LinearLayout llTaskDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (llTaskDetailAddress == null) {
        break missingId;
      }

      id = R.id.ll_task_detail_confirm;
      LinearLayout llTaskDetailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llTaskDetailConfirm == null) {
        break missingId;
      }

      id = R.id.ll_task_detail_share_earn;
      LinearLayout llTaskDetailShareEarn = ViewBindings.findChildViewById(rootView, id);
      if (llTaskDetailShareEarn == null) {
        break missingId;
      }

      id = R.id.pb_task_detail_schedule_already;
      // These progress-bar lookups follow the same pattern as the views above; a null result means
      // the id is absent from this tree, and nothing is retried.
      CustomrogressBar pbTaskDetailScheduleAlready = ViewBindings.findChildViewById(rootView, id);
      if (pbTaskDetailScheduleAlready == null) {
        break missingId;
      }

      id = R.id.pb_task_detail_schedule_employ;
      CustomrogressBar pbTaskDetailScheduleEmploy = ViewBindings.findChildViewById(rootView, id);
      if (pbTaskDetailScheduleEmploy == null) {
        break missingId;
      }

      id = R.id.recycler_task_detail_broker;
      RecyclerView recyclerTaskDetailBroker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaskDetailBroker == null) {
        break missingId;
      }

      id = R.id.recycler_task_detail_timer;
      RecyclerView recyclerTaskDetailTimer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaskDetailTimer == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_business_address;
      TextView tvTaskDetailBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailBusinessAddress == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_business_name;
      TextView tvTaskDetailBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_confirm;
      TextView tvTaskDetailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailConfirm == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_content;
      TextView tvTaskDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_healthcard;
      TextView tvTaskDetailHealthcard = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailHealthcard == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_position;
      TextView tvTaskDetailPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailPosition == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_safetytips;
      TextView tvTaskDetailSafetytips = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailSafetytips == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_salary;
      TextView tvTaskDetailSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailSalary == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_schedule_already;
      TextView tvTaskDetailScheduleAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailScheduleAlready == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_schedule_employ;
      TextView tvTaskDetailScheduleEmploy = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailScheduleEmploy == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_sex;
      TextView tvTaskDetailSex = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailSex == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_share_earn;
      TextView tvTaskDetailShareEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailShareEarn == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_status;
      TextView tvTaskDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_studentcard;
      TextView tvTaskDetailStudentcard = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailStudentcard == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_title;
      TextView tvTaskDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailTitle == null) {
        break missingId;
      }

      // The cast of rootView runs only after every child was found. A tree whose outer element is
      // not a RelativeLayout therefore passes all the lookups and then throws ClassCastException
      // here.
      return new ActivityTaskApplyDetailBinding((RelativeLayout) rootView, ivGoback,
          ivTaskDetailBusinessHeadportrait, llBottom, llTaskDetailAddress, llTaskDetailConfirm,
          llTaskDetailShareEarn, pbTaskDetailScheduleAlready, pbTaskDetailScheduleEmploy,
          recyclerTaskDetailBroker, recyclerTaskDetailTimer, rlTitle, tvTaskDetailBusinessAddress,
          tvTaskDetailBusinessName, tvTaskDetailConfirm, tvTaskDetailContent, tvTaskDetailHealthcard,
          tvTaskDetailPosition, tvTaskDetailSafetytips, tvTaskDetailSalary,
          tvTaskDetailScheduleAlready, tvTaskDetailScheduleEmploy, tvTaskDetailSex,
          tvTaskDetailShareEarn, tvTaskDetailStatus, tvTaskDetailStudentcard, tvTaskDetailTitle);
    }
    // Turns the numeric id into its full resource name, package:type/entry. For example, a layout
    // lacking tv_task_detail_sex yields a message ending in id/tv_task_detail_sex, which is easier
    // to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown on purpose, signalling a required view that resolved to null.
    // The exception carries the readable name from the line above in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
