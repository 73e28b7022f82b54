/*
 * Shows the broker's level screen: a level summary, a list of level rules and a paged experience
 * log. Each part comes from its own broker API request, authorized with the stored broker token.
 * initData checks the saved login state, starts both requests and attaches the two lists to
 * adapters that share the activity's list fields, so the callbacks refresh the screen by refilling
 * those lists and notifying. The level request hands its result to setData through mHandler. The
 * log request pages through currentPage, which the RefreshScrollView pull-to-refresh and load-more
 * callbacks reset or advance.
 */
package com.work.freedomworker.activity.broker;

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
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.WebViewActivity;
import com.work.freedomworker.adapter.MineLevelExpListAdapter;
import com.work.freedomworker.adapter.broker.BrokerMineLevelListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.MineLevelDetailModel;
import com.work.freedomworker.model.MineLevelModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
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
 * 我的等级界面
 */
public class BrokerMineLevelActivity extends BaseActivity implements RefreshListener {

    private final static String TAG = "BrokerMineLevelActivity";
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
    @BindView(R.id.recycler_mine_level)
    RecyclerView recyclerLevel;
    @BindView(R.id.recycler_mine_level_exp)
    RecyclerView recyclerLevelExp;
    @BindView(R.id.rsv_mine_level)
    RefreshScrollView refreshScrollView;

    private RelativeLayout headView;
    private TextView tv;
    private RefreshHeadbgView bg;
    private int isBroker;
    /**
     * Backing list owned by the activity and shared with mineLevelListAdapter; it is cleared and
     * refilled in place so the adapter keeps the same reference.
     */
    List<MineLevelModel.MineLevelBean.MineLevelEntry> mineLevelEntryList = new ArrayList<>();
    /**
     * Backing list shared with mineLevelExpListAdapter; page 1 replaces its contents and later
     * pages append to it.
     */
    List<MineLevelDetailModel.MineLevelDetailBean.MineLevelDetailEntry> mineLevelDetailEntryList = new ArrayList<>();

    BrokerMineLevelListAdapter mineLevelListAdapter;
    MineLevelExpListAdapter mineLevelExpListAdapter;

    /**
     * Latest level payload from personal/level_detail, read by setData once mHandler receives
     * message 0.
     */
    MineLevelModel.MineLevelBean mineLevelBean;

