/*
 * Binds the recycler_item_new_message layout to a RoundImageView and three TextViews held by a
 * LinearLayout root. The inflate overloads produce the view tree and pass it to bind. bind
 * resolves each id once, in the order image, content, date, title, and keeps the views in final
 * fields for direct use. It throws as soon as one id is absent.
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
import com.work.freedomworker.view.RoundImageView;

public final class RecyclerItemNewMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivNewsHeadimg;

  @NonNull
  public final TextView tvNewsContent;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvNewsTitle;

  private RecyclerItemNewMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivNewsHeadimg, @NonNull TextView tvNewsContent,
      @NonNull TextView tvNewsDate, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsHeadimg = ivNewsHeadimg;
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
  public static RecyclerItemNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches the root and gives it no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is decided by attachToParent below; when that
    // flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.recycler_item_new_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemNewMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id naming the view that
    // could not be found.
    missingId: {
      id = R.id.iv_news_headimg;
      // The generic return type is taken from this variable, so a view of another class at this id
      // causes a ClassCastException at the assignment instead of a null.
      RoundImageView ivNewsHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsHeadimg == null) {
        break missingId;
      }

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

      // Requires the layout's root to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new RecyclerItemNewMessageBinding((LinearLayout) rootView, ivNewsHeadimg,
          tvNewsContent, tvNewsDate, tvNewsTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
