/*
 * Binds the exchange confirmation dialog's layout, R.layout.dialog_exchange_store_confirm,
 * exposing its twelve named children as final typed fields. These are minus and plus Buttons
 * around a number EditText, level and store images, a close ImageView, a title RelativeLayout and
 * five TextViews. Both inflate overloads produce the view tree and defer to bind. bind resolves
 * the children one by one in declaration order and either returns a complete binding or throws,
 * naming the first absent id. Nothing here reads or writes view content; listeners and values are
 * set by the code that holds the binding.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.work.freedomworker.view.AngleImageView;

public final class DialogExchangeStoreConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDialogMinus;

    @NonNull
    public final Button btnDialogPlus;

    /**
     * The EditText is bound as it is, with no input type or numeric limits applied here, so any
     * parsing of its text is up to the caller.
     */
    @NonNull
    public final EditText etDialogNum;

    @NonNull
    public final ImageView ivDialogLevel;

    /**
     * Typed as AngleImageView, so the view with id iv_dialog_storeimg must be that class or a
     * subclass; a plain ImageView there fails the assignment from findChildViewById with
     * ClassCastException.
     */
    @NonNull
    public final AngleImageView ivDialogStoreimg;

    @NonNull
    public final ImageView ivbtnDialogClose;

    /**
     * Only the RelativeLayout itself is bound; its own children get no separate fields.
     */
    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvDialogExchange;

    @NonNull
    public final TextView tvDialogInventory;

    @NonNull
    public final TextView tvDialogLevel;

    @NonNull
    public final TextView tvDialogPoint;

    @NonNull
    public final TextView tvStorename;

    private DialogExchangeStoreConfirmBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnDialogMinus, @NonNull Button btnDialogPlus,
            @NonNull EditText etDialogNum, @NonNull ImageView ivDialogLevel,
            @NonNull AngleImageView ivDialogStoreimg, @NonNull ImageView ivbtnDialogClose,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvDialogExchange,
            @NonNull TextView tvDialogInventory, @NonNull TextView tvDialogLevel,
            @NonNull TextView tvDialogPoint, @NonNull TextView tvStorename) {
        this.rootView = rootView;
        this.btnDialogMinus = btnDialogMinus;
        this.btnDialogPlus = btnDialogPlus;
        this.etDialogNum = etDialogNum;
        this.ivDialogLevel = ivDialogLevel;
        this.ivDialogStoreimg = ivDialogStoreimg;
        this.ivbtnDialogClose = ivbtnDialogClose;
        this.rlTitle = rlTitle;
        this.tvDialogExchange = tvDialogExchange;
        this.tvDialogInventory = tvDialogInventory;
        this.tvDialogLevel = tvDialogLevel;
        this.tvDialogPoint = tvDialogPoint;
        this.tvStorename = tvStorename;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExchangeStoreConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate with a null parent and no attaching; the root is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExchangeStoreConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so LayoutInflater hands back the layout root instead of parent;
        // parent, when given, still supplies layout params for it.
        View root = inflater.inflate(R.layout.dialog_exchange_store_confirm, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which then requires a non-null parent to
            // avoid a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExchangeStoreConfirmBinding bind(@NonNull View rootView) {
        // Leaves the labelled block with the id of the first missing view.
        int id;
        // Across the twelve lookups the first null wins: if et_dialog_num is missing, id holds
        // R.id.et_dialog_num and the later lookups are skipped, even if other views are missing
        // too.
        missingId: {
            id = R.id.btn_dialog_minus;
            Button btnDialogMinus = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogMinus == null) {
                break missingId;
            }

            id = R.id.btn_dialog_plus;
            Button btnDialogPlus = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogPlus == null) {
                break missingId;
            }

            id = R.id.et_dialog_num;
            EditText etDialogNum = ViewBindings.findChildViewById(rootView, id);
            if (etDialogNum == null) {
                break missingId;
            }

            id = R.id.iv_dialog_level;
            ImageView ivDialogLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogLevel == null) {
                break missingId;
            }

            id = R.id.iv_dialog_storeimg;
            AngleImageView ivDialogStoreimg = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogStoreimg == null) {
                break missingId;
            }

            id = R.id.ivbtn_dialog_close;
            ImageView ivbtnDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivbtnDialogClose == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_dialog_exchange;
            TextView tvDialogExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogExchange == null) {
                break missingId;
            }

            id = R.id.tv_dialog_inventory;
            TextView tvDialogInventory = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogInventory == null) {
                break missingId;
            }

            id = R.id.tv_dialog_level;
            TextView tvDialogLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogLevel == null) {
                break missingId;
            }

            id = R.id.tv_dialog_point;
            TextView tvDialogPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogPoint == null) {
                break missingId;
            }

            id = R.id.tv_storename;
            TextView tvStorename = ViewBindings.findChildViewById(rootView, id);
            if (tvStorename == null) {
                break missingId;
            }

            // Every lookup succeeded at this point; the cast to LinearLayout still throws
            // ClassCastException when rootView is some other layout type.
            return new DialogExchangeStoreConfirmBinding((LinearLayout) rootView, btnDialogMinus,
                    btnDialogPlus, etDialogNum, ivDialogLevel, ivDialogStoreimg, ivbtnDialogClose,
                    rlTitle, tvDialogExchange, tvDialogInventory, tvDialogLevel, tvDialogPoint,
                    tvStorename);
        }
        // getResourceName turns the int id into a readable name, for example
        // com.work.freedomworker:id/et_dialog_num, so the exception shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
