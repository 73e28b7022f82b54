/*
 * Binds the dialog_permission_tips layout to typed fields: a bottom LinearLayout and four
 * TextViews under a LinearLayout root. inflate and bind together give the only way to obtain a
 * binding, and bind refuses to return one unless all five IDs resolve. The fields are final, so
 * the views a binding holds never change after construction.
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

public final class DialogPermissionTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Bound from the layout ID tv, whose name it keeps as it stands.
     */
    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfim;

    @NonNull
    public final TextView tvTitle;

    private DialogPermissionTipsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llBottom, @NonNull TextView tv, @NonNull TextView tvCancel,
            @NonNull TextView tvConfim, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.tv = tv;
        this.tvCancel = tvCancel;
        this.tvConfim = tvConfim;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller is responsible for placing getRoot() in a window or
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; the attachment step below calls addView on
        // parent and so needs it non-null when the flag is true.
        View root = inflater.inflate(R.layout.dialog_permission_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionTipsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go ll_bottom, tv, tv_cancel, tv_confim, tv_title. If tv_cancel is absent,
        // ll_bottom and tv succeed, id is left at R.id.tv_cancel, and the thrown message names
        // tv_cancel.
        missingId: {
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires a LinearLayout root; otherwise this cast throws ClassCastException.
            return new DialogPermissionTipsBinding((LinearLayout) rootView, llBottom, tv, tvCancel,
                    tvConfim, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
