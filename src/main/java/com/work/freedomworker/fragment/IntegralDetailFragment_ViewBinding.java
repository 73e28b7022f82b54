/*
 * Binds the seven views of the point log layout into IntegralDetailFragment's fields and nulls the
 * same seven fields in unbind. The ids have to match the fragment's @BindView annotations and
 * exist in the layout, because Utils.findRequiredViewAsType throws on a missing id or a wrong
 * type. unbind throws when called a second time.
 */
package com.work.freedomworker.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.work.freedomworker.R;

public class IntegralDetailFragment_ViewBinding implements Unbinder {
  private IntegralDetailFragment target;

  public IntegralDetailFragment_ViewBinding(IntegralDetailFragment target, View source) {
    this.target = target;

    target.smartrefreshTask = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefreshTask'", SmartRefreshLayout.class);
    target.classicsheaderTask = Utils.findRequiredViewAsType(source, R.id.classicsheader, "field 'classicsheaderTask'", ClassicsHeader.class);
    target.classicsfooterTask = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooterTask'", ClassicsFooter.class);
    target.recyclerTaskList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerTaskList'", RecyclerView.class);
    target.llTaskTabList = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_list, "field 'llTaskTabList'", LinearLayout.class);
    target.llTaskTabNothing = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_nothing, "field 'llTaskTabNothing'", LinearLayout.class);
    // This is the text that onSuccess fills when a page arrives empty and no entries are loaded.
    target.tvDataNothing = Utils.findRequiredViewAsType(source, R.id.tv_data_nothing, "field 'tvDataNothing'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralDetailFragment target = this.target;
    // target is cleared on the first unbind, so a repeated call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartrefreshTask = null;
    target.classicsheaderTask = null;
    target.classicsfooterTask = null;
    target.recyclerTaskList = null;
    target.llTaskTabList = null;
    target.llTaskTabNothing = null;
    target.tvDataNothing = null;
  }
}
