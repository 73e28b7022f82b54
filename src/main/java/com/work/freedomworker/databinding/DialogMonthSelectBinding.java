/*
 * Binds the dialog_month_select layout, whose root is a ConstraintLayout, to typed fields for two
 * TextViews, two WheelPicker widgets and a divider view. inflate builds the tree and hands it to
 * bind; bind looks up each required ID in a fixed order and builds the binding only when all five
 * are found. Any absent ID ends in an exception that names that ID, so code holding a binding
 * never sees a null field.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.work.freedomworker.R;

public final class DialogMonthSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final WheelPicker mWheelPicker1;

    @NonNull
    public final WheelPicker mWheelPicker2;

    @NonNull
    public final TextView ok;

    /**
     * Typed as a plain View, so any widget with ID view_line satisfies bind.
     */
    @NonNull
    public final View viewLine;

    private DialogMonthSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
                                     @NonNull WheelPicker mWheelPicker1,
                                     @NonNull WheelPicker mWheelPicker2, @NonNull TextView ok,
                                     @NonNull View viewLine) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.mWheelPicker1 = mWheelPicker1;
        this.mWheelPicker2 = mWheelPicker2;
        this.ok = ok;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMonthSelectBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience form: no parent and no attachment, so the caller must add getRoot() to a
        // container or dialog itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMonthSelectBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater so the root is returned rather than the parent;
        // attaching is then a separate addView call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_month_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMonthSelectBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run cancel, mWheelPicker_1, mWheelPicker_2, ok, view_line, and the first
        // null breaks out with id still pointing at it. If both wheel pickers were missing, only
        // mWheelPicker_1 would be reported.
        missingId:
        {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.mWheelPicker_1;
            WheelPicker mWheelPicker1 = ViewBindings.findChildViewById(rootView, id);
            if (mWheelPicker1 == null) {
                break missingId;
            }

            id = R.id.mWheelPicker_2;
            WheelPicker mWheelPicker2 = ViewBindings.findChildViewById(rootView, id);
            if (mWheelPicker2 == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new DialogMonthSelectBinding((ConstraintLayout) rootView, cancel, mWheelPicker1,
                    mWheelPicker2, ok, viewLine);
        }
        // Turns the numeric ID into its resource name so the message names the view rather than
        // printing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
