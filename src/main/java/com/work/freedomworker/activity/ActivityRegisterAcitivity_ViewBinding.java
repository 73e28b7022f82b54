/*
 * Finds eleven views in an activity's view tree and stores them in that activity's fields, then
 * sets those fields back to null when unbind is called. The one-argument constructor searches from
 * the window's decor view and passes it to the two-argument constructor, which does every lookup.
 * Because unbind clears the stored target and throws when it is already null, each instance can be
 * unbound only once.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class ActivityRegisterAcitivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings have
   * already been released.
   */
  private ActivityRegisterAcitivity target;

  public ActivityRegisterAcitivity_ViewBinding(ActivityRegisterAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the quoted field if source has no view with that id or
   * the view is not of the requested class. A layout missing any one of these ids therefore cannot
   * be bound at all.
   */
  public ActivityRegisterAcitivity_ViewBinding(ActivityRegisterAcitivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.ivRule = Utils.findRequiredViewAsType(source, R.id.iv_rule, "field 'ivRule'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivBtn = Utils.findRequiredViewAsType(source, R.id.iv_btn, "field 'ivBtn'", ImageView.class);
    target.relActivity = Utils.findRequiredViewAsType(source, R.id.rel_activity, "field 'relActivity'", RelativeLayout.class);
    // The field name and the resource id differ here (tvUnlockedAmount against
    // tv_activity_unlocked_amount), so renaming either one means editing this line by hand.
    target.tvUnlockedAmount = Utils.findRequiredViewAsType(source, R.id.tv_activity_unlocked_amount, "field 'tvUnlockedAmount'", TextView.class);
    target.llActivityBalance = Utils.findRequiredViewAsType(source, R.id.ll_activity_balance, "field 'llActivityBalance'", LinearLayout.class);
    target.tvActivityBalance = Utils.findRequiredViewAsType(source, R.id.tv_activity_balance, "field 'tvActivityBalance'", TextView.class);
    target.tvActivityAccount = Utils.findRequiredViewAsType(source, R.id.tv_activity_account, "field 'tvActivityAccount'", TextView.class);
    target.recyclerActivity = Utils.findRequiredViewAsType(source, R.id.recycler_activity, "field 'recyclerActivity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityRegisterAcitivity target = this.target;
    // The target is read and checked before anything is cleared, so a second unbind throws instead
    // of quietly repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These eleven assignments mirror the constructor one for one. A view added to the constructor
    // needs a matching line here, or the activity keeps a reference to it after unbind.
    target.ivGoback = null;
    target.scrollView = null;
    target.ivRule = null;
    target.ivShare = null;
    target.ivBtn = null;
    target.relActivity = null;
    target.tvUnlockedAmount = null;
    target.llActivityBalance = null;
    target.tvActivityBalance = null;
    target.tvActivityAccount = null;
    target.recyclerActivity = null;
  }
}
