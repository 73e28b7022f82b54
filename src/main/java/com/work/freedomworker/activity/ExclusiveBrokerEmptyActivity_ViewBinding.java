/*
 * Binds the back button and the action text of ExclusiveBrokerEmptyActivity by resource id and
 * clears both on unbind. The one-argument constructor searches the window's decor view, and a
 * missing or mistyped view throws.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class ExclusiveBrokerEmptyActivity_ViewBinding implements Unbinder {
    private ExclusiveBrokerEmptyActivity target;

    public ExclusiveBrokerEmptyActivity_ViewBinding(ExclusiveBrokerEmptyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExclusiveBrokerEmptyActivity_ViewBinding(ExclusiveBrokerEmptyActivity target, View source) {
        this.target = target;

        target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
        target.tvChangeandapply = Utils.findRequiredViewAsType(source, R.id.tv_changeandapply, "field 'tvChangeandapply'", TextView.class);
    }

    @Override
    public void unbind() {
        ExclusiveBrokerEmptyActivity target = this.target;
        // A second unbind throws here because the first one set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoback = null;
        target.tvChangeandapply = null;
    }
}
