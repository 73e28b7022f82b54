/*
 * Connects the fields of a TaskBusinessDetailActivity to its views: a scroll container, header
 * buttons, task and business text, an image list and a map view. The constructor resolves each id
 * under a root view and writes the typed view into the activity's field. unbind nulls those fields
 * and can be called only once. Constructor assignments and clearing lines must stay paired one to
 * one.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.work.freedomworker.R;
import com.work.freedomworker.view.NewNestedScrollView;

public class TaskBusinessDetailActivity_ViewBinding implements Unbinder {
  private TaskBusinessDetailActivity target;

  /**
   * Uses the window's decor view as the root, so this form needs setContentView to have run first.
   */
  public TaskBusinessDetailActivity_ViewBinding(TaskBusinessDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id must be present under source and be of the stated class, or the lookup throws and no
   * binder is returned.
   */
  public TaskBusinessDetailActivity_ViewBinding(TaskBusinessDetailActivity target, View source) {
    this.target = target;

    // The scroll container is typed as NewNestedScrollView, so the layout must declare that class
    // for the nestscrollview id.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestscrollview, "field 'nestedScrollView'", NewNestedScrollView.class);
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // The tvBroker fields are bound to tv_task_detail_ ids, and the ivTaskDetailBroker fields
    // further down to iv_broker_ ids. Field prefixes and id prefixes differ, so search by id when
    // editing the layout.
    target.tvBrokerDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_title, "field 'tvBrokerDetailTitle'", TextView.class);
    target.tvBrokerDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_status, "field 'tvBrokerDetailStatus'", TextView.class);
    target.tvBrokerDetailSalary = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_salary, "field 'tvBrokerDetailSalary'", TextView.class);
    target.tvTaskDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_date, "field 'tvTaskDetailDate'", TextView.class);
    target.tvTaskDetailDistance = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_distance, "field 'tvTaskDetailDistance'", TextView.class);
    target.tvTaskDetailPosition = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_position, "field 'tvTaskDetailPosition'", TextView.class);
    target.ivTaskRecruit = Utils.findRequiredViewAsType(source, R.id.iv_task_recruit, "field 'ivTaskRecruit'", ImageView.class);
    // ivTaskGurantee pairs with iv_task_guarantee, and further down tvCompanyAddress pairs with
    // tv_comppany_address. Each spelling must be kept exactly as written on its own side, or the
    // lookup or the field write breaks.
    target.ivTaskGurantee = Utils.findRequiredViewAsType(source, R.id.iv_task_guarantee, "field 'ivTaskGurantee'", ImageView.class);
    target.ivTaskTop = Utils.findRequiredViewAsType(source, R.id.iv_task_top, "field 'ivTaskTop'", ImageView.class);
    target.tvBrokerDetailSafetytips = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_safetytips, "field 'tvBrokerDetailSafetytips'", TextView.class);
    target.ivTaskDetailBrokerConsult = Utils.findRequiredViewAsType(source, R.id.iv_broker_consult, "field 'ivTaskDetailBrokerConsult'", ImageView.class);
    target.ivTaskDetailBrokerCall = Utils.findRequiredViewAsType(source, R.id.iv_broker_call, "field 'ivTaskDetailBrokerCall'", ImageView.class);
    target.tvBrokerDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_content, "field 'tvBrokerDetailContent'", TextView.class);
    target.ivTaskDetailBusinesshead = Utils.findRequiredViewAsType(source, R.id.iv_task_detail_businesshead, "field 'ivTaskDetailBusinesshead'", ImageView.class);
    target.tvTaskDetailBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_businessname, "field 'tvTaskDetailBusinessName'", TextView.class);
    target.llTaskDetailBusinessAddress = Utils.findRequiredViewAsType(source, R.id.ll_task_detail_businessaddress, "field 'llTaskDetailBusinessAddress'", LinearLayout.class);
    target.tvTaskDetailConfirm = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_confirm, "field 'tvTaskDetailConfirm'", TextView.class);
    target.llTaskDetailAuthentication = Utils.findRequiredViewAsType(source, R.id.ll_task_detail_authentication, "field 'llTaskDetailAuthentication'", LinearLayout.class);
    target.recyclerviewImg = Utils.findRequiredViewAsType(source, R.id.recyclerview_task_contentimg, "field 'recyclerviewImg'", RecyclerView.class);
    target.icHotelCateringTaskTag = Utils.findRequiredViewAsType(source, R.id.ic_hotel_catering_task_tag, "field 'icHotelCateringTaskTag'", ImageView.class);
    target.ivTaskDetailAuthenticationNormal = Utils.findRequiredViewAsType(source, R.id.iv_task_detail_authentication_normal, "field 'ivTaskDetailAuthenticationNormal'", ImageView.class);
    target.ivTaskDetailAuthentication = Utils.findRequiredViewAsType(source, R.id.iv_task_detail_authentication, "field 'ivTaskDetailAuthentication'", ImageView.class);
    target.rlBusinessAddress = Utils.findRequiredViewAsType(source, R.id.rl_business_address, "field 'rlBusinessAddress'", RelativeLayout.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_comppany_address, "field 'tvCompanyAddress'", TextView.class);
    // The map view is stored like any other field; nothing in this binder forwards lifecycle calls
    // to it.
    target.mTmapview = Utils.findRequiredViewAsType(source, R.id.mv_company_map, "field 'mTmapview'", MapView.class);
  }

  @Override
  public void unbind() {
    TaskBusinessDetailActivity target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so the check above trips on any later call.
    this.target = null;

    // Nulls exactly the fields the constructor set; after this the activity must not touch them.
    target.nestedScrollView = null;
    target.ivGoback = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.tvBrokerDetailTitle = null;
    target.tvBrokerDetailStatus = null;
    target.tvBrokerDetailSalary = null;
    target.tvTaskDetailDate = null;
    target.tvTaskDetailDistance = null;
    target.tvTaskDetailPosition = null;
    target.ivTaskRecruit = null;
    target.ivTaskGurantee = null;
    target.ivTaskTop = null;
    target.tvBrokerDetailSafetytips = null;
    target.ivTaskDetailBrokerConsult = null;
    target.ivTaskDetailBrokerCall = null;
    target.tvBrokerDetailContent = null;
    target.ivTaskDetailBusinesshead = null;
    target.tvTaskDetailBusinessName = null;
    target.llTaskDetailBusinessAddress = null;
    target.tvTaskDetailConfirm = null;
    target.llTaskDetailAuthentication = null;
    target.recyclerviewImg = null;
    target.icHotelCateringTaskTag = null;
    target.ivTaskDetailAuthenticationNormal = null;
    target.ivTaskDetailAuthentication = null;
    target.rlBusinessAddress = null;
    target.tvCompanyAddress = null;
    target.mTmapview = null;
  }
}
