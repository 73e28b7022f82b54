/*
 * Looks up the news screen's views inside a root view, stores them in a NewsFragment's fields, and
 * clears them again later. The constructor fills every field at once from the source view. unbind
 * releases them and can run only once per binding. Three sections share one pattern: a
 * notification area, a message area and a dynamic area. Each has a refresh layout with its header
 * and footer, a recycler list, and a pair of containers for the list and for the empty state.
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

public class NewsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null so that a second unbind can be
   * detected.
   */
  private NewsFragment target;

  /**
   * Source must already contain every listed id, since each lookup is required. The quoted text
   * names the field in the error raised when a view is absent or of another type. Lookups run in
   * order, so a failure partway leaves the earlier fields already assigned.
   */
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.tvSystemNotification = Utils.findRequiredViewAsType(source, R.id.tv_system_notification, "field 'tvSystemNotification'", TextView.class);
    target.ivSystemNotification = Utils.findRequiredViewAsType(source, R.id.iv_system_notification, "field 'ivSystemNotification'", ImageView.class);
    target.tvInteractMessage = Utils.findRequiredViewAsType(source, R.id.tv_interact_message, "field 'tvInteractMessage'", TextView.class);
    target.ivInteractMessage = Utils.findRequiredViewAsType(source, R.id.iv_interact_message, "field 'ivInteractMessage'", ImageView.class);
    target.tvAttentionDynamic = Utils.findRequiredViewAsType(source, R.id.tv_attention_dynamic, "field 'tvAttentionDynamic'", TextView.class);
    target.ivAttentionDynamic = Utils.findRequiredViewAsType(source, R.id.iv_attention_dynamic, "field 'ivAttentionDynamic'", ImageView.class);
    target.llNotification = Utils.findRequiredViewAsType(source, R.id.ll_notification, "field 'llNotification'", LinearLayout.class);
    // The notification section uses the unsuffixed ids smartrefresh, classicsheader,
    // classicsfooter and recycler_list, while the message and dynamic sections use ids ending in
    // _message and _dynamic. The task screen binding looks up the same unsuffixed ids.
    target.smartrefreshTask = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefreshTask'", SmartRefreshLayout.class);
    target.classicsheaderTask = Utils.findRequiredViewAsType(source, R.id.classicsheader, "field 'classicsheaderTask'", ClassicsHeader.class);
    target.classicsfooterTask = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooterTask'", ClassicsFooter.class);
    target.recyclerTaskList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerTaskList'", RecyclerView.class);
    // Each section has a list container and an empty-state container, found here as separate
    // views.
    target.llNotificationList = Utils.findRequiredViewAsType(source, R.id.ll_notification_list, "field 'llNotificationList'", LinearLayout.class);
    target.llNotificationNothing = Utils.findRequiredViewAsType(source, R.id.ll_notification_nothing, "field 'llNotificationNothing'", LinearLayout.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.smartrefreshMessage = Utils.findRequiredViewAsType(source, R.id.smartrefresh_message, "field 'smartrefreshMessage'", SmartRefreshLayout.class);
    target.classicsheaderMessage = Utils.findRequiredViewAsType(source, R.id.classicsheader_message, "field 'classicsheaderMessage'", ClassicsHeader.class);
    target.classicsfooterMessage = Utils.findRequiredViewAsType(source, R.id.classicsfooter_message, "field 'classicsfooterMessage'", ClassicsFooter.class);
    target.recyclerMessageList = Utils.findRequiredViewAsType(source, R.id.recycler_message_list, "field 'recyclerMessageList'", RecyclerView.class);
    target.llMessageList = Utils.findRequiredViewAsType(source, R.id.ll_message_list, "field 'llMessageList'", LinearLayout.class);
    target.llMessageNothing = Utils.findRequiredViewAsType(source, R.id.ll_message_nothing, "field 'llMessageNothing'", LinearLayout.class);
    target.llDynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'llDynamic'", LinearLayout.class);
    target.smartrefreshDynamic = Utils.findRequiredViewAsType(source, R.id.smartrefresh_dynamic, "field 'smartrefreshDynamic'", SmartRefreshLayout.class);
    target.classicsheaderDynamic = Utils.findRequiredViewAsType(source, R.id.classicsheader_dynamic, "field 'classicsheaderDynamic'", ClassicsHeader.class);
    target.classicsfooterDynamic = Utils.findRequiredViewAsType(source, R.id.classicsfooter_dynamic, "field 'classicsfooterDynamic'", ClassicsFooter.class);
    target.recyclerDynamicList = Utils.findRequiredViewAsType(source, R.id.recycler_dynamic_list, "field 'recyclerDynamicList'", RecyclerView.class);
    target.llDynamicList = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_list, "field 'llDynamicList'", LinearLayout.class);
    target.llDynamicNothing = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_nothing, "field 'llDynamicNothing'", LinearLayout.class);
    // The interact message row is a RelativeLayout, the only view of that type in this binding.
    target.rlInteractMessage = Utils.findRequiredViewAsType(source, R.id.rl_interact_message, "field 'rlInteractMessage'", RelativeLayout.class);
  }

  /**
   * Clears the binding once. Target is read into a local and the field is nulled before the view
   * fields are cleared, so a second call finds null and throws IllegalStateException instead of
   * touching the fragment again.
   */
  @Override
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set by the constructor is reset to null, so the fragment keeps no
    // references to views of a destroyed layout. These fields are usable only between construction
    // and this call.
    target.tvSystemNotification = null;
    target.ivSystemNotification = null;
    target.tvInteractMessage = null;
    target.ivInteractMessage = null;
    target.tvAttentionDynamic = null;
    target.ivAttentionDynamic = null;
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
    target.llDynamic = null;
    target.smartrefreshDynamic = null;
    target.classicsheaderDynamic = null;
    target.classicsfooterDynamic = null;
    target.recyclerDynamicList = null;
    target.llDynamicList = null;
    target.llDynamicNothing = null;
    target.rlInteractMessage = null;
  }
}
