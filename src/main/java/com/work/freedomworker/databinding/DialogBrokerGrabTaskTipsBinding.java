/*
 * Gives typed access to the ten views of the dialog_broker_grab_task_tips layout: two ImageViews,
 * a LinearLayout and seven TextViews under a LinearLayout root. inflate creates the tree and bind
 * resolves each id in turn, returning a binding only when every one is found. Because the fields
 * are final and checked before construction, callers can use any of them without a null check. A
 * layout edit that removes or renames one of these ids surfaces as a NullPointerException from
 * bind at runtime, not as a null field later.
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

public final class DialogBrokerGrabTaskTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlatformAuthentication;

  @NonNull
  public final ImageView ivbtnDialogClose;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final TextView tvPoster;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTaskCompany;

  @NonNull
  public final TextView tvTaskDistance;

  @NonNull
  public final TextView tvTaskSalary;

  @NonNull
  public final TextView tvTaskSalaryUnit;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Private and only reached from bind, which guarantees all eleven arguments are non-null before
   * they are stored.
   */
  private DialogBrokerGrabTaskTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlatformAuthentication, @NonNull ImageView ivbtnDialogClose,
      @NonNull LinearLayout llDistance, @NonNull TextView tvPoster, @NonNull TextView tvShare,
      @NonNull TextView tvTaskCompany, @NonNull TextView tvTaskDistance,
      @NonNull TextView tvTaskSalary, @NonNull TextView tvTaskSalaryUnit,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivPlatformAuthentication = ivPlatformAuthentication;
    this.ivbtnDialogClose = ivbtnDialogClose;
    this.llDistance = llDistance;
    this.tvPoster = tvPoster;
    this.tvShare = tvShare;
    this.tvTaskCompany = tvTaskCompany;
    this.tvTaskDistance = tvTaskDistance;
    this.tvTaskSalary = tvTaskSalary;
    this.tvTaskSalaryUnit = tvTaskSalaryUnit;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrokerGrabTaskTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrokerGrabTaskTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; the view is attached separately
    // below, and only on request, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_broker_grab_task_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrokerGrabTaskTipsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ten lookups run top to bottom and stop at the first miss. For example, if ll_distance
      // and tv_share are both absent, the first two lookups succeed, the third sets id to
      // R.id.ll_distance and breaks, and tv_share is never checked.
      id = R.id.iv_platform_authentication;
      ImageView ivPlatformAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformAuthentication == null) {
        break missingId;
      }

      id = R.id.ivbtn_dialog_close;
      ImageView ivbtnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivbtnDialogClose == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.tv_poster;
      TextView tvPoster = ViewBindings.findChildViewById(rootView, id);
      if (tvPoster == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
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

      id = R.id.tv_task_salary;
      TextView tvTaskSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSalary == null) {
        break missingId;
      }

      id = R.id.tv_task_salary_unit;
      TextView tvTaskSalaryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSalaryUnit == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; a layout whose root is some other
      // view type throws a ClassCastException here.
      return new DialogBrokerGrabTaskTipsBinding((LinearLayout) rootView, ivPlatformAuthentication,
          ivbtnDialogClose, llDistance, tvPoster, tvShare, tvTaskCompany, tvTaskDistance,
          tvTaskSalary, tvTaskSalaryUnit, tvTaskTitle);
    }
    // The resource name has the form package:id/entry, so a missing tv_poster is reported by name,
    // not by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
