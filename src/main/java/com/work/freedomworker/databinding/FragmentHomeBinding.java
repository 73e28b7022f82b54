/*
 * Holds typed references to the views of the fragment_home layout so callers can reach them
 * without repeated ID lookups. Callers get an instance through one of the two inflate methods,
 * which inflate the layout and pass its root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up each required child by ID in a fixed order and builds the object
 * only when all thirty-two are found. The first missing ID ends the lookup and is reported in a
 * NullPointerException. Every field is final, so the references never change for the life of the
 * binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.kelin.banner.view.BannerView;
import com.kelin.banner.view.PointIndicatorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.work.freedomworker.R;
import com.work.freedomworker.view.NoVerticalScrollView;

/**
 * Binding for the layout: fragment_home
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot; bind requires it to
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields below are set once in the constructor and are each non-null, because bind
   * returns nothing until every lookup has succeeded.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BannerView bvAdvertising;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as the project's own NoVerticalScrollView, so the layout must declare that class under
   * this ID or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NoVerticalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout horizontalScrollViewItemContainer;

  @NonNull
  public final ImageView ivAppinfo;

  @NonNull
  public final ImageView ivFiltrate;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderRight;

  @NonNull
  public final ImageView ivLocCity;

  @NonNull
  public final ImageView ivLocCityArrow;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llFiltrate;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llSafeguard;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTaskNothing;

  @NonNull
  public final LinearLayout llTaskSquareInfo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final PointIndicatorView pivIndicator;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final RecyclerView recyclerPalt;

  @NonNull
  public final RecyclerView recyclerTaskSquare;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvCircum;

  @NonNull
  public final TextView tvCityname;

  @NonNull
  public final TextView tvFiltrate;

  @NonNull
  public final TextView tvGuaranteePlan;

  @NonNull
  public final TextView tvHumanresourceLicense;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSearchKeyword;

  /**
   * Private so that instances come only from bind, which guarantees every argument is a found,
   * non-null view; the parameter order must match the argument order in the return statement of
   * bind.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull BannerView bvAdvertising, @NonNull CoordinatorLayout coordinator,
      @NonNull NoVerticalScrollView horizontalScrollView,
      @NonNull LinearLayout horizontalScrollViewItemContainer, @NonNull ImageView ivAppinfo,
      @NonNull ImageView ivFiltrate, @NonNull ImageView ivHeader, @NonNull ImageView ivHeaderRight,
      @NonNull ImageView ivLocCity, @NonNull ImageView ivLocCityArrow,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llFiltrate, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llSafeguard, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTaskNothing, @NonNull LinearLayout llTaskSquareInfo,
      @NonNull LinearLayout llTitle, @NonNull PointIndicatorView pivIndicator,
      @NonNull RecyclerView recyclerMenu, @NonNull RecyclerView recyclerPalt,
      @NonNull RecyclerView recyclerTaskSquare, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvBusinessLicense, @NonNull TextView tvCircum,
      @NonNull TextView tvCityname, @NonNull TextView tvFiltrate, @NonNull TextView tvGuaranteePlan,
      @NonNull TextView tvHumanresourceLicense, @NonNull TextView tvNew,
      @NonNull TextView tvSearchKeyword) {
    // Plain assignment with no copying or checks, so the non-null guarantee rests entirely on
    // bind.
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bvAdvertising = bvAdvertising;
    this.coordinator = coordinator;
    this.horizontalScrollView = horizontalScrollView;
    this.horizontalScrollViewItemContainer = horizontalScrollViewItemContainer;
    this.ivAppinfo = ivAppinfo;
    this.ivFiltrate = ivFiltrate;
    this.ivHeader = ivHeader;
    this.ivHeaderRight = ivHeaderRight;
    this.ivLocCity = ivLocCity;
    this.ivLocCityArrow = ivLocCityArrow;
    this.llCity = llCity;
    this.llFiltrate = llFiltrate;
    this.llHead = llHead;
    this.llSafeguard = llSafeguard;
    this.llSearch = llSearch;
    this.llTaskNothing = llTaskNothing;
    this.llTaskSquareInfo = llTaskSquareInfo;
    this.llTitle = llTitle;
    this.pivIndicator = pivIndicator;
    this.recyclerMenu = recyclerMenu;
    this.recyclerPalt = recyclerPalt;
    this.recyclerTaskSquare = recyclerTaskSquare;
    this.refreshLayout = refreshLayout;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvCircum = tvCircum;
    this.tvCityname = tvCityname;
    this.tvFiltrate = tvFiltrate;
    this.tvGuaranteePlan = tvGuaranteePlan;
    this.tvHumanresourceLicense = tvHumanresourceLicense;
    this.tvNew = tvNew;
    this.tvSearchKeyword = tvSearchKeyword;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed narrower than View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the root are not resolved against any container;
   * use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attachToRoot
    // stays false so the call returns the inflated root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
    // true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required child up front, so a layout that lacks any of them fails here
    // rather than on first use of a field.
    return bind(root);
  }

  /**
   * Accepts a view from any source, not only from inflate, provided it is a RelativeLayout that
   * contains all thirty-two IDs below.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    // The labeled block lets every failed lookup jump past the return to the single error path at
    // the end, with id still holding the ID that was last tried.
    missingId: {
      // Lookups run in field order and stop at the first missing view, so later IDs are never
      // checked and only one is reported per call.
      id = R.id.appbar_layout;
      // The view's type comes from the variable it is assigned to; if a view with this ID exists
      // but is of another class, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bv_advertising;
      BannerView bvAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (bvAdvertising == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      NoVerticalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.horizontalScrollViewItemContainer;
      LinearLayout horizontalScrollViewItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollViewItemContainer == null) {
        break missingId;
      }

      id = R.id.iv_appinfo;
      ImageView ivAppinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppinfo == null) {
        break missingId;
      }

      id = R.id.iv_filtrate;
      ImageView ivFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrate == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_right;
      ImageView ivHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderRight == null) {
        break missingId;
      }

      id = R.id.iv_loc_city;
      ImageView ivLocCity = ViewBindings.findChildViewById(rootView, id);
      if (ivLocCity == null) {
        break missingId;
      }

      id = R.id.iv_loc_city_arrow;
      ImageView ivLocCityArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLocCityArrow == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_filtrate;
      LinearLayout llFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (llFiltrate == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_safeguard;
      LinearLayout llSafeguard = ViewBindings.findChildViewById(rootView, id);
      if (llSafeguard == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_task_nothing;
      LinearLayout llTaskNothing = ViewBindings.findChildViewById(rootView, id);
      if (llTaskNothing == null) {
        break missingId;
      }

      id = R.id.ll_task_square_info;
      LinearLayout llTaskSquareInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTaskSquareInfo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.piv_indicator;
      PointIndicatorView pivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pivIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_menu;
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      id = R.id.recycler_palt;
      RecyclerView recyclerPalt = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPalt == null) {
        break missingId;
      }

      id = R.id.recycler_task_square;
      RecyclerView recyclerTaskSquare = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaskSquare == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_business_license;
      TextView tvBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLicense == null) {
        break missingId;
      }

      id = R.id.tv_circum;
      TextView tvCircum = ViewBindings.findChildViewById(rootView, id);
      if (tvCircum == null) {
        break missingId;
      }

      id = R.id.tv_cityname;
      TextView tvCityname = ViewBindings.findChildViewById(rootView, id);
      if (tvCityname == null) {
        break missingId;
      }

      id = R.id.tv_filtrate;
      TextView tvFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrate == null) {
        break missingId;
      }

      id = R.id.tv_guarantee_plan;
      TextView tvGuaranteePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteePlan == null) {
        break missingId;
      }

      id = R.id.tv_humanresource_license;
      TextView tvHumanresourceLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvHumanresourceLicense == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // Last required view; passing this check means all thirty-two lookups succeeded.
      id = R.id.tv_search_keyword;
      TextView tvSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKeyword == null) {
        break missingId;
      }

      // No earlier test checks the root's class, so a root that is not a RelativeLayout throws
      // ClassCastException here even when every child was found.
      return new FragmentHomeBinding((RelativeLayout) rootView, appbarLayout, bvAdvertising,
          coordinator, horizontalScrollView, horizontalScrollViewItemContainer, ivAppinfo,
          ivFiltrate, ivHeader, ivHeaderRight, ivLocCity, ivLocCityArrow, llCity, llFiltrate,
          llHead, llSafeguard, llSearch, llTaskNothing, llTaskSquareInfo, llTitle, pivIndicator,
          recyclerMenu, recyclerPalt, recyclerTaskSquare, refreshLayout, tvBusinessLicense, tvCircum,
          tvCityname, tvFiltrate, tvGuaranteePlan, tvHumanresourceLicense, tvNew, tvSearchKeyword);
    }
    // Turns the numeric ID into its full resource name for the message; for example, a missing
    // bv_advertising yields a name ending in id/bv_advertising.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
