/*
 * Holds typed references to the seven child views of activity_account_setting under a
 * RelativeLayout root, including two RelativeLayouts, rlLogout and rlTitle. inflate creates the
 * view tree and hands it to bind. bind finds each id in turn and throws a NullPointerException
 * naming the first missing one; otherwise it passes all the views to the private constructor.
 * Because the fields are final and set only there, a binding either has every view or is never
 * created.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class ActivityAccountSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGoback;

    @NonNull
    public final LinearLayout llAccountBacknumbers;

    @NonNull
    public final LinearLayout llAccountPhone;

    /**
     * rlLogout and rlTitle share the RelativeLayout type, so mixing them up in the constructor
     * call would still compile. bind passes them in field order, rlLogout first.
     */
    @NonNull
    public final RelativeLayout rlLogout;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvAccountBacknumbers;

    @NonNull
    public final TextView tvAccountPhone;

    private ActivityAccountSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivGoback, @NonNull LinearLayout llAccountBacknumbers,
            @NonNull LinearLayout llAccountPhone, @NonNull RelativeLayout rlLogout,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvAccountBacknumbers,
            @NonNull TextView tvAccountPhone) {
        this.rootView = rootView;
        this.ivGoback = ivGoback;
        this.llAccountBacknumbers = llAccountBacknumbers;
        this.llAccountPhone = llAccountPhone;
        this.rlLogout = rlLogout;
        this.rlTitle = rlTitle;
        this.tvAccountBacknumbers = tvAccountBacknumbers;
        this.tvAccountPhone = tvAccountPhone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent and no attaching, so the root gets
        // no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied below with addView rather than passed here, and a true value
        // needs a non-null parent. If bind then throws, the root stays in the parent.
        View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.iv_goback;
            ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
            if (ivGoback == null) {
                break missingId;
            }

            id = R.id.ll_account_backnumbers;
            LinearLayout llAccountBacknumbers = ViewBindings.findChildViewById(rootView, id);
            if (llAccountBacknumbers == null) {
                break missingId;
            }

            id = R.id.ll_account_phone;
            LinearLayout llAccountPhone = ViewBindings.findChildViewById(rootView, id);
            if (llAccountPhone == null) {
                break missingId;
            }

            // rl_logout is looked up before rl_title, so a layout lacking both reports rl_logout.
            id = R.id.rl_logout;
            RelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
            if (rlLogout == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_account_backnumbers;
            TextView tvAccountBacknumbers = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountBacknumbers == null) {
                break missingId;
            }

            id = R.id.tv_account_phone;
            TextView tvAccountPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountPhone == null) {
                break missingId;
            }

            // The root cast happens last, so a wrong root type only shows up once every child has
            // been found.
            return new ActivityAccountSettingBinding((RelativeLayout) rootView, ivGoback,
                    llAccountBacknumbers, llAccountPhone, rlLogout, rlTitle, tvAccountBacknumbers,
                    tvAccountPhone);
        }
        // Reached only through a break. id still holds the failed lookup, which is turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
