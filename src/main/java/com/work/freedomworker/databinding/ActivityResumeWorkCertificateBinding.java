/*
 * Binds layout activity_resume_work_certificate. inflate builds the tree and passes its root to
 * bind, which finds six required children by id, including a RecyclerView, and returns them in one
 * binding, or throws for the first one missing. The binding only holds final references and sets
 * no adapter or layout manager on the list; callers must do that.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class ActivityResumeWorkCertificateBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's outermost element must stay that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final LinearLayout llWorkCertificate;

  /**
   * Held as found; the binding configures nothing on it, so it shows nothing until a caller gives
   * it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerWorkCertificate;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvResumeInfoCommit;

  /**
   * Only bind creates instances, after every lookup has succeeded.
   */
  private ActivityResumeWorkCertificateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoback, @NonNull LinearLayout llWorkCertificate,
      @NonNull RecyclerView recyclerWorkCertificate, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCertificate, @NonNull TextView tvResumeInfoCommit) {
    this.rootView = rootView;
    this.ivGoback = ivGoback;
    this.llWorkCertificate = llWorkCertificate;
    this.recyclerWorkCertificate = recyclerWorkCertificate;
    this.rlTitle = rlTitle;
    this.tvCertificate = tvCertificate;
    this.tvResumeInfoCommit = tvResumeInfoCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeWorkCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeWorkCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach off, the inflater returns the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_resume_work_certificate, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeWorkCertificateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup; the first null exits the block with id still naming
      // that view, and later views are not searched.
      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.ll_work_certificate;
      LinearLayout llWorkCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llWorkCertificate == null) {
        break missingId;
      }

      id = R.id.recycler_work_certificate;
      RecyclerView recyclerWorkCertificate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWorkCertificate == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_resume_info_commit;
      TextView tvResumeInfoCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeInfoCommit == null) {
        break missingId;
      }

      // Reached only once all six views are found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityResumeWorkCertificateBinding((RelativeLayout) rootView, ivGoback,
          llWorkCertificate, recyclerWorkCertificate, rlTitle, tvCertificate, tvResumeInfoCommit);
    }
    // The full resource name, such as one ending in id/recycler_work_certificate, goes into the
    // message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
