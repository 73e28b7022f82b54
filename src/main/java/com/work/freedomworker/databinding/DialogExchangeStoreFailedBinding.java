/*
 * Holds typed references into the exchange failure dialog layout,
 * R.layout.dialog_exchange_store_failed: a close ImageView, a title RelativeLayout and two
 * TextViews inside a LinearLayout root. A binding exists only after bind has found all four
 * children. inflate is a convenience that builds the tree first. Callers set the content of the
 * text views themselves.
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

public final class DialogExchangeStoreFailedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivbtnDialogClose;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvFailedReason;

    @NonNull
    public final TextView tvGetexp;

    private DialogExchangeStoreFailedBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivbtnDialogClose, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvFailedReason, @NonNull TextView tvGetexp) {
        this.rootView = rootView;
        this.ivbtnDialogClose = ivbtnDialogClose;
        this.rlTitle = rlTitle;
        this.tvFailedReason = tvFailedReason;
        this.tvGetexp = tvGetexp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExchangeStoreFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the new root gets no parent layout params
        // and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExchangeStoreFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root rather than parent, and the
        // LinearLayout cast in bind depends on that.
        View root = inflater.inflate(R.layout.dialog_exchange_store_failed, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; a null one throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExchangeStoreFailedBinding bind(@NonNull View rootView) {
        // Leaves the labelled block with the id of the first missing view.
        int id;
        missingId: {
            // The close button is looked up first, so if it is missing the message names
            // ivbtn_dialog_close, whatever else is absent.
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

            id = R.id.tv_failed_reason;
            TextView tvFailedReason = ViewBindings.findChildViewById(rootView, id);
            if (tvFailedReason == null) {
                break missingId;
            }

            id = R.id.tv_getexp;
            TextView tvGetexp = ViewBindings.findChildViewById(rootView, id);
            if (tvGetexp == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new DialogExchangeStoreFailedBinding((LinearLayout) rootView, ivbtnDialogClose,
                    rlTitle, tvFailedReason, tvGetexp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
