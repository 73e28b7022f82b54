/*
 * Connects the seven view fields of EarningsWithdrawActivity to their views by id, using
 * ButterKnife, and releases them again. The one-argument constructor uses the activity's decor
 * view as the root. unbind sets each field back to null.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class EarningsWithdrawActivity_ViewBinding implements Unbinder {
    private EarningsWithdrawActivity target;

    public EarningsWithdrawActivity_ViewBinding(EarningsWithdrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EarningsWithdrawActivity_ViewBinding(EarningsWithdrawActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an error naming the quoted field if the id is missing or
        // the view is of another type.
        target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
        target.tvWithdrawHighest = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_highest, "field 'tvWithdrawHighest'", TextView.class);
        target.etWithdrawBalance = Utils.findRequiredViewAsType(source, R.id.et_withdraw_balance, "field 'etWithdrawBalance'", EditText.class);
        target.tvWithdrawWhole = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_whole, "field 'tvWithdrawWhole'", TextView.class);
        target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
        target.tvMineEarnings = Utils.findRequiredViewAsType(source, R.id.tv_mine_earnings, "field 'tvMineEarnings'", TextView.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    }

    @Override
    public void unbind() {
        EarningsWithdrawActivity target = this.target;
        // target is set to null on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoback = null;
        target.tvWithdrawHighest = null;
        target.etWithdrawBalance = null;
        target.tvWithdrawWhole = null;
        target.tvWithdraw = null;
        target.tvMineEarnings = null;
        target.tvRule = null;
    }
}
