/*
 * Wraps the activity_welcome_guide layout, whose root is a RelativeLayout. It exposes a Button,
 * two LinearLayouts, a nested RelativeLayout, three TextViews and a ViewPager as final fields.
 * Callers create it with one of the inflate overloads, which funnel into bind, or call bind
 * directly on a view tree already inflated from this layout. bind resolves every child by id
 * before constructing the object, so either all eight fields are set or an exception is thrown.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.work.freedomworker.R;

public final class ActivityWelcomeGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTotry;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llView3;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are positional and several share a type (linear and llView3; tvBottom, tvPass and
   * tvTop). Swapping arguments in bind would still compile and would point fields at the wrong
   * views.
   */
  private ActivityWelcomeGuideBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTotry,
      @NonNull LinearLayout linear, @NonNull LinearLayout llView3, @NonNull RelativeLayout rl,
      @NonNull TextView tvBottom, @NonNull TextView tvPass, @NonNull TextView tvTop,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnTotry = btnTotry;
    this.linear = linear;
    this.llView3 = llView3;
    this.rl = rl;
    this.tvBottom = tvBottom;
    this.tvPass = tvPass;
    this.tvTop = tvTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so it can be handed to a container, and like any View it
    // can belong to only one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root; parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_welcome_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_totry;
      // findChildViewById infers the declared type, so a view under btn_totry that is not a Button
      // throws ClassCastException at this assignment rather than yielding null.
      Button btnTotry = ViewBindings.findChildViewById(rootView, id);
      if (btnTotry == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.ll_view3;
      LinearLayout llView3 = ViewBindings.findChildViewById(rootView, id);
      if (llView3 == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new ActivityWelcomeGuideBinding((RelativeLayout) rootView, btnTotry, linear, llView3,
          rl, tvBottom, tvPass, tvTop, viewPager);
    }
    // Only a break lands here, and id is the first lookup in the order above that came back null.
    // With every earlier view present but tv_pass missing, the message names tv_pass and tv_top is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
