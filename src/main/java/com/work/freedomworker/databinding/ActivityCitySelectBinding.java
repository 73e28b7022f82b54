/*
 * Binds the activity_city_select layout, keeping fourteen required child views in final fields
 * next to its LinearLayout root. Both inflate overloads inflate the layout and call bind, which
 * looks up each id in a fixed order and only builds the object once every one is found. The fields
 * include a ConstraintLayout, an IndexableLayout and a RecyclerView alongside plain layouts and
 * text views, so the bound types must match the classes used in the layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

import me.yokeyword.indexablerv.IndexableLayout;

/**
 * Unlike the other screens here, the back button field is ivBack, bound to iv_back rather than
 * iv_goback.
 */
public final class ActivityCitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * clLocationSuccess and llLocationFailed are both required, so the layout must contain both
   * views, whatever visibility each one has.
   */
  @NonNull
  public final ConstraintLayout clLocationSuccess;

  /**
   * Typed as the IndexableLayout class from the indexablerv library; the view with id ill_cities
   * must be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IndexableLayout illCities;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCityRefresh;

  @NonNull
  public final LinearLayout llHotcity;

  @NonNull
  public final LinearLayout llLocationFailed;

  @NonNull
  public final LinearLayout llMycity;

  /**
   * Must be a RecyclerView in the layout; bind only finds it, and nothing in this class sets its
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerHotcity;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvHotCityTitle;

  @NonNull
  public final TextView tvLocationCityRefresh;

  @NonNull
  public final TextView tvLocationCityService;

  @NonNull
  public final TextView tvLocationCityTitle;

  @NonNull
  public final TextView tvMycity;

  /**
   * Private so that bind is the only way in; it stores the fourteen checked views unchanged.
   */
  private ActivityCitySelectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLocationSuccess, @NonNull IndexableLayout illCities,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCityRefresh,
      @NonNull LinearLayout llHotcity, @NonNull LinearLayout llLocationFailed,
      @NonNull LinearLayout llMycity, @NonNull RecyclerView recyclerHotcity,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvHotCityTitle,
      @NonNull TextView tvLocationCityRefresh, @NonNull TextView tvLocationCityService,
      @NonNull TextView tvLocationCityTitle, @NonNull TextView tvMycity) {
    this.rootView = rootView;
    this.clLocationSuccess = clLocationSuccess;
    this.illCities = illCities;
    this.ivBack = ivBack;
    this.llCityRefresh = llCityRefresh;
    this.llHotcity = llHotcity;
    this.llLocationFailed = llLocationFailed;
    this.llMycity = llMycity;
    this.recyclerHotcity = recyclerHotcity;
    this.rlTitle = rlTitle;
    this.tvHotCityTitle = tvHotCityTitle;
    this.tvLocationCityRefresh = tvLocationCityRefresh;
    this.tvLocationCityService = tvLocationCityService;
    this.tvLocationCityTitle = tvLocationCityTitle;
    this.tvMycity = tvMycity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done below only on request, and
    // attachToParent true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.activity_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is required: the first lookup that returns null breaks out of the labeled block, and
   * the code after it turns the saved id into an exception.
   */
  @NonNull
  public static ActivityCitySelectBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.cl_location_success;
      ConstraintLayout clLocationSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clLocationSuccess == null) {
        break missingId;
      }

      id = R.id.ill_cities;
      IndexableLayout illCities = ViewBindings.findChildViewById(rootView, id);
      if (illCities == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_city_refresh;
      LinearLayout llCityRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llCityRefresh == null) {
        break missingId;
      }

      id = R.id.ll_hotcity;
      LinearLayout llHotcity = ViewBindings.findChildViewById(rootView, id);
      if (llHotcity == null) {
        break missingId;
      }

      id = R.id.ll_location_failed;
      LinearLayout llLocationFailed = ViewBindings.findChildViewById(rootView, id);
      if (llLocationFailed == null) {
        break missingId;
      }

      id = R.id.ll_mycity;
      LinearLayout llMycity = ViewBindings.findChildViewById(rootView, id);
      if (llMycity == null) {
        break missingId;
      }

      // Example: if recycler_hotcity is missing, the seven lookups before it succeed, this one
      // returns null, and the exception names recycler_hotcity; the later text views are never
      // looked up.
      id = R.id.recycler_hotcity;
      RecyclerView recyclerHotcity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHotcity == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_hot_city_title;
      TextView tvHotCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_city_refresh;
      TextView tvLocationCityRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCityRefresh == null) {
        break missingId;
      }

      id = R.id.tv_location_city_service;
      TextView tvLocationCityService = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCityService == null) {
        break missingId;
      }

      id = R.id.tv_location_city_title;
      TextView tvLocationCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_mycity;
      TextView tvMycity = ViewBindings.findChildViewById(rootView, id);
      if (tvMycity == null) {
        break missingId;
      }

      // Reached only with all fourteen views found; the cast requires rootView to be a
      // LinearLayout.
      return new ActivityCitySelectBinding((LinearLayout) rootView, clLocationSuccess, illCities,
          ivBack, llCityRefresh, llHotcity, llLocationFailed, llMycity, recyclerHotcity, rlTitle,
          tvHotCityTitle, tvLocationCityRefresh, tvLocationCityService, tvLocationCityTitle,
          tvMycity);
    }
    // getResourceName turns the int id into a readable resource name, so the message shows the
    // view's id name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
