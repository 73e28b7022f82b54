/*
 * Binds a layout tree rooted in a RelativeLayout with eleven named children: three ImageViews, a
 * LinearLayout, the title RelativeLayout and six TextViews. Callers get it from inflate, which
 * builds the tree from the layout resource and hands its root to bind, or from bind on an existing
 * tree. bind searches for each id in turn and calls the private constructor only once all eleven
 * are found, so no public field is ever null. The first missing id aborts binding with a
 * NullPointerException carrying that id's resource name; later ids are not checked.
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
 * 实名认证
 */
public final class ActivityRealNameAuthenticationBinding implements ViewBinding {
  /**
   * getRoot returns this field as a RelativeLayout; it is the same view bind was given, not a
   * parent it was attached to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuthenticationUploadBack;

  @NonNull
  public final ImageView ivAuthenticationUploadFront;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAuthenticationCommit;

  @NonNull
  public final TextView tvAuthenticationIdcard;

  @NonNull
  public final TextView tvAuthenticationRealname;

  @NonNull
  public final TextView tvAuthenticationSex;

  @NonNull
  public final TextView tvAuthenticationUploadBack;

  @NonNull
  public final TextView tvAuthenticationUploadFront;

  /**
   * Private, so bind is the only way to build an instance, which is what guarantees the non-null
   * fields; the argument order must match the call in bind.
   */
  private ActivityRealNameAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAuthenticationUploadBack,
      @NonNull ImageView ivAuthenticationUploadFront, @NonNull ImageView ivGoback,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAuthenticationCommit, @NonNull TextView tvAuthenticationIdcard,
      @NonNull TextView tvAuthenticationRealname, @NonNull TextView tvAuthenticationSex,
      @NonNull TextView tvAuthenticationUploadBack, @NonNull TextView tvAuthenticationUploadFront) {
    this.rootView = rootView;
    this.ivAuthenticationUploadBack = ivAuthenticationUploadBack;
    this.ivAuthenticationUploadFront = ivAuthenticationUploadFront;
    this.ivGoback = ivGoback;
    this.llBottom = llBottom;
    this.rlTitle = rlTitle;
    this.tvAuthenticationCommit = tvAuthenticationCommit;
    this.tvAuthenticationIdcard = tvAuthenticationIdcard;
    this.tvAuthenticationRealname = tvAuthenticationRealname;
    this.tvAuthenticationSex = tvAuthenticationSex;
    this.tvAuthenticationUploadBack = tvAuthenticationUploadBack;
    this.tvAuthenticationUploadFront = tvAuthenticationUploadFront;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that it returns the layout's root rather than
    // parent; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_real_name_authentication, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation; a true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: each null lookup breaks to the error path, with id
    // naming the view that was searched for.
    missingId: {
      // Ids are checked in alphabetical order of their names, which decides which one is reported
      // when several are missing.
      id = R.id.iv_authentication_upload_back;
      ImageView ivAuthenticationUploadBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthenticationUploadBack == null) {
        break missingId;
      }

      id = R.id.iv_authentication_upload_front;
      ImageView ivAuthenticationUploadFront = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthenticationUploadFront == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // For example, if tv_authentication_commit and tv_authentication_sex are both absent, the
      // break happens here with id set to R.id.tv_authentication_commit, so only that one appears
      // in the message.
      id = R.id.tv_authentication_commit;
      TextView tvAuthenticationCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationCommit == null) {
        break missingId;
      }

      id = R.id.tv_authentication_idcard;
      TextView tvAuthenticationIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationIdcard == null) {
        break missingId;
      }

      id = R.id.tv_authentication_realname;
      TextView tvAuthenticationRealname = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationRealname == null) {
        break missingId;
      }

      id = R.id.tv_authentication_sex;
      TextView tvAuthenticationSex = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationSex == null) {
        break missingId;
      }

      id = R.id.tv_authentication_upload_back;
      TextView tvAuthenticationUploadBack = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationUploadBack == null) {
        break missingId;
      }

      id = R.id.tv_authentication_upload_front;
      TextView tvAuthenticationUploadFront = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationUploadFront == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root throws ClassCastException here,
      // after all eleven lookups have succeeded.
      return new ActivityRealNameAuthenticationBinding((RelativeLayout) rootView,
          ivAuthenticationUploadBack, ivAuthenticationUploadFront, ivGoback, llBottom, rlTitle,
          tvAuthenticationCommit, tvAuthenticationIdcard, tvAuthenticationRealname,
          tvAuthenticationSex, tvAuthenticationUploadBack, tvAuthenticationUploadFront);
    }
    // getResourceName maps the int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
