/*
 * Binds dialog_acitivity_register_rule, a RelativeLayout root holding a close image, a title
 * RelativeLayout and a rule text view, to final fields. inflate inflates the layout detached, adds
 * it to the parent only when asked, and calls bind. bind resolves ivbtn_dialog_close, rl_title and
 * tv_rule_text in turn. Only a tree with all three and a RelativeLayout root yields a binding; the
 * first absent id comes back as a NullPointerException naming it.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogAcitivityRegisterRuleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivbtnDialogClose;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvRuleText;

    private DialogAcitivityRegisterRuleBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivbtnDialogClose, @NonNull RelativeLayout rlTitle, @NonNull TextView tvRuleText) {
        this.rootView = rootView;
        this.ivbtnDialogClose = ivbtnDialogClose;
        this.rlTitle = rlTitle;
        this.tvRuleText = tvRuleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAcitivityRegisterRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAcitivityRegisterRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; addView runs afterwards only when attachToParent is true,
        // which needs a non-null parent, and the returned binding's root is always the layout's
        // own top view.
        View root = inflater.inflate(R.layout.dialog_acitivity_register_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAcitivityRegisterRuleBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.ivbtn_dialog_close;
            ImageView ivbtnDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivbtnDialogClose == null) {
                break missingId;
            }

            // rl_title is looked up among the views under rootView, so it refers to a nested
            // RelativeLayout separate from the root even though both share that type.
            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_rule_text;
            TextView tvRuleText = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleText == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after all three lookups succeed; any other
            // root type throws ClassCastException here.
            return new DialogAcitivityRegisterRuleBinding((RelativeLayout) rootView, ivbtnDialogClose, rlTitle,
                    tvRuleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
