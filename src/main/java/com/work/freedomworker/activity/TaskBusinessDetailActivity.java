/*
 * Shows the full detail of one task and lets the signed-in user apply for it, cancel an
 * application, call the merchant or open the task location on a map. The task id comes either from
 * a normal start intent or from a push payload. getTaskDetailData then fetches the detail, and the
 * network callbacks post messages to mHandler, which runs setData on the looper thread. setData
 * fills every view, rebuilds the selectable work-date list and positions the embedded map.
 * Applying goes through the date-picker dialog and then applyTaskJob. applyTaskJob may branch into
 * dialogs that send the user off to complete their profile or sign an agreement. onRestart
 * refetches the detail, so the page reflects what changed on those screens.
 */
package com.work.freedomworker.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.TaskBusinessDetailPicAdapter;
import com.work.freedomworker.adapter.TaskBusinessWorkTimertAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.ApplyTaskModel;
import com.work.freedomworker.model.BaseApplyTaskImgModel;
import com.work.freedomworker.model.BaseApplyTaskModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.SignAgreementModel;
import com.work.freedomworker.model.TaskBusinessDetailModel;
import com.work.freedomworker.model.WorkTime;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.ClickTextUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GlideUtils;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.ImagePreviewDialog;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.view.NewNestedScrollView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state is split across fields: taskDetailBean holds the last server response, applyTask
 * mirrors its application state, and workTimeList holds the date choices that applyTaskJob sends.
 * All three are replaced on every successful detail load.
 */
public class TaskBusinessDetailActivity extends BaseActivity {

    /**
     * Points at the most recently created instance. It is set in initView and is never cleared in
     * this class.
     */
    public static TaskBusinessDetailActivity instance = null;

    private static final String TAG = "TaskBusinessDetailActiv";

