/*
 * Holds typed references to the seven child views of activity_account_logout under a LinearLayout
 * root: one EditText, an ImageView, a LinearLayout, a RelativeLayout and three TextViews. inflate
 * builds the view tree and passes it to bind. bind looks each id up once, throws at the first
 * missing one, and otherwise returns a binding whose fields are all non-null. Unlike the other
 * account bindings here, the root type is LinearLayout, so getRoot and the cast in bind use that
 * type.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

/**
 * Use the {@link #inflate} method to create an instance of this class
 */
public final class ActivityAccountLogoutBinding implements ViewBinding {
    /**
     * The root is a LinearLayout and bind casts to it. Binding a root of another type would fail
     * at that cast, after all the child lookups had passed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etBrokerApply;

    @NonNull
    public final ImageView ivGoback;

    /**
     * llContent is a child LinearLayout with its own id, separate from rootView even though both
     * share the type.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvBrokerApplyCommit;

    /**
     * The field spelling matches the id tv_broker_apply_lenght. Renaming the field means changing
     * the constructor and the assignment in bind as well.
     */
    @NonNull
    public final TextView tvBrokerApplyLenght;

    @NonNull
    public final TextView tvTitle;

    private ActivityAccountLogoutBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etBrokerApply, @NonNull ImageView ivGoback,
            @NonNull LinearLayout llContent, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvBrokerApplyCommit, @NonNull TextView tvBrokerApplyLenght,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etBrokerApply = etBrokerApply;
        this.ivGoback = ivGoback;
        this.llContent = llContent;
        this.rlTitle = rlTitle;
        this.tvBrokerApplyCommit = tvBrokerApplyCommit;
        this.tvBrokerApplyLenght = tvBrokerApplyLenght;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If a parent is given, it only shapes the root's layout params here. Attaching, when
        // asked for, is the separate addView step below.
        View root = inflater.inflate(R.layout.activity_account_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountLogoutBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // The seven lookups run in a fixed order. id is reassigned before each one, so the
            // message after the block always names the lookup that failed.
            id = R.id.et_broker_apply;
            EditText etBrokerApply = ViewBindings.findChildViewById(rootView, id);
            if (etBrokerApply == null) {
                break missingId;
            }

            id = R.id.iv_goback;
            ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
            if (ivGoback == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_broker_apply_commit;
            TextView tvBrokerApplyCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvBrokerApplyCommit == null) {
                break missingId;
            }

            id = R.id.tv_broker_apply_lenght;
            TextView tvBrokerApplyLenght = ViewBindings.findChildViewById(rootView, id);
            if (tvBrokerApplyLenght == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityAccountLogoutBinding((LinearLayout) rootView, etBrokerApply, ivGoback,
                    llContent, rlTitle, tvBrokerApplyCommit, tvBrokerApplyLenght, tvTitle);
        }
        // getResourceName gives the full package:id/name form, for example ending in id/tv_title
        // when that view is the one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
