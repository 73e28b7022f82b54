/*
 * Wraps the custom progress dialog's view tree, built from R.layout.dialog_custom_progress, with
 * final typed references to its ProgressBar and two TextViews. Both inflate overloads create the
 * tree and pass it to bind, which is the only path to an instance. bind checks each required child
 * in turn and throws on the first one it cannot find.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogCustomProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMessage;

    private DialogCustomProgressBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progress, @NonNull TextView tvCancel,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.progress = progress;
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so LayoutInflater returns the layout root itself rather
        // than parent, and bind must receive that root; a non-null parent still supplies the
        // root's layout params.
        View root = inflater.inflate(R.layout.dialog_custom_progress, parent, false);
        if (attachToParent) {
            // Setting attachToParent to true needs a non-null parent, otherwise this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomProgressBinding bind(@NonNull View rootView) {
        // Leaves the labelled block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, so rootView
            // must be a LinearLayout that holds all three children.
            return new DialogCustomProgressBinding((LinearLayout) rootView, progress, tvCancel,
                    tvMessage);
        }
        // getResourceName gives the full name, such as com.work.freedomworker:id/tv_cancel when
        // progress was found but tv_cancel was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
