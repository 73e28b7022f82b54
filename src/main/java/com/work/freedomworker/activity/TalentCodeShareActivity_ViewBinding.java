/*
 * Connects the views of TalentCodeShareActivity's layout to the activity's fields, and later
 * releases them. The one-argument constructor looks up views under the activity window's decor
 * view and passes it to the two-argument constructor. That constructor fills each field from its
 * resource id. unbind sets the same fields back to null and drops the target reference. Each
 * required lookup needs the view to already exist, so binding has to happen after the activity's
 * layout is set. unbind can succeed only once per instance.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kelin.banner.view.BannerView;
import com.work.freedomworker.R;

public class TalentCodeShareActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null to mark that this binding has already
   * been released.
   */
  private TalentCodeShareActivity target;

  @UiThread
  public TalentCodeShareActivity_ViewBinding(TalentCodeShareActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalentCodeShareActivity_ViewBinding(TalentCodeShareActivity target, View source) {
    // The target is kept so that unbind can reach the same activity and clear the fields it
    // filled.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not the given
    // class. The quoted field name is used in that error message, so a layout that lacks any of
    // these ids fails here at binding time.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.iVTalentCodeBg = Utils.findRequiredViewAsType(source, R.id.iv_talent_code_bg, "field 'iVTalentCodeBg'", ImageView.class);
    // The banner field gets a BannerView from the banner library rather than a platform widget, so
    // the layout element with this id must be that type.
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
    target.ivShareQrcode = Utils.findRequiredViewAsType(source, R.id.iv_share_qrcode, "field 'ivShareQrcode'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // The share panel gets the same required lookup as the other fields, so its id must exist
    // under the source view.
    target.relShareInfo = Utils.findRequiredViewAsType(source, R.id.rel_share_info, "field 'relShareInfo'", RelativeLayout.class);
    // rl_title is bound like the others even though its naming style differs; only the field name
    // and the id need to match the activity and the layout.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local before it is cleared, so the view fields can still be
    // nulled through the local.
    TalentCodeShareActivity target = this.target;
    // A second call to unbind finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes any later call hit the check above.
    this.target = null;

    // Every field assigned in the constructor is nulled so the activity stops holding its views
    // after unbinding.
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
    target.ivShareQrcode = null;
    target.ivShare = null;
    target.relShareInfo = null;
    target.rl_title = null;
  }
}
