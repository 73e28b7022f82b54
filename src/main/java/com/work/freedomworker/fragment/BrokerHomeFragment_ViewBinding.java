/*
 * Connects the views of an inflated layout to fields of BrokerHomeFragment and later releases
 * them. The constructor looks up fifteen views in source by resource id, checks each against the
 * field's declared type and stores it in the matching target field; unbind sets the same fields
 * back to null. The two calls must come in that order, and each instance can unbind only once,
 * because the first unbind clears the stored target and the next one throws. Create it after the
 * fragment's layout exists, and call unbind before the fragment drops its views.
 */
package com.work.freedomworker.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.kelin.banner.view.BannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.work.freedomworker.R;

public class BrokerHomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while the bindings are live; null after unbind, which is what makes a
   * second unbind call fail.
   */
  private BrokerHomeFragment target;

  public BrokerHomeFragment_ViewBinding(BrokerHomeFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is not in source or the view is not of the
    // given class, so a layout missing any of these ids fails here at binding time. The quoted
    // field name is only used to build that error message.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mAppbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppbarLayout'", AppBarLayout.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.ivAppinfo = Utils.findRequiredViewAsType(source, R.id.iv_appinfo, "field 'ivAppinfo'", ImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llTaskFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_task_filtrate, "field 'llTaskFiltrate'", LinearLayout.class);
    target.tvFiltrate = Utils.findRequiredViewAsType(source, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    target.ivFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_filtrate, "field 'ivFiltrate'", ImageView.class);
    target.bvAdvertising = Utils.findRequiredViewAsType(source, R.id.bv_advertising, "field 'bvAdvertising'", BannerView.class);
    target.recyclerTaskSquare = Utils.findRequiredViewAsType(source, R.id.recycler_task_square, "field 'recyclerTaskSquare'", RecyclerView.class);
    target.llTaskNothing = Utils.findRequiredViewAsType(source, R.id.ll_task_nothing, "field 'llTaskNothing'", LinearLayout.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.ivTaskFiltrateCount = Utils.findRequiredViewAsType(source, R.id.iv_task_filtrate_count, "field 'ivTaskFiltrateCount'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are released, so a
    // repeated call hits the null check at once.
    BrokerHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference set in the constructor, field for field, so the fragment keeps
    // no views once its layout is gone.
    target.titleLayout = null;
    target.mRefreshLayout = null;
    target.mAppbarLayout = null;
    target.mIvHeader = null;
    target.ivAppinfo = null;
    target.llSearch = null;
    target.llTaskFiltrate = null;
    target.tvFiltrate = null;
    target.ivFiltrate = null;
    target.bvAdvertising = null;
    target.recyclerTaskSquare = null;
    target.llTaskNothing = null;
    target.tvNew = null;
    target.tvRecommend = null;
    target.ivTaskFiltrateCount = null;
  }
}
