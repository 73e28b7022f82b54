/*
 * Gives typed access to the views of R.layout.broker_news_fragment, whose root is a LinearLayout.
 * Either inflate overload ends in bind, which resolves twenty-one required children by ID and
 * throws on the first one missing. These include RecyclerView lists and SmartRefreshLayout
 * containers with ClassicsFooter footers from the SmartRefresh library. The private constructor
 * runs only after all lookups succeed, so every public field is non-null for the life of the
 * instance. The binding holds references only and sets no adapters, listeners or visibility.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.work.freedomworker.R;

/**
 * Holds no state beyond view references, so each newly inflated tree needs a fresh binding. An old
 * instance kept after reinflation would still point at the previous views.
 */
public final class BrokerNewsFragmentBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the root to that type. getRoot returns it with the
   * narrowed type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires a ClassicsFooter, or a subclass of it, at both R.id.classicsfooter_dynamic and
   * R.id.classicsfooter_message. Any other view class at those IDs fails with ClassCastException
   * inside bind.
   */
  @NonNull
  public final ClassicsFooter classicsfooterDynamic;

  @NonNull
  public final ClassicsFooter classicsfooterMessage;

  @NonNull
  public final ImageView ivInteractMessage;

  @NonNull
  public final ImageView ivSystemNotification;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout llDynamicList;

  @NonNull
  public final LinearLayout llDynamicNothing;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMessageList;

  @NonNull
  public final LinearLayout llMessageNothing;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llNotificationList;

  @NonNull
  public final LinearLayout llNotificationNothing;

  /**
   * The RecyclerView fields are only looked up; bind attaches no adapter or layout manager. The
   * caller must supply both before any items show.
   */
  @NonNull
  public final RecyclerView recyclerDynamicList;

  @NonNull
  public final RecyclerView recyclerMessageList;

  @NonNull
  public final RelativeLayout rlInteractMessage;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * bind stores the view at this ID in a SmartRefreshLayout variable, so a plain layout placed
   * there fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshDynamic;

  @NonNull
  public final SmartRefreshLayout smartrefreshMessage;

  @NonNull
  public final TextView tvInteractMessage;

  @NonNull
  public final TextView tvSystemNotification;

  /**
   * Private, so instances come only from bind after its null checks. The many parameters share a
   * few types, so bind's call must keep this exact order. A swapped pair of LinearLayouts, for
   * instance, would compile yet attach the wrong views to the fields.
   */
  private BrokerNewsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter classicsfooterDynamic, @NonNull ClassicsFooter classicsfooterMessage,
      @NonNull ImageView ivInteractMessage, @NonNull ImageView ivSystemNotification,
      @NonNull LinearLayout llDynamic, @NonNull LinearLayout llDynamicList,
      @NonNull LinearLayout llDynamicNothing, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llMessageList, @NonNull LinearLayout llMessageNothing,
      @NonNull LinearLayout llNotification, @NonNull LinearLayout llNotificationList,
      @NonNull LinearLayout llNotificationNothing, @NonNull RecyclerView recyclerDynamicList,
      @NonNull RecyclerView recyclerMessageList, @NonNull RelativeLayout rlInteractMessage,
      @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout smartrefreshDynamic,
      @NonNull SmartRefreshLayout smartrefreshMessage, @NonNull TextView tvInteractMessage,
      @NonNull TextView tvSystemNotification) {
    this.rootView = rootView;
    this.classicsfooterDynamic = classicsfooterDynamic;
    this.classicsfooterMessage = classicsfooterMessage;
    this.ivInteractMessage = ivInteractMessage;
    this.ivSystemNotification = ivSystemNotification;
    this.llDynamic = llDynamic;
    this.llDynamicList = llDynamicList;
    this.llDynamicNothing = llDynamicNothing;
    this.llMessage = llMessage;
    this.llMessageList = llMessageList;
    this.llMessageNothing = llMessageNothing;
    this.llNotification = llNotification;
    this.llNotificationList = llNotificationList;
    this.llNotificationNothing = llNotificationNothing;
    this.recyclerDynamicList = recyclerDynamicList;
    this.recyclerMessageList = recyclerMessageList;
    this.rlInteractMessage = rlInteractMessage;
    this.rlTitle = rlTitle;
    this.smartrefreshDynamic = smartrefreshDynamic;
    this.smartrefreshMessage = smartrefreshMessage;
    this.tvInteractMessage = tvInteractMessage;
    this.tvSystemNotification = tvSystemNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout root itself, the view to add to a container when the whole layout is to
    // be shown.
    return rootView;
  }

  @NonNull
  public static BrokerNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. Layout parameters declared on the root in XML are not
    // applied against any container in this case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root rather than the
    // parent, which is what bind needs. The parent argument still lets the inflater build matching
    // layout parameters.
    View root = inflater.inflate(R.layout.broker_news_fragment, parent, false);
    // This branch needs a non-null parent because addView is invoked on it directly. Passing null
    // together with true fails here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerNewsFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Every failed check breaks out of this labeled block with id set to the ID that was not
    // found. The block otherwise ends in a return, so reaching the code after it always means a
    // lookup failed.
    missingId: {
      // Lookups run in alphabetical order of resource name. If both ll_message and
      // tv_interact_message were absent, ll_message would be checked first and reported.
      id = R.id.classicsfooter_dynamic;
      ClassicsFooter classicsfooterDynamic = ViewBindings.findChildViewById(rootView, id);
      if (classicsfooterDynamic == null) {
        break missingId;
      }

      id = R.id.classicsfooter_message;
      ClassicsFooter classicsfooterMessage = ViewBindings.findChildViewById(rootView, id);
      if (classicsfooterMessage == null) {
        break missingId;
      }

      id = R.id.iv_interact_message;
      ImageView ivInteractMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivInteractMessage == null) {
        break missingId;
      }

      id = R.id.iv_system_notification;
      ImageView ivSystemNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemNotification == null) {
        break missingId;
      }

      id = R.id.ll_dynamic;
      LinearLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_list;
      LinearLayout llDynamicList = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicList == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_nothing;
      LinearLayout llDynamicNothing = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicNothing == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_message_list;
      LinearLayout llMessageList = ViewBindings.findChildViewById(rootView, id);
      if (llMessageList == null) {
        break missingId;
      }

      id = R.id.ll_message_nothing;
      LinearLayout llMessageNothing = ViewBindings.findChildViewById(rootView, id);
      if (llMessageNothing == null) {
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

      id = R.id.recycler_dynamic_list;
      RecyclerView recyclerDynamicList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDynamicList == null) {
        break missingId;
      }

      id = R.id.recycler_message_list;
      RecyclerView recyclerMessageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessageList == null) {
        break missingId;
      }

      id = R.id.rl_interact_message;
      RelativeLayout rlInteractMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlInteractMessage == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smartrefresh_dynamic;
      SmartRefreshLayout smartrefreshDynamic = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshDynamic == null) {
        break missingId;
      }

      id = R.id.smartrefresh_message;
      SmartRefreshLayout smartrefreshMessage = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshMessage == null) {
        break missingId;
      }

      id = R.id.tv_interact_message;
      TextView tvInteractMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractMessage == null) {
        break missingId;
      }

      id = R.id.tv_system_notification;
      TextView tvSystemNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemNotification == null) {
        break missingId;
      }

      // Reached only after all twenty-one children were found. The cast still throws
      // ClassCastException if the view passed to bind is not a LinearLayout.
      return new BrokerNewsFragmentBinding((LinearLayout) rootView, classicsfooterDynamic,
          classicsfooterMessage, ivInteractMessage, ivSystemNotification, llDynamic, llDynamicList,
          llDynamicNothing, llMessage, llMessageList, llMessageNothing, llNotification,
          llNotificationList, llNotificationNothing, recyclerDynamicList, recyclerMessageList,
          rlInteractMessage, rlTitle, smartrefreshDynamic, smartrefreshMessage, tvInteractMessage,
          tvSystemNotification);
    }
    // Converts the numeric id left over from the failed lookup into its readable
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at once, at inflate or bind time, instead of as a null field used
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
