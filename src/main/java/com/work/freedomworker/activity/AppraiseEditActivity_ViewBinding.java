/*
 * Binds the activity's annotated view fields to views found by id and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root. Each lookup is required and type-checked, so a missing or mistyped view
 * fails at bind time with the field name in the message. unbind may run once, and a second call
 * throws.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;
import com.work.freedomworker.view.RoundImageView;

public class AppraiseEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AppraiseEditActivity target;

  public AppraiseEditActivity_ViewBinding(AppraiseEditActivity target) {
    // Searches the whole window, so the content view must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AppraiseEditActivity_ViewBinding(AppraiseEditActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is not found.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.ivMineAppraiseHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_mine_appraise_headimg, "field 'ivMineAppraiseHeadimg'", RoundImageView.class);
    target.tvMineAppraiseName = Utils.findRequiredViewAsType(source, R.id.tv_mine_appraise_name, "field 'tvMineAppraiseName'", TextView.class);
    // The id tv_bussiness_appraise fills tvMineAppraise, so the field and id names differ here.
    target.tvMineAppraise = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_appraise, "field 'tvMineAppraise'", TextView.class);
    target.cbNickAgree = Utils.findRequiredViewAsType(source, R.id.cb_nick_agree, "field 'cbNickAgree'", CheckBox.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tvAppraise = Utils.findRequiredViewAsType(source, R.id.tv_appraise, "field 'tvAppraise'", TextView.class);
    target.etAppraiseContent = Utils.findRequiredViewAsType(source, R.id.et_appraise_content, "field 'etAppraiseContent'", EditText.class);
    target.tvAppraiseContentLenght = Utils.findRequiredViewAsType(source, R.id.tv_appraise_content_lenght, "field 'tvAppraiseContentLenght'", TextView.class);
    target.tvAppraiseContentCommit = Utils.findRequiredViewAsType(source, R.id.tv_appraise_content_commit, "field 'tvAppraiseContentCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    AppraiseEditActivity target = this.target;
    // Rejects a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released along with the activity.
    target.ivGoback = null;
    target.ivMineAppraiseHeadimg = null;
    target.tvMineAppraiseName = null;
    target.tvMineAppraise = null;
    target.cbNickAgree = null;
    target.ratingbar = null;
    target.tvAppraise = null;
    target.etAppraiseContent = null;
    target.tvAppraiseContentLenght = null;
    target.tvAppraiseContentCommit = null;
  }
}
