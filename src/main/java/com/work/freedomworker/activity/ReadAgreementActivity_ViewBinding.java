/*
 * Binds ReadAgreementActivity's back button, title view and PDFView by id, searching the window's
 * decor view when no root is given, and fails if any view is missing or of another type. unbind
 * drops the target first, so a second call throws, and then nulls the three fields.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.work.freedomworker.R;

public class ReadAgreementActivity_ViewBinding implements Unbinder {
  private ReadAgreementActivity target;

  public ReadAgreementActivity_ViewBinding(ReadAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadAgreementActivity_ViewBinding(ReadAgreementActivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    ReadAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.tvTitle = null;
    target.pdfView = null;
  }
}
