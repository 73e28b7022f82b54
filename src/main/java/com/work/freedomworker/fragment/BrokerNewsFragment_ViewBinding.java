/*
 * Binds the view fields of a BrokerNewsFragment to views found by id inside a given root view, and
 * later releases them. The constructor fills all nineteen fields at once from the source view, and
 * unbind sets the same nineteen fields back to null. Both calls share the stored target reference.
 * A binding must be constructed before unbind is called, and unbind may run only once, because the
 * cleared reference makes a second call throw.
 */
package com.work.freedomworker.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.work.freedomworker.R;

/**
 * Implements ButterKnife's Unbinder so that whoever holds this object can release the fragment's
 * views with a single unbind call.
 */
public class BrokerNewsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private BrokerNewsFragment target;

  public BrokerNewsFragment_ViewBinding(BrokerNewsFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class.
    // ButterKnife's required lookup throws if the view is absent, and the quoted field name
    // appears in that error message.
    target.tvSystemNotification = Utils.findRequiredViewAsType(source, R.id.tv_system_notification, "field 'tvSystemNotification'", TextView.class);
    target.ivSystemNotification = Utils.findRequiredViewAsType(source, R.id.iv_system_notification, "field 'ivSystemNotification'", ImageView.class);
    target.tvInteractMessage = Utils.findRequiredViewAsType(source, R.id.tv_interact_message, "field 'tvInteractMessage'", TextView.class);
    target.ivInteractMessage = Utils.findRequiredViewAsType(source, R.id.iv_interact_message, "field 'ivInteractMessage'", ImageView.class);
    target.llNotification = Utils.findRequiredViewAsType(source, R.id.ll_notification, "field 'llNotification'", LinearLayout.class);
    // The task list uses the plain ids smartrefresh, classicsheader, classicsfooter and
    // recycler_list, while the message list below uses ids with a _message suffix.
    target.smartrefreshTask = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefreshTask'", SmartRefreshLayout.class);
    target.classicsheaderTask = Utils.findRequiredViewAsType(source, R.id.classicsheader, "field 'classicsheaderTask'", ClassicsHeader.class);
    target.classicsfooterTask = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooterTask'", ClassicsFooter.class);
    target.recyclerTaskList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerTaskList'", RecyclerView.class);
    target.llNotificationList = Utils.findRequiredViewAsType(source, R.id.ll_notification_list, "field 'llNotificationList'", LinearLayout.class);
    target.llNotificationNothing = Utils.findRequiredViewAsType(source, R.id.ll_notification_nothing, "field 'llNotificationNothing'", LinearLayout.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.smartrefreshMessage = Utils.findRequiredViewAsType(source, R.id.smartrefresh_message, "field 'smartrefreshMessage'", SmartRefreshLayout.class);
    target.classicsheaderMessage = Utils.findRequiredViewAsType(source, R.id.classicsheader_message, "field 'classicsheaderMessage'", ClassicsHeader.class);
    target.classicsfooterMessage = Utils.findRequiredViewAsType(source, R.id.classicsfooter_message, "field 'classicsfooterMessage'", ClassicsFooter.class);
    target.recyclerMessageList = Utils.findRequiredViewAsType(source, R.id.recycler_message_list, "field 'recyclerMessageList'", RecyclerView.class);
    target.llMessageList = Utils.findRequiredViewAsType(source, R.id.ll_message_list, "field 'llMessageList'", LinearLayout.class);
    target.llMessageNothing = Utils.findRequiredViewAsType(source, R.id.ll_message_nothing, "field 'llMessageNothing'", LinearLayout.class);
    target.rlInteractMessage = Utils.findRequiredViewAsType(source, R.id.rl_interact_message, "field 'rlInteractMessage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BrokerNewsFragment target = this.target;
    // The reference is read and cleared before any field is nulled, so a second unbind fails here
    // rather than touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references into the view tree, so the fragment no
    // longer holds those views after unbind.
    target.tvSystemNotification = null;
    target.ivSystemNotification = null;
    target.tvInteractMessage = null;
    target.ivInteractMessage = null;
    target.llNotification = null;
    target.smartrefreshTask = null;
    target.classicsheaderTask = null;
    target.classicsfooterTask = null;
    target.recyclerTaskList = null;
    target.llNotificationList = null;
    target.llNotificationNothing = null;
    target.llMessage = null;
    target.smartrefreshMessage = null;
    target.classicsheaderMessage = null;
    target.classicsfooterMessage = null;
    target.recyclerMessageList = null;
    target.llMessageList = null;
    target.llMessageNothing = null;
    target.rlInteractMessage = null;
  }
}
