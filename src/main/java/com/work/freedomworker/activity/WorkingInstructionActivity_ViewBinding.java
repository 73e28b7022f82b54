/*
 * Connects a WorkingInstructionActivity's back button, list, input box, send button, refresh
 * layout and scroll container to the matching views in its layout. unbind clears them again and
 * may run only once.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.work.freedomworker.R;

public class WorkingInstructionActivity_ViewBinding implements Unbinder {
  private WorkingInstructionActivity target;

  /**
   * Searches the window's decor view, so the content view must be set before this runs.
   */
  public WorkingInstructionActivity_ViewBinding(WorkingInstructionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkingInstructionActivity_ViewBinding(WorkingInstructionActivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.ivSend = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'ivSend'", ImageView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // The smartrefresh id must name a SmartRefreshLayout in the layout, or the type check throws
    // at bind time.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestscrollview, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    WorkingInstructionActivity target = this.target;
    // Because target is cleared before the fields, any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.recyclerList = null;
    target.ivSend = null;
    target.etInput = null;
    target.mRefreshLayout = null;
    target.nestedScrollView = null;
  }
}
