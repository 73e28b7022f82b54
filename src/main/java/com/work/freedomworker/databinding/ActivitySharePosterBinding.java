/*
 * Holds typed references to the views of the activity_share_poster layout. inflate inflates that
 * layout and passes the root to bind, which fetches all nineteen required children by id in a
 * fixed order. If every child is found, bind builds the binding through the private constructor;
 * the first absent id ends the search with a NullPointerException naming it. getRoot then returns
 * the LinearLayout root that holds the whole tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;
import com.work.freedomworker.view.RoundImageView;

public final class ActivitySharePosterBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to LinearLayout, so a root of another type throws
   * ClassCastException once all children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareBusinessLogo;

  @NonNull
  public final ImageView ivShareLevel;

  @NonNull
  public final ImageView ivSharePoster;

  /**
   * Declared as the project's RoundImageView. The view at this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivShareQrcode;

  @NonNull
  public final LinearLayout llShareInfo;

  @NonNull
  public final LinearLayout llShareSave;

  @NonNull
  public final LinearLayout llShareWechat;

  @NonNull
  public final LinearLayout llShareWechatCircle;

  @NonNull
  public final TextView tvShareAddress;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final TextView tvShareLevel;

  @NonNull
  public final TextView tvSharePostername;

  @NonNull
  public final TextView tvShareSalary;

  @NonNull
  public final TextView tvShareSalaryUnit;

  @NonNull
  public final TextView tvShareUsername;

  @NonNull
  public final TextView tvShareUserphone;

  @NonNull
  public final TextView tvShareWelfareGrp;

  @NonNull
  public final TextView tvShareWorktime;

  @NonNull
  public final TextView tvShareWorktimeType;

  private ActivitySharePosterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShareBusinessLogo, @NonNull ImageView ivShareLevel,
      @NonNull ImageView ivSharePoster, @NonNull RoundImageView ivShareQrcode,
      @NonNull LinearLayout llShareInfo, @NonNull LinearLayout llShareSave,
      @NonNull LinearLayout llShareWechat, @NonNull LinearLayout llShareWechatCircle,
      @NonNull TextView tvShareAddress, @NonNull TextView tvShareCancel,
      @NonNull TextView tvShareLevel, @NonNull TextView tvSharePostername,
      @NonNull TextView tvShareSalary, @NonNull TextView tvShareSalaryUnit,
      @NonNull TextView tvShareUsername, @NonNull TextView tvShareUserphone,
      @NonNull TextView tvShareWelfareGrp, @NonNull TextView tvShareWorktime,
      @NonNull TextView tvShareWorktimeType) {
    this.rootView = rootView;
    this.ivShareBusinessLogo = ivShareBusinessLogo;
    this.ivShareLevel = ivShareLevel;
    this.ivSharePoster = ivSharePoster;
    this.ivShareQrcode = ivShareQrcode;
    this.llShareInfo = llShareInfo;
    this.llShareSave = llShareSave;
    this.llShareWechat = llShareWechat;
    this.llShareWechatCircle = llShareWechatCircle;
    this.tvShareAddress = tvShareAddress;
    this.tvShareCancel = tvShareCancel;
    this.tvShareLevel = tvShareLevel;
    this.tvSharePostername = tvSharePostername;
    this.tvShareSalary = tvShareSalary;
    this.tvShareSalaryUnit = tvShareSalaryUnit;
    this.tvShareUsername = tvShareUsername;
    this.tvShareUserphone = tvShareUserphone;
    this.tvShareWelfareGrp = tvShareWelfareGrp;
    this.tvShareWorktime = tvShareWorktime;
    this.tvShareWorktimeType = tvShareWorktimeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root's layout_ attributes have no parent to resolve
    // against and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never lets the inflater attach. Because of this,
    // root is always the layout's own root view, whatever attachToParent says.
    View root = inflater.inflate(R.layout.activity_share_poster, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing view throws while the root already sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySharePosterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each step stores the id first and then looks it up, so a break leaves id naming the view
    // that was not found. The error path below depends on that order.
    missingId: {
      id = R.id.iv_share_business_logo;
      // Returns null when no view under rootView has this id; rootView itself is not checked. A
      // view of an unexpected class here throws ClassCastException on assignment rather than
      // taking the break.
      ImageView ivShareBusinessLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBusinessLogo == null) {
        break missingId;
      }

      id = R.id.iv_share_level;
      ImageView ivShareLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLevel == null) {
        break missingId;
      }

      id = R.id.iv_share_poster;
      ImageView ivSharePoster = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePoster == null) {
        break missingId;
      }

      id = R.id.iv_share_qrcode;
      // Must resolve to a RoundImageView, the only project-defined view type this binding
      // requires.
      RoundImageView ivShareQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQrcode == null) {
        break missingId;
      }

      id = R.id.ll_share_info;
      LinearLayout llShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShareInfo == null) {
        break missingId;
      }

      id = R.id.ll_share_save;
      LinearLayout llShareSave = ViewBindings.findChildViewById(rootView, id);
      if (llShareSave == null) {
        break missingId;
      }

      id = R.id.ll_share_wechat;
      LinearLayout llShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechat == null) {
        break missingId;
      }

      id = R.id.ll_share_wechat_circle;
      LinearLayout llShareWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechatCircle == null) {
        break missingId;
      }

      id = R.id.tv_share_address;
      TextView tvShareAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAddress == null) {
        break missingId;
      }

      id = R.id.tv_share_cancel;
      TextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_level;
      TextView tvShareLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLevel == null) {
        break missingId;
      }

      id = R.id.tv_share_postername;
      TextView tvSharePostername = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePostername == null) {
        break missingId;
      }

      id = R.id.tv_share_salary;
      TextView tvShareSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSalary == null) {
        break missingId;
      }

      id = R.id.tv_share_salary_unit;
      TextView tvShareSalaryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSalaryUnit == null) {
        break missingId;
      }

      id = R.id.tv_share_username;
      TextView tvShareUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvShareUsername == null) {
        break missingId;
      }

      id = R.id.tv_share_userphone;
      TextView tvShareUserphone = ViewBindings.findChildViewById(rootView, id);
      if (tvShareUserphone == null) {
        break missingId;
      }

      id = R.id.tv_share_welfare_grp;
      TextView tvShareWelfareGrp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWelfareGrp == null) {
        break missingId;
      }

      id = R.id.tv_share_worktime;
      TextView tvShareWorktime = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWorktime == null) {
        break missingId;
      }

      id = R.id.tv_share_worktime_type;
      TextView tvShareWorktimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWorktimeType == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed. The LinearLayout cast of the root comes
      // last.
      return new ActivitySharePosterBinding((LinearLayout) rootView, ivShareBusinessLogo,
          ivShareLevel, ivSharePoster, ivShareQrcode, llShareInfo, llShareSave, llShareWechat,
          llShareWechatCircle, tvShareAddress, tvShareCancel, tvShareLevel, tvSharePostername,
          tvShareSalary, tvShareSalaryUnit, tvShareUsername, tvShareUserphone, tvShareWelfareGrp,
          tvShareWorktime, tvShareWorktimeType);
    }
    // Converts the numeric id into a readable package:type/entry name for the message. This throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
