/*
 * Shows a paged list of entries fetched from the remind_offical_list endpoint and lets the user
 * send a remind request for one entry, after which the first page is reloaded. initData checks the
 * stored token and login flag first. Only then does it start the first fetch, build the adapter
 * over the shared earningsUrgeMountEntryList and attach the pull-to-refresh and load-more
 * handlers. Both network calls send the token as a Bearer header and show a progress dialog while
 * running, and on code 402 they clear the login state and open the login screen. currentPage,
 * total and the list are shared across callbacks: a refresh sets the page to 1, load-more
 * increments it, and failures step it back.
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
import com.work.freedomworker.adapter.EarningsUrgeMountListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.EarningsUrgeMountModel;
import com.work.freedomworker.net.ApiConstant;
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
 * 带来收益
 * 催促上岗
 */
public class EarningsUrgeMountActivity extends BaseActivity {


    /**
     * The tag is 23 characters long, which matches the tag length limit of older Android versions.
     */
    private static final String TAG = "EarningsUrgeMountActivi";
    /**
     * These fields are assigned by EarningsUrgeMountActivity_ViewBinding from the ids in their
     * annotations, and they are null before that binding runs and after it is unbound.
     */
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
     * Created in initData over earningsUrgeMountEntryList, so the adapter and the response
     * handlers share one list object. That list is cleared and refilled in place and never
     * replaced.
     */
    EarningsUrgeMountListAdapter earningsUrgeMountListAdapter;
    //每页记录数
    private int pageSize = 10;
    /**
     * 1-based page number sent as page. It is changed by refresh, load-more and the error
     * rollbacks.
     */
    private int currentPage = 1;
    /**
     * Record count from the server's page info, compared with currentPage * pageSize to decide
     * whether more pages exist.
     */
    private int total;

