/*
 * Gives typed, final access to the dialog_task_detail_line_map layout, a LinearLayout root holding
 * a TextView and a ViewPager. inflate creates the view tree and hands it to bind, which returns a
 * binding only when both children are found.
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
import androidx.viewpager.widget.ViewPager;

import com.work.freedomworker.R;

public final class DialogTaskDetailLineMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ViewPager viewPager;

  private DialogTaskDetailLineMapBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPage,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tvPage = tvPage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskDetailLineMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskDetailLineMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; attachToParent then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_task_detail_line_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskDetailLineMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tv_page is checked before viewPager, so if both are missing only tv_page appears in the
      // error.
      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogTaskDetailLineMapBinding((LinearLayout) rootView, tvPage, viewPager);
    }
    // getResourceName turns the int id saved before the break into its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
