/*
 * Shows a paged, pull-to-refresh list of task entries fetched from "bus/hot_job/" followed by the
 * id from the launching intent, sending the intent's coordinates with each request. initView reads
 * lat, lng, id and name from the extras. initData then issues the first request, wires the refresh
 * and load-more listeners, and attaches the adapter over taskDetailEntryList. getTaskData sends
 * currentPage and pageSize. Its success callback replaces or appends rows in that shared list,
 * switches between the list and the empty layout, and turns load-more on or off by comparing the
 * rows requested so far with the server's total.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.HomeTaskSquareListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.HomeTaskSquareModel;
import com.work.freedomworker.model.TaskDetailEntry;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.view.AnimRefreshHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyTaskListActivity extends BaseActivity {
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_smartrefresh_list)
    LinearLayout llSmartrefreshList;
    @BindView(R.id.ll_list_nothing)
    LinearLayout llListNothing;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    private static final String TAG = "CompanyTaskListActivity";

    /**
     * Coordinates and id come from the intent extras, and each defaults to 0 when its extra is
     * missing.
     */
    private double lng = 0d;
    private double lat = 0d;
    private int id;
    private String name;
    /**
     * Total row count reported by the last successful response, used only to decide whether
     * another page exists.
     */
    private int total;
    private int pageSize = 15;
    /**
     * 1-based page index sent as "page". Refresh resets it to 1 and load-more increments it before
     * requesting.
     */
    private int currentPage = 1;
    HomeTaskSquareListAdapter homeTaskSquareListAdapter;
    /**
     * Rows shown by the list: cleared on refresh and on a page-1 response, appended to on later
     * pages.
     */
    List<TaskDetailEntry> taskDetailEntryList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_company_task_list;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);

        lng = getIntent().getDoubleExtra("lng", 0d);
        lat = getIntent().getDoubleExtra("lat", 0d);
        id = getIntent().getIntExtra("id", 0);
        name = getIntent().getStringExtra("name");
        tvTitle.setText(name);
    }

    @Override
    protected void initData() {
        getTaskData();
        //创建HeaderView
        smartRefreshLayout.setRefreshHeader(new AnimRefreshHeader(mContext));
        //设置下拉刷新监听
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 before requesting, so the response replaces the list instead of
                // appending to it.
                taskDetailEntryList.clear();
                homeTaskSquareListAdapter.notifyDataSetChanged();
                currentPage = 1;
                getTaskData();
                refreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before the request, so the returned rows are appended after
                // the ones already shown.
                currentPage++;
                getTaskData();
            }
        });

        homeTaskSquareListAdapter = new HomeTaskSquareListAdapter(mContext, taskDetailEntryList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerList.setLayoutManager(layoutManager);
        recyclerList.setAdapter(homeTaskSquareListAdapter);
        homeTaskSquareListAdapter.setOnHomeTaskSquareItemClick(new HomeTaskSquareListAdapter.OnHomeTaskSquareItemClick() {
            @Override
            public void onItemClick(int position) {
                // The position indexes taskDetailEntryList, so that list must stay in step with
                // what the adapter displays.
                TaskDetailActivity.startTaskDetailActivity(mContext, taskDetailEntryList.get(position).getId(), false, 1);
            }
        });
    }

    /**
     * @Function 获取热门任务
     */
    private void getTaskData() {
        // Query parameters are the location, the current page and the fixed page size of 15.
        Map<String, Object> params = new HashMap<>();
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("page", currentPage);
        params.put("page_size", pageSize);
        Map<String, String> header = new HashMap<>();
        // Sends the stored token as a bearer credential.
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "bus/hot_job/" + id, params, header, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Logs only the HTTP status code before showing the toast.
                Log.e(TAG, "" + response.code());
                if (currentPage > 1) {
                    currentPage--;
                }
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("task_job/hot_job", response.body());
                // Parses the body first as BaseModel, only to read the status code and message. It
                // parses again as HomeTaskSquareModel when the code is 200.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        HomeTaskSquareModel homeTaskSquareModel = GsonUtil.parseJson(response.body(), HomeTaskSquareModel.class);
                        total = homeTaskSquareModel.getData().getPage().getTotal();
                        // On page 1 the response replaces whatever rows are present, while later
                        // pages append.
                        if (currentPage == 1) {
                            if (taskDetailEntryList.size() > 0)
                                taskDetailEntryList.clear();
                        }
                        // An empty data array hides the list and shows the placeholder layout
                        // only when no earlier rows are in the list.
                        if (homeTaskSquareModel.getData().getData().size() > 0) {
                            llSmartrefreshList.setVisibility(View.VISIBLE);
                            llListNothing.setVisibility(View.GONE);
                            taskDetailEntryList.addAll(homeTaskSquareModel.getData().getData());
                        } else {
                            if (taskDetailEntryList.isEmpty()) {
                                llSmartrefreshList.setVisibility(View.GONE);
                                llListNothing.setVisibility(View.VISIBLE);
                            }
                        }
                        // Example with pageSize 15: total 30 on page 2 gives 30 >= 30, so
                        // load-more is disabled. Total 31 gives 30 < 31 and leaves it enabled.
                        if (currentPage * pageSize >= total) {
                            smartRefreshLayout.setEnableLoadMore(false);
                        } else {
                            smartRefreshLayout.setEnableLoadMore(true);
                        }
                        homeTaskSquareListAdapter.notifyDataSetChanged();
                    } else {
                        // Non-200 codes show the server's message and leave the list and the
                        // load-more state unchanged.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    // Any exception while reading the parsed models, such as a missing nested
                    // object, ends in the generic parse-failure toast.
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Puts the values into a Bundle merged into the intent's extras, so initView can read them
     * back with getDoubleExtra, getIntExtra and getStringExtra under the same keys. In this
     * signature lat precedes lng.
     */
    public static void startCompanyTaskListActivity(Context context, double lat, double lng, int id, String name) {
        Intent intent = new Intent(context, CompanyTaskListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putInt("id", id);
        bundle.putString("name", name);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        //返回
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
    }
}
