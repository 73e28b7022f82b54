/*
 * Shows the paginated list of reviews received by one merchant, whose id arrives as the "mch_id"
 * intent extra. initView reads that id. initData requests the first page and then wires load-more
 * and the RecyclerView, whose adapter shares appraiseEntryList with the response handler. Each
 * getAppraiseData response clears that list on page 1, appends the new entries, switches between
 * the list and the empty view, and enables load-more only while fewer than total items have been
 * requested. A 402 code clears the stored login and opens LoginActivity.
 */
package com.work.freedomworker.activity;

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
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.CompanyAppraiseAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.CompanyAppraiseModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.view.AnimRefreshHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业评价列表
 */
public class CompanyAppraiseActivity extends BaseActivity {
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.ll_smartrefresh_list)
    LinearLayout llSmartrefreshList;
    @BindView(R.id.ll_list_nothing)
    LinearLayout llListNothing;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.tv_appraise_count)
    TextView tvAppraiseCount;

    /**
     * Page size sent as page_size; also used with currentPage to decide whether more pages exist.
     */
    private int pageSize = 15;
    /**
     * Total review count reported by the server in data.page.total; refreshed on every successful
     * response and shown in tvAppraiseCount.
     */
    private int total;
    /**
     * One-based page number sent with each request; the load-more listener increments it before
     * fetching, and page 1 triggers clearing the list.
     */
    private int currentPage = 1;
    /**
     * Merchant id taken from the intent; 0 when the extra is absent.
     */
    int mch_id;

    private static final String TAG = "CompanyAppraiseActivity";

    @Override
    protected int getContentView() {
        return R.layout.activity_company_appraise;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // Must run before initData, because getAppraiseData puts this value into the request
        // parameters.
        mch_id = getIntent().getIntExtra("mch_id", 0);
    }

    @Override
    protected void initData() {
        // The request is asynchronous, so its callback runs after the adapter below is assigned;
        // the success handler relies on companyAppraiseAdapter being non-null.
        getAppraiseData();

        // The header is installed, but pull-to-refresh is switched off on the next line, so only
        // load-more is active.
        mRefreshLayout.setRefreshHeader(new AnimRefreshHeader(mContext));
        //true→下拉刷新，false→禁止下拉刷新
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before fetching, so the response is appended rather than
                // replacing page 1.
                currentPage = currentPage + 1;
                // The load-more animation is ended in the request's onFinish, once the response arrives.
                getAppraiseData();
            }
        });

        // The adapter receives the same list instance that the response handler mutates, so the
        // list must be cleared and appended in place, never reassigned.
        companyAppraiseAdapter = new CompanyAppraiseAdapter(mContext, appraiseEntryList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        //设置是否允许内嵌
        recyclerList.setNestedScrollingEnabled(false);
        recyclerList.setLayoutManager(manager);
        recyclerList.setAdapter(companyAppraiseAdapter);
    }

    CompanyAppraiseAdapter companyAppraiseAdapter;

    /**
     * Accumulated entries across all loaded pages, shared with companyAppraiseAdapter.
     */
    List<CompanyAppraiseModel.CompanyAppraiseBean.CompanyAppraiseEntry> appraiseEntryList = new ArrayList<>();

    private void getAppraiseData() {
        // Query parameters: merchant id, current page and page size.
        Map<String, Object> paramsould = new HashMap<>();
        paramsould.put("mch_id", mch_id);
        paramsould.put("page", currentPage);
        paramsould.put("page_size", pageSize);
        Map<String, String> header = new HashMap<>();
        // The stored token is sent as a Bearer Authorization header on every page request.
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("mch_received_index--", JSON.toJSONString(paramsould));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "comment/mch_received_index", paramsould, header, new StringCallback() {
            // A new progress dialog is created for each request, shown in onStart and closed on
            // either error or success.
            final LoadDialog loadDialog = new LoadDialog(mContext);

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                if (currentPage > 1) {
                    currentPage = currentPage - 1;
                }
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "mch_received_index" + response.body());
                // The body is first parsed only as BaseModel to read the status code, then parsed
                // again as CompanyAppraiseModel when the code is 200.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                // Any exception raised while reading the parsed models, for example a missing data
                // or page object, is caught below and shown as a parsing-failure toast.
                try {
                    if (baseModel.getCode() == 200) {
                        CompanyAppraiseModel companyAppraiseModel = GsonUtil.parseJson(response.body(), CompanyAppraiseModel.class);

                        total = companyAppraiseModel.getData().getPage().getTotal();

                        //首页数据先清空，再写入
                        if (currentPage == 1) {
                            if (appraiseEntryList.size() > 0) {
                                appraiseEntryList.clear();
                            }
                        }

                        // A non-empty page is appended and the list is shown; an empty page shows
                        // the empty view only when no reviews are held.
                        if (companyAppraiseModel.getData().getData().size() > 0) {
                            appraiseEntryList.addAll(companyAppraiseModel.getData().getData());
                            llSmartrefreshList.setVisibility(View.VISIBLE);
                            llListNothing.setVisibility(View.GONE);
                        } else {
                            if (appraiseEntryList.isEmpty()) {
                                llListNothing.setVisibility(View.VISIBLE);
                                llSmartrefreshList.setVisibility(View.GONE);
                            }
                        }

                        //显示是否加载全部数据
                        if (currentPage * pageSize >= total) {
                            mRefreshLayout.setEnableLoadMore(false);//禁用上拉加载
                        } else {
                            mRefreshLayout.setEnableLoadMore(true);//启用上拉加载
                        }

                        tvAppraiseCount.setText("已评价" + total + "条");
                        // Refreshes the whole list because entries may have been cleared as well
                        // as appended.
                        companyAppraiseAdapter.notifyDataSetChanged();
                    } else if (baseModel.getCode() == 402) {

                        // A 402 code drops the saved login state and personal data before sending
                        // the user to the login screen.
                        if (currentPage > 1) currentPage = currentPage - 1;
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        if (currentPage > 1) currentPage = currentPage - 1;
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Starts this screen for the given merchant; the id is read back in initView under the same
     * "mch_id" key.
     */
    public static void startCompanyAppraiseActivity(Context context, int mch_id) {
        Intent intent = new Intent(context, CompanyAppraiseActivity.class);
        intent.putExtra("mch_id",mch_id);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Closes the screen when the back icon is clicked.
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
    }
}
