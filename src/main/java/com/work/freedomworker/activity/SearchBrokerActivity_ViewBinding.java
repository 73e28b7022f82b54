/*
 * Finds the eight views of SearchBrokerActivity in the activity's window and assigns them to its
 * fields. These are the back button, the keyword field, the list container, the empty view, the
 * refresh layout with its header and footer, and the result list. unbind sets every one of those
 * fields back to null and releases the activity reference.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.work.freedomworker.R;

public class SearchBrokerActivity_ViewBinding implements Unbinder {
  private SearchBrokerActivity target;

  /**
   * Uses the activity's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public SearchBrokerActivity_ViewBinding(SearchBrokerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws with the quoted field name in its message when the id is absent from the
   * layout or the view has a different type than the field.
   */
  public SearchBrokerActivity_ViewBinding(SearchBrokerActivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.etSearchBrokerKeyword = Utils.findRequiredViewAsType(source, R.id.et_search_broker_keyword, "field 'etSearchBrokerKeyword'", EditText.class);
    target.llSmartrefreshList = Utils.findRequiredViewAsType(source, R.id.ll_smartrefresh_list, "field 'llSmartrefreshList'", LinearLayout.class);
    target.llListNothing = Utils.findRequiredViewAsType(source, R.id.ll_list_nothing, "field 'llListNothing'", LinearLayout.class);
    target.smartrefreshTask = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefreshTask'", SmartRefreshLayout.class);
    target.classicsheaderTask = Utils.findRequiredViewAsType(source, R.id.classicsheader, "field 'classicsheaderTask'", ClassicsHeader.class);
    target.classicsfooterTask = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooterTask'", ClassicsFooter.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchBrokerActivity target = this.target;
    // A second unbind fails fast because the first one already cleared target; the fields are
    // nulled only after target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.etSearchBrokerKeyword = null;
    target.llSmartrefreshList = null;
    target.llListNothing = null;
    target.smartrefreshTask = null;
    target.classicsheaderTask = null;
    target.classicsfooterTask = null;
    target.recyclerList = null;
  }
}
