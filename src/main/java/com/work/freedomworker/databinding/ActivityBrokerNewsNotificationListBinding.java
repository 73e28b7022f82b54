/*
 * Binds the notification list layout, a LinearLayout root with five required children, so callers
 * get typed fields instead of repeated view lookups. The inflate overloads feed bind, which checks
 * every id before the private constructor runs, so all fields are non-null once an instance
 * exists.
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

public final class ActivityBrokerNewsNotificationListBinding implements ViewBinding {
  /**
   * The View given to bind, cast to LinearLayout and returned unchanged by getRoot.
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
   * Private, so instances exist only after bind has found all five children.
   */
  private ActivityBrokerNewsNotificationListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBrokerNewsNotificationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerNewsNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when requested, attaching is done by addView after inflation,
    // and parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_broker_news_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerNewsNotificationListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // With iv_goback and rl_title both absent, iv_goback is reported, because it is checked
      // first.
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

      // Runs only when all five lookups succeeded; arguments follow the constructor's parameter
      // order.
      return new ActivityBrokerNewsNotificationListBinding((LinearLayout) rootView, ivGoback,
          llNotification, llNotificationList, llNotificationNothing, rlTitle);
    }
    // Resolves the id of the first missing view into its full name, for example
    // com.work.freedomworker:id/ll_notification_list, before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
