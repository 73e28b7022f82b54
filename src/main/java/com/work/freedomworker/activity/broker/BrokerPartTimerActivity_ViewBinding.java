/*
 * Binds the views of BrokerPartTimerActivity's layout into its annotated fields and clears them on
 * unbind. Lookups go through findRequiredViewAsType, which throws when an id is missing or the
 * view has another type, so the layout must contain all of these ids. unbind nulls every field it
 * set, and calling it a second time throws.
 */
package com.work.freedomworker.activity.broker;

import android.view.View;
import android.widget.EditText;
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

public class BrokerPartTimerActivity_ViewBinding implements Unbinder {
  private BrokerPartTimerActivity target;

  public BrokerPartTimerActivity_ViewBinding(BrokerPartTimerActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BrokerPartTimerActivity_ViewBinding(BrokerPartTimerActivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.etTask = Utils.findRequiredViewAsType(source, R.id.et_task, "field 'etTask'", EditText.class);
    target.llTaskFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_task_filtrate, "field 'llTaskFiltrate'", LinearLayout.class);
    target.tvTaskFiltrateCount = Utils.findRequiredViewAsType(source, R.id.tv_task_filtrate_count, "field 'tvTaskFiltrateCount'", TextView.class);
    // The ids smartrefresh, classicsheader, classicsfooter, recycler_list, ll_list and ll_nothing
    // map to differently named fields; renaming an id in the layout must be matched both here and
    // in the activity's @BindView annotation.
    target.smartrefreshTask = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefreshTask'", SmartRefreshLayout.class);
    target.classicsheaderTask = Utils.findRequiredViewAsType(source, R.id.classicsheader, "field 'classicsheaderTask'", ClassicsHeader.class);
    target.classicsfooterTask = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooterTask'", ClassicsFooter.class);
    target.recyclerTaskList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerTaskList'", RecyclerView.class);
    target.llTaskTabList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llTaskTabList'", LinearLayout.class);
    target.llTaskTabNothing = Utils.findRequiredViewAsType(source, R.id.ll_nothing, "field 'llTaskTabNothing'", LinearLayout.class);
    target.ivParttimerAdd = Utils.findRequiredViewAsType(source, R.id.iv_parttimer_add, "field 'ivParttimerAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    BrokerPartTimerActivity target = this.target;
    // Throws on a second call; the cleared target reference is the only guard against it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the layout's views while the activity object may
    // still be alive.
    target.ivGoback = null;
    target.etTask = null;
    target.llTaskFiltrate = null;
    target.tvTaskFiltrateCount = null;
    target.smartrefreshTask = null;
    target.classicsheaderTask = null;
    target.classicsfooterTask = null;
    target.recyclerTaskList = null;
    target.llTaskTabList = null;
    target.llTaskTabNothing = null;
    target.ivParttimerAdd = null;
  }
}
