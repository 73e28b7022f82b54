/*
 * Binds the work-intention-time layout's back button, title bar, RecyclerView and commit TextView,
 * each exposed as a final field. The layout is inflated without attaching, and the root is added
 * to the parent only when requested. bind then resolves the four ids in order. The first id that
 * is not found ends the search and is raised as a NullPointerException carrying its resource name,
 * so a partly filled binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class ActivityResumeWorkIntentionTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final RecyclerView recyclerWorkIntentionTime;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvResumeInfoCommit;

  /**
   * Only bind calls this, so every argument has already passed a null check.
   */
  private ActivityResumeWorkIntentionTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoback, @NonNull RecyclerView recyclerWorkIntentionTime,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvResumeInfoCommit) {
    this.rootView = rootView;
    this.ivGoback = ivGoback;
    this.recyclerWorkIntentionTime = recyclerWorkIntentionTime;
    this.rlTitle = rlTitle;
    this.tvResumeInfoCommit = tvResumeInfoCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeWorkIntentionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeWorkIntentionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; the addView below is what attaches it.
    View root = inflater.inflate(R.layout.activity_resume_work_intention_time, parent, false);
    // parent must be non-null here even though it is marked Nullable, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeWorkIntentionTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call; id then holds the failed lookup, for
    // example tv_resume_info_commit if only that view is absent.
    missingId: {
      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.recycler_work_intention_time;
      RecyclerView recyclerWorkIntentionTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWorkIntentionTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_resume_info_commit;
      TextView tvResumeInfoCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeInfoCommit == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityResumeWorkIntentionTimeBinding((RelativeLayout) rootView, ivGoback,
          recyclerWorkIntentionTime, rlTitle, tvResumeInfoCommit);
    }
    // getResourceName converts the integer id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
