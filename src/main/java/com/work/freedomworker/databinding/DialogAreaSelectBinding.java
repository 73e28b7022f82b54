/*
 * Binds dialog_area_select's back image, province RecyclerView, title RelativeLayout and title
 * text under a LinearLayout root. The inflate methods inflate detached, optionally attach to the
 * parent, and delegate to bind. bind checks iv_dialog_area_goback, recycler_dialog_area_province,
 * rl_title and tv_dialog_area_title in that fixed order. It returns a binding only when all four
 * are found, otherwise throwing a NullPointerException with the first missing id's resource name.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogAreaSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivDialogAreaGoback;
    /**
     * Only the RecyclerView reference is bound; no adapter or layout manager is set here, so it
     * keeps whatever the layout or the caller gives it.
     */
    @NonNull
    public final RecyclerView recyclerDialogAreaProvince;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvDialogAreaTitle;

    private DialogAreaSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogAreaGoback,
            @NonNull RecyclerView recyclerDialogAreaProvince, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvDialogAreaTitle) {
        this.rootView = rootView;
        this.ivDialogAreaGoback = ivDialogAreaGoback;
        this.recyclerDialogAreaProvince = recyclerDialogAreaProvince;
        this.rlTitle = rlTitle;
        this.tvDialogAreaTitle = tvDialogAreaTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAreaSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the binding's root is the layout's own LinearLayout; a
        // true attachToParent adds it afterwards and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_area_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAreaSelectBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.iv_dialog_area_goback;
            ImageView ivDialogAreaGoback = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogAreaGoback == null) {
                break missingId;
            }

            // A view with this id that is not a RecyclerView makes the assignment throw
            // ClassCastException rather than reaching the null check.
            id = R.id.recycler_dialog_area_province;
            RecyclerView recyclerDialogAreaProvince = ViewBindings.findChildViewById(rootView, id);
            if (recyclerDialogAreaProvince == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_dialog_area_title;
            TextView tvDialogAreaTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogAreaTitle == null) {
                break missingId;
            }

            // All four lookups have passed by this point; the root must still be a LinearLayout
            // for the cast to succeed.
            return new DialogAreaSelectBinding((LinearLayout) rootView, ivDialogAreaGoback, recyclerDialogAreaProvince,
                    rlTitle, tvDialogAreaTitle);
        }
        // If a tree holds the first two views but lacks rl_title, the break leaves id equal to
        // R.id.rl_title, so the message ends with id/rl_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
