/*
 * Binds the eighteen views of ExclusiveBrokerTaskListActivity by resource id, from the broker
 * header and task summary to the pull-to-refresh list, and clears them on unbind. The one-argument
 * constructor searches the activity's whole window through the decor view, so the content view
 * must already be set. The two-argument form accepts any root. Every lookup is required and
 * type-checked, so a missing id or wrong view class aborts binding with an exception naming the
 * field. Unbind can run only once.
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

public class ExclusiveBrokerTaskListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private ExclusiveBrokerTaskListActivity target;

    public ExclusiveBrokerTaskListActivity_ViewBinding(ExclusiveBrokerTaskListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExclusiveBrokerTaskListActivity_ViewBinding(ExclusiveBrokerTaskListActivity target, View source) {
        this.target = target;

        target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
        target.ivBrokerHead = Utils.findRequiredViewAsType(source, R.id.iv_broker_head, "field 'ivBrokerHead'", ImageView.class);
        target.ivBrokerConsult = Utils.findRequiredViewAsType(source, R.id.iv_broker_consult, "field 'ivBrokerConsult'", ImageView.class);
        target.ivBrokerCall = Utils.findRequiredViewAsType(source, R.id.iv_broker_call, "field 'ivBrokerCall'", ImageView.class);
        target.tvBrokerName = Utils.findRequiredViewAsType(source, R.id.tv_broker_name, "field 'tvBrokerName'", TextView.class);
        target.ivBrokerLevel = Utils.findRequiredViewAsType(source, R.id.iv_broker_level, "field 'ivBrokerLevel'", ImageView.class);
        target.tvBrokerLevel = Utils.findRequiredViewAsType(source, R.id.tv_broker_level, "field 'tvBrokerLevel'", TextView.class);
        target.tvBrokerJoinDays = Utils.findRequiredViewAsType(source, R.id.tv_broker_join_days, "field 'tvBrokerJoinDays'", TextView.class);
        target.tvBrokerServiceNums = Utils.findRequiredViewAsType(source, R.id.tv_broker_service_nums, "field 'tvBrokerServiceNums'", TextView.class);
        // The id is tv_broker_task_num while the field is tvBrokerTaskNums; only the id has to
        // match the layout.
        target.tvBrokerTaskNums = Utils.findRequiredViewAsType(source, R.id.tv_broker_task_num, "field 'tvBrokerTaskNums'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llBrokerTaskInfo = Utils.findRequiredViewAsType(source, R.id.ll_broker_task_info, "field 'llBrokerTaskInfo'", LinearLayout.class);
        // The refresh layout, its header and its footer are cast to the SmartRefreshLayout library
        // classes. The layout must declare those exact types or subtypes of them for the checked
        // lookup to succeed.
        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
        target.classicsheader = Utils.findRequiredViewAsType(source, R.id.classicsheader, "field 'classicsheader'", ClassicsHeader.class);
        target.classicsfooter = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooter'", ClassicsFooter.class);
        target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
        // llList and llNothing are both bound as required, so the layout must contain both the
        // list container and the empty-state container.
        target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
        target.llNothing = Utils.findRequiredViewAsType(source, R.id.ll_nothing, "field 'llNothing'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ExclusiveBrokerTaskListActivity target = this.target;
        // Because this.target is set to null before the fields are cleared, any later unbind
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same eighteen fields bound in the constructor, dropping the activity's
        // references to the views, including the RecyclerView.
        target.ivGoback = null;
        target.ivBrokerHead = null;
        target.ivBrokerConsult = null;
        target.ivBrokerCall = null;
        target.tvBrokerName = null;
        target.ivBrokerLevel = null;
        target.tvBrokerLevel = null;
        target.tvBrokerJoinDays = null;
        target.tvBrokerServiceNums = null;
        target.tvBrokerTaskNums = null;
        target.tvTitle = null;
        target.llBrokerTaskInfo = null;
        target.smartrefresh = null;
        target.classicsheader = null;
        target.classicsfooter = null;
        target.recyclerList = null;
        target.llList = null;
        target.llNothing = null;
    }
}
