/*
 * Binds the two views of customer_toast_layout, an image and a text view under a LinearLayout
 * root, to final fields. Both inflate methods inflate the layout and delegate to bind, which looks
 * up toast_img and then toast_text. It builds the binding only when both exist and otherwise
 * throws a NullPointerException naming the first absent id.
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

public final class CustomerToastLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView toastImg;
    @NonNull
    public final TextView toastText;

    private CustomerToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView toastImg,
            @NonNull TextView toastText) {
        this.rootView = rootView;
        this.toastImg = toastImg;
        this.toastText = toastText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerToastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is never attached during inflation; it is added to parent afterwards only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.customer_toast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerToastLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.toast_img;
            ImageView toastImg = ViewBindings.findChildViewById(rootView, id);
            if (toastImg == null) {
                break missingId;
            }

            // Reached only after toast_img was found, so when both views are absent the error
            // names toast_img.
            id = R.id.toast_text;
            TextView toastText = ViewBindings.findChildViewById(rootView, id);
            if (toastText == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout is made only after both lookups succeed.
            return new CustomerToastLayoutBinding((LinearLayout) rootView, toastImg, toastText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
