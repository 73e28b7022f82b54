/*
 * Binds the level screen's views from the layout into fields of MineLevelActivity, including the
 * progress bar and the refreshing scroll view, and later releases them. The one-argument
 * constructor searches under the window's decor view, while the other searches under a given root.
 * Each lookup requires the id to exist with the expected class. unbind nulls the same thirteen
 * fields and may run only once per binding.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;
import com.work.freedomworker.view.CustomrogressBar;
import com.work.freedomworker.view.RefreshScrollView;

public class MineLevelActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, and a second unbind throws
   * because of that.
   */
  private MineLevelActivity target;

  public MineLevelActivity_ViewBinding(MineLevelActivity target) {
    // Searches the whole window content, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MineLevelActivity_ViewBinding(MineLevelActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // class, so the layout and the field types must agree.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.ivLevelCoin = Utils.findRequiredViewAsType(source, R.id.iv_mine_level_coin, "field 'ivLevelCoin'", ImageView.class);
    target.ivLevelRule = Utils.findRequiredViewAsType(source, R.id.iv_mine_level_rule, "field 'ivLevelRule'", ImageView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_mine_level_name, "field 'tvLevelName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_mine_level, "field 'tvLevel'", TextView.class);
    target.tvLevelExp = Utils.findRequiredViewAsType(source, R.id.tv_mine_level_exp, "field 'tvLevelExp'", TextView.class);
    // The layout's view for pb_mine_level must be a CustomrogressBar, because setData calls setMax
    // and setProgress on it.
    target.pbLevel = Utils.findRequiredViewAsType(source, R.id.pb_mine_level, "field 'pbLevel'", CustomrogressBar.class);
    target.tvLevelDays = Utils.findRequiredViewAsType(source, R.id.tv_mine_level_days, "field 'tvLevelDays'", TextView.class);
    target.tvLevelNext = Utils.findRequiredViewAsType(source, R.id.tv_mine_level_next, "field 'tvLevelNext'", TextView.class);
    target.recyclerLevel = Utils.findRequiredViewAsType(source, R.id.recycler_mine_level, "field 'recyclerLevel'", RecyclerView.class);
    target.recyclerLevelExp = Utils.findRequiredViewAsType(source, R.id.recycler_mine_level_exp, "field 'recyclerLevelExp'", RecyclerView.class);
    target.tvMineLevelApply = Utils.findRequiredViewAsType(source, R.id.tv_mine_level_apply, "field 'tvMineLevelApply'", TextView.class);
    // The RefreshScrollView must be bound before initView runs, since initView registers the
    // listener and header view on it.
    target.refreshScrollView = Utils.findRequiredViewAsType(source, R.id.rsv_mine_level, "field 'refreshScrollView'", RefreshScrollView.class);
  }

  @Override
  public void unbind() {
    MineLevelActivity target = this.target;
    // Checking target before clearing it makes a repeated unbind fail loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference lets the view tree be released while the activity object may
    // still be referenced elsewhere.
    target.ivGoback = null;
    target.ivLevelCoin = null;
    target.ivLevelRule = null;
    target.tvLevelName = null;
    target.tvLevel = null;
    target.tvLevelExp = null;
    target.pbLevel = null;
    target.tvLevelDays = null;
    target.tvLevelNext = null;
    target.recyclerLevel = null;
    target.recyclerLevelExp = null;
    target.tvMineLevelApply = null;
    target.refreshScrollView = null;
  }
}
