/*
 * Shows a broker's earnings summary and a paged, month-filtered income log, both loaded from the
 * broker API with a bearer token. Two requests run independently. The first fills the summary by
 * posting a handler message that calls setData. The second pages through the log into a list
 * shared with the recycler adapter. Refresh, load-more, the month picker and returning to the
 * screen all change the shared fields currentPage, total and month and then request the log again.
 * A response code of 402 from either request logs the broker out and opens the login screen.
 */
package com.work.freedomworker.activity.broker;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.adapter.broker.BrokerEarningsDetailListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.MineEarningsDetailModel;
import com.work.freedomworker.model.MineEarningsModel;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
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

public class BrokerMineEarningsActivity extends BaseActivity {
    private static final String TAG = "BrokerMineEarningsActiv";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_earnings)
    TextView tvEarnings;
    @BindView(R.id.tv_earnings_withdraw)
    TextView tvEarningsWithraw;
    @BindView(R.id.tv_earnings_time)
    TextView tvEarningsTime;
    @BindView(R.id.tv_earnings_estimate)
    TextView tvEarningsEstimate;
    @BindView(R.id.ll_urge_mountguard)
    LinearLayout llUrgeMountGuard;
    @BindView(R.id.tv_earnings_total)
    TextView tvEarningsTotal;
    @BindView(R.id.tv_earnings_accumulative)
    TextView tvEarningsAccumulative;
    @BindView(R.id.tv_earnings_apply)
    TextView tvEarningsApply;
    @BindView(R.id.ll_earnings_accumulative)
    LinearLayout llEarningsAccumulative;
    @BindView(R.id.ll_earnings_apply)
    LinearLayout llUrgeMountApply;
    @BindView(R.id.tv_earnings_mouths)
    TextView tvEarningsMouths;


    /**
     * 明细分页
     */
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefreshTask;
    @BindView(R.id.classicsheader)
    ClassicsHeader classicsheaderTask;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooterTask;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerTaskList;
    @BindView(R.id.ll_task_tab_list)
    LinearLayout llTaskTabList;
    @BindView(R.id.ll_task_tab_nothing)
    LinearLayout llTaskTabNothing;
    @BindView(R.id.tv_data_nothing)
    TextView tvDataNothing;

    /**
     * Renders mineEarningsDetailEntryList, so every change to that list is followed by
     * notifyDataSetChanged.
     */
    BrokerEarningsDetailListAdapter mineEarningsDetailListAdapter;

    /**
     * Sent as page_size with each log request; together with currentPage and total it decides
     * whether load-more stays on.
     */
    private int pageSize = 10;
    /**
     * Pages start at 1; page 1 replaces the list, and higher pages append to it.
     */
    private int currentPage = 1;
    /**
     * Total number of log entries reported by the server for the current month.
     */
    private int total;
    /**
     * Summary from income_detail, held until the handler message makes setData display it.
     */
    MineEarningsModel.MineEarningsBean mineEarningsBean;
    /**
     * Backing list for the adapter. It is cleared only when page 1 succeeds; otherwise each
     * successful page is appended.
     */
    List<MineEarningsDetailModel.MineEarningsDetailBean.MineEarningsDetailEntry> mineEarningsDetailEntryList = new ArrayList<>();
    /**
     * Month filter sent with every log request, in the form year-dash-month.
     */
    String month;

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_mine_earnings;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
    }

    /**
     * Coming back to this screen reloads both the summary and the income log for the current month,
     * starting again from page 1.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        currentPage = 1;
        getEarningsDetailData();
        getEarningsData();
    }

    @Override
    protected void initData() {
        // Sets the filter to the current month with the pattern yyyy-MM before the first log
        // request reads it.
        month = DateUtils.getFormatDate("yyyy-MM");
        getEarningsDetailData();
        getEarningsData();
        // The adapter holds the same list instance that getEarningsDetailData fills, so the field
        // must not be reassigned to a new list.
        mineEarningsDetailListAdapter = new BrokerEarningsDetailListAdapter(mContext, mineEarningsDetailEntryList);
        recyclerTaskList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTaskList.setAdapter(mineEarningsDetailListAdapter);
        classicsheaderTask.setEnableLastTime(true);
        // The last-update time shown is the device clock.
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 so the success path clears the old rows. It
                // reloads only the log, not the summary.
                currentPage = 1;
                getEarningsDetailData();
                // The indicator closes at once, not when the asynchronous request ends; the
                // progress dialog is what shows while it runs.
                refreshLayout.finishRefresh();
            }
        });
        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. onError steps it back, so a failed
                // load-more retries the same page next time.
                currentPage++;
                getEarningsDetailData();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void getEarningsDetailData() {
        // month, page and page_size together select one page of the chosen month's log.
        Map<String, Object> map = new HashMap<>();
        map.put("month", month);
        map.put("page", currentPage);
        map.put("page_size", pageSize);
        Map<String, Object> mHeaderMap = new HashMap<>();
        mHeaderMap.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("share_earn/income--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "personal/income_log", map, mHeaderMap, new StringCallback() {
            // Each request gets its own progress dialog. It is shown on start and closed on both
            // success and error.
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
                // Undoes only a load-more increment; a failed page 1 stays at 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "personal/share_earn/income" + response.body());
                // The body is read first as BaseModel only to check the status code, then parsed
                // again as the full model on success.
                BaseModel baseModelInfo = GsonUtil.parseJson(response.body(), BaseModel.class);
                // Any exception while reading the parsed models, such as a missing data or page
                // object, lands in the catch and shows the parse-failure toast.
                try {
                    if (baseModelInfo.getCode() == 200) {
                        MineEarningsDetailModel mineEarningsDetailModel = GsonUtil.parseJson(response.body(), MineEarningsDetailModel.class);
                        total = mineEarningsDetailModel.getData().getPage().getTotal();
                        // A first page replaces the list instead of appending to it. This is how
                        // refresh, a month change and onRestart drop stale rows.
                        if (currentPage == 1) {
                            if (mineEarningsDetailEntryList.size() > 0) {
                                mineEarningsDetailEntryList.clear();
                            }
                        }
                        // Which panel shows, the list or the empty message, is decided by this
                        // page's entries alone.
                        if (mineEarningsDetailModel.getData().getData().size() > 0) {
                            mineEarningsDetailEntryList.addAll(mineEarningsDetailModel.getData().getData());
                            llTaskTabList.setVisibility(View.VISIBLE);
                            llTaskTabNothing.setVisibility(View.GONE);
                        } else {
                            tvDataNothing.setText("暂无收益明细");
                            llTaskTabNothing.setVisibility(View.VISIBLE);
                            llTaskTabList.setVisibility(View.GONE);
                        }
                        // Load-more stays on only while the fetched pages may not yet cover total.
                        // With pageSize 10 and total 25, page 2 gives 20 < 25 and stays enabled,
                        // while page 3 gives 30 >= 25 and disables it. A total of 0 disables it on
                        // page 1.
                        if (currentPage * pageSize >= total) {
                            smartrefreshTask.setEnableLoadMore(false);
                        } else {
                            smartrefreshTask.setEnableLoadMore(true);
                        }
                        mineEarningsDetailListAdapter.notifyDataSetChanged();
                    } else if (baseModelInfo.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext,false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, baseModelInfo.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Built on the thread that creates the activity, so setData runs on that thread's looper.
     * Message 0 is the only case handled.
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


    private void getEarningsData() {
        // income_detail takes no query parameters, but the empty map is still passed and logged.
        HashMap<String, Object> map = new HashMap<>();
        Map<String, Object> mHeaderMap = new HashMap<>();
        mHeaderMap.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("income_detail--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "personal/income_detail", map, mHeaderMap, new StringCallback() {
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
                Log.e(TAG, "personal/income_detail" + response.body());
                BaseModel baseModelInfo = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModelInfo.getCode() == 200) {
                        MineEarningsModel mineEarningsModel = GsonUtil.parseJson(response.body(), MineEarningsModel.class);
                        mineEarningsBean = mineEarningsModel.getData();
                        // Display is deferred through mHandler instead of calling setData here;
                        // onDestroy drops a message still pending.
                        mHandler.sendEmptyMessage(0);
                    } else if (baseModelInfo.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext,false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, baseModelInfo.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing all callbacks and messages stops a late message 0 from calling setData after
        // the activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Needs mineEarningsBean to be set, which happens only on getEarningsData's success path, just
     * before message 0 is sent.
     */
    private void setData() {
        tvEarnings.setText(String.valueOf(mineEarningsBean.getBalance()));
        // updated_at is parsed as a long and formatted as yyyy.MM.dd. An empty value hides the
        // time row, and nothing in this class makes it visible again.
        if (!TextUtils.isEmpty(mineEarningsBean.getUpdated_at())){
            tvEarningsTime.setText("最新结算时间："+ DateUtils.formatDate("yyyy.MM.dd",Long.parseLong(mineEarningsBean.getUpdated_at())));
        }else{
            tvEarningsTime.setVisibility(View.GONE);
        }
        // Amounts are shown by concatenating whatever the getters return; only the estimate gets
        // the 元 suffix.
        tvEarningsEstimate.setText(mineEarningsBean.getPredict_income() + "元");
        tvEarningsTotal.setText(mineEarningsBean.getTotal_amount() + "");
        tvEarningsAccumulative.setText(mineEarningsBean.getEncash_amount() + "");
        tvEarningsApply.setText(mineEarningsBean.getEncashing_amount() + "");
        // Shows the month filter in use at the moment the summary arrives.
        tvEarningsMouths.setText(month);
    }

    /**
     * Opens this screen from the given Context with no extras.
     */
    public static void startBrokerMineEarningsActivity(Context mContext) {
        Intent intent = new Intent(mContext, BrokerMineEarningsActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvEarningsWithraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrokerEarningsWithdrawActivity.startBrokerEarningsWithdrawActivity(mContext);
            }
        });
        llUrgeMountGuard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrokerEarningsUrgeMountActivity.startBrokerEarningsUrgeMountActivity(mContext);
            }
        });
        // This row and the next open the same apply screen, told apart by the int argument 1 or 2.
        llEarningsAccumulative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrokerEarningsApplyActivity.startBrokerEarningsApplyActivity(mContext, 1);
            }
        });
        llUrgeMountApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrokerEarningsApplyActivity.startBrokerEarningsApplyActivity(mContext, 2);
            }
        });
        tvEarningsMouths.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar.MONTH is zero-based, so January 0 becomes 1 before it is passed to the
                // picker as its starting position.
                int year = Calendar.getInstance().get(Calendar.YEAR);
                int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                AssistUtils.showTwoWheelPicker(mContext, year, month, new AssistUtils.TwoWheelListener() {
                    @Override
                    public void onOk(String year, String month, String day) {
                        Log.e(TAG, year + "年" + month + "日");
                        // The picker's strings are joined with a dash as they are, so their
                        // padding decides the exact month value sent to the server.
                        BrokerMineEarningsActivity.this.month = year + "-" + month;
                        tvEarningsMouths.setText(BrokerMineEarningsActivity.this.month);
                        // A new month restarts the log at page 1; the summary is not reloaded.
                        currentPage = 1;
                        getEarningsDetailData();
                    }
                });
            }
        });
    }
}
