/*
 * Runs the home screen: it settles on a city and coordinates, loads banners, menu categories,
 * plate tabs, the city's districts and a paged task list, and layers onboarding, advertising,
 * promotion and location prompts on top. initView loads at once from any cached LocModel, then
 * starts a location fix or, lacking both permission and cache, uses a fixed default city; a fix
 * reaches onLocationChanged, which resolves the city through getCityCode and reloads. Sort tabs,
 * plate tabs, the filter dialog, the city picker and refresh gestures rewrite shared query fields
 * and call getTaskListData again. Every request callback posts message 1 to mHandler, which
 * dismisses the progress dialog.
 */
package com.work.freedomworker.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.kelin.banner.BannerEntry;
import com.kelin.banner.view.BannerView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.work.freedomworker.MyApplication;
import com.work.freedomworker.R;
import com.work.freedomworker.activity.ActivityRegisterAcitivity;
import com.work.freedomworker.activity.BannerDetailActivity;
import com.work.freedomworker.activity.CategoryDetailActivity;
import com.work.freedomworker.activity.CitySelectActivity;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.OccupationStatusActivity;
import com.work.freedomworker.activity.QualificationCrtificateActivity;
import com.work.freedomworker.activity.SearchPositionActivity;
import com.work.freedomworker.activity.TaskDetailActivity;
import com.work.freedomworker.activity.WebViewActivity;
import com.work.freedomworker.adapter.HomeMenuListAdapter;
import com.work.freedomworker.adapter.HomePlatListAdapter;
import com.work.freedomworker.adapter.HomeTaskSquareListAdapter;
import com.work.freedomworker.adapter.LevelListAdapter;
import com.work.freedomworker.base.BaseLazyLoadFragment;
import com.work.freedomworker.model.AdvertisingPopupModel;
import com.work.freedomworker.model.AreaModel;
import com.work.freedomworker.model.BannerModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.CityCodeModel;
import com.work.freedomworker.model.HomeTaskSquareModel;
import com.work.freedomworker.model.LocModel;
import com.work.freedomworker.model.MenuModel;
import com.work.freedomworker.model.TalentOccupationStatusModel;
import com.work.freedomworker.model.TaskDetailEntry;
import com.work.freedomworker.model.TypeBean;
import com.work.freedomworker.model.TypeModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.ABDialog;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomProgressDialog;
import com.work.freedomworker.utils.CustomToastDialog;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.PermissionHelper;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as the listener in startLocation with the main looper, so onLocationChanged and
 * onStatusUpdate run on the UI thread and may update views directly.
 */
public class HomeFragment extends BaseLazyLoadFragment implements TencentLocationListener {

