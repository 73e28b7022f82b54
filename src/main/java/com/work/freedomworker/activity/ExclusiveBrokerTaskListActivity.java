/*
 * Shows one labour broker's profile and the tasks that broker publishes, in a list that pages in
 * more rows on scroll. The broker id and an exclusive flag arrive as intent extras. The profile
 * request stores its result in brokerDetailEntry and posts to a main-thread Handler, which fills
 * the header through setData. The task list is first requested only from the location callback,
 * after it gets a non-null location, and location updates stop right after that request.
 * currentPage, total and taskDetailEntryList are shared by the load-more listener and the task
 * request callback, which rolls the page back when a request fails.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.HomeTaskSquareListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.AlipayH5ChatModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerDetailEntry;
import com.work.freedomworker.model.BrokerDetailModel;
import com.work.freedomworker.model.BrokerDetailTaskListModel;
import com.work.freedomworker.model.BrokerIMInfoModel;
import com.work.freedomworker.model.TaskDetailEntry;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AlipayChatUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 专属服务经纪人的任务列表
 */
public class ExclusiveBrokerTaskListActivity extends BaseActivity implements TencentLocationListener {

    private final static String TAG = "ExclusiveBrokerTaskList";

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_broker_head)
    ImageView ivBrokerHead;
    @BindView(R.id.tv_broker_name)
    TextView tvBrokerName;
    @BindView(R.id.iv_broker_level)
    ImageView ivBrokerLevel;
    @BindView(R.id.tv_broker_level)
    TextView tvBrokerLevel;
    @BindView(R.id.tv_broker_join_days)
    TextView tvBrokerJoinDays;
    @BindView(R.id.tv_broker_service_nums)
    TextView tvBrokerServiceNums;
    @BindView(R.id.iv_broker_call)
    ImageView ivBrokerCall;
    @BindView(R.id.iv_broker_consult)
    ImageView ivBrokerConsult;
    @BindView(R.id.tv_broker_task_num)
    TextView tvBrokerTaskNums;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.ll_nothing)
    LinearLayout llNothing;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.classicsheader)
    ClassicsHeader classicsheader;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooter;
    @BindView(R.id.ll_broker_task_info)
    LinearLayout llBrokerTaskInfo;

    /**
     * The same list object is given to the adapter in initData. The task callback changes it in
     * place and then calls notifyDataSetChanged, and item clicks index into it by position.
     */
    HomeTaskSquareListAdapter homeTaskSquareListAdapter;
    List<TaskDetailEntry> taskDetailEntryList = new ArrayList<>();
    /**
     * Sent as page_size on every task request, and also used to decide whether more pages remain.
     */
    private int pageSize = 15;
    /**
     * One-based page number. It is raised before each load-more request and lowered again when
     * that request fails.
     */
    private int currentPage = 1;
    /**
     * Server-side row count from the last successful task response, compared against currentPage *
     * pageSize.
     */
    private int total;
    /**
     * Stays 0 until the first successful location fix. Every page request sends the current value,
     * including a first request made after a failed fix.
     */
    private double lng = 0;
    private double lat = 0;
    /**
     * Defaults to 0 when the starter passed no extra, and is then used as-is in both request
     * paths.
     */
    private int brokerId = 0;
    private boolean isExclusiveBroker = false;
    private TencentLocationManager mLocationManager;
    private String mLocLng = "";
    private String mLocLat = "";
    /**
     * Guards startLocation and stopLocation so that neither registers or removes the listener
     * twice.
     */
    private boolean mStarted;//腾讯定位标识
    /**
     * Null until the profile request succeeds. The call button returns early while it is null.
     */
    private BrokerDetailEntry brokerDetailEntry;

    /**
     * Built as a field during activity construction on the main thread, so it handles messages on
     * the main looper. getBrokerData uses it to move header updates onto that looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 0 is handled, and getBrokerData is the only code here that sends it.
            switch (msg.what) {
                case 0:
                    setData();
                    break;

            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_exclusive_broker_task_list;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);//透明状态栏   深色
        StatusBarUtil.statusBarLightMode(mContext);
        // Both extras are the ones put into the Bundle by startExclusiveBrokerTaskListActivity.
        brokerId = getIntent().getIntExtra("brokerId", 0);
        isExclusiveBroker = getIntent().getBooleanExtra("isExclusiveBroker", false);
        // Only the title text depends on the exclusive flag; the requests are the same either way.
        if (isExclusiveBroker) {
            tvTitle.setText("我的专属劳务经纪人");
        } else {
            tvTitle.setText("劳务经纪人");
        }
        // Starting location here matters because the task list has no other first trigger than
        // onLocationChanged.
        initLocationClient();
    }

    @Override
    protected void initData() {
        getBrokerData();

        classicsheader.setEnableLastTime(true);
        // Adds 480 * 60 * 1000 = 28,800,000 ms to the current time before handing it to the header
        // as its last-update time.
        classicsheader.setLastUpdateTime(new Date(System.currentTimeMillis() + 480 * 60 * 1000));
        classicsheader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

        // Pull-to-refresh is off, so new rows only ever arrive through load-more or the first
        // location-driven request.
        smartrefresh.setEnableRefresh(false);
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request. For example, the page goes from 1 to 2
                // and page 2 is requested; if that request fails, its callback puts the page back
                // to 1.
                currentPage++;
                getTaskListData();
                // Called right away, before the response arrives, so the footer's animation ends
                // at once and the progress dialog shows the wait instead.
                refreshlayout.finishLoadMore();
            }
        });
        homeTaskSquareListAdapter = new HomeTaskSquareListAdapter(mContext, taskDetailEntryList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerList.setNestedScrollingEnabled(false);//内容不跟随滚动
        recyclerList.setLayoutManager(layoutManager);
        recyclerList.setAdapter(homeTaskSquareListAdapter);
        homeTaskSquareListAdapter.setOnHomeTaskSquareItemClick(new HomeTaskSquareListAdapter.OnHomeTaskSquareItemClick() {
            @Override
            public void onItemClick(int postion) {
                // The position indexes taskDetailEntryList, which holds only the rows that passed
                // the task_status filter, so it matches what the adapter shows.
                TaskDetailActivity.startTaskDetailActivity(mContext, taskDetailEntryList.get(postion).getPublish_task_id(), false, 1);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen when a child screen started with request code 1003 returns RESULT_OK.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            finish();
        }

    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivBrokerCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (brokerDetailEntry == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the broker's number filled in; the user
                // still has to place the call.
                intent.setData(Uri.parse("tel:" + brokerDetailEntry.getPhone()));
                startActivity(intent);
            }
        });
        ivBrokerConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chat opens only when a token, a stored personal bean and a true login status
                // are all present. If any one is missing, the stored login is cleared and the
                // login screen opens.
                if (TextUtils.isEmpty(SpUtils.getToken(mContext)) || SpUtils.getPersonalBean(mContext) == null || !SpUtils.getLoginStatus(mContext)) {
                    SpUtils.updateLoginStatus(mContext, false);
                    SpUtils.deletePersonalBean(mContext);
                    showToast(getResources().getString(R.string.login_no));
                    LoginActivity.startLoginActivity(mContext);
                    return;
                }
                // The chat model pairs the logged-in worker's id and token with the broker's id,
                // name and avatar taken from the loaded profile.
                AlipayH5ChatModel alipayH5ChatModel = new AlipayH5ChatModel();
                alipayH5ChatModel.setUser_id(String.valueOf(SpUtils.getPersonalBean(mContext).getId()));//当前登陆用户（是劳工）ID
                alipayH5ChatModel.setSub_user_id(String.valueOf(brokerDetailEntry.getId()));//对方用户（是经纪人）ID
                alipayH5ChatModel.setNick_name(String.valueOf(brokerDetailEntry.getName()));//对方用户（是经纪人）名字
                alipayH5ChatModel.setToken(String.valueOf(SpUtils.getToken(mContext)));
                alipayH5ChatModel.setAvatar_url(brokerDetailEntry.getFull_avatar());//用户头像
                AlipayChatUtils.chatWorkerToBroker(mContext, alipayH5ChatModel);
            }
        });
    }

    /**
     * Builds a dialog pinned to the bottom of the screen, with a cancel option and a dial option
     * that closes the dialog before opening the dialer.
     */
    private void showServiceDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_service_contact, null, false);
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();
        TextView tvselectTelphone = (TextView) view.findViewById(R.id.tv_select_telphone);
        TextView tvselectCancel = (TextView) view.findViewById(R.id.tv_select_cancel);
        tvselectCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvselectTelphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Any exception thrown while starting the dialer is caught and ignored, so the
                // dialog still closes.
                try {
                    //拨打电话
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + "4000000000"));
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
        // The window is sized to its content and given a transparent background, so only the
        // inflated layout's own drawing shows.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mContext.getResources().getDisplayMetrics();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Runs on the main looper after brokerDetailEntry has been set. It also reveals the consult
     * button, so chat can only be opened after a profile has loaded.
     */
    private void setData() {
        ivBrokerConsult.setVisibility(View.VISIBLE);
        // With no avatar URL, the bundled broker logo is loaded. Otherwise the URL is loaded
        // cropped to a circle, with the same logo used if loading fails.
        if (TextUtils.isEmpty(brokerDetailEntry.getFull_avatar())) {
            Glide.with(mContext).load(R.mipmap.ic_broker_logo).into(ivBrokerHead);
        } else {
            RequestOptions to = new RequestOptions().dontAnimate().transform(new CircleCrop()).skipMemoryCache(false).error(R.mipmap.ic_broker_logo);
            Glide.with(mContext).load(brokerDetailEntry.getFull_avatar()).apply(to).into(ivBrokerHead);
        }
        tvBrokerName.setText(brokerDetailEntry.getName());
        if (!TextUtils.isEmpty(brokerDetailEntry.getLevel_medal_img())) {
            Glide.with(mContext).load(brokerDetailEntry.getLevel_full_medal_img()).into(ivBrokerLevel);
        }
        // The numeric level is turned into display text by AssistUtils.
        tvBrokerLevel.setText(AssistUtils.getBrokerLevel(brokerDetailEntry.getLevel()));
        tvBrokerJoinDays.setText(brokerDetailEntry.getJoin_days() + "");
        tvBrokerServiceNums.setText(brokerDetailEntry.getApply_count() + "");
        brokerDetailEntry.getJob_task_count();
        // Shows the broker's total job task count from the profile, not the number of rows the
        // list holds.
        tvBrokerTaskNums.setText(" Ta的任务（" + brokerDetailEntry.getJob_task_count() + "）");
    }

    /**
     * 查询任务经纪人信息
     */
    private void getBrokerData() {
        // The query map stays empty; the broker id is carried in the URL path and the token in the
        // Authorization header.
        HashMap<String, Object> map = new HashMap<>();
        Map<String, String> head = new HashMap<>();
        head.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("search_bro_task--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "index/search_bro/" + brokerId, map, head, new StringCallback() {
            // Each request builds its own LoadDialog. It is shown in onStart and closed in both
            // onError and onSuccess.
            LoadDialog loadDialog = new LoadDialog();
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "search_bro_task" + response.body());
                // The body is first parsed as BaseModel only to read code and message. It is
                // parsed again into the specific model when the code is 200.
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // Any exception thrown inside this try, such as from a missing field, is
                    // logged and shows the data-analysis-failed toast.
                    if (model.getCode() == 200) {
                        BrokerDetailModel brokerDetailModel = GsonUtil.parseJson(response.body(), BrokerDetailModel.class);
                        brokerDetailEntry = brokerDetailModel.getData();
                        // The header is not filled here; message 0 makes the Handler call setData.
                        mHandler.sendEmptyMessage(0);
                    } else if (model.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, model.getMessage(), false);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });

    }

    /**
     * 查询任务列表
     */
    private void getTaskListData() {
        // Each page request sends the page number, the page size and the last known longitude and
        // latitude.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", currentPage);
        map.put("page_size", pageSize);
        map.put("lng", lng);
        map.put("lat", lat);

        Map<String, String> head = new HashMap<>();
        head.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("search_bro_task--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "index/search_bro_task/" + brokerId, map, head, new StringCallback() {
            LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                loadDialog.closeProgressDialog();
                // Rolls back the page raised in onLoadMore, so the next load-more asks for the
                // same page again. Page 1 is never lowered.
                if (currentPage > 1) {
                    currentPage--;
                }
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();

                Log.e(TAG, "search_bro_task" + response.body());
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (model.getCode() == 200) {
                        BrokerDetailTaskListModel brokerDetailModel = GsonUtil.parseJson(response.body(), BrokerDetailTaskListModel.class);
                        // total counts the server's rows before the task_status filter, so paging
                        // follows server pages rather than the number of rows kept.
                        total = brokerDetailModel.getData().getPage().getTotal();
                        // Only page 1 clears the list, so later pages are appended after the rows
                        // already shown.
                        if (currentPage == 1) {
                            if (taskDetailEntryList.size() > 0) {
                                taskDetailEntryList.clear();
                            }
                        }
                        // A server page with rows shows the list, even when the task_status filter
                        // drops them all. An empty page shows the empty view only when the list
                        // holds no rows.
                        if (brokerDetailModel.getData().getData().size() > 0) {
                            for (TaskDetailEntry taskDetailEntry : brokerDetailModel.getData().getData()) {
                                // Only rows whose task_status is 1 are kept. A page of 15 rows
                                // with 3 such rows adds just 3 to the list.
                                if (taskDetailEntry.getTask_status() == 1) {
                                    taskDetailEntryList.add(taskDetailEntry);
                                }
                            }
                            llList.setVisibility(View.VISIBLE);
                            llNothing.setVisibility(View.GONE);
                        } else if (taskDetailEntryList.isEmpty()) {
                            llNothing.setVisibility(View.VISIBLE);
                            llList.setVisibility(View.GONE);
                        }
                        // For example, with pageSize 15 and total 40, page 2 gives 30 < 40 and
                        // load-more stays on, while page 3 gives 45 >= 40 and load-more is turned
                        // off.
                        if ((currentPage * pageSize) >= total) {
                            smartrefresh.setEnableLoadMore(false);
                        } else {
                            smartrefresh.setEnableLoadMore(true);
                        }
                        homeTaskSquareListAdapter.notifyDataSetChanged();
                    } else if (model.getCode() == 402) {
                        // A non-200 reply also undoes the page raised in onLoadMore, just as
                        // onError does.
                        if (currentPage > 1) currentPage--;
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        if (currentPage > 1) currentPage--;
                        CustomerToast.showText(mContext, model.getMessage(), false);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }


    /**
     * 启动经纪人任务列表页
     *
     * @param context
     * @param brokerId
     * @param isExclusiveBroker
     */
    public static void startExclusiveBrokerTaskListActivity(Context context, int brokerId, boolean isExclusiveBroker) {
        // The extras are put in a Bundle under the same keys that initView reads back.
        Intent intent = new Intent(context, ExclusiveBrokerTaskListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("brokerId", brokerId);
        bundle.putBoolean("isExclusiveBroker", isExclusiveBroker);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Location results are asked for in the GCJ02 coordinate system, so lat and lng are sent to
     * the server in that system.
     */
    private void initLocationClient() {
        //获取实例
        mLocationManager = TencentLocationManager.getInstance(mContext);
        //申请GCJ02坐标系的定位结果
        mLocationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        //设置定位三方提供的定位标识码  true激活定位sdk内部的审核保护逻辑
        mLocationManager.triggerCodeGuarder(true);
        startLocation();

    }

    /**
     * When location is already running, this returns without creating a second request.
     */
    private void startLocation() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        //创建定位请求
        TencentLocationRequest request = TencentLocationRequest.create();
        //设置定位周期
        request.setInterval(10000);
        //设置请求级别
        request.setRequestLevel(3);
        //设置允许gps定位
        request.setAllowGPS(true);
        //设置是否允许室内模糊定位
        request.setIndoorLocationMode(true);
        //设置是否允许获取方向
        request.setAllowDirection(true);

        //开始定位服务监听
        mLocationManager.requestLocationUpdates(request, this, Looper.getMainLooper());
    }

    /**
     * Removes this listener and turns off foreground location. When location has already stopped,
     * this returns at once.
     */
    private void stopLocation() {
        if (!mStarted) {
            return;
        }
        mStarted = false;
        //停止定位监听
        mLocationManager.removeUpdates(this);
        //关闭前台定位（禁止息屏定位）
        mLocationManager.disableForegroundLocation(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After a first non-null result, location has already stopped, so this stop returns at
        // once. It matters only when no usable result ever came.
        stopLocation();
    }

    /**
     * Both a success and a failure with a non-null location lead to exactly one task request and
     * then a stop. A failure sends lat and lng still at 0.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int errorCode, String reason) {
//也可以查看errorCode是否为0来判断，如果失败reason会返回错误信息
        if (null != tencentLocation) {
            Log.d(TAG, "定位： null != location");
            StringBuilder sb = new StringBuilder();
            if (errorCode == TencentLocation.ERROR_OK) {
                Log.d(TAG, "定位： 成功, location.getErrorCode() == 0");
                sb.append("定位成功! \n");
                sb.append("经度: " + tencentLocation.getLongitude() + "\n");
                sb.append("纬度: " + tencentLocation.getLatitude() + "\n");
                sb.append("精度: " + tencentLocation.getAccuracy() + "米" + "\n");
                sb.append("提供者: " + tencentLocation.getProvider() + "\n");
                sb.append("速度: " + tencentLocation.getSpeed() + "米/秒" + "\n");
                sb.append("角度: " + tencentLocation.getBearing() + "\n");
                sb.append("国家: " + tencentLocation.getNation() + "\n");
                sb.append("省: " + tencentLocation.getProvince() + "\n");
                sb.append("市: " + tencentLocation.getCity() + "\n");
                sb.append("城市编码: " + tencentLocation.getCityCode() + "\n");
                sb.append("区: " + tencentLocation.getDistrict() + "\n");
                sb.append("区域编码: " + tencentLocation.getadCode() + "\n");
                sb.append("地址: " + tencentLocation.getAddress() + "\n");
                sb.append("定位完成的时间: " + tencentLocation.getTime() + "\n");

                lat = tencentLocation.getLatitude();
                lng = tencentLocation.getLongitude();
                // The task list is first requested here, after the first good fix, or on a failed fix
                // below with lat/lng still 0. Stopping right after means later load-more pages
                // reuse this same lat/lng.
                getTaskListData();
                stopLocation();
            } else {
                Log.d(TAG, "定位： 失败, location.getErrorCode() ！= 0");
                getTaskListData();
                stopLocation();
                sb.append("定位失败! \n");
                sb.append("错误码: " + String.valueOf(errorCode) + "\n");
                sb.append("错误信息: " + String.valueOf(errorCode) + "\n");
                sb.append("错误描述: " + reason + "\n");
            }
            sb.append("定位之后的回调时间: " + System.currentTimeMillis() + "\n");
            String result = sb.toString();
            Log.d(TAG, "定位结果" + result);
        } else {
            Log.d(TAG, "定位： 失败, location == null");
        }
    }

    /**
     * Status changes from the location provider are ignored.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * Requests the broker's messaging account by the broker's user id, with the same bearer header
     * and progress dialog as the other requests.
     */
    private void getImTencentBrokerAccount(int brokerUserId) {
        HashMap<String, Object> map = new HashMap<>();
        Map<String, String> head = new HashMap<>();
        head.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("broker_user_info--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "tencent_im/message/broker_user_info/" + brokerUserId, map, head, new StringCallback() {
            LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "worker_user_info--" + response.body());
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // On code 200 the body is parsed as BrokerIMInfoModel into a local variable.
                    // Any other code shows the server's message as a toast.
                    if (model.getCode() == 200) {
                        BrokerIMInfoModel brokerIMInfoModel = GsonUtil.parseJson(response.body(), BrokerIMInfoModel.class);
                    } else {
                        CustomerToast.showText(mContext, model.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

}
