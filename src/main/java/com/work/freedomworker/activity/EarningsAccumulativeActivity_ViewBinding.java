/*
 * Fills EarningsAccumulativeActivity's annotated view fields with views looked up by id under a
 * root view, and clears them again on unbind. All lookups happen in the constructor, and unbind
 * nulls the same nine fields.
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

/**
 * The activity it binds is held until unbind is called.
 */
public class EarningsAccumulativeActivity_ViewBinding implements Unbinder {
  private EarningsAccumulativeActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public EarningsAccumulativeActivity_ViewBinding(EarningsAccumulativeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EarningsAccumulativeActivity_ViewBinding(EarningsAccumulativeActivity target,
      View source) {
    // Each lookup finds the view by id, casts it to the field's type, and throws if the view is
    // missing. The quoted text names the field in that error.
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvEarningsMouths = Utils.findRequiredViewAsType(source, R.id.tv_earnings_mouths, "field 'tvEarningsMouths'", TextView.class);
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
    EarningsAccumulativeActivity target = this.target;
    // A second unbind fails here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the bindings count as released even though the
    // field resets follow.
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.ivGoback = null;
    target.tvEarningsMouths = null;
    target.smartrefreshTask = null;
    target.classicsheaderTask = null;
    target.classicsfooterTask = null;
    target.recyclerTaskList = null;
    target.llTaskTabList = null;
    target.llTaskTabNothing = null;
    target.tvDataNothing = null;
  }
}
