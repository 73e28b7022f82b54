/*
 * Wraps the view tree of the agreement-and-rule activity layout, so callers get its five required
 * child views as typed final fields instead of looking them up by id. Control runs inflate → bind
 * → private constructor. inflate builds the tree, and bind looks up every required child. bind
 * then either builds the binding or throws, naming the first id that is absent. getRoot hands back
 * the RelativeLayout the tree was bound from.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class ActivityAgreementAndRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final LinearLayout llFlexibleEmploymentAgreement;

  @NonNull
  public final RecyclerView recyclerAgreement;

  @NonNull
  public final RelativeLayout rlFlexibleEmploymentAgreement;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityAgreementAndRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoback, @NonNull LinearLayout llFlexibleEmploymentAgreement,
      @NonNull RecyclerView recyclerAgreement,
      @NonNull RelativeLayout rlFlexibleEmploymentAgreement, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ivGoback = ivGoback;
    this.llFlexibleEmploymentAgreement = llFlexibleEmploymentAgreement;
    this.recyclerAgreement = recyclerAgreement;
    this.rlFlexibleEmploymentAgreement = rlFlexibleEmploymentAgreement;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementAndRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated tree gets no layout params from a container and is not
    // attached anywhere; the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementAndRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent only
    // supplies layout params, and the view is added by hand below, so the value handed to bind is
    // the layout's own root rather than the parent. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_agreement_and_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementAndRuleBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.ll_flexible_employment_agreement;
      LinearLayout llFlexibleEmploymentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llFlexibleEmploymentAgreement == null) {
        break missingId;
      }

      id = R.id.recycler_agreement;
      RecyclerView recyclerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAgreement == null) {
        break missingId;
      }

      id = R.id.rl_flexible_employment_agreement;
      RelativeLayout rlFlexibleEmploymentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlFlexibleEmploymentAgreement == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityAgreementAndRuleBinding((RelativeLayout) rootView, ivGoback,
          llFlexibleEmploymentAgreement, recyclerAgreement, rlFlexibleEmploymentAgreement, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
