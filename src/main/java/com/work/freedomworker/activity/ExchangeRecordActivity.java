/*
 * Paged list of exchange records. getRecordData sends a GET with "page" and "page_size" and
 * appends the result into a list shared with the adapter. Pull-to-refresh resets the page to 1,
 * which clears the list on success, while load-more raises the page first. A failed page request
 * lowers the counter back so the same page can be asked for again. Tapping a row copies that
 * record's receive URL to the clipboard.
 */
package com.work.freedomworker.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.work.freedomworker.adapter.ExchangeRecordListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.ExchangeRecordModel;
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

/**
 * 兑换记录
 */
public class ExchangeRecordActivity extends BaseActivity {
    private static final String TAG = "ExchangeRecordActivity";
    /**
     * One-based page index sent as "page"; load-more raises it before requesting, and failed page
     * loads lower it back.
     */
    private int currentPage = 1;
    private int pageSize = 15;
    /**
     * Record count reported by the server, compared with currentPage * pageSize to decide whether
     * more pages exist.
     */
    private int total;
    private ExchangeRecordListAdapter exchangeRecordListAdapter;
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_data_nothing)
    TextView tvDataNothing;
    @BindView(R.id.ll_task_tab_list)
    LinearLayout llTaskTabList;
    @BindView(R.id.ll_task_tab_nothing)
    LinearLayout llTaskTabNothing;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefreshTask;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerTaskList;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooterTask;
    @BindView(R.id.classicsheader)
    ClassicsHeader classicsheaderTask;
    /**
     * The adapter receives this same list instance, so clearing or appending here and then calling
     * notifyDataSetChanged updates the rows shown.
     */
    List<ExchangeRecordModel.ExchangeRecordBean.ExchangeRecordEntry> exchangeRecordEntryList=new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_exchange_record;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // An empty token or a false login flag both count as logged out; returning skips the
        // adapter setup and the request.
        if (TextUtils.isEmpty(SpUtils.getToken(mContext)) || !SpUtils.getLoginStatus(mContext)) {
            SpUtils.updateLoginStatus(mContext, false);
            SpUtils.deletePersonalBean(mContext);
            showToast(getResources().getString(R.string.login_timeout));
            LoginActivity.startLoginActivity(mContext);
            return;
        }
        // This only starts the request; its response is handled in a later callback, after the
        // adapter below has been created and attached.
        getRecordData();
        exchangeRecordListAdapter = new ExchangeRecordListAdapter(mContext, exchangeRecordEntryList);
        recyclerTaskList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTaskList.setAdapter(exchangeRecordListAdapter);
        exchangeRecordListAdapter.setOnAdapterItemClick(new ExchangeRecordListAdapter.OnAdapterItemClick() {
            // position indexes the same list the adapter renders, so the copied value is that
            // row's receive_url.
            @Override
            public void onItemClick(int position) {
                    //获取剪贴板管理器
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Label", exchangeRecordEntryList.get(position).getReceive_url());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    showCustomDefaultToast(0, "复制成功！");

            }
        });
        classicsheaderTask.setEnableLastTime(true);
        // Shows the current device time.
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
        // The header shows the last update as month-day hour:minute, formatted with the China
        // locale.
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes the success handler clear old entries before adding the fresh first
                // page. The indicator closes right away, not when the response arrives.
                currentPage = 1;
                getRecordData();
                refreshLayout.finishRefresh();
            }
        });
        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so a failure must lower it again; the
                // callbacks do that.
                currentPage = currentPage + 1;
                getRecordData();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 获取兑换记录
     */
    private void getRecordData() {
        final Map params = new HashMap<>();
        params.put("page", currentPage);
        // Snapshot of the page for this request, so the callbacks can tell whether a newer refresh
        // or load-more has since changed currentPage.
        final int requestedPage = currentPage;
        params.put("page_size", pageSize);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("goods_order_list--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "mall/goods_order_list", params, headers, new StringCallback() {
            LoadDialog loadDialog = new LoadDialog();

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
                // Rolls back only above page 1 and only if no newer request moved the counter.
                // Example: a load-more to page 3 fails, currentPage returns to 2, and the next
                // load-more asks for 3 again; if a refresh already reset it to 1, it is left
                // alone.
                if (requestedPage > 1 && currentPage == requestedPage) {
                    currentPage = requestedPage - 1;
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "goods_order_list" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        ExchangeRecordModel exchangeRecordModel = GsonUtil.parseJson(response.body(), ExchangeRecordModel.class);
                        total = exchangeRecordModel.getData().getPage().getTotal();
                        // The clear happens only on page 1 and only after a successful response,
                        // so a failed refresh leaves the old entries on screen.
                        if (currentPage == 1 && exchangeRecordEntryList.size() > 0) {
                            exchangeRecordEntryList.clear();
                        }
                        if (exchangeRecordModel.getData().getData().size() > 0) {
                            exchangeRecordEntryList.addAll(exchangeRecordModel.getData().getData());
                            llTaskTabList.setVisibility(View.VISIBLE);
                            llTaskTabNothing.setVisibility(View.GONE);
                            // Example: with total 28, page 2 gives 30 >= 28, so load-more turns
                            // off; with total 31 it stays on for page 3.
                            if (currentPage * pageSize >= total) {
                                smartrefreshTask.setEnableLoadMore(false);
                            } else {
                                smartrefreshTask.setEnableLoadMore(true);
                            }
                        } else {
                            // An empty page disables load-more; it hides the list and shows the
                            // empty view only when no records are held.
                            if (exchangeRecordEntryList.isEmpty()) {
                                tvDataNothing.setText("暂无数据");
                                llTaskTabNothing.setVisibility(View.VISIBLE);
                                llTaskTabList.setVisibility(View.GONE);
                            }
                            smartrefreshTask.setEnableLoadMore(false);
                        }
                        exchangeRecordListAdapter.notifyDataSetChanged();
                    } else if (baseModel.getCode() == 402) {
                        // Same rollback as onError, followed by clearing the stored login and
                        // opening the login screen.
                        if (requestedPage > 1 && currentPage == requestedPage) currentPage = requestedPage - 1;
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        // Other server codes roll back the page the same way and show the server's
                        // message.
                        if (requestedPage > 1 && currentPage == requestedPage) currentPage = requestedPage - 1;
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    // A parse failure here does not roll back currentPage.
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });

    }

    /**
     * Takes no extras; the screen reads its token from stored preferences.
     */
    public static void startExchangeRecordActivity(Context context) {
        Intent intent = new Intent(context, ExchangeRecordActivity.class);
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

    }


}
