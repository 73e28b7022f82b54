/*
 * Binds the activity_news_notification_list layout, whose root is a LinearLayout, to five typed
 * child fields. inflate builds the tree and passes its root to bind. bind accepts the result only
 * when every id resolves, and otherwise throws with the first missing id's name.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class ActivityNewsNotificationListBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts it to LinearLayout, so another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llNotificationList;

  @NonNull
  public final LinearLayout llNotificationNothing;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Only bind calls this, after confirming none of the five views is null.
   */
  private ActivityNewsNotificationListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoback, @NonNull LinearLayout llNotification,
      @NonNull LinearLayout llNotificationList, @NonNull LinearLayout llNotificationNothing,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ivGoback = ivGoback;
    this.llNotification = llNotification;
    this.llNotificationList = llNotificationList;
    this.llNotificationNothing = llNotificationNothing;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout root; the parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.activity_news_notification_list, parent, false);
    // addView runs on the parent itself, which therefore must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsNotificationListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break here skips the return and reaches the throw, with id naming the lookup that failed;
    // for example, a missing ll_notification_list leaves id at R.id.ll_notification_list.
    missingId: {
      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.ll_notification_list;
      LinearLayout llNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationList == null) {
        break missingId;
      }

      id = R.id.ll_notification_nothing;
      LinearLayout llNotificationNothing = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationNothing == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      return new ActivityNewsNotificationListBinding((LinearLayout) rootView, ivGoback,
          llNotification, llNotificationList, llNotificationNothing, rlTitle);
    }
    // The numeric id is converted to its resource name so that the error text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
