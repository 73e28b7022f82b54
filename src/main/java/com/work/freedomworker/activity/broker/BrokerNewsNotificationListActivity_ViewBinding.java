/*
 * Binds the activity's @BindView fields to the views found by id under a root view, and sets them
 * back to null on unbind. The one-argument constructor uses the activity window's decor view as
 * that root. findRequiredViewAsType throws when a view with the id is missing or is of another
 * type, and its message names the field.
 */
package com.work.freedomworker.activity.broker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.work.freedomworker.R;

public class BrokerNewsNotificationListActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private BrokerNewsNotificationListActivity target;

  public BrokerNewsNotificationListActivity_ViewBinding(
      BrokerNewsNotificationListActivity target) {
    // The decor view is the top of the window, so any id in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public BrokerNewsNotificationListActivity_ViewBinding(
      BrokerNewsNotificationListActivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.llNotification = Utils.findRequiredViewAsType(source, R.id.ll_notification, "field 'llNotification'", LinearLayout.class);
    // Field names differ from their ids here; for example, the id smartrefresh fills
    // smartrefreshTask and recycler_list fills recyclerTaskList.
    target.smartrefreshTask = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefreshTask'", SmartRefreshLayout.class);
    target.classicsheaderTask = Utils.findRequiredViewAsType(source, R.id.classicsheader, "field 'classicsheaderTask'", ClassicsHeader.class);
    target.classicsfooterTask = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooterTask'", ClassicsFooter.class);
    target.recyclerTaskList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerTaskList'", RecyclerView.class);
    target.llNotificationList = Utils.findRequiredViewAsType(source, R.id.ll_notification_list, "field 'llNotificationList'", LinearLayout.class);
    target.llNotificationNothing = Utils.findRequiredViewAsType(source, R.id.ll_notification_nothing, "field 'llNotificationNothing'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BrokerNewsNotificationListActivity target = this.target;
    // A second call to unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to its views once unbinding is
    // done.
    target.ivGoback = null;
    target.llNotification = null;
    target.smartrefreshTask = null;
    target.classicsheaderTask = null;
    target.classicsfooterTask = null;
    target.recyclerTaskList = null;
    target.llNotificationList = null;
    target.llNotificationNothing = null;
  }
}
