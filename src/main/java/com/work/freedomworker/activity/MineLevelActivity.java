/*
 * Shows the signed-in user's level screen: current level, experience progress, days at that level,
 * the next level, a list of level rules and a paged log of experience changes. initData checks the
 * stored token and login flag first. If either check fails it drops the session and opens login;
 * otherwise it starts the level_detail and exp_log requests and attaches two adapters to the lists
 * those responses fill. The level response stores its bean and posts a handler message so that
 * setData fills the header. Refresh and load-more gestures move currentPage and re-request only
 * the experience log, and its total decides whether load-more stays enabled.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.MineLevelExpListAdapter;
import com.work.freedomworker.adapter.MineLevelListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.MineLevelDetailModel;
import com.work.freedomworker.model.MineLevelModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.RefreshListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.view.CustomrogressBar;
import com.work.freedomworker.view.RefreshHeadbgView;
import com.work.freedomworker.view.RefreshScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the RefreshListener of its own scroll view, so pull and scroll gestures call
 * back into startRefresh, loadMore and hintChange below.
 */
public class MineLevelActivity extends BaseActivity implements RefreshListener {

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.iv_mine_level_coin)
    ImageView ivLevelCoin;
    @BindView(R.id.iv_mine_level_rule)
    ImageView ivLevelRule;
    @BindView(R.id.tv_mine_level_name)
    TextView tvLevelName;
    @BindView(R.id.tv_mine_level)
    TextView tvLevel;
    @BindView(R.id.tv_mine_level_exp)
    TextView tvLevelExp;
    @BindView(R.id.pb_mine_level)
    CustomrogressBar pbLevel;
    @BindView(R.id.tv_mine_level_days)
    TextView tvLevelDays;
    @BindView(R.id.tv_mine_level_next)
    TextView tvLevelNext;
    @BindView(R.id.recycler_mine_level)
    RecyclerView recyclerLevel;
    @BindView(R.id.recycler_mine_level_exp)
    RecyclerView recyclerLevelExp;
    @BindView(R.id.rsv_mine_level)
    RefreshScrollView refreshScrollView;
    @BindView(R.id.tv_mine_level_apply)
    TextView tvMineLevelApply;
    private static final String TAG = "MineLevelActivity";
    /**
     * Read from the launch intent: 0 selects the apply-style button, and any other value selects
     * the completed style.
     */
    private int isBroker;

    /**
     * Latest level_detail payload. It is set just before the handler message that makes setData
     * read it, so setData must not run before a successful level response.
     */
    MineLevelModel.MineLevelBean mineLevelBean;
    /**
     * Filled in place from level_rule and shown through mineLevelListAdapter.
     */
    List<MineLevelModel.MineLevelBean.MineLevelEntry> mineLevelEntryList = new ArrayList<>();
    /**
     * Collects exp_log pages: it is cleared when page 1 succeeds and appended to on later pages.
     */
    List<MineLevelDetailModel.MineLevelDetailBean.MineLevelDetailEntry> mineLevelDetailEntryList = new ArrayList<>();

    MineLevelListAdapter mineLevelListAdapter;
    MineLevelExpListAdapter mineLevelExpListAdapter;

    /**
     * Pull-down header parts found by id; headView is handed to the scroll view, and tv receives
     * the hint text in hintChange.
     */
    private RelativeLayout headView;
    private TextView tv;
    private RefreshHeadbgView bg;

    /**
     * One-based page of the experience log to request. loadMore raises it before requesting, and
     * onError lowers it again so a failed page is asked for once more.
     */
    private int currentPage = 1;
    private int pageSize = 15;
    /**
     * Total number of log entries reported by the server; it is compared with currentPage *
     * pageSize to decide whether more pages exist.
     */
    private int total;

    /**
     * A Handler built without a looper argument binds to the looper of the thread that constructs
     * the activity, so message 0 queues setData on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0){
                setData();
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_mine_level;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        isBroker = getIntent().getIntExtra("isBroker",0);
        if (isBroker == 0){
            tvMineLevelApply.setText("去申请");
            tvMineLevelApply.setBackgroundResource(R.drawable.btn_maincolor_14);
        }else {
            tvMineLevelApply.setText("已完成");
            tvMineLevelApply.setBackgroundResource(R.drawable.btn_drakgray_14);
        }
        headView = (RelativeLayout) findViewById(R.id.head_view);
        tv = (TextView) findViewById(R.id.head_view_tv);
        bg = (RefreshHeadbgView) findViewById(R.id.head_bg);
        refreshScrollView.setListsner(this);
        refreshScrollView.setHeadView(headView);
        // Load-more starts enabled; the first successful exp_log reply recomputes it from total.
        refreshScrollView.setEnableLoadmore(true);

    }

    @Override
    protected void initData() {
        // A missing token or a false login flag both count as logged out. The session data is
        // cleared and no request is made.
        if (TextUtils.isEmpty(SpUtils.getToken(mContext)) || SpUtils.getLoginStatus(mContext)==false){
            SpUtils.updateLoginStatus(mContext, false);
            SpUtils.deletePersonalBean(mContext);
            showToast(getResources().getString(R.string.login_timeout));
            LoginActivity.startLoginActivity(mContext);
        }else {
            // Both requests only start here. Their callbacks notify the adapters assigned just
            // below, so the adapters must be set in this same call.
            getLevelData();
            getLevelExpDetailData();
            mineLevelListAdapter = new MineLevelListAdapter(mContext, mineLevelEntryList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            recyclerLevel.setNestedScrollingEnabled(false);
            recyclerLevel.setLayoutManager(layoutManager);
            recyclerLevel.setAdapter(mineLevelListAdapter);

            mineLevelExpListAdapter = new MineLevelExpListAdapter(mContext, mineLevelDetailEntryList);
            recyclerLevelExp.setNestedScrollingEnabled(false);
            recyclerLevelExp.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerLevelExp.setAdapter(mineLevelExpListAdapter);
        }
    }

    /**
     * Requests one page of the experience log using page, page_size and the bearer token. A
     * successful reply updates the list, total and load-more state.
     */
    private void getLevelExpDetailData() {
        Map params = new HashMap();
        params.put("page", currentPage);
        params.put("page_size", pageSize);

        Map headers = new HashMap();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("exp_log--", JSON.toJSONString(params));
        String url = ApiConstant.localUrl+"personal/exp_log";
        ApiUtils.getInstance().getHeader(url, params, headers, new StringCallback() {
            // Each request gets its own dialog, shown in onStart and closed in both onError and
            // onSuccess.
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
                // Undoes the increment made by loadMore so the next attempt asks for the same
                // page; page 1 is left as it is.
                if (currentPage > 1){
                    currentPage = currentPage - 1;
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "exp_log" + response.body());
                // Parsing into BaseModel first reads only the code and message, so error replies
                // need not match the detailed model.
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (model.getCode() != 200) {
                        // Code 402 is handled as an expired login: local login state and personal
                        // data are cleared and the login screen is opened.
                        if (model.getCode() == 402){
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                        }else {
                            CustomerToast.showText(mContext, model.getMessage(), false);
                        }
                    } else {
                        MineLevelDetailModel levelDetailModel = GsonUtil.parseJson(response.body(), MineLevelDetailModel.class);
                        total = levelDetailModel.getData().getPage().getTotal();
                        // A page-1 reply (from refresh or the first load) replaces the earlier
                        // pages; later pages are appended.
                        if (currentPage == 1 && mineLevelDetailEntryList.size()>0){
                            mineLevelDetailEntryList.clear();
                        }
                        if (levelDetailModel.getData().getData().size()>0){
                            mineLevelDetailEntryList.addAll(levelDetailModel.getData().getData());
                        }
                        // Example: page 2 with 15 per page covers 30 entries. A total of 28 gives
                        // 30 >= 28, so load-more is disabled; a total of 40 keeps it on.
                        if (currentPage *pageSize >= total){
                            refreshScrollView.setEnableLoadmore(false);
                        }else {
                            refreshScrollView.setEnableLoadmore(true);
                        }
                        mineLevelExpListAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // Any exception while reading the parsed reply, such as a missing data or page
                    // object, shows the parse-failure toast instead of crashing.
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Fetches the level summary with an empty parameter map and the bearer token; codes are
     * handled the same way as in exp_log.
     */
    private void getLevelData() {
        HashMap params = new HashMap();

        Map headers = new HashMap();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("level_detail--", JSON.toJSONString(params));
        String url = ApiConstant.localUrl+"personal/level_detail";
        ApiUtils.getInstance().getHeader(url, params, headers, new StringCallback() {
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
                Log.e(TAG, "level_detail" + response.body());
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (model.getCode() != 200) {
                        if (model.getCode() == 402){
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                        }else {
                            CustomerToast.showText(mContext, model.getMessage(), false);
                        }
                    } else {
                        MineLevelModel mineLevelModel = GsonUtil.parseJson(response.body(), MineLevelModel.class);
                        mineLevelBean = mineLevelModel.getData();
                        // The bean is assigned before the message is sent, so setData, run from
                        // the handler, sees the new value.
                        mHandler.sendEmptyMessage(0);
                        // The rule list is replaced only when the reply has entries; an empty
                        // level_rule leaves the previous rules on screen.
                        if (mineLevelModel.getData().getLevel_rule().size()>0){
                            if (mineLevelEntryList.size()>0){
                                mineLevelEntryList.clear();
                            }
                            mineLevelEntryList.addAll(mineLevelModel.getData().getLevel_rule());
                        }
                        mineLevelListAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Fills the header from mineLevelBean. The progress bar uses the next-level threshold as its
     * max and the current experience as its progress.
     */
    private void setData() {
        Glide.with(mContext).load(mineLevelBean.getFull_medal_img()).into(ivLevelCoin);
        tvLevelName.setText(mineLevelBean.getLevel_name());
        // For example, level 3 shows as /LV3 beside the level name.
        tvLevel.setText("/LV"+mineLevelBean.getLevel());
        tvLevelExp.setText(mineLevelBean.getLevel_exp()+"/"+mineLevelBean.getUp_level_exp());

        pbLevel.setMax(mineLevelBean.getUp_level_exp());
        pbLevel.setProgress(mineLevelBean.getLevel_exp());

        // The days number is placed between single spaces so that the span below can locate it.
        String tvDaysString = "今天是您成为"+mineLevelBean.getLevel_name()+"等级第 "+mineLevelBean.getUp_level_days()+" 天";
        SpannableStringBuilder style=new SpannableStringBuilder(tvDaysString);
        // With days = 12, the string ends in "第 12 天". The span starts one past the first space
        // and stops before the last two characters (the space and the final character), so only
        // "12" is colored. This holds only while the level name has no space in it.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.maincolor)),
                tvDaysString.indexOf(" ")+1,
                tvDaysString.length()-2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLevelDays.setText(style);
        
        // The next level's label comes from AssistUtils.getLevel for level + 1. Everything after
        // the single space is colored through to the end.
        String tvNewxtString = "下个等级 "+AssistUtils.getLevel(mineLevelBean.getLevel()+1);
        SpannableStringBuilder nextStyle=new SpannableStringBuilder(tvNewxtString);
        nextStyle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.maincolor)),
                tvNewxtString.indexOf(" ")+1,
                tvNewxtString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLevelNext.setText(nextStyle);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivLevelRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the level rule page at ApiConstant.userLevelRule in a web view with a
                // fixed title.
                WebViewActivity.startWebViewActivity(mContext, "用户等级规则", ApiConstant.userLevelRule);
            }
        });
    }

    /**
     * Launch entry point; initView reads isBroker back to choose the apply button's text and
     * background.
     */
    public static void startMineLevelActivity(Context context,int isBroker){
        Intent intent = new Intent(context, MineLevelActivity.class);
        intent.putExtra("isBroker",isBroker);
        context.startActivity(intent);
    }

    @Override
    public void startRefresh() {
        // Refresh always restarts at page 1, so a successful reply clears the list first. Only the
        // experience log is reloaded, not the level summary.
        currentPage = 1;
        getLevelExpDetailData();
        // stopRefresh is called right after the request starts, so the header closes without
        // waiting for the reply.
        refreshScrollView.stopRefresh();
    }

    @Override
    public void loadMore() {
        // The page is raised before the request is sent; onError lowers it back if the request
        // fails.
        currentPage = currentPage + 1;
        getLevelExpDetailData();
    }

    @Override
    public void hintChange(String hint) {
        // The scroll view's pull hint text is shown in the header's text view.
        tv.setText(hint);
    }

    @Override
    public void setWidthX(int x) {

    }
}
