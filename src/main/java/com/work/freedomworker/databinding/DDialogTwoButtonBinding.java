/*
 * Binds the d_dialog_two_button layout, a FrameLayout root with two text views named as cancel and
 * ok buttons, a divider and a message text, to final fields. The inflate overloads inflate the
 * layout without attaching it, optionally add it to the parent, and pass the root to bind. bind
 * resolves btn_cancel, btn_ok, divider and msg in that order. It throws a NullPointerException
 * carrying the resource name of the first id it cannot find.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DDialogTwoButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    /**
     * Typed as plain View, so its lookup accepts any view class carrying the divider id and never
     * fails on type.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView msg;

    private DDialogTwoButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnOk, @NonNull View divider, @NonNull TextView msg) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.divider = divider;
        this.msg = msg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here regardless of attachToParent, so the returned view is the
        // dialog root; a true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.d_dialog_two_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DDialogTwoButtonBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            // Runs only after both button lookups passed; if divider is absent the error reports
            // divider even when msg is also missing.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.msg;
            TextView msg = ViewBindings.findChildViewById(rootView, id);
            if (msg == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a FrameLayout; a different root type fails
            // here with ClassCastException after all four lookups have succeeded.
            return new DDialogTwoButtonBinding((FrameLayout) rootView, btnCancel, btnOk, divider, msg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
