/*
 * Turns the recycler_item_company_appraise layout into an object holding its LinearLayout root and
 * eight required children: a RoundImageView, three LinearLayouts and four TextViews. inflate
 * creates the tree and passes it to bind. bind checks the children in declaration order and
 * constructs the binding only if all eight exist; otherwise it throws, naming the first missing
 * id.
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
import com.work.freedomworker.view.RoundImageView;

public final class RecyclerItemCompanyAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundImageView, so the view with id iv_appraise_headimg must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final RoundImageView ivAppraiseHeadimg;

  @NonNull
  public final LinearLayout llAppraise;

  @NonNull
  public final LinearLayout llAppraiseNameTime;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAppraise;

  @NonNull
  public final TextView tvAppraiseContent;

  @NonNull
  public final TextView tvAppraiseName;

  @NonNull
  public final TextView tvAppraiseTime;

  private RecyclerItemCompanyAppraiseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAppraiseHeadimg, @NonNull LinearLayout llAppraise,
      @NonNull LinearLayout llAppraiseNameTime, @NonNull LinearLayout llItem,
      @NonNull TextView tvAppraise, @NonNull TextView tvAppraiseContent,
      @NonNull TextView tvAppraiseName, @NonNull TextView tvAppraiseTime) {
    this.rootView = rootView;
    this.ivAppraiseHeadimg = ivAppraiseHeadimg;
    this.llAppraise = llAppraise;
    this.llAppraiseNameTime = llAppraiseNameTime;
    this.llItem = llItem;
    this.tvAppraise = tvAppraise;
    this.tvAppraiseContent = tvAppraiseContent;
    this.tvAppraiseName = tvAppraiseName;
    this.tvAppraiseTime = tvAppraiseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCompanyAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root's XML layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCompanyAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so root is always the inflated row; when attachToParent is true,
    // it is added to parent below, which then must not be null.
    View root = inflater.inflate(R.layout.recycler_item_company_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCompanyAppraiseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The first lookup sets the order of reporting: if iv_appraise_headimg and tv_appraise_time
      // are both missing, only iv_appraise_headimg is named.
      id = R.id.iv_appraise_headimg;
      RoundImageView ivAppraiseHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivAppraiseHeadimg == null) {
        break missingId;
      }

      id = R.id.ll_appraise;
      LinearLayout llAppraise = ViewBindings.findChildViewById(rootView, id);
      if (llAppraise == null) {
        break missingId;
      }

      id = R.id.ll_appraise_name_time;
      LinearLayout llAppraiseNameTime = ViewBindings.findChildViewById(rootView, id);
      if (llAppraiseNameTime == null) {
        break missingId;
      }

      id = R.id.ll_item;
      // Lookups are confined to rootView's subtree, so ll_item here cannot resolve to the ll_item
      // of another row on screen.
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_appraise;
      TextView tvAppraise = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraise == null) {
        break missingId;
      }

      id = R.id.tv_appraise_content;
      TextView tvAppraiseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraiseContent == null) {
        break missingId;
      }

      id = R.id.tv_appraise_name;
      TextView tvAppraiseName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraiseName == null) {
        break missingId;
      }

      id = R.id.tv_appraise_time;
      TextView tvAppraiseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraiseTime == null) {
        break missingId;
      }

      // All eight children are non-null at this point; only the LinearLayout cast of the root can
      // still fail.
      return new RecyclerItemCompanyAppraiseBinding((LinearLayout) rootView, ivAppraiseHeadimg,
          llAppraise, llAppraiseNameTime, llItem, tvAppraise, tvAppraiseContent, tvAppraiseName,
          tvAppraiseTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message ends in the entry name, such
    // as :id/tv_appraise_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
