/*
 * Connects the four view fields of BrokerAgreementActivity to their views by id, and clears them
 * again later. The one-argument constructor searches the activity window's decor view, so the
 * content view must already be set. A missing id or a view of another type makes the lookup fail.
 * unbind works once: it clears the target reference first, so a second call throws
 * IllegalStateException, and then it nulls each field.
 */
package com.work.freedomworker.activity.broker;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class BrokerAgreementActivity_ViewBinding implements Unbinder {
  private BrokerAgreementActivity target;

  public BrokerAgreementActivity_ViewBinding(BrokerAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrokerAgreementActivity_ViewBinding(BrokerAgreementActivity target, View source) {
    this.target = target;

    // All four ids must exist in the layout that source belongs to.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.rlTodayTalentAgreement = Utils.findRequiredViewAsType(source, R.id.rl_today_talent_agreement, "field 'rlTodayTalentAgreement'", RelativeLayout.class);
    target.rlPrivacyPolicyAgreement = Utils.findRequiredViewAsType(source, R.id.rl_privacy_policy_agreement, "field 'rlPrivacyPolicyAgreement'", RelativeLayout.class);
    target.rlPlatformRule = Utils.findRequiredViewAsType(source, R.id.rl_platform_rule, "field 'rlPlatformRule'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BrokerAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.rlTodayTalentAgreement = null;
    target.rlPrivacyPolicyAgreement = null;
    target.rlPlatformRule = null;
  }
}
