/*
 * Binds the recycler_item_new_notification layout, a LinearLayout root with three TextViews, to
 * final fields. The inflate overloads create the tree, and bind finds content, date and title by
 * id, one lookup each. The field set matches the dynamic-item binding, but the ids are resolved
 * against this layout's own tree.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class RecyclerItemNewNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNewsContent;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvNewsTitle;

  private RecyclerItemNewNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNewsContent, @NonNull TextView tvNewsDate, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.tvNewsContent = tvNewsContent;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemNewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout_* attributes go unused
    // until it is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemNewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params; the explicit
    // addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_item_new_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemNewNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit, and the id value at that exit tells
    // which view was missing.
    missingId: {
      id = R.id.tv_news_content;
      TextView tvNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tv_news_date;
      TextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires a LinearLayout root.
      return new RecyclerItemNewNotificationBinding((LinearLayout) rootView, tvNewsContent,
          tvNewsDate, tvNewsTitle);
    }
    // Example: a layout missing tv_news_date stops at the second check, never looks up
    // tv_news_title, and reports tv_news_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
