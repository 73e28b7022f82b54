/*
 * Binds the dialog_ab layout's content text and its two delete text views, cancel and ok, under a
 * LinearLayout root. Both inflate overloads end in bind, which finds tv_content, tv_delete_cancel
 * and tv_delete_ok in that order and constructs the binding only if all three are present. A
 * missing id stops the lookups and is reported by its resource name in a NullPointerException.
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

public final class DialogAbBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDeleteCancel;
    @NonNull
    public final TextView tvDeleteOk;

    private DialogAbBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvDeleteCancel, @NonNull TextView tvDeleteOk) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvDeleteCancel = tvDeleteCancel;
        this.tvDeleteOk = tvDeleteOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout parameters during inflation; attaching
        // happens separately below and only on request, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_ab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAbBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Each id is stored before its lookup, so a failure here leaves id at
            // R.id.tv_delete_cancel for the error message, even if tv_delete_ok is also absent.
            id = R.id.tv_delete_cancel;
            TextView tvDeleteCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteCancel == null) {
                break missingId;
            }

            id = R.id.tv_delete_ok;
            TextView tvDeleteOk = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteOk == null) {
                break missingId;
            }

            return new DialogAbBinding((LinearLayout) rootView, tvContent, tvDeleteCancel, tvDeleteOk);
        }
        // getResourceName maps the failing id back to a readable name such as
        // package:id/tv_delete_ok for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
