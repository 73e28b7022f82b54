/*
 * Gives typed access to the date selection dialog's layout, R.layout.dialog_date_select: three
 * WheelPicker columns, ok and cancel TextViews, and a divider View, all under a LinearLayout root.
 * inflate creates the view tree, and bind resolves the six children in a fixed order, building the
 * binding only when all of them exist. Every field is final and non-null, so code holding a
 * binding can use each view without null checks.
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

public final class DialogDateSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    /**
     * The three pickers are separate views and this class sets no link between them, so any
     * coupling of their values is left to the caller.
     */
    @NonNull
    public final WheelPicker mWheelPicker1;

    @NonNull
    public final WheelPicker mWheelPicker2;

    @NonNull
    public final WheelPicker mWheelPicker3;

    @NonNull
    public final TextView ok;

    /**
     * Declared as a plain View, so a view of any type with id view_line satisfies bind.
     */
    @NonNull
    public final View viewLine;

    private DialogDateSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull WheelPicker mWheelPicker1, @NonNull WheelPicker mWheelPicker2,
            @NonNull WheelPicker mWheelPicker3, @NonNull TextView ok, @NonNull View viewLine) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.mWheelPicker1 = mWheelPicker1;
        this.mWheelPicker2 = mWheelPicker2;
        this.mWheelPicker3 = mWheelPicker3;
        this.ok = ok;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only to supply layout params; attachToRoot false makes inflate return
        // the layout root, which bind requires.
        View root = inflater.inflate(R.layout.dialog_date_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDateSelectBinding bind(@NonNull View rootView) {
        // Leaves the labelled block with the id of the first missing view.
        int id;
        // Order matters only for the error: with mWheelPicker_2 and ok both absent, id stops at
        // R.id.mWheelPicker_2 and that name goes into the message.
        missingId: {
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

            id = R.id.mWheelPicker_3;
            WheelPicker mWheelPicker3 = ViewBindings.findChildViewById(rootView, id);
            if (mWheelPicker3 == null) {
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

            // rootView must be a LinearLayout, or this cast throws ClassCastException even after
            // all six lookups succeed.
            return new DialogDateSelectBinding((LinearLayout) rootView, cancel, mWheelPicker1,
                    mWheelPicker2, mWheelPicker3, ok, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
