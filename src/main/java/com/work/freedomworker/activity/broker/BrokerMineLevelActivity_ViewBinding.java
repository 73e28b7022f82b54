/*
 * Connects BrokerMineLevelActivity's @BindView fields to views in a layout and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view. Each lookup
 * is required, so a missing id or a view of the wrong type fails at bind time instead of leaving a
 * null field. unbind can run once; it drops the activity reference and sets every bound field back
 * to null.
 */
package com.work.freedomworker.activity.broker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;
import com.work.freedomworker.view.CustomrogressBar;
import com.work.freedomworker.view.RefreshScrollView;

public class BrokerMineLevelActivity_ViewBinding implements Unbinder {
  private BrokerMineLevelActivity target;

  public BrokerMineLevelActivity_ViewBinding(BrokerMineLevelActivity target) {
    // Binding against the decor view means every id can be found anywhere in the activity's
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public BrokerMineLevelActivity_ViewBinding(BrokerMineLevelActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message if this view is missing or is not the
    // expected type.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.ivLevelCoin = Utils.findRequiredViewAsType(source, R.id.iv_mine_level_coin, "field 'ivLevelCoin'", ImageView.class);
    target.ivLevelRule = Utils.findRequiredViewAsType(source, R.id.iv_mine_level_rule, "field 'ivLevelRule'", ImageView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_mine_level_name, "field 'tvLevelName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_mine_level, "field 'tvLevel'", TextView.class);
    target.tvLevelExp = Utils.findRequiredViewAsType(source, R.id.tv_mine_level_exp, "field 'tvLevelExp'", TextView.class);
    target.pbLevel = Utils.findRequiredViewAsType(source, R.id.pb_mine_level, "field 'pbLevel'", CustomrogressBar.class);
    target.tvLevelDays = Utils.findRequiredViewAsType(source, R.id.tv_mine_level_days, "field 'tvLevelDays'", TextView.class);
    target.recyclerLevel = Utils.findRequiredViewAsType(source, R.id.recycler_mine_level, "field 'recyclerLevel'", RecyclerView.class);
    target.recyclerLevelExp = Utils.findRequiredViewAsType(source, R.id.recycler_mine_level_exp, "field 'recyclerLevelExp'", RecyclerView.class);
    target.refreshScrollView = Utils.findRequiredViewAsType(source, R.id.rsv_mine_level, "field 'refreshScrollView'", RefreshScrollView.class);
  }

  @Override
  public void unbind() {
    BrokerMineLevelActivity target = this.target;
    // A second call throws, because the first call has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.ivLevelCoin = null;
    target.ivLevelRule = null;
    target.tvLevelName = null;
    target.tvLevel = null;
    target.tvLevelExp = null;
    target.pbLevel = null;
    target.tvLevelDays = null;
    target.recyclerLevel = null;
    target.recyclerLevelExp = null;
    target.refreshScrollView = null;
  }
}
