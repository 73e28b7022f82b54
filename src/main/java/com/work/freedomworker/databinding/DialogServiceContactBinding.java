/*
 * Binds the service-contact dialog layout, a LinearLayout root with a cancel TextView and a
 * telephone TextView. The inflate overloads inflate R.layout.dialog_service_contact and pass the
 * root to bind. bind checks both children and throws a NullPointerException naming the first one
 * absent; otherwise it returns a binding whose two fields and root never change.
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

public final class DialogServiceContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSelectCancel;

    @NonNull
    public final TextView tvSelectTelphone;

    /**
     * Private so that every instance comes through bind's null checks.
     */
    private DialogServiceContactBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView tvSelectCancel, @NonNull TextView tvSelectTelphone) {
        this.rootView = rootView;
        this.tvSelectCancel = tvSelectCancel;
        this.tvSelectTelphone = tvSelectTelphone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogServiceContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogServiceContactBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument delays attaching; addView below does it instead and requires parent
        // to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_service_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogServiceContactBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        missingId:
        {
            // Looked up before tv_select_telphone, so if both are absent the message names
            // tv_select_cancel.
            id = R.id.tv_select_cancel;
            TextView tvSelectCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCancel == null) {
                break missingId;
            }

            id = R.id.tv_select_telphone;
            TextView tvSelectTelphone = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTelphone == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new DialogServiceContactBinding((LinearLayout) rootView, tvSelectCancel,
                    tvSelectTelphone);
        }
        // Only reached after a break; id holds the failed ID, which getResourceName turns into its
        // name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
