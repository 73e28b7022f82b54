/*
 * Connects WelcomeGuideActivity's seven annotated view fields to views looked up by id, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument form accepts any root view. Each lookup throws if the id is absent or the view is
 * not of the expected class.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class WelcomeGuideActivity_ViewBinding implements Unbinder {
  private WelcomeGuideActivity target;

  public WelcomeGuideActivity_ViewBinding(WelcomeGuideActivity target) {
    // The decor view spans the whole window, so ids from the content layout are found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeGuideActivity_ViewBinding(WelcomeGuideActivity target, View source) {
    this.target = target;

    target.btnTotry = Utils.findRequiredViewAsType(source, R.id.btn_totry, "field 'btnTotry'", Button.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.li = Utils.findRequiredViewAsType(source, R.id.linear, "field 'li'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WelcomeGuideActivity target = this.target;
    // Nulling target first makes a second unbind throw rather than silently repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity's views be released after unbinding.
    target.btnTotry = null;
    target.tvTop = null;
    target.tvBottom = null;
    target.tvPass = null;
    target.viewPager = null;
    target.li = null;
    target.rl = null;
  }
}
