/*
 * Binds the seven views of the agreement-and-rule screen into that activity's fields and releases
 * them again on unbind. The one-argument constructor searches the window's decor view, and unbind
 * may run only once because it clears the stored target.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class AgreementAndRuleActivity_ViewBinding implements Unbinder {
  private AgreementAndRuleActivity target;

  public AgreementAndRuleActivity_ViewBinding(AgreementAndRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws, with the quoted
   * field name in the message.
   */
  public AgreementAndRuleActivity_ViewBinding(AgreementAndRuleActivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.rlTodayTalentAgreement = Utils.findRequiredViewAsType(source, R.id.rl_today_talent_agreement, "field 'rlTodayTalentAgreement'", RelativeLayout.class);
    target.rlPrivacyPolicyAgreement = Utils.findRequiredViewAsType(source, R.id.rl_privacy_policy_agreement, "field 'rlPrivacyPolicyAgreement'", RelativeLayout.class);
    target.rlPlatformRule = Utils.findRequiredViewAsType(source, R.id.rl_platform_rule, "field 'rlPlatformRule'", RelativeLayout.class);
    target.rlIntegralRule = Utils.findRequiredViewAsType(source, R.id.rl_integral_rule, "field 'rlIntegralRule'", RelativeLayout.class);
    target.rlFlexibleEmploymentAgreement = Utils.findRequiredViewAsType(source, R.id.rl_flexible_employment_agreement, "field 'rlFlexibleEmploymentAgreement'", RelativeLayout.class);
    // llFlexibleEmploymentAgreement is the container whose visibility the activity toggles after
    // its request returns, so it has to be bound before that callback runs.
    target.llFlexibleEmploymentAgreement = Utils.findRequiredViewAsType(source, R.id.ll_flexible_employment_agreement, "field 'llFlexibleEmploymentAgreement'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgreementAndRuleActivity target = this.target;
    // Reading and checking the target first means a repeated unbind throws rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These lines mirror the seven constructor lookups. Any view added there needs a matching null
    // assignment here.
    target.ivGoback = null;
    target.rlTodayTalentAgreement = null;
    target.rlPrivacyPolicyAgreement = null;
    target.rlPlatformRule = null;
    target.rlIntegralRule = null;
    target.rlFlexibleEmploymentAgreement = null;
    target.llFlexibleEmploymentAgreement = null;
  }
}
