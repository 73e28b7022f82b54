/*
 * Binds the views of BrokerPartFiltrateActivity's layout into its fields and clears them again.
 * The single-argument constructor looks the views up under the window's decor view; the
 * two-argument one looks them up under any given root. Each lookup goes through
 * findRequiredViewAsType, which throws when the id is missing or the view has another type. unbind
 * nulls every field it set, and works once per binding.
 */
package com.work.freedomworker.activity.broker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class BrokerPartFiltrateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private BrokerPartFiltrateActivity target;

  public BrokerPartFiltrateActivity_ViewBinding(BrokerPartFiltrateActivity target) {
    // Uses the decor view as the root, so the activity's content view must already be set when
    // this runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public BrokerPartFiltrateActivity_ViewBinding(BrokerPartFiltrateActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when a lookup fails, so it must
    // match the field for that message to point at the right view.
    target.etTask = Utils.findRequiredViewAsType(source, R.id.et_task, "field 'etTask'", EditText.class);
    target.ivFiltrateClose = Utils.findRequiredViewAsType(source, R.id.iv_filtrate_close, "field 'ivFiltrateClose'", ImageView.class);
    target.tvFiltrateSexall = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_sexall, "field 'tvFiltrateSexall'", TextView.class);
    target.tvFiltrateSexman = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_sexman, "field 'tvFiltrateSexman'", TextView.class);
    target.tvFiltrateSexwoman = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_sexwoman, "field 'tvFiltrateSexwoman'", TextView.class);
    target.etFiltrateAgeMin = Utils.findRequiredViewAsType(source, R.id.et_filtrate_age_min, "field 'etFiltrateAgeMin'", EditText.class);
    target.etFiltrateAgeMax = Utils.findRequiredViewAsType(source, R.id.et_filtrate_age_max, "field 'etFiltrateAgeMax'", EditText.class);
    target.tvFiltrateProvince = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_province, "field 'tvFiltrateProvince'", TextView.class);
    target.ivFiltrateProvince = Utils.findRequiredViewAsType(source, R.id.iv_filtrate_province, "field 'ivFiltrateProvince'", ImageView.class);
    target.tvFiltrateCity = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_city, "field 'tvFiltrateCity'", TextView.class);
    target.ivFiltrateCity = Utils.findRequiredViewAsType(source, R.id.iv_filtrate_city, "field 'ivFiltrateCity'", ImageView.class);
    target.tvFiltrateArea = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_area, "field 'tvFiltrateArea'", TextView.class);
    target.ivFiltrateArea = Utils.findRequiredViewAsType(source, R.id.iv_filtrate_area, "field 'ivFiltrateArea'", ImageView.class);
    target.btnDialogFiltrateReset = Utils.findRequiredViewAsType(source, R.id.btn_dialog_filtrate_reset, "field 'btnDialogFiltrateReset'", Button.class);
    target.btnDialogFiltrateConfirm = Utils.findRequiredViewAsType(source, R.id.btn_dialog_filtrate_confirm, "field 'btnDialogFiltrateConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    BrokerPartFiltrateActivity target = this.target;
    // A second unbind throws instead of doing nothing, so the caller must keep the binding and
    // unbind it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the old layout's views while the activity object
    // itself may still be alive.
    target.etTask = null;
    target.ivFiltrateClose = null;
    target.tvFiltrateSexall = null;
    target.tvFiltrateSexman = null;
    target.tvFiltrateSexwoman = null;
    target.etFiltrateAgeMin = null;
    target.etFiltrateAgeMax = null;
    target.tvFiltrateProvince = null;
    target.ivFiltrateProvince = null;
    target.tvFiltrateCity = null;
    target.ivFiltrateCity = null;
    target.tvFiltrateArea = null;
    target.ivFiltrateArea = null;
    target.btnDialogFiltrateReset = null;
    target.btnDialogFiltrateConfirm = null;
  }
}
