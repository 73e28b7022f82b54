/*
 * Shows the entries returned by the total_encash endpoint for one month as a paged list. The user
 * can pull down to reload, pull up to load more, or pick another month. initView sets the month to
 * the current one. initData checks the stored login, requests the first page, attaches the adapter
 * to the entry list and sets the refresh and load-more listeners. Every fetch goes through
 * getEarningsDetailData, which replaces or extends the list on code 200 and uses the reported
 * total to switch load-more on or off. Listeners set currentPage before each fetch, and failed
 * later pages step it back.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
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
import com.work.freedomworker.adapter.EarningsAccumulativeListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.EarningsAccumulativeModel;
import com.work.freedomworker.net.ApiConstant;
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

/**
 * 收益累计
 */

public class EarningsAccumulativeActivity extends BaseActivity {
    /**
     * The annotated view fields are filled by EarningsAccumulativeActivity_ViewBinding from the
     * ids named in each annotation.
     */
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_earnings_mouths)
    TextView tvEarningsMouths;
    /**
     * This container's pull-down and pull-up gestures drive the two paging listeners set in
     * initData, and each successful reply re-enables or disables its load-more.
     */
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefreshTask;
    @BindView(R.id.classicsheader)
    ClassicsHeader classicsheaderTask;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooterTask;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerTaskList;
    /**
     * llTaskTabList and llTaskTabNothing are shown alternately: the list when a reply brings
     * entries, the empty view when no entries are held after a reply.
     */
    @BindView(R.id.ll_task_tab_list)
    LinearLayout llTaskTabList;
    @BindView(R.id.tv_data_nothing)
    TextView tvDataNothing;
    @BindView(R.id.ll_task_tab_nothing)
    LinearLayout llTaskTabNothing;
    private static final String TAG = "EarningsAccumulativeAct";
    /**
     * The page size and the 1-based page number are sent with every request. currentPage is read
     * back in the callback to decide whether to clear the list and whether more pages remain.
     */
    private int pageSize = 10;
    private int currentPage = 1;
    /**
     * Holds the total entry count from the last successful reply's page object. It is compared
     * with currentPage * pageSize to stop load-more.
     */
    private int total;
    /**
     * This list is handed to the adapter once in initData. The callback clears and extends this
     * same list in place and then notifies the adapter.
     */
    List<EarningsAccumulativeModel.EarningsAccumulativeBean.EarningsAccumulativeEntry> earningsAccumulativeEntryList = new ArrayList<>();
    EarningsAccumulativeListAdapter earningsAccumulativeListAdapter;
    /**
     * The query month as year-dash-month text. It starts as the current month and is replaced by
     * the picker's year and month texts joined with a dash.
     */
    String month;//月份

    @Override
    protected int getContentView() {
        return R.layout.activity_earnings_accumulative;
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
        // A missing token or a false login flag both count as logged out. Local login state is
        // cleared and the login screen is opened. The return then skips the request, the adapter
        // and the listeners below.
        if (TextUtils.isEmpty(SpUtils.getToken(mContext)) || !SpUtils.getLoginStatus(mContext)) {
            SpUtils.updateLoginStatus(mContext, false);
            SpUtils.deletePersonalBean(mContext);
            showToast(getResources().getString(R.string.login_timeout));
            LoginActivity.startLoginActivity(mContext);
            return;
        }
        getEarningsDetailData();
        earningsAccumulativeListAdapter = new EarningsAccumulativeListAdapter(mContext, earningsAccumulativeEntryList);
        recyclerTaskList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTaskList.setAdapter(earningsAccumulativeListAdapter);
        // Turns on the header's last-update label, which is seeded and formatted by the next two
        // calls.
        classicsheaderTask.setEnableLastTime(true);
        // The current time; the time format applies the device time zone.
        classicsheaderTask.setLastUpdateTime(new Date());
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down restarts at page 1, so the success branch drops the old entries before
                // adding the new page. finishRefresh is called right after the request is issued.
                currentPage = 1;
                getEarningsDetailData();
                refreshLayout.finishRefresh();
            }
        });
        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page before fetching. If that page fails, the callback
                // steps currentPage back so the same page is asked for next time.
                currentPage += 1;
                getEarningsDetailData();
                refreshLayout.finishLoadMore();
            }
        });

    }

    /**
     * Sends one page request for the current month, page and page size, for example page 3 with
     * page_size 10. The parameters are logged as JSON first.
     */
    private void getEarningsDetailData() {
        Map<String, Object> params = new HashMap<>();
        params.put("month", month);
        params.put("page", currentPage);
        params.put("page_size", pageSize);
        Map<String, String> headers = new HashMap<>();
        // The stored token is read at call time and sent as a bearer credential.
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("total_encash--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/share_earn/total_encash", params, headers, new StringCallback() {
            // Each request gets its own LoadDialog, shown in onStart and closed first thing in
            // onSuccess and onError.
            LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "/total_encash" + response.body());
                // The body is first read as BaseModel for its code and message. Only a code of 200
                // leads to a second parse as the full EarningsAccumulativeModel.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                // Any exception in here, such as a null model or a missing data or page object,
                // ends in the parse-failure toast and leaves currentPage as it was.
                try {
                    if (baseModel.getCode() == 200) {
                        EarningsAccumulativeModel accumulativeModel = GsonUtil.parseJson(response.body(), EarningsAccumulativeModel.class);
                        total = accumulativeModel.getData().getPage().getTotal();
                        // Page 1 replaces the list, so old entries are dropped before the new ones
                        // are added; later pages append.
                        if (currentPage == 1 && earningsAccumulativeEntryList.size() > 0) {
                            earningsAccumulativeEntryList.clear();
                        }
                        if (accumulativeModel.getData().getData().size() > 0) {
                            earningsAccumulativeEntryList.addAll(accumulativeModel.getData().getData());
                            llTaskTabList.setVisibility(View.VISIBLE);
                            llTaskTabNothing.setVisibility(View.GONE);
                            // Load-more stays on while fewer than total entries have been fetched.
                            // With total 25 and pageSize 10, page 2 gives 20 < 25 and keeps it on;
                            // page 3 gives 30 >= 25 and turns it off.
                            if (currentPage * pageSize >= total) {//不允许加载
                                smartrefreshTask.setEnableLoadMore(false);//是否启用上拉加载功能
                            } else {
                                smartrefreshTask.setEnableLoadMore(true);
                            }
                        } else {
                            // An empty page stops further loading, and shows the empty view when no
                            // entries are held. On page 1 the list has already been cleared above.
                            if (earningsAccumulativeEntryList.isEmpty()) {
                                tvDataNothing.setText("暂无数据");
                                llTaskTabNothing.setVisibility(View.VISIBLE);
                                llTaskTabList.setVisibility(View.GONE);
                            }
                            smartrefreshTask.setEnableLoadMore(false);//是否启用上拉加载功能
                        }
                        // The adapter is notified on every code-200 reply, empty or not, so a
                        // cleared page-1 list is redrawn as well.
                        earningsAccumulativeListAdapter.notifyDataSetChanged();
                    } else {
                        // A non-200 code gives back a load-more page so it is asked for again;
                        // page 1 stays at 1.
                        if (currentPage > 1) currentPage -= 1;
                        // Code 402 is handled like the logged-out case in initData. Any other code
                        // shows the server's message instead.
                        if (baseModel.getCode() == 402) {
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

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                // The dialog is closed before the toast. The list and its visibility are left as
                // they were; a failed later page is stepped back so it is requested again.
                if (currentPage > 1) {
                    currentPage -= 1;
                }
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }
        });
    }

    /**
     * Starts this screen with no extras, so it always opens on the current month set in initView.
     */
    public static void startEarningsAccumulativeActivity(Context context) {
        context.startActivity(new Intent(context, EarningsAccumulativeActivity.class));
    }

    @Override
    protected void initListener() {
        // The back arrow just finishes the activity.
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvEarningsMouths.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at today's year and month, not at the month currently shown.
                int year = Calendar.getInstance().get(Calendar.YEAR);
                // Calendar months are 0-based, hence the +1. This local month hides the field of
                // the same name, which is why onOk writes through
                // EarningsAccumulativeActivity.this.
                int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                AssistUtils.showTwoWheelPicker(mContext, year, month, new AssistUtils.TwoWheelListener() {
                    @Override
                    public void onOk(String firstFormText, String secondFormText, String threeFormText) {
                        // The year text and month text are joined with a dash to form the query
                        // month. The third text is not used.
                        Log.e(TAG, firstFormText + "年" + secondFormText + "日");
                        EarningsAccumulativeActivity.this.month = firstFormText + "-" + secondFormText;
                        tvEarningsMouths.setText(EarningsAccumulativeActivity.this.month);
                        // A new month restarts at page 1, so the reply replaces the list instead
                        // of appending to it.
                        currentPage = 1;
                        getEarningsDetailData();
                    }
                });

            }
        });
    }


}
