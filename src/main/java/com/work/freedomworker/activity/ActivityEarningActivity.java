/*
 * Monthly activity-earnings screen with two tabs, the reward log (type 1) and the encash list
 * (type 2). Each tab is read page by page from the server with month, page, page_size and a bearer
 * token. Both tabs share type, month, currentPage and total. Switching tabs, refreshing or picking
 * a month resets currentPage to 1 and re-requests the visible tab, while load-more advances it.
 * Each request remembers the page it asked for, so a stale reply is ignored and a failed page is
 * stepped back. The reward reply also carries a total amount, which the Handler shows either
 * masked or rounded.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.AcitivityRewardListAdapter;
import com.work.freedomworker.adapter.ActivityEncashListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.PullNewActivityEarningModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/*活动收益页面*/
public class ActivityEarningActivity extends BaseActivity {
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_earnings_mouths)
    TextView tvEarningsMouths;
    @BindView(R.id.ll_reward)
    LinearLayout llReward;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.ll_encash)
    LinearLayout llEncash;
    @BindView(R.id.tv_encash)
    TextView tvEncash;
    @BindView(R.id.iv_encash)
    ImageView ivEncash;
    @BindView(R.id.tv_earnings_amount)
    TextView tvEarningsAmount;
    @BindView(R.id.iv_amount_show)
    ImageView ivAmountShow;
    @BindView(R.id.ll_earnings_amount)
    LinearLayout llEarningsAmount;
    @BindView(R.id.recycler_reward_list)
    RecyclerView recyclerRewardList;
    @BindView(R.id.recycler_encash_list)
    RecyclerView recyclerEncashList;
    @BindView(R.id.tv_data_nothing)
    TextView tvDataNothing;
    @BindView(R.id.ll_task_tab_nothing)
    LinearLayout llTaskTabNothing;
    @BindView(R.id.ll_task_tab_list)
    LinearLayout llTaskTabList;
    @BindView(R.id.classicsheader)
    ClassicsHeader classicsheaderTask;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooterTask;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefreshTask;

    private static final String TAG = "ActivityEarningActivity";
    /**
     * currentPage and total together decide load-more: it is disabled once currentPage * pageSize
     * >= total, e.g. total 25 disables it on page 3 because 3 * 10 = 30.
     */
    private int pageSize = 10;
    private int currentPage = 1;
    private int total;
    /**
     * 1 means the reward tab and 2 the encash tab; each response handler checks it and drops
     * replies meant for the other tab.
     */
    int type = 1;
    /**
     * Starts false, so the amount shows as "****" until the eye icon is tapped.
     */
    boolean isAmountShow = false;
    /**
     * Set only by reward-list replies; the encash tab hides the amount panel instead.
     */
    private double totalAmount;
    /**
     * Sent as the "month" query value; it starts as the current "yyyy-MM" and is replaced by the
     * picker result.
     */
    String month;

    private List<PullNewActivityEarningModel.PullNewActivityEarningBean.PullNewActivityEarningEntry> encashList = new ArrayList<>();
    private List<PullNewActivityEarningModel.PullNewActivityEarningBean.PullNewActivityEarningEntry> rewardList = new ArrayList<>();
    ActivityEncashListAdapter activityEncashListAdapter;
    AcitivityRewardListAdapter acitivityRewardListAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_earning;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        month = DateUtils.getFormatDate("yyyy-MM");
        tvEarningsMouths.setText(month);

    }

    @Override
    protected void initData() {
        //进入页面默认请求活动收入列表
        if (type == 1) {//init
            // type is 1 on entry, so the first request is page 1 of the reward log.
            currentPage = 1;
            getEarningsRewardListData();
        } else {
            currentPage = 1;
            getEarningsEncashListData();
        }
        // The response handlers call notifyDataSetChanged on these adapters, and they redraw
        // because each adapter wraps the same list objects the handlers clear and fill.
        acitivityRewardListAdapter = new AcitivityRewardListAdapter(mContext, rewardList);
        recyclerRewardList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerRewardList.setAdapter(acitivityRewardListAdapter);

        activityEncashListAdapter = new ActivityEncashListAdapter(mContext, encashList);
        recyclerEncashList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerEncashList.setAdapter(activityEncashListAdapter);
        //设置刷新头显示的最后更新时间及其格式
        classicsheaderTask.setEnableLastTime(true);
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always goes back to page 1; the page-1 reply clears the tab's list
                // before adding rows, so a refresh replaces the list rather than appending to it.
                if (type == 1) {
                    currentPage = 1;
                    getEarningsRewardListData();
                    refreshLayout.finishRefresh();
                } else {
                    currentPage = 1;
                    getEarningsEncashListData();
                    refreshLayout.finishRefresh();
                }
            }
        });
        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (type == 1) {
                    // currentPage moves ahead before the request; onError or a non-200 code moves
                    // it back, and onFinish ends the load-more spinner.
                    currentPage++;
                    getEarningsRewardListData();
                } else {
                    currentPage++;
                    getEarningsEncashListData();
                }

            }
        });
        // Rebuilds the encash adapter over the same encashList and then attaches the row-click
        // listener to this instance.
        activityEncashListAdapter = new ActivityEncashListAdapter(mContext, encashList);
        recyclerEncashList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerEncashList.setAdapter(activityEncashListAdapter);
        activityEncashListAdapter.setOnAdapterItemClick(new ActivityEncashListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                // Tapping a row flips that entry's reason_isshow flag and redraws the whole list.
                encashList.get(position).setReason_isshow(!encashList.get(position).isReason_isshow());
                activityEncashListAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Only message 0 is handled; the reward handler sends it after storing totalAmount, so the
     * amount text is written in handleMessage.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                setData();
            }
        }
    };

    /**
     * Follows the mask state: rounded to two places by AssistUtils.doubleBigDecimal when shown,
     * "****" when hidden.
     */
    private void setData() {
        //设置总金额(保留两位小数)
        if (isAmountShow) {
            double last = AssistUtils.doubleBigDecimal(totalAmount, 2);
            tvEarningsAmount.setText(String.valueOf(last));
        } else {
            tvEarningsAmount.setText("****");
        }
    }

    private void getEarningsRewardListData() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("month", month);
        hashMap.put("page", currentPage);
        // Captures the page this request asks for, so the callbacks can tell whether currentPage
        // has moved since it was sent.
        final int requestPage = currentPage;
        hashMap.put("page_size", pageSize);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("reward_log_list--", JSON.toJSONString(hashMap));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "pull_new/reward_log_list", hashMap, headerMap, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error, so the load-more spinner stops even when a reply is
                // ignored.
                smartrefreshTask.finishLoadMore();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                CustomerToast.showText(mContext, "服务器异常", false);
                // Steps back only a failed later page that is still the current one, e.g.
                // load-more moves 1 to 2, the request fails, and currentPage returns to 1 so the
                // next pull asks for page 2 again.
                if (requestPage > 1 && requestPage == currentPage) currentPage--;
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "/reward_log_list" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        // Ignores the reply if the user left the reward tab or a reset lowered
                        // currentPage below this request's page, e.g. page 3 was in flight when a
                        // refresh set currentPage to 1, and 3 > 1 drops it.
                        if (type != 1 || requestPage > currentPage) return;
                        PullNewActivityEarningModel pullNewActivityEarningModel = GsonUtil.parseJson(response.body(), PullNewActivityEarningModel.class);
                        total = pullNewActivityEarningModel.getData().getPage().getTotal();
                        // Page 1 starts a fresh list, so rows left from an earlier month, tab
                        // visit or refresh are removed first.
                        if (currentPage == 1 && rewardList.size() > 0) {
                            rewardList.clear();
                        }
                        //设置总金额
                        totalAmount = pullNewActivityEarningModel.getData().getTotal_amount();
                        // Every successful reward page, including later ones, rewrites totalAmount
                        // and re-renders the amount.
                        mHandler.sendEmptyMessage(0);
                        if (pullNewActivityEarningModel.getData().getData().size() > 0) {
                            rewardList.addAll(pullNewActivityEarningModel.getData().getData());
                            llTaskTabList.setVisibility(View.VISIBLE);
                            llTaskTabNothing.setVisibility(View.GONE);
                            // With pageSize 10, page 2 and total 20 gives 20 >= 20, which disables
                            // load-more; total 21 keeps it enabled.
                            if (currentPage * pageSize >= total) {
                                //已加载全部数据
                                smartrefreshTask.setEnableLoadMore(false);
                            } else {
                                //还有更多数据
                                smartrefreshTask.setEnableLoadMore(true);
                            }
                        } else {
                            // An empty page shows the "no data" view only if nothing was loaded
                            // before; otherwise the existing rows stay and load-more is turned
                            // off.
                            if (rewardList.isEmpty()) {
                                tvDataNothing.setText("暂无数据");
                                llTaskTabNothing.setVisibility(View.VISIBLE);
                                llTaskTabList.setVisibility(View.GONE);
                            }
                            smartrefreshTask.setEnableLoadMore(false);
                        }

                        acitivityRewardListAdapter.notifyDataSetChanged();

                    } else {
                        // A non-200 code rolls back a later page the same way onError does before
                        // handling the code.
                        if (requestPage > 1 && requestPage == currentPage) currentPage--;
                        // Code 402 clears the stored login state and personal data, shows the
                        // timeout text and opens the login screen; any other code shows the server
                        // message.
                        if (baseModel.getCode() == 402) {//登录超时
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                        } else {
                            CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        }
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }


            }
        });
    }

    /**
     * Mirrors getEarningsRewardListData for the encash endpoint, but it reads no total amount and
     * accepts replies only while type is 2.
     */
    private void getEarningsEncashListData() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("month", month);
        hashMap.put("page", currentPage);
        final int requestPage = currentPage;
        hashMap.put("page_size", pageSize);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("encash_list--", JSON.toJSONString(hashMap));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "pull_new/encash_list", hashMap, headerMap, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                smartrefreshTask.finishLoadMore();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                CustomerToast.showText(mContext, "服务器异常", false);
                if (requestPage > 1 && requestPage == currentPage) currentPage--;
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "/encash_list" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        // Drops replies that arrive after leaving the encash tab or that belong to
                        // a page above the current one.
                        if (type != 2 || requestPage > currentPage) return;
                        PullNewActivityEarningModel pullNewActivityEarningModel = GsonUtil.parseJson(response.body(), PullNewActivityEarningModel.class);
                        total = pullNewActivityEarningModel.getData().getPage().getTotal();
                        // Page 1 replaces the encash rows instead of appending to them.
                        if (currentPage == 1 && encashList.size() > 0) {
                            encashList.clear();
                        }
                        if (pullNewActivityEarningModel.getData().getData().size() > 0) {
                            encashList.addAll(pullNewActivityEarningModel.getData().getData());
                            llTaskTabList.setVisibility(View.VISIBLE);
                            llTaskTabNothing.setVisibility(View.GONE);
                            if (currentPage * pageSize >= total) {
                                //已加载全部数据
                                smartrefreshTask.setEnableLoadMore(false);
                            } else {
                                //还有更多数据
                                smartrefreshTask.setEnableLoadMore(true);
                            }
                        } else {
                            // The empty view appears only when no encash rows are held at all.
                            if (encashList.isEmpty()) {
                                tvDataNothing.setText("暂无数据");
                                llTaskTabNothing.setVisibility(View.VISIBLE);
                                llTaskTabList.setVisibility(View.GONE);
                            }
                            smartrefreshTask.setEnableLoadMore(false);
                        }

                        activityEncashListAdapter.notifyDataSetChanged();

                    } else {
                        // Same rollback and 402 session handling as the reward list.
                        if (requestPage > 1 && requestPage == currentPage) currentPage--;
                        if (baseModel.getCode() == 402) {//登录超时
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                        } else {
                            CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        }
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Starts this screen with no extras; the month defaults to the current one.
     */
    public static void startActivityEarningActivity(Context context) {
        Intent intent = new Intent(context, ActivityEarningActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //总金额显示隐藏按钮
        ivAmountShow.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Only flips the mask and the icon and rewrites the text from the stored
                // totalAmount, with no new request.
                isAmountShow = !isAmountShow;
                if (isAmountShow) {
                    ivAmountShow.setImageResource(R.mipmap.ic_activity_earnings_show);
                    //设置总金额(保留两位小数)
                    double last = AssistUtils.doubleBigDecimal(totalAmount, 2);
                    tvEarningsAmount.setText(String.valueOf(last));
                } else {
                    ivAmountShow.setImageResource(R.mipmap.ic_activity_earnings_hide);
                    tvEarningsAmount.setText("****");
                }
            }
        });
        llReward.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Tapping the active tab does nothing; otherwise type changes first so replies
                // still arriving for the encash tab are dropped.
                if (type == 1) return;
                type = 1;
                tvReward.setTextColor(getResources().getColor(R.color.maincolor));
                tvReward.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));  //设置粗体
                tvEncash.setTextColor(getResources().getColor(R.color.defaultcolor));
                tvEncash.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));  //设置正常字体

                ivReward.setVisibility(View.VISIBLE);
                ivEncash.setVisibility(View.GONE);
                recyclerRewardList.setVisibility(View.VISIBLE);
                recyclerEncashList.setVisibility(View.GONE);
                // The amount panel is visible only on the reward tab, which is the only tab that
                // supplies totalAmount.
                llEarningsAmount.setVisibility(View.VISIBLE);
                // Each tab switch reloads from page 1, because currentPage and total are shared by
                // both tabs.
                currentPage = 1;
                getEarningsRewardListData();

            }
        });
        llEncash.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (type == 2) return;
                type = 2;
                tvReward.setTextColor(getResources().getColor(R.color.defaultcolor));
                tvReward.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));  //设置正常字体
                tvEncash.setTextColor(getResources().getColor(R.color.maincolor));
                tvEncash.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));  //设置粗体

                ivReward.setVisibility(View.GONE);
                ivEncash.setVisibility(View.VISIBLE);
                recyclerRewardList.setVisibility(View.GONE);
                recyclerEncashList.setVisibility(View.VISIBLE);
                // Hides the amount panel because encash replies carry no total amount.
                llEarningsAmount.setVisibility(View.GONE);
                currentPage = 1;
                getEarningsEncashListData();
            }
        });
        tvEarningsMouths.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on the current year and month; Calendar.MONTH counts from 0, so
                // 1 is added, e.g. March gives 2 + 1 = 3.
                int year = Calendar.getInstance().get(Calendar.YEAR);
                int motnh = Calendar.getInstance().get(Calendar.MONTH) + 1;
                //月份从0开始显示 请记得+1
                AssistUtils.showTwoWheelPicker(mContext, year, motnh, new AssistUtils.TwoWheelListener() {
                    @Override
                    public void onOk(String parm1, String parm2, String parm3) {
                        Log.e(TAG, parm1 + "年" + parm2 + "日");
                        // The new month becomes the query value for both tabs, and the visible tab
                        // reloads from page 1.
                        month = parm1 + "-" + parm2;
                        tvEarningsMouths.setText(month);
                        currentPage = 1;
                        if (type == 1) getEarningsRewardListData();
                        else getEarningsEncashListData();
                    }
                });
            }
        });

    }
}
