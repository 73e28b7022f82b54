/*
 * Binds the activity's annotated view fields by looking up each id under a root view and assigning
 * the result into the activity's package-visible fields. unbind nulls those same fields and can
 * succeed only once per binding.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class TalentCodeHonorListActivity_ViewBinding implements Unbinder {
  private TalentCodeHonorListActivity target;

  public TalentCodeHonorListActivity_ViewBinding(TalentCodeHonorListActivity target) {
    // The one-argument form uses the window's decor view as the root, so the content layout must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public TalentCodeHonorListActivity_ViewBinding(TalentCodeHonorListActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has the wrong type. The quoted string
    // names the field in that error.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.llNothing = Utils.findRequiredViewAsType(source, R.id.ll_nothing, "field 'llNothing'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvNothingAdd = Utils.findRequiredViewAsType(source, R.id.tv_nothing_add, "field 'tvNothingAdd'", TextView.class);
    target.llBottomEditAdd = Utils.findRequiredViewAsType(source, R.id.ll_bottom_edit_add, "field 'llBottomEditAdd'", LinearLayout.class);
    target.llBottomDeleteFinish = Utils.findRequiredViewAsType(source, R.id.ll_bottom_delete_finish, "field 'llBottomDeleteFinish'", LinearLayout.class);
    target.tvHonorAdd = Utils.findRequiredViewAsType(source, R.id.tv_honor_add, "field 'tvHonorAdd'", TextView.class);
    target.tvHonorEdit = Utils.findRequiredViewAsType(source, R.id.tv_honor_edit, "field 'tvHonorEdit'", TextView.class);
    target.tvHonorDelete = Utils.findRequiredViewAsType(source, R.id.tv_honor_delete, "field 'tvHonorDelete'", TextView.class);
    target.tvHonorFinish = Utils.findRequiredViewAsType(source, R.id.tv_honor_finish, "field 'tvHonorFinish'", TextView.class);
  }

  @Override
  public void unbind() {
    TalentCodeHonorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call hits the check above and
    // throws instead of running twice.
    this.target = null;

    target.ivGoback = null;
    target.llList = null;
    target.recyclerList = null;
    target.llNothing = null;
    target.rlBottom = null;
    target.tvNothingAdd = null;
    target.llBottomEditAdd = null;
    target.llBottomDeleteFinish = null;
    target.tvHonorAdd = null;
    target.tvHonorEdit = null;
    target.tvHonorDelete = null;
    target.tvHonorFinish = null;
  }
}
