/*
 * Looks up the views of ExclusiveBrokerActivity by resource id, assigns them to the activity's
 * fields, and clears them again on unbind. The one-argument constructor searches the activity's
 * whole window through its decor view, so the content view must already be set. The two-argument
 * form searches any root it is given. Each lookup is required, so a missing id or a view of
 * another class stops binding with an exception. Unbind may be called only once per binding.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class ExclusiveBrokerActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private ExclusiveBrokerActivity target;

    public ExclusiveBrokerActivity_ViewBinding(ExclusiveBrokerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExclusiveBrokerActivity_ViewBinding(ExclusiveBrokerActivity target, View source) {
        this.target = target;

        // The quoted text names the target field in the error raised when the id is absent or the
        // view has another type. Ids and field names need not match: tvBrokerTaskNums below reads
        // tv_broker_task_num.
        target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
        target.ivBrokerHead = Utils.findRequiredViewAsType(source, R.id.iv_broker_head, "field 'ivBrokerHead'", ImageView.class);
        target.ivBrokerConsult = Utils.findRequiredViewAsType(source, R.id.iv_broker_consult, "field 'ivBrokerConsult'", ImageView.class);
        target.ivBrokerCall = Utils.findRequiredViewAsType(source, R.id.iv_broker_call, "field 'ivBrokerCall'", ImageView.class);
        target.tvBrokerName = Utils.findRequiredViewAsType(source, R.id.tv_broker_name, "field 'tvBrokerName'", TextView.class);
        target.ivBrokerLevel = Utils.findRequiredViewAsType(source, R.id.iv_broker_level, "field 'ivBrokerLevel'", ImageView.class);
        target.tvBrokerLevel = Utils.findRequiredViewAsType(source, R.id.tv_broker_level, "field 'tvBrokerLevel'", TextView.class);
        target.tvBrokerJoinDays = Utils.findRequiredViewAsType(source, R.id.tv_broker_join_days, "field 'tvBrokerJoinDays'", TextView.class);
        target.tvBrokerServiceNums = Utils.findRequiredViewAsType(source, R.id.tv_broker_service_nums, "field 'tvBrokerServiceNums'", TextView.class);
        target.llBrokerTaskTotal = Utils.findRequiredViewAsType(source, R.id.ll_broker_task_total, "field 'llBrokerTaskTotal'", LinearLayout.class);
        target.tvBrokerTaskNums = Utils.findRequiredViewAsType(source, R.id.tv_broker_task_num, "field 'tvBrokerTaskNums'", TextView.class);
        target.llBrokerTask = Utils.findRequiredViewAsType(source, R.id.ll_broker_task, "field 'llBrokerTask'", LinearLayout.class);
        target.tvChangeandapply = Utils.findRequiredViewAsType(source, R.id.tv_changeandapply, "field 'tvChangeandapply'", TextView.class);
        target.llChangeBroker = Utils.findRequiredViewAsType(source, R.id.ll_change_broker, "field 'llChangeBroker'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ExclusiveBrokerActivity target = this.target;
        // Because this.target is cleared before the fields, a second unbind fails here instead of
        // quietly nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each of the fourteen fields bound in the constructor, so the activity no longer
        // refers to the views.
        target.ivGoback = null;
        target.ivBrokerHead = null;
        target.ivBrokerConsult = null;
        target.ivBrokerCall = null;
        target.tvBrokerName = null;
        target.ivBrokerLevel = null;
        target.tvBrokerLevel = null;
        target.tvBrokerJoinDays = null;
        target.tvBrokerServiceNums = null;
        target.llBrokerTaskTotal = null;
        target.tvBrokerTaskNums = null;
        target.llBrokerTask = null;
        target.tvChangeandapply = null;
        target.llChangeBroker = null;
    }
}
