/*
 * Wraps the pic-select dialog layout, whose root is a LinearLayout holding three TextViews, and
 * exposes those TextViews as public final fields. Either inflate overload inflates
 * R.layout.dialog_pic_select and passes the root to bind; callers that already hold an inflated
 * view can call bind directly. bind finds each child by ID and throws a NullPointerException
 * naming the first one it cannot find. As a result, every binding that is constructed has all of
 * its fields set to non-null views.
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

/**
 * 从相册选择还是从相机选择的弹出框
 */
public final class DialogPicSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPicSelectCancel;

    @NonNull
    public final TextView tvPicSelectTocamera;

    @NonNull
    public final TextView tvPicSelectTopicture;

    /**
     * Private, so instances only come from bind, which has already checked every view against
     * null.
     */
    private DialogPicSelectBinding(@NonNull LinearLayout rootView,
                                   @NonNull TextView tvPicSelectCancel, @NonNull TextView tvPicSelectTocamera,
                                   @NonNull TextView tvPicSelectTopicture) {
        this.rootView = rootView;
        this.tvPicSelectCancel = tvPicSelectCancel;
        this.tvPicSelectTocamera = tvPicSelectTocamera;
        this.tvPicSelectTopicture = tvPicSelectTopicture;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPicSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params that suit it. Passing false delays
        // attaching, so the only attach is the addView below; that call needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_pic_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPicSelectBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        missingId:
        {
            // The lookups run in this order, so when several views are absent, only the first one
            // (here the cancel view) is named in the exception.
            id = R.id.tv_pic_select_cancel;
            TextView tvPicSelectCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvPicSelectCancel == null) {
                break missingId;
            }

            id = R.id.tv_pic_select_tocamera;
            TextView tvPicSelectTocamera = ViewBindings.findChildViewById(rootView, id);
            if (tvPicSelectTocamera == null) {
                break missingId;
            }

            id = R.id.tv_pic_select_topicture;
            TextView tvPicSelectTopicture = ViewBindings.findChildViewById(rootView, id);
            if (tvPicSelectTopicture == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even after all
            // three children were found.
            return new DialogPicSelectBinding((LinearLayout) rootView, tvPicSelectCancel,
                    tvPicSelectTocamera, tvPicSelectTopicture);
        }
        // Reached only through a break. getResourceName turns the int ID into its
        // package:type/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
