/*
 * Looks up the invitation screen's seven views by id and assigns them to the activity's fields,
 * and nulls them all on unbind. The first unbind clears the target, and any later call throws.
 */
package com.work.freedomworker.activity.broker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class BrokerInvitationCodeActivity_ViewBinding implements Unbinder {
  private BrokerInvitationCodeActivity target;

  public BrokerInvitationCodeActivity_ViewBinding(BrokerInvitationCodeActivity target) {
    // The decor view is the root for every lookup, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from source or the view is not of the given class.
   */
  public BrokerInvitationCodeActivity_ViewBinding(BrokerInvitationCodeActivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.ivMineHeadpic = Utils.findRequiredViewAsType(source, R.id.iv_mine_headpic, "field 'ivMineHeadpic'", ImageView.class);
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    target.tvMinePhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tvMinePhone'", TextView.class);
    target.ivMineQrcode = Utils.findRequiredViewAsType(source, R.id.iv_mine_qrcode, "field 'ivMineQrcode'", ImageView.class);
    target.tvMineSave = Utils.findRequiredViewAsType(source, R.id.tv_mine_save, "field 'tvMineSave'", TextView.class);
    target.llBrokerInfo = Utils.findRequiredViewAsType(source, R.id.ll_broker_info, "field 'llBrokerInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BrokerInvitationCodeActivity target = this.target;
    // Clearing the target first makes a repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so callbacks running after unbind must not
    // touch them.
    target.ivGoback = null;
    target.ivMineHeadpic = null;
    target.tvMineName = null;
    target.tvMinePhone = null;
    target.ivMineQrcode = null;
    target.tvMineSave = null;
    target.llBrokerInfo = null;
  }
}
