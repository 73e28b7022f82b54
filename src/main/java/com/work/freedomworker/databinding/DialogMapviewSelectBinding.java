/*
 * Wraps the dialog_mapview_select layout so callers reach its four TextViews through typed fields
 * instead of repeated lookups. Callers either use inflate, which builds the view tree and passes
 * it to bind, or call bind on a tree they already inflated. bind is the only route to the private
 * constructor and throws on the first missing view, so a returned binding always holds all four
 * views.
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

public final class DialogMapviewSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSelectCancel;

    @NonNull
    public final TextView tvSelectTobaidu;

    @NonNull
    public final TextView tvSelectTogaode;

    @NonNull
    public final TextView tvSelectTotencent;

    private DialogMapviewSelectBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvSelectCancel, @NonNull TextView tvSelectTobaidu,
            @NonNull TextView tvSelectTogaode, @NonNull TextView tvSelectTotencent) {
        this.rootView = rootView;
        this.tvSelectCancel = tvSelectCancel;
        this.tvSelectTobaidu = tvSelectTobaidu;
        this.tvSelectTogaode = tvSelectTogaode;
        this.tvSelectTotencent = tvSelectTotencent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMapviewSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attachment returns a detached root whose layout params are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMapviewSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params come from it, but attachment is done by
        // hand below; parent must be non-null whenever attachToParent is true, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.dialog_mapview_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMapviewSelectBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the view that was not
        // found. For example, if tv_select_togaode is absent, the first two checks pass and the
        // exception names tv_select_togaode.
        missingId: {
            id = R.id.tv_select_cancel;
            TextView tvSelectCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCancel == null) {
                break missingId;
            }

            id = R.id.tv_select_tobaidu;
            TextView tvSelectTobaidu = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTobaidu == null) {
                break missingId;
            }

            id = R.id.tv_select_togaode;
            TextView tvSelectTogaode = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTogaode == null) {
                break missingId;
            }

            id = R.id.tv_select_totencent;
            TextView tvSelectTotencent = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTotencent == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogMapviewSelectBinding((LinearLayout) rootView, tvSelectCancel,
                    tvSelectTobaidu, tvSelectTogaode, tvSelectTotencent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
