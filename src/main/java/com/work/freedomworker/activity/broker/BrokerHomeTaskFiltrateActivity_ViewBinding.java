/*
 * Looks up the filter screen's seventeen views by resource id and assigns them to the activity's
 * fields, so the activity can use them directly. unbind clears those fields again. Binding happens
 * once in the constructor, and unbind may run only once per binding object.
 */
package com.work.freedomworker.activity.broker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class BrokerHomeTaskFiltrateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; that null is how a second unbind call
   * is detected.
   */
  private BrokerHomeTaskFiltrateActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set,
   * or the required lookups below will not find their ids.
   */
  public BrokerHomeTaskFiltrateActivity_ViewBinding(BrokerHomeTaskFiltrateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call finds the view under source by id and casts it to the given
   * class. The quoted field name is used in the error that is thrown if the id is absent or the
   * type does not match.
   */
  public BrokerHomeTaskFiltrateActivity_ViewBinding(BrokerHomeTaskFiltrateActivity target,
      View source) {
    this.target = target;

    target.etTask = Utils.findRequiredViewAsType(source, R.id.et_task, "field 'etTask'", EditText.class);
    target.ivFiltrateClose = Utils.findRequiredViewAsType(source, R.id.iv_filtrate_close, "field 'ivFiltrateClose'", ImageView.class);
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
    // The field name and the id differ here: recyclerFiltrateType is filled from
    // R.id.recycler_dialog_filtrate_type, so renaming either side must keep this pairing.
    target.recyclerFiltrateType = Utils.findRequiredViewAsType(source, R.id.recycler_dialog_filtrate_type, "field 'recyclerFiltrateType'", RecyclerView.class);
    target.etFiltrateAwardMin = Utils.findRequiredViewAsType(source, R.id.et_filtrate_award_min, "field 'etFiltrateAwardMin'", EditText.class);
    target.etFiltrateAwardMax = Utils.findRequiredViewAsType(source, R.id.et_filtrate_award_max, "field 'etFiltrateAwardMax'", EditText.class);
    target.btnDialogFiltrateReset = Utils.findRequiredViewAsType(source, R.id.btn_dialog_filtrate_reset, "field 'btnDialogFiltrateReset'", Button.class);
    target.btnDialogFiltrateConfirm = Utils.findRequiredViewAsType(source, R.id.btn_dialog_filtrate_confirm, "field 'btnDialogFiltrateConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    BrokerHomeTaskFiltrateActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so any later use of a
    // field after unbind meets null.
    target.etTask = null;
    target.ivFiltrateClose = null;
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
    target.etFiltrateAwardMin = null;
    target.etFiltrateAwardMax = null;
    target.btnDialogFiltrateReset = null;
    target.btnDialogFiltrateConfirm = null;
  }
}
