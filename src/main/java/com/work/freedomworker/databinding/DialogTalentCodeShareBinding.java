/*
 * Binds the talent-code share dialog layout: a LinearLayout root holding three LinearLayout share
 * targets (save, wechat, wechat circle) and a cancel TextView. The inflate overloads inflate
 * R.layout.dialog_talent_code_share and pass the root to bind. bind resolves the four children in
 * declaration order and stops at the first missing one. If all are present, it returns a binding
 * with fixed references; otherwise it throws a NullPointerException naming the missing ID.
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

public final class DialogTalentCodeShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llShareSave;

    @NonNull
    public final LinearLayout llShareWechat;

    @NonNull
    public final LinearLayout llShareWechatCircle;

    @NonNull
    public final TextView tvShareCancel;

    /**
     * Private, so instances only exist after bind has confirmed all four views.
     */
    private DialogTalentCodeShareBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout llShareSave, @NonNull LinearLayout llShareWechat,
                                         @NonNull LinearLayout llShareWechatCircle, @NonNull TextView tvShareCancel) {
        this.rootView = rootView;
        this.llShareSave = llShareSave;
        this.llShareWechat = llShareWechat;
        this.llShareWechatCircle = llShareWechatCircle;
        this.tvShareCancel = tvShareCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTalentCodeShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTalentCodeShareBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // false defers attaching to addView, which dereferences parent when attachToParent is
        // true; parent only shapes the layout params here.
        View root = inflater.inflate(R.layout.dialog_talent_code_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTalentCodeShareBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        missingId:
        {
            // If ll_share_save and tv_share_cancel are both absent, this lookup fails first, so
            // only ll_share_save is reported.
            id = R.id.ll_share_save;
            LinearLayout llShareSave = ViewBindings.findChildViewById(rootView, id);
            if (llShareSave == null) {
                break missingId;
            }

            id = R.id.ll_share_wechat;
            LinearLayout llShareWechat = ViewBindings.findChildViewById(rootView, id);
            if (llShareWechat == null) {
                break missingId;
            }

            id = R.id.ll_share_wechat_circle;
            // ll_share_wechat_circle is looked up on its own ID, so it is found independently of
            // ll_share_wechat.
            LinearLayout llShareWechatCircle = ViewBindings.findChildViewById(rootView, id);
            if (llShareWechatCircle == null) {
                break missingId;
            }

            id = R.id.tv_share_cancel;
            TextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvShareCancel == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if rootView has another type.
            return new DialogTalentCodeShareBinding((LinearLayout) rootView, llShareSave,
                    llShareWechat, llShareWechatCircle, tvShareCancel);
        }
        // Runs only after a break; getResourceName turns id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
