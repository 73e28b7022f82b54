/*
 * Gives typed access to the views of the activity_broker_account_and_safety layout, so callers
 * need no id lookups of their own. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up twenty required child views by id in a fixed order and passes them to the
 * private constructor only when every one is found. A missing view ends binding with a
 * NullPointerException that names the first absent id, so a returned binding never holds a null
 * field. All references are final and set once, so a freshly inflated tree needs a new binding.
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

public final class ActivityBrokerAccountAndSafetyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is RelativeLayout because bind casts
   * the layout's root to that type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields are read directly by callers. Each is non-null for the binding's whole
   * life because bind checks it before the constructor runs.
   */
  @NonNull
  public final ImageView ivAccountAlipay;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final LinearLayout llAccountAlipaynumbers;

  @NonNull
  public final LinearLayout llAccountBanknumbers;

  @NonNull
  public final LinearLayout llAccountInfo;

  @NonNull
  public final LinearLayout llAccountManager;

  @NonNull
  public final LinearLayout llAccountPhone;

  @NonNull
  public final LinearLayout llAccountToauthentication;

  @NonNull
  public final LinearLayout llBendWechat;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAccountAlipayTitle;

  @NonNull
  public final TextView tvAccountAlipaynumbers;

  @NonNull
  public final TextView tvAccountAuthentication;

  @NonNull
  public final TextView tvAccountBanknumbers;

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

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Parameters are
   * positional, so the argument order in bind's call must match this list exactly.
   */
  private ActivityBrokerAccountAndSafetyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAccountAlipay, @NonNull ImageView ivGoback,
      @NonNull LinearLayout llAccountAlipaynumbers, @NonNull LinearLayout llAccountBanknumbers,
      @NonNull LinearLayout llAccountInfo, @NonNull LinearLayout llAccountManager,
      @NonNull LinearLayout llAccountPhone, @NonNull LinearLayout llAccountToauthentication,
      @NonNull LinearLayout llBendWechat, @NonNull LinearLayout llLogout,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAccountAlipayTitle,
      @NonNull TextView tvAccountAlipaynumbers, @NonNull TextView tvAccountAuthentication,
      @NonNull TextView tvAccountBanknumbers, @NonNull TextView tvAccountInfoIdnumbers,
      @NonNull TextView tvAccountInfoName, @NonNull TextView tvAccountPhone,
      @NonNull TextView tvAccountSafetyExitlogin, @NonNull TextView tvBendWechat) {
    this.rootView = rootView;
    this.ivAccountAlipay = ivAccountAlipay;
    this.ivGoback = ivGoback;
    this.llAccountAlipaynumbers = llAccountAlipaynumbers;
    this.llAccountBanknumbers = llAccountBanknumbers;
    this.llAccountInfo = llAccountInfo;
    this.llAccountManager = llAccountManager;
    this.llAccountPhone = llAccountPhone;
    this.llAccountToauthentication = llAccountToauthentication;
    this.llBendWechat = llBendWechat;
    this.llLogout = llLogout;
    this.rlTitle = rlTitle;
    this.tvAccountAlipayTitle = tvAccountAlipayTitle;
    this.tvAccountAlipaynumbers = tvAccountAlipaynumbers;
    this.tvAccountAuthentication = tvAccountAuthentication;
    this.tvAccountBanknumbers = tvAccountBanknumbers;
    this.tvAccountInfoIdnumbers = tvAccountInfoIdnumbers;
    this.tvAccountInfoName = tvAccountInfoName;
    this.tvAccountPhone = tvAccountPhone;
    this.tvAccountSafetyExitlogin = tvAccountSafetyExitlogin;
    this.tvBendWechat = tvBendWechat;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the RelativeLayout root without a cast. It
   * is the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created detached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityBrokerAccountAndSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerAccountAndSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params suited to parent while
    // leaving attachment to the addView below. Passing true would make inflate return parent
    // rather than the layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_broker_account_and_safety, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. The view must be a RelativeLayout, because
   * the constructor call casts it; any other type fails with ClassCastException, but only after
   * all lookups succeed.
   */
  @NonNull
  public static ActivityBrokerAccountAndSafetyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id always holds the id of the last lookup tried, so after a break it names exactly the view
    // that came back null. On full success the return leaves the block, and the throw below is
    // never reached.
    missingId: {
      id = R.id.iv_account_alipay;
      // findChildViewById searches the views inside rootView, not rootView itself. Lookups run in
      // field order and the first miss wins: if both iv_goback and ll_logout are absent, only
      // iv_goback is reported.
      ImageView ivAccountAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountAlipay == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.ll_account_alipaynumbers;
      LinearLayout llAccountAlipaynumbers = ViewBindings.findChildViewById(rootView, id);
      if (llAccountAlipaynumbers == null) {
        break missingId;
      }

      id = R.id.ll_account_banknumbers;
      LinearLayout llAccountBanknumbers = ViewBindings.findChildViewById(rootView, id);
      if (llAccountBanknumbers == null) {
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

      id = R.id.ll_bend_wechat;
      LinearLayout llBendWechat = ViewBindings.findChildViewById(rootView, id);
      if (llBendWechat == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // findChildViewById is generic, so a view of another type under rl_title passes the null
      // check and fails with ClassCastException at this assignment instead.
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

      id = R.id.tv_account_banknumbers;
      TextView tvAccountBanknumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBanknumbers == null) {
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
      // This is the last lookup, so getting past it means all twenty views exist.
      TextView tvBendWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBendWechat == null) {
        break missingId;
      }

      // Arguments are positional. Swapping two views of the same type here would still compile but
      // would fill the wrong fields.
      return new ActivityBrokerAccountAndSafetyBinding((RelativeLayout) rootView, ivAccountAlipay,
          ivGoback, llAccountAlipaynumbers, llAccountBanknumbers, llAccountInfo, llAccountManager,
          llAccountPhone, llAccountToauthentication, llBendWechat, llLogout, rlTitle,
          tvAccountAlipayTitle, tvAccountAlipaynumbers, tvAccountAuthentication,
          tvAccountBanknumbers, tvAccountInfoIdnumbers, tvAccountInfoName, tvAccountPhone,
          tvAccountSafetyExitlogin, tvBendWechat);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example
    // com.work.freedomworker:id/iv_goback, so the error names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no half-filled binding escapes. The message reads "Missing required view
    // with ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
