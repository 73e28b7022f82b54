/*
 * Binds the views of the earnings screen's layout to ActivityEarningActivity's fields, and
 * releases them again through the ButterKnife Unbinder contract. Construction looks up each view
 * by its layout id and stores it on the target. unbind() later clears those same fields and
 * detaches the target, and it may run only once per binding.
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

public class ActivityEarningActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled. unbind() sets this back to null, which is how a
     * second unbind() call is detected.
     */
    private ActivityEarningActivity target;

    public ActivityEarningActivity_ViewBinding(ActivityEarningActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityEarningActivity_ViewBinding(ActivityEarningActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // missing from the tree or the view has another class. A layout change that drops or
        // retypes a view therefore breaks screen creation, not a later access.
        target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
        target.tvEarningsMouths = Utils.findRequiredViewAsType(source, R.id.tv_earnings_mouths, "field 'tvEarningsMouths'", TextView.class);
        // The layout ids and field names differ here and in the next two lines: the id
        // smartrefresh fills smartrefreshTask, and classicsheader and classicsfooter fill
        // classicsheaderTask and classicsfooterTask. Renaming either side means editing this line.
        target.smartrefreshTask = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefreshTask'", SmartRefreshLayout.class);
        target.classicsheaderTask = Utils.findRequiredViewAsType(source, R.id.classicsheader, "field 'classicsheaderTask'", ClassicsHeader.class);
        target.classicsfooterTask = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooterTask'", ClassicsFooter.class);
        target.recyclerRewardList = Utils.findRequiredViewAsType(source, R.id.recycler_reward_list, "field 'recyclerRewardList'", RecyclerView.class);
        target.recyclerEncashList = Utils.findRequiredViewAsType(source, R.id.recycler_encash_list, "field 'recyclerEncashList'", RecyclerView.class);
        target.llTaskTabList = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_list, "field 'llTaskTabList'", LinearLayout.class);
        target.llTaskTabNothing = Utils.findRequiredViewAsType(source, R.id.ll_task_tab_nothing, "field 'llTaskTabNothing'", LinearLayout.class);
        target.tvDataNothing = Utils.findRequiredViewAsType(source, R.id.tv_data_nothing, "field 'tvDataNothing'", TextView.class);
        target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
        target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
        target.ivReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'ivReward'", ImageView.class);
        target.llEncash = Utils.findRequiredViewAsType(source, R.id.ll_encash, "field 'llEncash'", LinearLayout.class);
        target.tvEncash = Utils.findRequiredViewAsType(source, R.id.tv_encash, "field 'tvEncash'", TextView.class);
        target.ivEncash = Utils.findRequiredViewAsType(source, R.id.iv_encash, "field 'ivEncash'", ImageView.class);
        target.llEarningsAmount = Utils.findRequiredViewAsType(source, R.id.ll_earnings_amount, "field 'llEarningsAmount'", LinearLayout.class);
        target.ivAmountShow = Utils.findRequiredViewAsType(source, R.id.iv_amount_show, "field 'ivAmountShow'", ImageView.class);
        target.tvEarningsAmount = Utils.findRequiredViewAsType(source, R.id.tv_earnings_amount, "field 'tvEarningsAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityEarningActivity target = this.target;
        // A second unbind() throws instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so this binding no longer
        // keeps the activity alive after unbinding.
        this.target = null;

        // Clears every field set in the constructor, in the same order. A field added to the
        // constructor needs a matching line here, or the activity keeps holding that view.
        target.ivGoback = null;
        target.tvEarningsMouths = null;
        target.smartrefreshTask = null;
        target.classicsheaderTask = null;
        target.classicsfooterTask = null;
        target.recyclerRewardList = null;
        target.recyclerEncashList = null;
        target.llTaskTabList = null;
        target.llTaskTabNothing = null;
        target.tvDataNothing = null;
        target.llReward = null;
        target.tvReward = null;
        target.ivReward = null;
        target.llEncash = null;
        target.tvEncash = null;
        target.ivEncash = null;
        target.llEarningsAmount = null;
        target.ivAmountShow = null;
        target.tvEarningsAmount = null;
    }
}
