/*
 * Binds the dialog_perfection_info layout, exposing a close ImageView, a RelativeLayout and four
 * TextViews under a LinearLayout root. inflate turns the layout into a view tree and passes it to
 * bind, which looks up each of the six IDs in order. The binding is created only if every lookup
 * succeeds, otherwise an exception names the first missing ID. Because the constructor is private,
 * bind is the only way an instance comes into existence.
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

public final class DialogPerfectionInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivbtnDialogClose;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvInfoTitle;

    @NonNull
    public final TextView tvPerfection;

    @NonNull
    public final TextView tvPerfectionTips;

    private DialogPerfectionInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivbtnDialogClose, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvInfo, @NonNull TextView tvInfoTitle,
            @NonNull TextView tvPerfection, @NonNull TextView tvPerfectionTips) {
        this.rootView = rootView;
        this.ivbtnDialogClose = ivbtnDialogClose;
        this.rlTitle = rlTitle;
        this.tvInfo = tvInfo;
        this.tvInfoTitle = tvInfoTitle;
        this.tvPerfection = tvPerfection;
        this.tvPerfectionTips = tvPerfectionTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPerfectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null and false, so the returned root has no parent and must be added somewhere by
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPerfectionInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while refusing attachment lets the root take layout params from it;
        // the addView below does the attaching and requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_perfection_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPerfectionInfoBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups run in a fixed order and the first null leaves the block with id unchanged.
        // For example, if tv_info and tv_info_title were both absent, the block exits at tv_info,
        // so only tv_info is named even though two views are missing.
        missingId: {
            id = R.id.ivbtn_dialog_close;
            ImageView ivbtnDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivbtnDialogClose == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_info_title;
            TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoTitle == null) {
                break missingId;
            }

            id = R.id.tv_perfection;
            TextView tvPerfection = ViewBindings.findChildViewById(rootView, id);
            if (tvPerfection == null) {
                break missingId;
            }

            id = R.id.tv_perfection_tips;
            TextView tvPerfectionTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPerfectionTips == null) {
                break missingId;
            }

            // Only reached with all six views in hand; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new DialogPerfectionInfoBinding((LinearLayout) rootView, ivbtnDialogClose,
                    rlTitle, tvInfo, tvInfoTitle, tvPerfection, tvPerfectionTips);
        }
        // The missing view is reported by resource name and thrown as NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
