/*
 * Connects CompanyDetailActivity's view fields to the views in its layout by resource id, and
 * nulls them again on unbind. The fields cover the scrolling container, the header icons, the
 * company name, logo, category and address, the welfare and picture lists, the introduction text,
 * the review count, average and list, the task list inside a refresh layout, a bottom-sheet
 * layout, a background image and a map view. Every lookup is required, so the layout must contain
 * each id with a matching view type, or binding fails when the constructor runs. unbind can run
 * only once per instance.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.work.freedomworker.R;
import com.work.freedomworker.view.FolderTextView;
import com.work.freedomworker.view.NewNestedScrollView;

public class CompanyDetailActivity_ViewBinding implements Unbinder {
  private CompanyDetailActivity target;

  /**
   * Without an explicit root, views are searched from the activity window's decor view, so the
   * activity's content view must already be set.
   */
  public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns each field directly on the target, so those fields must not be private in
   * CompanyDetailActivity.
   */
  public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target, View source) {
    this.target = target;

    // The ids use the spelling "comppany" in several places; the field names do not always match
    // it, so the id names must be copied exactly as written here.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestscrollview, "field 'nestedScrollView'", NewNestedScrollView.class);
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_comppany_name, "field 'tvCompanyName'", TextView.class);
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_comppany_logo, "field 'ivCompanyLogo'", ImageView.class);
    target.llComppanyAuthentication = Utils.findRequiredViewAsType(source, R.id.ll_comppany_authentication, "field 'llComppanyAuthentication'", LinearLayout.class);
    target.tvCompanyCategory = Utils.findRequiredViewAsType(source, R.id.tv_comppany_category, "field 'tvCompanyCategory'", TextView.class);
    target.llCompanyWelfareGrp = Utils.findRequiredViewAsType(source, R.id.ll_comppany_welfare_grp, "field 'llCompanyWelfareGrp'", LinearLayout.class);
    target.recyclerViewWelfareGrp = Utils.findRequiredViewAsType(source, R.id.recyclerview_comppany_welfare_grp, "field 'recyclerViewWelfareGrp'", RecyclerView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_comppany_address, "field 'tvCompanyAddress'", TextView.class);
    // The introduction text is bound as FolderTextView, so the layout element at this id must be
    // that type or a subclass of it.
    target.tvCompanyIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_comppany_introduce, "field 'tvCompanyIntroduce'", FolderTextView.class);
    target.tvCompanyEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_comppany_evaluate_count, "field 'tvCompanyEvaluateCount'", TextView.class);
    target.tvCompanyEvaluateAverage = Utils.findRequiredViewAsType(source, R.id.tv_company_evaluate_average, "field 'tvCompanyEvaluateAverage'", TextView.class);
    target.llCompanyPicture = Utils.findRequiredViewAsType(source, R.id.ll_comppany_picture, "field 'llCompanyPicture'", LinearLayout.class);
    target.recyclerViewCompanyPicture = Utils.findRequiredViewAsType(source, R.id.recyclerview_comppany_picture, "field 'recyclerViewCompanyPicture'", RecyclerView.class);
    target.tvCompanyPositionCount = Utils.findRequiredViewAsType(source, R.id.tv_comppany_position_count, "field 'tvCompanyPositionCount'", TextView.class);
    // This SmartRefreshLayout and the task RecyclerView on the next line are looked up separately,
    // so each needs its own id in the layout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewCompanyTask = Utils.findRequiredViewAsType(source, R.id.recycler_company_task, "field 'recyclerViewCompanyTask'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet, "field 'linearLayout'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'imageView'", ImageView.class);
    target.llComppanyAddress = Utils.findRequiredViewAsType(source, R.id.ll_comppany_address, "field 'llComppanyAddress'", LinearLayout.class);
    target.llComppanyIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_comppany_introduce, "field 'llComppanyIntroduce'", LinearLayout.class);
    target.llComppanyEvaluateMore = Utils.findRequiredViewAsType(source, R.id.ll_comppany_evaluate_more, "field 'llComppanyEvaluateMore'", LinearLayout.class);
    target.recyclerViewCompanyEvaluate = Utils.findRequiredViewAsType(source, R.id.recyclerview_comppany_evaluate, "field 'recyclerViewCompanyEvaluate'", RecyclerView.class);
    // The map is bound as a Tencent map MapView; a view of any other type at this id makes the
    // lookup fail.
    target.mTmapview = Utils.findRequiredViewAsType(source, R.id.mv_company_map, "field 'mTmapview'", MapView.class);
    target.tvCompanyEvaluateTitle = Utils.findRequiredViewAsType(source, R.id.tv_comppany_evaluate_title, "field 'tvCompanyEvaluateTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyDetailActivity target = this.target;
    // A second unbind on the same instance throws here, because the target reference was already
    // cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so adding a binding means adding both the
    // lookup and its matching null assignment.
    target.nestedScrollView = null;
    target.ivGoback = null;
    target.tvTitle = null;
    target.ivCollect = null;
    target.ivShare = null;
    target.tvCompanyName = null;
    target.ivCompanyLogo = null;
    target.llComppanyAuthentication = null;
    target.tvCompanyCategory = null;
    target.llCompanyWelfareGrp = null;
    target.recyclerViewWelfareGrp = null;
    target.tvCompanyAddress = null;
    target.tvCompanyIntroduce = null;
    target.tvCompanyEvaluateCount = null;
    target.tvCompanyEvaluateAverage = null;
    target.llCompanyPicture = null;
    target.recyclerViewCompanyPicture = null;
    target.tvCompanyPositionCount = null;
    target.smartRefreshLayout = null;
    target.recyclerViewCompanyTask = null;
    target.linearLayout = null;
    target.imageView = null;
    target.llComppanyAddress = null;
    target.llComppanyIntroduce = null;
    target.llComppanyEvaluateMore = null;
    target.recyclerViewCompanyEvaluate = null;
    target.mTmapview = null;
    target.tvCompanyEvaluateTitle = null;
  }
}
