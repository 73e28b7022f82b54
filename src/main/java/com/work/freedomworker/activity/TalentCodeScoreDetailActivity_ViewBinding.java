/*
 * Looks up the score detail screen's views by resource ID under a root view, checks each against
 * its field's class and assigns it to the activity. `unbind()` later nulls the same fields and
 * drops the activity reference, and a second call throws. The layout must contain every listed ID,
 * including a `MyRadarView` under `radarView`.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;
import com.work.freedomworker.view.MyRadarView;

public class TalentCodeScoreDetailActivity_ViewBinding implements Unbinder {
    private TalentCodeScoreDetailActivity target;

    /**
     * Searches the window's decor view, so the content view must be set first.
     */
    public TalentCodeScoreDetailActivity_ViewBinding(TalentCodeScoreDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills the fields in order. A missing or mistyped view throws `IllegalStateException`,
     * leaving later fields unset.
     */
    public TalentCodeScoreDetailActivity_ViewBinding(TalentCodeScoreDetailActivity target, View source) {
        this.target = target;

        target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
        target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
        // This is the only ID here in camelCase. The view must be the app's `MyRadarView`, or the
        // cast check throws.
        target.mRadarView = Utils.findRequiredViewAsType(source, R.id.radarView, "field 'mRadarView'", MyRadarView.class);
        target.ivTalentAlipay = Utils.findRequiredViewAsType(source, R.id.iv_talent_code_alipay, "field 'ivTalentAlipay'", ImageView.class);
        target.tvTalentScore = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_score, "field 'tvTalentScore'", TextView.class);
        target.tvTalentScoreName = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_scorename, "field 'tvTalentScoreName'", TextView.class);
        target.tvTalentScoreDetail = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_score_detail, "field 'tvTalentScoreDetail'", TextView.class);
        target.recyclerViewEcotrust = Utils.findRequiredViewAsType(source, R.id.recycler_talent_code_detail_ecotrust, "field 'recyclerViewEcotrust'", RecyclerView.class);
        target.recyclerViewIdentityinfo = Utils.findRequiredViewAsType(source, R.id.recycler_talent_code_detail_identityinfo, "field 'recyclerViewIdentityinfo'", RecyclerView.class);
        target.recyclerViewCertificateskill = Utils.findRequiredViewAsType(source, R.id.recycler_talent_code_detail_certificateskill, "field 'recyclerViewCertificateskill'", RecyclerView.class);
    }

    /**
     * Single-use: the first call nulls the fields, a second throws.
     */
    @Override
    public void unbind() {
        TalentCodeScoreDetailActivity target = this.target;
        // A null `target` only ever follows an earlier `unbind()`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fields in binding order. A field added to the constructor must also be
        // cleared here.
        target.ivGoback = null;
        target.tvWarning = null;
        target.mRadarView = null;
        target.ivTalentAlipay = null;
        target.tvTalentScore = null;
        target.tvTalentScoreName = null;
        target.tvTalentScoreDetail = null;
        target.recyclerViewEcotrust = null;
        target.recyclerViewIdentityinfo = null;
        target.recyclerViewCertificateskill = null;
    }
}
