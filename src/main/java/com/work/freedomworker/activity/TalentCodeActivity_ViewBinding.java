/*
 * Connects TalentCodeActivity's view fields to the views in its layout and disconnects them later.
 * Construction looks up each id in a root view and stores the typed view in the matching field.
 * unbind sets all of those fields to null and can run only once per binding.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kelin.banner.view.BannerView;
import com.work.freedomworker.R;

/**
 * Keeps a reference to the activity only until unbind clears it.
 */
public class TalentCodeActivity_ViewBinding implements Unbinder {
  private TalentCodeActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole inflated
   * activity layout.
   */
  public TalentCodeActivity_ViewBinding(TalentCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup needs its view. A missing id or a view of another type makes
   * findRequiredViewAsType fail, and the quoted field name it receives shows up in that error. All
   * fields are set here, before the activity's own code uses them.
   */
  public TalentCodeActivity_ViewBinding(TalentCodeActivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.iVTalentCodeBg = Utils.findRequiredViewAsType(source, R.id.iv_talent_code_bg, "field 'iVTalentCodeBg'", ImageView.class);
    target.bvTalentCode = Utils.findRequiredViewAsType(source, R.id.bv_talent_code, "field 'bvTalentCode'", BannerView.class);
    target.ivTalentInfo = Utils.findRequiredViewAsType(source, R.id.iv_talent_info, "field 'ivTalentInfo'", ImageView.class);
    target.ivTalentHeadpic = Utils.findRequiredViewAsType(source, R.id.iv_talent_headpic, "field 'ivTalentHeadpic'", ImageView.class);
    target.tvTalentName = Utils.findRequiredViewAsType(source, R.id.tv_talent_name, "field 'tvTalentName'", TextView.class);
    target.ivTalentSex = Utils.findRequiredViewAsType(source, R.id.iv_talent_sex, "field 'ivTalentSex'", ImageView.class);
    target.llTalentStatus = Utils.findRequiredViewAsType(source, R.id.ll_talent_status, "field 'llTalentStatus'", LinearLayout.class);
    target.tvTalentStatus = Utils.findRequiredViewAsType(source, R.id.tv_talent_status, "field 'tvTalentStatus'", TextView.class);
    target.tvTalentCity = Utils.findRequiredViewAsType(source, R.id.tv_talent_city, "field 'tvTalentCity'", TextView.class);
    target.tvTalentHealth = Utils.findRequiredViewAsType(source, R.id.tv_talent_health, "field 'tvTalentHealth'", TextView.class);
    target.ivTalentLevel = Utils.findRequiredViewAsType(source, R.id.iv_talent_level, "field 'ivTalentLevel'", ImageView.class);
    target.tvTalentLevelname = Utils.findRequiredViewAsType(source, R.id.tv_talent_levelname, "field 'tvTalentLevelname'", TextView.class);
    target.tvTalentExp = Utils.findRequiredViewAsType(source, R.id.tv_talent_exp, "field 'tvTalentExp'", TextView.class);
    target.tvTalentExpnum = Utils.findRequiredViewAsType(source, R.id.tv_talent_expnum, "field 'tvTalentExpnum'", TextView.class);
    target.pbTalentExp = Utils.findRequiredViewAsType(source, R.id.pb_talent_exp, "field 'pbTalentExp'", ProgressBar.class);
    target.recyclerTalentTag = Utils.findRequiredViewAsType(source, R.id.recycler_talent_tag, "field 'recyclerTalentTag'", RecyclerView.class);
    target.tvTalentRanking = Utils.findRequiredViewAsType(source, R.id.tv_talent_ranking, "field 'tvTalentRanking'", TextView.class);
    target.tvTalentRankingUnit = Utils.findRequiredViewAsType(source, R.id.tv_talent_ranking_unit, "field 'tvTalentRankingUnit'", TextView.class);
    target.tvTalentJoinday = Utils.findRequiredViewAsType(source, R.id.tv_talent_joinday, "field 'tvTalentJoinday'", TextView.class);
    target.tvTalentToshare = Utils.findRequiredViewAsType(source, R.id.tv_talent_toshare, "field 'tvTalentToshare'", TextView.class);
    target.ivTagAdd = Utils.findRequiredViewAsType(source, R.id.iv_tag_add, "field 'ivTagAdd'", ImageView.class);
  }

  /**
   * Nulls every bound field so the activity stops holding references to its views.
   */
  @Override
  public void unbind() {
    TalentCodeActivity target = this.target;
    // A second unbind call finds target already null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.ivGoback = null;
    target.iVTalentCodeBg = null;
    target.bvTalentCode = null;
    target.ivTalentInfo = null;
    target.ivTalentHeadpic = null;
    target.tvTalentName = null;
    target.ivTalentSex = null;
    target.llTalentStatus = null;
    target.tvTalentStatus = null;
    target.tvTalentCity = null;
    target.tvTalentHealth = null;
    target.ivTalentLevel = null;
    target.tvTalentLevelname = null;
    target.tvTalentExp = null;
    target.tvTalentExpnum = null;
    target.pbTalentExp = null;
    target.recyclerTalentTag = null;
    target.tvTalentRanking = null;
    target.tvTalentRankingUnit = null;
    target.tvTalentJoinday = null;
    target.tvTalentToshare = null;
    target.ivTagAdd = null;
  }
}
