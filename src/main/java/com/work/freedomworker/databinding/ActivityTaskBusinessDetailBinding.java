/*
 * Holds typed references to the views of the task business detail layout so callers can reach them
 * without repeated id lookups. A caller gets an instance either from inflate, which inflates
 * R.layout.activity_task_business_detail and passes the root on, or from bind on a view tree that
 * is already inflated. bind searches for each of the forty required children in a fixed order and
 * builds the object only when every one is found. The first absent id ends the search with a
 * NullPointerException naming that resource. All fields are final, so a binding stays tied to the
 * one view tree it was built from.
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

import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.work.freedomworker.R;
import com.work.freedomworker.view.NewNestedScrollView;
import com.work.freedomworker.view.RoundImageView;

/**
 * Instances can only come from bind, since the constructor is private, so every public field is
 * non-null once a caller holds one.
 */
public final class ActivityTaskBusinessDetailBinding implements ViewBinding {
  /**
   * The view bind was given, kept as a RelativeLayout. bind casts to that type, so the layout's
   * outermost element must be a RelativeLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icHotelCateringTaskTag;

  @NonNull
  public final ImageView ivBrokerCall;

  @NonNull
  public final ImageView ivBrokerConsult;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTaskDetailAuthentication;

  @NonNull
  public final ImageView ivTaskDetailAuthenticationNormal;

  /**
   * Typed as RoundImageView, so the view carrying this id in the layout must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final RoundImageView ivTaskDetailBusinesshead;

  @NonNull
  public final ImageView ivTaskGuarantee;

  @NonNull
  public final ImageView ivTaskRecruit;

  @NonNull
  public final ImageView ivTaskTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCallConsult;

  /**
   * llCompanyAddress and llComppanyAddress are distinct ids, and bind requires both to be present.
   */
  @NonNull
  public final LinearLayout llCompanyAddress;

  @NonNull
  public final LinearLayout llComppanyAddress;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSlogan;

  @NonNull
  public final LinearLayout llTaskDetailAuthentication;

  @NonNull
  public final LinearLayout llTaskDetailBusinessaddress;

  @NonNull
  public final LinearLayout llTaskDetailConfirm;

  @NonNull
  public final LinearLayout llTaskWelfareGrp;

  /**
   * The binding only looks this view up and never calls into it; any setup the map needs is left
   * to whoever uses the field.
   */
  @NonNull
  public final TextureMapView mvCompanyMap;

  /**
   * Like the round image view, its declared custom type fixes which class the layout must use for
   * this id.
   */
  @NonNull
  public final NewNestedScrollView nestscrollview;

  /**
   * Both recycler views are bound without adapters or layout managers, so the screen using the
   * binding must supply them before any items show.
   */
  @NonNull
  public final RecyclerView recyclerviewTaskContentimg;

  @NonNull
  public final RecyclerView recyclerviewTaskWelfareGrp;

  @NonNull
  public final RelativeLayout rlBusinessAddress;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvComppanyAddress;

  @NonNull
  public final TextView tvTaskDetailBusinessname;

  @NonNull
  public final TextView tvTaskDetailConfirm;

  @NonNull
  public final TextView tvTaskDetailContent;

  @NonNull
  public final TextView tvTaskDetailDate;

  @NonNull
  public final TextView tvTaskDetailDistance;

  @NonNull
  public final TextView tvTaskDetailPosition;

  @NonNull
  public final TextView tvTaskDetailSafetytips;

  @NonNull
  public final TextView tvTaskDetailSalary;

  @NonNull
  public final TextView tvTaskDetailStatus;

