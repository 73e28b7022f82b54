/*
 * Wraps a layout tree rooted in a RelativeLayout, holding references to two ImageViews, the title
 * RelativeLayout and a TextView. Instances come only from bind, either directly or through
 * inflate. bind checks all four ids before calling the private constructor, so every public field
 * is non-null once an instance exists. Binding is all-or-nothing: the first id not found aborts
 * with an exception naming it.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

/**
 * 资格证书
 */
public final class ActivityQualificationCrtificateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout instead of a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCrtificate;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityQualificationCrtificateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCrtificate, @NonNull ImageView ivGoback,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCrtificate = ivCrtificate;
    this.ivGoback = ivGoback;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualificationCrtificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualificationCrtificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the inflater always gets false, so it returns the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.activity_qualification_crtificate, parent, false);
    if (attachToParent) {
      // Attached by hand, so bind below works on the same root whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualificationCrtificateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order; a tree lacking iv_crtificate breaks out here at once and the
      // remaining three ids are never searched.
      id = R.id.iv_crtificate;
      ImageView ivCrtificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCrtificate == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityQualificationCrtificateBinding((RelativeLayout) rootView, ivCrtificate,
          ivGoback, rlTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, with the resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
