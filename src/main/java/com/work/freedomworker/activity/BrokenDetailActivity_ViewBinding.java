/*
 * Fills each @BindView field of BrokenDetailActivity by looking up its id under a root view, and
 * clears them on unbind. The one-argument constructor uses the activity window's decor view as
 * that root. The two-argument constructor does every lookup, and findRequiredViewAsType fails with
 * the given field description when an id is missing or its view has a different type. unbind
 * clears its own target reference first, so it can succeed only once.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.work.freedomworker.R;
import com.work.freedomworker.view.RoundImageView;

public class BrokenDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null here means the bindings have already been cleared.
   */
  private BrokenDetailActivity target;

  public BrokenDetailActivity_ViewBinding(BrokenDetailActivity target) {
    // The decor view covers the whole window, so the content view must already be set when this
    // runs or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public BrokenDetailActivity_ViewBinding(BrokenDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required, so the layout must contain every one of these ids with the matching
    // view type, or binding stops at the first failure.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.classicsheader = Utils.findRequiredViewAsType(source, R.id.classicsheader, "field 'classicsheader'", ClassicsHeader.class);
    target.classicsfooter = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooter'", ClassicsFooter.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.llBrokerDetailOnlineConsult = Utils.findRequiredViewAsType(source, R.id.ll_broker_detail_online_consult, "field 'llBrokerDetailOnlineConsult'", LinearLayout.class);
    target.llBrokerDetailPhoneConsult = Utils.findRequiredViewAsType(source, R.id.ll_broker_detail_phone_consult, "field 'llBrokerDetailPhoneConsult'", LinearLayout.class);
    target.tvBrokerDetailName = Utils.findRequiredViewAsType(source, R.id.tv_broker_detail_name, "field 'tvBrokerDetailName'", TextView.class);
    target.ivBrokerDetailHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_broker_detail_headimg, "field 'ivBrokerDetailHeadimg'", RoundImageView.class);
    target.ivBrokerDetailLevel = Utils.findRequiredViewAsType(source, R.id.iv_broker_detail_level, "field 'ivBrokerDetailLevel'", ImageView.class);
    target.tvBrokerDetailExp = Utils.findRequiredViewAsType(source, R.id.tv_broker_detail_exp, "field 'tvBrokerDetailExp'", TextView.class);
    target.tvBrokerDetailShareCount = Utils.findRequiredViewAsType(source, R.id.tv_broker_detail_share_count, "field 'tvBrokerDetailShareCount'", TextView.class);
    target.tvBrokerDetailApplyCount = Utils.findRequiredViewAsType(source, R.id.tv_broker_detail_apply_count, "field 'tvBrokerDetailApplyCount'", TextView.class);
    target.tvBrokerDetailOfficalCount = Utils.findRequiredViewAsType(source, R.id.tv_broker_detail_offical_count, "field 'tvBrokerDetailOfficalCount'", TextView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.llNothing = Utils.findRequiredViewAsType(source, R.id.ll_nothing, "field 'llNothing'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BrokenDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views once binding is released.
    target.ivGoback = null;
    target.smartrefresh = null;
    target.classicsheader = null;
    target.classicsfooter = null;
    target.recyclerList = null;
    target.llBrokerDetailOnlineConsult = null;
    target.llBrokerDetailPhoneConsult = null;
    target.tvBrokerDetailName = null;
    target.ivBrokerDetailHeadimg = null;
    target.ivBrokerDetailLevel = null;
    target.tvBrokerDetailExp = null;
    target.tvBrokerDetailShareCount = null;
    target.tvBrokerDetailApplyCount = null;
    target.tvBrokerDetailOfficalCount = null;
    target.llList = null;
    target.llNothing = null;
  }
}
