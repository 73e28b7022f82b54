/*
 * Binds PrizeRecordActivity's annotated view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor looks up each id with Utils.findRequiredViewAsType, which fails when a view is
 * absent or of another type and names the field in its message.
 */
package com.work.freedomworker.activity;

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

public class PrizeRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; after that it is null, which marks the binding as cleared.
   */
  private PrizeRecordActivity target;

  public PrizeRecordActivity_ViewBinding(PrizeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrizeRecordActivity_ViewBinding(PrizeRecordActivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.smartrefreshTask = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefreshTask'", SmartRefreshLayout.class);
    target.classicsheaderTask = Utils.findRequiredViewAsType(source, R.id.classicsheader, "field 'classicsheaderTask'", ClassicsHeader.class);
    target.classicsfooterTask = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooterTask'", ClassicsFooter.class);
    target.recyclerTaskList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerTaskList'", RecyclerView.class);
    target.llTaskTabList = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_list, "field 'llTaskTabList'", LinearLayout.class);
    target.llTaskTabNothing = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_nothing, "field 'llTaskTabNothing'", LinearLayout.class);
    target.tvDataNothing = Utils.findRequiredViewAsType(source, R.id.tv_data_nothing, "field 'tvDataNothing'", TextView.class);
  }

  @Override
  public void unbind() {
    PrizeRecordActivity target = this.target;
    // A second unbind throws instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binder itself no longer
    // points at the activity.
    this.target = null;

    target.ivGoback = null;
    target.smartrefreshTask = null;
    target.classicsheaderTask = null;
    target.classicsfooterTask = null;
    target.recyclerTaskList = null;
    target.llTaskTabList = null;
    target.llTaskTabNothing = null;
    target.tvDataNothing = null;
  }
}
