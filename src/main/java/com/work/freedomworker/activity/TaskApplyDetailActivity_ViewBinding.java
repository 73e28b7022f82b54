/*
 * Binds the views of a TaskApplyDetailActivity layout to that activity's fields and later releases
 * them. The constructor looks up each view by resource id under a source view and writes it
 * straight into the matching field on the target, so the activity can use those fields once
 * binding is done. unbind clears the same fields again. Binding and unbinding are marked for the
 * UI thread, and each binding object can be unbound only once.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;
import com.work.freedomworker.view.CustomrogressBar;

public class TaskApplyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here and cleared later. unbind sets this to null, which is
     * how a second unbind call is detected.
     */
    private TaskApplyDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so the views are only found once the
     * activity's layout has been set.
     */
    @UiThread
    public TaskApplyDetailActivity_ViewBinding(TaskApplyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskApplyDetailActivity_ViewBinding(TaskApplyDetailActivity target, View source) {
        // Each lookup is required: a missing id or a view of another class makes the call throw
        // instead of leaving the field null, and the quoted string names the field in that error.
        // Fields named tvBrokerDetail... are bound to tv_task_detail... ids, so field names and
        // ids don't match word for word.
        this.target = target;

        target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
        target.tvBrokerDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_title, "field 'tvBrokerDetailTitle'", TextView.class);
        target.tvBrokerDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_status, "field 'tvBrokerDetailStatus'", TextView.class);
        target.tvBrokerDetailSalary = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_salary, "field 'tvBrokerDetailSalary'", TextView.class);
        target.tvBrokerDetailPosition = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_position, "field 'tvBrokerDetailPosition'", TextView.class);
        target.tvBrokerDetailSex = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_sex, "field 'tvBrokerDetailSex'", TextView.class);
        target.tvBrokerDetailStudentcard = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_studentcard, "field 'tvBrokerDetailStudentcard'", TextView.class);
        target.tvBrokerDetailhealthcard = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_healthcard, "field 'tvBrokerDetailhealthcard'", TextView.class);
        // The two schedule bars are looked up as CustomrogressBar, so the layout must use that
        // class for both ids or binding fails.
        target.pbBrokerDetailScheduleAlready = Utils.findRequiredViewAsType(source, R.id.pb_task_detail_schedule_already, "field 'pbBrokerDetailScheduleAlready'", CustomrogressBar.class);
        target.tvBrokerDetailScheduleAlready = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_schedule_already, "field 'tvBrokerDetailScheduleAlready'", TextView.class);
        target.pbBrokerDetailScheduleEmploy = Utils.findRequiredViewAsType(source, R.id.pb_task_detail_schedule_employ, "field 'pbBrokerDetailScheduleEmploy'", CustomrogressBar.class);
        target.tvBrokerDetailScheduleEmploy = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_schedule_employ, "field 'tvBrokerDetailScheduleEmploy'", TextView.class);
        target.tvBrokerDetailSafetytips = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_safetytips, "field 'tvBrokerDetailSafetytips'", TextView.class);
        target.tvBrokerDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_content, "field 'tvBrokerDetailContent'", TextView.class);
        target.tvTaskDetailBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_business_name, "field 'tvTaskDetailBusinessName'", TextView.class);
        target.tvTaskDetailBusinessAddress = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_business_address, "field 'tvTaskDetailBusinessAddress'", TextView.class);
        // Both lists are plain RecyclerViews. Their adapters and layout managers are not set here
        // and must be supplied by the activity.
        target.recyclerTaskDetailBroker = Utils.findRequiredViewAsType(source, R.id.recycler_task_detail_broker, "field 'recyclerTaskDetailBroker'", RecyclerView.class);
        target.recyclerTaskDetailTimer = Utils.findRequiredViewAsType(source, R.id.recycler_task_detail_timer, "field 'recyclerTaskDetailTimer'", RecyclerView.class);
        target.llTaskDetailShareEarn = Utils.findRequiredViewAsType(source, R.id.ll_task_detail_share_earn, "field 'llTaskDetailShareEarn'", LinearLayout.class);
        target.tvTaskDetailShareEarn = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_share_earn, "field 'tvTaskDetailShareEarn'", TextView.class);
        target.llTaskDetailConfirm = Utils.findRequiredViewAsType(source, R.id.ll_task_detail_confirm, "field 'llTaskDetailConfirm'", LinearLayout.class);
        target.tvTaskDetailConfirm = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_confirm, "field 'tvTaskDetailConfirm'", TextView.class);
        target.llTaskDetailAddress = Utils.findRequiredViewAsType(source, R.id.ll_task_detail_address, "field 'llTaskDetailAddress'", LinearLayout.class);
    }

    /**
     * Reads and clears the target before touching any field, so a repeated call throws
     * IllegalStateException. An override must call this version, as CallSuper asks.
     */
    @Override
    @CallSuper
    public void unbind() {
        TaskApplyDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views. Any method call on
        // these fields after unbind throws NullPointerException.
        target.ivGoback = null;
        target.tvBrokerDetailTitle = null;
        target.tvBrokerDetailStatus = null;
        target.tvBrokerDetailSalary = null;
        target.tvBrokerDetailPosition = null;
        target.tvBrokerDetailSex = null;
        target.tvBrokerDetailStudentcard = null;
        target.tvBrokerDetailhealthcard = null;
        target.pbBrokerDetailScheduleAlready = null;
        target.tvBrokerDetailScheduleAlready = null;
        target.pbBrokerDetailScheduleEmploy = null;
        target.tvBrokerDetailScheduleEmploy = null;
        target.tvBrokerDetailSafetytips = null;
        target.tvBrokerDetailContent = null;
        target.tvTaskDetailBusinessName = null;
        target.tvTaskDetailBusinessAddress = null;
        target.recyclerTaskDetailBroker = null;
        target.recyclerTaskDetailTimer = null;
        target.llTaskDetailShareEarn = null;
        target.tvTaskDetailShareEarn = null;
        target.llTaskDetailConfirm = null;
        target.tvTaskDetailConfirm = null;
        target.llTaskDetailAddress = null;
    }
}
