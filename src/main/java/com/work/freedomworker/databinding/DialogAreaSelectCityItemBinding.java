/*
 * Binds the single text view of dialog_area_select_city_item, tv_cityname, under its LinearLayout
 * root. inflate inflates the layout detached and attaches it to the parent only when requested.
 * bind then looks up tv_cityname and either builds the binding or throws a NullPointerException
 * naming that id.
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

public final class DialogAreaSelectCityItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvCityname;

    private DialogAreaSelectCityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCityname) {
        this.rootView = rootView;
        this.tvCityname = tvCityname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAreaSelectCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAreaSelectCityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the parent only supplies layout parameters, so a root can be
        // made with the parent's layout parameters without being added to it.
        View root = inflater.inflate(R.layout.dialog_area_select_city_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAreaSelectCityItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // tv_cityname must sit under the root; a root that itself carries tv_cityname is not
            // matched by findChildViewById and fails.
            id = R.id.tv_cityname;
            TextView tvCityname = ViewBindings.findChildViewById(rootView, id);
            if (tvCityname == null) {
                break missingId;
            }

            // The only successful exit, reached once tv_cityname was found; the cast still fails
            // if the root is not a LinearLayout.
            return new DialogAreaSelectCityItemBinding((LinearLayout) rootView, tvCityname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
