/*
 * Binds four view fields of ResumeWorkCertificateActivity from a layout and clears them on unbind.
 * The one-argument constructor searches the window decor view, so binding must happen after the
 * content view exists.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class ResumeWorkCertificateActivity_ViewBinding implements Unbinder {
  private ResumeWorkCertificateActivity target;

  @UiThread
  public ResumeWorkCertificateActivity_ViewBinding(ResumeWorkCertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeWorkCertificateActivity_ViewBinding(ResumeWorkCertificateActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is missing or the view has
    // another type.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.recyclerWorkCertificate = Utils.findRequiredViewAsType(source, R.id.recycler_work_certificate, "field 'recyclerWorkCertificate'", RecyclerView.class);
    target.llWorkCertificate = Utils.findRequiredViewAsType(source, R.id.ll_work_certificate, "field 'llWorkCertificate'", LinearLayout.class);
    target.tvResumeInfoCommit = Utils.findRequiredViewAsType(source, R.id.tv_resume_info_commit, "field 'tvResumeInfoCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeWorkCertificateActivity target = this.target;
    // Rejects a second call. The first call nulls target and then every bound field, so the
    // activity keeps no references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.recyclerWorkCertificate = null;
    target.llWorkCertificate = null;
    target.tvResumeInfoCommit = null;
  }
}
