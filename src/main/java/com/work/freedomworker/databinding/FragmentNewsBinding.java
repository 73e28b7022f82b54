/*
 * Binds the fragment_news layout to typed view references. The inflate overloads expand the layout
 * and pass its root to bind. bind looks up twenty-three child views by id in a fixed order, then
 * either builds an instance holding all of them or throws, naming the first id it could not find.
 * The root must be a LinearLayout because bind casts it before calling the private constructor.
 * Every reference is fixed at construction, so an instance reflects the view tree as it was when
 * bind ran and never queries it again.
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

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once an instance exists. bind returns only after all
   * twenty-three lookups succeed, so callers can use any field without a null check.
   */
  @NonNull
  public final ClassicsFooter classicsfooterDynamic;

  @NonNull
  public final ClassicsFooter classicsfooterMessage;

  @NonNull
  public final ImageView ivAttentionDynamic;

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

  @NonNull
  public final RecyclerView recyclerDynamicList;

  @NonNull
  public final RecyclerView recyclerMessageList;

  @NonNull
  public final RelativeLayout rlInteractMessage;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartrefreshDynamic;

  @NonNull
  public final SmartRefreshLayout smartrefreshMessage;

  @NonNull
  public final TextView tvAttentionDynamic;

  @NonNull
  public final TextView tvInteractMessage;

  @NonNull
  public final TextView tvSystemNotification;

  /**
   * Private, so an instance can only come from bind, either directly or through inflate. It stores
   * the arguments as given without checking them, relying on bind having already rejected any
   * null.
   */
  private FragmentNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter classicsfooterDynamic, @NonNull ClassicsFooter classicsfooterMessage,
      @NonNull ImageView ivAttentionDynamic, @NonNull ImageView ivInteractMessage,
      @NonNull ImageView ivSystemNotification, @NonNull LinearLayout llDynamic,
      @NonNull LinearLayout llDynamicList, @NonNull LinearLayout llDynamicNothing,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llMessageList,
      @NonNull LinearLayout llMessageNothing, @NonNull LinearLayout llNotification,
      @NonNull LinearLayout llNotificationList, @NonNull LinearLayout llNotificationNothing,
      @NonNull RecyclerView recyclerDynamicList, @NonNull RecyclerView recyclerMessageList,
      @NonNull RelativeLayout rlInteractMessage, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartrefreshDynamic,
      @NonNull SmartRefreshLayout smartrefreshMessage, @NonNull TextView tvAttentionDynamic,
      @NonNull TextView tvInteractMessage, @NonNull TextView tvSystemNotification) {
    this.rootView = rootView;
    this.classicsfooterDynamic = classicsfooterDynamic;
    this.classicsfooterMessage = classicsfooterMessage;
    this.ivAttentionDynamic = ivAttentionDynamic;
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
    this.tvAttentionDynamic = tvAttentionDynamic;
    this.tvInteractMessage = tvInteractMessage;
    this.tvSystemNotification = tvSystemNotification;
  }

  /**
   * Meets the ViewBinding contract with a covariant LinearLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout width and height attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, even when attachToParent is true. The parent is passed only
    // so the root gets layout params suited to that container. Attaching is done below instead,
    // because the inflater returns the parent rather than the layout root when it attaches, and
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null; otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a child is missing, the exception comes after
    // the parent already holds the new view.
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error code with break.
    // The block can only end normally through the return, so reaching the code after it always
    // means some lookup returned null.
    missingId: {
      // id is set before each lookup and never reset, so after a break it still holds the id that
      // failed. Lookups run in this fixed order: if both ll_message and tv_interact_message are
      // absent, only ll_message is reported because its check comes first.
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

      id = R.id.iv_attention_dynamic;
      ImageView ivAttentionDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivAttentionDynamic == null) {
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

      id = R.id.tv_attention_dynamic;
      TextView tvAttentionDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionDynamic == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. The
      // arguments must follow the constructor's parameter order exactly, because many neighbours
      // share a type and a swap would still compile.
      return new FragmentNewsBinding((LinearLayout) rootView, classicsfooterDynamic,
          classicsfooterMessage, ivAttentionDynamic, ivInteractMessage, ivSystemNotification,
          llDynamic, llDynamicList, llDynamicNothing, llMessage, llMessageList, llMessageNothing,
          llNotification, llNotificationList, llNotificationNothing, recyclerDynamicList,
          recyclerMessageList, rlInteractMessage, rlTitle, smartrefreshDynamic, smartrefreshMessage,
          tvAttentionDynamic, tvInteractMessage, tvSystemNotification);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of an integer. It throws Resources.NotFoundException itself if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, which is what makes every field safe to dereference
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
