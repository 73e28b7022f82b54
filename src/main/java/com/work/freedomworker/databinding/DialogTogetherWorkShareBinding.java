/*
 * Gives typed, final access to the dialog_together_work_share layout: a RelativeLayout root with
 * an ImageView, four LinearLayouts, a nested RelativeLayout and a TextView. A caller inflates or
 * binds once and then works only through the public fields; the class sets no listeners or content
 * itself. bind confirms all seven children before building the instance, so no field is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogTogetherWorkShareBinding implements ViewBinding {
  /**
   * getRoot hands this back typed as RelativeLayout, the type bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivbtnDialogClose;

  @NonNull
  public final LinearLayout llShareSave;

  @NonNull
  public final LinearLayout llShareWechat;

  @NonNull
  public final LinearLayout llShareWechatCircle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvShareCancel;

  private DialogTogetherWorkShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivbtnDialogClose, @NonNull LinearLayout llShareSave,
      @NonNull LinearLayout llShareWechat, @NonNull LinearLayout llShareWechatCircle,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvShareCancel) {
    this.rootView = rootView;
    this.ivbtnDialogClose = ivbtnDialogClose;
    this.llShareSave = llShareSave;
    this.llShareWechat = llShareWechat;
    this.llShareWechatCircle = llShareWechatCircle;
    this.llTitle = llTitle;
    this.rlTitle = rlTitle;
    this.tvShareCancel = tvShareCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static DialogTogetherWorkShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTogetherWorkShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than a parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.dialog_together_work_share, parent, false);
    // If attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTogetherWorkShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are looked up in field order, ivbtn_dialog_close first and tv_share_cancel last; only
    // the first absent one is reported.
    missingId: {
      id = R.id.ivbtn_dialog_close;
      ImageView ivbtnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivbtnDialogClose == null) {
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

      // ll_title and rl_title are separate ids, so each must exist in the layout for binding to
      // succeed.
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_cancel;
      TextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancel == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, otherwise ClassCastException is thrown after every
      // child was found.
      return new DialogTogetherWorkShareBinding((RelativeLayout) rootView, ivbtnDialogClose,
          llShareSave, llShareWechat, llShareWechatCircle, llTitle, rlTitle, tvShareCancel);
    }
    // Example: with ll_share_wechat absent, id holds R.id.ll_share_wechat, giving a message ending
    // in package:id/ll_share_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
