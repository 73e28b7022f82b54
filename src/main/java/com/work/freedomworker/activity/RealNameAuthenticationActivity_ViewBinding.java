/*
 * Binds the real-name authentication screen's nine image and text views into the activity's fields
 * by looking each id up under a root view, and clears those fields again on unbind. The
 * one-argument constructor uses the window's decor view as that root, so the activity's content
 * view must already be set. Binding happens once in a constructor, and unbind may run only once
 * after it.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the activity. It is set to null on unbind, which is how a
   * second unbind call is detected.
   */
  private RealNameAuthenticationActivity target;

  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    // The decor view holds the whole window, so every id below is searched across the full layout
    // that has been set.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type. The layout must therefore contain all nine ids.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvAuthenticationUploadFront = Utils.findRequiredViewAsType(source, R.id.tv_authentication_upload_front, "field 'tvAuthenticationUploadFront'", TextView.class);
    target.ivAuthenticationUploadFront = Utils.findRequiredViewAsType(source, R.id.iv_authentication_upload_front, "field 'ivAuthenticationUploadFront'", ImageView.class);
    target.tvAuthenticationUploadBack = Utils.findRequiredViewAsType(source, R.id.tv_authentication_upload_back, "field 'tvAuthenticationUploadBack'", TextView.class);
    target.ivAuthenticationUploadBack = Utils.findRequiredViewAsType(source, R.id.iv_authentication_upload_back, "field 'ivAuthenticationUploadBack'", ImageView.class);
    target.tvAuthenticationRealname = Utils.findRequiredViewAsType(source, R.id.tv_authentication_realname, "field 'tvAuthenticationRealname'", TextView.class);
    target.tvAuthenticationSex = Utils.findRequiredViewAsType(source, R.id.tv_authentication_sex, "field 'tvAuthenticationSex'", TextView.class);
    target.tvAuthenticationIdcard = Utils.findRequiredViewAsType(source, R.id.tv_authentication_idcard, "field 'tvAuthenticationIdcard'", TextView.class);
    target.tvAuthenticationCommit = Utils.findRequiredViewAsType(source, R.id.tv_authentication_commit, "field 'tvAuthenticationCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    RealNameAuthenticationActivity target = this.target;
    // A second unbind call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity stops referencing these views after unbinding.
    target.ivGoback = null;
    target.tvAuthenticationUploadFront = null;
    target.ivAuthenticationUploadFront = null;
    target.tvAuthenticationUploadBack = null;
    target.ivAuthenticationUploadBack = null;
    target.tvAuthenticationRealname = null;
    target.tvAuthenticationSex = null;
    target.tvAuthenticationIdcard = null;
    target.tvAuthenticationCommit = null;
  }
}
