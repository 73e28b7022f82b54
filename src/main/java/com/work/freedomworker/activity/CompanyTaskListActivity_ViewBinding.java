/*
 * Fills the six view fields of a CompanyTaskListActivity by looking up each layout id under a root
 * view, and clears them again in unbind.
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

public class CompanyTaskListActivity_ViewBinding implements Unbinder {
  private CompanyTaskListActivity target;

  public CompanyTaskListActivity_ViewBinding(CompanyTaskListActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyTaskListActivity_ViewBinding(CompanyTaskListActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not of the stated class. The
    // quoted text names the field in that failure.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llSmartrefreshList = Utils.findRequiredViewAsType(source, R.id.ll_smartrefresh_list, "field 'llSmartrefreshList'", LinearLayout.class);
    target.llListNothing = Utils.findRequiredViewAsType(source, R.id.ll_list_nothing, "field 'llListNothing'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompanyTaskListActivity target = this.target;
    // unbind may run only once: the target is dropped first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.tvTitle = null;
    target.llSmartrefreshList = null;
    target.llListNothing = null;
    target.smartRefreshLayout = null;
    target.recyclerList = null;
  }
}
