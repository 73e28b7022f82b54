/*
 * Links each view field of CategoryCompanyDetailActivity to the view with the matching id in its
 * layout, and later releases those references. Binding stores the target activity and assigns
 * every field with a lookup that requires the view to exist and checks its type. The field name is
 * passed along for error messages. unbind must be called at most once: it drops the target and
 * sets every field to null.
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

public class CategoryCompanyDetailActivity_ViewBinding implements Unbinder {
  private CategoryCompanyDetailActivity target;

  public CategoryCompanyDetailActivity_ViewBinding(CategoryCompanyDetailActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so every id must be
    // present in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  public CategoryCompanyDetailActivity_ViewBinding(CategoryCompanyDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup either returns the view cast to the given class or fails with the field name in
    // its message. No bound field is left unset.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.smartrefreshTask = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefreshTask'", SmartRefreshLayout.class);
    target.recyclerTaskList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerTaskList'", RecyclerView.class);
    target.llTaskTabList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llTaskTabList'", LinearLayout.class);
    target.llTaskTabNothing = Utils.findRequiredViewAsType(source, R.id.ll_nothing, "field 'llTaskTabNothing'", LinearLayout.class);
    target.tvDataNothing = Utils.findRequiredViewAsType(source, R.id.tv_data_nothing, "field 'tvDataNothing'", TextView.class);
    target.etSearchPositionKeyword = Utils.findRequiredViewAsType(source, R.id.et_task, "field 'etSearchPositionKeyword'", EditText.class);
    target.rlFiltrateCount = Utils.findRequiredViewAsType(source, R.id.rl_filtrate_count, "field 'rlFiltrateCount'", RelativeLayout.class);
    target.tvFiltrateCount = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_count, "field 'tvFiltrateCount'", TextView.class);
    target.ivFiltrateCount = Utils.findRequiredViewAsType(source, R.id.iv_filtrate_count, "field 'ivFiltrateCount'", ImageView.class);
    target.rlFiltrateWeal = Utils.findRequiredViewAsType(source, R.id.rl_filtrate_weal, "field 'rlFiltrateWeal'", RelativeLayout.class);
    target.tvFiltrateWeal = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_weal, "field 'tvFiltrateWeal'", TextView.class);
    target.ivFiltrateWeal = Utils.findRequiredViewAsType(source, R.id.iv_filtrate_weal, "field 'ivFiltrateWeal'", ImageView.class);
    target.rlFiltrateNear = Utils.findRequiredViewAsType(source, R.id.rl_filtrate_near, "field 'rlFiltrateNear'", RelativeLayout.class);
    target.tvFiltrateNear = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_near, "field 'tvFiltrateNear'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryCompanyDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means the instance no longer holds the activity even though the
    // local copy is still used below.
    this.target = null;

    // After this, any use of the activity's view fields would hit null, so unbinding belongs after
    // the last view access.
    target.ivGoback = null;
    target.tvTitle = null;
    target.ivTop = null;
    target.smartrefreshTask = null;
    target.recyclerTaskList = null;
    target.llTaskTabList = null;
    target.llTaskTabNothing = null;
    target.tvDataNothing = null;
    target.etSearchPositionKeyword = null;
    target.rlFiltrateCount = null;
    target.tvFiltrateCount = null;
    target.ivFiltrateCount = null;
    target.rlFiltrateWeal = null;
    target.tvFiltrateWeal = null;
    target.ivFiltrateWeal = null;
    target.rlFiltrateNear = null;
    target.tvFiltrateNear = null;
  }
}
