/*
 * Binds the dialog_personal_information_guide_decline layout, giving typed access to a bottom
 * LinearLayout and four TextViews under a LinearLayout root. Callers obtain a binding from one of
 * the inflate methods or from bind on an inflated tree, then use getRoot for display. bind checks
 * the five IDs in turn and throws on the first missing one, so no binding is returned with a null
 * field.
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

public final class DialogPersonalInformationGuideDeclineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfim;

    @NonNull
    public final TextView tvTitle;

    private DialogPersonalInformationGuideDeclineBinding(@NonNull LinearLayout rootView,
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
    public static DialogPersonalInformationGuideDeclineBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment; the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPersonalInformationGuideDeclineBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater; addView below does it, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_personal_information_guide_decline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPersonalInformationGuideDeclineBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored in id just before its lookup, and a null result breaks to the throw.
        // If tv_confim alone were absent, the first three lookups pass and the message names
        // tv_confim, while tv_title is never looked up.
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

            // Reached only after all five lookups succeed; a non-LinearLayout root throws
            // ClassCastException on this cast.
            return new DialogPersonalInformationGuideDeclineBinding((LinearLayout) rootView,
                    llBottom, tv, tvCancel, tvConfim, tvTitle);
        }
        // Converts the missing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
