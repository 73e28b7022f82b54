/*
 * Binds the activity_work_attendance layout: a LinearLayout root holding a title RelativeLayout
 * with an image, a SmartRefreshLayout with a ClassicsFooter, two RecyclerViews and a ViewPager. It
 * also holds several LinearLayout, ImageView and TextView children. inflate builds the view tree
 * and passes it to bind, which resolves all twelve children by id in a fixed order and only then
 * calls the private constructor. Every field is therefore non-null once an instance exists, and
 * the binding holds nothing but these references and the root.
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
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.work.freedomworker.R;

public final class ActivityWorkAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter classicsfooter;

  @NonNull
  public final ImageView ivDataNothing;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final LinearLayout llDataNothing;

  @NonNull
  public final LinearLayout llTaskTabList;

  @NonNull
  public final LinearLayout llTaskTabNothing;

  @NonNull
  public final RecyclerView recyclerviewWorkDate;

  @NonNull
  public final RecyclerView recyclerviewWorkDetail;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvDataNothing;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Argument order matters: three LinearLayouts, two ImageViews and two RecyclerViews share types.
   * A swap in bind still compiles but wires fields to the wrong views.
   */
  private ActivityWorkAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter classicsfooter, @NonNull ImageView ivDataNothing,
      @NonNull ImageView ivGoback, @NonNull LinearLayout llDataNothing,
      @NonNull LinearLayout llTaskTabList, @NonNull LinearLayout llTaskTabNothing,
      @NonNull RecyclerView recyclerviewWorkDate, @NonNull RecyclerView recyclerviewWorkDetail,
      @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout smartrefresh,
      @NonNull TextView tvDataNothing, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.classicsfooter = classicsfooter;
    this.ivDataNothing = ivDataNothing;
    this.ivGoback = ivGoback;
    this.llDataNothing = llDataNothing;
    this.llTaskTabList = llTaskTabList;
    this.llTaskTabNothing = llTaskTabNothing;
    this.recyclerviewWorkDate = recyclerviewWorkDate;
    this.recyclerviewWorkDetail = recyclerviewWorkDetail;
    this.rlTitle = rlTitle;
    this.smartrefresh = smartrefresh;
    this.tvDataNothing = tvDataNothing;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent and, like any View, can be added to only one container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's top view even when a parent is given;
    // the parent then only supplies layout params.
    View root = inflater.inflate(R.layout.activity_work_attendance, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.classicsfooter;
      // The view is typed by assignment. A view with this id that is not a ClassicsFooter throws
      // ClassCastException instead of reaching the null check.
      ClassicsFooter classicsfooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsfooter == null) {
        break missingId;
      }

      id = R.id.iv_data_nothing;
      ImageView ivDataNothing = ViewBindings.findChildViewById(rootView, id);
      if (ivDataNothing == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.ll_data_nothing;
      LinearLayout llDataNothing = ViewBindings.findChildViewById(rootView, id);
      if (llDataNothing == null) {
        break missingId;
      }

      id = R.id.ll_task_tab_list;
      LinearLayout llTaskTabList = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTabList == null) {
        break missingId;
      }

      id = R.id.ll_task_tab_nothing;
      LinearLayout llTaskTabNothing = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTabNothing == null) {
        break missingId;
      }

      // Both RecyclerViews are required, so a layout lacking either one fails here rather than
      // binding partially.
      id = R.id.recyclerview_work_date;
      RecyclerView recyclerviewWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWorkDate == null) {
        break missingId;
      }

      id = R.id.recyclerview_work_detail;
      RecyclerView recyclerviewWorkDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWorkDetail == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.tv_data_nothing;
      TextView tvDataNothing = ViewBindings.findChildViewById(rootView, id);
      if (tvDataNothing == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityWorkAttendanceBinding((LinearLayout) rootView, classicsfooter,
          ivDataNothing, ivGoback, llDataNothing, llTaskTabList, llTaskTabNothing,
          recyclerviewWorkDate, recyclerviewWorkDetail, rlTitle, smartrefresh, tvDataNothing,
          viewpager);
    }
    // Reached only by break, and id names the first failed lookup in the order above. If every
    // view through ll_task_tab_list exists but ll_task_tab_nothing does not, the message names
    // ll_task_tab_nothing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and both inflate overloads, so no partially built
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
