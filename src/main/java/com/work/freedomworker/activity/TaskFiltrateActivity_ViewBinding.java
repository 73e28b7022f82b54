/*
 * Connects TaskFiltrateActivity's filter-screen view fields to the views in its layout and later
 * releases them. The constructors resolve each field from a root view by resource id and type,
 * defaulting to the window's decor view; unbind() then clears the activity reference and every
 * bound field. Construct after the layout is set, and call unbind() no more than once.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class TaskFiltrateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind(); its null state is what makes a second unbind()
   * throw.
   */
  private TaskFiltrateActivity target;

  /**
   * Uses the window's decor view so all ids in the activity's content layout are reachable; the
   * content view must be set before this runs.
   */
  public TaskFiltrateActivity_ViewBinding(TaskFiltrateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id must be present under source with the matching type, otherwise ButterKnife throws
   * IllegalStateException naming the quoted field and binding stops there.
   */
  public TaskFiltrateActivity_ViewBinding(TaskFiltrateActivity target, View source) {
    this.target = target;

    target.etTask = Utils.findRequiredViewAsType(source, R.id.et_task, "field 'etTask'", EditText.class);
    target.ivFiltrateClose = Utils.findRequiredViewAsType(source, R.id.iv_filtrate_close, "field 'ivFiltrateClose'", ImageView.class);
    target.tvFiltrateToday = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_today, "field 'tvFiltrateToday'", TextView.class);
    target.tvFiltrateThreeday = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_threeday, "field 'tvFiltrateThreeday'", TextView.class);
    target.tvFiltrateWeek = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_week, "field 'tvFiltrateWeek'", TextView.class);
    // Start and end dates each have a text view and an icon bound separately, and so do province,
    // city and area, so the activity can give both views of a pair their own listeners or styling.
    target.tvFiltrateStartdate = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_startdate, "field 'tvFiltrateStartdate'", TextView.class);
    target.ivFiltrateStartdate = Utils.findRequiredViewAsType(source, R.id.iv_filtrate_startdate, "field 'ivFiltrateStartdate'", ImageView.class);
    target.tvFiltrateEnddate = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_enddate, "field 'tvFiltrateEnddate'", TextView.class);
    target.ivFiltrateEnddate = Utils.findRequiredViewAsType(source, R.id.iv_filtrate_enddate, "field 'ivFiltrateEnddate'", ImageView.class);
    target.tvFiltrateProvince = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_province, "field 'tvFiltrateProvince'", TextView.class);
    target.ivFiltrateProvince = Utils.findRequiredViewAsType(source, R.id.iv_filtrate_province, "field 'ivFiltrateProvince'", ImageView.class);
    target.tvFiltrateCity = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_city, "field 'tvFiltrateCity'", TextView.class);
    target.ivFiltrateCity = Utils.findRequiredViewAsType(source, R.id.iv_filtrate_city, "field 'ivFiltrateCity'", ImageView.class);
    target.tvFiltrateArea = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_area, "field 'tvFiltrateArea'", TextView.class);
    target.ivFiltrateArea = Utils.findRequiredViewAsType(source, R.id.iv_filtrate_area, "field 'ivFiltrateArea'", ImageView.class);
    target.recyclerFiltrateType = Utils.findRequiredViewAsType(source, R.id.recycler_dialog_filtrate_type, "field 'recyclerFiltrateType'", RecyclerView.class);
    target.tvFiltrateConduct = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_conduct, "field 'tvFiltrateConduct'", TextView.class);
    target.tvFiltrateStop = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_stop, "field 'tvFiltrateStop'", TextView.class);
    // Reset and confirm are bound as Button, so a layout view of another type under these ids
    // fails the cast check.
    target.btnDialogFiltrateReset = Utils.findRequiredViewAsType(source, R.id.btn_dialog_filtrate_reset, "field 'btnDialogFiltrateReset'", Button.class);
    target.btnDialogFiltrateConfirm = Utils.findRequiredViewAsType(source, R.id.btn_dialog_filtrate_confirm, "field 'btnDialogFiltrateConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    // Local copy keeps the activity reachable while the member is cleared first.
    TaskFiltrateActivity target = this.target;
    // A repeated unbind() finds the member already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field is null, so activity code touching them past this
    // point gets a NullPointerException instead of a stale view.
    target.etTask = null;
    target.ivFiltrateClose = null;
    target.tvFiltrateToday = null;
    target.tvFiltrateThreeday = null;
    target.tvFiltrateWeek = null;
    target.tvFiltrateStartdate = null;
    target.ivFiltrateStartdate = null;
    target.tvFiltrateEnddate = null;
    target.ivFiltrateEnddate = null;
    target.tvFiltrateProvince = null;
    target.ivFiltrateProvince = null;
    target.tvFiltrateCity = null;
    target.ivFiltrateCity = null;
    target.tvFiltrateArea = null;
    target.ivFiltrateArea = null;
    target.recyclerFiltrateType = null;
    target.tvFiltrateConduct = null;
    target.tvFiltrateStop = null;
    target.btnDialogFiltrateReset = null;
    target.btnDialogFiltrateConfirm = null;
  }
}
