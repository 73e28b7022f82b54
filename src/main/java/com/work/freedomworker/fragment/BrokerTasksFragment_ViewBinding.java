/*
 * Looks up the broker task screen's views in a given root view and stores them in the fragment's
 * fields, then clears those fields again in unbind. The constructor has to run on the inflated
 * layout before the fragment reads any of these fields, and after unbind every field it set is
 * null again. Each lookup goes through Utils.findRequiredViewAsType, which throws an exception
 * naming the field when the id is missing or the view has another type, so the layout and these
 * ids must stay in step.
 */
package com.work.freedomworker.fragment;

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

public class BrokerTasksFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private BrokerTasksFragment target;

  public BrokerTasksFragment_ViewBinding(BrokerTasksFragment target, View source) {
    this.target = target;

    // Each id below must exist in the layout passed as source; if one lookup throws, the fields
    // already assigned above it stay set.
    target.etTask = Utils.findRequiredViewAsType(source, R.id.et_task, "field 'etTask'", EditText.class);
    target.llTaskFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_task_filtrate, "field 'llTaskFiltrate'", LinearLayout.class);
    target.tvStay = Utils.findRequiredViewAsType(source, R.id.tv_stay, "field 'tvStay'", TextView.class);
    target.ivStay = Utils.findRequiredViewAsType(source, R.id.iv_stay, "field 'ivStay'", ImageView.class);
    target.tvReleased = Utils.findRequiredViewAsType(source, R.id.tv_released, "field 'tvReleased'", TextView.class);
    target.ivReleased = Utils.findRequiredViewAsType(source, R.id.iv_released, "field 'ivReleased'", ImageView.class);
    target.tvGiveup = Utils.findRequiredViewAsType(source, R.id.tv_giveup, "field 'tvGiveup'", TextView.class);
    target.ivGiveup = Utils.findRequiredViewAsType(source, R.id.iv_giveup, "field 'ivGiveup'", ImageView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    target.tvTaskFiltrateCount = Utils.findRequiredViewAsType(source, R.id.tv_task_filtrate_count, "field 'tvTaskFiltrateCount'", TextView.class);
    // The ids smartrefresh, classicsheader, classicsfooter and recycler_list are also looked up by
    // IntegralDetailFragment_ViewBinding, so both layouts must hold views of these same types
    // under these ids.
    target.smartrefreshTask = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefreshTask'", SmartRefreshLayout.class);
    target.classicsheaderTask = Utils.findRequiredViewAsType(source, R.id.classicsheader, "field 'classicsheaderTask'", ClassicsHeader.class);
    target.classicsfooterTask = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooterTask'", ClassicsFooter.class);
    target.recyclerTaskList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerTaskList'", RecyclerView.class);
    target.llTaskTabList = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_list, "field 'llTaskTabList'", LinearLayout.class);
    target.llTaskTabNothing = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_nothing, "field 'llTaskTabNothing'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BrokerTasksFragment target = this.target;
    // A second unbind throws rather than doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field removes the fragment's references to the old view tree, so the fragment
    // must not use these views after unbind.
    target.etTask = null;
    target.llTaskFiltrate = null;
    target.tvStay = null;
    target.ivStay = null;
    target.tvReleased = null;
    target.ivReleased = null;
    target.tvGiveup = null;
    target.ivGiveup = null;
    target.tvAll = null;
    target.ivAll = null;
    target.tvTaskFiltrateCount = null;
    target.smartrefreshTask = null;
    target.classicsheaderTask = null;
    target.classicsfooterTask = null;
    target.recyclerTaskList = null;
    target.llTaskTabList = null;
    target.llTaskTabNothing = null;
  }
}
