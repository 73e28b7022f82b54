/*
 * Runs a points-based prize wheel screen: it loads the user's point balance, the wheel's prize
 * list and a list of past winners, shows a rules page in a WebView, and lets the user spin.
 * initData starts the personal-data and prize-list requests; when the prize list arrives it
 * fetches the winner log and posts handler messages that fill the wheel and start the winner list
 * scrolling. Tapping the wheel calls checkDraw, which asks the server whether the user may draw
 * and compares point against the draw cost before startDarw posts the draw. The returned prize id
 * is mapped to a wheel index to spin to, and the wheel's onShop callback then shows a win or
 * no-win dialog. luckDrawBean, personalBean and point are shared across these callbacks, so a draw
 * depends on the earlier requests having finished.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.LuckyDrawAnnouncementListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.fragment.MineFragment;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.LuckDrawModel;
import com.work.freedomworker.model.LuckyDrawAnnouncementModel;
import com.work.freedomworker.model.PersonalModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.view.LuckDrawView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述 : 大转盘
 */
public class LuckyDrawActivity extends BaseActivity {

    private static final String TAG = "LuckyDrawActivity";
    @BindView(R.id.wb_lucky_draw)
    WebView webView;
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.ib_prize_record)
    ImageButton ibPrizeRecord;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.luckydraw_view)
    LuckDrawView luckDrawView;
    @BindView(R.id.recycler_winning_announcement)
    RecyclerView recyclerList;
    LuckyDrawAnnouncementListAdapter luckyDrawAnnouncementListAdapter;
    /**
     * Backing list handed to the announcement adapter; getPrizeLogData mutates it in place and
     * then notifies the adapter, so it must stay the same list instance.
     */
    List<LuckyDrawAnnouncementModel.LuckyDrawAnnouncementBean.LuckyDrawAnnouncementEntry> luckyDrawAnnouncementEntryList = new ArrayList<>();
    PersonalModel.PersonalBean personalBean;
    private int total;
    private int pageSize = 15;
    private int currentPage = 1;
    /**
     * Holds the activity and its prize list from the draw_prize response; checkDraw, startDarw,
     * onShop and getPrizeLogData all read it, so they depend on that request having succeeded.
     */
    private LuckDrawModel.LuckDrawBean luckDrawBean;
    /**
     * Wheel index the next spin stops on, set by startDarw from the matched prize id and read when
     * message 2 is handled.
     */
    private int stayIndex = 0;
    private int prizeId;
    Handler handler;
    private Runnable mRunnable;
    /**
     * Cached point balance from the personal request; checkDraw compares it with the draw cost and
     * message 3 shows it.
     */
    private int point;
    boolean isCanDraw = false;
    /**
     * Set in onDestroy so a late winner-log response cannot start the scroll loop on a torn-down
     * screen.
     */
    private boolean isScreenDestroyed = false;

    /**
     * Message codes: 0 fills the wheel from luckDrawBean, 1 starts the winner list scroll, 2 spins
     * the wheel to stayIndex, 3 shows the point balance. Network callbacks post these codes
     * instead of touching views directly.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    setData();
                    break;
                case 1:
                    if (!isScreenDestroyed) {
                        setScroll();
                    }
                    break;
                case 2:
                    luckDrawView.startGame(stayIndex);
                    break;
                case 3:
                    tvPoint.setText("我的积分:" + point);
                    break;
            }
        }
    };

    /**
     * Makes the status bar transparent with light-mode icons, then sets up the rules WebView.
     */
    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        initWebView();
    }

    private void initWebView() {
        webView.loadUrl(ApiConstant.integralRule);
        // Asking the parent not to intercept touches keeps an enclosing scroll container from
        // taking the WebView's gestures; returning false still lets the WebView handle the event
        // itself.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                WebView webView = (WebView) view;
                webView.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // The app cache is capped at 8 MB (1024 * 1024 * 8 bytes) and stored in the application's
        // cache directory.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(getApplication().getCacheDir().getAbsolutePath());
        webSettings.setDatabaseEnabled(true);
        // LOAD_NO_CACHE makes the rules page load from the network, not from cache, so edits to
        // the rules show up on the next visit.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Remote debugging of page content is turned on only when the app is built debuggable and
        // the API is KitKat or newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        CookieSyncManager.createInstance(this);
        CookieManager cookieManager=CookieManager.getInstance();
        // setAcceptThirdPartyCookies exists only from Lollipop, hence the version guard;
        // first-party cookies are enabled for all versions just after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView,true);
        }
        cookieManager.setAcceptCookie(true);
        // Returning true after loadUrl keeps every link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * Fetches the user profile with the bearer token; on code 200 it stores personalBean and point
     * and posts message 3 to refresh the balance label.
     */
    private void getPersonalData() {
        Map<String, Object> paramsDeviceMap = new HashMap<>();
        Map<String, String> headParamsMap = new HashMap<>();
        headParamsMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("personal--", JSON.toJSONString(paramsDeviceMap));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal", paramsDeviceMap,headParamsMap, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog();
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
                Log.e(TAG, "personal" + response.body());
                BaseModel baseEntry = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseEntry.getCode() == 200) {
                        PersonalModel personalModel = GsonUtil.parseJson(response.body(), PersonalModel.class);
                        personalBean = personalModel.getData();
                        point = personalBean.getPoint();
                        mHandler.sendEmptyMessage(3);
                    } else if (baseEntry.getCode() != 402) {
                        CustomerToast.showText(mContext, baseEntry.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast("个人信息数据" + mContext.getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Asks the server whether the user may draw now, then either starts the draw, reports too few
     * points, or explains why not. It reads luckDrawBean and personalBean, so any exception from
     * parsing or from those fields is caught and reported as a parse failure.
     */
    private void checkDraw() {
        Map<String, Object> paramsDeviceMap = new HashMap<>();
        Map<String, String> headParamsMap = new HashMap<>();
        headParamsMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("point/is_online--", JSON.toJSONString(paramsDeviceMap));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "point/is_online", paramsDeviceMap,headParamsMap, new StringCallback() {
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
                Log.e(TAG, "point/is_online--" + response.body());
                MineFragment.BaseMineModel baseEntry = GsonUtil.parseJson(response.body(), MineFragment.BaseMineModel.class);
                try {
                    if (baseEntry.getCode() == 200) {
                        isCanDraw = true;
                        // Points are checked on the client before any draw request; with point 30
                        // and a draw cost of 50 only the not-enough-points toast appears.
                        if(point >= luckDrawBean.getDraw_pay_point()){
                            startDarw();
                        }else{
                            CustomerToast.showText(mContext, "当前积分不够", false);
                        }
                    }else if (baseEntry.getCode() == 402){
                        showCustomDefaultToast(1, "身份验证失败，请先去登录");
                    }else if (baseEntry.getCode() == 400022){
                        MineFragment.BaseMineDrawModel baseDraw = GsonUtil.parseJson(response.body(), MineFragment.BaseMineDrawModel.class);
                        String level = "";
                        boolean isLevel = false;
                        // Each level is turned into a label and appended with a separator; the
                        // loop stops at the first level equal to the user's level. With message
                        // ["2","3"] and user level 1, no match occurs and both labels are joined.
                        for (String str : baseDraw.getMessage()) {
                            level = level + AssistUtils.getLevelPerson(Integer.parseInt(str)) + "、";
                            if (str.equals(String.valueOf(personalBean.getLevel()))){
                                isLevel = true;
                                break;
                            }
                        }
                        if (isLevel){
                            isCanDraw = true;
                            if(point >= luckDrawBean.getDraw_pay_point()){
                                startDarw();
                            }else{
                                CustomerToast.showText(mContext, "当前积分不够", false);
                            }
                        }else{
                            isCanDraw = false;
                            // Drops the trailing separator added after the last label before
                            // building the restriction toast.
                            String text = level.substring(0,level.length()-1);
                            CustomerToast.showText(mContext, "活动仅限【" + text + "】参与", false);
                        }
                    }else if (baseEntry.getCode() == 400){
                        showToast("活动已下线");
                    }else{
                        BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Both requests start before the list and wheel listener are set up; their responses only post
     * handler messages or fill shared fields, so the views are ready when those messages are
     * handled.
     */
    @Override
    protected void initData() {
        getPersonalData();
        getDrawData();
        luckyDrawAnnouncementListAdapter = new LuckyDrawAnnouncementListAdapter(mContext, luckyDrawAnnouncementEntryList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerList.setLayoutManager(layoutManager);
        recyclerList.setAdapter(luckyDrawAnnouncementListAdapter);
        handler = new Handler();

        // onClick starts the eligibility check; onShop receives a wheel position and shows the
        // result dialog for that prize entry.
        luckDrawView.setOnItemListener(new LuckDrawView.OnItemListener() {
            @Override
            public void onClick() {
                //开始抽奖
                checkDraw();
            }

            @Override
            public void onShop(int position) {
                //移动到指定位置
                LuckDrawModel.LuckDrawBean.LuckDrawEntry entry = luckDrawBean.getDraw_prize().get(position);
                // Type 1 shows the no-win dialog. Type 2 joins amount and name, type 3 uses the
                // name alone, and any other type joins amount, unit and name, so amount 5, unit
                // "x" and name "coupon" give "5xcoupon".
                if (entry.getType() == 1) {
                    //谢谢参与
                    showFailedDialog();
                } else if (entry.getType() == 2) {
                    showSucceedDialog(entry.getAmount() + entry.getName());
                } else if (entry.getType() == 3) {
                    showSucceedDialog(entry.getName());
                } else {
                    showSucceedDialog(entry.getAmount() + entry.getUnit() + entry.getName());
                }
            }
        });
    }

    /**
     * Builds a dialog from a custom layout with a transparent window background so only the
     * layout's own art shows; the close icon dismisses it.
     */
    private void showFailedDialog() {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_lucky_draw_failed, null, false);
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(dialogView).create();
        ImageView btnClose = dialogView.findViewById(R.id.ivbtn_dialog_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Shows the win dialog with the given prize text; despite the parameter name, it holds the
     * full prize label built by onShop.
     */
    private void showSucceedDialog(String number) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_lucky_draw_succeed, null, false);
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(dialogView).create();
        TextView tvPrize = dialogView.findViewById(R.id.tv_prize);
        TextView tvToPrizeRecord = dialogView.findViewById(R.id.tv_toprize);
        ImageView btnClose = dialogView.findViewById(R.id.ivbtn_dialog_close);
        tvPrize.setText("抽中奖品：" + number);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Dismisses first, then opens the prize record screen.
        tvToPrizeRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                PrizeRecordActivity.startPrizeRecordActivity(mContext);
            }
        });
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Posts the draw request with an empty body. On code 200 the data field is the won prize id,
     * which is matched against the wheel entries to pick where the spin stops.
     */
    private void startDarw(){
        Map<String, Object> paramsMap = new HashMap<>();
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Accept","application/json");
        headMap.put("Content-Type", "application/json");
        headMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("point/draw--", JSON.toJSONString(paramsMap));
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "point/draw", paramsMap, headMap, new StringCallback() {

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
                Log.e(TAG, "point/draw" + response.body());
                BaseModel baseEntry = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseEntry.getCode() == 200) {
                        // The data field is read as a plain integer with fastjson, since BaseModel
                        // is parsed only for code and message.
                        JSONObject object = JSON.parseObject(response.body());
                        prizeId = object.getInteger("data");
                        // Reloads the profile so the balance label reflects the points just spent.
                        getPersonalData();
                        boolean found = false;
                        // Example: prize ids [11, 12, 13] and data 12 give stayIndex 1, and
                        // message 2 spins the wheel to the second entry.
                        for (int i = 0; i < luckDrawBean.getDraw_prize().size(); i++) {
                            if (luckDrawBean.getDraw_prize().get(i).getId() == prizeId) {
                                // If no prize id matches, the wheel does not spin.
                                stayIndex = i;
                                found = true;
                                break;
                            }
                        }
                        isCanDraw = true;
                        if (found) {
                            mHandler.sendEmptyMessage(2);
                        } else {
                            // With no matching id there is nothing to spin to, so the user is
                            // pointed to the prize record screen.
                            showToast("抽奖完成，请在中奖记录中查看");
                        }
                    }  else {
                        CustomerToast.showText(mContext, baseEntry.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast("抽奖" + getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isScreenDestroyed = true;
        if (mHandler != null) {
            // Stops the winner list scroll loop; only message 0 is removed from mHandler, so other
            // codes may still arrive and are handled after this point.
            handler.removeCallbacks(mRunnable);
            mHandler.removeMessages(0);
        }
        if (webView != null) {
            // Destroying the WebView and clearing the field releases its resources; the null check
            // keeps a second call from failing.
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Loads the wheel activity and its prizes; on code 200 with non-null data it first requests
     * the winner log, which needs the activity id, and then posts message 0 to fill the wheel.
     */
    private void getDrawData() {
        Map<String, Object> paramsDeviceMap = new HashMap<>();
        Map<String, String> headParamsMap = new HashMap<>();
        headParamsMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("point/prize_log--", JSON.toJSONString(paramsDeviceMap));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "point/draw_prize", paramsDeviceMap, headParamsMap, new StringCallback() {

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
                Log.e(TAG, "point/prize_log" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        LuckDrawModel luckDrawModel = GsonUtil.parseJson(response.body(), LuckDrawModel.class);
                        luckDrawBean = luckDrawModel.getData();
                        if (luckDrawBean != null) {
                            getPrizeLogData();
                            mHandler.sendEmptyMessage(0);
                        }
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast("抽奖活动" + getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Passes the prize entries and the draw cost to the wheel view; it needs luckDrawBean to be
     * set, which is why it runs only from message 0.
     */
    private void setData() {
        luckDrawView.setData(luckDrawBean.getDraw_prize());
        luckDrawView.setConsumeCount(luckDrawBean.getDraw_pay_point());
    }

    /**
     * Each tick scrolls the list 5 pixels and reposts itself 200 ms later, about 25 pixels per
     * second, until onDestroy removes the runnable.
     */
    private void setScroll() {
        // keep the winner list slowly scrolling
        mRunnable = new Runnable() {
            @Override
            public void run() {
                recyclerList.smoothScrollBy(0, 5);
                handler.postDelayed(this, 200);
            }
        };
        handler.post(mRunnable);
    }

    public interface FileListener {
        void setFile(File file);

        void downloadError(String message);
    }

    /**
     * Requests one page of winners for the current activity, with page and page size as query
     * parameters; on success it refreshes the list and starts the scroll.
     */
    private void getPrizeLogData() {
        Map<String, Object> paramsDeviceMap = new HashMap<>();
        paramsDeviceMap.put("activity_id", luckDrawBean.getId());
        paramsDeviceMap.put("page", currentPage);
        paramsDeviceMap.put("page_size", pageSize);
        Map<String, String> headParamsMap = new HashMap<>();
        headParamsMap.put("Accept","application/json");
        headParamsMap.put("Content-Type", "application/json");
        headParamsMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("point/prize_log--", JSON.toJSONString(paramsDeviceMap));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "point/prize_log", paramsDeviceMap, headParamsMap, new StringCallback() {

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
                Log.e(TAG, "point/prize_log" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        LuckyDrawAnnouncementModel personalModel = GsonUtil.parseJson(response.body(), LuckyDrawAnnouncementModel.class);
                        total = personalModel.getData().getPage().getTotal();
                        // On page 1 the old entries are cleared first, so a reload replaces the
                        // list instead of appending duplicates.
                        if (currentPage == 1 && luckyDrawAnnouncementEntryList.size() > 0) {
                            luckyDrawAnnouncementEntryList.clear();
                        }
                        if (personalModel.getData().getData().size() > 0) {
                            luckyDrawAnnouncementEntryList.addAll(personalModel.getData().getData());
                        }
                        // The scroll is started through message 1 so the isScreenDestroyed check
                        // runs before any runnable is posted.
                        mHandler.sendEmptyMessage(1);
                        luckyDrawAnnouncementListAdapter.notifyDataSetChanged();
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast("中奖公告" + getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Starts this screen from any context with no extras; everything it shows is loaded from the
     * server.
     */
    public static void startLuckyDrawActivity(Context context) {
        Intent intent = new Intent(context, LuckyDrawActivity.class);
        context.startActivity(intent);
    }

    /**
     * The back arrow finishes the screen and the record button opens the prize record screen.
     */
    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ibPrizeRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrizeRecordActivity.startPrizeRecordActivity(mContext);
            }
        });
    }

    /**
     * Layout inflated by the base class, holding the WebView, wheel, point label and winner list
     * bound above.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_lucky_draw;
    }
}
