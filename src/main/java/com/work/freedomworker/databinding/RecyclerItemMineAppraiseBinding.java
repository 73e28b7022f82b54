/*
 * Binds the appraisal row layout: a RoundImageView, five LinearLayout containers and seven
 * TextViews, all held as final public fields under an outer LinearLayout root. inflate parses the
 * layout and calls bind, which resolves the thirteen ids in a fixed order and only then calls the
 * private constructor. Any id that cannot be found aborts the whole bind with a
 * NullPointerException naming it, so no partially filled binding ever exists. Callers can
 * therefore use every field without null checks once they hold an instance.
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

public final class RecyclerItemMineAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivMineAppraiseHeadimg;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llMineAppraise;

  @NonNull
  public final LinearLayout llMineAppraiseBusiness;

  @NonNull
  public final LinearLayout llMineAppraiseBusinessLighten;

  @NonNull
  public final LinearLayout llMineAppraiseNameTime;

  @NonNull
  public final TextView tvMineAppraise;

  @NonNull
  public final TextView tvMineAppraiseBusiness;

  @NonNull
  public final TextView tvMineAppraiseBusinessContent;

  @NonNull
  public final TextView tvMineAppraiseBusinessTime;

  @NonNull
  public final TextView tvMineAppraiseContent;

  @NonNull
  public final TextView tvMineAppraiseName;

  @NonNull
  public final TextView tvMineAppraiseTime;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private RecyclerItemMineAppraiseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivMineAppraiseHeadimg, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llMineAppraise, @NonNull LinearLayout llMineAppraiseBusiness,
      @NonNull LinearLayout llMineAppraiseBusinessLighten,
      @NonNull LinearLayout llMineAppraiseNameTime, @NonNull TextView tvMineAppraise,
      @NonNull TextView tvMineAppraiseBusiness,
      @NonNull TextView tvMineAppraiseBusinessContent,
      @NonNull TextView tvMineAppraiseBusinessTime, @NonNull TextView tvMineAppraiseContent,
      @NonNull TextView tvMineAppraiseName, @NonNull TextView tvMineAppraiseTime) {
    this.rootView = rootView;
    this.ivMineAppraiseHeadimg = ivMineAppraiseHeadimg;
    this.llItem = llItem;
    this.llMineAppraise = llMineAppraise;
    this.llMineAppraiseBusiness = llMineAppraiseBusiness;
    this.llMineAppraiseBusinessLighten = llMineAppraiseBusinessLighten;
    this.llMineAppraiseNameTime = llMineAppraiseNameTime;
    this.tvMineAppraise = tvMineAppraise;
    this.tvMineAppraiseBusiness = tvMineAppraiseBusiness;
    this.tvMineAppraiseBusinessContent = tvMineAppraiseBusinessContent;
    this.tvMineAppraiseBusinessTime = tvMineAppraiseBusinessTime;
    this.tvMineAppraiseContent = tvMineAppraiseContent;
    this.tvMineAppraiseName = tvMineAppraiseName;
    this.tvMineAppraiseTime = tvMineAppraiseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMineAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMineAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater derives layout params from parent without attaching. Attaching here would make
    // inflate return parent and break the bind call.
    View root = inflater.inflate(R.layout.recycler_item_mine_appraise, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMineAppraiseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run in the order below, and each break skips all later ones. A layout missing
    // several views therefore always reports the earliest one in this sequence.
    missingId: {
      id = R.id.iv_mine_appraise_headimg;
      RoundImageView ivMineAppraiseHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAppraiseHeadimg == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_mine_appraise;
      LinearLayout llMineAppraise = ViewBindings.findChildViewById(rootView, id);
      if (llMineAppraise == null) {
        break missingId;
      }

      id = R.id.ll_mine_appraise_business;
      LinearLayout llMineAppraiseBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llMineAppraiseBusiness == null) {
        break missingId;
      }

      // Names that differ only by suffix, such as business and business_lighten, are separate ids.
      // Each needs its own view in the layout.
      id = R.id.ll_mine_appraise_business_lighten;
      LinearLayout llMineAppraiseBusinessLighten = ViewBindings.findChildViewById(rootView, id);
      if (llMineAppraiseBusinessLighten == null) {
        break missingId;
      }

      id = R.id.ll_mine_appraise_name_time;
      LinearLayout llMineAppraiseNameTime = ViewBindings.findChildViewById(rootView, id);
      if (llMineAppraiseNameTime == null) {
        break missingId;
      }

      id = R.id.tv_mine_appraise;
      TextView tvMineAppraise = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAppraise == null) {
        break missingId;
      }

      id = R.id.tv_mine_appraise_business;
      TextView tvMineAppraiseBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAppraiseBusiness == null) {
        break missingId;
      }

      id = R.id.tv_mine_appraise_business_content;
      TextView tvMineAppraiseBusinessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAppraiseBusinessContent == null) {
        break missingId;
      }

      id = R.id.tv_mine_appraise_business_time;
      TextView tvMineAppraiseBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAppraiseBusinessTime == null) {
        break missingId;
      }

      id = R.id.tv_mine_appraise_content;
      TextView tvMineAppraiseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAppraiseContent == null) {
        break missingId;
      }

      id = R.id.tv_mine_appraise_name;
      TextView tvMineAppraiseName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAppraiseName == null) {
        break missingId;
      }

      id = R.id.tv_mine_appraise_time;
      TextView tvMineAppraiseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAppraiseTime == null) {
        break missingId;
      }

      // Five arguments are LinearLayouts and seven are TextViews, so swapping two of the same type
      // would still compile but would bind the wrong views. The order must follow the
      // constructor's parameter list.
      return new RecyclerItemMineAppraiseBinding((LinearLayout) rootView, ivMineAppraiseHeadimg,
          llItem, llMineAppraise, llMineAppraiseBusiness, llMineAppraiseBusinessLighten,
          llMineAppraiseNameTime, tvMineAppraise, tvMineAppraiseBusiness,
          tvMineAppraiseBusinessContent, tvMineAppraiseBusinessTime, tvMineAppraiseContent,
          tvMineAppraiseName, tvMineAppraiseTime);
    }
    // Example: if only tv_mine_appraise_time is missing, all twelve earlier lookups succeed, the
    // last break leaves id equal to R.id.tv_mine_appraise_time, and that full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
