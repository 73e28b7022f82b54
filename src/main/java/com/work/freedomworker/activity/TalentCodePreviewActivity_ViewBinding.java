/*
 * Resolves the preview screen's views and assigns them to the activity's fields, then clears them
 * again when asked. The constructor walks a fixed list of resource IDs. For each one it finds the
 * view under a root view, verifies the expected class (plain widgets, the app's own
 * `RoundImageView`, `BoldTextView` and `StickyScrollView`, and the MPAndroidChart `BarChart`) and
 * writes it into the activity. `unbind()` reverses exactly that list and accepts one call only,
 * using the null state of `target` as the marker. Every ID is required, so the layout must contain
 * all of them.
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
import com.work.freedomworker.R;
import com.work.freedomworker.view.BoldTextView;
import com.work.freedomworker.view.RoundImageView;
import com.work.freedomworker.view.StickyScrollView;

/**
 * Holds the activity between binding and unbinding. The activity reads the fields set here rather
 * than looking views up itself.
 */
public class TalentCodePreviewActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by `unbind()`. A null value means the binding has already
     * been released.
     */
    private TalentCodePreviewActivity target;

    /**
     * Uses the window's decor view as the search root, so the layout must already be inflated into
     * the window when this runs.
     */
    public TalentCodePreviewActivity_ViewBinding(TalentCodePreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * `source` must contain all of the IDs listed below. Passing a narrower root, such as a single
     * section, makes the first missing ID throw.
     */
    public TalentCodePreviewActivity_ViewBinding(TalentCodePreviewActivity target, View source) {
        this.target = target;

        // Each call finds the view by ID under `source` and casts it to the stated class. A
        // missing view or wrong type raises `IllegalStateException`, whose message includes the
        // quoted field text. Because assignments happen one by one, a failure part-way leaves
        // earlier fields set and later ones untouched.
        target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
        target.ivTalentCodeTitle = Utils.findRequiredViewAsType(source, R.id.iv_talent_code_title, "field 'ivTalentCodeTitle'", ImageView.class);
        // The layout must declare this avatar view as `RoundImageView` (or a subclass). A plain
        // `ImageView` under this ID fails the type check.
        target.ivTalentHeadpic = Utils.findRequiredViewAsType(source, R.id.iv_talent_headpic, "field 'ivTalentHeadpic'", RoundImageView.class);
        target.tvTalentName = Utils.findRequiredViewAsType(source, R.id.tv_talent_name, "field 'tvTalentName'", TextView.class);
        target.ivTalentSex = Utils.findRequiredViewAsType(source, R.id.iv_talent_sex, "field 'ivTalentSex'", ImageView.class);
        target.llTalentStatus = Utils.findRequiredViewAsType(source, R.id.ll_talent_status, "field 'llTalentStatus'", LinearLayout.class);
        target.tvTalentStatus = Utils.findRequiredViewAsType(source, R.id.tv_talent_status, "field 'tvTalentStatus'", TextView.class);
        target.ivTalentStatus = Utils.findRequiredViewAsType(source, R.id.iv_talent_status, "field 'ivTalentStatus'", ImageView.class);
        // Field and ID names differ here: the field says `rlTalentScore`, the ID says
        // `rl_talent_code_score`. Several lines below follow the same pattern, so search by ID,
        // not by field name, when editing the layout.
        target.rlTalentScore = Utils.findRequiredViewAsType(source, R.id.rl_talent_code_score, "field 'rlTalentScore'", RelativeLayout.class);
        target.tvTalentScore = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_score, "field 'tvTalentScore'", TextView.class);
        target.tvTalentScoreName = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_scorename, "field 'tvTalentScoreName'", TextView.class);
        target.tvTalentEstimate = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_estimate, "field 'tvTalentEstimate'", TextView.class);
        target.tvTalentSyntheticalEstimate = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_synthetical_estimate, "field 'tvTalentSyntheticalEstimate'", TextView.class);
        target.rlTalentCodeTag = Utils.findRequiredViewAsType(source, R.id.rl_talent_code_tag, "field 'rlTalentCodeTag'", RelativeLayout.class);
        target.tvTalentCodeTagTitle = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_tag_title, "field 'tvTalentCodeTagTitle'", TextView.class);
        target.ivTalentCodeTagBanner = Utils.findRequiredViewAsType(source, R.id.iv_talent_code_tag_banner, "field 'ivTalentCodeTagBanner'", ImageView.class);
        target.recyclerTalentCodeTag = Utils.findRequiredViewAsType(source, R.id.recycler_talent_code_tag, "field 'recyclerTalentCodeTag'", RecyclerView.class);
        target.tvTalentJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_jointime, "field 'tvTalentJoinTime'", TextView.class);
        // From here several count and total fields must be `BoldTextView` in the layout, while
        // neighbours such as the rank city and high-browse label stay plain `TextView`. Swapping
        // widget classes in XML must match these casts.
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
        // The record list container is bound by `rl_talent_code_record`, while the field name ends
        // in `List`. The skill and go-work containers below follow the same pattern.
        target.rlTalentRecordList = Utils.findRequiredViewAsType(source, R.id.rl_talent_code_record, "field 'rlTalentRecordList'", RelativeLayout.class);
        target.recyclerTalentSkill = Utils.findRequiredViewAsType(source, R.id.recycler_talent_code_skill, "field 'recyclerTalentSkill'", RecyclerView.class);
        target.recyclerTalentRecord = Utils.findRequiredViewAsType(source, R.id.recycler_talent_code_record, "field 'recyclerTalentRecord'", RecyclerView.class);
        target.ivTalentHonorBanner = Utils.findRequiredViewAsType(source, R.id.iv_talent_code_honor_banner, "field 'ivTalentHonorBanner'", ImageView.class);
        target.llTalentAddHonor = Utils.findRequiredViewAsType(source, R.id.ll_talent_code_add_honor, "field 'llTalentAddHonor'", LinearLayout.class);
        target.ivTalentAddHonor = Utils.findRequiredViewAsType(source, R.id.iv_talent_code_add_honor, "field 'ivTalentAddHonor'", ImageView.class);
        target.tvTalentAddHonor = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_add_honor, "field 'tvTalentAddHonor'", TextView.class);
        target.rlTalentSkillList = Utils.findRequiredViewAsType(source, R.id.rl_talent_code_skill, "field 'rlTalentSkillList'", RelativeLayout.class);
        target.rlTalentGoworkList = Utils.findRequiredViewAsType(source, R.id.rl_talent_code_gowork, "field 'rlTalentGoworkList'", RelativeLayout.class);
        // Both the list container and the "nothing" panel are always bound, so the layout must
        // contain both even though only one is expected to show at a time.
        target.llTalentGoworkList = Utils.findRequiredViewAsType(source, R.id.ll_talent_code_gowork_list, "field 'llTalentGoworkList'", LinearLayout.class);
        target.recyclerTalentGowork = Utils.findRequiredViewAsType(source, R.id.recycler_talent_code_gowork, "field 'recyclerTalentGowork'", RecyclerView.class);
        target.llTalentGoworkNothing = Utils.findRequiredViewAsType(source, R.id.ll_talent_code_gowork_nothing, "field 'llTalentGoworkNothing'", LinearLayout.class);
        target.tvTalentGoworkMore = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_gowork_more, "field 'tvTalentGoworkMore'", TextView.class);
        target.tvTalentSave = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_save, "field 'tvTalentSave'", TextView.class);
        target.tvTalentShare = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_share, "field 'tvTalentShare'", TextView.class);
        // The ID uses the `rel_` prefix rather than `rl_`, unlike the other relative layouts here.
        target.rlShareInfo = Utils.findRequiredViewAsType(source, R.id.rel_share_info, "field 'rlShareInfo'", RelativeLayout.class);
        // These three fields use snake_case names identical to their IDs, unlike the camelCase
        // fields above. The activity must declare them with exactly these names.
        target.ll_talent_info = Utils.findRequiredViewAsType(source, R.id.ll_talent_info, "field 'll_talent_info'", LinearLayout.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        // The scrolling container must be the app's `StickyScrollView`. Any other scroll view
        // class under this ID makes the cast check throw.
        target.nsvTalentCodePreview = Utils.findRequiredViewAsType(source, R.id.nsv_talent_code_preview, "field 'nsvTalentCodePreview'", StickyScrollView.class);
        // The chart must be an MPAndroidChart `BarChart` in the layout. The activity receives it
        // typed as such, so it can configure bar data directly.
        target.bcTalentCodeBrowser = Utils.findRequiredViewAsType(source, R.id.bc_talent_code_browser, "field 'bcTalentCodeBrowser'", BarChart.class);
        // Final lookup. After it, all fields cleared in `unbind()` are populated.
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    }

    /**
     * Releases every view reference taken in the constructor. Intended for a single call; it
     * throws on the second.
     */
    @Override
    public void unbind() {
        TalentCodePreviewActivity target = this.target;
        // Null here only after an earlier `unbind()`, because the constructor always sets
        // `target`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the field resets so that the binding no longer holds the activity and a
        // repeated call fails fast.
        this.target = null;

        // Each field is reset in the same order it was bound. Adding a field to the constructor
        // without resetting it here would leave that view referenced after unbinding.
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
        target.rlTalentCodeTag = null;
        target.tvTalentCodeTagTitle = null;
        target.ivTalentCodeTagBanner = null;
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
        target.rlTalentRecordList = null;
        target.recyclerTalentSkill = null;
        target.recyclerTalentRecord = null;
        target.ivTalentHonorBanner = null;
        target.llTalentAddHonor = null;
        target.ivTalentAddHonor = null;
        target.tvTalentAddHonor = null;
        target.rlTalentSkillList = null;
        target.rlTalentGoworkList = null;
        target.llTalentGoworkList = null;
        target.recyclerTalentGowork = null;
        target.llTalentGoworkNothing = null;
        target.tvTalentGoworkMore = null;
        target.tvTalentSave = null;
        target.tvTalentShare = null;
        target.rlShareInfo = null;
        target.ll_talent_info = null;
        target.rl_title = null;
        target.ll_bottom = null;
        target.nsvTalentCodePreview = null;
        target.bcTalentCodeBrowser = null;
        // After this line the activity holds no view from this binding, and code that still uses
        // these fields will hit null.
        target.ivQrcode = null;
    }
}
