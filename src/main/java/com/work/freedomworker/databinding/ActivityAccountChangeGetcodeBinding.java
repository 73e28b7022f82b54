/*
 * Holds typed references to the six child views of activity_account_change_getcode, including an
 * EditText and two TextViews, under a RelativeLayout root. Creation runs inflate, then bind, then
 * the private constructor. bind stops at the first id it cannot find and throws, rather than
 * return a partial binding. Once built, the binding never changes which views it points to.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

/**
 * Use the {@link #inflate} method to create an instance of this class
 */
public final class ActivityAccountChangeGetcodeBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns the same view that was passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final ImageView ivGoback;

    @NonNull
    public final LinearLayout llAccountChangeCommit;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * tvLoginGetcodeTimer and tvLoginGetcodeTips are two separate TextViews found by separate ids.
     * The binding only holds them, so any text shown in them is set by the caller.
     */
    @NonNull
    public final TextView tvLoginGetcodeTimer;

    @NonNull
    public final TextView tvLoginGetcodeTips;

    /**
     * The argument order must match the call at the end of bind. Swapping two arguments of the
     * same type, such as the two TextViews, would still compile but would bind the wrong view to
     * each field.
     */
    private ActivityAccountChangeGetcodeBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etCode, @NonNull ImageView ivGoback,
            @NonNull LinearLayout llAccountChangeCommit, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvLoginGetcodeTimer, @NonNull TextView tvLoginGetcodeTips) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.ivGoback = ivGoback;
        this.llAccountChangeCommit = llAccountChangeCommit;
        this.rlTitle = rlTitle;
        this.tvLoginGetcodeTimer = tvLoginGetcodeTimer;
        this.tvLoginGetcodeTips = tvLoginGetcodeTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountChangeGetcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountChangeGetcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed whatever attachToParent is, so adding happens after inflation through
        // addView. A true attachToParent with a null parent throws at that call.
        View root = inflater.inflate(R.layout.activity_account_change_getcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountChangeGetcodeBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.iv_goback;
            ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
            if (ivGoback == null) {
                break missingId;
            }

            id = R.id.ll_account_change_commit;
            LinearLayout llAccountChangeCommit = ViewBindings.findChildViewById(rootView, id);
            if (llAccountChangeCommit == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            // If tv_login_getcode_timer is missing, the error names it even when
            // tv_login_getcode_tips is missing too, because this lookup comes first.
            id = R.id.tv_login_getcode_timer;
            TextView tvLoginGetcodeTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginGetcodeTimer == null) {
                break missingId;
            }

            id = R.id.tv_login_getcode_tips;
            TextView tvLoginGetcodeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginGetcodeTips == null) {
                break missingId;
            }

            return new ActivityAccountChangeGetcodeBinding((RelativeLayout) rootView, etCode,
                    ivGoback, llAccountChangeCommit, rlTitle, tvLoginGetcodeTimer,
                    tvLoginGetcodeTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
