/*
 * Binds ten views of the earnings-apply screen, from the refresh layout and list to the
 * empty-state panel and title, into the activity's fields. Each lookup throws if its id is missing
 * or the view has another type, so the layout must contain all of them. unbind nulls every field
 * it set and rejects a second call.
 */
package com.work.freedomworker.activity.broker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.work.freedomworker.R;

public class BrokerEarningsApplyActivity_ViewBinding implements Unbinder {
  private BrokerEarningsApplyActivity target;

  /**
   * Searches from the decor view, so it must run after the activity has set its content view.
   */
  public BrokerEarningsApplyActivity_ViewBinding(BrokerEarningsApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrokerEarningsApplyActivity_ViewBinding(BrokerEarningsApplyActivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvEarningsMouths = Utils.findRequiredViewAsType(source, R.id.tv_earnings_mouths, "field 'tvEarningsMouths'", TextView.class);
    // The refresh layout, its header and its footer come from the ids smartrefresh, classicsheader
    // and classicsfooter; the activity's refresh and load-more wiring uses these fields.
    target.smartrefreshTask = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefreshTask'", SmartRefreshLayout.class);
    target.classicsheaderTask = Utils.findRequiredViewAsType(source, R.id.classicsheader, "field 'classicsheaderTask'", ClassicsHeader.class);
    target.classicsfooterTask = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooterTask'", ClassicsFooter.class);
    target.recyclerTaskList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerTaskList'", RecyclerView.class);
    target.llTaskTabList = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_list, "field 'llTaskTabList'", LinearLayout.class);
    target.llTaskTabNothing = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_nothing, "field 'llTaskTabNothing'", LinearLayout.class);
    target.tvDataNothing = Utils.findRequiredViewAsType(source, R.id.tv_data_nothing, "field 'tvDataNothing'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BrokerEarningsApplyActivity target = this.target;
    // target is read and cleared first, so a repeat call fails with IllegalStateException instead
    // of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.tvEarningsMouths = null;
    target.smartrefreshTask = null;
    target.classicsheaderTask = null;
    target.classicsfooterTask = null;
    target.recyclerTaskList = null;
    target.llTaskTabList = null;
    target.llTaskTabNothing = null;
    target.tvDataNothing = null;
    target.tvTitle = null;
  }
}
