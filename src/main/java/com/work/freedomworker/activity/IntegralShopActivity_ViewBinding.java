/*
 * Connects IntegralShopActivity's four view fields to their layout views through ButterKnife's
 * Utils, and sets them back to null on unbind. The back image with id iv_goback is stored in the
 * field named icGoback.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

/**
 * 积分商城ViewBinding
 */
public class IntegralShopActivity_ViewBinding implements Unbinder {
  private IntegralShopActivity target;

  public IntegralShopActivity_ViewBinding(IntegralShopActivity target) {
    // Uses the window's decor view as the root, so the views are found only after the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralShopActivity_ViewBinding(IntegralShopActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when its id is missing or the view found has a
    // different type.
    target.icGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'icGoback'", ImageView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvExchangeRecord = Utils.findRequiredViewAsType(source, R.id.tv_exchange_record, "field 'tvExchangeRecord'", TextView.class);
    target.recyclerIntegralShop = Utils.findRequiredViewAsType(source, R.id.recycler_integral_shop, "field 'recyclerIntegralShop'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntegralShopActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icGoback = null;
    target.tvIntegral = null;
    target.tvExchangeRecord = null;
    target.recyclerIntegralShop = null;
  }
}
