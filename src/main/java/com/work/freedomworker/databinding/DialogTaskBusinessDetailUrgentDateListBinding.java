/*
 * Binds the urgent-date-list dialog layout, a LinearLayout root holding a close ImageView and a
 * TextView for the urgent dates. The inflate overloads inflate
 * R.layout.dialog_task_business_detail_urgent_date_list and hand the root to bind. bind finds both
 * children, close button first, and throws a NullPointerException for the first one missing.
 * Otherwise it returns a binding whose fields stay the same for its lifetime.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogTaskBusinessDetailUrgentDateListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivbtnDialogClose;

    @NonNull
    public final TextView tvTaskDetailUrgentdate;

    /**
     * Only bind calls this, passing views it has already checked against null.
     */
    private DialogTaskBusinessDetailUrgentDateListBinding(@NonNull LinearLayout rootView,
                                                          @NonNull ImageView ivbtnDialogClose, @NonNull TextView tvTaskDetailUrgentdate) {
        this.rootView = rootView;
        this.ivbtnDialogClose = ivbtnDialogClose;
        this.tvTaskDetailUrgentdate = tvTaskDetailUrgentdate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaskBusinessDetailUrgentDateListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskBusinessDetailUrgentDateListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; attaching is done by addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_task_business_detail_urgent_date_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTaskBusinessDetailUrgentDateListBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        missingId:
        {
            id = R.id.ivbtn_dialog_close;
            // The generic lookup casts to ImageView at this assignment. A view with this ID of
            // another type throws ClassCastException rather than reaching the null check.
            ImageView ivbtnDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivbtnDialogClose == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_urgentdate;
            TextView tvTaskDetailUrgentdate = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailUrgentdate == null) {
                break missingId;
            }

            // Both children were found; the cast still throws ClassCastException if the root is
            // not a LinearLayout.
            return new DialogTaskBusinessDetailUrgentDateListBinding((LinearLayout) rootView, ivbtnDialogClose,
                    tvTaskDetailUrgentdate);
        }
        // Reached only after a break, with id naming the missing view; getResourceName converts it
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
