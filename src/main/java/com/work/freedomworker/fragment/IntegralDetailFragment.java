/*
 * Shows a paged list of point log entries for one type, which reaches the fragment through the
 * arguments set in newInstance. initData reads that type, sends the first page request, attaches
 * an adapter over integralDetailEntryList, and sets pull-to-refresh and load-more listeners that
 * change currentPage and call getPointData again. getPointData sends type, page and page_size with
 * a bearer token to the point/log endpoint. On success it replaces the list for page 1 or appends
 * to it otherwise, switches between the list and empty panels, and turns load-more off once
 * currentPage times pageSize reaches the server's total. A 402 code clears the login state and
 * opens the login screen.
 */
package com.work.freedomworker.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.work.freedomworker.adapter.IntegralDetailListAdapter;
import com.work.freedomworker.base.BaseLazyLoadFragment;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.IntegralDetailModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class IntegralDetailFragment extends BaseLazyLoadFragment {

    private static final String TAG = "IntegralDetailFragment";
    /**
     * These fields are filled by IntegralDetailFragment_ViewBinding, which looks up the same ids
     * as these annotations; both have to change together.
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

    IntegralDetailListAdapter integralDetailListAdapter;
    /**
     * Read from the arguments in initData and sent as the type parameter on every request.
     */
    private int type;

    /**
     * Holds every entry loaded so far across pages; onSuccess clears it when page 1 arrives and
     * appends to it for later pages, then notifies the adapter.
     */
    List<IntegralDetailModel.IntegralDetailBean.IntegralDetailEntry> integralDetailEntryList = new ArrayList<>();
    /**
     * A 1-based page number: refresh resets it to 1, load-more raises it before sending, and
     * onError lowers it again when it is above 1.
     */
    private int currentPage = 1;
    private int pageSize = 15;
    /**
     * The entry count reported by the server on the last successful response; onSuccess compares
     * it with currentPage * pageSize to decide whether more pages exist.
     */
    private int total;


    /**
     * initData calls getArguments() without a null check, so the fragment has to be created
     * through this method; a fragment built with the bare constructor has no arguments and fails
     * there.
     */
    public static IntegralDetailFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        IntegralDetailFragment fragment = new IntegralDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_integral_detail;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

        type = getArguments().getInt("type");
        Log.e(TAG, "type--" + type);
        // The first request goes out here, before the adapter is created a few lines below.
        getPointData();

        integralDetailListAdapter = new IntegralDetailListAdapter(mContext, integralDetailEntryList);
        recyclerTaskList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTaskList.setAdapter(integralDetailListAdapter);

        // The refresh header shows the time of its last update, starting from now, formatted with
        // the month, day, hour and minute pattern in the China locale.
        classicsheaderTask.setEnableLastTime(true);
        classicsheaderTask.setLastUpdateTime(new Date());
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes onSuccess clear the list instead of appending, so a
                // refresh replaces the old entries.
                currentPage = 1;
                getPointData();
                // The refresh indicator is closed as soon as the request is sent; the list itself
                // changes later, in onSuccess.
                refreshlayout.finishRefresh();
            }
        });

        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request goes out, and onError steps it back if
                // the request fails.
                currentPage++;
                getPointData();
                refreshlayout.finishLoadMore();
            }
        });

    }

    /**
     * 积分日志
     */
    private void getPointData() {

        // The server pages by page and page_size, so the same type and page_size must go with
        // every page for the pages to line up.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", type);
        paramsMap.put("page", currentPage);
        paramsMap.put("page_size", pageSize);

        Map<String, String> headerMap = new HashMap<>();
        // The token saved in SpUtils is sent as a Bearer Authorization header; a code of 402 in
        // the reply is handled as an expired login below.
        headerMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("point/log--", JSON.toJSONString(paramsMap));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "point/log", paramsMap, headerMap, new StringCallback() {
            // Each request gets its own loading dialog, which is shown in onStart and closed in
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
                // Undoing the increment means the next load-more asks for the same page again;
                // page 1 is never lowered to 0.
                if (currentPage > 1) {
                    currentPage--;
                }
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "point/log" + response.body());
                // The reply is first parsed as BaseModel only to read its code, and the full model
                // is parsed only for code 200; an exception from either step, or from a missing
                // data or page object, goes to the catch below.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        IntegralDetailModel modelBean = GsonUtil.parseJson(response.body(), IntegralDetailModel.class);

                        total = modelBean.getData().getPage().getTotal();

                        // A page 1 reply replaces the current entries, whether it came from the
                        // first load or from a refresh.
                        if (currentPage == 1) {
                            if (integralDetailEntryList.size() > 0) {
                                integralDetailEntryList.clear();
                            }
                        }

                        // A non-empty page is appended and the list panel shown; an empty page
                        // shows the empty panel only when nothing has been loaded at all, so an
                        // empty later page leaves the earlier entries on screen.
                        if (modelBean.getData().getData().size() > 0) {
                            integralDetailEntryList.addAll(modelBean.getData().getData());
                            llTaskTabList.setVisibility(View.VISIBLE);
                            llTaskTabNothing.setVisibility(View.GONE);
                        } else if (integralDetailEntryList.isEmpty()) {
                            tvDataNothing.setText("暂无数据");
                            llTaskTabNothing.setVisibility(View.VISIBLE);
                            llTaskTabList.setVisibility(View.GONE);
                        }

                        // With total 40 and pageSize 15, page 2 gives 30, which is below 40, so
                        // load-more stays on; page 3 gives 45, which reaches 40, so it is turned
                        // off.
                        if (currentPage * pageSize >= total) {
                            smartrefreshTask.setEnableLoadMore(false);
                        } else {
                            smartrefreshTask.setEnableLoadMore(true);
                        }

                        integralDetailListAdapter.notifyDataSetChanged();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));

                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        // Any code other than 200 or 402 only shows a toast and leaves the list
                        // and page number as they were.
                        CustomerToast.showText(mContext, getResources().getString(R.string.task_list_callback_failed), false);
                    }

                } catch (Exception e) {
                    // Parsing or reading failures inside the try end here with a toast, and the
                    // list is not changed.
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });
    }

    /**
     * The listeners are all set in initData, so nothing is added here.
     */
    @Override
    protected void initListener() {

    }

    /**
     * Changes in visibility are ignored; data loads only from initData and the refresh and
     * load-more listeners.
     */
    @Override
    protected void onBaseFragmentVisibleChange(boolean isVisible) {

    }
}
