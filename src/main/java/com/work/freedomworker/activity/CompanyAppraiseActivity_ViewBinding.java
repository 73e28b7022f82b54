/*
 * Connects CompanyAppraiseActivity's six view fields to the views in its layout by resource id,
 * and later clears them. The one-argument constructor uses the window's decor view as the search
 * root. unbind nulls its own target reference first, so a second call throws instead of running
 * again.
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
import com.work.freedomworker.R;

public class CompanyAppraiseActivity_ViewBinding implements Unbinder {
  private CompanyAppraiseActivity target;

  public CompanyAppraiseActivity_ViewBinding(CompanyAppraiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyAppraiseActivity_ViewBinding(CompanyAppraiseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name appears in that error message.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.llSmartrefreshList = Utils.findRequiredViewAsType(source, R.id.ll_smartrefresh_list, "field 'llSmartrefreshList'", LinearLayout.class);
    target.llListNothing = Utils.findRequiredViewAsType(source, R.id.ll_list_nothing, "field 'llListNothing'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.tvAppraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_appraise_count, "field 'tvAppraiseCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyAppraiseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once unbinding happens.
    target.ivGoback = null;
    target.llSmartrefreshList = null;
    target.llListNothing = null;
    target.mRefreshLayout = null;
    target.recyclerList = null;
    target.tvAppraiseCount = null;
  }
}