    /**
     * One-based page of the experience log; loadMore advances it, startRefresh resets it to 1, and
     * a failed request rolls it back.
     */
    private int currentPage = 1;
    private int pageSize = 15;
    /**
     * Total log entry count reported by the server, compared against currentPage * pageSize to
     * decide whether more pages exist.
     */
    private int total;

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_mine_level;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        headView = (RelativeLayout) findViewById(R.id.head_view);
        tv = (TextView) findViewById(R.id.head_view_tv);
        bg = (RefreshHeadbgView) findViewById(R.id.head_bg);
        // The activity receives this view's refresh, load-more and hint callbacks through the
        // RefreshListener methods below.
        refreshScrollView.setListsner(this);
        refreshScrollView.setHeadView(headView);
        // Enabled from the start; each successful log response then turns it on or off depending
        // on whether pages remain.
        refreshScrollView.setEnableLoadmore(true);
    }

    @Override
    protected void initData() {
        // Treats an empty token or a false login flag as an expired session: it clears the saved
        // login and personal data, then opens the login screen without loading anything.
        if (TextUtils.isEmpty(SpUtils.getToken(mContext)) || !SpUtils.getLoginStatus(mContext)) {
            SpUtils.updateLoginStatus(mContext, false);
            SpUtils.deletePersonalBean(mContext);
            showToast(getResources().getString(R.string.login_timeout));
            LoginActivity.startLoginActivity(mContext);
        } else {
            // The requests only start here; their success callbacks call notifyDataSetChanged on
            // the adapters assigned just below.
            getLevelData();
            getLevelExpDetailData();
            mineLevelListAdapter = new BrokerMineLevelListAdapter(mContext, mineLevelEntryList);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            recyclerLevel.setNestedScrollingEnabled(false);
            recyclerLevel.setLayoutManager(manager);
            recyclerLevel.setAdapter(mineLevelListAdapter);
            mineLevelExpListAdapter = new MineLevelExpListAdapter(mContext, mineLevelDetailEntryList);
            recyclerLevelExp.setNestedScrollingEnabled(false);
            recyclerLevelExp.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerLevelExp.setAdapter(mineLevelExpListAdapter);
        }

    }

    private void getLevelExpDetailData() {
        Map<String, Object> params = new HashMap<>();
        // Sends the current page and the fixed page size of 15, so page 3 asks for entries 31 to
        // 45.
        params.put("page", currentPage);
        params.put("page_size", pageSize);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("exp_log--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "personal/exp_log", params, headers, new StringCallback() {
            // Each request gets its own dialog, so the onStart, onError and onSuccess calls of one
            // request show and close the same instance.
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
                // Undoes the increment made by loadMore, so the next load-more asks for the same
                // page again; page 1 is never decremented.
                if (currentPage > 1) {
                    currentPage--;
                }
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "exp_log" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        MineLevelDetailModel mineLevelDetailModel = GsonUtil.parseJson(response.body(), MineLevelDetailModel.class);
                        total = mineLevelDetailModel.getData().getPage().getTotal();
                        // A response for page 1 replaces the list, so a pull-to-refresh does not
                        // duplicate entries, while later pages append.
                        if (currentPage == 1 && mineLevelDetailEntryList.size() > 0) {
                            mineLevelDetailEntryList.clear();
                        }
                        if (mineLevelDetailModel.getData().getData().size() > 0) {
                            mineLevelDetailEntryList.addAll(mineLevelDetailModel.getData().getData());
                        }
                        // Example with total 40: page 2 gives 30 < 40, so load-more stays on; page
                        // 3 gives 45 >= 40, so it is turned off.
                        if (currentPage * pageSize >= total) {
                            refreshScrollView.setEnableLoadmore(false);
                        } else {
                            refreshScrollView.setEnableLoadmore(true);
                        }
                        mineLevelExpListAdapter.notifyDataSetChanged();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    // Any exception while reading the parsed model or its nested fields ends in
                    // the generic data-parsing toast.
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * 获取等级数据
     */
    private void getLevelData() {
        // The level request sends no query parameters; only the Authorization header identifies
        // the broker.
        HashMap<String, Object> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("level_detail--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "personal/level_detail", params, headers, new StringCallback() {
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
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        MineLevelModel mineLevelModel = GsonUtil.parseJson(response.body(), MineLevelModel.class);
                        mineLevelBean = mineLevelModel.getData();
                        // Defers the view updates to setData through the handler, which runs it
                        // from handleMessage.
                        mHandler.sendEmptyMessage(0);
                        // The rule list is replaced only when the response has at least one rule,
                        // so an empty rule list leaves the earlier entries shown.
                        if (mineLevelModel.getData().getLevel_rule().size() > 0) {
                            if (mineLevelEntryList.size() > 0) {
                                mineLevelEntryList.clear();
                            }
                            mineLevelEntryList.addAll(mineLevelModel.getData().getLevel_rule());
                        }
                        mineLevelListAdapter.notifyDataSetChanged();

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


    private void setData() {
        Glide.with(mContext).load(mineLevelBean.getFull_medal_img()).into(ivLevelCoin);
        tvLevelName.setText(mineLevelBean.getLevel_name());
        // The level number is shown with a "/LV" prefix, so level 3 reads "/LV3".
        tvLevel.setText("/LV" + mineLevelBean.getLevel());
        // Example: level_exp 120 and up_level_exp 300 show "120/300", and the progress bar with
        // max 300 and progress 120 is 40% filled.
        tvLevelExp.setText(mineLevelBean.getLevel_exp() + "/" + mineLevelBean.getUp_level_exp());
        pbLevel.setMax(mineLevelBean.getUp_level_exp());
        pbLevel.setProgress(mineLevelBean.getLevel_exp());
        String totalText = "今天是您成为" + mineLevelBean.getLevel_name() + "等级第 "
                + mineLevelBean.getUp_level_days() + " 天";
        SpannableStringBuilder builder = new SpannableStringBuilder(totalText);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.maincolor));
        builder.setSpan(redSpan, totalText.indexOf(" ") + 1, totalText.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLevelDays.setText("经验值达" + mineLevelBean.getUp_level_exp() + "可升级" + mineLevelBean.getUp_level_name());

    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivLevelRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the level rule page at ApiConstant.userLevelRule in the in-app web view
                // with a fixed title.
                WebViewActivity.startWebViewActivity(mContext, "用户等级规则", ApiConstant.userLevelRule);
            }
        });
    }

    public static void startBrokerMineLevelActivity(Context context) {
        context.startActivity(new Intent(context, BrokerMineLevelActivity.class));
    }

    /**
     * Only message 0 is handled; it calls setData after the level data has been stored in
     * mineLevelBean.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    setData();
                    break;
            }
        }
    };

    @Override
    public void startRefresh() {
        // Resets to page 1 so the next successful response replaces the log list instead of
        // appending to it.
        currentPage = 1;
        getLevelExpDetailData();
        // The request is asynchronous, so the refresh header is stopped before the response
        // arrives.
        refreshScrollView.stopRefresh();
    }

    @Override
    public void loadMore() {
        // Advances the page before requesting it; onError steps it back if the request fails.
        currentPage++;
        getLevelExpDetailData();
    }

    @Override
    public void setWidthX(int widthX) {

    }

    @Override
    public void hintChange(String s) {
        // Shows the hint text that the refresh view supplies in the pull-down header label.
        tv.setText(s);
    }
}
