/*
 * Keeps typed references to the four child views of activity_account_change (an EditText, an
 * ImageView, a LinearLayout and a RelativeLayout) under a RelativeLayout root. inflate builds the
 * layout and passes its root to bind. bind finds each view by id, throws on the first one missing,
 * and otherwise builds the binding through the private constructor.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

/**
 * Use the {@link #inflate} method to create an instance of this class
 */
public final class ActivityAccountChangeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * etPhone is the only EditText here. Like the other fields, it is final and set once from
     * bind, so it is never null on a returned binding.
     */
    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivGoback;

    @NonNull
    public final LinearLayout llAccountChangeNext;

    @NonNull
    public final RelativeLayout rlTitle;

    private ActivityAccountChangeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPhone,
            @NonNull ImageView ivGoback, @NonNull LinearLayout llAccountChangeNext,
            @NonNull RelativeLayout rlTitle) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.ivGoback = ivGoback;
        this.llAccountChangeNext = llAccountChangeNext;
        this.rlTitle = rlTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded here; the parent only supplies layout params. The root
        // is added below by hand, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_account_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountChangeBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // Lookups run in the order et_phone, iv_goback, ll_account_change_next, rl_title. If
            // more than one view is missing, the error names the earliest.
            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.iv_goback;
            ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
            if (ivGoback == null) {
                break missingId;
            }

            id = R.id.ll_account_change_next;
            LinearLayout llAccountChangeNext = ViewBindings.findChildViewById(rootView, id);
            if (llAccountChangeNext == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after all four lookups succeed.
            return new ActivityAccountChangeBinding((RelativeLayout) rootView, etPhone, ivGoback,
                    llAccountChangeNext, rlTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
