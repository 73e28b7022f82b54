/*
 * Shows the worker's attendance calendar, with a five-column grid of days on top and a
 * one-task-per-page pager of the chosen day's tasks below, and lets the worker clock in on a task
 * with the current position. At startup it asks for location permission. Once permission is
 * granted, Tencent location updates arrive every ten seconds on the main looper and store lat,
 * lng, adCode and address. A fix that comes while no task is selected fetches the calendar; later
 * fixes only push the new coordinates into the detail adapter. A successful fetch refills
 * workAttendanceBeanList and taskEntryList, the lists given to the two adapters, and then notifies
 * them. A clock-in posts the task ids and position, shows a success or failure dialog, sets
 * isFresh and fetches again so the chosen day stays selected. When location is unavailable, a
 * prompt that leads to the system location settings is shown, guarded by ismShowDailog.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.WorkAttendanceDateListAdapter;
import com.work.freedomworker.adapter.WorkAttendanceDetailListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.TaskClockModel;
import com.work.freedomworker.model.WorkAttendanceModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomToastDialog;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.PermissionHelper;
import com.work.freedomworker.utils.PermissionUtil;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own TencentLocationListener: it is passed as this when updates are requested and
 * removed, so onLocationChanged and onStatusUpdate below are the only entry points for location
 * data.
 */
public class WorkAttendanceActivity extends BaseActivity implements TencentLocationListener {

    private static final String TAG = "WorkAttendanceActivity";

    @BindView(R.id.iv_goback)
    ImageView ivGoback;

    /**
     * Both adapters are built in initData and are used by getJobCalendarData and
     * refreshAdapterDetail, so a location fix that triggers a fetch relies on initData having
     * already run.
     */
    WorkAttendanceDateListAdapter attendanceDateListAdapter;
    WorkAttendanceDetailListAdapter attendanceDetailListAdapter;

    @BindView(R.id.recyclerview_work_date)
    RecyclerView recyclerviewWorkDate;
    @BindView(R.id.recyclerview_work_detail)
    RecyclerView recyclerviewWorkDetail;
    @BindView(R.id.tv_data_nothing)
    TextView tvDataNothing;

    @BindView(R.id.ll_task_tab_list)
    LinearLayout llTaskTabList;
    @BindView(R.id.ll_task_tab_nothing)
    LinearLayout llTaskTabNothing;

    /**
     * Holds one entry per calendar day from the job_calendar response. Grid positions index
     * straight into it, so onItemClick's index must stay in step with this list's order.
     */
    List<WorkAttendanceModel.WorkAttendanceBean> workAttendanceBeanList = new ArrayList();

    /**
     * Holds the tasks of the selected day. Pager indices and taskClock positions index into it,
     * and it is cleared and refilled on every day switch and every successful fetch rather than
     * replaced.
     */
    List<WorkAttendanceModel.WorkAttendanceBean.TaskEntry> taskEntryList = new ArrayList();
    /**
     * The same selected day in two forms. currentDate is MM.dd, made from the yyyy-MM-dd string by
     * DateUtils.formatDate, and is what the adapters use to mark the day. currentDateStr keeps
     * yyyy-MM-dd and is compared with each bean's getDate() after a refresh.
     */
    String currentDate;
    String currentDateStr;
    int currentIndex = 0;

    /**
     * Stay 0.0 until the first successful fix, and adCode and address stay null until then, so a
     * clock-in sent before any fix carries those defaults.
     */
    double lat, lng;
    String adCode, address;
    /**
     * Task on the page currently shown. It is null until a fetch or tap finds a day with tasks,
     * and onLocationChanged uses that null check to choose between fetching the calendar and only
     * refreshing the detail list.
     */
    WorkAttendanceModel.WorkAttendanceBean.TaskEntry taskEntry;

