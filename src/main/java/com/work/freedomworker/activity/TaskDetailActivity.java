/*
 * Shows one task posting and carries out the worker's actions on it: follow, share, contact the
 * broker, apply, cancel, and an optional timed-browse reward. initView takes the task id from a
 * push payload or from intent extras, and getTaskDetailData fetches the detail. The response goes
 * through mHandler so that setData fills the screen and then asks for recommendations. Applying
 * runs check_apply, then loads the work-time list, shows a selection dialog and calls
 * task_job/apply; answers about missing profile data lead to prompt dialogs. taskDetailBean,
 * publishTaskId, applyTask and workTimeEnytryList are filled by responses and read by later clicks
 * and requests.
 */
package com.work.freedomworker.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.tencent.map.geolocation.TencentLocationManager;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.HomeTaskSquareListAdapter;
import com.work.freedomworker.adapter.TaskDetailTimerListAdapter;
import com.work.freedomworker.adapter.TaskToteamListAdapter;
import com.work.freedomworker.adapter.TaskWorkTimerListAdapter;
import com.work.freedomworker.adapter.WelfareGrpListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.AlipayH5ChatModel;
import com.work.freedomworker.model.ApplyTaskModel;
import com.work.freedomworker.model.BaseApplyTaskModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerDetailEntry;
import com.work.freedomworker.model.SignAgreementModel;
import com.work.freedomworker.model.TaskDetailEntry;
import com.work.freedomworker.model.TaskDetailModel;
import com.work.freedomworker.model.TaskRecommendModel;
import com.work.freedomworker.model.WorkTime;
import com.work.freedomworker.model.WorkTimeEntry;
import com.work.freedomworker.model.WorkTimeModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AlipayChatUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.ClickTextUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.view.NewNestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opened for a result with request code 1003 by startTaskDetailActivity; the finish override
 * always reports RESULT_OK to the caller.
 */
public class TaskDetailActivity extends BaseActivity {

