/*
 * Binds six views of a LuckyDrawActivity into its fields and later clears them. The constructor
 * looks up each view id under one root view and casts it to the type the field expects. unbind
 * drops the stored target first and then nulls every bound field, so the instance can be unbound
 * once only.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;
import com.work.freedomworker.view.LuckDrawView;

public class LuckyDrawActivity_ViewBinding implements Unbinder {
  private LuckyDrawActivity target;

  /**
   * With no root given, the activity's window decor view is searched, so the activity's layout has
   * to be set before this runs.
   */
  public LuckyDrawActivity_ViewBinding(LuckyDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LuckyDrawActivity_ViewBinding(LuckyDrawActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description in its message if the id is absent under
    // the root or the view has another type.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_winning_announcement, "field 'recyclerList'", RecyclerView.class);
    target.luckDrawView = Utils.findRequiredViewAsType(source, R.id.luckydraw_view, "field 'luckDrawView'", LuckDrawView.class);
    target.ibPrizeRecord = Utils.findRequiredViewAsType(source, R.id.ib_prize_record, "field 'ibPrizeRecord'", ImageButton.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wb_lucky_draw, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    LuckyDrawActivity target = this.target;
    // A second call finds the target already nulled and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.recyclerList = null;
    target.luckDrawView = null;
    target.ibPrizeRecord = null;
    target.tvPoint = null;
    target.webView = null;
  }
}
