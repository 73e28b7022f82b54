/*
 * Binds the activity's view fields: the constructor looks up each view by resource ID under a root
 * view and assigns it, cast to the expected type, into the activity's package-visible fields.
 * unbind reverses this by setting every field back to null and forgetting the activity. Binding
 * must happen before activity code uses these fields, and unbind may run only once per binding.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.work.freedomworker.R;

public class CategoreBusinessDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set to null by unbind, which is how a second unbind is detected.
   */
  private CategoreBusinessDetailActivity target;

  public CategoreBusinessDetailActivity_ViewBinding(CategoreBusinessDetailActivity target) {
    // Uses the window's decor view as the search root, so any ID in the content layout can be
    // found; the window must already exist.
    this(target, target.getWindow().getDecorView());
  }

  public CategoreBusinessDetailActivity_ViewBinding(CategoreBusinessDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: the description string names the field in the error raised when the
    // ID is absent or the view has another type, so a layout mismatch fails at bind time.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.smartrefreshTask = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefreshTask'", SmartRefreshLayout.class);
    target.recyclerTaskList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerTaskList'", RecyclerView.class);
    target.llTaskTabList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llTaskTabList'", LinearLayout.class);
    target.llTaskTabNothing = Utils.findRequiredViewAsType(source, R.id.ll_nothing, "field 'llTaskTabNothing'", LinearLayout.class);
    target.tvDataNothing = Utils.findRequiredViewAsType(source, R.id.tv_data_nothing, "field 'tvDataNothing'", TextView.class);
    target.etSearchPositionKeyword = Utils.findRequiredViewAsType(source, R.id.et_task, "field 'etSearchPositionKeyword'", EditText.class);
    target.rlFiltrateAll = Utils.findRequiredViewAsType(source, R.id.rl_filtrate_all, "field 'rlFiltrateAll'", RelativeLayout.class);
    target.tvFiltrateAll = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_all, "field 'tvFiltrateAll'", TextView.class);
    target.rlFiltratePrice = Utils.findRequiredViewAsType(source, R.id.rl_filtrate_price, "field 'rlFiltratePrice'", RelativeLayout.class);
    target.tvFiltratePrice = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_price, "field 'tvFiltratePrice'", TextView.class);
    target.ivFiltratePrice = Utils.findRequiredViewAsType(source, R.id.iv_filtrate_price, "field 'ivFiltratePrice'", ImageView.class);
    target.rlFiltrateDistance = Utils.findRequiredViewAsType(source, R.id.rl_filtrate_distance, "field 'rlFiltrateDistance'", RelativeLayout.class);
    target.tvFiltrateDistance = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_distance, "field 'tvFiltrateDistance'", TextView.class);
    target.rlFiltrateGuarantee = Utils.findRequiredViewAsType(source, R.id.rl_filtrate_guarantee, "field 'rlFiltrateGuarantee'", RelativeLayout.class);
    target.tvFiltrateGuarantee = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_guarantee, "field 'tvFiltrateGuarantee'", TextView.class);
    target.rlFiltrateUrgent = Utils.findRequiredViewAsType(source, R.id.rl_filtrate_urgent, "field 'rlFiltrateUrgent'", RelativeLayout.class);
    target.tvFiltrateUrgent = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_urgent, "field 'tvFiltrateUrgent'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoreBusinessDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches any bound field sees null.
    target.ivGoback = null;
    target.tvTitle = null;
    target.ivTop = null;
    target.smartrefreshTask = null;
    target.recyclerTaskList = null;
    target.llTaskTabList = null;
    target.llTaskTabNothing = null;
    target.tvDataNothing = null;
    target.etSearchPositionKeyword = null;
    target.rlFiltrateAll = null;
    target.tvFiltrateAll = null;
    target.rlFiltratePrice = null;
    target.tvFiltratePrice = null;
    target.ivFiltratePrice = null;
    target.rlFiltrateDistance = null;
    target.tvFiltrateDistance = null;
    target.rlFiltrateGuarantee = null;
    target.tvFiltrateGuarantee = null;
    target.rlFiltrateUrgent = null;
    target.tvFiltrateUrgent = null;
  }
}
