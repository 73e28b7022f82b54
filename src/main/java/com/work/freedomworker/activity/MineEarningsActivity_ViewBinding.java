/*
 * Binds the views of the earnings screen to fields of MineEarningsActivity and releases them
 * again, in the ButterKnife style. A constructor looks up each view by its resource id under a
 * root view and stores it directly in the activity's field, so the activity can use those fields
 * only after construction returns. unbind() reverses this by clearing every one of those fields
 * and the held activity reference, after which a second unbind() call fails.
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
 * 我的收益
 */
public class MineEarningsActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled in; set by the constructor and cleared by unbind(), so null
     * here means the bindings have already been released.
     */
    private MineEarningsActivity target;

    public MineEarningsActivity_ViewBinding(MineEarningsActivity target) {
        // Uses the window's decor view as the search root, so the whole window is searched; the
        // activity's content view must already be set or the required lookups below will not find
        // their ids.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: if an id is absent under source or the view is not of the given
     * class, construction stops with an exception whose message carries the quoted field
     * description, and fields assigned before that point stay set.
     */
    public MineEarningsActivity_ViewBinding(MineEarningsActivity target, View source) {
        this.target = target;

        target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
        target.llEarningsRuleExplain = Utils.findRequiredViewAsType(source, R.id.ll_earnings_ruleexplain, "field 'llEarningsRuleExplain'", LinearLayout.class);
        target.tvEarnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'tvEarnings'", TextView.class);
        target.tvEarningsWithraw = Utils.findRequiredViewAsType(source, R.id.tv_earnings_withdraw, "field 'tvEarningsWithraw'", TextView.class);
        target.tvEarningsTime = Utils.findRequiredViewAsType(source, R.id.tv_earnings_time, "field 'tvEarningsTime'", TextView.class);
        target.tvEarningsEstimate = Utils.findRequiredViewAsType(source, R.id.tv_earnings_estimate, "field 'tvEarningsEstimate'", TextView.class);
        target.llUrgeMountGuard = Utils.findRequiredViewAsType(source, R.id.ll_urge_mountguard, "field 'llUrgeMountGuard'", LinearLayout.class);
        target.tvEarningsTotal = Utils.findRequiredViewAsType(source, R.id.tv_earnings_total, "field 'tvEarningsTotal'", TextView.class);
        target.tvEarningsAccumulative = Utils.findRequiredViewAsType(source, R.id.tv_earnings_accumulative, "field 'tvEarningsAccumulative'", TextView.class);
        target.tvEarningsApply = Utils.findRequiredViewAsType(source, R.id.tv_earnings_apply, "field 'tvEarningsApply'", TextView.class);
        target.llEarningsAccumulative = Utils.findRequiredViewAsType(source, R.id.ll_earnings_accumulative, "field 'llEarningsAccumulative'", LinearLayout.class);
        target.llUrgeMountApply = Utils.findRequiredViewAsType(source, R.id.ll_earnings_apply, "field 'llUrgeMountApply'", LinearLayout.class);
        target.tvEarningsMouths = Utils.findRequiredViewAsType(source, R.id.tv_earnings_mouths, "field 'tvEarningsMouths'", TextView.class);
        target.llEarningsType = Utils.findRequiredViewAsType(source, R.id.ll_earnings_type, "field 'llEarningsType'", LinearLayout.class);
        target.llEarningsTypeList = Utils.findRequiredViewAsType(source, R.id.ll_earnings_type_list, "field 'llEarningsTypeList'", LinearLayout.class);
        target.tvErningsType = Utils.findRequiredViewAsType(source, R.id.tv_earnings_type, "field 'tvErningsType'", TextView.class);
        // The refresh layout, its header, its footer and the list are each looked up by their own
        // id, so every one of these ids must be present under source.
        target.smartrefreshTask = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefreshTask'", SmartRefreshLayout.class);
        target.classicsheaderTask = Utils.findRequiredViewAsType(source, R.id.classicsheader, "field 'classicsheaderTask'", ClassicsHeader.class);
        target.classicsfooterTask = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooterTask'", ClassicsFooter.class);
        target.recyclerTaskList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerTaskList'", RecyclerView.class);
        // Both the list container and the empty-state container are bound here, whichever one the
        // layout currently shows.
        target.llTaskTabList = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_list, "field 'llTaskTabList'", LinearLayout.class);
        target.llTaskTabNothing = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_nothing, "field 'llTaskTabNothing'", LinearLayout.class);
        target.tvDataNothing = Utils.findRequiredViewAsType(source, R.id.tv_data_nothing, "field 'tvDataNothing'", TextView.class);
    }

    @Override
    public void unbind() {
        MineEarningsActivity target = this.target;
        // Guards against a double release: the first call nulls this.target, so any later call
        // throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the binding's own reference first; the local copy taken above is what the
        // following lines use to null each view field, so after this call the activity no longer
        // holds these views.
        this.target = null;

        target.ivGoback = null;
        target.llEarningsRuleExplain = null;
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
        target.llEarningsType = null;
        target.llEarningsTypeList = null;
        target.tvErningsType = null;
        target.smartrefreshTask = null;
        target.classicsheaderTask = null;
        target.classicsfooterTask = null;
        target.recyclerTaskList = null;
        target.llTaskTabList = null;
        target.llTaskTabNothing = null;
        target.tvDataNothing = null;
    }
}
