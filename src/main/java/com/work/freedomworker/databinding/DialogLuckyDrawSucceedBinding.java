/*
 * Binds the dialog_lucky_draw_succeed layout: a LinearLayout root, the ImageView under
 * ivbtn_dialog_close, and two TextViews under tv_prize and tv_toprize. Both inflate overloads end
 * in bind, which checks these views in that order. bind returns the holder only when all three
 * exist; otherwise the first missing id is named in the NullPointerException it throws.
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

public final class DialogLuckyDrawSucceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivbtnDialogClose;

  /**
   * tvPrize and tvToprize have the same type, so only their ids keep them apart; a layout that
   * swapped the two ids would swap these references without any error.
   */
  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvToprize;

  private DialogLuckyDrawSucceedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivbtnDialogClose, @NonNull TextView tvPrize,
      @NonNull TextView tvToprize) {
    this.rootView = rootView;
    this.ivbtnDialogClose = ivbtnDialogClose;
    this.tvPrize = tvPrize;
    this.tvToprize = tvToprize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lucky_draw_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawSucceedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivbtn_dialog_close;
      ImageView ivbtnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivbtnDialogClose == null) {
        break missingId;
      }

      // Reached only after ivbtn_dialog_close was found; a miss here leaves id as R.id.tv_prize
      // for the message.
      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_toprize;
      TextView tvToprize = ViewBindings.findChildViewById(rootView, id);
      if (tvToprize == null) {
        break missingId;
      }

      return new DialogLuckyDrawSucceedBinding((LinearLayout) rootView, ivbtnDialogClose, tvPrize,
          tvToprize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
