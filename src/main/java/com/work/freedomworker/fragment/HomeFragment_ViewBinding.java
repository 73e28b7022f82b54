/*
 * Binds the home screen's twenty-seven views into HomeFragment's fields in the constructor and
 * sets the same twenty-seven fields back to null in unbind. The views cover the city and title
 * bar, the search entry, a BannerView, the license texts, a menu list, the task square with its
 * filter controls and list, a SmartRefreshLayout, an AppBarLayout inside a CoordinatorLayout, and
 * a platform list. Every lookup uses Utils.findRequiredViewAsType, so a missing id or a view of
 * the wrong type stops the binding with an exception that names the field. The fragment fields are
 * assigned directly, so none of them can be private.
 */
package com.work.freedomworker.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.kelin.banner.view.BannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.work.freedomworker.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; clearing it in unbind marks the binding as released.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The class argument must match the view's real type in the layout; an ImageView declared here
    // as a TextView would fail at this lookup, not later.
    target.ivLocCity = Utils.findRequiredViewAsType(source, R.id.iv_loc_city, "field 'ivLocCity'", ImageView.class);
    target.ivLocCityArrow = Utils.findRequiredViewAsType(source, R.id.iv_loc_city_arrow, "field 'ivLocCityArrow'", ImageView.class);
    target.ivAppinfo = Utils.findRequiredViewAsType(source, R.id.iv_appinfo, "field 'ivAppinfo'", ImageView.class);
    target.tvCityname = Utils.findRequiredViewAsType(source, R.id.tv_cityname, "field 'tvCityname'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvSearchKeyword = Utils.findRequiredViewAsType(source, R.id.tv_search_keyword, "field 'tvSearchKeyword'", TextView.class);
    // BannerView comes from the com.kelin.banner library, so the layout's banner element must be
    // that class or a subclass of it.
    target.bvAdvertising = Utils.findRequiredViewAsType(source, R.id.bv_advertising, "field 'bvAdvertising'", BannerView.class);
    target.tvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_business_license, "field 'tvBusinessLicense'", TextView.class);
    target.tvHumanresourceLicense = Utils.findRequiredViewAsType(source, R.id.tv_humanresource_license, "field 'tvHumanresourceLicense'", TextView.class);
    target.recyclerMenu = Utils.findRequiredViewAsType(source, R.id.recycler_menu, "field 'recyclerMenu'", RecyclerView.class);
    target.llTaskSquareInfo = Utils.findRequiredViewAsType(source, R.id.ll_task_square_info, "field 'llTaskSquareInfo'", LinearLayout.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvCircum = Utils.findRequiredViewAsType(source, R.id.tv_circum, "field 'tvCircum'", TextView.class);
    target.llFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_filtrate, "field 'llFiltrate'", LinearLayout.class);
    target.tvFiltrate = Utils.findRequiredViewAsType(source, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    target.ivFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_filtrate, "field 'ivFiltrate'", ImageView.class);
    target.recyclerTaskSquare = Utils.findRequiredViewAsType(source, R.id.recycler_task_square, "field 'recyclerTaskSquare'", RecyclerView.class);
    // This screen's refresh container uses the id refreshLayout, not the smartrefresh id that the
    // task and point log fragments share.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The app bar and the coordinator bound below are separate lookups; each must exist in the
    // layout on its own.
    target.mAppbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppbarLayout'", AppBarLayout.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.llTaskNothing = Utils.findRequiredViewAsType(source, R.id.ll_task_nothing, "field 'llTaskNothing'", LinearLayout.class);
    target.llSlogan = Utils.findRequiredViewAsType(source, R.id.ll_slogan, "field 'llSlogan'", LinearLayout.class);
    target.mCoorDinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'mCoorDinator'", CoordinatorLayout.class);
    // The layout id is spelled recycler_palt, while the field is recyclerPlat, so searching the
    // layout for the field name will not find this view; any rename has to change the id here and
    // in the layout together.
    target.recyclerPlat = Utils.findRequiredViewAsType(source, R.id.recycler_palt, "field 'recyclerPlat'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here, so code that runs after unbind must
    // check for null or not touch these views.
    target.ivLocCity = null;
    target.ivLocCityArrow = null;
    target.ivAppinfo = null;
    target.tvCityname = null;
    target.llTitle = null;
    target.llCity = null;
    target.llSearch = null;
    target.tvSearchKeyword = null;
    target.bvAdvertising = null;
    target.tvBusinessLicense = null;
    target.tvHumanresourceLicense = null;
    target.recyclerMenu = null;
    target.llTaskSquareInfo = null;
    target.tvNew = null;
    target.tvCircum = null;
    target.llFiltrate = null;
    target.tvFiltrate = null;
    target.ivFiltrate = null;
    target.recyclerTaskSquare = null;
    target.mRefreshLayout = null;
    target.mAppbarLayout = null;
    target.mIvHeader = null;
    target.llHead = null;
    target.llTaskNothing = null;
    target.llSlogan = null;
    target.mCoorDinator = null;
    target.recyclerPlat = null;
  }
}
