/*
 * Finds each view the list activity needs inside a root view and writes it into the activity's
 * package-visible fields, then sets those fields back to null on unbind. Each lookup casts to the
 * expected widget class and throws if the id is absent from the layout or the view has another
 * type, so a bound field is never left null. A binding can be cleared only once.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.work.freedomworker.R;

public class BrowseAwardListActivity_ViewBinding implements Unbinder {
  private BrowseAwardListActivity target;

  @UiThread
  public BrowseAwardListActivity_ViewBinding(BrowseAwardListActivity target) {
    // The decor view contains the whole window, so the ids are found only after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowseAwardListActivity_ViewBinding(BrowseAwardListActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message when this id is missing or has the
    // wrong type.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.rlSearchList = Utils.findRequiredViewAsType(source, R.id.rl_search_list, "field 'rlSearchList'", RelativeLayout.class);
    target.llSmartrefreshList = Utils.findRequiredViewAsType(source, R.id.ll_smartrefresh_list, "field 'llSmartrefreshList'", LinearLayout.class);
    target.llListNothing = Utils.findRequiredViewAsType(source, R.id.ll_list_nothing, "field 'llListNothing'", LinearLayout.class);
    // The refresh layout, its header and its footer are all required, so a layout without any one
    // of them fails here during binding.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.classicsheaderTask = Utils.findRequiredViewAsType(source, R.id.classicsheader, "field 'classicsheaderTask'", ClassicsHeader.class);
    target.classicsfooterTask = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooterTask'", ClassicsFooter.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvCircum = Utils.findRequiredViewAsType(source, R.id.tv_circum, "field 'tvCircum'", TextView.class);
    target.llFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_filtrate, "field 'llFiltrate'", LinearLayout.class);
    target.tvFiltrate = Utils.findRequiredViewAsType(source, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    target.ivFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_filtrate, "field 'ivFiltrate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseAwardListActivity target = this.target;
    // A second unbind call lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call fails the check
    // above.
    this.target = null;

    target.ivGoback = null;
    target.rlSearchList = null;
    target.llSmartrefreshList = null;
    target.llListNothing = null;
    target.mRefreshLayout = null;
    target.classicsheaderTask = null;
    target.classicsfooterTask = null;
    target.recyclerList = null;
    target.tvNew = null;
    target.tvCircum = null;
    target.llFiltrate = null;
    target.tvFiltrate = null;
    target.ivFiltrate = null;
  }
}
