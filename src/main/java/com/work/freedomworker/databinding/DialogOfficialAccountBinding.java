/*
 * Binds the dialog_official_account layout, giving typed access to three ImageViews and a
 * RelativeLayout under a LinearLayout root. Callers get a binding from inflate or bind and then
 * take the root view from getRoot. bind checks the IDs one at a time and throws on the first that
 * is absent, so partial bindings are never produced.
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

public final class DialogOfficialAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final ImageView ivbtnDialogClose;

    @NonNull
    public final RelativeLayout rlTitle;

    private DialogOfficialAccountBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivQrcode, @NonNull ImageView ivSave,
            @NonNull ImageView ivbtnDialogClose, @NonNull RelativeLayout rlTitle) {
        this.rootView = rootView;
        this.ivQrcode = ivQrcode;
        this.ivSave = ivSave;
        this.ivbtnDialogClose = ivbtnDialogClose;
        this.rlTitle = rlTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOfficialAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOfficialAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is refused here and done below with addView, so a true attachToParent needs a
        // non-null parent or addView throws.
        View root = inflater.inflate(R.layout.dialog_official_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOfficialAccountBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID just searched. If rl_title alone were missing, the three
        // ImageView lookups would succeed and the exception would name rl_title.
        missingId: {
            id = R.id.iv_qrcode;
            ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcode == null) {
                break missingId;
            }

            id = R.id.iv_save;
            ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
            if (ivSave == null) {
                break missingId;
            }

            id = R.id.ivbtn_dialog_close;
            ImageView ivbtnDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivbtnDialogClose == null) {
                break missingId;
            }

            id = R.id.rl_title;
            // If the view with ID rl_title is not a RelativeLayout, the assignment fails with
            // ClassCastException rather than the missing-view error.
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            // All four views were found; the root must be a LinearLayout for this cast to succeed.
            return new DialogOfficialAccountBinding((LinearLayout) rootView, ivQrcode, ivSave,
                    ivbtnDialogClose, rlTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
