/*
 * Binds the sign-tips dialog layout, a LinearLayout root holding one TextView, tvSignPoint. The
 * inflate overloads inflate R.layout.dialog_sign_tips and pass the root to bind. With only one
 * child to check, bind throws directly without a labelled block.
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

import com.work.freedomworker.R;

public final class DialogSignTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSignPoint;

    /**
     * Private; bind only calls it after tvSignPoint was found.
     */
    private DialogSignTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSignPoint) {
        this.rootView = rootView;
        this.tvSignPoint = tvSignPoint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, no attach: the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent informs layout params only; the addView below requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_sign_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignTipsBinding bind(@NonNull View rootView) {
        // A view missing from the layout makes this return null, which leads to the exception
        // below.
        TextView tvSignPoint = ViewBindings.findChildViewById(rootView, R.id.tv_sign_point);
        if (tvSignPoint == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tv_sign_point)));
        }

        // Throws ClassCastException if rootView is not a LinearLayout.
        return new DialogSignTipsBinding((LinearLayout) rootView, tvSignPoint);      }
}
