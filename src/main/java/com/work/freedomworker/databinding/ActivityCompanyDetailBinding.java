/*
 * Binds the activity_company_detail layout, whose root must be a RelativeLayout, to final fields
 * for 32 required child views: image, layout, list, text, map, scroll and refresh views. inflate
 * creates the tree and hands it to bind. bind looks up each child by id in the same order as the
 * fields and stops at the first one absent, throwing with that id's resource name. Only a complete
 * lookup reaches the private constructor, so each returned instance has every field non-null, all
 * pointing into the one tree that getRoot returns.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.work.freedomworker.R;
import com.work.freedomworker.view.FolderTextView;
import com.work.freedomworker.view.NewNestedScrollView;

public final class ActivityCompanyDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed through getRoot, which narrows the
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Footer view type from the SmartRefreshLayout library, found under R.id.classicsfooter. It is
   * checked first, so if it is absent the error names it before any other missing view.
   */
  @NonNull
  public final ClassicsFooter classicsfooter;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComppanyLogo;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final LinearLayout llComppanyAddress;

  @NonNull
  public final LinearLayout llComppanyAuthentication;

  @NonNull
  public final LinearLayout llComppanyEvaluate;

  @NonNull
  public final LinearLayout llComppanyEvaluateMore;

  @NonNull
  public final LinearLayout llComppanyIntroduce;

  @NonNull
  public final LinearLayout llComppanyPicture;

  @NonNull
  public final LinearLayout llComppanyWelfareGrp;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Map view type from the imported map SDK; the binding only looks it up and calls none of its
   * methods.
   */
  @NonNull
  public final TextureMapView mvCompanyMap;

  /**
   * Project-defined scroll view type. The view under R.id.nestscrollview must be of this class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NewNestedScrollView nestscrollview;

  /**
   * None of the four RecyclerView fields gets a LayoutManager or an adapter here, and each shows
   * nothing until the caller sets both.
   */
  @NonNull
  public final RecyclerView recyclerCompanyTask;

  @NonNull
  public final RecyclerView recyclerviewComppanyEvaluate;

  @NonNull
  public final RecyclerView recyclerviewComppanyPicture;

  @NonNull
  public final RecyclerView recyclerviewComppanyWelfareGrp;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Refresh container from the SmartRefreshLayout library; the binding looks it up but sets no
   * refresh or load-more listeners, leaving that to callers.
   */
  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvCompanyEvaluateAverage;

  @NonNull
  public final TextView tvComppanyAddress;

  @NonNull
  public final TextView tvComppanyCategory;

  @NonNull
  public final TextView tvComppanyEvaluateCount;

  @NonNull
  public final TextView tvComppanyEvaluateTitle;

  /**
   * Declared as the project's FolderTextView rather than TextView, so the view with id
   * tv_comppany_introduce must be that class for bind to succeed.
   */
  @NonNull
  public final FolderTextView tvComppanyIntroduce;

  @NonNull
  public final TextView tvComppanyName;

  @NonNull
  public final TextView tvComppanyPositionCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus one view per field in one fixed order. Many parameters share a type, so
   * bind must pass them in exactly this order: swapping two TextViews would still compile yet
   * leave fields pointing at the wrong views.
   */
  private ActivityCompanyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ClassicsFooter classicsfooter, @NonNull ImageView ivBg, @NonNull ImageView ivCollect,
      @NonNull ImageView ivComppanyLogo, @NonNull ImageView ivGoback, @NonNull ImageView ivShare,
      @NonNull LinearLayout llBottomSheet, @NonNull LinearLayout llComppanyAddress,
      @NonNull LinearLayout llComppanyAuthentication, @NonNull LinearLayout llComppanyEvaluate,
      @NonNull LinearLayout llComppanyEvaluateMore, @NonNull LinearLayout llComppanyIntroduce,
      @NonNull LinearLayout llComppanyPicture, @NonNull LinearLayout llComppanyWelfareGrp,
      @NonNull LinearLayout llRight, @NonNull TextureMapView mvCompanyMap,
      @NonNull NewNestedScrollView nestscrollview, @NonNull RecyclerView recyclerCompanyTask,
      @NonNull RecyclerView recyclerviewComppanyEvaluate,
      @NonNull RecyclerView recyclerviewComppanyPicture,
      @NonNull RecyclerView recyclerviewComppanyWelfareGrp, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull TextView tvCompanyEvaluateAverage,
      @NonNull TextView tvComppanyAddress, @NonNull TextView tvComppanyCategory,
      @NonNull TextView tvComppanyEvaluateCount, @NonNull TextView tvComppanyEvaluateTitle,
      @NonNull FolderTextView tvComppanyIntroduce, @NonNull TextView tvComppanyName,
      @NonNull TextView tvComppanyPositionCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.classicsfooter = classicsfooter;
    this.ivBg = ivBg;
    this.ivCollect = ivCollect;
    this.ivComppanyLogo = ivComppanyLogo;
    this.ivGoback = ivGoback;
    this.ivShare = ivShare;
    this.llBottomSheet = llBottomSheet;
    this.llComppanyAddress = llComppanyAddress;
    this.llComppanyAuthentication = llComppanyAuthentication;
    this.llComppanyEvaluate = llComppanyEvaluate;
    this.llComppanyEvaluateMore = llComppanyEvaluateMore;
    this.llComppanyIntroduce = llComppanyIntroduce;
    this.llComppanyPicture = llComppanyPicture;
    this.llComppanyWelfareGrp = llComppanyWelfareGrp;
    this.llRight = llRight;
    this.mvCompanyMap = mvCompanyMap;
    this.nestscrollview = nestscrollview;
    this.recyclerCompanyTask = recyclerCompanyTask;
    this.recyclerviewComppanyEvaluate = recyclerviewComppanyEvaluate;
    this.recyclerviewComppanyPicture = recyclerviewComppanyPicture;
    this.recyclerviewComppanyWelfareGrp = recyclerviewComppanyWelfareGrp;
    this.rlTitle = rlTitle;
    this.smartrefresh = smartrefresh;
    this.tvCompanyEvaluateAverage = tvCompanyEvaluateAverage;
    this.tvComppanyAddress = tvComppanyAddress;
    this.tvComppanyCategory = tvComppanyCategory;
    this.tvComppanyEvaluateCount = tvComppanyEvaluateCount;
    this.tvComppanyEvaluateTitle = tvComppanyEvaluateTitle;
    this.tvComppanyIntroduce = tvComppanyIntroduce;
    this.tvComppanyName = tvComppanyName;
    this.tvComppanyPositionCount = tvComppanyPositionCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view passed to bind, unchanged, so getRoot and every field refer to one view
   * hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater turns none of the root's layout_ attributes into layout
   * params. Whatever container later receives the root decides its params.
   */
  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from that parent while still returning the root itself rather than the parent. The explicit
    // addView then attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_company_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, so a tree inflated elsewhere can be bound
   * too; bind itself inflates nothing.
   */
  @NonNull
  public static ActivityCompanyDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // id is reassigned before each lookup so that, after a break, it still names the view that was
    // not found. The statements after the block run only on that path, because a full match
    // returns from inside.
    missingId: {
      id = R.id.classicsfooter;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id. Its generic result is cast to the declared type on assignment,
      // so a view with the right id but another class throws ClassCastException rather than
      // breaking out.
      ClassicsFooter classicsfooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsfooter == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comppany_logo;
      ImageView ivComppanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivComppanyLogo == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom_sheet;
      LinearLayout llBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheet == null) {
        break missingId;
      }

      id = R.id.ll_comppany_address;
      LinearLayout llComppanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (llComppanyAddress == null) {
        break missingId;
      }

      id = R.id.ll_comppany_authentication;
      LinearLayout llComppanyAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (llComppanyAuthentication == null) {
        break missingId;
      }

      id = R.id.ll_comppany_evaluate;
      LinearLayout llComppanyEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llComppanyEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_comppany_evaluate_more;
      LinearLayout llComppanyEvaluateMore = ViewBindings.findChildViewById(rootView, id);
      if (llComppanyEvaluateMore == null) {
        break missingId;
      }

      id = R.id.ll_comppany_introduce;
      LinearLayout llComppanyIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llComppanyIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_comppany_picture;
      LinearLayout llComppanyPicture = ViewBindings.findChildViewById(rootView, id);
      if (llComppanyPicture == null) {
        break missingId;
      }

      id = R.id.ll_comppany_welfare_grp;
      LinearLayout llComppanyWelfareGrp = ViewBindings.findChildViewById(rootView, id);
      if (llComppanyWelfareGrp == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.mv_company_map;
      TextureMapView mvCompanyMap = ViewBindings.findChildViewById(rootView, id);
      if (mvCompanyMap == null) {
        break missingId;
      }

      id = R.id.nestscrollview;
      NewNestedScrollView nestscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestscrollview == null) {
        break missingId;
      }

      id = R.id.recycler_company_task;
      RecyclerView recyclerCompanyTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCompanyTask == null) {
        break missingId;
      }

      id = R.id.recyclerview_comppany_evaluate;
      RecyclerView recyclerviewComppanyEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComppanyEvaluate == null) {
        break missingId;
      }

      id = R.id.recyclerview_comppany_picture;
      RecyclerView recyclerviewComppanyPicture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComppanyPicture == null) {
        break missingId;
      }

      id = R.id.recyclerview_comppany_welfare_grp;
      RecyclerView recyclerviewComppanyWelfareGrp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComppanyWelfareGrp == null) {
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

      id = R.id.tv_company_evaluate_average;
      TextView tvCompanyEvaluateAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyEvaluateAverage == null) {
        break missingId;
      }

      id = R.id.tv_comppany_address;
      TextView tvComppanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvComppanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_comppany_category;
      TextView tvComppanyCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvComppanyCategory == null) {
        break missingId;
      }

      id = R.id.tv_comppany_evaluate_count;
      TextView tvComppanyEvaluateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvComppanyEvaluateCount == null) {
        break missingId;
      }

      id = R.id.tv_comppany_evaluate_title;
      TextView tvComppanyEvaluateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComppanyEvaluateTitle == null) {
        break missingId;
      }

      id = R.id.tv_comppany_introduce;
      FolderTextView tvComppanyIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvComppanyIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_comppany_name;
      TextView tvComppanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvComppanyName == null) {
        break missingId;
      }

      id = R.id.tv_comppany_position_count;
      TextView tvComppanyPositionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvComppanyPositionCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout, matching getRoot's return type, and throws ClassCastException for any
      // other root.
      return new ActivityCompanyDetailBinding((RelativeLayout) rootView, classicsfooter, ivBg,
          ivCollect, ivComppanyLogo, ivGoback, ivShare, llBottomSheet, llComppanyAddress,
          llComppanyAuthentication, llComppanyEvaluate, llComppanyEvaluateMore, llComppanyIntroduce,
          llComppanyPicture, llComppanyWelfareGrp, llRight, mvCompanyMap, nestscrollview,
          recyclerCompanyTask, recyclerviewComppanyEvaluate, recyclerviewComppanyPicture,
          recyclerviewComppanyWelfareGrp, rlTitle, smartrefresh, tvCompanyEvaluateAverage,
          tvComppanyAddress, tvComppanyCategory, tvComppanyEvaluateCount, tvComppanyEvaluateTitle,
          tvComppanyIntroduce, tvComppanyName, tvComppanyPositionCount, tvTitle);
    }
    // Example: if iv_share is the first absent id in lookup order, id still holds R.id.iv_share
    // and the message ends with its full name in package:id/iv_share form. Views checked later are
    // not reported even if they are missing too, and the type thrown is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
