/*
 * Attaches the earnings screen's nineteen view fields to views found by resource id, including the
 * refresh layout, its header and footer, and the recycler list, and clears them again on unbind.
 * The activity must not touch any of these fields before the constructor has finished. unbind may
 * be called only once.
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

public class BrokerMineEarningsActivity_ViewBinding implements Unbinder {
    private BrokerMineEarningsActivity target;

    /**
     * Uses the activity window's decor view as the search root, so every id below must resolve
     * somewhere in the activity's content hierarchy.
     */
    public BrokerMineEarningsActivity_ViewBinding(BrokerMineEarningsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws when its id is missing under source or the view is of another class, and
     * the message names the field.
     */
    public BrokerMineEarningsActivity_ViewBinding(BrokerMineEarningsActivity target, View source) {
        this.target = target;

        target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
        target.tvEarnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'tvEarnings'", TextView.class);
        // The field name tvEarningsWithraw must match the field declared on the activity exactly;
        // renaming one side means renaming the other.
        target.tvEarningsWithraw = Utils.findRequiredViewAsType(source, R.id.tv_earnings_withdraw, "field 'tvEarningsWithraw'", TextView.class);
        target.tvEarningsTime = Utils.findRequiredViewAsType(source, R.id.tv_earnings_time, "field 'tvEarningsTime'", TextView.class);
        target.tvEarningsEstimate = Utils.findRequiredViewAsType(source, R.id.tv_earnings_estimate, "field 'tvEarningsEstimate'", TextView.class);
        target.llUrgeMountGuard = Utils.findRequiredViewAsType(source, R.id.ll_urge_mountguard, "field 'llUrgeMountGuard'", LinearLayout.class);
        target.tvEarningsTotal = Utils.findRequiredViewAsType(source, R.id.tv_earnings_total, "field 'tvEarningsTotal'", TextView.class);
        target.tvEarningsAccumulative = Utils.findRequiredViewAsType(source, R.id.tv_earnings_accumulative, "field 'tvEarningsAccumulative'", TextView.class);
        target.tvEarningsApply = Utils.findRequiredViewAsType(source, R.id.tv_earnings_apply, "field 'tvEarningsApply'", TextView.class);
        target.llEarningsAccumulative = Utils.findRequiredViewAsType(source, R.id.ll_earnings_accumulative, "field 'llEarningsAccumulative'", LinearLayout.class);
        // The field llUrgeMountApply is bound to ll_earnings_apply. Ids and field names do not
        // always match here, so go by the id when tracing a view.
        target.llUrgeMountApply = Utils.findRequiredViewAsType(source, R.id.ll_earnings_apply, "field 'llUrgeMountApply'", LinearLayout.class);
        target.tvEarningsMouths = Utils.findRequiredViewAsType(source, R.id.tv_earnings_mouths, "field 'tvEarningsMouths'", TextView.class);
        // The refresh layout, its header and its footer are library views, found and cast the same
        // way as platform views.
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
        BrokerMineEarningsActivity target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means this binding stops holding the activity.
        this.target = null;

        // Nulling every field lets the views be collected even if the activity object outlives its
        // layout.
        target.ivGoback = null;
        target.tvEarnings = null;
        target.tvEarningsWithraw = null;
        target.tvEarningsTime = null;
        target.tvEarningsEstimate = null;
        target.llUrgeMountGuard = null;
        target.tvEarningsTotal = null;
        target.tvEarningsAccumulative = null;
        target.tvEarningsApply = null;
        target.llEarningsAccumulative = null;
        target.llUrgeMountApply = null;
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
