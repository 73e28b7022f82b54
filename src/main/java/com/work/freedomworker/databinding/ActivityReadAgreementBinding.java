/*
 * Binds a layout tree rooted in a RelativeLayout that contains a PDFView from the pdfviewer
 * library, plus a back ImageView, a title RelativeLayout and a title TextView. inflate turns the
 * layout resource into views and passes the root to bind. bind resolves the four children by id
 * and returns a holder only when all are present. The references are final, so a holder always
 * points at the tree it was built from.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.work.freedomworker.R;

/**
 * 阅读协议
 */
public final class ActivityReadAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  /**
   * Typed as the library's PDFView; the view under pdf_view must be of that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityReadAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoback, @NonNull PDFView pdfView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGoback = ivGoback;
    this.pdfView = pdfView;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent here; the result is always the layout root.
    View root = inflater.inflate(R.layout.activity_read_agreement, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadAgreementBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check leaves id at the missing view's id; the code after this block is
    // reached only on failure.
    missingId: {
      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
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

      // The cast assumes the bound tree's root is a RelativeLayout.
      return new ActivityReadAgreementBinding((RelativeLayout) rootView, ivGoback, pdfView, rlTitle,
          tvTitle);
    }
    // Maps the failing id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
