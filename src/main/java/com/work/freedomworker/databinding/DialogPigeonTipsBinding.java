/*
 * Binds the pigeon-tips dialog layout: a LinearLayout root with four TextViews, exposed as fields
 * for click handling and text. The inflate overloads inflate R.layout.dialog_pigeon_tips and hand
 * the root to bind. bind looks up tvBrokerConflict, tvBrokerPigeon, tvCancel and tvConfim in that
 * order and stops at the first one that is absent. If every view is found, it returns an instance
 * whose fields never change afterwards; otherwise it throws a NullPointerException naming that ID.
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

public final class DialogPigeonTipsBinding implements ViewBinding {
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

    /**
     * Only bind calls this constructor, and only after all four lookups have returned non-null
     * views.
     */
    private DialogPigeonTipsBinding(@NonNull LinearLayout rootView,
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
    public static DialogPigeonTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller decides later where the returned
        // root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPigeonTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so the inflater only reads layout params from parent. The
        // attach happens through addView, which dereferences parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_pigeon_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPigeonTipsBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        missingId:
        {
            // id is set before each lookup so that, after a break, it still holds the ID whose
            // lookup failed. For example, if only tv_cancel is absent, id ends as R.id.tv_cancel.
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

            // Reached only when all four lookups succeeded. A root that is not a LinearLayout
            // fails here with ClassCastException.
            return new DialogPigeonTipsBinding((LinearLayout) rootView, tvBrokerConflict,
                    tvBrokerPigeon, tvCancel, tvConfim);
        }
        // Converts the failing int ID into its resource name, so the message reads like "Missing
        // required view with ID: package:id/name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
