/*
 * Binds the views of the activity's layout to its fields and releases them again later. One of the
 * constructors looks up each view by resource ID in a root view, checks it against the field's
 * declared type and stores it straight into the activity's field. The binding keeps the activity
 * in `target` until `unbind()` runs. `unbind()` then sets every one of those fields back to null
 * and drops `target`, so it can run only once per binding.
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

import com.kelin.banner.view.BannerView;
import com.work.freedomworker.R;

/**
 * Created once per activity instance; the object stays valid until its single `unbind()` call.
 */
public class TalentCodeOpenConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until `unbind()`. Null afterwards, which is how `unbind()`
     * detects a second call.
     */
    private TalentCodeOpenConfirmActivity target;

    /**
     * Searches the whole window's decor view, so it must run after the activity has set its
     * content view. Otherwise the first required lookup finds nothing and throws.
     */
    public TalentCodeOpenConfirmActivity_ViewBinding(TalentCodeOpenConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any root view containing every listed ID works as `source`. Lookups search only beneath it,
     * so an ID that also appears in another screen's layout is resolved within this hierarchy
     * alone.
     */
    public TalentCodeOpenConfirmActivity_ViewBinding(TalentCodeOpenConfirmActivity target, View source) {
        this.target = target;

        // `findRequiredViewAsType` finds the view under `source` and casts it to the given class.
        // If the view is absent or of another type, it throws `IllegalStateException`, and the
        // quoted field text appears in that message. Lookups run in order, so a failure leaves the
        // fields after it unassigned.
        target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
        target.llTalentCodeOpenWorkpermit = Utils.findRequiredViewAsType(source, R.id.ll_talent_code_open_workpermit, "field 'llTalentCodeOpenWorkpermit'", LinearLayout.class);
        target.tvTalentCodeWorkpermit = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_workpermit, "field 'tvTalentCodeWorkpermit'", TextView.class);
        target.ivTalentCodeHonorBanner = Utils.findRequiredViewAsType(source, R.id.iv_talent_code_honor_banner, "field 'ivTalentCodeHonorBanner'", ImageView.class);
        target.recyclerTalentCodeHonor = Utils.findRequiredViewAsType(source, R.id.recycler_talent_code_honor, "field 'recyclerTalentCodeHonor'", RecyclerView.class);
        target.llTalentCodeAddHonor = Utils.findRequiredViewAsType(source, R.id.ll_talent_code_add_honor, "field 'llTalentCodeAddHonor'", LinearLayout.class);
        target.tvTalentCodeHonor = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_honor, "field 'tvTalentCodeHonor'", TextView.class);
        target.rlTalentCodeOpenAuthentication = Utils.findRequiredViewAsType(source, R.id.rl_talent_code_open_authentication, "field 'rlTalentCodeOpenAuthentication'", RelativeLayout.class);
        // The resource ID here lacks the "open" segment that the field name carries, so renaming
        // either side will not reveal the other by search.
        target.llTalentCodeOpenAuthenticationEdit = Utils.findRequiredViewAsType(source, R.id.ll_talent_code_authentication_edit, "field 'llTalentCodeOpenAuthenticationEdit'", LinearLayout.class);
        target.tvAuthenticationUploadFront = Utils.findRequiredViewAsType(source, R.id.tv_authentication_upload_front, "field 'tvAuthenticationUploadFront'", TextView.class);
        target.ivAuthenticationUploadFront = Utils.findRequiredViewAsType(source, R.id.iv_authentication_upload_front, "field 'ivAuthenticationUploadFront'", ImageView.class);
        target.tvAuthenticationUploadBack = Utils.findRequiredViewAsType(source, R.id.tv_authentication_upload_back, "field 'tvAuthenticationUploadBack'", TextView.class);
        target.ivAuthenticationUploadBack = Utils.findRequiredViewAsType(source, R.id.iv_authentication_upload_back, "field 'ivAuthenticationUploadBack'", ImageView.class);
        // Like the edit panel above, this finish panel is bound by an ID without the "open"
        // segment. Both panels are always bound, whichever one is shown.
        target.llTalentCodeOpenAuthenticationFinish = Utils.findRequiredViewAsType(source, R.id.ll_talent_code_authentication_finish, "field 'llTalentCodeOpenAuthenticationFinish'", LinearLayout.class);
        target.tvAuthenticationMoretask = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_authentication_moretask, "field 'tvAuthenticationMoretask'", TextView.class);
        target.tvAuthenticationRealname = Utils.findRequiredViewAsType(source, R.id.tv_authentication_realname, "field 'tvAuthenticationRealname'", TextView.class);
        target.tvAuthenticationSex = Utils.findRequiredViewAsType(source, R.id.tv_authentication_sex, "field 'tvAuthenticationSex'", TextView.class);
        target.tvAuthenticationIdcard = Utils.findRequiredViewAsType(source, R.id.tv_authentication_idcard, "field 'tvAuthenticationIdcard'", TextView.class);
        target.tvTalentCodeAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_authentication, "field 'tvTalentCodeAuthentication'", TextView.class);
        target.tvTalentCodeTagTitle = Utils.findRequiredViewAsType(source, R.id.tv_talent_code_tag_title, "field 'tvTalentCodeTagTitle'", TextView.class);
        target.ivTalentCodeTagBanner = Utils.findRequiredViewAsType(source, R.id.iv_talent_code_tag_banner, "field 'ivTalentCodeTagBanner'", ImageView.class);
        target.recyclerTalentCodeTag = Utils.findRequiredViewAsType(source, R.id.recycler_talent_code_tag, "field 'recyclerTalentCodeTag'", RecyclerView.class);
        // The cast target is the banner library's own view class, so the layout must declare that
        // exact widget (or a subclass) under this ID, or the lookup throws.
        target.bvTalentCodeSurprise = Utils.findRequiredViewAsType(source, R.id.bv_talent_code_surprise, "field 'bvTalentCodeSurprise'", BannerView.class);
        // Last lookup. Once this returns, every field cleared in `unbind()` holds a non-null view.
        target.recyclerTalentCodeMoretask = Utils.findRequiredViewAsType(source, R.id.recycler_talent_code_moretask, "field 'recyclerTalentCodeMoretask'", RecyclerView.class);
    }

    /**
     * Call once, usually when the activity is destroyed. A second call throws instead of doing
     * nothing.
     */
    @Override
    public void unbind() {
        TalentCodeOpenConfirmActivity target = this.target;
        // `target` is already null only if `unbind()` ran before.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated call fails at the check above, even though the
        // field resets below cannot fail.
        this.target = null;

        // From here on the activity no longer references its views. Any later code that reads
        // these fields gets null and will throw on use.
        target.ivGoback = null;
        target.llTalentCodeOpenWorkpermit = null;
        target.tvTalentCodeWorkpermit = null;
        target.ivTalentCodeHonorBanner = null;
        target.recyclerTalentCodeHonor = null;
        target.llTalentCodeAddHonor = null;
        target.tvTalentCodeHonor = null;
        target.rlTalentCodeOpenAuthentication = null;
        target.llTalentCodeOpenAuthenticationEdit = null;
        target.tvAuthenticationUploadFront = null;
        target.ivAuthenticationUploadFront = null;
        target.tvAuthenticationUploadBack = null;
        target.ivAuthenticationUploadBack = null;
        target.llTalentCodeOpenAuthenticationFinish = null;
        target.tvAuthenticationMoretask = null;
        target.tvAuthenticationRealname = null;
        target.tvAuthenticationSex = null;
        target.tvAuthenticationIdcard = null;
        target.tvTalentCodeAuthentication = null;
        target.tvTalentCodeTagTitle = null;
        target.ivTalentCodeTagBanner = null;
        target.recyclerTalentCodeTag = null;
        target.bvTalentCodeSurprise = null;
        target.recyclerTalentCodeMoretask = null;
    }
}