    private TencentLocationManager mLocationManager;
    /**
     * Set true while updates are registered, so startLocation and stopLocation each act at most
     * once per registration.
     */
    private boolean mStarted;
    /**
     * Set by the permission callbacks; onStatusUpdate only shows the location-off prompt when this
     * is true.
     */
    private boolean isLocationPerssion = false;
    /**
     * Pager position of the shown task. After a refresh it is reused to pick taskEntry again, so
     * the same page stays selected after a clock-in.
     */
    private int pageViewIndex = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_work_attendance;
    }

    @Override
    protected void initView() {
        // Location setup comes before the permission request because the grant callback calls
        // startLocation, which needs mLocationManager.
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        initLocationClient();
        requestLocationPermission();
    }

    /**
     * False for the first fetch, which selects today's tasks. taskClock sets it true, so every
     * later fetch selects tasks by currentDateStr and keeps the day the user picked.
     */
    private boolean isFresh = false;

    @Override
    protected void initData() {
        attendanceDateListAdapter = new WorkAttendanceDateListAdapter(mContext, workAttendanceBeanList);
        recyclerviewWorkDate.setLayoutManager(new GridLayoutManager(mContext, 5));
        // Today's date is the initial selection, in both the MM.dd display form and the raw
        // yyyy-MM-dd form.
        currentDate = DateUtils.formatDate(DateUtils.getTodayDate(), "yyyy-MM-dd", "MM.dd");
        currentDateStr = DateUtils.getTodayDate();
        currentIndex = 0;
        attendanceDateListAdapter.setCurrentDate(currentDate);
        recyclerviewWorkDate.setAdapter(attendanceDateListAdapter);
        // Tapping a day makes it the selection. The day grid is redrawn with the new highlight,
        // the task list is swapped for that day's tasks and the pager goes back to its first task.
        attendanceDateListAdapter.setOnAdapterItemClick(new WorkAttendanceDateListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int index) {
                currentIndex = index;
                currentDate = DateUtils.formatDate(workAttendanceBeanList.get(index).getDate(), "yyyy-MM-dd", "MM.dd");
                currentDateStr = workAttendanceBeanList.get(index).getDate();
                attendanceDateListAdapter.setCurrentDate(currentDate);
                attendanceDateListAdapter.notifyDataSetChanged();
                // Cleared and refilled in place, so the detail adapter sees the new day once
                // notified.
                taskEntryList.clear();
                taskEntryList.addAll(workAttendanceBeanList.get(index).getTasks());
                if (taskEntryList.size() > 0) {
                    // The first task is selected and pageViewIndex is reset so a later refresh
                    // does not look up an index left over from the previous day.
                    taskEntry = taskEntryList.get(0);
                    pageViewIndex = 0;
                    llTaskTabList.setVisibility(View.VISIBLE);
                    llTaskTabNothing.setVisibility(View.GONE);
                } else {
                    // A day with no tasks shows the empty panel. taskEntry keeps its previous
                    // value in this case.
                    llTaskTabNothing.setVisibility(View.VISIBLE);
                    llTaskTabList.setVisibility(View.GONE);
                }
                // Pushes the new date, index and current coordinates into the detail adapter and
                // redraws it.
                refreshAdapterDetail();
            }
        });
        // The detail adapter gets the initial date, date string and index at once; lat and lng
        // reach it only through refreshAdapterDetail.
        attendanceDetailListAdapter = new WorkAttendanceDetailListAdapter(mContext, taskEntryList);
        attendanceDetailListAdapter.setCurrentDate(currentDate);
        attendanceDetailListAdapter.setCurrentDateStr(currentDateStr);
        attendanceDetailListAdapter.setCurrentIndex(currentIndex);
        // One row by one column per page, so each page holds exactly one task and the pager index
        // equals the task's index in taskEntryList.
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(1, 1, 0);
        layoutManager.setHandlingSlidingConflictsEnabled(true);
        layoutManager.setMaxScrollOnFlingDuration(50);
        layoutManager.setPagerChangedListener(new PagerGridLayoutManager.PagerChangedListener() {
            @Override
            public void onPagerIndexSelected(int pagerIndex, int index) {
                // Keeps taskEntry and pageViewIndex in step with the page the user swipes to.
                taskEntry = taskEntryList.get(index);
                pageViewIndex = index;
            }

            @Override
            public void onPagerCountChanged(int pagerCount) {

            }
        });
        recyclerviewWorkDetail.setLayoutManager(layoutManager);
        recyclerviewWorkDetail.setAdapter(attendanceDetailListAdapter);
        attendanceDetailListAdapter.setOnAdapterItemClick(new WorkAttendanceDetailListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int index) {
                // A tap in the detail list clocks in on the task at that position.
                taskClock(index);
            }
        });
    }

    /**
     * Fetches the calendar for the current position with the stored bearer token and rebuilds both
     * lists from the response. A progress dialog is shown for the length of the request.
     */
    private void getJobCalendarData() {
        Map<String, Object> params = new HashMap<>();
        // The request carries only the last known coordinates, which are 0.0 if no fix has arrived
        // yet.
        params.put("lat", lat);
        params.put("lng", lng);
        Map<String, Object> headersParams = new HashMap<>();
        headersParams.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("job_calendar--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/attendance/job_calendar", params, headersParams, new StringCallback() {
            // A new LoadDialog is created for each request, so onStart and the closing callbacks
            // always work on the same dialog.
            final LoadDialog loadDialog = new LoadDialog();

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
                Log.e(TAG, "job_calendar" + response.body());
                // The body is parsed once as BaseModel to read the status code and parsed again as
                // WorkAttendanceModel only on 200.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        WorkAttendanceModel workAttendanceModel = GsonUtil.parseJson(response.body(), WorkAttendanceModel.class);
                        // The day list is cleared on every 200 reply, even when the new data turns
                        // out to be empty.
                        if (workAttendanceBeanList.size() > 0) {
                            workAttendanceBeanList.clear();
                        }
                        // The task list and the panels are only rebuilt when at least one day came
                        // back.
                        if (workAttendanceModel.getData().size() > 0) {
                            if (taskEntryList.size() > 0) {
                                taskEntryList.clear();
                            }
                            workAttendanceBeanList.addAll(workAttendanceModel.getData());
                            // The first fetch looks for today's entry. If it has tasks, those
                            // tasks are added and taskEntry is taken at pageViewIndex, which is 0
                            // at that point.
                            if (!isFresh) {
                                for (int i = 0; i < workAttendanceBeanList.size(); i++) {
                                    if (DateUtils.getTodayDate().equals(workAttendanceModel.getData().get(i).getDate()) && workAttendanceModel.getData().get(i).getTasks().size() > 0) {
                                        taskEntryList.addAll(workAttendanceModel.getData().get(i).getTasks());
                                        taskEntry = taskEntryList.get(pageViewIndex);
                                    }
                                }
                            } else {
                                // After a clock-in the highlight is set again from currentDate,
                                // and the tasks of the day the user had selected are loaded
                                // instead of today's.
                                attendanceDateListAdapter.setCurrentDate(currentDate);
                                for (int i = 0; i < workAttendanceBeanList.size(); i++) {
                                    if (currentDateStr.equals(workAttendanceModel.getData().get(i).getDate()) && workAttendanceModel.getData().get(i).getTasks().size() > 0) {
                                        taskEntryList.addAll(workAttendanceModel.getData().get(i).getTasks());
                                        taskEntry = taskEntryList.get(pageViewIndex);
                                    }
                                }
                            }
                            // Shows either the task pager or the empty panel, depending on whether
                            // the selected day had tasks.
                            if (taskEntryList.size() > 0) {
                                llTaskTabList.setVisibility(View.VISIBLE);
                                llTaskTabNothing.setVisibility(View.GONE);
                            } else {
                                llTaskTabNothing.setVisibility(View.VISIBLE);
                                llTaskTabList.setVisibility(View.GONE);
                            }
                            refreshAdapterDetail();
                        }
                        // Redraws the day grid in every 200 case, including when the data was
                        // empty and the list was just cleared.
                        attendanceDateListAdapter.notifyDataSetChanged();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Copies the activity's current coordinates, date strings and index into the detail adapter
     * and redraws every item. It is the only place lat and lng reach that adapter.
     */
    private void refreshAdapterDetail() {
        attendanceDetailListAdapter.setLat(lat);
        attendanceDetailListAdapter.setLng(lng);
        attendanceDetailListAdapter.setCurrentDate(currentDate);
        attendanceDetailListAdapter.setCurrentDateStr(currentDateStr);
        attendanceDetailListAdapter.setCurrentIndex(currentIndex);
        attendanceDetailListAdapter.notifyDataSetChanged();
    }

    /**
     * Posts a clock-in for the task at position in taskEntryList, with the latest fix's
     * coordinates, adcode and address. Any 200 reply triggers a full calendar refresh.
     */
    private void taskClock(int position) {
        Map<String, Object> params = new HashMap<>();
        // The three ids come from the same task entry: its own id, its publish task id and its job
        // task id.
        params.put("wk_job_id", taskEntryList.get(position).getId());
        params.put("publish_task_id", taskEntryList.get(position).getPublish_task_id());
        params.put("task_id", taskEntryList.get(position).getJob_task_id());
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("adcode", adCode);
        params.put("address", address);
        Map<String, Object> headersParams = new HashMap<>();
        headersParams.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("task_clock--", JSON.toJSONString(params));
        // Same token header and per-request progress dialog as the calendar fetch, but sent as a
        // POST.
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "personal/attendance/task_clock", params, headersParams, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog();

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
                Log.e(TAG, "task_clock" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TaskClockModel taskClockModel = GsonUtil.parseJson(response.body(), TaskClockModel.class);
                        // The clock result is carried in the message field as a number: 0 shows
                        // the failure dialog and 1 the success dialog. Any other value shows no
                        // dialog, but the refresh below still runs.
                        if (taskClockModel.getMessage() == 0) {
                            /* 打卡失败 */
                            showWorkIncomeFailedDialog();
                        } else if (taskClockModel.getMessage() == 1) {
                            /* 打卡成功 */
                            showWorkIncomeSucceedDialog();
                        }
                        /* 再次刷新本界面数据 */
                        isFresh = true;
                        // With isFresh now true, this fetch keeps currentDateStr as the selected
                        // day and pageViewIndex as the selected page.
                        getJobCalendarData();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Starts this screen from any Context. The bundle it attaches is empty.
     */
    public static void startWorkAttendanceActivity(Context mContext) {
        Intent intent = new Intent(mContext, WorkAttendanceActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initListener() {
        /* 返回 */
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Closing the screen leads to onDestroy, which stops the location updates.
                finish();
            }
        });
    }

    /* 打卡成功对话框 */
    private void showWorkIncomeSucceedDialog() {
        // The success dialog has two choices: one only dismisses it, the other dismisses it and
        // opens EarningsWithdrawActivity.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_work_income_succeed, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(contentView).create();
        TextView tv_withdraw_later = contentView.findViewById(R.id.tv_withdraw_later);
        TextView tv_withdraw_now = contentView.findViewById(R.id.tv_withdraw_now);
        tv_withdraw_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_withdraw_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                EarningsWithdrawActivity.startEarningsWithdrawActivity(mContext, 2);
            }
        });
        // The window is centred and sized to wrap its content. Clearing the background to
        // transparent lets the inflated layout supply its own shape without the default dialog
        // frame.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mContext.getResources().getDisplayMetrics();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置透明背景，覆盖边距
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
        dialog.show();
    }

    /* 打卡失败对话框 */
    private void showWorkIncomeFailedDialog() {
        // Single-button dialog shown when the clock result is 0; its only button dismisses it.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_work_income_failed, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(contentView).create();
        TextView tv_confirm = contentView.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Same window setup as the success dialog: centred, wrap-content size and a transparent
        // background.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mContext.getResources().getDisplayMetrics();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置透明背景，覆盖边距
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * 权限定位
     */
    private void requestLocationPermission() {
        // Location updates start only from the granted callback, so a denial leaves lat and lng
        // unset and the calendar is never fetched by a fix.
        PermissionHelper.requestPermission(5, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Log.e(TAG, "授权成功");
                isLocationPerssion = true;
                startLocation();
            }

            @Override
            public void onDenied() {
                Log.e(TAG, "授权失败");
                // A denial clears the flag and shows the app's dialog listing the location
                // permission as needed.
                isLocationPerssion = false;
                List<String> premissionList = new ArrayList<>();
                premissionList.add("定位");
                PermissionUtil.showDecDefaultlineDialog(mContext, premissionList);
            }
        });
    }

    /* 初始化定位 */
    private void initLocationClient() {

        // One shared manager instance for this context, set to GCJ-02 coordinates, so every lat
        // and lng sent to the server is in that system.
        mLocationManager = TencentLocationManager.getInstance(mContext);
        mLocationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        mLocationManager.triggerCodeGuarder(true);
    }

    private void startLocation() {
        // Guards against registering the same listener twice if permission is granted again.
        if (!mStarted) {
            mStarted = true;
            TencentLocationRequest request = TencentLocationRequest.create();
            // Asks for a new fix every 10000 ms, with GPS, direction and indoor positioning
            // allowed.
            request.setInterval(10000);
            request.setRequestLevel(3);
            request.setAllowGPS(true);
            request.setAllowDirection(true);
            request.setIndoorLocationMode(true);
            // The main looper delivers callbacks on the UI thread, where they change views and
            // adapters directly.
            mLocationManager.requestLocationUpdates(request, this, Looper.getMainLooper());
        }
    }

    private void stopLocation() {
        // Unregisters only when registered; it also turns off foreground location.
        if (mStarted) {
            mStarted = false;
            mLocationManager.removeUpdates(this);
            mLocationManager.disableForegroundLocation(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops updates so the manager no longer calls back into a destroyed activity.
        stopLocation();
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // A null location is only logged, and the stored coordinates keep their last values.
        if (null != tencentLocation) {
            Log.d(TAG, "定位： null != location");
            StringBuilder sb = new StringBuilder();
            // The StringBuilder only collects a text report for the log; the fields used elsewhere
            // are copied just below.
            if (TencentLocation.ERROR_OK == error) {
                /* 定位成功 */
                Log.d(TAG, "定位： 成功, location.getErrorCode() == 0");
                sb.append("定位成功! \n");
                sb.append("经度: ").append(tencentLocation.getLongitude()).append("\n");
                sb.append("纬度: ").append(tencentLocation.getLatitude()).append("\n");
                sb.append("精度: ").append(tencentLocation.getAccuracy()).append("米")
                        .append("\n");
                sb.append("提供者: ").append(tencentLocation.getProvider())
                        .append("\n");
                sb.append("速度: ").append(tencentLocation.getSpeed())
                        .append("米/秒").append("\n");
                sb.append("角度: ").append(tencentLocation.getBearing())
                        .append("\n");
                sb.append("国家: ").append(tencentLocation.getNation()).append("\n");
                sb.append("省: ").append(tencentLocation.getProvince()).append("\n");
                sb.append("市: ").append(tencentLocation.getCity()).append("\n");
                sb.append("城市编码: ").append(tencentLocation.getCityCode())
                        .append("\n");
                sb.append("区: ").append(tencentLocation.getDistrict()).append("\n");
                sb.append("区域编码: ").append(tencentLocation.getadCode())
                        .append("\n");
                sb.append("地址: ").append(tencentLocation.getAddress()).append("\n");
                sb.append("定位完成的时间: ").append(tencentLocation.getTime())
                        .append("\n");
                // These four values are what the calendar fetch, the detail adapter and the
                // clock-in request read later.
                lat = tencentLocation.getLatitude();
                lng = tencentLocation.getLongitude();
                adCode = tencentLocation.getadCode();
                address = tencentLocation.getAddress();
                // With a task already shown, each fix only refreshes the detail list with the new
                // coordinates. Without one, the calendar is fetched again, so a day with no tasks
                // causes a fetch on every ten-second fix.
                if (null != taskEntry) {
                    /* 有数据则刷新详情的布局 */
                    Log.d(TAG, "定位： 成功, taskEntry != null");
                    refreshAdapterDetail();
                } else {
                    /* 没有数据则重新请求 */
                    Log.d(TAG, "定位： 成功, taskEntry == null");
                    getJobCalendarData();
                }
            } else {
                /* 定位失败 */
                Log.d(TAG, "定位： 失败, location.getErrorCode() ！= 0");
                sb.append("定位失败! \n");
                sb.append("错误码: ").append(error).append("\n");
                sb.append("错误信息: ").append(error).append("\n");
                sb.append("错误描述: ").append(reason).append("\n");
                /* 弹窗提示开启定位 */
                if (null == taskEntry && !ismShowDailog) {
                    showCustomDefaultDialog("为了更好地体验并使用今日大人，请在设置中为我们开启定位开关", "知道了");
                }
            }
            // The callback time is appended in both the success and failure branches before the
            // report is logged.
            sb.append("定位之后的回调时间: ").append(System.currentTimeMillis())
                    .append("\n");
            Log.d(TAG, "定位结果" + sb.toString());
        } else {
            /* 定位失败 */
            Log.d(TAG, "定位： 失败, location == null");
        }
    }

    @Override
    public void onStatusUpdate(String provider, int status, String name) {

        // Provider status is only checked after permission was granted. The code treats gps with
        // status 0, or wifi with status 5, as the location switch being off and shows the same
        // prompt under the same guard as a failed fix.
        if (isLocationPerssion) {
            if ((provider.equals("gps") && status == 0) || (provider.equals("wifi") && status == 5)) {
                /* 定位开关没开 */
                if (null == taskEntry && !ismShowDailog) {
                    showCustomDefaultDialog("为了更好地体验并使用今日大人，请在设置中为我们开启定位开关", "知道了");
                }
            }
        }
    }

    /*******************************************  开启gps权限的弹框  ***********************************************/
    private boolean ismShowDailog = false;

    private CustomToastDialog mCustomToastDialog = null;

    @Override
    public CustomToastDialog getmCustomToastDialog() {
        // The dialog is created on first use and reused afterwards, so every prompt shares the
        // same instance.
        if (mCustomToastDialog == null) {
            mCustomToastDialog = new CustomToastDialog(mContext, R.style.dialog_style);
        }
        // Set on every call, so the prompt can only be left through its button, which resets
        // ismShowDailog.
        mCustomToastDialog.setCancelable(false);
        return mCustomToastDialog;

    }

    @Override
    public void showCustomDefaultDialog(String content, String okstr) {
        // The flag is set before the dialog is built, so a callback arriving during setup already
        // sees it.
        ismShowDailog = true;
        getmCustomToastDialog().setTextStr(content)
                .setOkStr(okstr)
                .setListener(new CustomToastDialog.ListenerCustomToastDialo() {
                    @Override
                    public void onClick(Dialog dialog) {
                        /* 跳转到定位设置 */
                        ismShowDailog = false;
                        dialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }).show();
    }
}
