/*
 * Fills BrokerAccountAndSafetyActivity's fifteen bound view fields by looking up each id under a
 * source view and checking it against the declared view type. unbind sets all fifteen fields back
 * to null.
 */
package com.work.freedomworker.activity.broker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class BrokerAccountAndSafetyActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private BrokerAccountAndSafetyActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set when
   * this runs.
   */
  public BrokerAccountAndSafetyActivity_ViewBinding(BrokerAccountAndSafetyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of another type throws instead of leaving the
   * field null, and the message names the field.
   */
  public BrokerAccountAndSafetyActivity_ViewBinding(BrokerAccountAndSafetyActivity target,
      View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvAaccountAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_account_authentication, "field 'tvAaccountAuthentication'", TextView.class);
    target.llAccountInfo = Utils.findRequiredViewAsType(source, R.id.ll_account_info, "field 'llAccountInfo'", LinearLayout.class);
    target.tvAaccountInfoName = Utils.findRequiredViewAsType(source, R.id.tv_account_info_name, "field 'tvAaccountInfoName'", TextView.class);
    target.tvAaccountInfoIdnumbers = Utils.findRequiredViewAsType(source, R.id.tv_account_info_idnumbers, "field 'tvAaccountInfoIdnumbers'", TextView.class);
    target.llAccountToauthentication = Utils.findRequiredViewAsType(source, R.id.ll_account_toauthentication, "field 'llAccountToauthentication'", LinearLayout.class);
    target.llAccountBanknumbers = Utils.findRequiredViewAsType(source, R.id.ll_account_banknumbers, "field 'llAccountBanknumbers'", LinearLayout.class);
    target.tvAccountBanknumbers = Utils.findRequiredViewAsType(source, R.id.tv_account_banknumbers, "field 'tvAccountBanknumbers'", TextView.class);
    target.llAccountAlipaynumbers = Utils.findRequiredViewAsType(source, R.id.ll_account_alipaynumbers, "field 'llAccountAlipaynumbers'", LinearLayout.class);
    target.tvAccountAlipaynumbers = Utils.findRequiredViewAsType(source, R.id.tv_account_alipaynumbers, "field 'tvAccountAlipaynumbers'", TextView.class);
    target.ivAccountAlipay = Utils.findRequiredViewAsType(source, R.id.iv_account_alipay, "field 'ivAccountAlipay'", ImageView.class);
    target.llBendWechat = Utils.findRequiredViewAsType(source, R.id.ll_bend_wechat, "field 'llBendWechat'", LinearLayout.class);
    target.tvBendWechat = Utils.findRequiredViewAsType(source, R.id.tv_bend_wechat, "field 'tvBendWechat'", TextView.class);
    target.tvAccountSafetyExitlogin = Utils.findRequiredViewAsType(source, R.id.tv_account_safety_exitlogin, "field 'tvAccountSafetyExitlogin'", TextView.class);
    target.llLogout = Utils.findRequiredViewAsType(source, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BrokerAccountAndSafetyActivity target = this.target;
    // Unbinding works once; target is cleared before the fields, so a repeated call throws at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field becomes null here, so activity code must not touch these views after unbinding,
    // including a setData posted through mHandler.
    target.ivGoback = null;
    target.tvAaccountAuthentication = null;
    target.llAccountInfo = null;
    target.tvAaccountInfoName = null;
    target.tvAaccountInfoIdnumbers = null;
    target.llAccountToauthentication = null;
    target.llAccountBanknumbers = null;
    target.tvAccountBanknumbers = null;
    target.llAccountAlipaynumbers = null;
    target.tvAccountAlipaynumbers = null;
    target.ivAccountAlipay = null;
    target.llBendWechat = null;
    target.tvBendWechat = null;
    target.tvAccountSafetyExitlogin = null;
    target.llLogout = null;
  }
}
