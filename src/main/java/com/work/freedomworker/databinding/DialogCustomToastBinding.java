/*
 * Binds the custom toast dialog layout, R.layout.dialog_custom_toast, to typed fields for its
 * confirm and message TextViews under a LinearLayout root. inflate builds the tree and forwards it
 * to bind, the single place an instance is created. bind fails fast with a NullPointerException
 * naming the first required view it cannot find.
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

public final class DialogCustomToastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCustomToastOk;

    @NonNull
    public final TextView tvCustomToastText;

    private DialogCustomToastBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCustomToastOk, @NonNull TextView tvCustomToastText) {
        this.rootView = rootView;
        this.tvCustomToastOk = tvCustomToastOk;
        this.tvCustomToastText = tvCustomToastText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is returned detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout root; attaching is
        // done by hand below so bind never receives parent.
        View root = inflater.inflate(R.layout.dialog_custom_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomToastBinding bind(@NonNull View rootView) {
        // Leaves the labelled block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_custom_toast_ok;
            // tv_custom_toast_ok is checked first, so if both views are missing the exception
            // names it rather than tv_custom_toast_text.
            TextView tvCustomToastOk = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomToastOk == null) {
                break missingId;
            }

            id = R.id.tv_custom_toast_text;
            TextView tvCustomToastText = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomToastText == null) {
                break missingId;
            }

            return new DialogCustomToastBinding((LinearLayout) rootView, tvCustomToastOk,
                    tvCustomToastText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
