/*
 * Shows a paged list of tasks for one category, fetched from the index/list endpoint using the
 * category id, city code and coordinates taken from the launching Intent. initView reads those
 * extras. initData starts the first load, wires pull-to-refresh and load-more to
 * getCategoryDetailData, and attaches the adapter to taskSquareNearEntryList. The response handler
 * changes that list in place and then notifies the adapter. currentPage is the only paging state:
 * refresh resets it to 1, load-more raises it before the request, and error responses step it
 * back. Tapping a row opens the task detail for that entry's id.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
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
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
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
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CategoryDetailActivity extends BaseActivity {
    private static final String TAG = "CategoryDetailActivity";

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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

    HomeTaskSquareListAdapter homeTaskSquareListAdapter;
    private String title;
    private int categoryId;
    private String cityCode;
    /**
     * Both coordinates stay 0 when the Intent carries no value, and they are sent that way.
     */
    private double lng = 0;
    private double lat = 0;
    /**
     * One-based page number sent as "page"; pageSize rows are requested per call.
     */
    private int currentPage = 1;
    private int pageSize = 15;
    /**
     * Total row count reported by the last successful response, compared with currentPage *
     * pageSize to decide whether more pages exist.
     */
    private int total;

    /**
     * Rows shown by the adapter, in the same order as the adapter positions used by the click
     * handler below.
     */
    List<TaskDetailEntry> taskSquareNearEntryList = new ArrayList<>();

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        title = getIntent().getStringExtra("title");
        // The category id travels under the "plateId" key, matching startCategoryDetailActivity,
        // and is 0 when absent.
        categoryId = getIntent().getIntExtra("plateId", 0);
        cityCode = getIntent().getStringExtra("cityCode");
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        tvTitle.setText(title);
    }

    @Override
    protected void initData() {
        // The first request runs with currentPage still 1, so its response fills an empty list.
        getCategoryDetailData();
        classicsheaderTask.setEnableLastTime(true);//显示时间
        // Shows the current time as the last update time.
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));//更新时间
        // Last-update times are shown as month-day and hour:minute after a fixed prefix.
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, so its response clears the old rows before
                // adding new ones.
                currentPage = 1;
                getCategoryDetailData();
                // The header closes right away, not when the response arrives.
                refreshLayout.finishRefresh();
            }
        });

        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; error responses lower it again so a later
                // load-more asks for the same page.
                currentPage++;
                getCategoryDetailData();
            }
        });

        homeTaskSquareListAdapter = new HomeTaskSquareListAdapter(mContext, taskSquareNearEntryList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerTaskList.setNestedScrollingEnabled(false);
        recyclerTaskList.setLayoutManager(layoutManager);
        recyclerTaskList.setAdapter(homeTaskSquareListAdapter);
        homeTaskSquareListAdapter.setOnHomeTaskSquareItemClick(new HomeTaskSquareListAdapter.OnHomeTaskSquareItemClick() {
            @Override
            public void onItemClick(int position) {
                // position indexes taskSquareNearEntryList directly, which is valid only because
                // the adapter was built over that same list.
                TaskDetailActivity.startTaskDetailActivity(mContext, taskSquareNearEntryList.get(position).getId(), false, 1);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1003  && resultCode == RESULT_OK){
            finish();
        }
    }

    private void getCategoryDetailData() {
        Map<String, Object> param = new HashMap<>();
        param.put("lng", lng);
        param.put("lat", lat);
        param.put("page", currentPage);
        param.put("page_size", pageSize);
        param.put("category_id", categoryId);
        param.put("city_code", cityCode);

        Map<String, String> heardMap = new HashMap<>();
        heardMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        // The request is asynchronous; every UI update below happens in its callbacks.
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "index/list", param, heardMap, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and error, so the load-more footer is closed in
                // every case.
                smartrefreshTask.finishLoadMore();
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                // Step back after a failed load-more; page 1 is never lowered below 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                Log.e("index/list", response.body());
                // The body is parsed twice: first as BaseModel to read the status code, then as
                // HomeTaskSquareModel for the rows. A null or malformed parse throws inside the
                // try and ends in the catch below.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        HomeTaskSquareModel homeTaskSquareModel = GsonUtil.parseJson(response.body(), HomeTaskSquareModel.class);
                        total = homeTaskSquareModel.getData().getPage().getTotal();
                        // Only page 1 clears the list, so later pages append.
                        if (currentPage == 1) {
                            if (taskSquareNearEntryList.size() > 0) {
                                taskSquareNearEntryList.clear();
                            }
                        }
                        if (homeTaskSquareModel.getData().getData().size() > 0) {
                            llTaskTabList.setVisibility(View.VISIBLE);
                            llTaskTabNothing.setVisibility(View.GONE);
                            taskSquareNearEntryList.addAll(homeTaskSquareModel.getData().getData());
                            // With pageSize 15 and total 40, page 2 gives 30 < 40 and keeps
                            // load-more on, while page 3 gives 45 >= 40 and turns it off.
                            if ((currentPage * pageSize) >= total) {
                                smartrefreshTask.setEnableLoadMore(false);
                            } else {
                                smartrefreshTask.setEnableLoadMore(true);
                            }
                        } else {
                            // An empty page stops load-more; the empty view shows only when no items are loaded.
                            if (taskSquareNearEntryList.isEmpty()) {
                                llTaskTabList.setVisibility(View.GONE);
                                llTaskTabNothing.setVisibility(View.VISIBLE);
                            }
                            smartrefreshTask.setEnableLoadMore(false);
                        }
                        // The adapter is notified after every 200 response, including an empty
                        // page.
                        homeTaskSquareListAdapter.notifyDataSetChanged();
                    } else if (baseModel.getCode() == 402) {
                        // Code 402 marks the user as logged out, deletes the stored personal data,
                        // shows a message and opens the login screen; this activity stays open.
                        if (currentPage > 1) currentPage--;
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        // For any other code the server's message is shown and the page number is
                        // stepped back.
                        if (currentPage > 1) currentPage--;
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    // Any exception while reading the parsed data or updating the views ends here
                    // and only shows a message.
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Puts the arguments into the Intent under the keys initView reads; the category id goes under
     * "plateId".
     */
    public static void startCategoryDetailActivity(Context context, String categoryName, int categoryId,String cityCode,double latitude,double longitude) {
        Intent intent = new Intent(context, CategoryDetailActivity.class);
        intent.putExtra("title", categoryName);
        intent.putExtra("plateId", categoryId);
        intent.putExtra("cityCode", cityCode);
        intent.putExtra("lat", latitude);
        intent.putExtra("lng", longitude);

        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_category_detail;
    }
}
