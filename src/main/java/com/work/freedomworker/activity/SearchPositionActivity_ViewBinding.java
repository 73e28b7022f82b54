/*
 * Connects the search screen's twelve view fields to the views in its layout by resource id, and
 * later releases them. The one-argument constructor searches the activity's window decor view, and
 * the two-argument form searches any given root view. unbind nulls every field and can run only
 * once.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.work.freedomworker.R;

public class SearchPositionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; the null doubles as the already-unbound marker.
   */
  private SearchPositionActivity target;

  public SearchPositionActivity_ViewBinding(SearchPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchPositionActivity_ViewBinding(SearchPositionActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed. The quoted field name goes into the error raised when the
    // id is missing from the layout or the view has another class.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.etSearchPositionKeyword = Utils.findRequiredViewAsType(source, R.id.et_search_position_keyword, "field 'etSearchPositionKeyword'", EditText.class);
    target.recyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recyclerHistory'", RecyclerView.class);
    target.recyclerHot = Utils.findRequiredViewAsType(source, R.id.recycler_hot, "field 'recyclerHot'", RecyclerView.class);
    target.rlSearchList = Utils.findRequiredViewAsType(source, R.id.rl_search_list, "field 'rlSearchList'", RelativeLayout.class);
    target.llSearchRecord = Utils.findRequiredViewAsType(source, R.id.ll_search_record, "field 'llSearchRecord'", LinearLayout.class);
    target.llSmartrefreshList = Utils.findRequiredViewAsType(source, R.id.ll_smartrefresh_list, "field 'llSmartrefreshList'", LinearLayout.class);
    target.llListNothing = Utils.findRequiredViewAsType(source, R.id.ll_list_nothing, "field 'llListNothing'", LinearLayout.class);
    target.smartrefreshTask = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefreshTask'", SmartRefreshLayout.class);
    target.classicsheaderTask = Utils.findRequiredViewAsType(source, R.id.classicsheader, "field 'classicsheaderTask'", ClassicsHeader.class);
    target.classicsfooterTask = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooterTask'", ClassicsFooter.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchPositionActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a call that fails partway still counts as
    // unbound.
    this.target = null;

    // Nulling each field lets the activity drop its view references after unbinding.
    target.ivGoback = null;
    target.etSearchPositionKeyword = null;
    target.recyclerHistory = null;
    target.recyclerHot = null;
    target.rlSearchList = null;
    target.llSearchRecord = null;
    target.llSmartrefreshList = null;
    target.llListNothing = null;
    target.smartrefreshTask = null;
    target.classicsheaderTask = null;
    target.classicsfooterTask = null;
    target.recyclerList = null;
  }
}
