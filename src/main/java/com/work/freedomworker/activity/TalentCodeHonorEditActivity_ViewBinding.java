/*
 * Fills each view field of TalentCodeHonorEditActivity with the view of the matching id found
 * under the given root, or under the activity's decor view when only the activity is passed.
 * Utils.findRequiredViewAsType fails with the quoted field name if a view is missing or is of
 * another type. unbind nulls the target and every field.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class TalentCodeHonorEditActivity_ViewBinding implements Unbinder {
  private TalentCodeHonorEditActivity target;

  @UiThread
  public TalentCodeHonorEditActivity_ViewBinding(TalentCodeHonorEditActivity target) {
    // Delegates to the two-argument constructor, using the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalentCodeHonorEditActivity_ViewBinding(TalentCodeHonorEditActivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.etHonorEditName = Utils.findRequiredViewAsType(source, R.id.et_honor_edit_name, "field 'etHonorEditName'", TextView.class);
    target.llHonorEditDate = Utils.findRequiredViewAsType(source, R.id.ll_honor_edit_date, "field 'llHonorEditDate'", LinearLayout.class);
    target.tvHonorEditDate = Utils.findRequiredViewAsType(source, R.id.tv_honor_edit_date, "field 'tvHonorEditDate'", TextView.class);
    target.ivHonorImgAdd = Utils.findRequiredViewAsType(source, R.id.iv_honor_img_add, "field 'ivHonorImgAdd'", ImageView.class);
    target.tvHonorEditCommit = Utils.findRequiredViewAsType(source, R.id.tv_honor_edit_commit, "field 'tvHonorEditCommit'", TextView.class);
    target.ivHonorImgDelete = Utils.findRequiredViewAsType(source, R.id.iv_honor_img_delete, "field 'ivHonorImgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalentCodeHonorEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind sees null and throws IllegalStateException.
    this.target = null;

    target.ivGoback = null;
    target.etHonorEditName = null;
    target.llHonorEditDate = null;
    target.tvHonorEditDate = null;
    target.ivHonorImgAdd = null;
    target.tvHonorEditCommit = null;
    target.ivHonorImgDelete = null;
  }
}
