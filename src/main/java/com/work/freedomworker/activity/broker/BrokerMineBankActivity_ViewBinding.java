/*
 * Connects the bank-details screen's eight view fields to views in its layout with Butterknife,
 * and releases them again. The constructor looks up each view by resource id under a root view and
 * stores it on the activity. unbind clears the same fields and drops the held activity, so it must
 * run only once, after binding.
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

public class BrokerMineBankActivity_ViewBinding implements Unbinder {
    private BrokerMineBankActivity target;

    /**
     * Uses the activity window's decor view as the search root, so every bound view must be
     * somewhere in the activity's content hierarchy.
     */
    public BrokerMineBankActivity_ViewBinding(BrokerMineBankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws, naming the field, if the id is absent under source or the view is not of
     * the given class, so the layout and these ids must stay in step.
     */
    public BrokerMineBankActivity_ViewBinding(BrokerMineBankActivity target, View source) {
        this.target = target;

        target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
        target.etBankRealname = Utils.findRequiredViewAsType(source, R.id.et_bank_realname, "field 'etBankRealname'", EditText.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvBankIdcard = Utils.findRequiredViewAsType(source, R.id.tv_bank_idcard, "field 'tvBankIdcard'", TextView.class);
        target.llBankImg = Utils.findRequiredViewAsType(source, R.id.ll_bank_img, "field 'llBankImg'", LinearLayout.class);
        target.tvBankUploadFront = Utils.findRequiredViewAsType(source, R.id.tv_bank_upload_front, "field 'tvBankUploadFront'", TextView.class);
        target.ivBankUploadFront = Utils.findRequiredViewAsType(source, R.id.iv_bank_upload_front, "field 'ivBankUploadFront'", ImageView.class);
        target.tvBankCommit = Utils.findRequiredViewAsType(source, R.id.tv_bank_commit, "field 'tvBankCommit'", TextView.class);
    }

    @Override
    public void unbind() {
        BrokerMineBankActivity target = this.target;
        // A second unbind call finds target already null and throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields means this binding no longer keeps the activity
        // reachable.
        this.target = null;

        target.ivGoback = null;
        target.etBankRealname = null;
        target.tvBankName = null;
        target.tvBankIdcard = null;
        target.llBankImg = null;
        target.tvBankUploadFront = null;
        target.ivBankUploadFront = null;
        target.tvBankCommit = null;
    }
}