    List<EarningsUrgeMountModel.EarningsUrgeMountBean.EarningsUrgeMountEntry> earningsUrgeMountEntryList=new ArrayList<>();

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
    }

    @Override
    protected void initData() {
        // A missing token or a false login flag ends setup here, so no fetch, adapter or listeners
        // are set up. The stored login data is cleared before the login screen opens.
        if (TextUtils.isEmpty(SpUtils.getToken(mContext))||!SpUtils.getLoginStatus(mContext)){
            SpUtils.updateLoginStatus(mContext, false);
            SpUtils.deletePersonalBean(mContext);
            showToast(getResources().getString(R.string.login_timeout));
            LoginActivity.startLoginActivity(mContext);
            return;
        }
        getEarningsDetailData();
        earningsUrgeMountListAdapter=new EarningsUrgeMountListAdapter(mContext,earningsUrgeMountEntryList);
        recyclerTaskList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTaskList.setAdapter(earningsUrgeMountListAdapter);
        // The header shows the time of the last refresh, first set to now and formatted as
        // month-day hour:minute after the 更新于 prefix.
        classicsheaderTask.setEnableLastTime(true);
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success handler clear the list before adding, so a
                // refresh replaces the rows rather than appending to them.
                currentPage=1;
                getEarningsDetailData();
                // The spinner stops at once, before the request answers, and the request's own
                // progress dialog covers the wait.
                refreshLayout.finishRefresh();
            }
        });
        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. On an HTTP error or a non-200 code it
                // is stepped back, so the next load-more asks for the same page again.
                currentPage++;
                getEarningsDetailData();
                refreshLayout.finishLoadMore();
            }
        });
        // position indexes the shared list, so the click reads the entry shown at that row.
        earningsUrgeMountListAdapter.setOnAdapterItemClick(new EarningsUrgeMountListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                //催促上岗
                urgeMountOffical(earningsUrgeMountEntryList.get(position).getId());
            }
        });
    }
    /**
     * Sends the entry id appended to the remind path with an empty body map, using the same Bearer
     * header. On code 200 it shows a success toast and reloads from page 1 so the list follows the
     * server's new state.
     */
    private void urgeMountOffical(int earningsUrgeMountEntry){
        HashMap<String, Object> map = new HashMap<>(); //拼装json
        Map<String,String> headers = new HashMap<>();
        headers.put("Authorization","Bearer "+SpUtils.getToken(mContext));
        Log.e("remind_offical--", JSON.toJSONString(map));


        ApiUtils.getInstance().putHeader(ApiConstant.localUrl+"personal/share_earn/remind_offical/"+earningsUrgeMountEntry, map,headers, new StringCallback() {
            // Each request gets its own dialog instance, so onStart and the finishing callback
            // show and close the same one.
            private final LoadDialog loadDialog = new LoadDialog();
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");

            }

            @Override
            public void onError(Response<String> response) {
                // A failed remind leaves currentPage unchanged, because no page was requested.
                super.onError(response);
                Log.e(TAG, "" + response.code());
                loadDialog.closeProgressDialog();
               CustomerToast.showText(mContext,"服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "/remind_offical" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);

                try {
                    // Code 402 is treated as an expired session: login data is cleared and the
                    // login screen opens. Any other non-200 code shows the server's message. Both
                    // cases return before the success toast and the reload.
                    if (baseModel.getCode() != 200) {
                        if (baseModel.getCode()==402){
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                            return;
                        }

                        CustomerToast.showText(mContext,baseModel.getMessage(),false);
                        return;
                    }
                    CustomerToast.showText(mContext,"催他上岗成功！",true);
                    // Returning to page 1 clears and reloads the list, which drops any later pages
                    // already loaded.
                    currentPage=1;
                    getEarningsDetailData();
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });

    }
    /**
     * Requests page currentPage with pageSize records. On success it merges the rows into the
     * shared list, switches between the list view and the empty view, and turns load-more on or
     * off by comparing the loaded count with total.
     */
    private void getEarningsDetailData() {
        Map<String, Object> map = new HashMap<>(); //拼装json
        map.put("page", currentPage);
        map.put("page_size", pageSize);
        Map<String,String> headers = new HashMap<>();
        headers.put("Authorization","Bearer "+SpUtils.getToken(mContext));
        Log.e("remind_offical_list--", JSON.toJSONString(map));


        ApiUtils.getInstance().getHeader(ApiConstant.localUrl+"personal/share_earn/remind_offical_list", map,headers, new StringCallback() {
            private final LoadDialog loadDialog = new LoadDialog();
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                loadDialog.closeProgressDialog();
               CustomerToast.showText(mContext,"服务器异常",false);
                // An HTTP error undoes a load-more step so that page is retried. Page 1 is never
                // decremented.
                if (currentPage > 1) currentPage--;
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "/remind_offical_list" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);

                try {
                    if (baseModel.getCode() != 200) {
                        // The same rollback for a non-200 code, placed before the 402 check so it
                        // applies to both branches.
                        if (currentPage > 1) currentPage--;
                        if (baseModel.getCode()==402){
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                            return;
                        }

                        CustomerToast.showText(mContext,baseModel.getMessage(),false);
                        return;
                    }
                    //请求成功数据解析................
                    EarningsUrgeMountModel earningsDetailModel = GsonUtil.parseJson(response.body(), EarningsUrgeMountModel.class);
                    total = earningsDetailModel.getData().getPage().getTotal();
                    // On page 1 the old rows are dropped so a refresh or a reload after a remind
                    // starts fresh, while later pages append.
                    if (currentPage==1&&earningsUrgeMountEntryList.size() > 0) {
                        earningsUrgeMountEntryList.clear();
                    }
                    if (earningsDetailModel.getData().getData().size() > 0) {
                        earningsUrgeMountEntryList.addAll(earningsDetailModel.getData().getData());
                        llTaskTabList.setVisibility(View.VISIBLE);
                        llTaskTabNothing.setVisibility(View.GONE);
                        // Example: page 2 with size 10 and total 20 gives 20 >= 20, so load-more
                        // is turned off. With total 25 the check gives 20 < 25 and load-more stays
                        // on for page 3.
                        if (currentPage * pageSize >= total) {
                            smartrefreshTask.setEnableLoadMore(false);
                        } else {
                            smartrefreshTask.setEnableLoadMore(true);
                        }
                    }else {
                        // An empty page after earlier pages keeps the existing rows visible. Only
                        // a wholly empty list switches to the no-data view.
                        if (earningsUrgeMountEntryList.isEmpty()) {
                            tvDataNothing.setText("暂无数据");
                            llTaskTabNothing.setVisibility(View.VISIBLE);
                            llTaskTabList.setVisibility(View.GONE);
                        }
                        // A page with no rows means there is nothing further to load.
                        smartrefreshTask.setEnableLoadMore(false);
                    }
                    // Reached on every successful parse, including an empty page, so the adapter
                    // redraws after a page-1 clear.
                    earningsUrgeMountListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }
    /**
     * Adds no extras or flags, so the context should be an Activity. Android requires a new-task
     * flag when starting from other contexts.
     */
    public static void startEarningsUrgeMountActivity(Context context) {
        Intent intent = new Intent(context, EarningsUrgeMountActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        // The layout must contain every id named in the @BindView fields, because the view binding
        // looks up each of them.
        return R.layout.activity_earnings_urge_mount;
    }

    @Override
    protected void initListener() {
        // The back icon only finishes this activity and returns nothing to the caller.
        ivGoback.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    }
        );
    }
}
