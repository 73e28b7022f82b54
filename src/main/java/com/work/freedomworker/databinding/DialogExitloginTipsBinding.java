/*
 * Binds the exit login prompt layout, R.layout.dialog_exitlogin_tips, to typed fields for its
 * cancel and confirm TextViews under a LinearLayout root. inflate creates the tree, and bind
 * checks both TextViews before constructing the binding. A missing one ends in a
 * NullPointerException that names it.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogExitloginTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfim;

    private DialogExitloginTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvConfim) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfim = tvConfim;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExitloginTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, and the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExitloginTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the layout root itself; parent only contributes
        // layout params.
        View root = inflater.inflate(R.layout.dialog_exitlogin_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExitloginTipsBinding bind(@NonNull View rootView) {
        // Leaves the labelled block with the id of the first missing view.
        int id;
        missingId: {
            // tv_cancel is checked before tv_confim, so when both are absent the error names
            // tv_cancel.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confim;
            TextView tvConfim = ViewBindings.findChildViewById(rootView, id);
            if (tvConfim == null) {
                break missingId;
            }

            // Reaching here means both lookups found a TextView; the LinearLayout cast is the last
            // check and throws ClassCastException on any other root type.
            return new DialogExitloginTipsBinding((LinearLayout) rootView, tvCancel, tvConfim);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
