/*
 * Connects MountguardInfoActivity's view fields to its layout and later releases them. Each
 * constructor looks up eleven views by id and stores them straight into the activity's fields.
 * unbind then clears those fields and the stored activity, so each binding can be cleared only
 * once.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class MountguardInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value here means the bindings were already
   * cleared, and unbind relies on that to refuse a second call.
   */
  private MountguardInfoActivity target;

  @UiThread
  public MountguardInfoActivity_ViewBinding(MountguardInfoActivity target) {
    // The one-argument form searches the window's decor view. The activity's content view must
    // therefore already be set when it runs, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MountguardInfoActivity_ViewBinding(MountguardInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists in source or if the view is not
    // of the given class. The quoted field name only goes into that error message.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvMountguardUploadHealth = Utils.findRequiredViewAsType(source, R.id.tv_mountguard_upload_health, "field 'tvMountguardUploadHealth'", TextView.class);
    target.ivMountguardUploadHealth = Utils.findRequiredViewAsType(source, R.id.iv_mountguard_upload_health, "field 'ivMountguardUploadHealth'", ImageView.class);
    target.tvMountguardUploadStudent = Utils.findRequiredViewAsType(source, R.id.tv_mountguard_upload_student, "field 'tvMountguardUploadStudent'", TextView.class);
    target.ivMountguardUploadStudent = Utils.findRequiredViewAsType(source, R.id.iv_mountguard_upload_student, "field 'ivMountguardUploadStudent'", ImageView.class);
    target.etMountguardHeight = Utils.findRequiredViewAsType(source, R.id.et_mountguard_height, "field 'etMountguardHeight'", EditText.class);
    target.tvMountguardCommit = Utils.findRequiredViewAsType(source, R.id.tv_mountguard_commit, "field 'tvMountguardCommit'", TextView.class);
    target.tvOccupationStatus = Utils.findRequiredViewAsType(source, R.id.tv_occupation_status, "field 'tvOccupationStatus'", TextView.class);
    target.recyclerWorkIntention = Utils.findRequiredViewAsType(source, R.id.recycler_work_intention, "field 'recyclerWorkIntention'", RecyclerView.class);
    target.llOccupationStatus = Utils.findRequiredViewAsType(source, R.id.ll_occupation_status, "field 'llOccupationStatus'", LinearLayout.class);
    target.rlWorkIntention = Utils.findRequiredViewAsType(source, R.id.rl_work_intention, "field 'rlWorkIntention'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MountguardInfoActivity target = this.target;
    // A repeated unbind fails here with an exception instead of silently clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // activity.
    this.target = null;

    // Nulling each field lets the views be released along with the window. Activity code that
    // touches these fields after unbind sees null.
    target.ivGoback = null;
    target.tvMountguardUploadHealth = null;
    target.ivMountguardUploadHealth = null;
    target.tvMountguardUploadStudent = null;
    target.ivMountguardUploadStudent = null;
    target.etMountguardHeight = null;
    target.tvMountguardCommit = null;
    target.tvOccupationStatus = null;
    target.recyclerWorkIntention = null;
    target.llOccupationStatus = null;
    target.rlWorkIntention = null;
  }
}
