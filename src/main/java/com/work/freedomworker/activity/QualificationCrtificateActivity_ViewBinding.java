/*
 * Binds the back button, title and certificate image of QualificationCrtificateActivity by id,
 * failing if any view is missing or of another type, and nulls them on unbind. The one-argument
 * constructor searches the window's decor view.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class QualificationCrtificateActivity_ViewBinding implements Unbinder {
  private QualificationCrtificateActivity target;

  public QualificationCrtificateActivity_ViewBinding(QualificationCrtificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QualificationCrtificateActivity_ViewBinding(QualificationCrtificateActivity target,
      View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCrtificate = Utils.findRequiredViewAsType(source, R.id.iv_crtificate, "field 'ivCrtificate'", ImageView.class);
  }

  @Override
  public void unbind() {
    QualificationCrtificateActivity target = this.target;
    // Unbinding twice throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.tvTitle = null;
    target.ivCrtificate = null;
  }
}
