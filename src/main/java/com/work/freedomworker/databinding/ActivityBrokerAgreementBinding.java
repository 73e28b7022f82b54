/*
 * Gives typed access to the five child views of the activity_broker_agreement layout, whose root
 * is a RelativeLayout. inflate builds the tree and passes its root to bind. bind finds each
 * required child by id in a fixed order and constructs the binding only if none is missing;
 * otherwise it throws a NullPointerException naming the first absent id.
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

public final class ActivityBrokerAgreementBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed RelativeLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final LinearLayout llFlexibleEmploymentAgreement;

  /**
   * bind only locates this RecyclerView; nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView recyclerAgreement;

  @NonNull
  public final RelativeLayout rlFlexibleEmploymentAgreement;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private ActivityBrokerAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoback, @NonNull LinearLayout llFlexibleEmploymentAgreement,
      @NonNull RecyclerView recyclerAgreement, @NonNull RelativeLayout rlFlexibleEmploymentAgreement,
      @NonNull RelativeLayout rlTitle) {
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
  public static ActivityBrokerAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false yields layout params from parent while still returning the layout's
    // own root. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_broker_agreement, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerAgreementBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the view that came back
    // null.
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
      // findChildViewById is generic, so a non-RecyclerView under this id gets past the null check
      // and fails with ClassCastException at this assignment.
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

      // Reached only when every lookup found its view. A root that is not a RelativeLayout fails
      // at this cast.
      return new ActivityBrokerAgreementBinding((RelativeLayout) rootView, ivGoback,
          llFlexibleEmploymentAgreement, recyclerAgreement, rlFlexibleEmploymentAgreement, rlTitle);
    }
    // Turns the numeric id into a package:type/entry name, for example
    // com.work.freedomworker:id/rl_title, so the NullPointerException says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