    @BindView(R.id.ic_hotel_catering_task_tag)
    ImageView icHotelCateringTaskTag;
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_task_top)
    ImageView ivTaskTop;
    @BindView(R.id.iv_task_recruit)
    ImageView ivTaskRecruit;
    @BindView(R.id.iv_task_guarantee)
    ImageView ivTaskGurantee;
    @BindView(R.id.tv_task_detail_status)
    TextView tvBrokerDetailStatus;
    @BindView(R.id.tv_task_detail_title)
    TextView tvBrokerDetailTitle;
    @BindView(R.id.tv_task_detail_distance)
    TextView tvTaskDetailDistance;
    @BindView(R.id.tv_task_detail_date)
    TextView tvTaskDetailDate;
    @BindView(R.id.tv_task_detail_position)
    TextView tvTaskDetailPosition;
    @BindView(R.id.tv_task_detail_salary)
    TextView tvBrokerDetailSalary;
    @BindView(R.id.tv_task_detail_content)
    TextView tvBrokerDetailContent;
    @BindView(R.id.iv_broker_call)
    ImageView ivTaskDetailBrokerCall;
    @BindView(R.id.iv_broker_consult)
    ImageView ivTaskDetailBrokerConsult;
    @BindView(R.id.tv_task_detail_safetytips)
    TextView tvBrokerDetailSafetytips;
    @BindView(R.id.tv_task_detail_confirm)
    TextView tvTaskDetailConfirm;
    @BindView(R.id.iv_task_detail_businesshead)
    ImageView ivTaskDetailBusinesshead;
    @BindView(R.id.tv_task_detail_businessname)
    TextView tvTaskDetailBusinessName;
    @BindView(R.id.tv_comppany_address)
    TextView tvCompanyAddress;
    @BindView(R.id.mv_company_map)
    MapView mTmapview;
    @BindView(R.id.iv_task_detail_authentication)
    ImageView ivTaskDetailAuthentication;
    @BindView(R.id.iv_task_detail_authentication_normal)
    ImageView ivTaskDetailAuthenticationNormal;
    @BindView(R.id.rl_business_address)
    RelativeLayout rlBusinessAddress;
    @BindView(R.id.nestscrollview)
    NewNestedScrollView nestedScrollView;
    @BindView(R.id.ll_task_detail_businessaddress)
    LinearLayout llTaskDetailBusinessAddress;
    @BindView(R.id.ll_task_detail_authentication)
    LinearLayout llTaskDetailAuthentication;
    @BindView(R.id.recyclerview_task_contentimg)
    RecyclerView recyclerviewImg;
    private int taskId = 0;
    /**
     * Copied from the response in setData. The confirm-button listener acts only on 0, which opens
     * the date picker, and on 1, which cancels. Every other value does nothing when clicked.
     */
    private int applyTask = 0;//0无状态,1已报名,2商家已拒绝,3等待完工,4等待结算,5客服申诉中,6任务已完成
    /**
     * When true, setData's caller replaces taskId with the id returned by the server, so later
     * apply, cancel and share calls use the server's id.
     */
    private boolean isList;//是否从推送消息进入

    /**
     * latitude and longitude are the task's own position parsed from the response and used for the
     * map. lat and lng below are the user's stored position, sent with the detail request.
     */
    private double latitude;
    private double longitude;
    private TencentMap tencentMap;
    private LatLng mLatLng;
    private boolean mStarted;
    private int position_id;
    /**
     * Both stay 0 only until initView runs, which always assigns them from the stored location or
     * the fixed fallback.
     */
    private double lat = 0, lng = 0;
    TaskBusinessDetailModel.TaskBusinessDetailBean taskDetailBean;
    TaskBusinessDetailPicAdapter taskBusinessDetailPicAdapter;

    /**
     * Number of detail responses that must arrive before the full-screen progress dialog is
     * dismissed. Raising it would keep the dialog up until that many completions are counted in
     * the message-2 branch of mHandler.
     */
    private int LOADING_TOTAL = 1;//需完成的加载次数
    /**
     * Never reset, so after the first response every later completion, such as from onRestart or
     * after a cancel, also meets the threshold and calls dismiss again.
     */
    private int loadCount = 0;
    /**
     * Backing list shared with the picture grid adapter. setData mutates it in place and then
     * notifies the adapter, so the list object itself must never be reassigned.
     */
    private List<String> businessPicList = new ArrayList<>();
    /**
     * Backing list for the date-picker adapter. Each entry carries a date string, an urgent flag
     * and the user's selection.
     */
    List<WorkTime> workTimeList = new ArrayList<>(); //当前工作日期
    /**
     * Filled by toSign just before message 1 is posted. The handler reads its short URL, so it
     * must be assigned first.
     */
    SignAgreementModel.SignAgreementBean signAgreementBean;

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        instance = this;
        // Stays visible until the first detail response, success or error, reaches the message-2
        // branch of mHandler.
        customProgressDialog.show();
        String msg_info = null;
        // Push launches may carry the payload as the intent data URI string. Only when that is
        // empty is the JMessageExtra extra tried.
        if (getIntent().getData() != null) {
            msg_info = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(msg_info)) {
            if (getIntent().getExtras() != null) {
                msg_info = getIntent().getExtras().getString("JMessageExtra");
            }
        }
        Log.w(TAG, "msg content is " + msg_info);
        if (!TextUtils.isEmpty(msg_info)) {
            // The payload is parsed in two steps: the outer JSON has an n_extras field holding a
            // JSON string, and that inner object must contain task_id. A non-empty payload without
            // them fails here rather than falling back to the taskId extra.
            JSONObject jsonObject = JSON.parseObject(msg_info);
            String extra_msg = jsonObject.getString("n_extras");
            JSONObject jsonObject2 = JSON.parseObject(extra_msg);
            taskId = jsonObject2.getInteger("task_id"); //任务id
            isList = true;
        } else {
            // Normal launch path, as set by startTaskBusinessDetailActivity. It yields 0 if the
            // extra is missing.
            taskId = getIntent().getIntExtra("taskId", 0);
        }
        // The stored location is read twice, once per coordinate. When none is saved, fixed
        // coordinates are used, so the detail request always carries a lat and lng pair.
        if (SpUtils.getLatLng(mContext) != null) {
            lat = SpUtils.getLatLng(mContext).getLat(); //地址纬度
            lng = SpUtils.getLatLng(mContext).getLng(); //地址经度
        } else {
            lat = 20;
            lng = 110;
        }
        // Starts the first load. The views are filled later on the handler thread, not inside
        // initView.
        getTaskDetailData();

        // Fades the toolbar title in once the in-page title has scrolled out of view, and makes it
        // transparent again while that title is visible or the page is back at the top.
        nestedScrollView.addScrollChangeListener(new NewNestedScrollView.AddScrollChangeListener() {
            @Override
            public void onScrollChange(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //判断滑动的方向
                //向下滑动
                if (scrollY > oldScrollY) {
                    Log.d("=====", "下滑");
                    //判断当前组件是否显示在屏幕上
                    Rect rect = new Rect();
                    // getLocalVisibleRect overwrites this rect with the title's visible part and
                    // returns false when none of the title is on screen. Visibility is only
                    // re-checked on downward scrolls.
                    nestedScrollView.getHitRect(rect);
                    if (tvBrokerDetailTitle.getLocalVisibleRect(rect)) {
                        Log.d("=====", "可见");
                        tvTitle.setTextColor(getResources().getColor(R.color.colorTrans));
                    } else {
                        Log.d("=====", "不可见");
                        tvTitle.setTextColor(getResources().getColor(R.color.defaultcolor));
                    }
                }
                //向上滑动
                if (scrollY < oldScrollY) {
                    Log.d("=====", "上滑");
                }
                //滑到顶部
                if (scrollY == 0) {
                    Log.d("=====", "滑倒顶部");
                    tvTitle.setTextColor(getResources().getColor(R.color.colorTrans));
                }
            }

            @Override
            public void onScrollState(NewNestedScrollView.ScrollState state) {
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the detail when the user returns from login, signing, profile or résumé
        // screens, so the apply button and status show the server's current state.
        getTaskDetailData();
    }

    @Override
    protected void initData() {

        // The adapter is built over businessPicList itself, so setData can refresh the grid just
        // by changing that list and notifying.
        taskBusinessDetailPicAdapter = new TaskBusinessDetailPicAdapter(mContext, businessPicList);
        // Pictures are laid out three per row.
        recyclerviewImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerviewImg.setAdapter(taskBusinessDetailPicAdapter);
        taskBusinessDetailPicAdapter.setOnItemClick(new TaskBusinessDetailPicAdapter.OnAdapterItemClick() {
            @Override
            public void onPriviewPicClick(int index, ImageView imageView) {
                BitmapFactory.decodeFile(businessPicList.get(index));
                // Opens a full-size preview of the tapped picture's URL. The index comes from the
                // adapter and addresses the same shared list.
                new ImagePreviewDialog(mContext, R.style.dialog_style, 0, 0, businessPicList.get(index))
                        .show();
            }
        });
    }

    /**
     * 客服联系弹框
     */
    private void showServiceDialog() {
        // Bottom-anchored dialog with a dial option and a cancel option. It is opened from the
        // clickable tail of the safety-tips text.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_service_contact, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view)
                .create();
        TextView tv_select_telphone = view.findViewById(R.id.tv_select_telphone);
        TextView tv_select_cancel = view.findViewById(R.id.tv_select_cancel);

        tv_select_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_select_telphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    Intent dialIntent = new Intent();
                    dialIntent.setAction(Intent.ACTION_DIAL); //拨电动作
                    // ACTION_DIAL only opens the dialer with the number filled in and needs no
                    // call permission. The surrounding catch silently ignores devices without a
                    // dialer.
                    dialIntent.setData(Uri.parse("tel:4000000000")); //设置拨电号码
                    startActivity(dialIntent);
                } catch (Exception ex) {
                }
            }
        });
        // Window changes are made after create() and before show(). The transparent background
        // lets the inflated layout draw its own shape.
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * 获取任务详情
     */
    private void getTaskDetailData() {
        // map1 becomes the query parameters: the user's coordinates, from which the server
        // computes the distance shown in setData. map carries the bearer token header.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("lat", lat);
        map1.put("lng", lng);
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("task_job/detail--", JSON.toJSONString(map1));
        // The task id is part of the path, so a taskId of 0, from a missing extra, still issues a
        // request.
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "mch/job_task/" + taskId, map1, map, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                // Both error and success post message 2, so the progress dialog is counted down
                // whatever the outcome.
                mHandler.sendEmptyMessage(2); //加载完毕
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Message 2 is posted before parsing, so the spinner closes even when the body
                // turns out to be unusable.
                mHandler.sendEmptyMessage(2); //加载完毕
                Log.e(TAG, "task_job/detail" + response.body());
                // The body is parsed twice: first as BaseModel to read the code, and only on 200
                // as the full detail model.
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    int code = model.getCode();
                    if (code != 200) {
                        CustomerToast.showText(mContext, model.getMessage(), false);
                    } else {
                        TaskBusinessDetailModel taskDetailModel = GsonUtil.parseJson(response.body(), TaskBusinessDetailModel.class);
                        taskDetailBean = taskDetailModel.getData();
                        // For push launches the server's id replaces the id taken from the
                        // payload, so follow-up requests use the id the server reports.
                        if (isList) {
                            taskId = taskDetailBean.getId();
                        }
                        // View updates are handed to mHandler instead of being done inside the
                        // callback. setData then runs as a separate message after this callback
                        // returns.
                        mHandler.sendEmptyMessage(0);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Fills every view from taskDetailBean. It runs again on each successful load, so every list
     * it touches is cleared and rebuilt rather than appended to.
     */
    private void setData() {
        ivTaskDetailBrokerConsult.setVisibility(View.GONE);
        tvTitle.setText(taskDetailBean.getTitle()); //标题
        tvBrokerDetailTitle.setText(taskDetailBean.getTitle()); //标题
        tvBrokerDetailContent.setText(taskDetailBean.getJob_content()); //工作内容

        //图片加载
        if (businessPicList.size() > 0) {
            businessPicList.clear();
        }
        // Expects a non-null img_url array. An empty array leaves the grid empty.
        if (taskDetailBean.getImg_url().length > 0) {
            for (int i = 0; i < taskDetailBean.getImg_url().length; i++) {
                businessPicList.add(taskDetailBean.getImg_url()[i]);
            }
        }
        taskBusinessDetailPicAdapter.notifyDataSetChanged();

        tvBrokerDetailSalary.setText(AssistUtils.doubleTrans(taskDetailBean.getSalary()) + "元/天"); //薪酬
        tvTaskDetailDate.setText("工作日期 " + taskDetailBean.getWork_start_date() + "-" + taskDetailBean.getWork_end_date());//日期
        tvTaskDetailPosition.setText(taskDetailBean.getPosition_name()); //工作标签

        //工作时间
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (workTimeList.size() > 0) {
            workTimeList.clear();
        }
        // Each date returned by the helper for the start and end strings becomes a new WorkTime.
        // The old entries are discarded, so any dates picked in an earlier dialog are lost after a
        // refresh.
        List<Date> dateList = AssistUtils.getDatesBetweenStartAndEndDateString(taskDetailBean.getWork_start_date(), taskDetailBean.getWork_end_date(), dateFormat);
        for (int i = 0; i < dateList.size(); i++) {
            Date date = dateList.get(i);
            WorkTime workTimeItem = new WorkTime();
            // A day is marked urgent when its yyyy-MM-dd text appears in urgent_date. For example,
            // 2021-05-03 is urgent only if that exact string is in the array.
            if (Arrays.asList(taskDetailBean.getUrgent_date()).contains(dateFormat.format(date))) {
                workTimeItem.setUrgent(1);
            } else {
                workTimeItem.setUrgent(0);
            }
            workTimeItem.setTime(dateFormat.format(date));
            workTimeList.add(workTimeItem);
        }

        // Distance is in metres. It is truncated to an int for the comparison and for the metre
        // label.
        int diatance = (int) taskDetailBean.getDistance();//距离（米）
        if (diatance >= 1000) {
            // Rounds to one decimal kilometre. For example, 1234 m gives round(12.34) = 12, then
            // 1.2 km, and 1050 m gives round(10.5) = 11, then 1.1 km. Below 1000, 999.7 m shows as
            // 999m.
            double kmDistance = Math.round(taskDetailBean.getDistance() / 100.0) / 10.0;
            tvTaskDetailDistance.setText("距离 " + AssistUtils.doubleTrans(kmDistance) + "km");//距离
        } else {

            tvTaskDetailDistance.setText("距离 " + diatance + "m");//距离
        }

        // Flags from the response toggle three badges: type 2, is_urgent 1, and the
        // restaurant-invite flag. Each has both branches so a refresh can also hide a badge.
        if (taskDetailBean.getType() == 2) { //type为2时显示担保标识
            ivTaskGurantee.setVisibility(View.VISIBLE);//保
        } else {
            ivTaskGurantee.setVisibility(View.GONE);//保
        }
        if (taskDetailBean.getIs_urgent() == 1) { //is_urgent：是否紧急0或1,1紧急
            ivTaskTop.setVisibility(View.VISIBLE); //急招
        } else {
            ivTaskTop.setVisibility(View.GONE); //急招
        }
        // The invite flag also decides which of the two authentication badges is visible, so
        // exactly one of them shows.
        if (taskDetailBean.getIs_restaurant_association_invite() == 1) { //餐饮行业
            icHotelCateringTaskTag.setVisibility(View.VISIBLE);
            AssistUtils.showGifAnimationNew(mContext, icHotelCateringTaskTag, R.mipmap.ic_hotel_catering_task_tag);
            ivTaskDetailAuthenticationNormal.setVisibility(View.VISIBLE);
            ivTaskDetailAuthentication.setVisibility(View.GONE);
        } else {
            icHotelCateringTaskTag.setVisibility(View.GONE);
            ivTaskDetailAuthenticationNormal.setVisibility(View.GONE);
            ivTaskDetailAuthentication.setVisibility(View.VISIBLE);
        }
        // Rebuilds the safety-tips text from whatever the TextView currently holds. The layout
        // text must be at least five characters, because its last five become the clickable link.
        String frontText = tvBrokerDetailSafetytips.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(frontText);
        // For example, a 30-character text makes characters 25 to 30 open the customer-service
        // dialog.
        setTextPartTxtColorAndClick(tvBrokerDetailSafetytips, builder, frontText.length()-5, frontText.length());

        // The merchant logo is only loaded when a URL is present and the context is still usable
        // by Glide, which avoids loading into a destroyed activity after a late response.
        if (!TextUtils.isEmpty(taskDetailBean.getFull_mechant_logo())) {
            //商家头像
            if (GlideUtils.isValidContextForGlide(mContext)) {
                Glide.with(mContext).load(taskDetailBean.getFull_mechant_logo()).into(ivTaskDetailBusinesshead);
            }
        }
        tvTaskDetailBusinessName.setText(taskDetailBean.getMechant_name());//商家姓名

        //企业地址
        if (!TextUtils.isEmpty(taskDetailBean.getAddress())) {
            rlBusinessAddress.setVisibility(View.VISIBLE);
            tvCompanyAddress.setText(taskDetailBean.getAddress());
        } else {
            rlBusinessAddress.setVisibility(View.GONE);
        }
        // Application state takes priority over task status in the button chain below. Status 3 or
        // 2 only decides the button when applyTask is 0 or an unlisted value.
        applyTask = taskDetailBean.getApply_task(); //0无状态,1已报名,2商家已拒绝,3等待完工,4等待结算,5客服申诉中,6任务已完成
        int status = taskDetailBean.getRequire_status();//require_status：1招聘中,2已驳回,3已终止
        // Status 1, 2 and 3 each set their own label and colours. Any other value leaves the
        // status view as it was.
        if (status == 3) {
            tvBrokerDetailStatus.setText("已终止");
            tvBrokerDetailStatus.setBackgroundResource(R.drawable.bg_task_status_employed_cancel);
            tvBrokerDetailStatus.setTextColor(getResources().getColor(R.color.grayAF));
            // The terminated state forces the confirm button visible and hides sharing.
            tvTaskDetailConfirm.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.GONE);
        } else if (status == 1) {
            tvBrokerDetailStatus.setText("招聘中");
            tvBrokerDetailStatus.setBackgroundResource(R.drawable.bg_task_status_employed_already);
            tvBrokerDetailStatus.setTextColor(getResources().getColor(R.color.green61D));
        } else if (status == 2) {
            tvBrokerDetailStatus.setText("已驳回");
            tvBrokerDetailStatus.setBackgroundResource(R.drawable.bg_task_status_employed_cancel);
            tvBrokerDetailStatus.setTextColor(getResources().getColor(R.color.grayAF));
        }
        // State 1 keeps the button clickable; its listener then calls toCancelApply.
        if (applyTask == 1) { //取消报名
            tvTaskDetailConfirm.setBackgroundResource(R.drawable.btn_task_cancel);
            tvTaskDetailConfirm.setTextColor(getResources().getColor(R.color.maincolor));
            tvTaskDetailConfirm.setText("取消报名");
            tvTaskDetailConfirm.setClickable(true);
        } else if (applyTask == 2) { //商家已拒绝
            tvTaskDetailConfirm.setClickable(false);
            tvTaskDetailConfirm.setTextColor(getResources().getColor(R.color.gray5E));
            tvTaskDetailConfirm.setBackgroundResource(R.drawable.btn_ec_5);
            tvTaskDetailConfirm.setText("商家已拒绝");
        } else if (applyTask == 3) { //等待完工
            tvTaskDetailConfirm.setClickable(false);
            tvTaskDetailConfirm.setTextColor(getResources().getColor(R.color.gray5E));
            tvTaskDetailConfirm.setBackgroundResource(R.drawable.btn_ec_5);
            tvTaskDetailConfirm.setText("等待完工");
        } else if (applyTask == 4) { //等待结算
            tvTaskDetailConfirm.setClickable(false);
            tvTaskDetailConfirm.setTextColor(getResources().getColor(R.color.gray5E));
            tvTaskDetailConfirm.setBackgroundResource(R.drawable.btn_ec_5);
            tvTaskDetailConfirm.setText("等待结算");
        } else if (applyTask == 5) { //客服申诉中
            tvTaskDetailConfirm.setClickable(false);
            tvTaskDetailConfirm.setTextColor(getResources().getColor(R.color.gray5E));
            tvTaskDetailConfirm.setBackgroundResource(R.drawable.btn_ec_5);
            tvTaskDetailConfirm.setText("客服申诉中");
        } else if (applyTask == 6) { //任务已完成
            tvTaskDetailConfirm.setClickable(false);
            tvTaskDetailConfirm.setTextColor(getResources().getColor(R.color.gray5E));
            tvTaskDetailConfirm.setBackgroundResource(R.drawable.btn_ec_5);
            tvTaskDetailConfirm.setText("任务已完成");
        } else if (status == 3) { //任务已终止
            tvTaskDetailConfirm.setClickable(false);
            tvTaskDetailConfirm.setTextColor(getResources().getColor(R.color.gray5E));
            tvTaskDetailConfirm.setBackgroundResource(R.drawable.btn_ec_5);
            tvTaskDetailConfirm.setText("任务已终止");
        } else if (status == 2) { //任务已驳回
            tvTaskDetailConfirm.setClickable(false);
            tvTaskDetailConfirm.setTextColor(getResources().getColor(R.color.gray5E));
            tvTaskDetailConfirm.setBackgroundResource(R.drawable.btn_ec_5);
            tvTaskDetailConfirm.setText("任务已驳回");
        } else {
            tvTaskDetailConfirm.setClickable(true);
            tvTaskDetailConfirm.setText("我要报名");
            tvTaskDetailConfirm.setBackgroundResource(R.drawable.btn_apply_full);
            tvTaskDetailConfirm.setTextColor(getResources().getColor(R.color.white));
        }

        // The map is only positioned when both coordinates are present. They arrive as strings and
        // must parse as doubles.
        if (taskDetailBean.getLat() != null && taskDetailBean.getLng() != null) {
            latitude = Double.parseDouble(taskDetailBean.getLat());
            longitude = Double.parseDouble(taskDetailBean.getLng());
            initMap();
        }


    }

    //初始化地图
    private void initMap() {
        // The whole setup sits in one try, so any failure in reading the map or moving the camera
        // shows a toast instead of leaving the map half configured.
        if (mTmapview != null) {
            try {
                mLatLng = new LatLng(latitude, longitude); //纬度，经度
                tencentMap = mTmapview.getMap();
                UiSettings uiSetting = tencentMap.getUiSettings();

                uiSetting.setMyLocationButtonEnabled(false); //隐藏定位按钮
                uiSetting.setZoomControlsEnabled(false); //隐藏缩放按钮
                uiSetting.setCompassEnabled(false); //隐藏指南针
                uiSetting.setScaleViewEnabled(false); //隐藏比例尺
                // Centres on the task at zoom 14 with no tilt or rotation.
                CameraPosition cameraPosition = new CameraPosition(mLatLng, 14f, 0f, 0f);
                tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                // Runs after the camera move, and needs mLatLng and tencentMap as set just above.
                addMarkersToMap();
            } catch (Exception e) {
                showToast("地址解析失败，请稍后重试");
            }
        }
    }

    /**
     * Places one orange marker at mLatLng on the current map. Each call adds another marker.
     */
    private void addMarkersToMap() {

        MarkerOptions options = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_loc_orange))
                .position(mLatLng)
                .draggable(true);
        tencentMap.addMarker(options);
    }

    /**
     * Makes characters start to end of the builder open the customer-service dialog, coloured in
     * the main colour and without an underline. The builder must already hold the full text.
     */
    private void setTextPartTxtColorAndClick(TextView textView, SpannableStringBuilder builder, int start, int end) {

        // A ClickableSpan draws an underline and link colour by default. The two spans added after
        // it override those.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showServiceDialog();
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The text is set once here and again below after the styling spans are added. The last
        // call decides what is displayed.
        textView.setText(builder);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.maincolor)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new NoUnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sharing needs both a stored token and a logged-in flag. Otherwise the cached profile is
        // wiped and the login screen opens.
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SpUtils.getToken(mContext)) || !SpUtils.getLoginStatus(mContext)) {
                    SpUtils.updateLoginStatus(mContext, false);
                    SpUtils.deletePersonalBean(mContext);
                    showToast(getResources().getString(R.string.login_no));
                    LoginActivity.startLoginActivity(mContext);
                } else {
                    // The same task id is passed for both id parameters.
                    SharePosterActivity.startSharePosterActivity(mContext, taskId, taskId);
                }

            }
        });
        // OnMultiClickListener is used so that repeated taps on the animated tag go through its
        // handling instead of plain clicks.
        icHotelCateringTaskTag.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showHotelTipsDialog();
            }
        });
        ivTaskDetailBrokerCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number comes from the last loaded detail. Taps before any detail
                // has loaded are ignored.
                if (taskDetailBean == null) {
                    return;
                }
                if (!TextUtils.isEmpty(taskDetailBean.getMechant_phone())) {
                    Intent dialIntent = new Intent();
                    dialIntent.setAction(Intent.ACTION_DIAL); //拨电动作
                    dialIntent.setData(Uri.parse("tel:" + taskDetailBean.getMechant_phone())); //设置拨电号码
                    startActivity(dialIntent);
                } else {
                    CustomerToast.showText(mContext, "商家电话为空");
                }
            }
        });
        ivTaskDetailBrokerConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button is hidden in setData. Its handler only redirects to login when any
                // of token, profile or login flag is missing.
                if (TextUtils.isEmpty(SpUtils.getToken(mContext)) || SpUtils.getPersonalBean(mContext) == null || !SpUtils.getLoginStatus(mContext)) {
                    SpUtils.updateLoginStatus(mContext, false);
                    SpUtils.deletePersonalBean(mContext);
                    showToast(getResources().getString(R.string.login_no));
                    LoginActivity.startLoginActivity(mContext);
                }
            }
        });
        llTaskDetailBusinessAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address row and a touch on the map both open the full map screen with the
                // task's raw coordinate strings and address.
                if (taskDetailBean == null) {
                    return;
                }
                MapViewActivity.startMapViewActivity(mContext, taskDetailBean.getLat(), taskDetailBean.getLng(), "", "", "", taskDetailBean.getAddress());
            }
        });
        tvTaskDetailConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches on the state stored by setData: 0 opens the date picker and 1
                // cancels. Other states are ignored.
                switch (applyTask) {
                    case 0:
                        showSelectWorkTimerDialog();
                        break;
                    case 1:
                        toCancelApply(1);
                        break;

                }


            }
        });
        // Opens the full map on the first touch-down. Returning false leaves the event to the
        // MapView as well.
        mTmapview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && taskDetailBean != null) {
                    MapViewActivity.startMapViewActivity(mContext, taskDetailBean.getLat(), taskDetailBean.getLng(), "", "", "", taskDetailBean.getAddress());
                }
                return false;
            }
        });
    }

    /**
     * 餐饮任务说明
     */
    private void showHotelTipsDialog() {
        // Centred explanation dialog for the restaurant-invite tag. It can only be closed through
        // its close icon.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_hotel_cater_tips, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view)
                .create();
        ImageView ivbtn_dialog_close = view.findViewById(R.id.ivbtn_dialog_close);
        ivbtn_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside taps do not dismiss it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 选择工作日期
     */
    private void showSelectWorkTimerDialog() {
        // Bottom sheet that lists workTimeList in two columns and lets the user toggle dates.
        // Selections live on the WorkTime objects, so they persist between openings until the next
        // detail refresh rebuilds the list.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_task_business_work_timer_select, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view)
                .create();
        Button btn_dialog_cancel = view.findViewById(R.id.btn_dialog_cancel);
        Button btn_dialog_confirm = view.findViewById(R.id.btn_dialog_confirm);
        RecyclerView recyclerWorkTime = view.findViewById(R.id.recycler_dialog_worktime);
        TextView tvTimer = view.findViewById(R.id.tv_timer);

        // Counts existing selections so the header is right when the dialog reopens. For example,
        // 3 picked dates show "选择（3）天".
        int size = 0;
        for (int i = 0; i < workTimeList.size(); i++) {
            if (workTimeList.get(i).isSelect()) {
                size++;
            }
        }
        if (size > 0) {
            tvTimer.setText("选择（" + size + "）天");
        } else {
            tvTimer.setText("选择工作时间");
        }

        // The adapter shares workTimeList, so toggling an item's select flag here is what
        // applyTaskJob later reads.
        TaskBusinessWorkTimertAdapter taskWorkTimerListAdapter = new TaskBusinessWorkTimertAdapter(mContext, workTimeList);
        new LinearLayoutManager(mContext).setOrientation(LinearLayoutManager.HORIZONTAL);
        // Dates are laid out two per row.
        recyclerWorkTime.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerWorkTime.setAdapter(taskWorkTimerListAdapter);
        taskWorkTimerListAdapter.setOnAdapterItemClick(new TaskBusinessWorkTimertAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int index) {
                // Flips the tapped date's selection, recounts all selections for the header, then
                // redraws the whole grid.
                workTimeList.get(index).setSelect(!workTimeList.get(index).isSelect());
                int size = 0;
                for (int i = 0; i < workTimeList.size(); i++) {
                    if (workTimeList.get(i).isSelect()) {
                        size++;
                    }
                }
                if (size > 0) {
                    tvTimer.setText("选择（" + size + "）天");
                } else {
                    tvTimer.setText("选择工作时间");
                }
                taskWorkTimerListAdapter.notifyDataSetChanged();
            }
        });
        // Applying requires at least one selected date. With none, the dialog stays open and a
        // prompt is shown.
        btn_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size = 0;
                for (int i = 0; i < workTimeList.size(); i++) {
                    if (workTimeList.get(i).isSelect()) {
                        size++;
                    }
                }
                if (size > 0) {
                    dialog.dismiss();
                    applyTaskJob();
                } else {
                    CustomerToast.showDefaultText(mContext, "请选择工作时间");
                }
            }
        });
        btn_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Zero decor padding and MATCH_PARENT width make the sheet span the full screen width.
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0); //消除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // Half the screen height. For example, 2340 px gives 1170 px.
        lp.height = (int) (dm.heightPixels * 0.5);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_area_select);
        window.setAttributes(lp);
        // Only the cancel and confirm buttons can close the sheet.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 取消报名
     */
    private void toCancelApply(int num) {
        // Posts the current taskId as req_id with the bearer token. The num argument is not used.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("req_id", taskId);

        Map<String, String> map = new HashMap<>();
        map.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("cancel/apply--", JSON.toJSONString(map1));
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "mch/job_task/cancel", map1, map, new StringCallback() {
            // One LoadDialog per request, shown in onStart and closed on both error and success.
            final LoadDialog loadDialog = new LoadDialog(mContext);

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "cancel/apply" + response.body());
                BaseApplyTaskModel model = GsonUtil.parseJson(response.body(), BaseApplyTaskModel.class);
                try {
                    int code = model.getCode();
                    if (code == 200) {
                        CustomerToast.showText(mContext, "取消报名成功！", true);
                        // On success, refetches the detail so the button returns to the apply
                        // state from the server's data.
                        getTaskDetailData();
                    } else if (code == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        BaseModel errorModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        CustomerToast.showText(mContext, errorModel.getMessage(), false);
                    }

                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Sends the application as a JSON body with the task id, the app version code and the selected
     * dates. Code 200 refreshes the page, 40023 turns the server's missing-requirement keys into a
     * guidance dialog, and 402 sends the user to login.
     */
    private void applyTaskJob() {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("id", taskId);
        // Stays 1 only if the package lookup fails.
        int versionCode = 1;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        map1.put("vercode", versionCode);

        // Only selected entries are sent, as yyyy-MM-dd strings, in list order. The picker
        // guarantees at least one.
        List<String> dateList = new ArrayList<>();
        if (workTimeList.size() > 0) {
            for (WorkTime itemWorkTime : workTimeList) {
                if (itemWorkTime.isSelect()) {
                    dateList.add(itemWorkTime.getTime());
                }
            }
        }
        Log.e("dateList--",JSON.toJSONString(dateList));
        map1.put("work_date", dateList);

        Map<String, String> map = new HashMap<>();
        map.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("task_job/apply--", JSON.toJSONString(map1));
        // Unlike cancel, this request posts a JSON string body rather than form parameters.
        ApiUtils.getInstance().postJsonHeader(ApiConstant.localUrl + "mch/job_task/apply", JSON.toJSONString(map1), map, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog(mContext);

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "task_job/apply" + response.body());
                BaseApplyTaskModel model = GsonUtil.parseJson(response.body(), BaseApplyTaskModel.class);
                try {
                    int code = model.getCode();
                    if (code == 200) {
                        BaseApplyTaskImgModel baseApplyTaskImgModel = GsonUtil.parseJson(response.body(), BaseApplyTaskImgModel.class);
                        getTaskDetailData();
                        CustomerToast.showText(mContext, "报名成功！", true);
                    } else if (code == 40023) {
                        ApplyTaskModel applyTaskModel = GsonUtil.parseJson(response.body(), ApplyTaskModel.class);
                        // Holds the two identity-category labels: 实名认证 at index 0 and 银行卡号 at
                        // index 1.
                        String[] perfectInfoTips = new String[2];
                        String positionTip = "";
                        // The operationType values are 1 for identity and bank card, 2 for height
                        // and papers, 3 for agreement and 4 for résumé.
                        int operationType = 0; //1实名认证/银行卡号，2身高/学生证/健康证，3签署协议，4完善简历
                        if (applyTaskModel.getMessage().length > 0) {
                            for (int i = 0; i < applyTaskModel.getMessage().length; i++) {
                                // Example: message ["is_verified", "is_perfect"] stores 实名认证 at
                                // index 0, stores 银行卡号 at index 1, then breaks, giving "实名认证及银行卡号"
                                // below.
                                if (applyTaskModel.getMessage()[i].contains("is_verified") || applyTaskModel.getMessage()[i].contains("is_perfect")) {
                                    operationType = 1;
                                    if (applyTaskModel.getMessage()[i].contains("is_verified")) {
                                        perfectInfoTips[0] = "实名认证";
                                    } else if (applyTaskModel.getMessage()[i].contains("is_perfect")) {
                                        perfectInfoTips[1] = "银行卡号";
                                        break;
                                    }
                                } else if (applyTaskModel.getMessage()[i].contains("user_height") ||
                                        applyTaskModel.getMessage()[i].contains("is_student_papers")
                                        || applyTaskModel.getMessage()[i].contains("is_health_papers")) {
                                    // Each matching key appends its label plus a separator. For
                                    // example, ["user_height", "is_health_papers"] builds
                                    // "身高、健康证、".
                                    operationType = 2;
                                    if (applyTaskModel.getMessage()[i].contains("user_height")) {
                                        positionTip += "身高、";
                                        // continue and break here only differ in whether later
                                        // keys are examined. A health-papers key stops the scan.
                                        continue;
                                    } else if (applyTaskModel.getMessage()[i].contains("is_student_papers")) {
                                        positionTip += "学生证、";
                                        continue;
                                    } else if (applyTaskModel.getMessage()[i].contains("is_health_papers")) {
                                        positionTip += "健康证、";
                                        break;
                                    }
                                } else if (applyTaskModel.getMessage()[i].contains("is_agreement")) {
                                    operationType = 3;
                                } else if (applyTaskModel.getMessage()[i].contains("is_cv")) {
                                    operationType = 4;
                                }
                            }
                        }
                        // Each category opens its own dialog. An operationType of 0, when no key
                        // matched, shows nothing.
                        if (operationType == 1) {
                            String text = perfectInfoTips[0] == null ? perfectInfoTips[1]
                                    : perfectInfoTips[1] == null ? perfectInfoTips[0]
                                    : perfectInfoTips[0] + "及" + perfectInfoTips[1];
                            showPerfectionDailog(operationType, text);
                        } else if (operationType == 2) {
                            // Drops the final separator. For example, "身高、健康证、" becomes "身高、健康证".
                            // This needs at least one label to have been appended, which
                            // operationType 2 guarantees.
                            positionTip = positionTip.substring(0, positionTip.length() - 1); //去掉最后一个顿号
                            showPerfectionDailog(operationType, positionTip);
                        } else if (operationType == 3) {
                            showSignDailog(3);
                        } else if (operationType == 4) {
                            showSignDailog(4);
                        }
                    } else if (code == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        BaseModel errorModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        CustomerToast.showText(mContext, errorModel.getMessage(), false);
                    }

                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * GET request to cms_ad/index with only the token header. It posts message 6 both on success
     * and on network error.
     */
    private void getSuccessTip() {
        HashMap<String, Object> map1 = new HashMap<>();
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("cms_ad/index--", JSON.toJSONString(map1));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "cms_ad/index", map1, map, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog(mContext);

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
                mHandler.sendEmptyMessage(6);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "cms_ad/index" + response.body());
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    int code = model.getCode();
                    if (code == 200) {
                        // Message 6 has no branch in mHandler, so posting it triggers nothing.
                        mHandler.sendEmptyMessage(6);
                    } else if (code == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        BaseModel errorModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        CustomerToast.showText(mContext, errorModel.getMessage(), false);
                    }

                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Shared centred dialog for two follow-ups. Type 3 asks the user to sign the service agreement
     * and leads to toSign; any other type asks for a résumé and opens the résumé editor.
     */
    private void showSignDailog(int operationType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_perfection_info, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view)
                .create();
        TextView tv_info_title = view.findViewById(R.id.tv_info_title);
        TextView tv_info = view.findViewById(R.id.tv_info);
        TextView tv_perfection = view.findViewById(R.id.tv_perfection);
        ImageView ivbtn_dialog_close = view.findViewById(R.id.ivbtn_dialog_close);
        // ClickTextUtils gets the full text, the main colour and the phrase to highlight inside
        // it.
        if (operationType == 3) {
            tv_info_title.setText("信息完善提示");
            String text = "为保障您在兼职工作中的合法权益，示例公司与您签署《灵活用工服务协议》，请您查看并完成签署。";
            String text2 = "《灵活用工服务协议》";
            ClickTextUtils.getBuilder().replace(text, getResources().getColor(R.color.maincolor), text2)
                    .into(tv_info);
        } else {
            tv_info_title.setText("报名提示");
            String text = "您还未完善【个人简历】全职岗位需要完整的简历才能报名成功哦~";
            String text2 = "【个人简历】";
            ClickTextUtils.getBuilder().replace(text, getResources().getColor(R.color.maincolor), text2)
                    .into(tv_info);
        }

        tv_perfection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed before navigating, so it is not left over when the user
                // comes back and onRestart refreshes.
                if (operationType == 3) {
                    toSign();
                } else {
                    MineCurriculumVitaeEditActivity.startMineCurriculumVitaeEditActivity(mContext);
                }

            }
        });

        ivbtn_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Requests a signing URL with an empty parameter map. On 200 it stores the result and posts
     * message 1, which opens the signing web page.
     */
    private void toSign() {
        HashMap<String, Object> map1 = new HashMap<>();
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("sign_execute_url--", JSON.toJSONString(map1));
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "agreement/sign_execute_url", map1, map, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog(mContext);

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "sign_execute_url" + response.body());
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    int code = model.getCode();
                    if (code == 200) {
                        SignAgreementModel signAgreementModel = GsonUtil.parseJson(response.body(), SignAgreementModel.class);
                        // Assigned before the message is posted, because the handler reads it when
                        // message 1 runs.
                        signAgreementBean = signAgreementModel.getData();
                        mHandler.sendEmptyMessage(1);
                    } else if (code == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        BaseModel errorModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        CustomerToast.showText(mContext, errorModel.getMessage(), false);
                    }

                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Centred dialog for the missing-profile cases from applyTaskJob. Type 1 leads to account and
     * security, where identity and bank details are set; other types lead to the profile-info
     * screen for height and papers.
     */
    private void showPerfectionDailog(int operationType, String info) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_perfection_info, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view)
                .create();
        TextView tv_info = view.findViewById(R.id.tv_info);
        TextView tv_perfection = view.findViewById(R.id.tv_perfection);
        ImageView ivbtn_dialog_close = view.findViewById(R.id.ivbtn_dialog_close);
        if (operationType == 1) {
            // info is the phrase built in applyTaskJob. Each known label inside it is passed to
            // ClickTextUtils with the main colour for highlighting.
            String text = "为保证报名审核通过，报名该任务您完成" + info + "上传";
            String text2 = "实名认证";
            String text3 = "银行卡号";
            ClickTextUtils.getBuilder().replace(text, getResources().getColor(R.color.maincolor), text2, text3)
                    .into(tv_info);
        } else {
            String text = "为保证报名审核通过，报名该任务您需要完善您的" + info + "信息";
            String text2 = "身高";
            String text3 = "学生证";
            String text4 = "健康证";
            ClickTextUtils.getBuilder().replace(text, getResources().getColor(R.color.maincolor), text2, text3, text4)
                    .into(tv_info);
        }

        tv_perfection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (operationType == 1) {
                    AccountAndSafetyActivity.startAccountAndSafetyActivity(mContext);
                } else {
                    MountguardInfoActivity.startMountguardInfoActivity(mContext);
                }

            }
        });

        ivbtn_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Leaves 37 px on each side of the dialog content. These are raw pixels, not dp.
        window.getDecorView().setPadding(37, 0, 37, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        window.setAttributes(lp);
        dialog.show();

    }

    //从网络地址解码出bitmap
    public Bitmap utile(String url) {
        // Opens the URL stream and decodes it into a Bitmap. It returns null when opening or
        // reading fails with an IOException, or when the data can't be decoded.
        Bitmap map = null;
        try {
            URL oURL = new URL(url);
            try (InputStream in = oURL.openStream()) {
                map = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return map;
    }

    @Override
    public void finish() {
        // Every way of leaving through finish reports RESULT_OK to the starting activity.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_task_business_detail;
    }

    /**
     * Starts this screen for request code 1003, so the caller gets the RESULT_OK set in finish.
     */
    public static void startTaskBusinessDetailActivity(Activity activity, int id) {
        Intent intent = new Intent(activity, TaskBusinessDetailActivity.class);
        intent.putExtra("taskId", id);
        activity.startActivityForResult(intent, 1003);
    }

    /**
     * Created during construction, so it is bound to the activity's main looper. The network
     * callbacks post here, and setData and the navigation run from these messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 0 is sent after a successful detail parse, with taskDetailBean already
                // set.
                case 0:
                    //加载视图
                    setData();
                    break;
                // Message 1 is sent by toSign once signAgreementBean holds the URL. view_file
                // false is passed to the web screen alongside it.
                case 1:
                    //打开协议签署页面
                    startActivity(new Intent(mContext, SignWebViewActivity.class)
                            .putExtra("url", signAgreementBean.getShortUrl())
                            .putExtra("view_file", false));
                    break;
                // Message 2 is sent on every detail completion, success or error.
                case 2:
                    //详情请求结束
                    loadCount++;
                    // With LOADING_TOTAL at 1, the first completion closes the progress dialog.
                    if (loadCount >= LOADING_TOTAL) {
                        Log.e(TAG, "***加载完成");
                        customProgressDialog.dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * The map view is destroyed along with the activity, after the base class's teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTmapview != null) {
            mTmapview.onDestroy();
        }
    }

    /**
     * Added over the clickable range in setTextPartTxtColorAndClick to cancel the underline that
     * ClickableSpan draws by default.
     */
    class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the underline flag is changed, so the colour from the ForegroundColorSpan still
            // applies.
            ds.setUnderlineText(false);
        }
    }
}
