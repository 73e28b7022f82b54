/*
 * Fills the ten annotated view fields of GoodsDetailActivity by looking up each id in a source
 * view, and sets them all back to null on unbind.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes Butterknife throw,
    // and the message names the field using the given description.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.ivGoodsDetailImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_detail_img, "field 'ivGoodsDetailImg'", ImageView.class);
    target.tvGoodsDetailName = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_name, "field 'tvGoodsDetailName'", TextView.class);
    target.tvGoodsDetailAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_amount, "field 'tvGoodsDetailAmount'", TextView.class);
    target.tvGoodsDetailCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_count, "field 'tvGoodsDetailCount'", TextView.class);
    target.tvGoodsDetailGetway = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_getway, "field 'tvGoodsDetailGetway'", TextView.class);
    target.tvGoodsDetailAmountBottom = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_amount_bottom, "field 'tvGoodsDetailAmountBottom'", TextView.class);
    target.tvGoodsDetailPoint = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_point, "field 'tvGoodsDetailPoint'", TextView.class);
    target.tvGoodsDetailExchange = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_exchange, "field 'tvGoodsDetailExchange'", TextView.class);
    target.ivGoodsDetail = Utils.findRequiredViewAsType(source, R.id.iv_goods_detail, "field 'ivGoodsDetail'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above detects any later call.
    this.target = null;

    // Setting the fields to null lets the activity drop its references to the views.
    target.ivGoback = null;
    target.ivGoodsDetailImg = null;
    target.tvGoodsDetailName = null;
    target.tvGoodsDetailAmount = null;
    target.tvGoodsDetailCount = null;
    target.tvGoodsDetailGetway = null;
    target.tvGoodsDetailAmountBottom = null;
    target.tvGoodsDetailPoint = null;
    target.tvGoodsDetailExchange = null;
    target.ivGoodsDetail = null;
  }
}
