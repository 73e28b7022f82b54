/*
 * Binds NewsNotificationListActivity's eight view fields to views found by id. These include the
 * refresh layout, its header and footer, the message list and the empty placeholder. unbind nulls
 * those fields and the stored activity, and a second unbind call throws.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.work.freedomworker.R;

public class NewsNotificationListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. Null means the bindings were already cleared.
   */
  private NewsNotificationListActivity target;

  @UiThread
  public NewsNotificationListActivity_ViewBinding(NewsNotificationListActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsNotificationListActivity_ViewBinding(NewsNotificationListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another class, and it
    // names the field in the message. Some field names differ from their ids; for example,
    // smartrefreshTask is bound to R.id.smartrefresh.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.llNotification = Utils.findRequiredViewAsType(source, R.id.ll_notification, "field 'llNotification'", LinearLayout.class);
    target.smartrefreshTask = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefreshTask'", SmartRefreshLayout.class);
    target.classicsheaderTask = Utils.findRequiredViewAsType(source, R.id.classicsheader, "field 'classicsheaderTask'", ClassicsHeader.class);
    target.classicsfooterTask = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooterTask'", ClassicsFooter.class);
    target.recyclerTaskList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerTaskList'", RecyclerView.class);
    target.llNotificationList = Utils.findRequiredViewAsType(source, R.id.ll_notification_list, "field 'llNotificationList'", LinearLayout.class);
    target.llNotificationNothing = Utils.findRequiredViewAsType(source, R.id.ll_notification_nothing, "field 'llNotificationNothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNotificationListActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that uses these views sees null.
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
