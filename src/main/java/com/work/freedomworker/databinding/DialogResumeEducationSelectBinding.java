/*
 * Binds the education-select dialog layout, a LinearLayout root holding a WheelPicker flanked by
 * cancel and ok TextViews and a plain viewLine View. The inflate overloads inflate
 * R.layout.dialog_resume_education_select and pass the root to bind. bind resolves the four
 * children in a fixed order and throws a NullPointerException for the first one missing. The
 * returned object keeps the same view references for its whole life, and getRoot returns the view
 * that bind received.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.work.freedomworker.R;

public final class DialogResumeEducationSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final WheelPicker mWheelPicker1;

    @NonNull
    public final TextView ok;

    @NonNull
    public final View viewLine;

    /**
     * Private, reachable only from bind, so every field is guaranteed non-null when an instance
     * exists.
     */
    private DialogResumeEducationSelectBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView cancel, @NonNull WheelPicker mWheelPicker1, @NonNull TextView ok,
                                               @NonNull View viewLine) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.mWheelPicker1 = mWheelPicker1;
        this.ok = ok;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogResumeEducationSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root carries no container layout params until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogResumeEducationSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // parent informs layout params only; attaching is done by the addView below and needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_resume_education_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogResumeEducationSelectBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        missingId:
        {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.mWheelPicker_1;
            // findChildViewById is generic, so the cast to WheelPicker happens at this assignment.
            // A view with this ID of another type throws ClassCastException here instead of taking
            // the null branch.
            WheelPicker mWheelPicker1 = ViewBindings.findChildViewById(rootView, id);
            if (mWheelPicker1 == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Any View type satisfies this lookup, so only a missing ID makes it fail.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, which throws ClassCastException if bind was given
            // a root of another type.
            return new DialogResumeEducationSelectBinding((LinearLayout) rootView, cancel,
                    mWheelPicker1, ok, viewLine);
        }
        // Runs only after a break, with id naming the first view not found; getResourceName gives
        // the readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
