/*
 * Binds the exchange success dialog layout, R.layout.dialog_exchange_store_succeed, and exposes
 * its only required child, the tv_torecord TextView, next to the LinearLayout root. inflate builds
 * the tree, and bind checks that child before creating the binding.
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

public final class DialogExchangeStoreSucceedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTorecord;

    private DialogExchangeStoreSucceedBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTorecord) {
        this.rootView = rootView;
        this.tvTorecord = tvTorecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExchangeStoreSucceedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExchangeStoreSucceedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects;
        // attaching, if asked for, happens below.
        View root = inflater.inflate(R.layout.dialog_exchange_store_succeed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExchangeStoreSucceedBinding bind(@NonNull View rootView) {
        // With a single view to check, no labelled block is needed: a null result throws at once
        // and names the id, for example com.work.freedomworker:id/tv_torecord.
        int id = R.id.tv_torecord;
        TextView tvTorecord = ViewBindings.findChildViewById(rootView, id);
        if (tvTorecord == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException when rootView is not a LinearLayout.
        return new DialogExchangeStoreSucceedBinding((LinearLayout) rootView, tvTorecord);
    }
}
