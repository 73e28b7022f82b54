/*
 * Connects ResumeIntroductionEditActivity's view fields to the views in its layout and releases
 * them again. The one-argument constructor looks the views up in the activity window's decor view,
 * while the two-argument one looks them up in any given root and assigns each field by id. unbind
 * clears the fields and can succeed only once per binding.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class ResumeIntroductionEditActivity_ViewBinding implements Unbinder {
  private ResumeIntroductionEditActivity target;

  public ResumeIntroductionEditActivity_ViewBinding(ResumeIntroductionEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeIntroductionEditActivity_ViewBinding(ResumeIntroductionEditActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted field name appears in the message.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.etIntroduction = Utils.findRequiredViewAsType(source, R.id.et_introduction, "field 'etIntroduction'", EditText.class);
    target.tvLenght = Utils.findRequiredViewAsType(source, R.id.tv_lenght, "field 'tvLenght'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeIntroductionEditActivity target = this.target;
    // A second unbind throws instead of clearing again, because target was already set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.llContent = null;
    target.etIntroduction = null;
    target.tvLenght = null;
    target.tvCommit = null;
  }
}