  @NonNull
  public final TextView tvTaskDetailTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityTaskBusinessDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icHotelCateringTaskTag, @NonNull ImageView ivBrokerCall,
      @NonNull ImageView ivBrokerConsult, @NonNull ImageView ivCollect,
      @NonNull ImageView ivGoback, @NonNull ImageView ivShare,
      @NonNull ImageView ivTaskDetailAuthentication,
      @NonNull ImageView ivTaskDetailAuthenticationNormal,
      @NonNull RoundImageView ivTaskDetailBusinesshead, @NonNull ImageView ivTaskGuarantee,
      @NonNull ImageView ivTaskRecruit, @NonNull ImageView ivTaskTop,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCallConsult,
      @NonNull LinearLayout llCompanyAddress, @NonNull LinearLayout llComppanyAddress,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llSlogan,
      @NonNull LinearLayout llTaskDetailAuthentication,
      @NonNull LinearLayout llTaskDetailBusinessaddress,
      @NonNull LinearLayout llTaskDetailConfirm, @NonNull LinearLayout llTaskWelfareGrp,
      @NonNull TextureMapView mvCompanyMap, @NonNull NewNestedScrollView nestscrollview,
      @NonNull RecyclerView recyclerviewTaskContentimg,
      @NonNull RecyclerView recyclerviewTaskWelfareGrp,
      @NonNull RelativeLayout rlBusinessAddress, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvComppanyAddress, @NonNull TextView tvTaskDetailBusinessname,
      @NonNull TextView tvTaskDetailConfirm, @NonNull TextView tvTaskDetailContent,
      @NonNull TextView tvTaskDetailDate, @NonNull TextView tvTaskDetailDistance,
      @NonNull TextView tvTaskDetailPosition, @NonNull TextView tvTaskDetailSafetytips,
      @NonNull TextView tvTaskDetailSalary, @NonNull TextView tvTaskDetailStatus,
      @NonNull TextView tvTaskDetailTitle, @NonNull TextView tvTitle) {
    // Assignment order has no effect, because every field is final and is set exactly once here.
    this.rootView = rootView;
    this.icHotelCateringTaskTag = icHotelCateringTaskTag;
    this.ivBrokerCall = ivBrokerCall;
    this.ivBrokerConsult = ivBrokerConsult;
    this.ivCollect = ivCollect;
    this.ivGoback = ivGoback;
    this.ivShare = ivShare;
    this.ivTaskDetailAuthentication = ivTaskDetailAuthentication;
    this.ivTaskDetailAuthenticationNormal = ivTaskDetailAuthenticationNormal;
    this.ivTaskDetailBusinesshead = ivTaskDetailBusinesshead;
    this.ivTaskGuarantee = ivTaskGuarantee;
    this.ivTaskRecruit = ivTaskRecruit;
    this.ivTaskTop = ivTaskTop;
    this.llBottom = llBottom;
    this.llCallConsult = llCallConsult;
    this.llCompanyAddress = llCompanyAddress;
    this.llComppanyAddress = llComppanyAddress;
    this.llRight = llRight;
    this.llSlogan = llSlogan;
    this.llTaskDetailAuthentication = llTaskDetailAuthentication;
    this.llTaskDetailBusinessaddress = llTaskDetailBusinessaddress;
    this.llTaskDetailConfirm = llTaskDetailConfirm;
    this.llTaskWelfareGrp = llTaskWelfareGrp;
    this.mvCompanyMap = mvCompanyMap;
    this.nestscrollview = nestscrollview;
    this.recyclerviewTaskContentimg = recyclerviewTaskContentimg;
    this.recyclerviewTaskWelfareGrp = recyclerviewTaskWelfareGrp;
    this.rlBusinessAddress = rlBusinessAddress;
    this.rlTitle = rlTitle;
    this.tvComppanyAddress = tvComppanyAddress;
    this.tvTaskDetailBusinessname = tvTaskDetailBusinessname;
    this.tvTaskDetailConfirm = tvTaskDetailConfirm;
    this.tvTaskDetailContent = tvTaskDetailContent;
    this.tvTaskDetailDate = tvTaskDetailDate;
    this.tvTaskDetailDistance = tvTaskDetailDistance;
    this.tvTaskDetailPosition = tvTaskDetailPosition;
    this.tvTaskDetailSafetytips = tvTaskDetailSafetytips;
    this.tvTaskDetailSalary = tvTaskDetailSalary;
    this.tvTaskDetailStatus = tvTaskDetailStatus;
    this.tvTaskDetailTitle = tvTaskDetailTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view originally passed to bind, so getRoot and the child fields always describe
   * the same tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and nothing is attached.
   * The returned root still has to be placed somewhere, for example by setContentView.
   */
  @NonNull
  public static ActivityTaskBusinessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds, so a layout lacking any required id fails here as
   * well. When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityTaskBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while false keeps inflate returning
    // the new root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_task_business_detail, parent, false);
    // Attaching after inflation means addView keeps the layout params that inflate built from
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on any view whose subtree carries the expected ids, not only on one just inflated
   * by this class. Each step writes the id to id before searching, so the value is already in
   * place whenever a search comes back null. Example: if the layout lacks iv_share, the five
   * lookups before it succeed, id holds R.id.iv_share at the break, and the exception names that
   * resource.
   */
  @NonNull
  public static ActivityTaskBusinessDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Besides the return at its end, the only way out of this block is a break, so control reaches
    // the throw below only when a view is missing.
    missingId: {
      // Lookups run in the same order as the fields. The order decides which id gets reported when
      // several are absent, but not whether bind succeeds.
      id = R.id.ic_hotel_catering_task_tag;
      ImageView icHotelCateringTaskTag = ViewBindings.findChildViewById(rootView, id);
      if (icHotelCateringTaskTag == null) {
        break missingId;
      }

      id = R.id.iv_broker_call;
      ImageView ivBrokerCall = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokerCall == null) {
        break missingId;
      }

      id = R.id.iv_broker_consult;
      ImageView ivBrokerConsult = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokerConsult == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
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

      id = R.id.iv_task_detail_authentication;
      ImageView ivTaskDetailAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskDetailAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_task_detail_authentication_normal;
      ImageView ivTaskDetailAuthenticationNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskDetailAuthenticationNormal == null) {
        break missingId;
      }

      id = R.id.iv_task_detail_businesshead;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // being reported as missing.
      RoundImageView ivTaskDetailBusinesshead = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskDetailBusinesshead == null) {
        break missingId;
      }

      id = R.id.iv_task_guarantee;
      ImageView ivTaskGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskGuarantee == null) {
        break missingId;
      }

      id = R.id.iv_task_recruit;
      ImageView ivTaskRecruit = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskRecruit == null) {
        break missingId;
      }

      id = R.id.iv_task_top;
      ImageView ivTaskTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_call_consult;
      LinearLayout llCallConsult = ViewBindings.findChildViewById(rootView, id);
      if (llCallConsult == null) {
        break missingId;
      }

      id = R.id.ll_company_address;
      LinearLayout llCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyAddress == null) {
        break missingId;
      }

      id = R.id.ll_comppany_address;
      LinearLayout llComppanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (llComppanyAddress == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_slogan;
      LinearLayout llSlogan = ViewBindings.findChildViewById(rootView, id);
      if (llSlogan == null) {
        break missingId;
      }

      id = R.id.ll_task_detail_authentication;
      LinearLayout llTaskDetailAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (llTaskDetailAuthentication == null) {
        break missingId;
      }

      id = R.id.ll_task_detail_businessaddress;
      LinearLayout llTaskDetailBusinessaddress = ViewBindings.findChildViewById(rootView, id);
      if (llTaskDetailBusinessaddress == null) {
        break missingId;
      }

      id = R.id.ll_task_detail_confirm;
      LinearLayout llTaskDetailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llTaskDetailConfirm == null) {
        break missingId;
      }

      id = R.id.ll_task_welfare_grp;
      LinearLayout llTaskWelfareGrp = ViewBindings.findChildViewById(rootView, id);
      if (llTaskWelfareGrp == null) {
        break missingId;
      }

      id = R.id.mv_company_map;
      // A missing map view is reported like any other child. There is no optional case, so a
      // layout without it cannot be bound by this class.
      TextureMapView mvCompanyMap = ViewBindings.findChildViewById(rootView, id);
      if (mvCompanyMap == null) {
        break missingId;
      }

      id = R.id.nestscrollview;
      // The same typed-assignment rule as the round image view applies: the id must belong to a
      // NewNestedScrollView.
      NewNestedScrollView nestscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestscrollview == null) {
        break missingId;
      }

      id = R.id.recyclerview_task_contentimg;
      RecyclerView recyclerviewTaskContentimg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTaskContentimg == null) {
        break missingId;
      }

      id = R.id.recyclerview_task_welfare_grp;
      RecyclerView recyclerviewTaskWelfareGrp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTaskWelfareGrp == null) {
        break missingId;
      }

      id = R.id.rl_business_address;
      RelativeLayout rlBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlBusinessAddress == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_comppany_address;
      TextView tvComppanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvComppanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_businessname;
      TextView tvTaskDetailBusinessname = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailBusinessname == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_confirm;
      TextView tvTaskDetailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailConfirm == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_content;
      TextView tvTaskDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_date;
      TextView tvTaskDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_distance;
      TextView tvTaskDetailDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailDistance == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_position;
      TextView tvTaskDetailPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailPosition == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_safetytips;
      TextView tvTaskDetailSafetytips = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailSafetytips == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_salary;
      TextView tvTaskDetailSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailSalary == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_status;
      TextView tvTaskDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_title;
      TextView tvTaskDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // This is the last lookup; reaching the line after it means all forty children were found.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after the child checks, so a wrong root type
      // surfaces as a ClassCastException only when every child exists.
      return new ActivityTaskBusinessDetailBinding((RelativeLayout) rootView, icHotelCateringTaskTag,
          ivBrokerCall, ivBrokerConsult, ivCollect, ivGoback, ivShare,
          ivTaskDetailAuthentication, ivTaskDetailAuthenticationNormal, ivTaskDetailBusinesshead,
          ivTaskGuarantee, ivTaskRecruit, ivTaskTop, llBottom, llCallConsult, llCompanyAddress,
          llComppanyAddress, llRight, llSlogan, llTaskDetailAuthentication,
          llTaskDetailBusinessaddress, llTaskDetailConfirm, llTaskWelfareGrp, mvCompanyMap,
          nestscrollview, recyclerviewTaskContentimg, recyclerviewTaskWelfareGrp,
          rlBusinessAddress, rlTitle, tvComppanyAddress, tvTaskDetailBusinessname,
          tvTaskDetailConfirm, tvTaskDetailContent, tvTaskDetailDate, tvTaskDetailDistance,
          tvTaskDetailPosition, tvTaskDetailSafetytips, tvTaskDetailSalary, tvTaskDetailStatus,
          tvTaskDetailTitle, tvTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message is readable. getResourceName itself throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, even when others are absent too. Because it is
    // unchecked, the exception needs no throws clause and also propagates straight out of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
