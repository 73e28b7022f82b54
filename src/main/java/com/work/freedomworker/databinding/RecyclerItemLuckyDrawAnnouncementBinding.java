/*
 * Binds a row layout with a single TextView, tvPhone, under a LinearLayout root. inflate builds
 * the tree and passes its root to bind, which looks up that one id and wraps it.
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

public final class RecyclerItemLuckyDrawAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPhone;

  private RecyclerItemLuckyDrawAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemLuckyDrawAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemLuckyDrawAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call gets layout params from the parent without attaching. A true attachToParent then
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.recycler_item_lucky_draw_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemLuckyDrawAnnouncementBinding bind(@NonNull View rootView) {
    int id = R.id.tv_phone;
    TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
    // With only one required view, a plain check replaces the labeled block that is used for
    // longer lists. The exception names tv_phone.
    if (tvPhone == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws.
    return new RecyclerItemLuckyDrawAnnouncementBinding((LinearLayout) rootView, tvPhone);
  }
}
