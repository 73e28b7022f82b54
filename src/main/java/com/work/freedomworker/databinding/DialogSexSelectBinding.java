/*
 * Binds the sex-select dialog layout: a LinearLayout root with cancel and ok TextViews, a
 * WheelPicker and a plain viewLine View. The inflate overloads inflate R.layout.dialog_sex_select
 * and then call bind, which resolves each child in turn. At the first absent child, bind throws a
 * NullPointerException with that child's resource name. The child IDs are the same R.id constants
 * used by other layouts, so the layout passed in decides which views are found.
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

public final class DialogSexSelectBinding implements ViewBinding {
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
     * Called only from bind, after every argument has passed a null check.
     */
    private DialogSexSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
                                   @NonNull WheelPicker mWheelPicker1, @NonNull TextView ok, @NonNull View viewLine) {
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
    public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView call, which needs a non-null parent whenever
        // attachToParent is true; parent is passed here only for layout params.
        View root = inflater.inflate(R.layout.dialog_sex_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSexSelectBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        missingId:
        {
            id = R.id.cancel;
            // These searches start from rootView, so the cancel view found is the one inside this
            // dialog's layout, not another view sharing R.id.cancel elsewhere.
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.mWheelPicker_1;
            // The generic lookup casts to WheelPicker at this assignment. A view with this ID but
            // another type throws ClassCastException instead of returning null.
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
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // All four children exist at this point. The cast still throws ClassCastException if
            // the root is not a LinearLayout.
            return new DialogSexSelectBinding((LinearLayout) rootView, cancel, mWheelPicker1, ok,
                    viewLine);
        }
        // id is the first failed lookup; its resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
