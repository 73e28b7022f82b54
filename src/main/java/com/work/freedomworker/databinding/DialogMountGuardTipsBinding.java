/*
 * Binds the dialog_mount_guard_tips layout to four TextViews under a LinearLayout root. Either
 * inflate path funnels into bind, which checks every ID and constructs the binding only when all
 * are present. The fields are final and assigned once, so a binding keeps the same views for its
 * whole life and must be rebuilt if the layout is inflated again.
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

public final class DialogMountGuardTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBrokerConflict;

    @NonNull
    public final TextView tvBrokerPigeon;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfim;

    private DialogMountGuardTipsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvBrokerConflict, @NonNull TextView tvBrokerPigeon,
            @NonNull TextView tvCancel, @NonNull TextView tvConfim) {
        this.rootView = rootView;
        this.tvBrokerConflict = tvBrokerConflict;
        this.tvBrokerPigeon = tvBrokerPigeon;
        this.tvCancel = tvCancel;
        this.tvConfim = tvConfim;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMountGuardTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, returning an unattached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMountGuardTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching, then calling addView, gives the same tree as attaching
        // directly while still returning the root; a true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_mount_guard_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMountGuardTipsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block stands in for an early exit: every null check breaks to the shared
        // throw below. For example, if tv_broker_pigeon is missing, tv_broker_conflict has already
        // been found, id equals R.id.tv_broker_pigeon, and that is the name in the message.
        missingId: {
            id = R.id.tv_broker_conflict;
            TextView tvBrokerConflict = ViewBindings.findChildViewById(rootView, id);
            if (tvBrokerConflict == null) {
                break missingId;
            }

            id = R.id.tv_broker_pigeon;
            TextView tvBrokerPigeon = ViewBindings.findChildViewById(rootView, id);
            if (tvBrokerPigeon == null) {
                break missingId;
            }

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

            // The root is cast to LinearLayout; a different root type in the layout throws
            // ClassCastException instead of the missing-view error.
            return new DialogMountGuardTipsBinding((LinearLayout) rootView, tvBrokerConflict,
                    tvBrokerPigeon, tvCancel, tvConfim);
        }
        // getResourceName yields the ID's full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
