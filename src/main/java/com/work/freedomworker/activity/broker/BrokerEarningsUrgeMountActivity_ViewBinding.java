/*
 * Fills the activity's view fields by looking up each resource id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. The two-argument constructor does the lookups, each of which requires the view to exist
 * with the expected type. unbind may run only once, because it nulls the stored target and throws
 * IllegalStateException on a second call.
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

public class BrokerEarningsUrgeMountActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it becomes null after unbind, which marks the binding
     * as cleared.
     */
    private BrokerEarningsUrgeMountActivity target;

    public BrokerEarningsUrgeMountActivity_ViewBinding(BrokerEarningsUrgeMountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BrokerEarningsUrgeMountActivity_ViewBinding(BrokerEarningsUrgeMountActivity target, View source) {
        this.target = target;

        // The quoted field description is passed to each lookup so that a missing or mistyped view
        // can be reported by its field name.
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
        BrokerEarningsUrgeMountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind fails at the check above
        // instead of nulling the fields twice.
        this.target = null;

        // Dropping these view references lets the activity's views be released after unbinding.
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
