/*
 * Binds the filter screen of a BrokerTaskFiltrateActivity. The constructor looks up each required
 * widget by resource id in the given root and stores it, cast, in the activity's matching field,
 * and unbind() later nulls the same fields. A missing id or a mismatched class stops construction
 * with an IllegalStateException naming the field. The one-argument form takes the window decor
 * view as its root, so it must run after the content view is set, and unbind() is valid once per
 * instance.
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

public class BrokerTaskFiltrateActivity_ViewBinding implements Unbinder {
  private BrokerTaskFiltrateActivity target;

  public BrokerTaskFiltrateActivity_ViewBinding(BrokerTaskFiltrateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrokerTaskFiltrateActivity_ViewBinding(BrokerTaskFiltrateActivity target, View source) {
    // Stored first, so a lookup that throws partway leaves the earlier fields assigned on the
    // activity.
    this.target = target;

    // This field and the award min and max pair are bound as EditText, so the layout must use
    // EditText or a subclass at those ids.
    target.etTask = Utils.findRequiredViewAsType(source, R.id.et_task, "field 'etTask'", EditText.class);
    target.ivFiltrateClose = Utils.findRequiredViewAsType(source, R.id.iv_filtrate_close, "field 'ivFiltrateClose'", ImageView.class);
    target.tvFiltrateToday = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_today, "field 'tvFiltrateToday'", TextView.class);
    target.tvFiltrateThreeday = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_threeday, "field 'tvFiltrateThreeday'", TextView.class);
    target.tvFiltrateWeek = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_week, "field 'tvFiltrateWeek'", TextView.class);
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
    // The id carries a dialog prefix while the field name does not. Only the id has to exist in
    // the layout the activity sets.
    target.recyclerFiltrateType = Utils.findRequiredViewAsType(source, R.id.recycler_dialog_filtrate_type, "field 'recyclerFiltrateType'", RecyclerView.class);
    target.tvFiltrateConduct = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_conduct, "field 'tvFiltrateConduct'", TextView.class);
    target.tvFiltrateStop = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_stop, "field 'tvFiltrateStop'", TextView.class);
    target.etFiltrateAwardMin = Utils.findRequiredViewAsType(source, R.id.et_filtrate_award_min, "field 'etFiltrateAwardMin'", EditText.class);
    target.etFiltrateAwardMax = Utils.findRequiredViewAsType(source, R.id.et_filtrate_award_max, "field 'etFiltrateAwardMax'", EditText.class);
    // The buttons are only stored as fields; this binding attaches no click listeners to any view.
    target.btnDialogFiltrateReset = Utils.findRequiredViewAsType(source, R.id.btn_dialog_filtrate_reset, "field 'btnDialogFiltrateReset'", Button.class);
    target.btnDialogFiltrateConfirm = Utils.findRequiredViewAsType(source, R.id.btn_dialog_filtrate_confirm, "field 'btnDialogFiltrateConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    BrokerTaskFiltrateActivity target = this.target;
    // target is nulled right after this check, so a second unbind() throws rather than repeating
    // the clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field. A field bound above but not cleared here would keep
    // a reference to the detached views.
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
    target.etFiltrateAwardMin = null;
    target.etFiltrateAwardMax = null;
    target.btnDialogFiltrateReset = null;
    target.btnDialogFiltrateConfirm = null;
  }
}
