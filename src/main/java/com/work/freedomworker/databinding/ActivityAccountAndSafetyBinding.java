/*
 * Holds direct references to the twenty-three child views of the activity_account_and_safety
 * layout, so callers can reach them without doing their own lookups. Callers start at one of the
 * inflate methods, which inflate the layout and hand its root to bind. bind can also be called on
 * its own with a root that was inflated elsewhere. bind looks up every view by id, stops at the
 * first one it cannot find and throws, and otherwise passes them all to the private constructor.
 * The finished object never reassigns its fields, so every reference it exposes is non-null and
 * fixed for its lifetime.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class ActivityAccountAndSafetyBinding implements ViewBinding {
    /**
     * The layout's top-level view is kept private and exposed through getRoot. bind casts the root
     * it receives to RelativeLayout, so a root of another type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is final and set once in the constructor from a view that bind has
     * already found. None is ever null on a finished binding, so callers can use them without
     * checks.
     */
    @NonNull
    public final ImageView ivAccountAlipay;

    @NonNull
    public final ImageView ivGoback;

    @NonNull
    public final ImageView ivNewsSwitch;

    @NonNull
    public final ImageView ivVersionNew;

    @NonNull
    public final LinearLayout llAccountAlipaynumbers;

    @NonNull
    public final LinearLayout llAccountBacknumbers;

    @NonNull
    public final LinearLayout llAccountInfo;

    @NonNull
    public final LinearLayout llAccountManager;

    @NonNull
    public final LinearLayout llAccountPhone;

    @NonNull
    public final LinearLayout llAccountToauthentication;

    @NonNull
    public final LinearLayout llNewsSwitch;

    @NonNull
    public final LinearLayout llVersionUpdate;

    /**
     * The id rl_title is also looked up by the other account bindings in this package, but each
     * binding keeps its own reference, taken from its own root.
     */
    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvAccountAlipayTitle;

    @NonNull
    public final TextView tvAccountAlipaynumbers;

    @NonNull
    public final TextView tvAccountAuthentication;

    @NonNull
    public final TextView tvAccountBacknumbers;

    @NonNull
    public final TextView tvAccountInfoIdnumbers;

    @NonNull
    public final TextView tvAccountInfoName;

    @NonNull
    public final TextView tvAccountPhone;

    @NonNull
    public final TextView tvAccountSafetyExitlogin;

    @NonNull
    public final TextView tvBendWechat;

    @NonNull
    public final TextView tvVersionName;

    /**
     * Private, so that instances come only from bind, which ensures every argument was found. The
     * parameters follow the same order as the fields and as the call in bind, so adding a view
     * means changing all three places together.
     */
    private ActivityAccountAndSafetyBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAccountAlipay, @NonNull ImageView ivGoback,
            @NonNull ImageView ivNewsSwitch, @NonNull ImageView ivVersionNew,
            @NonNull LinearLayout llAccountAlipaynumbers,
            @NonNull LinearLayout llAccountBacknumbers, @NonNull LinearLayout llAccountInfo,
            @NonNull LinearLayout llAccountManager, @NonNull LinearLayout llAccountPhone,
            @NonNull LinearLayout llAccountToauthentication, @NonNull LinearLayout llNewsSwitch,
            @NonNull LinearLayout llVersionUpdate, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvAccountAlipayTitle, @NonNull TextView tvAccountAlipaynumbers,
            @NonNull TextView tvAccountAuthentication, @NonNull TextView tvAccountBacknumbers,
            @NonNull TextView tvAccountInfoIdnumbers, @NonNull TextView tvAccountInfoName,
            @NonNull TextView tvAccountPhone, @NonNull TextView tvAccountSafetyExitlogin,
            @NonNull TextView tvBendWechat, @NonNull TextView tvVersionName) {
        this.rootView = rootView;
        this.ivAccountAlipay = ivAccountAlipay;
        this.ivGoback = ivGoback;
        this.ivNewsSwitch = ivNewsSwitch;
        this.ivVersionNew = ivVersionNew;
        this.llAccountAlipaynumbers = llAccountAlipaynumbers;
        this.llAccountBacknumbers = llAccountBacknumbers;
        this.llAccountInfo = llAccountInfo;
        this.llAccountManager = llAccountManager;
        this.llAccountPhone = llAccountPhone;
        this.llAccountToauthentication = llAccountToauthentication;
        this.llNewsSwitch = llNewsSwitch;
        this.llVersionUpdate = llVersionUpdate;
        this.rlTitle = rlTitle;
        this.tvAccountAlipayTitle = tvAccountAlipayTitle;
        this.tvAccountAlipaynumbers = tvAccountAlipaynumbers;
        this.tvAccountAuthentication = tvAccountAuthentication;
        this.tvAccountBacknumbers = tvAccountBacknumbers;
        this.tvAccountInfoIdnumbers = tvAccountInfoIdnumbers;
        this.tvAccountInfoName = tvAccountInfoName;
        this.tvAccountPhone = tvAccountPhone;
        this.tvAccountSafetyExitlogin = tvAccountSafetyExitlogin;
        this.tvBendWechat = tvBendWechat;
        this.tvVersionName = tvVersionName;
    }

    /**
     * Returns the same root that bind received, typed as RelativeLayout rather than View, ready to
     * pass to setContentView or to add to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching, as an activity does before calling
     * setContentView with getRoot. With no parent, LayoutInflater does not turn the root's
     * parent-dependent layout attributes into layout params.
     */
    @NonNull
    public static ActivityAccountAndSafetyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountAndSafetyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed here only so the root gets layout params from it. Attaching is
        // always done by hand below, so when attachToParent is true the parent must be non-null,
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_account_and_safety, parent, false);
        if (attachToParent) {
            // The root is added before bind runs. If bind then throws for a missing view, the root
            // stays added to the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated root by looking up each of the 23 ids in a fixed order. The first
     * id that cannot be found ends the search, so a layout missing several views reports only the
     * earliest one in this order. Every call returns a new object: binding the same root twice
     * gives two bindings that hold the same views.
     */
    @NonNull
    public static ActivityAccountAndSafetyBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        // The label lets every failed lookup leave the block with one break and share the single
        // throw after it. A successful run leaves only through the return at the end of the block.
        missingId: {
            // id is set before each lookup, so at any break it names the view that just failed.
            // Assigning it after the lookup instead would report the previous id.
            id = R.id.iv_account_alipay;
            // findChildViewById is generic, so its result is assigned to ImageView with no visible
            // cast. A view with this id but an incompatible type fails here with a
            // ClassCastException, not through the missing-view path.
            ImageView ivAccountAlipay = ViewBindings.findChildViewById(rootView, id);
            if (ivAccountAlipay == null) {
                break missingId;
            }

            id = R.id.iv_goback;
            ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
            if (ivGoback == null) {
                break missingId;
            }

            id = R.id.iv_news_switch;
            ImageView ivNewsSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsSwitch == null) {
                break missingId;
            }

            id = R.id.iv_version_new;
            ImageView ivVersionNew = ViewBindings.findChildViewById(rootView, id);
            if (ivVersionNew == null) {
                break missingId;
            }

            id = R.id.ll_account_alipaynumbers;
            LinearLayout llAccountAlipaynumbers = ViewBindings.findChildViewById(rootView, id);
            if (llAccountAlipaynumbers == null) {
                break missingId;
            }

            id = R.id.ll_account_backnumbers;
            LinearLayout llAccountBacknumbers = ViewBindings.findChildViewById(rootView, id);
            if (llAccountBacknumbers == null) {
                break missingId;
            }

            id = R.id.ll_account_info;
            LinearLayout llAccountInfo = ViewBindings.findChildViewById(rootView, id);
            if (llAccountInfo == null) {
                break missingId;
            }

            id = R.id.ll_account_manager;
            LinearLayout llAccountManager = ViewBindings.findChildViewById(rootView, id);
            if (llAccountManager == null) {
                break missingId;
            }

            id = R.id.ll_account_phone;
            LinearLayout llAccountPhone = ViewBindings.findChildViewById(rootView, id);
            if (llAccountPhone == null) {
                break missingId;
            }

            id = R.id.ll_account_toauthentication;
            LinearLayout llAccountToauthentication = ViewBindings.findChildViewById(rootView, id);
            if (llAccountToauthentication == null) {
                break missingId;
            }

            id = R.id.ll_news_switch;
            LinearLayout llNewsSwitch = ViewBindings.findChildViewById(rootView, id);
            if (llNewsSwitch == null) {
                break missingId;
            }

            id = R.id.ll_version_update;
            LinearLayout llVersionUpdate = ViewBindings.findChildViewById(rootView, id);
            if (llVersionUpdate == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_account_alipay_title;
            TextView tvAccountAlipayTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountAlipayTitle == null) {
                break missingId;
            }

            id = R.id.tv_account_alipaynumbers;
            TextView tvAccountAlipaynumbers = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountAlipaynumbers == null) {
                break missingId;
            }

            id = R.id.tv_account_authentication;
            TextView tvAccountAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountAuthentication == null) {
                break missingId;
            }

            id = R.id.tv_account_backnumbers;
            TextView tvAccountBacknumbers = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountBacknumbers == null) {
                break missingId;
            }

            id = R.id.tv_account_info_idnumbers;
            TextView tvAccountInfoIdnumbers = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountInfoIdnumbers == null) {
                break missingId;
            }

            id = R.id.tv_account_info_name;
            TextView tvAccountInfoName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountInfoName == null) {
                break missingId;
            }

            id = R.id.tv_account_phone;
            TextView tvAccountPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountPhone == null) {
                break missingId;
            }

            id = R.id.tv_account_safety_exitlogin;
            TextView tvAccountSafetyExitlogin = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountSafetyExitlogin == null) {
                break missingId;
            }

            id = R.id.tv_bend_wechat;
            TextView tvBendWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvBendWechat == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the return below means all 23 views were found.
            id = R.id.tv_version_name;
            TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionName == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every child lookup succeeds. If the
            // root has the wrong type and a child is also missing, the missing-view error is the
            // one reported.
            return new ActivityAccountAndSafetyBinding((RelativeLayout) rootView, ivAccountAlipay,
                    ivGoback, ivNewsSwitch, ivVersionNew, llAccountAlipaynumbers,
                    llAccountBacknumbers, llAccountInfo, llAccountManager, llAccountPhone,
                    llAccountToauthentication, llNewsSwitch, llVersionUpdate, rlTitle,
                    tvAccountAlipayTitle, tvAccountAlipaynumbers, tvAccountAuthentication,
                    tvAccountBacknumbers, tvAccountInfoIdnumbers, tvAccountInfoName,
                    tvAccountPhone, tvAccountSafetyExitlogin, tvBendWechat, tvVersionName);
        }
        // Reached only through a break, with id still holding the failed lookup. getResourceName
        // turns the id into its full name, for example one ending in id/tv_version_name, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The method has no null return path. A layout lacking any of these views always ends in
        // this NullPointerException, never in a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
