/*
 * Fills the view fields of an InvoiceCoucherActivity from its layout and clears them in unbind.
 * Besides the back button and title, the layout holds an explanation text, success and failure
 * containers with a failure-reason text, and a commit text. It also holds five fee sections
 * (class, car, stay, repast and other), each pairing a count text with a RecyclerView.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class InvoiceCoucherActivity_ViewBinding implements Unbinder {
  /**
   * Set between construction and unbind. Null afterwards marks the bindings as cleared.
   */
  private InvoiceCoucherActivity target;

  public InvoiceCoucherActivity_ViewBinding(InvoiceCoucherActivity target) {
    // Uses the window's decor view as the search root, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceCoucherActivity_ViewBinding(InvoiceCoucherActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class fails at once, with the
    // quoted field name in the message.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCoucherExplain = Utils.findRequiredViewAsType(source, R.id.tv_coucher_explain, "field 'tvCoucherExplain'", TextView.class);
    // llBoucherSuccess and llBoucherFailed bind to ll_coucher_success and ll_coucher_failed.
    target.llBoucherSuccess = Utils.findRequiredViewAsType(source, R.id.ll_coucher_success, "field 'llBoucherSuccess'", LinearLayout.class);
    target.llBoucherFailed = Utils.findRequiredViewAsType(source, R.id.ll_coucher_failed, "field 'llBoucherFailed'", LinearLayout.class);
    target.tvCoucherFailedReason = Utils.findRequiredViewAsType(source, R.id.tv_coucher_failed_reason, "field 'tvCoucherFailedReason'", TextView.class);
    // Each fee section binds its count text and its list as a pair. The ids follow
    // tv_coucher_X_fee_count and recycler_coucher_X_fee.
    target.tvCoucherClassFeeCount = Utils.findRequiredViewAsType(source, R.id.tv_coucher_class_fee_count, "field 'tvCoucherClassFeeCount'", TextView.class);
    target.recyclerClassFee = Utils.findRequiredViewAsType(source, R.id.recycler_coucher_class_fee, "field 'recyclerClassFee'", RecyclerView.class);
    target.tvCoucherCarFeeCount = Utils.findRequiredViewAsType(source, R.id.tv_coucher_car_fee_count, "field 'tvCoucherCarFeeCount'", TextView.class);
    target.recyclerCarFee = Utils.findRequiredViewAsType(source, R.id.recycler_coucher_car_fee, "field 'recyclerCarFee'", RecyclerView.class);
    target.tvCoucherStayFeeCount = Utils.findRequiredViewAsType(source, R.id.tv_coucher_stay_fee_count, "field 'tvCoucherStayFeeCount'", TextView.class);
    target.recyclerStayFee = Utils.findRequiredViewAsType(source, R.id.recycler_coucher_stay_fee, "field 'recyclerStayFee'", RecyclerView.class);
    target.tvCoucherRepastFeeCount = Utils.findRequiredViewAsType(source, R.id.tv_coucher_repast_fee_count, "field 'tvCoucherRepastFeeCount'", TextView.class);
    target.recyclerRepastFee = Utils.findRequiredViewAsType(source, R.id.recycler_coucher_repast_fee, "field 'recyclerRepastFee'", RecyclerView.class);
    target.tvCoucherOtherFeeCount = Utils.findRequiredViewAsType(source, R.id.tv_coucher_other_fee_count, "field 'tvCoucherOtherFeeCount'", TextView.class);
    target.recyclerOtherFee = Utils.findRequiredViewAsType(source, R.id.recycler_coucher_other_fee, "field 'recyclerOtherFee'", RecyclerView.class);
    target.tvCoucherCommit = Utils.findRequiredViewAsType(source, R.id.tv_coucher_commit, "field 'tvCoucherCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceCoucherActivity target = this.target;
    // Reading the target into a local and nulling the field first makes a second unbind throw
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is nulled, so the activity keeps no view references after unbinding.
    // A field added to the constructor needs a matching line here.
    target.ivGoback = null;
    target.tvTitle = null;
    target.tvCoucherExplain = null;
    target.llBoucherSuccess = null;
    target.llBoucherFailed = null;
    target.tvCoucherFailedReason = null;
    target.tvCoucherClassFeeCount = null;
    target.recyclerClassFee = null;
    target.tvCoucherCarFeeCount = null;
    target.recyclerCarFee = null;
    target.tvCoucherStayFeeCount = null;
    target.recyclerStayFee = null;
    target.tvCoucherRepastFeeCount = null;
    target.recyclerRepastFee = null;
    target.tvCoucherOtherFeeCount = null;
    target.recyclerOtherFee = null;
    target.tvCoucherCommit = null;
  }
}