    private static final String TAG = "HomeFragment";
    @BindView(R.id.iv_header)
    ImageView mIvHeader;
    @BindView(R.id.iv_appinfo)
    ImageView ivAppinfo;
    @BindView(R.id.recycler_menu)
    RecyclerView recyclerMenu;
    @BindView(R.id.iv_loc_city)
    ImageView ivLocCity;
    @BindView(R.id.tv_cityname)
    TextView tvCityname;
    @BindView(R.id.iv_loc_city_arrow)
    ImageView ivLocCityArrow;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_circum)
    TextView tvCircum;
    @BindView(R.id.ll_filtrate)
    LinearLayout llFiltrate;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.appbar_layout)
    AppBarLayout mAppbarLayout;
    @BindView(R.id.recycler_task_square)
    RecyclerView recyclerTaskSquare;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.coordinator)
    CoordinatorLayout mCoorDinator;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_palt)
    RecyclerView recyclerPlat;
    @BindView(R.id.ll_slogan)
    LinearLayout llSlogan;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_business_license)
    TextView tvBusinessLicense;
    @BindView(R.id.tv_humanresource_license)
    TextView tvHumanresourceLicense;
    @BindView(R.id.iv_filtrate)
    ImageView ivFiltrate;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.ll_task_nothing)
    LinearLayout llTaskNothing;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_search_keyword)
    TextView tvSearchKeyword;
    @BindView(R.id.ll_task_square_info)
    LinearLayout llTaskSquareInfo;
    @BindView(R.id.bv_advertising)
    BannerView bvAdvertising;
    private ArrayList<String> titleList;
    private ArrayList<View> textViewList;
    HomeMenuListAdapter mainListAdapter;
    HomePlatListAdapter paltListAdapter;
    HomeTaskSquareListAdapter homeTaskSquareListAdapter;

    /**
     * Plate tabs shown in recyclerPlat; getPlateData puts a synthetic entry with id 0 in front of
     * the server's entries, so index 0 matches the default categoryId of 0.
     */
    List<TypeBean> paltModelList = new ArrayList<>();
    /**
     * Filled by getBannerPicData and handed to the banner view; the page-click listener indexes
     * this same list by the clicked position, so it must stay in step with what the banner shows.
     */
    List<BannerModel.BannerBean> bannerBeanList = new ArrayList<>();
    List<MenuModel.MenuBean> mainModelList = new ArrayList<>();
    /**
     * The task adapter is built over this very list, so every clear or addAll here must be
     * followed by notifyDataSetChanged for the screen to match.
     */
    List<TaskDetailEntry> taskSquareNearEntryList = new ArrayList<>();
    /**
     * Districts of the current city from getAreaData; the filter dialog lists them after a leading
     * "不限" entry, so dialog index i maps to areaList.get(i - 1).
     */
    List<AreaModel.AreaBean> areaList = new ArrayList<>();
    private int mTitleMargin;
    /**
     * Sent as the lng and lat of every task-list request and passed to detail screens; they stay
     * 0.0 until a cached location, a fix or the fallback city sets them.
     */
    private double lng = 0.0;//用户的经度
    private double lat = 0.0;//用户的纬度
    /**
     * Sent as city_code on every task-list request and appended to the district lookup path in
     * getAreaData, so it must be set before either is called.
     */
    private String cityCode;
    private String cityName;
    private String districtCode;
    /**
     * Zero leaves time_type out of the request; the filter dialog copies workTimerIndex straight
     * in, so index 2 in the time list gives timeType 2.
     */
    private int timeType = 0;//时间类型：1->上午2->下午3->晚上
    private int categoryId = 0;//板块 id
    /**
     * Matches the tab that starts highlighted: tvNew sets 2 and tvCircum sets 1, and each tab
     * returns early when its value is already current, so a repeat tap sends no request.
     */
    private int orderBy = 2;
    /**
     * Zero leaves job_type out of the request; the filter dialog sets it by matching the chosen
     * label, not by the label's position in the list.
     */
    private int jobType = 0;//工作性质：1->线下兼职2->在线兼职3->实习4->全职5->完工立结
    /**
     * Set to clearingformIndex + 1, so no choice (-1) gives 0 and the parameter is left out, while
     * the first entry (index 0) gives 1.
     */
    private int settlementType = 0;//结算类型：1->日结
    /**
     * Set to 1 after a successful fix and read only by the task-list log line.
     */
    private int tasktype;

    /**
     * Kept as fields so onDestroy can dismiss whichever of them were created.
     */
    AlertDialog newActivityDialog;
    AlertDialog gudiestepDialog;
    AlertDialog locationDailog;
    AlertDialog adVertingDailog;

    /**
     * One-based page for index/list; reset to 1 by every action that replaces the list, raised by
     * load-more, and stepped back by one when a request for a later page fails.
     */
    private int currentPage = 1;
    /**
     * Total task count reported by the server, compared with currentPage * pageSize to decide
     * whether load-more stays enabled.
     */
    private int total;
    private int pageSize = 15;
    private String mLocLng = "";
    private String mLocLat = "";
    private int currentPos = 0;
    private int mScreenWidth = 10;
    /**
     * Obtained in initLocationClient, which initView calls before any path can reach startLocation
     * or stopLocation.
     */
    private TencentLocationManager mLocationManager;

    /**
     * Shown in initView, on pull-to-refresh and on a resumed reload; dismissed from mHandler once
     * enough request callbacks have arrived.
     */
    CustomProgressDialog customProgressDialog;
    /**
     * True while updates are requested, so repeated startLocation calls register the listener once
     * and stopLocation unregisters only when something is running.
     */
    private boolean mStarted;

    /**
     * Committed choices are -1 when nothing is picked, since these two lists have no "不限" entry;
     * the Cu copies hold the choice being edited in an open filter dialog.
     */
    private int clearingformIndex = -1, clearingformCuIndex = -1;
    private int jobnatureIndex = -1, jobnatureCuIndex = -1;

    AlertDialog filtrateDialog;
    /**
     * Staged indices for an open filter dialog; they start as copies of the committed indices and
     * are written back only when the confirm button is pressed.
     */
    private int workAreaCuIndex, workTimerCuIndex;
    private int workAreaIndex, workTimerIndex;  //区域筛选条件 & 时间筛选条件 0代表不限 &对应集合下标+1
    /**
     * District code from the latest successful fix, appended to the path of the city lookup in
     * getCityCode.
     */
    private String adCode;
    /**
     * Set once location permission is confirmed, and required by onStatusUpdate before it shows
     * the location-service dialog.
     */
    private boolean isLocationPerssion = false;
    private boolean isShowGuideStep = false;//引导提示
    /**
     * Keeps the advertising popup from opening twice in this fragment instance; only a tap on the
     * advert image clears it.
     */
    private boolean isShowAdverter = false;//广告弹窗
    private boolean isShowNewActivity = false;
    /**
     * Number of request completions mHandler waits for before it dismisses the progress dialog.
     */
    private int LOADING_TOTAL = 4;  //加载总次数
    private int loadCount = 0;//加载进度
    /**
     * Lets getCityCode offer the switch-city popup at most once per fragment instance.
     */
    private boolean isShowPopu = false;
    /**
     * Saved card settings from the advertising response, so a later first-page reload of the task
     * list can re-apply the advert card after the list is cleared.
     */
    AdvertisingPopupModel.BannerBean.CardInfo cardInfo;

    /**
     * Lets the default-city toast appear at most once per fragment instance, whichever branch of
     * initView reaches it.
     */
    boolean isTip = true;
    boolean isRequest = false;
    /**
     * Set in onPause and onStop and cleared in onResume after a reload, so returning to the screen
     * refreshes data once per pause.
     */
    boolean isStop = false;

    @Override
    protected void onBaseFragmentVisibleChange(boolean visible) {
    }

    /**
     * Counts request completions posted from the network callbacks; once loadCount reaches
     * LOADING_TOTAL the progress dialog is dismissed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    loadCount++;
                    Log.e(TAG, "***加载完成****loadCount：" + loadCount);
                    // loadCount is never reset, so after the first four completions every later
                    // completion dismisses the dialog, including those started by pull-to-refresh
                    // or onResume.
                    if (loadCount >= LOADING_TOTAL) {
                        Log.e(TAG, "***加载完成");
                        customProgressDialog.dismiss();
                    }
                    break;
            }
        }
    };

    private boolean ismShowFailedDailog = false;
    private boolean ismShowDailog = false;

    /**
     * Packs the given text under the key "text" in the arguments bundle before returning the new
     * fragment.
     */
    public static HomeFragment newInstance(String text) {
        Bundle args = new Bundle();
        args.putString("text", text);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_home;
    }


    private CustomToastDialog mCustomToastDialog = null;


    /**
     * Shows the progress dialog first, wires refresh, scroll and app-bar listeners, then picks the
     * first data path: a cached location loads immediately, permission starts a fix, and with
     * neither the fixed default city is stored and loaded.
     */
    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        customProgressDialog = new CustomProgressDialog(mContext);
        customProgressDialog.show();

        //下拉刷新 添加监听器
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh rebuilds the whole screen: the task list from page 1 plus banners,
                // menu and plates, each of which posts its completion to mHandler.
                currentPage = 1;
                customProgressDialog.show();
                getTaskListData();
                getBannerPicData();
                getMenuData();
                getPlateData();
                // The refresh indicator is closed at once instead of waiting for the responses;
                // the progress dialog covers the loading time.
                refreshLayout.finishRefresh();
            }
        });
        //上拉加载 添加监听器
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; on failure getTaskListData lowers it
                // again so the next pull asks for the same page.
                currentPage++;
                getTaskListData();
                refreshLayout.finishLoadMore();
            }
        });
        // Switches the header between its light and dark look as the app bar collapses;
        // verticalOffset is zero when fully expanded and grows negative as it scrolls up.
        mAppbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appBarLayout.getTotalScrollRange();
                // Past 150 pixels of collapse the city icon, arrow and name turn dark and the info
                // icon hides; the header image follows the offset in both branches.
                if (verticalOffset < -150) {
                    ivLocCity.setBackgroundResource(R.mipmap.ic_loc_city_black);
                    ivLocCityArrow.setImageResource(R.mipmap.ic_arrow_black);
                    ivAppinfo.setVisibility(View.GONE);
                    mIvHeader.setTranslationY(verticalOffset);
                    tvCityname.setTextColor(mContext.getResources().getColor(R.color.black2E));
                } else {
                    ivLocCity.setBackgroundResource(R.mipmap.ic_loc_city);
                    ivLocCityArrow.setImageResource(R.mipmap.ic_arrow_white);
                    ivAppinfo.setVisibility(View.VISIBLE);
                    mIvHeader.setTranslationY(verticalOffset);
                    mIvHeader.setBackgroundResource(R.mipmap.bg_home_head);
                    tvCityname.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            }
        });
        recyclerTaskSquare.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Top of the first visible child, or 0 for an empty list; a negative value means
                // the list is scrolled partway into its first item.
                int top = recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
                // Lets the refresh layout take nested scroll only while the list's first child
                // sits at or below its top edge, so pulling down inside a scrolled list does not
                // start a refresh.
                mRefreshLayout.setNestedScrollingEnabled(top >= 0);
            }
        });
        // Must run before startLocation, which uses mLocationManager.
        initLocationClient();
        // New users see the guide first, and the advertising request is made when the guide
        // closes; returning users get the advertising request straight away.
        if (!SpUtils.getPersonalGuideStep(mContext)) {
            if (!isShowGuideStep) {
                isShowGuideStep = true;
                showGudieStepDialog();
            }
        } else {
            getAdvertisingPopup();
        }
        //先读取缓存，然后再定位（不管定位是否成功，都根据上次成功的经纬度来取数据）
        if (SpUtils.getLatLng(mContext) != null) {
            Log.e(TAG, "SpUtils.getLatLng(mContext)!=null");
            LocModel locModel = SpUtils.getLatLng(mContext);
            cityCode = locModel.getCityCode();
            cityName = locModel.getCityName();
            lat = locModel.getLat();
            lng = locModel.getLng();
            // The cached name is shown and data loaded before any fix arrives, so the screen fills
            // even if location never succeeds.
            tvCityname.setText(cityName);
            currentPage = 1;
            getTaskListData();
            getAreaData();
        }
        // Only when the persisted permission flag is set is a location fix attempted; otherwise
        // the else branch falls back to the default city when there is no cache.
        if (SpUtils.getImpowerPerssion(mContext)) {
            Log.e(TAG, "SpUtils.getImpowerPerssion(mContext)");
            // Below Android M permissions are granted at install time, so location starts without
            // a runtime request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionHelper.requestPermission(5, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Log.e(TAG, "授权成功");
                        isLocationPerssion = true;
                        startLocation();
                        isRequest = false;
                    }

                    @Override
                    public void onDenied() {
                        Log.e(TAG, "授权失败");
                        // Clearing the persisted flag sends later runs of initView down the
                        // no-permission branch instead of asking again.
                        SpUtils.updateImpowerPerssion(mContext, false);
                        isRequest = false;

                        // On denial the cached location is reused if there is one; otherwise the
                        // default city is stored so later launches find a cache.
                        if (SpUtils.getLatLng(mContext) != null) {
                            Log.e(TAG, "SpUtils.getLatLng(mContext)!=null");
                            LocModel locModel = SpUtils.getLatLng(mContext);
                            cityCode = locModel.getCityCode();
                            cityName = locModel.getCityName();
                            lat = locModel.getLat();
                            lng = locModel.getLng();
                        } else {
                            if (isTip) {
                                isTip = false;
                                CustomerToast.showDefaultLongText(mContext, "您未打开后台定位权限，将默认切换至海南海口");
                            }
                            // Fallback city code, name and coordinates, stored together so the
                            // pair stays consistent when read back from the cache.
                            cityCode = "460100";
                            cityName = "海口";
                            lat = 20.000000;
                            lng = 110.000000;
                            LocModel locModel = new LocModel();
                            locModel.setLat(lat);
                            locModel.setLng(lng);
                            locModel.setCityCode(cityCode);
                            locModel.setCityName(cityName);
                            SpUtils.putLatLng(mContext, locModel);
                        }
                        tvCityname.setText(cityName);
                        currentPage = 1;
                        getTaskListData();
                        getAreaData();
                    }
                });
            } else {
                isLocationPerssion = true;
                startLocation();
                isRequest = false;
            }
        } else {
            // With a cache present nothing more is needed here, because the cached block above has
            // already loaded the task list and districts.
            if (SpUtils.getLatLng(mContext) == null) {
                Log.e(TAG, "!SpUtils.getImpowerPerssion(mContext)");
                if (isTip){
                    isTip = false;
                    CustomerToast.showDefaultLongText(mContext, "您未打开后台定位权限，将默认切换至海南海口");
                }
                isRequest = false;
                cityCode = "460100";
                cityName = "海口";
                lat = 20.000000;
                lng = 110.000000;
                LocModel locModel = new LocModel();
                locModel.setLat(lat);
                locModel.setLng(lng);
                locModel.setCityCode(cityCode);
                locModel.setCityName(cityName);
                SpUtils.putLatLng(mContext, locModel);
                tvCityname.setText("海口");
                getTaskListData();
                getAreaData();
            }
        }
        // 3 dp converted to pixels for the current screen density through dip2px.
        mTitleMargin = dip2px(mContext, 3);
        titleList = new ArrayList<>();
        textViewList = new ArrayList<>();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG, "onStart--");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG + "onResume", "isStop--" + isStop);

        // A logged-in user whose job-status prompt has not yet been shown in this app session gets
        // the job-setting request on each resume.
        if (!TextUtils.isEmpty(SpUtils.getToken(mContext))) {
            if (!MyApplication.instance().isShowJobSetting()) {
                getJobSetting();
            }
        }
        //本地有经纬度缓存且已暂停，重新唤醒调用获取数据的接口
        if (SpUtils.getLatLng(mContext) != null && isStop) {
            Log.e(TAG, "onResume-" + "SpUtils.getLatLng(mContext) != null && isStop");
            if (!customProgressDialog.isShowing()) {
                customProgressDialog.show();
            }
            int alreadyHasPermission;
            // From Android Q background location is a separate permission, so it is checked along
            // with fine and coarse location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                alreadyHasPermission = AndPermission.hasPermissions(mContext,
                        new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"}) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else {
                alreadyHasPermission = AndPermission.hasPermissions(mContext,
                        new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
            if (alreadyHasPermission == PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, "onResume-" + "startLocation");
                // stopLocation cleared mStarted after the last fix, so this starts a fresh fix
                // whose result goes through getCityCode and reloads the data.
                startLocation();
            } else {
                Log.e(TAG, "onResume-" + "request");
                isRequest = false;
                // Non-null here because the enclosing condition required a cached location.
                LocModel locModel = SpUtils.getLatLng(mContext);
                cityCode = locModel.getCityCode();
                cityName = locModel.getCityName();
                lat = locModel.getLat();
                lng = locModel.getLng();
                tvCityname.setText(cityName);
                currentPage = 1;
                getTaskListData();
                getAreaData();
            }
            // Cleared so the reload runs once per pause and resume.
            isStop = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set on both pause and stop so any return to the fragment counts as a resume after a
        // pause.
        isStop = true;
        Log.e(TAG + "onPause", "isStop--" + isStop);
    }

    @Override
    public void onStop() {
        super.onStop();
        isStop = true;
        Log.e(TAG + "onStop", "isStop--" + isStop);
    }

    /**
     * Shows a three-page guide in one non-cancelable dialog; each tap of the button moves to the
     * next image, and the tap after the third page closes it for good.
     */
    private void showGudieStepDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home_gudie_step, null, false);
        gudiestepDialog = new AlertDialog.Builder(mContext).setView(view).create();
        ImageView ivStep = view.findViewById(R.id.iv_step);
        TextView ivbtnClose = view.findViewById(R.id.ivbtn_dialog_close);
        RelativeLayout rlTitle = view.findViewById(R.id.rl_title);
        ivStep.setBackgroundResource(R.mipmap.bg_guide_step_one);
        // The new layout params copy the image's current size with a top margin in raw pixels,
        // placing the first guide image 150 pixels down.
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ivStep.getLayoutParams());
        margin.topMargin = 150;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
        ivStep.setLayoutParams(layoutParams);
        ivbtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stepIndex starts at 1, so taps give 2 (second image, 600 px margin), 3 (third
                // image, new button text, no margin), then 4, which falls through to close.
                stepIndex++;
                if (stepIndex == 2) {
                    ivStep.setBackgroundResource(R.mipmap.bg_guide_step_two);
                    ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ivStep.getLayoutParams());
                    margin.topMargin = 600;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
                    ivStep.setLayoutParams(layoutParams);
                    return;
                } else if (stepIndex == 3) {
                    ivbtnClose.setText("我也要去报名~");
                    ivStep.setBackgroundResource(R.mipmap.bg_guide_step_three);
                    ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ivStep.getLayoutParams());
                    margin.topMargin = 0;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
                    ivStep.setLayoutParams(layoutParams);
                    return;
                }
                // The dismissal is persisted so the guide is skipped on later launches, and the
                // advertising request held back by initView is made now.
                gudiestepDialog.dismiss();
                SpUtils.updatePersonalGuideStep(mContext, true);
                getAdvertisingPopup();
            }
        });
        Window dialogWindow = gudiestepDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参值
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;// 宽度
        // The dialog takes 80 percent of the screen height: on a 2000-pixel-high screen the cast
        // gives 1600 pixels.
        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        double v = 0.8;
        lp.height = (int) (screenHeight * v);// 高度
        gudiestepDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setAttributes(lp); // 设置生效
        // Not cancelable, so back and outside taps are ignored and the button sequence is the only
        // way out.
        gudiestepDialog.setCancelable(false);
        gudiestepDialog.show();
    }

    int stepIndex = 1;

    /**
     * Asks the server for the user's job setting; when the status is 0 it records in the
     * application object that the prompt was shown and opens the status screen, so onResume does
     * not ask again this session.
     */
    private void getJobSetting() {
        Map<String, Object> map = new HashMap<>();
        Log.e("job_setting--", JSON.toJSONString(map));
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/job_setting", map, header, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                mHandler.sendEmptyMessage(1);
                Log.e("job_setting", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // Code 200 leads to the job-status check; code 402 is silently ignored; any
                    // other code shows the server's message.
                    if (baseModel.getCode() == 200) {
                        TalentOccupationStatusModel talentOccupationStatusModel = GsonUtil.parseJson(response.body(), TalentOccupationStatusModel.class);
                        if (talentOccupationStatusModel.getData().getJob_status() == 0) {
                            MyApplication.instance().setShowJobSetting(true);
                            OccupationStatusActivity.startOccupationStatusActivity(mContext, talentOccupationStatusModel.getData().getJob_status());
                        }
                    } else if (baseModel.getCode() != 402) {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }


    /**
     * 单位转换
     */
    public static int dip2px(Context context, float dpValue) {
        // Scales by density and adds 0.5 before truncating to round to the nearest pixel: 3 dp at
        // density 2.75 gives 8.25 + 0.5 = 8.75, which becomes 8.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    private void initLocationClient() {
        // The manager comes from the host activity, so this needs the fragment to be attached.
        mLocationManager = TencentLocationManager.getInstance(getActivity());
        // 设置坐标系为 gcj-02
        mLocationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        //更改定位方式
        mLocationManager.triggerCodeGuarder(true);
    }


    /**
     * Requests repeating updates every 10 seconds, but onLocationChanged calls stopLocation after
     * its first callback, so in practice one fix is taken per start.
     */
    private void startLocation() {
        if (!mStarted) {
            mStarted = true;
            TencentLocationRequest request;
            request = TencentLocationRequest.create();
            // 设置定位周期(位置监听器回调周期)为10s
            request.setInterval(10000L);

            // 设置定位请求级别
            request.setRequestLevel(3);
            // 允许使用GPS
            request.setAllowGPS(true);
            // 允许获取方向
            request.setAllowDirection(true);
            request.setIndoorLocationMode(true);
            // Callbacks are delivered on the main looper, which is why onLocationChanged can set
            // text views and start requests without switching threads.
            mLocationManager.requestLocationUpdates(request, this, Looper.getMainLooper());
        }
    }

    /**
     * Removes this listener and disables foreground location; mStarted is cleared so the next
     * startLocation registers again.
     */
    private void stopLocation() {
        // 停止定位
        if (mStarted) {
            mStarted = false;
            mLocationManager.removeUpdates(this);
            mLocationManager.disableForegroundLocation(true);
        }
    }

    @Override
    protected void initData() {
        // With a token and a saved profile, the push alias is set to the profile id prefixed with
        // "worker_", so pushes can target this user.
        if (!TextUtils.isEmpty(SpUtils.getToken(mContext)) && SpUtils.getPersonalBean(mContext) != null) {
            JPushInterface.setAlias(mContext, SpUtils.getPersonalBean(mContext).getId(), "worker_" + SpUtils.getPersonalBean(mContext).getId());
        }
        // Banners, menu and plates do not depend on the location, so they load here without
        // waiting for a city.
        getBannerPicData();
        getMenuData();
        getPlateData();

        mainListAdapter = new HomeMenuListAdapter(mContext, mainModelList);
        // The menu shows five categories per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        recyclerMenu.setNestedScrollingEnabled(false);
        recyclerMenu.setLayoutManager(gridLayoutManager);
        recyclerMenu.setAdapter(mainListAdapter);
        mainListAdapter.setOnMainItemClick(new HomeMenuListAdapter.OnMainItemClick() {
            @Override
            public void onItemClick(int position) {
                // Opens the category screen with the tapped entry's title and id plus the current
                // city and coordinates, so it searches the same place as the home list.
                CategoryDetailActivity.startCategoryDetailActivity(mContext, mainModelList.get(position).getTitle(), mainModelList.get(position).getId(), cityCode, lat, lng);
            }
        });

        paltListAdapter = new HomePlatListAdapter(mContext, paltModelList);
        LinearLayoutManager linerLayoutManager = new LinearLayoutManager(mContext);
        linerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linerLayoutManager.setInitialPrefetchItemCount(5);
        recyclerPlat.setNestedScrollingEnabled(false);
        recyclerPlat.setLayoutManager(linerLayoutManager);
        recyclerPlat.setAdapter(paltListAdapter);
        // categoryId starts at 0, which highlights the synthetic first tab that getPlateData
        // inserts.
        paltListAdapter.setSelectindex(categoryId);
        paltListAdapter.setOnMainItemClick(new HomePlatListAdapter.OnMainItemClick() {
            @Override
            public void onItemClick(int position) {
                // Selection is tracked by category id, not by position, so the highlight stays
                // correct when the plate list is rebuilt.
                paltListAdapter.setSelectindex(paltModelList.get(position).getId());
                paltListAdapter.notifyDataSetChanged();
                categoryId = paltModelList.get(position).getId();
                currentPage = 1;
                getTaskListData();
            }
        });

        homeTaskSquareListAdapter = new HomeTaskSquareListAdapter(mContext, taskSquareNearEntryList);
        LinearLayoutManager linerLayoutTaskSquareManager = new LinearLayoutManager(mContext);
        recyclerTaskSquare.setNestedScrollingEnabled(false);
        recyclerTaskSquare.setLayoutManager(linerLayoutTaskSquareManager);
        recyclerTaskSquare.setAdapter(homeTaskSquareListAdapter);
        homeTaskSquareListAdapter.setOnHomeTaskSquareItemClick(new HomeTaskSquareListAdapter.OnHomeTaskSquareItemClick() {
            @Override
            public void onItemClick(int position) {
                // Opens the task's detail screen from its id; the false and 1 arguments are passed
                // as they are to the detail screen.
                TaskDetailActivity.startTaskDetailActivity(mContext, taskSquareNearEntryList.get(position).getId(), false, 1);
            }
        });
    }


    /**
     * Fetches three promotion blocks in one call: a popup advert, an advert card inside the task
     * list and a new-user activity dialog, each enabled by its own status of 1.
     */
    private void getAdvertisingPopup() {
        Map<String, Object> map = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("publicity/info--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "publicity/info", map, header, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("publicity/info", "" + response.code());
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                mHandler.sendEmptyMessage(1);
                Log.e("publicity/detail", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        AdvertisingPopupModel advertisingPopupModel = GsonUtil.parseJson(response.body(), AdvertisingPopupModel.class);
                        AdvertisingPopupModel.BannerBean bannerBean = advertisingPopupModel.getData();
                        // isShowAdverter stops a second copy of the popup when this request runs
                        // again in the same instance.
                        if (bannerBean.getPop_info().getStatus() == 1 && !isShowAdverter) {
                            isShowAdverter = true;
                            showAdVertingDailog(bannerBean.getPop_info());
                        }
                        // Stored even when its status is not 1, so getTaskListData can check the
                        // same status itself on later first-page reloads.
                        cardInfo = bannerBean.getCard_info();
                        if (bannerBean.getCard_info().getStatus() == 1) {
                            homeTaskSquareListAdapter.setShowAdver(true);
                            homeTaskSquareListAdapter.setAdverUrl(bannerBean.getCard_info().getPublicity_img_url());
                            homeTaskSquareListAdapter.setOnAdverItemClick(new HomeTaskSquareListAdapter.OnAdverItemClick() {
                                @Override
                                public void onItemClick(int position) {
                                    // Banner type 1 opens the in-app banner detail, type 2 fires
                                    // an implicit intent whose action is the supplied Android URL,
                                    // and any other type opens the web URL in a web view.
                                    if (bannerBean.getCard_info().getBanner_type() == 1) {
                                        BannerDetailActivity.startBannerDetailActivity(mContext, lat, lng, bannerBean.getCard_info().getBanner_id(), bannerBean.getCard_info().getBanner_title(), bannerBean.getCard_info().getBanner_content_url());
                                    } else if (bannerBean.getCard_info().getBanner_type() == 2) {
                                        Intent intent = new Intent();
                                        intent.setAction(bannerBean.getCard_info().getBanner_android_url());
                                        startActivity(intent);
                                    } else {
                                        WebViewActivity.startWebViewActivity(mContext, bannerBean.getCard_info().getBanner_title(), bannerBean.getCard_info().getBanner_url());
                                    }
                                }
                            });
                            homeTaskSquareListAdapter.notifyDataSetChanged();
                        }
                        // The new-user activity dialog appears only when enabled and not shown
                        // before, per the flag SpUtils keeps.
                        if (bannerBean.getPull_new_activity().getStatus() == 1 && !SpUtils.getNewActivityDialog(mContext)) {
                            showNewActivityDailog(bannerBean.getPull_new_activity());
                        }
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
     * Shows the highest reward from the activity and offers to open the activity registration
     * screen; a user who is not logged in is sent to login instead.
     */
    private void showNewActivityDailog(AdvertisingPopupModel.BannerBean.PullNewActivity pullNewActivity) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home_newactivity, null, false);
        newActivityDialog = new AlertDialog.Builder(mContext).setView(view).create();
        TextView tvAccount = view.findViewById(R.id.tv_account);
        ImageView ivbtnClose = view.findViewById(R.id.ivbtn_dialog_close);
        RelativeLayout rel_open = view.findViewById(R.id.rel_open);
        tvAccount.setText("" + AssistUtils.doubleTrans(pullNewActivity.getMax_reward_amount()));
        // The shown flag is persisted as soon as the dialog is built, so it will not reappear even
        // if the user closes it straight away.
        SpUtils.updateNewActivityDialog(mContext);
        rel_open.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Needs both a saved token and a logged-in flag; otherwise the login flag and
                // stored profile are cleared before the login screen opens.
                if (!TextUtils.isEmpty(SpUtils.getToken(mContext)) && SpUtils.getLoginStatus(mContext)) {
                    newActivityDialog.dismiss();
                    //跳转到活动页
                    ActivityRegisterAcitivity.startActivityRegisterAcitivity(mContext);
                } else {
                    SpUtils.updateLoginStatus(mContext, false);
                    SpUtils.deletePersonalBean(mContext);
                    showToast(getResources().getString(R.string.login_no));
                    LoginActivity.startLoginActivity(mContext);
                }
            }
        });
        ivbtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newActivityDialog.dismiss();
            }
        });
        newActivityDialog.getWindow().setGravity(Gravity.CENTER);
        newActivityDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        newActivityDialog.setCancelable(false);
        newActivityDialog.show();
    }

    /**
     * Loads the advert image into a non-cancelable dialog; tapping the image dismisses it and
     * opens the linked content, and the close button only dismisses.
     */
    private void showAdVertingDailog(AdvertisingPopupModel.BannerBean.PopInfo pullNewActivity) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home_advertising, null, false);
        adVertingDailog = new AlertDialog.Builder(mContext).setView(view).create();
        ImageView ivAdvertising = view.findViewById(R.id.iv_advertising);
        ImageView ivbtnClose = view.findViewById(R.id.ivbtn_dialog_close);
        Glide.with(mContext).load(pullNewActivity.getPublicity_img_url()).into(ivAdvertising);

        ivAdvertising.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                adVertingDailog.dismiss();
                // Only this path clears the shown flag, so after the close button the popup stays
                // suppressed for this instance.
                isShowAdverter = false;
                // Types 1, 2 and 3 are handled; any other type only dismisses the dialog.
                if (pullNewActivity.getBanner_type() == 1) {
                    BannerDetailActivity.startBannerDetailActivity(mContext, lat, lng, pullNewActivity.getBanner_id(), pullNewActivity.getBanner_title(), pullNewActivity.getBanner_content_url());
                } else if (pullNewActivity.getBanner_type() == 2) {
                    Intent intent = new Intent();
                    intent.setAction(pullNewActivity.getBanner_android_url());
                    startActivity(intent);
                } else if (pullNewActivity.getBanner_type() == 3) {
                    WebViewActivity.startWebViewActivity(mContext, pullNewActivity.getBanner_title(), pullNewActivity.getBanner_url());
                }
            }
        });
        ivbtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adVertingDailog.dismiss();
            }
        });
        Window dialogWindow = adVertingDailog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参值
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;// 宽度
        mContext.getResources().getDisplayMetrics();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
        adVertingDailog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(lp); // 设置生效
        adVertingDailog.setCancelable(false);
        adVertingDailog.show();
    }

    /**
     * Builds the index/list query from the shared fields: location, page, page size, city code and
     * category id are sent every time, while district, time, order, job type and settlement are
     * added only when set.
     */
    private void getTaskListData() {
        Map<String, Object> param = new HashMap<>();
        param.put("lng", lng);
        param.put("lat", lat);
        param.put("page", currentPage);
        param.put("page_size", pageSize);
        param.put("city_code", cityCode);
        // An empty or null district code means all districts, so the key is left out.
        if (!TextUtils.isEmpty(districtCode)) {
            param.put("district_code", districtCode);
        }
        if (timeType != 0) {
            param.put("time_type", timeType);
        }
        if (orderBy != 0) {
            param.put("order_by", orderBy);
        }
        // Sent even when 0, so the synthetic first plate tab reaches the server as category_id 0.
        param.put("category_id", categoryId);
        if (jobType != 0) {
            param.put("job_type", jobType);
        }
        if (settlementType != 0) {
            param.put("settlement_type", settlementType);
        }
        Log.e("index/list--", JSON.toJSONString(param) + " method：" + tasktype);
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "index/list", param, header, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                mHandler.sendEmptyMessage(1);
                // Steps back a failed later page so the next load-more asks for it again; page 1
                // is never lowered below 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                mHandler.sendEmptyMessage(1);
                Log.e("index/list", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        HomeTaskSquareModel homeTaskSquareModel = GsonUtil.parseJson(response.body(), HomeTaskSquareModel.class);
                        total = homeTaskSquareModel.getData().getPage().getTotal();
                        // A first page replaces the list, and the advert card is re-applied from
                        // the saved cardInfo.
                        if (currentPage == 1) {
                            if (taskSquareNearEntryList.size() > 0) {
                                taskSquareNearEntryList.clear();
                            }
                            if (cardInfo != null) {
                                if (cardInfo.getStatus() == 1) {
                                    homeTaskSquareListAdapter.setShowAdver(true);
                                    homeTaskSquareListAdapter.setAdverUrl(cardInfo.getPublicity_img_url());
                                    homeTaskSquareListAdapter.setOnAdverItemClick(new HomeTaskSquareListAdapter.OnAdverItemClick() {
                                        @Override
                                        public void onItemClick(int position) {
                                            if (cardInfo.getBanner_type() == 1) {
                                                BannerDetailActivity.startBannerDetailActivity(mContext, lat, lng, cardInfo.getBanner_id(), cardInfo.getBanner_title(), cardInfo.getBanner_content_url());
                                            } else if (cardInfo.getBanner_type() == 2) {
                                                Intent intent = new Intent();
                                                intent.setAction(cardInfo.getBanner_android_url());
                                                startActivity(intent);
                                            } else {
                                                WebViewActivity.startWebViewActivity(mContext, cardInfo.getBanner_title(), cardInfo.getBanner_url());
                                            }
                                        }
                                    });
                                    homeTaskSquareListAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        // A non-empty page is appended and the list shown; an empty page leaves
                        // existing entries in place and only shows the empty state when nothing
                        // was loaded at all.
                        if (homeTaskSquareModel.getData().getData().size() > 0) {
                            recyclerTaskSquare.setVisibility(View.VISIBLE);
                            llTaskNothing.setVisibility(View.GONE);
                            taskSquareNearEntryList.addAll(homeTaskSquareModel.getData().getData());
                            llSlogan.setVisibility(View.VISIBLE);
                            // Load-more stays on only while more rows remain: with 15 per page and
                            // a total of 28, page 1 gives 15 < 28 (on) and page 2 gives 30 ≥ 28
                            // (off).
                            if (currentPage * pageSize >= total) {
                                mRefreshLayout.setEnableLoadMore(false);
                            } else {
                                mRefreshLayout.setEnableLoadMore(true);
                            }
                        } else {
                            if (taskSquareNearEntryList.isEmpty()) {
                                recyclerTaskSquare.setVisibility(View.GONE);
                                llTaskNothing.setVisibility(View.VISIBLE);
                                llSlogan.setVisibility(View.GONE);
                            }
                            mRefreshLayout.setEnableLoadMore(false);
                        }
                        homeTaskSquareListAdapter.notifyDataSetChanged();
                    } else {
                        CustomerToast.showText(mContext, getResources().getString(R.string.tasksquare_callback_failed), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Fetches category type "1" from index/category and replaces the grid's entries; an empty
     * result leaves the grid empty.
     */
    private void getMenuData() {
        Map<String, Object> param = new HashMap<>();
        param.put("type", "1");
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("category--", JSON.toJSONString(param));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "index/category", param, header, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                mHandler.sendEmptyMessage(1);
                Log.e("category", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        MenuModel menuModel = GsonUtil.parseJson(response.body(), MenuModel.class);
                        if (mainModelList.size() > 0) {
                            mainModelList.clear();
                        }
                        if (menuModel.getData().size() > 0) {
                            mainModelList.addAll(menuModel.getData());
                        }
                        mainListAdapter.notifyDataSetChanged();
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
     * Fetches category type "2" from the same endpoint as the menu and rebuilds the plate tabs
     * with the synthetic id-0 tab first.
     */
    private void getPlateData() {
        Map<String, Object> param = new HashMap<>();
        param.put("type", "2");
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("category--", JSON.toJSONString(param));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "index/category", param, header, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                mHandler.sendEmptyMessage(1);
                Log.e("category", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TypeModel typeModel = GsonUtil.parseJson(response.body(), TypeModel.class);
                        if (paltModelList.size() > 0) {
                            paltModelList.clear();
                        }
                        // The synthetic tab and the adapter refresh are added only when the server
                        // returns at least one category.
                        if (typeModel.getData().size() > 0) {
                            TypeBean typeBean = new TypeBean();
                            typeBean.setId(0);
                            typeBean.setTitle("今日推荐");
                            paltModelList.add(typeBean);
                            paltModelList.addAll(typeModel.getData());
                            paltListAdapter.notifyDataSetChanged();
                        }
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
     * Loads the districts of the current cityCode into areaList for the filter dialog; the list on
     * screen is not changed here.
     */
    private void getAreaData() {
        Map<String, Object> param = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("citycode--" + cityCode, JSON.toJSONString(param));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "sys/area/districts/by/citycode/" + cityCode, param, header, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                mHandler.sendEmptyMessage(1);
                Log.e("citycode", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        AreaModel areaModel = GsonUtil.parseJson(response.body(), AreaModel.class);
                        if (areaList.size() > 0) {
                            areaList.clear();
                        }
                        if (areaModel.getData().size() > 0) {
                            areaList.addAll(areaModel.getData());
                        }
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
     * Replaces the banner entries and hands the list to the banner view; a non-200 code shows a
     * fixed failure message rather than the server's.
     */
    private void getBannerPicData() {
        Map<String, Object> param = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("banner--", JSON.toJSONString(param));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "index/banner", param, header, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                mHandler.sendEmptyMessage(1);
                Log.e("banner", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        BannerModel bannerModel = GsonUtil.parseJson(response.body(), BannerModel.class);
                        if (bannerModel != null) {
                            if (bannerBeanList.size() > 0) {
                                bannerBeanList.clear();
                            }
                            if (bannerModel.getData().size() > 0) {
                                bannerBeanList.addAll(bannerModel.getData());
                            }
                        }
                        Log.e("banner", JSON.toJSONString(bannerBeanList));
                        // The banner view gets the list even when it is empty.
                        bvAdvertising.setEntries(bannerBeanList);
                    } else {
                        CustomerToast.showText(mContext, getResources().getString(R.string.banner_callback_failed), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Wires the click handlers: banner pages, the two certificate links, the sort tabs, the
     * filter, search and the city picker.
     */
    @Override
    protected void initListener() {
        bvAdvertising.setOnPageClickListener(new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(BannerEntry item, int position) {
                // Type 1 opens the banner detail, type 2 fires an implicit intent with the Android
                // URL, type 6 opens a web page that needs login, and any other type opens the
                // banner's URL.
                if (bannerBeanList.get(position).getType() == 1) {
                    BannerDetailActivity.startBannerDetailActivity(mContext, lat, lng, bannerBeanList.get(position).getId(), bannerBeanList.get(position).getTitle(), bannerBeanList.get(position).getFull_content_img());
                } else if (bannerBeanList.get(position).getType() == 2) {
                    Intent intent = new Intent();
                    intent.setAction(bannerBeanList.get(position).getAndroid_url());
                    startActivity(intent);
                } else if (bannerBeanList.get(position).getType() == 6) {
                    if (!TextUtils.isEmpty(SpUtils.getToken(mContext)) && SpUtils.getLoginStatus(mContext)) {
                        WebViewActivity.startWebViewActivity(mContext, "商家线索", "https://activity.portal.example/resume-assign/#/business-leads?token=" + SpUtils.getToken(mContext));
                    } else {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_no));
                        LoginActivity.startLoginActivity(mContext);
                    }
                } else {
                    WebViewActivity.startWebViewActivity(mContext, bannerBeanList.get(position).getTitle(), bannerBeanList.get(position).getUrl());
                }
            }
        });
        //企业营业资质
        tvBusinessLicense.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // 1 and 2 select which certificate the certificate screen shows: business licence
                // here, human-resources licence below.
                QualificationCrtificateActivity.startQualificationCrtificateActivity(mContext, 1);
            }
        });
        //人资许可证
        tvHumanresourceLicense.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                QualificationCrtificateActivity.startQualificationCrtificateActivity(mContext, 2);
            }
        });
        tvNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when already on this sort so a repeat tap sends no request.
                if (orderBy == 2) {
                    return;
                }
                tvNew.setTextColor(getResources().getColor(R.color.maincolor));
                tvNew.setBackgroundResource(R.drawable.bg_area_select);

                tvCircum.setTextColor(getResources().getColor(R.color.gray5E));
                tvCircum.setBackgroundResource(R.drawable.bg_area_unselect);
                //折叠筛选栏
                mAppbarLayout.setExpanded(false);
                // Changing the sort restarts from page 1 so the list is replaced, not appended.
                orderBy = 2;
                currentPage = 1;
                getTaskListData();
            }
        });
        tvCircum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderBy == 1) {
                    return;
                }
                tvCircum.setTextColor(getResources().getColor(R.color.maincolor));
                tvCircum.setBackgroundResource(R.drawable.bg_area_select);

                tvNew.setTextColor(getResources().getColor(R.color.gray5E));
                tvNew.setBackgroundResource(R.drawable.bg_area_unselect);
                //折叠筛选栏
                mAppbarLayout.setExpanded(false);
                orderBy = 1;
                currentPage = 1;
                getTaskListData();
            }
        });
        //筛选
        llFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFiltrateDialog();
            }
        });
        //全平台搜索
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the search screen with the current coordinates; the null and 0 arguments
                // are passed as they are.
                SearchPositionActivity.startSearchPositionActivity(mContext, lat, lng, null,0);
            }
        });

        llCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker gets the current code and displayed name; its result comes back
                // through onActivityResult.
                Intent intent = new Intent(mContext, CitySelectActivity.class);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("cityName", tvCityname.getText().toString());
                startActivityForResult(intent, 1002);
            }
        });

    }

    /**
     * Only the result code and the presence of data are checked, then the chosen city replaces the
     * current one and the list and districts reload from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && null != data) {
            cityCode = data.getStringExtra("cityCode");
            // indexOf finds the first "市", so a name whose only "市" is its last character loses it
            // ("广州市" becomes "广州"), while other names are kept as given.
            int index = data.getStringExtra("cityName").indexOf("市");
            if (data.getStringExtra("cityName").contains("市") && index == data.getStringExtra("cityName").length() - 1) {
                cityName = data.getStringExtra("cityName").substring(0, data.getStringExtra("cityName").length() - 1);
                tvCityname.setText(cityName);
            } else {
                cityName = data.getStringExtra("cityName");
                tvCityname.setText(cityName);
            }
            currentPage = 1;
            getTaskListData();
            getAreaData();
        }
    }

    /**
     * Returns every filter to its unset state (area and time index 0, clearing form and job nature
     * -1, query fields 0 or null) and restyles the filter button; the caller makes the request.
     */
    private void clearFiltrate() {
        currentPage = 1;
        llFiltrate.setBackgroundResource(R.drawable.bg_area_unselect);
        tvFiltrate.setText("筛选");
        tvFiltrate.setTextColor(getResources().getColor(R.color.gray5E));
        ivFiltrate.setImageResource(R.mipmap.ic_filtrate);
        workAreaIndex = 0;
        workTimerIndex = 0;
        clearingformIndex = -1;
        jobnatureIndex = -1;
        timeType = 0;
        districtCode = null;
        jobType = 0;
        settlementType = 0;
    }

    /**
     * Builds a fresh bottom dialog on each open with four single-choice grids; picks are staged in
     * the Cu fields and applied only by confirm.
     */
    private void showFiltrateDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home_filtrate_select, null, false);
        filtrateDialog = new AlertDialog.Builder(mContext).setView(view).create();
        RecyclerView recyclerView = view.findViewById(R.id.recycler_dialog_filtrate_workarea);
        RecyclerView recycler_times = view.findViewById(R.id.recycler_dialog_filtrate_worktime);
        RecyclerView recycler_clearingform = view.findViewById(R.id.recycler_dialog_filtrate_clearingform);
        RecyclerView recycler_jobnature = view.findViewById(R.id.recycler_dialog_filtrate_jobnature);
        ImageView ivbtnClose = view.findViewById(R.id.ivbtn_dialog_filtrate_goback);
        Button btnReset = view.findViewById(R.id.btn_dialog_filtrate_reset);
        Button btnConfirm = view.findViewById(R.id.btn_dialog_filtrate_confirm);


        // Index 0 is "不限", so area and time indices use 0 for no filter and area index i refers to
        // areaList.get(i - 1).
        List<String> areaName = new ArrayList<>();
        areaName.add("不限");
        for (int i = 0; i < areaList.size(); i++) {
            areaName.add(areaList.get(i).getName());
        }
        List<String> timeName = new ArrayList<>();
        timeName.add("不限");
        timeName.add("上午");
        timeName.add("下午");
        timeName.add("晚上");
        // The clearing-form and job-nature lists have no "不限" entry, so -1 means nothing picked.
        List<String> clearingformName = new ArrayList<>();
        clearingformName.add("日结");
        clearingformName.add("周结");
        clearingformName.add("月结");
        clearingformName.add("完工结");
        List<String> jobnatureName = new ArrayList<>();
        jobnatureName.add("全职");
        jobnatureName.add("线下兼职");
        jobnatureName.add("在线兼职");
        jobnatureName.add("实习");
        jobnatureName.add("完工立结");
        LevelListAdapter areaListAdapter = new LevelListAdapter(mContext, areaName);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setAdapter(areaListAdapter);
        areaListAdapter.setSelectindex(workAreaIndex);
        LevelListAdapter timeAdapter = new LevelListAdapter(mContext, timeName);
        recycler_times.setLayoutManager(new GridLayoutManager(mContext, 4));
        recycler_times.setAdapter(timeAdapter);
        timeAdapter.setSelectindex(workTimerIndex);
        LevelListAdapter clearingformAdapter = new LevelListAdapter(mContext, clearingformName);
        recycler_clearingform.setLayoutManager(new GridLayoutManager(mContext, 4));
        recycler_clearingform.setAdapter(clearingformAdapter);
        clearingformAdapter.setSelectindex(clearingformIndex);
        LevelListAdapter jobnatureListAdapter = new LevelListAdapter(mContext, jobnatureName);
        recycler_jobnature.setLayoutManager(new GridLayoutManager(mContext, 4));
        recycler_jobnature.setAdapter(jobnatureListAdapter);
        jobnatureListAdapter.setSelectindex(jobnatureIndex);
        // Staging starts from the committed choices so reopening the dialog shows what is in
        // force.
        workAreaCuIndex = workAreaIndex;
        workTimerCuIndex = workTimerIndex;
        clearingformCuIndex = clearingformIndex;
        jobnatureCuIndex = jobnatureIndex;
        areaListAdapter.setOnItemClick(new LevelListAdapter.OnLevelItemClick() {
            @Override
            public void onItemClick(int position) {
                // Tapping the already staged item does nothing; there is no way to deselect except
                // reset.
                if (workAreaCuIndex == position) {
                    return;
                }
                workAreaCuIndex = position;
                areaListAdapter.setSelectindex(position);
                areaListAdapter.notifyDataSetChanged();
            }
        });
        timeAdapter.setOnItemClick(new LevelListAdapter.OnLevelItemClick() {
            @Override
            public void onItemClick(int position) {
                if (workTimerCuIndex == position) {
                    return;
                }
                workTimerCuIndex = position;
                timeAdapter.setSelectindex(position);
                timeAdapter.notifyDataSetChanged();
            }
        });
        clearingformAdapter.setOnItemClick(new LevelListAdapter.OnLevelItemClick() {
            @Override
            public void onItemClick(int position) {
                if (clearingformCuIndex == position) {
                    return;
                }
                clearingformCuIndex = position;
                clearingformAdapter.setSelectindex(position);
                clearingformAdapter.notifyDataSetChanged();
            }
        });
        jobnatureListAdapter.setOnItemClick(new LevelListAdapter.OnLevelItemClick() {
            @Override
            public void onItemClick(int position) {
                if (jobnatureCuIndex == position) {
                    return;
                }
                jobnatureCuIndex = position;
                jobnatureListAdapter.setSelectindex(position);
                jobnatureListAdapter.notifyDataSetChanged();
            }
        });

        // Closing discards staged choices, since the committed indices were never touched.
        ivbtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filtrateDialog.dismiss();
            }
        });
        // Reset clears the filters and reloads at once; clearFiltrate has already set the page to
        // 1.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearFiltrate();
                filtrateDialog.dismiss();
                getTaskListData();
            }
        });
        // Confirm commits the staged indices, restyles the filter button, turns the indices into
        // query fields and reloads from page 1.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filtrateDialog.dismiss();
                workAreaIndex = workAreaCuIndex;
                workTimerIndex = workTimerCuIndex;
                clearingformIndex = clearingformCuIndex;
                jobnatureIndex = jobnatureCuIndex;
                // The button shows the active style when any of the four filters differs from its
                // unset value.
                if (workAreaIndex != 0 || workTimerIndex != 0 || jobnatureIndex != -1 || clearingformIndex != -1) {
                    llFiltrate.setBackgroundResource(R.drawable.bg_area_select);
                    tvFiltrate.setText("筛选");
                    tvFiltrate.setTextColor(getResources().getColor(R.color.maincolor));
                    ivFiltrate.setImageResource(R.mipmap.ic_filtrate_focus);
                    //折叠筛选栏
                    mAppbarLayout.setExpanded(false);
                } else {
                    llFiltrate.setBackgroundResource(R.drawable.bg_area_unselect);
                    tvFiltrate.setTextColor(getResources().getColor(R.color.gray5E));
                    tvFiltrate.setText("筛选");
                    ivFiltrate.setImageResource(R.mipmap.ic_filtrate);
                }
                // Time index 0 to 3 maps directly: 0 leaves time_type out, 2 sends time_type 2.
                timeType = workTimerIndex;
                if (workAreaIndex == 0) {
                    districtCode = null;
                } else {
                    // With three districts and workAreaIndex 2, this takes areaList.get(1), the
                    // second district.
                    districtCode = areaList.get(workAreaIndex - 1).getCode();
                }
                // 未选择工作性质时不限
                if (jobnatureIndex < 0) {
                    jobType = 0;
                } else if (jobnatureName.get(jobnatureIndex).contains("全职")) {
                    jobType = 4;
                } else if (jobnatureName.get(jobnatureIndex).contains("线下兼职")) {
                    jobType = 1;
                } else if (jobnatureName.get(jobnatureIndex).contains("在线兼职")) {
                    jobType = 2;
                } else if (jobnatureName.get(jobnatureIndex).contains("实习")) {
                    jobType = 3;
                } else if (jobnatureName.get(jobnatureIndex).contains("完工立结")) {
                    jobType = 5;
                }
                // -1 gives 0 (no settlement filter); "日结" at index 0 gives 1 and "月结" at index 2
                // gives 3.
                settlementType = clearingformIndex + 1;
                currentPage = 1;
                getTaskListData();
            }
        });
        Window dialogWindow = filtrateDialog.getWindow();
        // Pinned to the bottom at full width with no window padding, so it slides up as a sheet.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        mContext.getResources().getDisplayMetrics();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
        filtrateDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_area_select);
        dialogWindow.setAttributes(lp); // 设置生效
        // Not cancelable, so only close, reset or confirm dismiss it.
        filtrateDialog.setCancelable(false);
        filtrateDialog.show();
    }

    /**
     * Stops any running location request and dismisses each dialog that was created, so none
     * outlives the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLocation();
        if (null != gudiestepDialog) {
            gudiestepDialog.dismiss();
        }
        if (null != newActivityDialog) {
            newActivityDialog.dismiss();
        }
        if (null != locationDailog) {
            locationDailog.dismiss();
        }
        if (null != adVertingDailog) {
            adVertingDailog.dismiss();
        }
        if (null != filtrateDialog) {
            filtrateDialog.dismiss();
        }
    }

    /**
     * A successful fix stores the coordinates and district code and resolves the city through
     * getCityCode; a failed fix stores the default city and loads with it; either way location
     * stops.
     */
    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        if (null != location) {
            Log.d(TAG, "定位： null != location");
            // The builder only feeds the final debug log.
            StringBuilder sb = new StringBuilder();
            if (error == TencentLocation.ERROR_OK) {
                Log.d(TAG, "定位： 成功, location.getErrorCode() == 0");
                sb.append("定位成功! \n");
                sb.append("经度: ");
                sb.append(location.getLongitude());
                sb.append("\n");
                sb.append("纬度: ");
                sb.append(location.getLatitude());
                sb.append("\n");
                sb.append("精度: ");
                sb.append(location.getAccuracy());
                sb.append("米");
                sb.append("\n");
                sb.append("提供者: ");
                sb.append(location.getProvider());
                sb.append("\n");
                sb.append("速度: ");
                sb.append(location.getSpeed());
                sb.append("米/秒");
                sb.append("\n");
                sb.append("角度: ");
                sb.append(location.getBearing());
                sb.append("\n");
                sb.append("国家: ");
                sb.append(location.getNation());
                sb.append("\n");
                sb.append("省: ");
                sb.append(location.getProvince());
                sb.append("\n");
                sb.append("市: ");
                sb.append(location.getCity());
                sb.append("\n");
                sb.append("城市编码: ");
                sb.append(location.getCityCode());
                sb.append("\n");
                sb.append("区: ");
                sb.append(location.getDistrict());
                sb.append("\n");
                sb.append("区域编码: ");
                sb.append(location.getadCode());
                sb.append("\n");
                sb.append("地址: ");
                sb.append(location.getAddress());
                sb.append("\n");
                sb.append("定位完成的时间: ");
                sb.append(location.getTime());
                sb.append("\n");

                Log.e(TAG, "onLocationChanged-" + "ERROR_OK");
                // The coordinates are taken now, but cityCode stays as before until getCityCode
                // answers.
                lat = location.getLatitude();
                lng = location.getLongitude();
                tasktype = 1;
                adCode = location.getadCode();
                // getCityCode runs asynchronously, so stopping right after does not lose its
                // result.
                getCityCode();
                stopLocation();

            } else {
                Log.e(TAG, "onLocationChanged-" + "ERROR");
                Log.d(TAG, "定位： 失败, location.getErrorCode() ！= 0");
                sb.append("定位失败! \n");
                sb.append("错误码: ");
                sb.append(String.valueOf(error));
                sb.append("\n");
                sb.append("错误信息: ");
                sb.append(String.valueOf(error));
                sb.append("\n");
                sb.append("错误描述: ");
                sb.append(reason);
                sb.append("\n");
                // Same fallback as initView, persisted so later launches start from it.
                cityCode = "460100";
                cityName = "海口";
                lat = 20.000000;
                lng = 110.000000;
                LocModel locModel = new LocModel();
                locModel.setLat(lat);
                locModel.setLng(lng);
                locModel.setCityCode(cityCode);
                locModel.setCityName(cityName);
                SpUtils.putLatLng(mContext, locModel);
                tvCityname.setText("海口");
                getTaskListData();
                getAreaData();
                stopLocation();
            }
            sb.append("定位之后的回调时间: ");
            sb.append(System.currentTimeMillis());
            sb.append("\n");
            Log.d(TAG, "定位结果" + sb.toString());
        } else {
            Log.d(TAG, "定位： 失败, location == null");
        }
    }


    /**
     * 根据adCode获取cityCode
     */
    private void getCityCode() {
        Map<String, Object> param = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("citycode--" + cityCode, JSON.toJSONString(param));
        // The city is looked up by the district code of the last fix, so this must follow a
        // successful onLocationChanged.
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "sys/area/city/by/adcode/" + adCode, param, header, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onSuccess(Response<String> response) {
                mHandler.sendEmptyMessage(1);
                Log.e("citycode", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CityCodeModel cityCodeModel = GsonUtil.parseJson(response.body(), CityCodeModel.class);
                        String citycode = cityCodeModel.getData().getCode();//当前位置的城市编码
                        String cityName = cityCodeModel.getData().getName();//当前位置的城市名
                        // With a cache, the cached city stays in force and the located city is
                        // only compared with it.
                        if (SpUtils.getLatLng(mContext) != null) {
                            LocModel locModel = SpUtils.getLatLng(mContext);
                            tvCityname.setText(locModel.getCityName());
                            cityCode = locModel.getCityCode();
                            HomeFragment.this.cityName = locModel.getCityName();
                            // This cityName is the local server name, and the trailing "市" is
                            // stripped before comparing with the cached name.
                            int index = cityName.indexOf("市");
                            if (cityName.contains("市") && index == cityName.length() - 1) {
                                cityName = cityName.substring(0, cityName.length() - 1);
                            }

                            // If they differ the user is offered the located city once; if they
                            // match the new coordinates are saved under the cached code and name.
                            if (!locModel.getCityName().equals(cityName)) {
                                if (!isShowPopu) {
                                    isShowPopu = true;
                                    showPopupWindow(cityCodeModel);
                                }
                            } else {
                                LocModel locModelNew = new LocModel();
                                locModelNew.setLat(lat);
                                locModelNew.setLng(lng);
                                locModelNew.setCityCode(cityCode);
                                locModelNew.setCityName(HomeFragment.this.cityName);
                                SpUtils.putLatLng(mContext, locModelNew);
                            }
                        } else {
                            // Without a cache the located city is adopted, its name stripped of a
                            // final "市", shown and persisted with the new coordinates.
                            cityCode = citycode;
                            int index = cityName.indexOf("市");
                            if (cityName.contains("市") && index == cityName.length() - 1) {
                                HomeFragment.this.cityName = cityName.substring(0, cityName.length() - 1);
                                tvCityname.setText(HomeFragment.this.cityName);
                            } else {
                                HomeFragment.this.cityName = cityName;
                                tvCityname.setText(HomeFragment.this.cityName);
                            }
                            LocModel locModelNew = new LocModel();
                            locModelNew.setLat(lat);
                            locModelNew.setLng(lng);
                            locModelNew.setCityCode(cityCode);
                            locModelNew.setCityName(HomeFragment.this.cityName);
                            SpUtils.putLatLng(mContext, locModelNew);
                            tvCityname.setText(HomeFragment.this.cityName);
                        }
                        // Both branches reload the task list and districts for whichever city is
                        // now in force.
                        getTaskListData();
                        getAreaData();
                    } else {
                        showToast(baseModel.getMessage());
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * 弹窗提示
     */
    public void showPopupWindow(CityCodeModel cityCodeModel) {
        // Offers to switch to the located city in a drop-down under the city label; choosing it
        // adopts and persists that city, while dismissing it keeps the current one.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_home_loccity, null, true);
        TextView tvLoccity = contentView.findViewById(R.id.tv_loccity);
        TextView tvChangecity = contentView.findViewById(R.id.tv_changcity);

        // The same final-"市" rule as elsewhere trims the name shown in both lines of the popup.
        int index = cityCodeModel.getData().getName().indexOf("市");
        String cityName = "";
        if (cityCodeModel.getData().getName().contains("市") && index == cityCodeModel.getData().getName().length() - 1) {
            cityName = cityCodeModel.getData().getName().substring(0, cityCodeModel.getData().getName().length() - 1);
        } else {
            cityName = cityCodeModel.getData().getName();
        }
        tvLoccity.setText("定位显示您在" + cityName);
        tvChangecity.setText("切换到" + cityName);
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(contentView);
        // Placed 5 pixels below the city selector.
        popupWindow.showAsDropDown(llCity, 0, 5);

        tvChangecity.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                popupWindow.dismiss();
                // Code and trimmed name of the located city replace the current ones and are saved
                // with the current coordinates before reloading from page 1.
                cityCode = cityCodeModel.getData().getCode();
                int index = cityCodeModel.getData().getName().indexOf("市");
                if (cityCodeModel.getData().getName().contains("市") && index == cityCodeModel.getData().getName().length() - 1) {
                    HomeFragment.this.cityName = cityCodeModel.getData().getName().substring(0, cityCodeModel.getData().getName().length() - 1);
                } else {
                    HomeFragment.this.cityName = cityCodeModel.getData().getName();
                }
                LocModel locModel = new LocModel();
                locModel.setLat(lat);
                locModel.setLng(lng);
                locModel.setCityCode(cityCode);
                locModel.setCityName(HomeFragment.this.cityName);
                SpUtils.putLatLng(mContext, locModel);
                tvCityname.setText(HomeFragment.this.cityName);
                currentPage = 1;
                getTaskListData();
                getAreaData();
            }
        });
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
        // Logs every provider status change; name and status drive the dialog check below.
        Log.d(TAG, "onStatusUpdate***" + status + "--------" + name + "//////////" + desc);

        // && binds tighter than ||, so this reads (gps and status 0) or (wifi and status 5), and
        // both need location permission.
        if (isLocationPerssion
                && (name.equals("gps") && status == 0 || name.equals("wifi") && status == 5)) {
            if (!ismShowFailedDailog) {
                showCustomDialog();
            }
        }
    }


    /**
     * 获取 Dialog
     */
    public CustomToastDialog getmCustomToastDialog() {
        // Created once and reused; cancelable is turned off on every call, so each show ignores
        // back and outside taps.
        if (mCustomToastDialog == null) {
            mCustomToastDialog = new CustomToastDialog(mContext, R.style.dialog_style);
        }
        mCustomToastDialog.setCancelable(false);
        return mCustomToastDialog;
    }


    public void showCustomDialog() {
        // Set before showing so onStatusUpdate does not stack another copy while this one is up;
        // it is never cleared, so the dialog appears once per instance.
        ismShowFailedDailog = true;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_update_version_tips, null, false);
        locationDailog = new AlertDialog.Builder(mContext).setView(view).create();
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvContent.setText("您未打开定位服务，将默认切换至海南海口");
        tvConfirm.setText("去打开");
        tvCancel.setText("暂不开启");
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationDailog.dismiss();
                // Opens the system location settings; the fix continues with whatever the user
                // chooses.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationDailog.dismiss();
                // Declining stores the default city and loads with it, as a failed fix does.
                cityCode = "460100";
                cityName = "海口";
                lat = 20.000000;
                lng = 110.000000;
                LocModel locModel = new LocModel();
                locModel.setLat(lat);
                locModel.setLng(lng);
                locModel.setCityCode(cityCode);
                locModel.setCityName(cityName);
                SpUtils.putLatLng(mContext, locModel);
                tvCityname.setText("海口");
                getTaskListData();
                getAreaData();
            }
        });
        locationDailog.getWindow().setGravity(Gravity.CENTER);
        locationDailog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        locationDailog.setCancelable(false);
        locationDailog.show();

    }

    /**
     * 显示自定义Dialog，设置内容和OK按钮文字，点击后打开定位设置
     */
    public void showCustomDefaultDialog(String textStr, String okStr) {
        // Uses the shared instance from getmCustomToastDialog, so its text, button label and
        // listener are overwritten on each call.
        ismShowDailog = true;
        getmCustomToastDialog()
                .setTextStr(textStr)
                .setOkStr(okStr)
                .setListener(new CustomToastDialog.ListenerCustomToastDialo() {

                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }).show();
    }


    /**
     * Created lazily by getmABDialog and reused, so each showABDialog call rewrites its text,
     * labels and listener.
     */
    private ABDialog mABDialog = null;

    /**
     * 获取 Dialog
     */
    public ABDialog getmABDialog() {
        if (mABDialog == null) {
            mABDialog = new ABDialog(mContext, R.style.dialog_style);
        }
        return mABDialog;
    }

    /**
     * show 自定义Dialog
     *
     * @param text         The text to display.
     * @param okStr        OK button text.
     * @param cancelStr    CANCEL button text.
     * @param listenerDeleteDialog Listener to be invoked when a button is clicked.
     */
    public void showABDialog(String text, String okStr, String cancelStr, ABDialog.ListenerDeleteDialog listenerDeleteDialog) {
        // Sets the text, the OK-button background option, the two button labels and the listener
        // on the shared dialog, then shows it.
        getmABDialog()
                .setText(text)
                .setOKStrBackgroupResoure(true)
                .setOKStr(okStr)
                .setCancelStr(cancelStr)
                .setListenerDeleteDialog(listenerDeleteDialog)
                .show();
    }
}
