/*
 * Connects the fields of a TalentCodeWholeActivity to the views of its layout, then later releases
 * them. The constructor looks up each view by its resource id under one root view, checks it
 * against the expected class and writes it straight into the activity's field. The activity can
 * rely on those fields only after the constructor returns. unbind nulls the same fields and drops
 * the stored activity, and it can run only once per instance. The two methods must stay paired:
 * every field assigned in the constructor is cleared in unbind.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.kelin.banner.view.BannerView;
import com.work.freedomworker.R;
import com.work.freedomworker.view.BoldTextView;
import com.work.freedomworker.view.RoundImageView;
import com.work.freedomworker.view.StickyScrollView;

/**
 * Implements Unbinder so the activity can hold this object by the interface type and call unbind
 * when its views are to be released, without knowing this concrete class.
 */
public class TalentCodeWholeActivity_ViewBinding implements Unbinder {
  /**
   * The binder's only link to its activity; whether it is null also records whether unbind has
   * already run.
   */
  private TalentCodeWholeActivity target;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity's
   * content view is set. Otherwise the ids below are not in the tree and the first lookup fails.
   */
  public TalentCodeWholeActivity_ViewBinding(TalentCodeWholeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; every id below must exist somewhere under that root.
   */
  public TalentCodeWholeActivity_ViewBinding(TalentCodeWholeActivity target, View source) {
    this.target = target;

    // Each lookup finds the view with the given id under source and casts it to the given class.
    // In ButterKnife, a missing view or a view of another class throws IllegalStateException, and
    // the message includes the quoted field description. A layout change that drops or retypes one
    // of these ids therefore fails here, at bind time, not later as a null field.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.ivTalentCodeTitle = Utils.findRequiredViewAsType(source, R.id.iv_talent_code_title, "field 'ivTalentCodeTitle'", ImageView.class);
    // RoundImageView, BoldTextView and the other custom classes below must match the class
    // declared in the layout for that id, or a subclass of it, or the type check throws.
    target.ivTalentHeadpic = Utils.findRequiredViewAsType(source, R.id.iv_talent_headpic, "field 'ivTalentHeadpic'", RoundImageView.class);
    target.tvTalentName = Utils.findRequiredViewAsType(source, R.id.tv_talent_name, "field 'tvTalentName'", TextView.class);
    target.ivTalentSex = Utils.findRequiredViewAsType(source, R.id.iv_talent_sex, "field 'ivTalentSex'", ImageView.class);
    target.llTalentStatus = Utils.findRequiredViewAsType(source, R.id.ll_talent_status, "field 'llTalentStatus'", LinearLayout.class);
    target.tvTalentStatus = Utils.findRequiredViewAsType(source, R.id.tv_talent_status, "field 'tvTalentStatus'", TextView.class);
    target.ivTalentStatus = Utils.findRequiredViewAsType(source, R.id.iv_talent_status, "field 'ivTalentStatus'", ImageView.class);
    // Field names and ids do not always share a stem. rlTalentScore takes rl_talent_code_score,
    // and further down rlTalentSkillList takes rl_talent_code_skill while recyclerTalentSkill
    // takes recycler_talent_code_skill. When editing either side, look up the pairing by id, not
    // by field name.
    target.rlTalentScore = Utils.findRequiredViewAsType(source, R.id.rl_talent_code_score, "field 'rlTalentScore'", RelativeLayout.class);
    target.tvTalentScore = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_score, "field 'tvTalentScore'", TextView.class);
    target.tvTalentScoreName = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_scorename, "field 'tvTalentScoreName'", TextView.class);
    target.tvTalentEstimate = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_estimate, "field 'tvTalentEstimate'", TextView.class);
    target.tvTalentSyntheticalEstimate = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_synthetical_estimate, "field 'tvTalentSyntheticalEstimate'", TextView.class);
    target.tvTalentCodeTagTitle = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_tag_title, "field 'tvTalentCodeTagTitle'", TextView.class);
    target.ivTalentCodeTagBanner = Utils.findRequiredViewAsType(source, R.id.iv_talent_code_tag_banner, "field 'ivTalentCodeTagBanner'", ImageView.class);
    target.rlTalentCodeTag = Utils.findRequiredViewAsType(source, R.id.rl_talent_code_tag, "field 'rlTalentCodeTag'", RelativeLayout.class);
    target.recyclerTalentCodeTag = Utils.findRequiredViewAsType(source, R.id.recycler_talent_code_tag, "field 'recyclerTalentCodeTag'", RecyclerView.class);
    target.tvTalentJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_jointime, "field 'tvTalentJoinTime'", TextView.class);
    target.tvTalentSettledDays = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_settleddays, "field 'tvTalentSettledDays'", BoldTextView.class);
    target.tvTalentIncomeRank = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_incomerank, "field 'tvTalentIncomeRank'", BoldTextView.class);
    target.tvTalentRankCity = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_rankcity, "field 'tvTalentRankCity'", TextView.class);
    target.tvTalentIncome = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_income, "field 'tvTalentIncome'", BoldTextView.class);
    target.tvTalentActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_activetime, "field 'tvTalentActiveTime'", BoldTextView.class);
    target.tvTalentBrowseTotal = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_browse_total, "field 'tvTalentBrowseTotal'", BoldTextView.class);
    target.tvTalentFeedbackTotal = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_feedback_total, "field 'tvTalentFeedbackTotal'", BoldTextView.class);
    target.tvTalentBrowserHigh = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_browser_high, "field 'tvTalentBrowserHigh'", TextView.class);
    target.tvTalentBrowserHighCount = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_browser_highcount, "field 'tvTalentBrowserHighCount'", BoldTextView.class);
    target.tvTalentOfficalTotal = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_offical_total, "field 'tvTalentOfficalTotal'", BoldTextView.class);
    target.recyclerTalentSkill = Utils.findRequiredViewAsType(source, R.id.recycler_talent_code_skill, "field 'recyclerTalentSkill'", RecyclerView.class);
    target.rlTalentRecord = Utils.findRequiredViewAsType(source, R.id.rl_talent_code_record, "field 'rlTalentRecord'", RelativeLayout.class);
    target.recyclerTalentRecord = Utils.findRequiredViewAsType(source, R.id.recycler_talent_code_record, "field 'recyclerTalentRecord'", RecyclerView.class);
    target.ivTalentHonorBanner = Utils.findRequiredViewAsType(source, R.id.iv_talent_code_honor_banner, "field 'ivTalentHonorBanner'", ImageView.class);
    target.llTalentAddHonor = Utils.findRequiredViewAsType(source, R.id.ll_talent_code_add_honor, "field 'llTalentAddHonor'", LinearLayout.class);
    target.ivTalentAddHonor = Utils.findRequiredViewAsType(source, R.id.iv_talent_code_add_honor, "field 'ivTalentAddHonor'", ImageView.class);
    target.tvTalentAddHonor = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_add_honor, "field 'tvTalentAddHonor'", TextView.class);
    target.rlTalentSkillList = Utils.findRequiredViewAsType(source, R.id.rl_talent_code_skill, "field 'rlTalentSkillList'", RelativeLayout.class);
    target.rlTalentGowork = Utils.findRequiredViewAsType(source, R.id.rl_talent_code_gowork, "field 'rlTalentGowork'", RelativeLayout.class);
    target.llTalentGoworkList = Utils.findRequiredViewAsType(source, R.id.ll_talent_code_gowork_list, "field 'llTalentGoworkList'", LinearLayout.class);
    target.recyclerTalentGowork = Utils.findRequiredViewAsType(source, R.id.recycler_talent_code_gowork, "field 'recyclerTalentGowork'", RecyclerView.class);
    target.llTalentGoworkNothing = Utils.findRequiredViewAsType(source, R.id.ll_talent_code_gowork_nothing, "field 'llTalentGoworkNothing'", LinearLayout.class);
    target.tvTalentGoworkMore = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_gowork_more, "field 'tvTalentGoworkMore'", TextView.class);
    target.tvTalentPreview = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_preview, "field 'tvTalentPreview'", TextView.class);
    target.tvTalentSave = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_save, "field 'tvTalentSave'", TextView.class);
    target.tvTalentShare = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_share, "field 'tvTalentShare'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // The scroll container is bound as StickyScrollView, so the layout must declare that class for
    // nsv_talent_code_preview.
    target.nsvTalentCodePreview = Utils.findRequiredViewAsType(source, R.id.nsv_talent_code_preview, "field 'nsvTalentCodePreview'", StickyScrollView.class);
    // The chart and banner are stored only as references here; no chart data or banner content is
    // set during binding.
    target.bcTalentCodeBrowser = Utils.findRequiredViewAsType(source, R.id.bc_talent_code_browser, "field 'bcTalentCodeBrowser'", BarChart.class);
    target.llTalentCodeMore = Utils.findRequiredViewAsType(source, R.id.ll_talent_code_more, "field 'llTalentCodeMore'", LinearLayout.class);
    target.bvTalentCodeSurprise = Utils.findRequiredViewAsType(source, R.id.bv_talent_code_surprise, "field 'bvTalentCodeSurprise'", BannerView.class);
    target.recyclerTalentCodeMoretask = Utils.findRequiredViewAsType(source, R.id.recycler_talent_code_moretask, "field 'recyclerTalentCodeMoretask'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local so the field can be cleared before the views are nulled through
    // the local.
    TalentCodeWholeActivity target = this.target;
    // A second call throws instead of silently doing nothing, so unbinding twice shows up as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so from here on any further unbind call hits the check
    // above.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to the constructor without
    // a matching line here would stay referenced after unbind. After this block, activity code
    // that touches these fields gets null.
    target.ivGoback = null;
    target.ivTalentCodeTitle = null;
    target.ivTalentHeadpic = null;
    target.tvTalentName = null;
    target.ivTalentSex = null;
    target.llTalentStatus = null;
    target.tvTalentStatus = null;
    target.ivTalentStatus = null;
    target.rlTalentScore = null;
    target.tvTalentScore = null;
    target.tvTalentScoreName = null;
    target.tvTalentEstimate = null;
    target.tvTalentSyntheticalEstimate = null;
    target.tvTalentCodeTagTitle = null;
    target.ivTalentCodeTagBanner = null;
    target.rlTalentCodeTag = null;
    target.recyclerTalentCodeTag = null;
    target.tvTalentJoinTime = null;
    target.tvTalentSettledDays = null;
    target.tvTalentIncomeRank = null;
    target.tvTalentRankCity = null;
    target.tvTalentIncome = null;
    target.tvTalentActiveTime = null;
    target.tvTalentBrowseTotal = null;
    target.tvTalentFeedbackTotal = null;
    target.tvTalentBrowserHigh = null;
    target.tvTalentBrowserHighCount = null;
    target.tvTalentOfficalTotal = null;
    target.recyclerTalentSkill = null;
    target.rlTalentRecord = null;
    target.recyclerTalentRecord = null;
    target.ivTalentHonorBanner = null;
    target.llTalentAddHonor = null;
    target.ivTalentAddHonor = null;
    target.tvTalentAddHonor = null;
    target.rlTalentSkillList = null;
    target.rlTalentGowork = null;
    target.llTalentGoworkList = null;
    target.recyclerTalentGowork = null;
    target.llTalentGoworkNothing = null;
    target.tvTalentGoworkMore = null;
    target.tvTalentPreview = null;
    target.tvTalentSave = null;
    target.tvTalentShare = null;
    target.rl_title = null;
    target.ll_bottom = null;
    target.nsvTalentCodePreview = null;
    target.bcTalentCodeBrowser = null;
    target.llTalentCodeMore = null;
    target.bvTalentCodeSurprise = null;
    target.recyclerTalentCodeMoretask = null;
  }
}
