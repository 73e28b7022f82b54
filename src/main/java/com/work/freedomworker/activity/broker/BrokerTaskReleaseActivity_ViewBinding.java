/*
 * Binds the six view fields of BrokerTaskReleaseActivity by resource id and clears them again when
 * unbind is called. Each lookup has to succeed for binding to complete, and unbind may be called
 * only once per binding.
 */
package com.work.freedomworker.activity.broker;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class BrokerTaskReleaseActivity_ViewBinding implements Unbinder {
    private BrokerTaskReleaseActivity target;

    public BrokerTaskReleaseActivity_ViewBinding(BrokerTaskReleaseActivity target) {
        // Without an explicit root, the activity window's decor view is used as the view tree to
        // search.
        this(target, target.getWindow().getDecorView());
    }

    public BrokerTaskReleaseActivity_ViewBinding(BrokerTaskReleaseActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the field's type; the
        // quoted field name is used in the error raised when the view is missing or has the wrong
        // type.
        target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
        target.etBrokerTaskName = Utils.findRequiredViewAsType(source, R.id.et_broker_task_name, "field 'etBrokerTaskName'", EditText.class);
        target.tvBrokerTaskNameLenght = Utils.findRequiredViewAsType(source, R.id.tv_broker_task_name_lenght, "field 'tvBrokerTaskNameLenght'", TextView.class);
        target.etBrokerTaskContent = Utils.findRequiredViewAsType(source, R.id.et_broker_task_content, "field 'etBrokerTaskContent'", EditText.class);
        target.tvBrokerTaskContentLenght = Utils.findRequiredViewAsType(source, R.id.tv_broker_task_content_lenght, "field 'tvBrokerTaskContentLenght'", TextView.class);
        target.llTaskDetailAccpet = Utils.findRequiredViewAsType(source, R.id.ll_task_detail_accpet, "field 'llTaskDetailAccpet'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BrokerTaskReleaseActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so the binding no longer holds
        // the activity once unbind returns.
        this.target = null;

        target.ivGoback = null;
        target.etBrokerTaskName = null;
        target.tvBrokerTaskNameLenght = null;
        target.etBrokerTaskContent = null;
        target.tvBrokerTaskContentLenght = null;
        target.llTaskDetailAccpet = null;
    }
}
