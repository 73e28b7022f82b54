/*
 * Binds the integral screen's views from the layout into fields of MineIntegralActivity and later
 * releases them. The one-argument constructor searches under the window's decor view, while the
 * two-argument one searches under any root it is given. Each lookup requires the id to be present
 * and of the expected class. unbind nulls the same eleven fields and may run only once per
 * binding.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class MineIntegralActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private MineIntegralActivity target;

  public MineIntegralActivity_ViewBinding(MineIntegralActivity target) {
    // Uses the whole window content as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MineIntegralActivity_ViewBinding(MineIntegralActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // class, so the layout and the field types must agree.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    // The id used here is tv_exchang; renaming it in the layout means changing this line as well.
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchang, "field 'tvExchange'", TextView.class);
    target.llIntegralDetail = Utils.findRequiredViewAsType(source, R.id.ll_integral_detail, "field 'llIntegralDetail'", LinearLayout.class);
    target.llIntegralRule = Utils.findRequiredViewAsType(source, R.id.ll_integral_rule, "field 'llIntegralRule'", LinearLayout.class);
    target.llActivityCenter = Utils.findRequiredViewAsType(source, R.id.ll_activity_center, "field 'llActivityCenter'", LinearLayout.class);
    target.llLuckyTurntable = Utils.findRequiredViewAsType(source, R.id.ll_lucky_turntable, "field 'llLuckyTurntable'", LinearLayout.class);
    target.recyclerIntegralActivity = Utils.findRequiredViewAsType(source, R.id.recycler_mine_integral_activity, "field 'recyclerIntegralActivity'", RecyclerView.class);
    target.recyclerIntegralExchange = Utils.findRequiredViewAsType(source, R.id.recycler_mine_integral_exchange, "field 'recyclerIntegralExchange'", RecyclerView.class);
    target.tvExchangeRecord = Utils.findRequiredViewAsType(source, R.id.tv_mine_integral_exchange, "field 'tvExchangeRecord'", TextView.class);
    target.llExchangeStoreMore = Utils.findRequiredViewAsType(source, R.id.ll_exchange_store_more, "field 'llExchangeStoreMore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineIntegralActivity target = this.target;
    // Checking target before clearing it makes a second unbind throw instead of nulling fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view tree be released even while the activity object
    // is still referenced.
    target.ivGoback = null;
    target.tvIntegral = null;
    target.tvExchange = null;
    target.llIntegralDetail = null;
    target.llIntegralRule = null;
    target.llActivityCenter = null;
    target.llLuckyTurntable = null;
    target.recyclerIntegralActivity = null;
    target.recyclerIntegralExchange = null;
    target.tvExchangeRecord = null;
    target.llExchangeStoreMore = null;
  }
}
