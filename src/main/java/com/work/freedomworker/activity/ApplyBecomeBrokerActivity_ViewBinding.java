/*
 * Finds twenty-two views in the broker application screen and assigns them to that activity's
 * fields, then nulls all of them on unbind. The one-argument constructor uses the window's decor
 * view as the root, and the two-argument constructor does the lookups, so both end up with
 * identical bindings. The stored target doubles as a guard: unbind clears it first, and a second
 * call then finds null and throws.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class ApplyBecomeBrokerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards.
   */
  private ApplyBecomeBrokerActivity target;

  public ApplyBecomeBrokerActivity_ViewBinding(ApplyBecomeBrokerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required and typed. If an id is missing from source, or its view is not the
   * requested class, an exception naming the quoted field is thrown and construction stops. No
   * field on target is left partly bound with a silent null.
   */
  public ApplyBecomeBrokerActivity_ViewBinding(ApplyBecomeBrokerActivity target, View source) {
    this.target = target;

    // These lookups cover paired layouts for the success and failure states, images and texts for
    // the later steps, text fields for the applicant's details, an EditText with a count label, a
    // RecyclerView with a count label, and the commit TextView.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.llBrokerApplySuccess = Utils.findRequiredViewAsType(source, R.id.ll_broker_apply_success, "field 'llBrokerApplySuccess'", LinearLayout.class);
    target.llBrokerApplyFailed = Utils.findRequiredViewAsType(source, R.id.ll_broker_apply_failed, "field 'llBrokerApplyFailed'", LinearLayout.class);
    target.tvBrokerApplyFailedReason = Utils.findRequiredViewAsType(source, R.id.tv_broker_apply_failed_reason, "field 'tvBrokerApplyFailedReason'", TextView.class);
    target.tvBrokerApplyAgain = Utils.findRequiredViewAsType(source, R.id.tv_broker_apply_again, "field 'tvBrokerApplyAgain'", TextView.class);
    target.ivBrokerApplyTwo = Utils.findRequiredViewAsType(source, R.id.iv_broker_apply_two, "field 'ivBrokerApplyTwo'", ImageView.class);
    target.tvBrokerApplyTwo = Utils.findRequiredViewAsType(source, R.id.tv_broker_apply_two, "field 'tvBrokerApplyTwo'", TextView.class);
    target.ivBrokerApplyTwoArrow = Utils.findRequiredViewAsType(source, R.id.iv_broker_apply_two_arrow, "field 'ivBrokerApplyTwoArrow'", ImageView.class);
    target.ivBrokerApplyThree = Utils.findRequiredViewAsType(source, R.id.iv_broker_apply_three, "field 'ivBrokerApplyThree'", ImageView.class);
    target.tvBrokerApplyThree = Utils.findRequiredViewAsType(source, R.id.tv_broker_apply_three, "field 'tvBrokerApplyThree'", TextView.class);
    target.tvBrokerName = Utils.findRequiredViewAsType(source, R.id.tv_broker_name, "field 'tvBrokerName'", TextView.class);
    target.tvBrokerSex = Utils.findRequiredViewAsType(source, R.id.tv_broker_sex, "field 'tvBrokerSex'", TextView.class);
    target.tvBrokerIdcard = Utils.findRequiredViewAsType(source, R.id.tv_broker_idcard, "field 'tvBrokerIdcard'", TextView.class);
    target.tvBrokerPhone = Utils.findRequiredViewAsType(source, R.id.tv_broker_phone, "field 'tvBrokerPhone'", TextView.class);
    target.tvBrokerApplyExplainCount = Utils.findRequiredViewAsType(source, R.id.tv_broker_apply_explain_count, "field 'tvBrokerApplyExplainCount'", TextView.class);
    // This is the only editable view bound here. Everything else is an image, a text, a layout or
    // a list.
    target.etBrokerApplyExplain = Utils.findRequiredViewAsType(source, R.id.et_broker_apply_explain, "field 'etBrokerApplyExplain'", EditText.class);
    target.tvBrokerApplyProvepicCount = Utils.findRequiredViewAsType(source, R.id.tv_broker_apply_provepic_count, "field 'tvBrokerApplyProvepicCount'", TextView.class);
    // The field is recyclerProvepic but the id is recycler_broker_apply_provepic. A search by
    // field name alone will not find the layout entry.
    target.recyclerProvepic = Utils.findRequiredViewAsType(source, R.id.recycler_broker_apply_provepic, "field 'recyclerProvepic'", RecyclerView.class);
    target.llBrokerApplyRecommend = Utils.findRequiredViewAsType(source, R.id.ll_broker_apply_recommend, "field 'llBrokerApplyRecommend'", LinearLayout.class);
    target.tvBrokerApplyRecommend = Utils.findRequiredViewAsType(source, R.id.tv_broker_apply_recommend, "field 'tvBrokerApplyRecommend'", TextView.class);
    target.ivBrokerApplyRecommendArrow = Utils.findRequiredViewAsType(source, R.id.iv_broker_apply_recommend_arrow, "field 'ivBrokerApplyRecommendArrow'", ImageView.class);
    target.tvBrokerApplyCommit = Utils.findRequiredViewAsType(source, R.id.tv_broker_apply_commit, "field 'tvBrokerApplyCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyBecomeBrokerActivity target = this.target;
    // Checking before clearing makes double unbinding fail loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These twenty-two assignments match the constructor's lookups one for one. The list must be
    // kept in step when a view is added or removed, or a stale reference survives unbind.
    target.ivGoback = null;
    target.llBrokerApplySuccess = null;
    target.llBrokerApplyFailed = null;
    target.tvBrokerApplyFailedReason = null;
    target.tvBrokerApplyAgain = null;
    target.ivBrokerApplyTwo = null;
    target.tvBrokerApplyTwo = null;
    target.ivBrokerApplyTwoArrow = null;
    target.ivBrokerApplyThree = null;
    target.tvBrokerApplyThree = null;
    target.tvBrokerName = null;
    target.tvBrokerSex = null;
    target.tvBrokerIdcard = null;
    target.tvBrokerPhone = null;
    target.tvBrokerApplyExplainCount = null;
    target.etBrokerApplyExplain = null;
    target.tvBrokerApplyProvepicCount = null;
    target.recyclerProvepic = null;
    target.llBrokerApplyRecommend = null;
    target.tvBrokerApplyRecommend = null;
    target.ivBrokerApplyRecommendArrow = null;
    target.tvBrokerApplyCommit = null;
  }
}
