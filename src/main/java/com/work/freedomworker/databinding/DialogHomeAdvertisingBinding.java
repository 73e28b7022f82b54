/*
 * Binds the home advertising dialog layout, R.layout.dialog_home_advertising, to typed fields for
 * an advert ImageView, a close ImageView and a title RelativeLayout inside a LinearLayout root.
 * Construction goes through bind only, which resolves the three children in order. inflate just
 * builds the tree first and can add it to a parent. No image is loaded here; content and click
 * handling belong to whoever holds the binding.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogHomeAdvertisingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAdvertising;

    @NonNull
    public final ImageView ivbtnDialogClose;

    @NonNull
    public final RelativeLayout rlTitle;

    private DialogHomeAdvertisingBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAdvertising, @NonNull ImageView ivbtnDialogClose,
            @NonNull RelativeLayout rlTitle) {
        this.rootView = rootView;
        this.ivAdvertising = ivAdvertising;
        this.ivbtnDialogClose = ivbtnDialogClose;
        this.rlTitle = rlTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is returned unattached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this returns the layout root, which bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.dialog_home_advertising, parent, false);
        if (attachToParent) {
            // Setting attachToParent to true with a null parent throws a NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeAdvertisingBinding bind(@NonNull View rootView) {
        // Leaves the labelled block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_advertising;
            ImageView ivAdvertising = ViewBindings.findChildViewById(rootView, id);
            if (ivAdvertising == null) {
                break missingId;
            }

            // This is the same id used in the exchange dialog bindings, but each lookup searches
            // only under this rootView, so the shared ids do not clash.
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

            return new DialogHomeAdvertisingBinding((LinearLayout) rootView, ivAdvertising,
                    ivbtnDialogClose, rlTitle);
        }
        // id still holds the id of the failing lookup, so for a missing rl_title the message ends
        // with id/rl_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
