/*
 * Looks up each view of the MineFragment layout by id in the given root and stores it in the
 * matching fragment field, then clears those fields again on unbind. The constructor does every
 * lookup at once, so all fields are set before any fragment code reads them. The target reference
 * is shared between the two steps: it is set by the constructor and nulled by unbind. A second
 * unbind therefore finds it null and throws instead of clearing anything.
 */
package com.work.freedomworker.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;
import com.work.freedomworker.view.CustomrogressBar;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards is the marker that the
   * bindings are gone.
   */
  private MineFragment target;

  /**
   * source must be a view whose tree contains every id below. Utils.findRequiredViewAsType throws
   * an IllegalStateException naming the field when an id is absent or its view is not of the
   * requested class. So a layout missing one of these views fails here rather than leaving a null
   * field.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // The quoted string is used only to build the error message when the lookup fails.
    target.ivMineHeadpic = Utils.findRequiredViewAsType(source, R.id.iv_mine_headpic, "field 'ivMineHeadpic'", ImageView.class);
    target.llMineUnlogin = Utils.findRequiredViewAsType(source, R.id.ll_mine_unlogin, "field 'llMineUnlogin'", LinearLayout.class);
    target.llMineLogin = Utils.findRequiredViewAsType(source, R.id.ll_mine_login, "field 'llMineLogin'", LinearLayout.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.llChangePlatform = Utils.findRequiredViewAsType(source, R.id.ll_change_platform, "field 'llChangePlatform'", LinearLayout.class);
    target.tvMineTelphone = Utils.findRequiredViewAsType(source, R.id.tv_mine_telphone, "field 'tvMineTelphone'", TextView.class);
    target.ivMineAuthentcation = Utils.findRequiredViewAsType(source, R.id.iv_mine_authentication, "field 'ivMineAuthentcation'", ImageView.class);
    target.ivMineLevel = Utils.findRequiredViewAsType(source, R.id.iv_mine_level, "field 'ivMineLevel'", ImageView.class);
    target.tvMineLevel = Utils.findRequiredViewAsType(source, R.id.tv_mine_level, "field 'tvMineLevel'", TextView.class);
    // The view at pb_mine_level must be a CustomrogressBar, or a subclass of it, for this lookup
    // to succeed.
    target.pbMineLevel = Utils.findRequiredViewAsType(source, R.id.pb_mine_level, "field 'pbMineLevel'", CustomrogressBar.class);
    target.llEarnings = Utils.findRequiredViewAsType(source, R.id.ll_earnings, "field 'llEarnings'", LinearLayout.class);
    target.llMineIntegral = Utils.findRequiredViewAsType(source, R.id.ll_mine_integral, "field 'llMineIntegral'", LinearLayout.class);
    target.tvMineEarning = Utils.findRequiredViewAsType(source, R.id.tv_mine_earnings, "field 'tvMineEarning'", TextView.class);
    target.tvMineIntegral = Utils.findRequiredViewAsType(source, R.id.tv_mine_integral, "field 'tvMineIntegral'", TextView.class);
    target.ivMineRegisterAcitivity = Utils.findRequiredViewAsType(source, R.id.iv_mine_register_acitivity, "field 'ivMineRegisterAcitivity'", ImageView.class);
    target.ivMineIntegral = Utils.findRequiredViewAsType(source, R.id.iv_mine_integral, "field 'ivMineIntegral'", ImageView.class);
    target.ivMineLottery = Utils.findRequiredViewAsType(source, R.id.iv_mine_lottery, "field 'ivMineLottery'", ImageView.class);
    target.tvMineSingin = Utils.findRequiredViewAsType(source, R.id.tv_mine_signin, "field 'tvMineSingin'", TextView.class);
    target.recyclerMineSignin = Utils.findRequiredViewAsType(source, R.id.recycler_mine_signin, "field 'recyclerMineSignin'", RecyclerView.class);
    target.llMineActivityCenter = Utils.findRequiredViewAsType(source, R.id.ll_mine_activity_center, "field 'llMineActivityCenter'", LinearLayout.class);
    target.recyclerMineService = Utils.findRequiredViewAsType(source, R.id.recycler_mine_service, "field 'recyclerMineService'", RecyclerView.class);
    target.llBrokerApply = Utils.findRequiredViewAsType(source, R.id.ll_broker_apply, "field 'llBrokerApply'", LinearLayout.class);
    target.ivBrokerApply = Utils.findRequiredViewAsType(source, R.id.iv_broker_apply, "field 'ivBrokerApply'", ImageView.class);
    target.tvBrokerApply = Utils.findRequiredViewAsType(source, R.id.tv_broker_apply, "field 'tvBrokerApply'", TextView.class);
    target.llBrokerExclusive = Utils.findRequiredViewAsType(source, R.id.ll_broker_exclusive, "field 'llBrokerExclusive'", LinearLayout.class);
    target.ivBrokerExclusive = Utils.findRequiredViewAsType(source, R.id.iv_broker_exclusive, "field 'ivBrokerExclusive'", ImageView.class);
    target.tvBrokerExclusive = Utils.findRequiredViewAsType(source, R.id.tv_broker_exclusive, "field 'tvBrokerExclusive'", TextView.class);
    target.llTalentCode = Utils.findRequiredViewAsType(source, R.id.ll_talent_code, "field 'llTalentCode'", LinearLayout.class);
    target.ivTalentCode = Utils.findRequiredViewAsType(source, R.id.iv_talent_code, "field 'ivTalentCode'", ImageView.class);
    target.llMineEarnings = Utils.findRequiredViewAsType(source, R.id.ll_mine_earnings, "field 'llMineEarnings'", LinearLayout.class);
    // The field li is bound from the id linear; the error text uses the field name, not the id.
    target.li = Utils.findRequiredViewAsType(source, R.id.linear, "field 'li'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the reference to a local so this.target can be cleared before the fields are nulled.
    MineFragment target = this.target;
    // Calling unbind twice is an error, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field is null, so fragment code that touches them after unbind
    // gets a NullPointerException; the fragment also stops holding on to the old views.
    target.ivMineHeadpic = null;
    target.llMineUnlogin = null;
    target.llMineLogin = null;
    target.llLevel = null;
    target.llChangePlatform = null;
    target.tvMineTelphone = null;
    target.ivMineAuthentcation = null;
    target.ivMineLevel = null;
    target.tvMineLevel = null;
    target.pbMineLevel = null;
    target.llEarnings = null;
    target.llMineIntegral = null;
    target.tvMineEarning = null;
    target.tvMineIntegral = null;
    target.ivMineRegisterAcitivity = null;
    target.ivMineIntegral = null;
    target.ivMineLottery = null;
    target.tvMineSingin = null;
    target.recyclerMineSignin = null;
    target.llMineActivityCenter = null;
    target.recyclerMineService = null;
    target.llBrokerApply = null;
    target.ivBrokerApply = null;
    target.tvBrokerApply = null;
    target.llBrokerExclusive = null;
    target.ivBrokerExclusive = null;
    target.tvBrokerExclusive = null;
    target.llTalentCode = null;
    target.ivTalentCode = null;
    target.llMineEarnings = null;
    target.li = null;
  }
}
