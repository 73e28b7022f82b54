/*
 * Binds the activity_work_intention layout: a RelativeLayout root containing an image, a title
 * RelativeLayout, three RecyclerViews and two TextViews. The inflate overloads create the view
 * tree and delegate to bind. bind resolves each child by id in a fixed order and constructs the
 * object only when all seven are present. A successful binding never exposes a null view, and a
 * missing one ends in an exception that names its id.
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

public final class ActivityWorkIntentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final RecyclerView recyclerWorkIntention;

  @NonNull
  public final RecyclerView recyclerWorkIntentionContent;

  @NonNull
  public final RecyclerView recyclerWorkIntentionSelect;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvTalentCommit;

  /**
   * recyclerWorkIntention, recyclerWorkIntentionContent and recyclerWorkIntentionSelect share a
   * type. Their positions here must match the order bind passes them, and the compiler does not
   * check that.
   */
  private ActivityWorkIntentionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoback,
      @NonNull RecyclerView recyclerWorkIntention,
      @NonNull RecyclerView recyclerWorkIntentionContent,
      @NonNull RecyclerView recyclerWorkIntentionSelect, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvSelectCount, @NonNull TextView tvTalentCommit) {
    this.rootView = rootView;
    this.ivGoback = ivGoback;
    this.recyclerWorkIntention = recyclerWorkIntention;
    this.recyclerWorkIntentionContent = recyclerWorkIntentionContent;
    this.recyclerWorkIntentionSelect = recyclerWorkIntentionSelect;
    this.rlTitle = rlTitle;
    this.tvSelectCount = tvSelectCount;
    this.tvTalentCommit = tvTalentCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, to be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects; attaching,
    // when asked for, happens separately below.
    View root = inflater.inflate(R.layout.activity_work_intention, parent, false);
    if (attachToParent) {
      // Passing attachToParent true requires a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkIntentionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.recycler_work_intention;
      RecyclerView recyclerWorkIntention = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWorkIntention == null) {
        break missingId;
      }

      id = R.id.recycler_work_intention_content;
      // A view under this id of another type throws ClassCastException at this assignment, before
      // the null check.
      RecyclerView recyclerWorkIntentionContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWorkIntentionContent == null) {
        break missingId;
      }

      id = R.id.recycler_work_intention_select;
      RecyclerView recyclerWorkIntentionSelect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWorkIntentionSelect == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_talent_commit;
      TextView tvTalentCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentCommit == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new ActivityWorkIntentionBinding((RelativeLayout) rootView, ivGoback,
          recyclerWorkIntention, recyclerWorkIntentionContent, recyclerWorkIntentionSelect,
          rlTitle, tvSelectCount, tvTalentCommit);
    }
    // Only reachable by break, with id holding the failed lookup. A layout lacking only
    // tv_select_count reports tv_select_count, and tv_talent_commit is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
