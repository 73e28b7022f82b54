/*
 * Connects IntegralDetailActivity's three view fields to their layout views through ButterKnife's
 * Utils, and sets them back to null on unbind.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.work.freedomworker.R;

/**
 * 积分明细ViewBinding
 */
public class IntegralDetailActivity_ViewBinding implements Unbinder {
    private IntegralDetailActivity target;

    public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target) {
        // Looks the views up under the window's decor view, so it only finds them after the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name when the id is missing or the
        // view has another type.
        target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
        target.vpTask = Utils.findRequiredViewAsType(source, R.id.vp_task, "field 'vpTask'", ViewPager.class);
        target.tlTask = Utils.findRequiredViewAsType(source, R.id.tl_task, "field 'tlTask'", TabLayout.class);
    }

    @Override
    public void unbind() {
        IntegralDetailActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoback = null;
        target.vpTask = null;
        target.tlTask = null;
    }
}
