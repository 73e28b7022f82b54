/*
 * Binds the back button, title bar and RecyclerView of the work-experience list layout to typed
 * fields. inflate creates the layout detached, attaches it to the parent only on request, and
 * passes it to bind. bind looks up the three ids in order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class ActivityResumeWorkExpListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final RecyclerView recyclerWorkExp;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Private, so instances come only from bind, after each view has been confirmed non-null.
   */
  private ActivityResumeWorkExpListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoback, @NonNull RecyclerView recyclerWorkExp,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ivGoback = ivGoback;
    this.recyclerWorkExp = recyclerWorkExp;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeWorkExpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeWorkExpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout itself; the addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_resume_work_exp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeWorkExpListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break lands after this block with id naming the missing view; the later lookups never
    // run.
    missingId: {
      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.recycler_work_exp;
      RecyclerView recyclerWorkExp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWorkExp == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type fails here with
      // ClassCastException even though every child was found.
      return new ActivityResumeWorkExpListBinding((RelativeLayout) rootView, ivGoback,
          recyclerWorkExp, rlTitle);
    }
    // getResourceName maps the integer id back to its name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
