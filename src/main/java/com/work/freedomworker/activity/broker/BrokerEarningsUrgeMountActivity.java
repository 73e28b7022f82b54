/*
 * Shows a paged list of entries from the broker predict_income_log endpoint and lets the broker
 * send a remind request for one entry. initData builds the RecyclerView around
 * earningsUrgeMountEntryList and wires pull-to-refresh and load-more, both of which set
 * currentPage and then call getEarningsDetailData. getEarningsDetailData sends the page and page
 * size with a Bearer token, then either replaces the list (page 1) or appends to it (later pages),
 * and switches between the list view and the empty view. Tapping an item calls urgeMountOffical
 * with that entry's id, and a successful remind reloads from page 1. Both requests treat response
 * code 402 as an expired login.
 */
package com.work.freedomworker.activity.broker;

import android.content.Context;
import android.content.Intent;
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
import com.work.freedomworker.adapter.EarningsUrgeMountListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.EarningsUrgeMountModel;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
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
 * 经纪人： 预计收益-->催单
 */
public class BrokerEarningsUrgeMountActivity extends BaseActivity {
    /**
     * Tag for the Log.e output written by both request callbacks.
     */
    private static final String TAG = "BrokerEarningsUrgeMount";

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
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
     * pageSize fixes every request at 10 rows, and currentPage is the 1-based page last requested.
     * total is the row count from the most recent successful list response and decides whether
     * load-more stays enabled.
     */
    private int pageSize = 10, currentPage = 1,total;
    EarningsUrgeMountListAdapter earningsUrgeMountListAdapter;
    /**
     * Backing list handed to the adapter in initData; the list callback clears and fills it and
     * then notifies the adapter, and item clicks index into it by position.
     */
    List<EarningsUrgeMountModel.EarningsUrgeMountBean.EarningsUrgeMountEntry> earningsUrgeMountEntryList = new ArrayList<>();

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
    }

    @Override
    protected void initData() {
        // The first page is requested before the adapter is created; the result only reaches the
        // adapter inside the asynchronous success callback.
        getEarningsDetailData();
        earningsUrgeMountListAdapter = new EarningsUrgeMountListAdapter(mContext, earningsUrgeMountEntryList);
        recyclerTaskList.setLayoutManager(new LinearLayoutManager(mContext));
        earningsUrgeMountListAdapter.setBroker(true);
        recyclerTaskList.setAdapter(earningsUrgeMountListAdapter);
        classicsheaderTask.setEnableLastTime(true);
        // The time shown is the current time; the formatter applies the local zone.
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
        // The header label joins a fixed prefix with the month-day and hour:minute of the last
        // update.
        SimpleDateFormat mFormat = new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA);
        classicsheaderTask.setTimeFormat(mFormat);
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1, so the success callback clears the list
                // before adding rows.
                currentPage = 1;
                getEarningsDetailData();
                // finishRefresh ends the header animation at once without waiting for the
                // response; the progress dialog covers the wait instead.
                refreshlayout.finishRefresh();
            }
        });
        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number moves forward before the request is sent; a failed request moves
                // it back.
                currentPage++;
                getEarningsDetailData();
                refreshlayout.finishLoadMore();
            }
        });
        earningsUrgeMountListAdapter.setOnAdapterItemClick(new EarningsUrgeMountListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                // The position indexes earningsUrgeMountEntryList directly, so the adapter's rows
                // must stay in the same order as this list.
                urgeMountOffical(earningsUrgeMountEntryList.get(position).getId());
            }
        });
    }


    /**
     * 催上岗
     */
    private void urgeMountOffical(int id) {
        // The PUT body is an empty map; the entry id travels in the URL path and the broker token
        // travels in the Authorization header.
        Map<String, Object> map = new HashMap<>();
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("remind_offical--", JSON.toJSONString(map));
        ApiUtils.getInstance().putHeader(ApiConstantBroker.localUrlBroker + "worker/remind_official/" + id, map, headMap, new StringCallback() {
            // Each request owns its LoadDialog, which is shown in onStart and closed in either
            // onError or onSuccess.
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
                Log.e(TAG, "/remind_offical" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // Code 200 means the remind succeeded; the list is reloaded from page 1 so
                    // that it reflects the server's current state.
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "催他上岗成功！", true);
                        currentPage = 1;
                        getEarningsDetailData();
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
     * 获取数据
     */
    private void getEarningsDetailData() {
        // The page and the page size are sent as request parameters; currentPage has already been
        // set by the caller (reset to 1 or incremented).
        Map<String, Object> map = new HashMap<>();
        map.put("page", currentPage);
        map.put("page_size", pageSize);
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("remind_offical_list--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "personal/predict_income_log", map, headMap, new StringCallback() {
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
                // Undoes the load-more increment so that a retry asks for the same page; page 1 is
                // never decremented.
                if (currentPage > 1) {
                    currentPage--;
                }
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "/remind_offical_list" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        // Once the code check passes, the body is parsed a second time, into the
                        // full list model.
                        EarningsUrgeMountModel earningsUrgeMountModel = GsonUtil.parseJson(response.body(), EarningsUrgeMountModel.class);
                        total=earningsUrgeMountModel.getData().getPage().getTotal();
                        // On page 1 the old rows are dropped, so a refresh or a post-remind reload
                        // replaces the list instead of appending to it.
                        if (currentPage == 1 && earningsUrgeMountEntryList.size() > 0) {//第一页清空集合
                            earningsUrgeMountEntryList.clear();
                        }
                        if (earningsUrgeMountModel.getData().getData().size() > 0) {
                            earningsUrgeMountEntryList.addAll(earningsUrgeMountModel.getData().getData());
                            llTaskTabList.setVisibility(View.VISIBLE);
                            llTaskTabNothing.setVisibility(View.GONE);
                        } else {
                            // An empty page swaps the list layout for the empty-state layout and
                            // sets its text.
                            tvDataNothing.setText("暂无数据");
                            llTaskTabNothing.setVisibility(View.VISIBLE);
                            llTaskTabList.setVisibility(View.GONE);
                        }
                        // Load-more stays on only while rows remain. With a total of 23 and a page
                        // size of 10, page 2 gives 20 < 23, so it stays enabled; page 3 gives 30 ≥
                        // 23, so it turns off. A total of 0 turns it off after page 1.
                        if (currentPage * pageSize >= total) {
                            smartrefreshTask.setEnableLoadMore(false);
                        } else {
                            smartrefreshTask.setEnableLoadMore(true);
                        }
                        earningsUrgeMountListAdapter.notifyDataSetChanged();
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

    @Override
    protected int getContentView() {
        // This layout must contain every id bound by the @BindView fields above.
        return R.layout.activity_broker_earnings_urge_mount;
    }

    /**
     * No extras are put on the Intent, so the screen always opens at page 1.
     */
    public static void startBrokerEarningsUrgeMountActivity(Context context) {
        Intent intent = new Intent(context, BrokerEarningsUrgeMountActivity.class);
        context.startActivity(intent);
    }

}
