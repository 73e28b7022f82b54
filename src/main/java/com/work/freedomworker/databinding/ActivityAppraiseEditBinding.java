/*
 * Binds the appraisal-editing layout, giving typed fields for its thirteen child views, among them
 * a CheckBox, a RatingBar and the RoundImageView class from the com.work.freedomworker.view
 * package. inflate creates the tree from R.layout.activity_appraise_edit and hands it to bind.
 * bind checks the ids one after another and stops at the first absent one; otherwise it builds the
 * binding around the root RelativeLayout. Nothing here reads or writes the views' content; it only
 * collects references.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;
import com.work.freedomworker.view.RoundImageView;

public final class ActivityAppraiseEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbNickAgree;

  @NonNull
  public final EditText etAppraiseContent;

  @NonNull
  public final ImageView ivGoback;

  /**
   * Typed as RoundImageView, so the element with id iv_mine_appraise_headimg must be that class or
   * a subclass; a plain ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundImageView ivMineAppraiseHeadimg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAppraise;

  @NonNull
  public final TextView tvAppraiseContentCommit;

  @NonNull
  public final TextView tvAppraiseContentLenght;

  @NonNull
  public final TextView tvBussinessAppraise;

  @NonNull
  public final TextView tvMineAppraiseName;

  private ActivityAppraiseEditBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbNickAgree, @NonNull EditText etAppraiseContent,
      @NonNull ImageView ivGoback, @NonNull RoundImageView ivMineAppraiseHeadimg,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llItem, @NonNull RatingBar ratingbar,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAppraise,
      @NonNull TextView tvAppraiseContentCommit, @NonNull TextView tvAppraiseContentLenght,
      @NonNull TextView tvBussinessAppraise, @NonNull TextView tvMineAppraiseName) {
    this.rootView = rootView;
    this.cbNickAgree = cbNickAgree;
    this.etAppraiseContent = etAppraiseContent;
    this.ivGoback = ivGoback;
    this.ivMineAppraiseHeadimg = ivMineAppraiseHeadimg;
    this.llContent = llContent;
    this.llItem = llItem;
    this.ratingbar = ratingbar;
    this.rlTitle = rlTitle;
    this.tvAppraise = tvAppraise;
    this.tvAppraiseContentCommit = tvAppraiseContentCommit;
    this.tvAppraiseContentLenght = tvAppraiseContentLenght;
    this.tvBussinessAppraise = tvBussinessAppraise;
    this.tvMineAppraiseName = tvMineAppraiseName;
  }

  /**
   * Returns the exact RelativeLayout cast in bind, never a wrapper and never the parent it may
   * have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppraiseEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree is built without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppraiseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's root itself; attaching, if
    // requested, happens separately on the next lines.
    View root = inflater.inflate(R.layout.activity_appraise_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppraiseEditBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // For instance, if the layout lacked both ratingbar and tv_appraise, the six lookups before
    // ratingbar succeed. The break leaves id at R.id.ratingbar, and the message names ratingbar
    // alone.
    missingId: {
      id = R.id.cb_nick_agree;
      CheckBox cbNickAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbNickAgree == null) {
        break missingId;
      }

      id = R.id.et_appraise_content;
      EditText etAppraiseContent = ViewBindings.findChildViewById(rootView, id);
      if (etAppraiseContent == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.iv_mine_appraise_headimg;
      RoundImageView ivMineAppraiseHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAppraiseHeadimg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_appraise;
      TextView tvAppraise = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraise == null) {
        break missingId;
      }

      id = R.id.tv_appraise_content_commit;
      TextView tvAppraiseContentCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraiseContentCommit == null) {
        break missingId;
      }

      id = R.id.tv_appraise_content_lenght;
      TextView tvAppraiseContentLenght = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraiseContentLenght == null) {
        break missingId;
      }

      id = R.id.tv_bussiness_appraise;
      TextView tvBussinessAppraise = ViewBindings.findChildViewById(rootView, id);
      if (tvBussinessAppraise == null) {
        break missingId;
      }

      id = R.id.tv_mine_appraise_name;
      TextView tvMineAppraiseName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAppraiseName == null) {
        break missingId;
      }

      // Every local is non-null by this point. The root cast requires the layout's top element to
      // be a RelativeLayout, matching the type that getRoot declares.
      return new ActivityAppraiseEditBinding((RelativeLayout) rootView, cbNickAgree,
          etAppraiseContent, ivGoback, ivMineAppraiseHeadimg, llContent, llItem, ratingbar, rlTitle,
          tvAppraise, tvAppraiseContentCommit, tvAppraiseContentLenght, tvBussinessAppraise,
          tvMineAppraiseName);
    }
    // Turns the numeric id into its resource name, so the message shows a readable id rather than
    // an int.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so it also propagates out of both inflate overloads. By then the tree has
    // been inflated and, when attachToParent was true, already added to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