    public static final int REQUEST_PERMISSION_CAMERA = 1;
    public static final int REQUEST_PERMISSION_STORAGE = 0;

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_activity_browse)
    LinearLayout llActivityBrowse;
    @BindView(R.id.pb_activity_browse)
    ProgressBar progressBar;
    @BindView(R.id.iv_task_detail_brokerhead)
    ImageView ivTaskDetailBrokerhead;
    @BindView(R.id.iv_broker_consult)
    ImageView ivTaskDetailBrokerConsult;
    @BindView(R.id.tv_task_detail_status)
    TextView tvBrokerDetailStatus;
    @BindView(R.id.tv_task_detail_title)
    TextView tvBrokerDetailTitle;
    @BindView(R.id.tv_task_detail_salary)
    TextView tvBrokerDetailSalary;
    @BindView(R.id.tv_task_detail_position)
    TextView tvTaskDetailPosition;
    @BindView(R.id.tv_task_detail_distance)
    TextView tvTaskDetailDistance;

    @BindView(R.id.tv_task_detail_content)
    TextView tvBrokerDetailContent;
    @BindView(R.id.tv_task_detail_safetytips)
    TextView tvBrokerDetailSafetytips;

    @BindView(R.id.tv_task_detail_confirm)
    TextView tvTaskDetailConfirm;

    @BindView(R.id.iv_task_detail_brokerlevel)
    ImageView ivTaskDetailBrokerlevel;
    @BindView(R.id.tv_task_detail_brokername)
    TextView tvTaskDetailBrokername;
    @BindView(R.id.tv_task_detail_brokerlevel)
    TextView tvTaskDetailBrokerlevel;

    @BindView(R.id.recycler_task_detail_timer)
    RecyclerView recyclerTaskDetailTimer;
    @BindView(R.id.recycler_task_detail_recommend)
    RecyclerView recyclerTaskDetailRecommend;
    @BindView(R.id.iv_task_detail_businesshead)
    ImageView ivTaskDetailBusinesshead;
    @BindView(R.id.tv_task_detail_businessname)
    TextView tvTaskDetailBusinessName;
    @BindView(R.id.ll_task_detail_authentication)
    LinearLayout llTaskDetailAuthentication;
    @BindView(R.id.iv_broker_call)
    ImageView ivTaskDetailBrokerCall;
    @BindView(R.id.ll_task_detail_businessaddress)
    LinearLayout llTaskDetailBusinessAddress;
    @BindView(R.id.nestscrollview)
    NewNestedScrollView nestedScrollView;

    @BindView(R.id.tv_activity_status)
    TextView tvActivityStatus;
    @BindView(R.id.tv_activity_browse)
    TextView tvActivityBrowse;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_task_welfare_grp)
    LinearLayout llTaskWelfareGrp;
    @BindView(R.id.recyclerview_task_welfare_grp)
    RecyclerView recyclerViewWelfareGrp;
    @BindView(R.id.ll_slogan)
    LinearLayout llSlogan;
    @BindView(R.id.ll_task_tab_list)
    LinearLayout llTaskTabList;
    @BindView(R.id.ll_task_tab_nothing)
    LinearLayout llTaskTabNothing;

    /**
     * Adapter for timerList. setData refills that list and calls notifyDataSetChanged on this
     * adapter, so initData must have created it before the first detail response is handled.
     */
    TaskDetailTimerListAdapter taskDetailTimerListAdapter;
    TaskToteamListAdapter taskToteamListAdapter;
    /**
     * Backs the recommendation list. getTaskRecommendData edits taskDetailEntryList and then
     * notifies this adapter, and a tap on an item reads the same list by position.
     */
    HomeTaskSquareListAdapter homeTaskSquareListAdapter;

    /**
     * Rows for the timer list: the start date, then one or more time lines, then the end date.
     * setData clears and rebuilds it on each load.
     */
    List<String> timerList = new ArrayList<>();
    List<TaskDetailEntry> taskDetailEntryList = new ArrayList<>();

    /**
     * The last loaded detail. It is null until the first successful detail response, which is why
     * the click handlers check it before use.
     */
    TaskDetailEntry taskDetailBean;

    private TencentLocationManager mLocationManager;
    private boolean mStarted;

    private WorkTimeModel workTimeModel;

    /**
     * Id of the posting itself, used in every apply, cancel, work-time and finish_view URL. It is
     * set from the intent extras, or in list mode it is copied from the detail's id once the
     * detail arrives.
     */
    private int publishTaskId = 0;
    private int taskId=0;
    /**
     * Id of the user's application. It is used only to build the apply_detail URL while isList is
     * true.
     */
    private int taskApplyId =0;
    /**
     * Application state from the detail: 0 not applied, 1 signed up, 2 asked to go on post, 3 and
     * 4 cancelled, 5 hiring withdrawn, 6 finished. Both the confirm button's look and its click
     * action switch on this value.
     */
    private int applyTask = 0;

    private boolean isList;//是否从任务列表进入

    private double lat = 0.0d;   //纬度
    private double lng = 0.0d;  //经度

    private String mLocLng = "";
    private String mLocLat = "";
    /**
     * Dates with their selectable time slots from work_date_time. The selection flags live inside
     * these entries, so they last between openings of the dialog, and applyTaskJob reads them to
     * build the request.
     */
    private List<WorkTimeModel.WorkTimeEnytry> workTimeEnytryList = new ArrayList<>();
    /**
     * Position id from the detail. The follow request and the recommendation request use it.
     */
    private int position_id;

    /**
     * Whether the user follows this position. It is set from the detail, flipped after each
     * successful follow call, and chooses type 1 or 2 in collectPosition.
     */
    private boolean isCollect;

    /**
     * Number of loading responses expected before the progress dialog closes; each message 2 adds
     * one to loadCount. With the value 1, the first detail or recommendation response dismisses
     * the dialog, and later 2 messages just call dismiss again.
     */
    private int LOADING_TOTAL = 1;
    private int loadCount = 0;
    /**
     * Browse mode. 1 hides the reward panel, 2 runs the reward countdown, and any other value
     * shows the panel without a timer. Push launches force 1, and the extra defaults to 0 when it
     * is absent.
     */
    private int browse = 1;

    /**
     * When true, setData resets the progress bar to zero with a new max. Apply and cancel set it
     * false before reloading, so the bar keeps its progress, and onRestart sets it true again.
     */
    private boolean isRestCDTimer = true;

    /**
     * Built by initCountTimer from cdTime. Only the first drag in onScrollState starts it, and it
     * is cancelled on stop, on back and on destroy.
     */
    CountDownTimer countDownTimer;
    SignAgreementModel.SignAgreementBean signAgreementBean;

    private List<String> stringList=new ArrayList<>();

    public static TaskDetailActivity instance;

    /**
     * Countdown length in milliseconds. setData replaces it with the server's count_down seconds
     * times 1000; for example, 15 becomes 15000.
     */
    private long cdTime = 10000;// 10s

    /**
     * Bound to the looper of the thread that builds the activity, so network callbacks post here
     * to run their UI work in order. Codes: 0 fills the screen, 1 opens the signing page, 2 counts
     * a finished load, 3 moves the progress bar on by one, 4 ends the browse and claims the
     * reward, 5 rebuilds the timer.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    setData();
                    break;
                case 1:
                    // toSign stores signAgreementBean just before it posts this message, so the
                    // short URL is ready here.
                    startActivity(new Intent(mContext, SignWebViewActivity.class)
                            .putExtra("url", signAgreementBean.getShortUrl())
                            .putExtra("view_file", false));
                    break;
                case 2:
                    // For example, with LOADING_TOTAL 1 the first message raises loadCount to 1,
                    // and 1 >= 1 closes the dialog.
                    loadCount++;
                    if (loadCount >= LOADING_TOTAL) {
                        Log.e(TAG, "***加载完成");
                        customProgressDialog.dismiss();
                    }
                    break;
                case 3:
                    // One step per timer tick. The bar's max is count_down in seconds, so each
                    // one-second tick fills one unit.
                    progress++;
                    progressBar.setProgress(progress);
                    break;
                case 4:
                    // Sent by the timer's onFinish. The reward request is built with
                    // publishTaskId.
                    progressBar.setVisibility(View.GONE);
                    browseAward();
                    break;
                case 5:
                    initCountTimer();
                    break;
            }
        }
    };

    private static final String TAG = "TaskDetailActivity";

    @Override
    protected int getContentView() {
        return R.layout.activity_task_detail;
    }

    @Override
    protected void initView() {
        //沉浸式设置
        StatusBarUtil.setTransparent(mContext);
        //沉浸式状态栏字体颜色设置
        StatusBarUtil.statusBarLightMode(mContext);
        // This static holds the detail screen last shown: onRestart sets it again and onDestroy
        // clears it.
        instance=this;
        // The dialog stays up until message 2, which comes from the detail or the recommendation
        // request, closes it.
        customProgressDialog.show();
        // A notification launch carries its payload either as the data URI text or as the
        // JMessageExtra extra. The URI is tried first, and the extra is read only when the URI is
        // absent or empty.
        String from = null;
        if (getIntent().getData() != null) {
            from = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(from) && getIntent().getExtras() != null) {
            from = getIntent().getExtras().getString("JMessageExtra");
        }
        Log.w(TAG, "msg content is " + from);
        if (!TextUtils.isEmpty(from)) {
            // The payload is JSON whose n_extras field is itself a JSON string that holds task_id.
            // For example, an n_extras holding task_id 12 gives taskId 12, list mode and browse 1.
            JSONObject contentObj = JSON.parseObject(from);
            JSONObject extraObj = JSON.parseObject(contentObj.getString("n_extras"));
            taskId = extraObj.getInteger("task_id");
            browse=1;
            isList = true;
        }else {
            taskId = getIntent().getIntExtra("taskId", 0);
            browse = getIntent().getIntExtra("browse", 0);
            isList = getIntent().getBooleanExtra("islist", false);
        }
        // List mode reads the detail through the application id. Otherwise the id is the posting
        // id and goes straight into publishTaskId.
        if(isList) {
            taskApplyId = taskId;
        }else{
            publishTaskId = taskId;
        }
        // The last saved location, used only for the recommendation request. When no location is
        // saved, both values stay 0.0.
        if (SpUtils.getLatLng(mContext) != null) {
            lat = SpUtils.getLatLng(mContext).getLat();
            lng = SpUtils.getLatLng(mContext).getLng();
        }
        // In countdown mode the timer is built early. setData builds it again with the server's
        // count_down as long as the countdown has not started.
        if (browse == 2) {
            initCountTimer();
        }
        getTaskDetailData();

        // Fades the toolbar title in once the in-page title scrolls out of view, and clears it
        // again when that title is visible or the page is back at the top.
        nestedScrollView.addScrollChangeListener(new NewNestedScrollView.AddScrollChangeListener() {
            @Override
            public void onScrollChange(int scrollx, int scrolly, int oldx, int oldy) {
                // Visibility is checked again only while the page scrolls down. Scrolling up
                // leaves the color as it is until the top is reached.
                if (scrolly > oldy) {
                    Log.d("=====", "下滑");
                    Rect scrollBounds = new Rect();
                    nestedScrollView.getHitRect(scrollBounds);
                    // getLocalVisibleRect returns false once no part of the title is on screen.
                    if (tvBrokerDetailTitle.getLocalVisibleRect(scrollBounds)) {
                        //可见/正在被显示
                        Log.d("=====", "可见");
                        tvTitle.setTextColor(getResources().getColor(R.color.colorTrans));
                    }else {
                        //不可见/不会被显示
                        Log.d("=====", "不可见");
                        tvTitle.setTextColor(getResources().getColor(R.color.defaultcolor));
                    }
                }
                if (scrolly < oldy) {
                    Log.d("=====", "上滑");
                }

                if (scrolly == 0) {
                    Log.d("=====", "滑倒顶部");
                    tvTitle.setTextColor(getResources().getColor(R.color.colorTrans));
                }

            }

            @Override
            public void onScrollState(NewNestedScrollView.ScrollState scrollState) {
                // awarded is true only when setData saw a positive count_down outside browse mode
                // 1. The first drag then starts the countdown, and isStarted stops later drags
                // from starting it again.
                if (awarded && scrollState == NewNestedScrollView.ScrollState.DRAG) {//拖拽
                    if (browse == 2 && taskDetailBean.getCount_down() > 0) {
                        Log.e(TAG, "isStarted--" + isStarted);
                        if (!isStarted) {
                            isStarted = true;
                            if (countDownTimer != null) {
                                countDownTimer.start();
                            } else {
                                Log.e(TAG, "countDownTimer--null");
                            }
                        }
                    }
                } else if (scrollState == NewNestedScrollView.ScrollState.IDLE) {//空闲
                } else if (scrollState == NewNestedScrollView.ScrollState.SCROLLING) {//滑动
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static only if it still points here, so a newer detail screen that set it is
        // left alone.
        if (instance == this) {
            instance = null;
        }
        // Cancelling stops further ticks and onFinish, so no reward request fires after the screen
        // is gone.
        if (countDownTimer != null) {
            isStarted = false;
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the detail so the apply state shows changes made on other screens. Setting
        // isRestCDTimer to true lets setData reset the bar.
        instance = this;
        isRestCDTimer = true;
        getTaskDetailData();
    }

    private void initCountTimer() {

        // Ticks every second, and the label shows the whole seconds left; for example, 9500 ms
        // reads as 9. The bar moves only while isStarted is set, and onStop and the back button
        // clear it.
        countDownTimer = new CountDownTimer(cdTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long s = millisUntilFinished / 1000;
                Log.e("wy", "onTick s: " + s);
                tvActivityStatus.setText("浏览" + s + "秒\n领取奖励");
                tvActivityBrowse.setText("领取奖励");
                tvActivityBrowse.setTextColor(getResources().getColor(R.color.white));
                if (isStarted) {
                    mHandler.sendEmptyMessage(3);
                }
            }

            @Override
            public void onFinish() {
                // Finishing switches the labels to the done state and posts message 4, which hides
                // the bar and asks for the reward.
                tvActivityStatus.setText("任务已经\n完成啦");
                tvActivityBrowse.setText("快去领奖吧");
                tvActivityBrowse.setTextColor(getResources().getColor(R.color.maincolor));
                mHandler.sendEmptyMessage(4);
                cancel();
            }
        };
    }

    /**
     * progress counts the bar units shown, one for each tick while started. isStarted tells
     * whether the countdown is running. awarded tells whether a reward countdown is available for
     * the current detail.
     */
    int progress = 0;
    boolean isStarted = false;
    boolean awarded = false;

    @Override
    protected void initData() {


        //timer list data
        taskDetailTimerListAdapter = new TaskDetailTimerListAdapter(mContext, timerList);
        LinearLayoutManager timerLayoutManager = new LinearLayoutManager(mContext);
        // Nested scrolling is turned off so the list moves with the page rather than scrolling by
        // itself.
        recyclerTaskDetailTimer.setNestedScrollingEnabled(false);
        recyclerTaskDetailTimer.setLayoutManager(timerLayoutManager);
        recyclerTaskDetailTimer.setAdapter(taskDetailTimerListAdapter);

        //task recommond list data
        homeTaskSquareListAdapter = new HomeTaskSquareListAdapter(mContext, taskDetailEntryList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerTaskDetailRecommend.setNestedScrollingEnabled(false);
        recyclerTaskDetailRecommend.setLayoutManager(layoutManager);
        recyclerTaskDetailRecommend.setAdapter(homeTaskSquareListAdapter);
        homeTaskSquareListAdapter.setOnHomeTaskSquareItemClick(new HomeTaskSquareListAdapter.OnHomeTaskSquareItemClick() {
            @Override
            public void onItemClick(int position) {
                // Opens the picked posting as a new screen. Clearing isList makes this screen's
                // own reload and confirm button act in posting mode; that works because
                // getTaskDetailData has already copied the posting id into publishTaskId.
                isList = false;
                startTaskDetailActivity(mContext, taskDetailEntryList.get(position).getPublish_task_id(), isList, browse);
            }
        });


    }

    @Override
    protected void initListener() {

        ivTaskDetailBrokerhead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing token or a false login flag clears the saved profile and sends the
                // user to login. The share and chat buttons use the same check.
                if (TextUtils.isEmpty(SpUtils.getToken(mContext)) || SpUtils.getLoginStatus(mContext) == false) {
                    SpUtils.updateLoginStatus(mContext, false);
                    SpUtils.deletePersonalBean(mContext);
                    showToast(getResources().getString(R.string.login_no));
                    LoginActivity.startLoginActivity(mContext);
                } else {
                    // The broker comes from the loaded detail; taps before it has loaded are
                    // ignored.
                    if (taskDetailBean == null) return;
                    BrokerDetailEntry brokerDetailBean=taskDetailBean.getBroker();
                    Intent intent = new Intent(mContext, ExclusiveBrokerActivity.class);
                    Bundle bundle = new Bundle();
                    // Opens the broker screen with type 2 and request code 1001.
                    bundle.putInt("brokerId", brokerDetailBean.getId());
                    bundle.putInt("type",2);
                    intent.putExtras(bundle);
                    startActivityForResult(intent,1001);
                }
            }
        });

        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the countdown before closing so no tick or reward request follows.
                if (countDownTimer != null) {
                    isStarted = false;
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                finish();
            }
        });
        ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectPosition();
            }
        });

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SpUtils.getToken(mContext)) || SpUtils.getLoginStatus(mContext) == false) {
                    SpUtils.updateLoginStatus(mContext, false);
                    SpUtils.deletePersonalBean(mContext);
                    showToast(getResources().getString(R.string.login_no));
                    LoginActivity.startLoginActivity(mContext);
                } else {
                    // Opens the poster screen directly with the job task id and the posting id.
                    if (taskDetailBean == null) return;
                    SharePosterActivity.startSharePosterActivity(mContext,taskDetailBean.getJob_task_id(), taskDetailBean.getId());
                }
            }
        });

        //经纪人电话
        ivTaskDetailBrokerCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskDetailBean == null) return;
                // Hands the number to the system dialer, which needs no call permission. An empty
                // phone number shows a toast instead.
                if(!TextUtils.isEmpty(taskDetailBean.getBroker().getPhone())) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + taskDetailBean.getBroker().getPhone()));
                    startActivity(intent);
                }else{
                    CustomerToast.showText(mContext,"经纪人电话为空");
                }
            }
        });

        //经纪人支付宝对话
        ivTaskDetailBrokerConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chat also needs the saved profile, because its id becomes the user id. That id
                // is sent with the broker's id, name, avatar and the token.
                if (TextUtils.isEmpty(SpUtils.getToken(mContext)) || SpUtils.getPersonalBean(mContext) == null || SpUtils.getLoginStatus(mContext) == false) {
                    SpUtils.updateLoginStatus(mContext, false);
                    SpUtils.deletePersonalBean(mContext);
                    showToast(getResources().getString(R.string.login_no));
                    LoginActivity.startLoginActivity(mContext);
                } else {
                    if (taskDetailBean == null) return;
                    AlipayH5ChatModel model=new AlipayH5ChatModel();
                    model.setUser_id(String.valueOf(SpUtils.getPersonalBean(mContext).getId()));
                    model.setSub_user_id(String.valueOf(taskDetailBean.getBroker().getId()));
                    model.setNick_name(String.valueOf(taskDetailBean.getBroker().getName()));
                    model.setToken(String.valueOf(SpUtils.getToken(mContext)));
                    model.setAvatar_url(taskDetailBean.getBroker().getFull_avatar());
                    AlipayChatUtils.chatWorkerToBroker(mContext, model);
                }
            }
        });

        //工作地址
        llTaskDetailBusinessAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskDetailBean == null) return;
                MapViewActivity.startMapViewActivity(mContext,taskDetailBean.getLat(), taskDetailBean.getLng(), taskDetailBean.getProvince(), taskDetailBean.getCity(), taskDetailBean.getDistrict(),taskDetailBean.getAddress());
            }
        });

        //是否可以申请任务岗位
        tvTaskDetailConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Actions follow applyTask: 0 starts the apply checks, 1 and 2 cancel, 3 to 5 set
                // the go-home flag and close in list mode or apply again otherwise, and 6 does
                // nothing.
                switch (applyTask){
                    case 0:
                        checkApplyTaskJob();//检测个人信息完善度
                        break;
                    case 1://报名成功
                        toCancelApply(1);//取消报名
                        break;
                    case 2://申请上岗成功
                        toCancelApply(2);//取消上岗
                        break;
                    case 3://已取消
                    case 4://已取消
                    case 5://已撤回录用
                        if(isList){
                            // Stores the go-home flag through SpUtils, then closes this screen.
                            SpUtils.updateGohome(mContext,true);
                            finish();
                        }else{
                            checkApplyTaskJob();//检测个人信息完善度
                        }
                        break;
                    case 6://已完成
                        break;
                    default:
                        break;
                }
            }
        });

    }

    private void checkApplyTaskJob() {

        // vercode is sent here as the string "1", while applyTaskJob sends the app's real version
        // code.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("publish_task_id", publishTaskId);
        paramMap.put("vercode", "1");
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("check_apply--", JSON.toJSONString(paramMap));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "task_job/check_apply", paramMap, headerMap, new StringCallback() {
            // Each request makes its own LoadDialog; it is shown in onStart and closed on both
            // outcomes.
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
                Log.e(TAG, "check_apply" + response.body());
                BaseApplyTaskModel model = GsonUtil.parseJson(response.body(), BaseApplyTaskModel.class);
                try {
                    if (model.getCode() == 200) {
                        //任务时间
                        if (workTimeModel != null && workTimeEnytryList.size() > 0) {
                            showSelectWorkTimerDialog(workTimeModel.getData().getWork_time_type());
                        } else {
                            getTaskWorkTimerData();
                        }
                    } else if (model.getCode() == 40023) {//缺个人信息
                        // Code 40023 carries an array of missing-field keys. The kind of the last
                        // matching key decides the dialog (1 identity and bank card, 2 height and
                        // papers, 3 agreement, 4 résumé), unless a break ends the scan earlier.
                        ApplyTaskModel applyTaskModel = GsonUtil.parseJson(response.body(), ApplyTaskModel.class);
                        int dialogType=0;//1实名认证、银行卡号2身高、学生证、健康证3个人签署协议4个人简历
                        String info="";
                        String[] messages=new String[2];
                        if(applyTaskModel.getMessage().length>0){
                            for (int i = 0; i < applyTaskModel.getMessage().length; i++) {
                                if(applyTaskModel.getMessage()[i].contains("is_verified")||applyTaskModel.getMessage()[i].contains("is_perfect")){
                                    dialogType=1;
                                    if(applyTaskModel.getMessage()[i].contains("is_verified")){
                                        // The slot is fixed per item: 实名认证 goes in the first
                                        // slot and 银行卡号 in the second. For ["is_verified","is_perfect"] the
                                        // slots become 实名认证 and 银行卡号, and the dialog text becomes
                                        // 实名认证及银行卡号.
                                        messages[0]="实名认证";
                                    }else if(applyTaskModel.getMessage()[i].contains("is_perfect")){
                                        messages[1]="银行卡号";
                                        break;
                                    }
                                }else if(applyTaskModel.getMessage()[i].contains("user_height") ||
                                        applyTaskModel.getMessage()[i].contains("is_student_papers")||
                                 applyTaskModel.getMessage()[i].contains("is_health_papers")
                                        ){
                                    // Each height or paper key adds its label and a separator. For
                                    // example, user_height followed by is_health_papers gives
                                    // 身高、健康证、, and the scan stops at the health key.
                                    dialogType=2;
                                    if(applyTaskModel.getMessage()[i].contains("user_height")){
                                            info+="身高" + "、";
                                    }else if(applyTaskModel.getMessage()[i].contains("is_student_papers")){
                                        info+="学生证" + "、";
                                    }else if(applyTaskModel.getMessage()[i].contains("is_health_papers")){
                                        info+="健康证" + "、";
                                        break;
                                    }
                                }else if(applyTaskModel.getMessage()[i].contains("is_agreement")){
                                    dialogType=3;
                                }else if(applyTaskModel.getMessage()[i].contains("is_cv")){
                                    dialogType=4;
                                }
                            }
                        }
                        // Joins whichever of the two slots is set. Only the bank slot alone gives
                        // 银行卡号 by itself, and only the identity slot alone gives 实名认证.
                        if(dialogType==1) {
                            info="";
                            if(messages[0]!=null){
                                info=messages[0];
                            }
                            if(!TextUtils.isEmpty(messages[1])){
                                info=TextUtils.isEmpty(info)?messages[1]:info+"及"+messages[1];
                            }
                            showPerfectionDailog(dialogType,info);
                        }else if(dialogType==2) {
                            // Drops the trailing separator. info always holds at least one label
                            // here, because type 2 is set only by a key that also adds one.
                            String rsStr = info.substring(0, info.length() - 1);
                            showPerfectionDailog(dialogType,rsStr);
                        }else if(dialogType==3) {
                            showSignDailog(3);
                        }else if(dialogType==4) {
                            showSignDailog(4);
                        }
                    } else {
                        // 402 means the session is over, so the login state is cleared. The toast
                        // says "not logged in" or "timed out" depending on whether a token was
                        // stored.
                        if(model.getCode()==402){
                            SpUtils.updateLoginStatus(mContext,false);
                            SpUtils.deletePersonalBean(mContext);
                            if(TextUtils.isEmpty(SpUtils.getToken(mContext))){
                                showToast(getResources().getString(R.string.login_no));
                            }else {
                                showToast(getResources().getString(R.string.login_timeout));
                            }
                            LoginActivity.startLoginActivity(mContext);
                            return;
                        }
                        BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                }catch (Exception e){
                    Log.e(TAG,"Exception -"+e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });

    }

    /**
     * Loads the selectable dates and slots for this posting. If the list comes back empty, the
     * dialog is not opened.
     */
    private void getTaskWorkTimerData() {
        HashMap<String, Object> paramMap = new HashMap<>();
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("work_date_time--", JSON.toJSONString(paramMap));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "task_job/work_date_time/"+publishTaskId, paramMap, headerMap, new StringCallback() {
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
                Log.e(TAG, "work_date_time" + response.body());
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (model.getCode() == 200) {
                        // The model is kept even when its list is empty. check_apply reuses it
                        // only while workTimeEnytryList has entries.
                        workTimeModel = GsonUtil.parseJson(response.body(), WorkTimeModel.class);
                        if (workTimeModel != null && workTimeModel.getData().getWork_date_time().size() > 0) {
                            // Replaces the entries and drops any earlier selections.
                            if (workTimeEnytryList.size() > 0) {
                                workTimeEnytryList.clear();
                            }
                            workTimeEnytryList.addAll(workTimeModel.getData().getWork_date_time());
                            showSelectWorkTimerDialog(workTimeModel.getData().getWork_time_type());
                        }
                    } else {
                        if(model.getCode()==402){
                            SpUtils.updateLoginStatus(mContext,false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                            return;
                        }
                        CustomerToast.showText(mContext, model.getMessage(), false);
                    }
                }catch (Exception e){
                    Log.e(TAG,"Exception -"+e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });

    }

    /**
     * workType goes to the adapter and decides how the slots are drawn. The title shows how many
     * slots are picked; for example, two picked slots read 选择工作时间（2）.
     */
    private void showSelectWorkTimerDialog(int workType) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_task_work_timer_select, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(contentView).create();
        Button btnCancle = contentView.findViewById(R.id.btn_dialog_cancel);
        Button btnConfirm = contentView.findViewById(R.id.btn_dialog_confirm);
        RecyclerView recyclerWorkTimer = contentView.findViewById(R.id.recycler_dialog_worktime);
        TextView tv_timer=contentView.findViewById(R.id.tv_timer);
        int areaCount = 0;
        for (int i = 0; i < workTimeEnytryList.size(); i++) {
            for (int y = 0; y < workTimeEnytryList.get(i).getTime().size(); y++) {
                boolean isSelect = workTimeEnytryList.get(i).getTime().get(y).isSelect();
                if (isSelect) {
                    areaCount++;
                }
            }
        }
        if(areaCount>0){
            tv_timer.setText("选择工作时间（"+areaCount+"）");
        }else{
            tv_timer.setText("选择工作时间");
        }
        TaskWorkTimerListAdapter taskWorkTimerListAdapter = new TaskWorkTimerListAdapter(mContext, workTimeEnytryList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerWorkTimer.setLayoutManager(linearLayoutManager);
        taskWorkTimerListAdapter.setWorktype(workType);
        recyclerWorkTimer.setAdapter(taskWorkTimerListAdapter);
        // The adapter reports each tap. The count is rebuilt from the flags in workTimeEnytryList
        // rather than tracked separately.
        taskWorkTimerListAdapter.setOnAdapterItemClick(new TaskWorkTimerListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                int count=0;
                for (int i = 0; i < workTimeEnytryList.size(); i++) {
                    for (int y = 0; y < workTimeEnytryList.get(i).getTime().size(); y++) {
                        boolean isSelect=workTimeEnytryList.get(i).getTime().get(y).isSelect();
                        if(isSelect){
                            count++;
                        }
                    }
                }
                if(count>0){
                    tv_timer.setText("选择工作时间（"+count+"）");
                }else{
                    tv_timer.setText("选择工作时间");
                }
            }

            // The adapter calls this when a tap would go over its limit, and the toast says at
            // most three slots can be picked.
            @Override
            public void onItemCountClick(int position) {
                CustomerToast.showDefaultText(mContext,"时间最多能选三个");
            }
        });

        // Applying needs at least one selected slot. The selections stay in workTimeEnytryList for
        // applyTaskJob to read.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count=0;
                for (int i = 0; i < workTimeEnytryList.size(); i++) {
                    for (int y = 0; y < workTimeEnytryList.get(i).getTime().size(); y++) {
                        boolean isSelect=workTimeEnytryList.get(i).getTime().get(y).isSelect();
                        if(isSelect){
                            count++;
                        }
                    }
                }
                if(count>0){
                    dialog.dismiss();
                    applyTaskJob();
                }else{
                    CustomerToast.showDefaultText(mContext,"请选择工作时间");
                }
            }
        });
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Styled as a bottom sheet: full width, no decor padding and content height. It cannot be
        // cancelled, so only its two buttons close it.
        Window alterDialogWindow = dialog.getWindow();
        alterDialogWindow.setGravity(Gravity.BOTTOM);
        alterDialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = alterDialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mContext.getResources().getDisplayMetrics();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_area_select);
        alterDialogWindow.setAttributes(layoutParams);
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Sends type 2 to unfollow when isCollect is set, otherwise type 1 to follow, by PUT to
     * position/follow/{position_id}.
     */
    private void collectPosition() {
        Map<String, Object> paramMap = new HashMap<>();
        if (isCollect) {
            paramMap.put("type", 2);//1关注,2取消关注
        } else {
            paramMap.put("type", 1);//1关注,2取消关注
        }
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("position/follow--", JSON.toJSONString(paramMap));
        ApiUtils.getInstance().putHeader(ApiConstant.localUrl + "position/follow/" + position_id, paramMap, headerMap, new StringCallback() {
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
                Log.e(TAG, "position/follow" + response.body());
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (model.getCode() == 200) {
                        // Flips the local flag only after a success and switches the icon to
                        // match.
                        isCollect=!isCollect?true:false;
                        if (isCollect) {
                            CustomerToast.showText(mContext, "关注成功",true);
                            ivCollect.setBackgroundResource(R.mipmap.ic_collected);
                        } else {
                            CustomerToast.showText(mContext, "取消关注成功",true);
                            ivCollect.setBackgroundResource(R.mipmap.ic_collect);
                        }
                    } else {
                        if(model.getCode()==402){
                            SpUtils.updateLoginStatus(mContext,false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                            return;
                        }
                        CustomerToast.showText(mContext, model.getMessage(), false);
                    }
                }catch (Exception e){
                    Log.e(TAG,"Exception -"+e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });

    }

    /**
     * Clears the underline flag on the paint within the span's range.
     */
    class NoUnderlineSpan extends UnderlineSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Asks share_earn/check/{job_task_id} whether sharing is allowed and opens the poster on 200.
     * 40022 and 40024 show toasts instead of the generic error. It needs taskDetailBean to be
     * loaded.
     */
    private void checkShareEarn() {

        HashMap<String, Object> paramMap = new HashMap<>();
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("share_earn/check--", JSON.toJSONString(paramMap));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "share_earn/check/"+taskDetailBean.getJob_task_id(), paramMap, headerMap, new StringCallback() {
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
                Log.e(TAG, "share_earn/check" + response.body());
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (model.getCode() == 200) {
                        SharePosterActivity.startSharePosterActivity(mContext, taskDetailBean.getJob_task_id(), taskDetailBean.getId());
                    } else {
                        if(model.getCode()==402){
                            SpUtils.updateLoginStatus(mContext,false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                            return;
                        }else if (model.getCode() == 40022) {
                            CustomerToast.showDefaultText(mContext, "实名认证及银行卡号");
                        }else if (model.getCode() == 40024) {
                            CustomerToast.showDefaultText(mContext, model.getMessage());
                        } else {
                            CustomerToast.showText(mContext, model.getMessage(), false);
                        }
                    }
                }catch (Exception e){
                    Log.e(TAG,"Exception -"+e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });

    }

    /**
     * List mode asks apply_detail/{taskApplyId} with no parameters. Otherwise it asks
     * task_job/detail with publish_task_id.
     */
    private void getTaskDetailData() {

        HashMap<String, Object> paramMap = new HashMap<>();
        String url = "task_job/detail";
        if(isList){
            url = "task_job/apply_detail/"+taskApplyId;
        }else{
            paramMap.put("publish_task_id", publishTaskId);
        }
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("task_job/detail--", JSON.toJSONString(paramMap));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + url, paramMap, headerMap, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                // Message 2 is sent on both outcomes and before any parsing, so the loading dialog
                // closes even when the body is bad.
                mHandler.sendEmptyMessage(2);
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                mHandler.sendEmptyMessage(2);
                Log.e(TAG, "task_job/detail" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TaskDetailModel model = GsonUtil.parseJson(response.body(), TaskDetailModel.class);
                        taskDetailBean = model.getData();
                        // Copies the posting id from the detail, so apply, cancel, work-time and
                        // reward requests use the posting id rather than the application id.
                        if (isList) {
                            publishTaskId=taskDetailBean.getId();
                        }
                        // setData runs through the handler after this callback returns.
                        mHandler.sendEmptyMessage(0);
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                }catch (Exception e){
                    Log.e(TAG,"Exception -"+e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });
    }

    /**
     * Bottom dialog with a dial action and a cancel action. If starting the dialer throws, the
     * error is ignored.
     */
    private void showServiceDialog() {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_service_contact, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(contentView).create();
        TextView tv_select_telphone = contentView.findViewById(R.id.tv_select_telphone);
        TextView tv_select_cancel = contentView.findViewById(R.id.tv_select_cancel);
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
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + "4000000000"));
                    startActivity(intent);
                }catch (Exception e){

                }
            }
        });

        Window alterDialogWindow = dialog.getWindow();
        alterDialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams layoutParams = alterDialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mContext.getResources().getDisplayMetrics();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alterDialogWindow.setAttributes(layoutParams);
        dialog.show();

    }

    /**
     * Makes the characters of style from first up to, but not including, last open the service
     * dialog. They are drawn in the main color with no underline, and LinkMovementMethod lets taps
     * on the span reach onClick.
     */
    private void setTextPartTxtColorAndClick(TextView tv, SpannableStringBuilder style, final int first, final int last) {
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showServiceDialog();
            }

        }, first, last, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tv.setText(style);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.maincolor)), first, last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new NoUnderlineSpan(), first, last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(style);
    }

    //设置当前布局显示
    private void setData() {
        ivTaskDetailBrokerConsult.setVisibility(View.VISIBLE);
        // Browse mode 1 hides the reward panel. Otherwise the panel shows done text when
        // count_down is 0 or less, or sets up the countdown when it is positive.
        if (browse == 1) {
            llActivityBrowse.setVisibility(View.GONE);
            awarded = false;
        } else {
            awarded = false;
            llActivityBrowse.setVisibility(View.VISIBLE);
            if(taskDetailBean.getCount_down()<=0){
                progressBar.setVisibility(View.GONE);
                tvActivityStatus.setText("任务已经\n完成啦");
            }else {
                awarded = true;
                // For example, count_down 15 gives cdTime 15000 ms, a bar max of 15 and a label
                // for 15 seconds.
                cdTime = taskDetailBean.getCount_down() * 1000;
                // A running timer is left alone; otherwise a new one is built from the fresh
                // cdTime.
                if (browse == 2 && !isStarted) {
                    initCountTimer();
                }
                if (isRestCDTimer) {
                    progress = 0;
                    progressBar.setProgress(0);
                    progressBar.setMax(taskDetailBean.getCount_down());
                }
                tvActivityStatus.setText("浏览" + taskDetailBean.getCount_down() + "秒\n领取奖励");
            }
        }

        position_id = taskDetailBean.getPosition_id();
        // Recommendations need position_id and job_task_id from this detail, so they are requested
        // only after the detail arrives.
        getTaskRecommendData();//获取推荐列表

        if (taskDetailBean.getFollow_position_status() == 1) {
            ivCollect.setBackgroundResource(R.mipmap.ic_collected);
            isCollect=true;
        } else {
            ivCollect.setBackgroundResource(R.mipmap.ic_collect);
            isCollect=false;
        }

        tvTitle.setText(taskDetailBean.getTitle());
        tvBrokerDetailTitle.setText(taskDetailBean.getTitle());
        tvBrokerDetailContent.setText(taskDetailBean.getJob_content());

        // Salary type 1 shows one amount and type 2 a min-max range, both followed by the unit
        // from getSalaryUnit. Any other type shows the no-pay label. For example, type 2 with 100
        // and 150 gives the two formatted amounts joined by a dash, plus the unit.
        String salaryStr = "无酬劳";
        if(taskDetailBean.getSalary_type()==1){
            salaryStr = AssistUtils.doubleTrans(taskDetailBean.getSalary()) + AssistUtils.getSalaryUnit(taskDetailBean.getSalary_unit_ext());
        }else if(taskDetailBean.getSalary_type()==2){
            salaryStr = AssistUtils.doubleTrans(taskDetailBean.getMin_salary()) + "-" + AssistUtils.doubleTrans(taskDetailBean.getMax_salary()) + AssistUtils.getSalaryUnit(taskDetailBean.getSalary_unit_ext());
        }
        tvBrokerDetailSalary.setText(salaryStr);
        tvTaskDetailPosition.setText(taskDetailBean.getPosition());

        // Tags from flags come first (share earn, health certificate, student card), then each
        // welfare_grp code mapped by AssistUtils.getWelfareGrp. An empty result hides the whole
        // section.
        List<String> welfareList=new ArrayList<>();
        if(taskDetailBean.getOpen_share_earn()==1){
            welfareList.add("分享赚");
        }
        if(taskDetailBean.getIs_health_papers()==1){
            welfareList.add("健康证");
        }
        if(taskDetailBean.getIs_student_papers()==1){
            welfareList.add("学生证");
        }
        if(taskDetailBean.getWelfare_grp()!=null&&taskDetailBean.getWelfare_grp().length>0){
            for (int i = 0; i < taskDetailBean.getWelfare_grp().length; i++) {
                welfareList.add(AssistUtils.getWelfareGrp(taskDetailBean.getWelfare_grp()[i]));
            }
        }
        if(welfareList.size()>0){
            llTaskWelfareGrp.setVisibility(View.VISIBLE);
            WelfareGrpListAdapter welfareGrpListAdapter = new WelfareGrpListAdapter(mContext, welfareList);
            // Six tags per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 6);
            recyclerViewWelfareGrp.setLayoutManager(gridLayoutManager);
            recyclerViewWelfareGrp.setAdapter(welfareGrpListAdapter);
        }else{
            llTaskWelfareGrp.setVisibility(View.GONE);
        }

        // Distance is in meters. Below 1000 it shows whole meters; otherwise kilometers to one
        // decimal. For example, 1234 becomes 12.34, rounds to 12 and shows 1.2, while 1250 shows
        // 1.3.
        int distance = (int) taskDetailBean.getDistance();
        if (distance >= 1000) {
            double distanceData = Math.round(taskDetailBean.getDistance() / 100.0) / 10.0;
            tvTaskDetailDistance.setText("距离 " + AssistUtils.doubleTrans(distanceData) + "km");
        } else {
            tvTaskDetailDistance.setText("距离 " + distance + "m");
        }

        //设置部分字体颜色
        String safetyStr = tvBrokerDetailSafetytips.getText().toString();
        SpannableStringBuilder str_out = new SpannableStringBuilder();
        str_out.append(safetyStr);
        // The last five characters of the safety tip become the link, so the tip text must be at
        // least five characters long. For example, a 30-character tip links characters 25 to 30.
        int start_out = safetyStr.length() - 5;
        int end_out = safetyStr.length();
        setTextPartTxtColorAndClick(tvBrokerDetailSafetytips, str_out, start_out, end_out);

        //经纪人信息
        BrokerDetailEntry brokerDetailBean=taskDetailBean.getBroker();
        if (!TextUtils.isEmpty(brokerDetailBean.getFull_avatar())) {
            Glide.with(mContext).load(brokerDetailBean.getFull_avatar()).into(ivTaskDetailBrokerhead);
        }
        tvTaskDetailBrokername.setText(brokerDetailBean.getName());
        tvTaskDetailBrokerlevel.setText(brokerDetailBean.getLevel_name());
        if (!TextUtils.isEmpty(brokerDetailBean.getLevel_medal_img())) {
            Glide.with(mContext).load(brokerDetailBean.getLevel_medal_img()).into(ivTaskDetailBrokerlevel);
        }

        //招聘公司信息
        //0公司未保密，1公司已保密
        if(taskDetailBean.getBusiness_is_secret()==1){
            tvTaskDetailBusinessName.setText(taskDetailBean.getBusiness_show_name());
        }else{
            tvTaskDetailBusinessName.setText(taskDetailBean.getBusiness_short_name());
        }

        // The authentication badge shows only for task_type 1.
        if (taskDetailBean.getTask_type() == 1) {
            llTaskDetailAuthentication.setVisibility(View.VISIBLE);
        } else {
            llTaskDetailAuthentication.setVisibility(View.GONE);
        }

        // Rebuilt on every load. For example, work_time_type 1 with slots 09:00-12:00 and
        // 13:00-18:00 gives the start date, both slots, then the end date. Type 2 adds the
        // eight-hour label, and other types add the notify-after-sign-up label.
        if (timerList.size() > 0) {
            timerList.clear();
        }
        // Dates are passed in the pattern yyyy-MM-dd HH:mm:ss and shown in the pattern yyyy.MM.dd.
        timerList.add(DateUtils.formatDate(taskDetailBean.getWork_start_date(),"yyyy-MM-dd HH:mm:ss","yyyy.MM.dd"));
        if(taskDetailBean.getWork_time_type()==1){
            if (taskDetailBean.getWork_time().size() > 0) {
                for (int i = 0; i < taskDetailBean.getWork_time().size(); i++) {
                    WorkTimeEntry workTimeBean = taskDetailBean.getWork_time().get(i);
                    timerList.add(workTimeBean.getWork_start_time() + "-" + workTimeBean.getWork_end_time());
                }
            }
        }else if(taskDetailBean.getWork_time_type()==2){
            timerList.add("8小时工作制");
        }else{
            timerList.add("报名后通知");
        }
        timerList.add(DateUtils.formatDate(taskDetailBean.getWork_end_date(),"yyyy-MM-dd HH:mm:ss","yyyy.MM.dd"));
        taskDetailTimerListAdapter.notifyDataSetChanged();
        // The button's text, colors and clickability follow applyTask, and the click handler reads
        // the same value.
        applyTask=taskDetailBean.getApply_task();
        //1进行中，其他暂停中
        if(taskDetailBean.getTask_status()==1){
            tvBrokerDetailStatus.setText("进行中");
            tvBrokerDetailStatus.setBackgroundResource(R.drawable.bg_task_status_employed_already);
            tvBrokerDetailStatus.setTextColor(getResources().getColor(R.color.green61D));
        }else{
            tvBrokerDetailStatus.setText("暂停中");
            tvBrokerDetailStatus.setBackgroundResource(R.drawable.bg_task_status_employed_cancel);
            tvBrokerDetailStatus.setTextColor(getResources().getColor(R.color.grayAF));
        }

        // States 1 and 2 show cancel actions and 6 shows a finished label that cannot be clicked.
        // Every other state gets a filled button whose text depends on isList and the state.
        if(applyTask==1){
            tvTaskDetailConfirm.setBackgroundResource(R.drawable.btn_task_cancel);
            tvTaskDetailConfirm.setTextColor(getResources().getColor(R.color.maincolor));
            tvTaskDetailConfirm.setText("取消报名");
            tvTaskDetailConfirm.setClickable(true);
        } else if(applyTask==2){
            tvTaskDetailConfirm.setBackgroundResource(R.drawable.btn_task_cancel);
            tvTaskDetailConfirm.setTextColor(getResources().getColor(R.color.maincolor));
            tvTaskDetailConfirm.setText("申请取消上岗");
            tvTaskDetailConfirm.setClickable(true);
        }else if(applyTask==6){
            tvTaskDetailConfirm.setClickable(false);
            tvTaskDetailConfirm.setTextColor(getResources().getColor(R.color.gray5E));
            tvTaskDetailConfirm.setBackgroundResource(R.drawable.btn_ec_5);
            tvTaskDetailConfirm.setText("恭喜你，已完成任务");
        }else{
            tvTaskDetailConfirm.setClickable(true);
            if(isList){
                if(applyTask==3||applyTask==4){
                    tvTaskDetailConfirm.setText("您已取消，再逛逛");
                }else if(applyTask==5){
                    tvTaskDetailConfirm.setText("已撤回录用，再逛逛");
                }else{
                    tvTaskDetailConfirm.setClickable(ivGoback.isVerticalFadingEdgeEnabled());
                    tvTaskDetailConfirm.setText("恭喜你，已完成任务");
                }
            }else {
                tvTaskDetailConfirm.setText("我要报名");
            }
            tvTaskDetailConfirm.setBackgroundResource(R.drawable.btn_apply_full);
            tvTaskDetailConfirm.setTextColor(getResources().getColor(R.color.white));
        }

    }

    /**
     * Claims the browse reward for publishTaskId once the countdown ends. The server's message is
     * shown as a toast on both success and failure codes.
     */
    private void browseAward() {
        HashMap<String, Object> paramMap = new HashMap<>();
        String url = "task/finish_view/" + publishTaskId;
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("finish_view--", JSON.toJSONString(paramMap));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + url, paramMap, headerMap, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "finish_view" + response.body());
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (model.getCode() == 200) {
                        CustomerToast.showDefaultText(mContext, model.getMessage());
                    } else {
                        CustomerToast.showText(mContext, model.getMessage(), false);
                    }
                }catch (Exception e){
                    Log.e(TAG,"Exception -"+e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * 取消报名&取消上岗
     */
    private void toCancelApply(int type) {

        HashMap<String, Object> paramMap = new HashMap<>();

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("cancel/apply--", JSON.toJSONString(paramMap));

        // Type 1 cancels a sign-up and any other type cancels going on post; the posting id is
        // added to the end of the URL.
        String url="task_job/cancel/apply/";
        if(type==1){
            url="task_job/cancel/apply/";
        }else{
            url="task_job/cancel/office/";
        }
        ApiUtils.getInstance().putHeader(ApiConstant.localUrl + url + publishTaskId, paramMap, headerMap, new StringCallback() {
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
                Log.e(TAG, "cancel/apply" + response.body());
                BaseApplyTaskModel model = GsonUtil.parseJson(response.body(), BaseApplyTaskModel.class);
                try {
                    if (model.getCode() == 200) {
                        if(type==1) {
                            CustomerToast.showText(mContext, "取消报名成功！",true);
                        }else{
                            CustomerToast.showText(mContext, "取消上岗成功！",true);
                        }
                        // Reloads the detail so the button follows the new state while the reward
                        // bar keeps its progress.
                        isRestCDTimer = false;
                        getTaskDetailData();
                    } else {
                        if(model.getCode()==402){
                            SpUtils.updateLoginStatus(mContext,false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                            return;
                        }
                        BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                }catch (Exception e){
                    Log.e(TAG,"Exception -"+e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });

    }

    /**
     * 报名
     */
    private void applyTaskJob() {

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("publish_task_id", publishTaskId);
        // Falls back to 1 if the package lookup fails.
        int vercode=1;
        try{
            PackageManager packageManager=getPackageManager();
            PackageInfo packageInfo=packageManager.getPackageInfo(getPackageName(),0);
            vercode=packageInfo.versionCode;
        } catch(PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }
        paramMap.put("vercode", vercode);
        //work_date_time
        List<WorkTime> workTimeList = new ArrayList<>();
        if (workTimeEnytryList.size() > 0) {
            for (WorkTimeModel.WorkTimeEnytry workTimeEnytry : workTimeEnytryList) {
                for (int i = 0; i < workTimeEnytry.getTime().size(); i++) {
                    if (workTimeEnytry.getTime().get(i).isSelect()) {
                        WorkTime workTime = new WorkTime();
                        workTime.setStart_date(workTimeEnytry.getStart_date());
                        workTime.setEnd_date(workTimeEnytry.getEnd_date());
                        if (workTimeModel.getData().getWork_time_type() == 1) {
                            workTime.setStart_time(workTimeEnytry.getTime().get(i).getStart_time());
                            workTime.setEnd_time(workTimeEnytry.getTime().get(i).getEnd_time());
                        }
                        workTimeList.add(workTime);
                    }
                }
            }
        }
        Log.e("workTimeList--", JSON.toJSONString(workTimeList));
        paramMap.put("work_date_time", workTimeList);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("task_job/apply--", JSON.toJSONString(paramMap));

        // The body is the JSON text of paramMap, including the nested work_date_time list, sent by
        // PUT.
        ApiUtils.getInstance().putJsonHeader(ApiConstant.localUrl + "task_job/apply", JSON.toJSONString(paramMap), headerMap, new StringCallback() {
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
                Log.e(TAG, "task_job/apply" + response.body());
                BaseApplyTaskModel model = GsonUtil.parseJson(response.body(), BaseApplyTaskModel.class);
                try {
                    // Success reloads the detail so the button shows the new application state
                    // without resetting the reward bar.
                    if (model.getCode() == 200) {
                        CustomerToast.showText(mContext, "报名成功！",true);
                        isRestCDTimer = false;
                        getTaskDetailData();
                    } else if (model.getCode() == 40023) {//缺个人信息
                        ApplyTaskModel applyTaskModel = GsonUtil.parseJson(response.body(), ApplyTaskModel.class);
                        int dialogType=0;//1实名认证、银行卡号2身高、学生证、健康证3个人签署协议4个人简历
                        String info="";
                        String[] messages=new String[2];
                        if(applyTaskModel.getMessage().length>0){
                            for (int i = 0; i < applyTaskModel.getMessage().length; i++) {
                                if(applyTaskModel.getMessage()[i].contains("is_verified")||applyTaskModel.getMessage()[i].contains("is_perfect")){
                                    dialogType=1;
                                    if(applyTaskModel.getMessage()[i].contains("is_verified")){
                                        messages[0]="实名认证";
                                    }else if(applyTaskModel.getMessage()[i].contains("is_perfect")){
                                        messages[1]="银行卡号";
                                        break;
                                    }
                                }else if(applyTaskModel.getMessage()[i].contains("user_height") ||
                                        applyTaskModel.getMessage()[i].contains("is_student_papers")||
                                        applyTaskModel.getMessage()[i].contains("is_health_papers")
                                ){
                                    dialogType=2;
                                    if(applyTaskModel.getMessage()[i].contains("user_height")){
                                        info+="身高" + "、";
                                    }else if(applyTaskModel.getMessage()[i].contains("is_student_papers")){
                                        info+="学生证" + "、";
                                    }else if(applyTaskModel.getMessage()[i].contains("is_health_papers")){
                                        info+="健康证" + "、";
                                        break;
                                    }
                                }else if(applyTaskModel.getMessage()[i].contains("is_agreement")){
                                    dialogType=3;
                                }else if(applyTaskModel.getMessage()[i].contains("is_cv")){
                                    dialogType=4;
                                }
                            }
                        }
                        if(dialogType==1) {
                            info = messages[0] != null ? messages[0] : "";
                            if(!TextUtils.isEmpty(messages[1])){
                                info=TextUtils.isEmpty(info)?messages[1]:info+"及"+messages[1];
                            }
                            showPerfectionDailog(dialogType,info);
                        }else if(dialogType==2) {
                            String rsStr = info.substring(0, info.length() - 1);
                            showPerfectionDailog(dialogType,rsStr);
                        }else if(dialogType==3) {
                            showSignDailog(3);
                        }else if(dialogType==4) {
                            showSignDailog(4);
                        }
                    } else {
                        if(model.getCode()==402){
                            SpUtils.updateLoginStatus(mContext,false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                            return;
                        }
                        BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                }catch (Exception e){
                    Log.e(TAG,"Exception -"+e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });

    }

    /**
     * Type 3 asks the user to sign the agreement and leads to toSign; any other type asks for a
     * résumé and opens the résumé editor. ClickTextUtils is given the phrase to draw in the main
     * color.
     */
    private void showSignDailog(int type) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_perfection_info, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(contentView).create();
        TextView tv_info_title = contentView.findViewById(R.id.tv_info_title);
        TextView tv_info = contentView.findViewById(R.id.tv_info);
        TextView tv_perfection = contentView.findViewById(R.id.tv_perfection);
        ImageView iv_btn_dialog_close = contentView.findViewById(R.id.ivbtn_dialog_close);
        if(type==3){
            tv_info_title.setText("信息完善提示");
            String color_str = "《灵活用工服务协议》";
            String info_str = "为保障您在兼职工作中的合法权益，示例公司与您签署《灵活用工服务协议》，请您查看并完成签署。";
            ClickTextUtils
                    .getBuilder()
                    .replace(info_str, getResources().getColor(R.color.maincolor), color_str)
                    .into(tv_info);
        }else{
            tv_info_title.setText("报名提示");
            String color_str = "【个人简历】";
            String info_str = "您还未完善【个人简历】全职岗位需要完整的简历才能报名成功哦~";
            ClickTextUtils
                    .getBuilder()
                    .replace(info_str, getResources().getColor(R.color.maincolor), color_str)
                    .into(tv_info);
        }
        tv_perfection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(type==3) {
                    toSign();
                }else{
                    MineCurriculumVitaeEditActivity.startMineCurriculumVitaeEditActivity(mContext);
                }

            }
        });
        iv_btn_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Asks for a signing URL by POST. On 200 the bean is stored and message 1 opens it in
     * SignWebViewActivity.
     */
    private void toSign() {

        HashMap<String, Object> paramMap = new HashMap<>();
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("sign_execute_url--", JSON.toJSONString(paramMap));
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "agreement/sign_execute_url", paramMap, headerMap, new StringCallback() {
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
                Log.e(TAG, "sign_execute_url" + response.body());
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (model.getCode() == 200) {
                        SignAgreementModel agreementModel = GsonUtil.parseJson(response.body(), SignAgreementModel.class);
                        signAgreementBean = agreementModel.getData();
                        mHandler.sendEmptyMessage(1);
                    } else {
                        if(model.getCode()==402){
                            SpUtils.updateLoginStatus(mContext,false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                            return;
                        }
                        BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                }catch (Exception e){
                    Log.e(TAG,"Exception -"+e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });

    }

    /**
     * Type 1 covers identity verification and bank card and leads to AccountAndSafetyActivity;
     * other types cover height and papers and lead to MountguardInfoActivity. Every label of the
     * type is passed for coloring, and info fills in the sentence.
     */
    private void showPerfectionDailog(int type,String info) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_perfection_info, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(contentView).create();
        TextView tv_info = contentView.findViewById(R.id.tv_info);
        TextView tv_perfection = contentView.findViewById(R.id.tv_perfection);
        ImageView iv_btn_dialog_close = contentView.findViewById(R.id.ivbtn_dialog_close);
        if(type==1){
            String color_str = "实名认证、银行卡号";
            String[] strings = color_str.split("、");
            String info_str = "为保证报名审核通过，报名该任务您完成"+info+"上传";
            ClickTextUtils
                    .getBuilder()
                    .replace(info_str, getResources().getColor(R.color.maincolor), strings)
                    .into(tv_info);
        }else{
            String color_str = "身高、学生证、健康证";
            String[] strings = color_str.split("、");
            String info_str = "为保证报名审核通过，报名该任务您需要完善您的"+info+"信息";
            ClickTextUtils
                    .getBuilder()
                    .replace(info_str, getResources().getColor(R.color.maincolor), strings)
                    .into(tv_info);
        }
        tv_perfection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(type==1) {
                    AccountAndSafetyActivity.startAccountAndSafetyActivity(mContext);
                }else{
                    MountguardInfoActivity.startMountguardInfoActivity(mContext);
                }

            }
        });
        iv_btn_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Shows the broker's QR image from the URL, and only the close icon dismisses it.
     */
    private void showBrokerQrcodeDailog(String brokerQrcodeUrl) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_broker_qrcode, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(contentView).create();
        ImageView iv_btn_dialog_close = contentView.findViewById(R.id.ivbtn_dialog_close);
        ImageView iv_broker_qrcode = contentView.findViewById(R.id.iv_broker_qrcode);
        Glide.with(mContext).load(brokerQrcodeUrl).into(iv_broker_qrcode);
        iv_btn_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.show();
    }

    //获取推荐列表
    private void getTaskRecommendData() {
        // lat and lng come from the saved location or stay 0.0. self_job_task_id is the current
        // job task id.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("lng", lng);
        paramMap.put("lat", lat);
        paramMap.put("position_id", position_id);
        paramMap.put("self_job_task_id", taskDetailBean.getJob_task_id());

        Log.e("task_job/recommend", paramMap.toString());
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "task_job/recommend", paramMap, headerMap, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                mHandler.sendEmptyMessage(2);
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Also sends message 2, which counts toward loadCount just as the detail request
                // does.
                mHandler.sendEmptyMessage(2);
                Log.e("task_job/recommend", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TaskRecommendModel taskRecommendModel = GsonUtil.parseJson(response.body(), TaskRecommendModel.class);
                        // A non-empty answer replaces the list and shows the slogan. An empty
                        // answer shows the "nothing" panel and leaves the list as it was, but
                        // hidden.
                        if (taskRecommendModel.getData().size() > 0) {
                            if (taskDetailEntryList.size() > 0) {
                                taskDetailEntryList.clear();
                            }
                            llTaskTabList.setVisibility(View.VISIBLE);
                            llTaskTabNothing.setVisibility(View.GONE);
                            taskDetailEntryList.addAll(taskRecommendModel.getData());
                            llSlogan.setVisibility(View.VISIBLE);
                        }else{
                            llTaskTabList.setVisibility(View.GONE);
                            llTaskTabNothing.setVisibility(View.VISIBLE);
                            llSlogan.setVisibility(View.GONE);
                        }
                        homeTaskSquareListAdapter.notifyDataSetChanged();
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                }catch (Exception e){
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });
    }

    /**
     * Cancels ticking while the screen is hidden but keeps the timer object. Clearing isStarted
     * means the reload in onRestart makes setData build a fresh timer from the new count_down, and
     * the next drag starts it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            isStarted = false;
            countDownTimer.cancel();
        }
    }

    @Override
    public void finish() {
        // Every close returns RESULT_OK to the caller.
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * The extra keys match what initView reads. The screen is opened with request code 1003.
     */
    public static void startTaskDetailActivity(Activity activity,int taskId,boolean islist,int browse) {
        Intent intent = new Intent(activity, TaskDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("browse", browse);
        intent.putExtra("islist",islist);
        activity.startActivityForResult(intent, 1003);
    }

}
