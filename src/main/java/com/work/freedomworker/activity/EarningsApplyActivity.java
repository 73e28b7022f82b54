/*
 * Shows the entries returned by the apply_encash endpoint for one month as a paged list. The user
 * can pull down to reload, pull up to load more, pick a month, or tap a row to toggle its reason
 * flag. After the login check in initData, the first page is requested and the adapter is attached
 * to the entry list. The refresh, load-more and item-click listeners are then set.
 * getEarningsDetailData sends month, page and page size with a bearer token and, on code 200,
 * replaces or extends the list and uses the reply's total to decide whether load-more stays on.
 * Failed later pages step currentPage back.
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
import com.work.freedomworker.adapter.EarningsApplyListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.EarningsApplyModel;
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
 * 申请提现
 */

public class EarningsApplyActivity extends BaseActivity {
    /**
     * The annotated view fields are filled from the layout ids named in each annotation, before
     * initView reads them.
     */
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_earnings_mouths)
    TextView tvEarningsMouths;
    /**
     * The refresh container drives the paging listeners. Its load-more switch is set from each
     * successful reply.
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
     * llTaskTabList and llTaskTabNothing are shown alternately: the list when entries arrive, the
     * empty view when a reply leaves no entries held.
     */
    @BindView(R.id.ll_task_tab_list)
    LinearLayout llTaskTabList;
    @BindView(R.id.tv_data_nothing)
    TextView tvDataNothing;
    @BindView(R.id.ll_task_tab_nothing)
    LinearLayout llTaskTabNothing;
    private static final String TAG = "EarningsApplyActivity";
    /**
     * Page size and the 1-based page number go into every request. currentPage is read again in
     * the callback to choose between replacing and appending.
     */
    private int pageSize = 10;
    private int currentPage = 1;
    /**
     * The total from the last successful reply, used with currentPage * pageSize to stop
     * load-more.
     */
    private int total;
    /**
     * This list is given to the adapter once. It is changed in place by the callback and the
     * item-click listener, and each change is followed by notifyDataSetChanged.
     */
    List<EarningsApplyModel.EarningsApplyBean.EarningsApplyEntry> earningsApplyEntryList = new ArrayList<>();
    EarningsApplyListAdapter earningsApplyListAdapter;
    /**
     * The query month as year-dash-month text. It starts at the current month and is then set from
     * the picker.
     */
    String month;//月份

    @Override
    protected int getContentView() {
        return R.layout.activity_earnings_apply;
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
        // A missing token or a false login flag means logged out. Stored login state is cleared,
        // the login screen is opened, and the early return skips the request and all setup below.
        if (TextUtils.isEmpty(SpUtils.getToken(mContext)) || !SpUtils.getLoginStatus(mContext)) {
            SpUtils.updateLoginStatus(mContext, false);
            SpUtils.deletePersonalBean(mContext);
            showToast(getResources().getString(R.string.login_timeout));
            LoginActivity.startLoginActivity(mContext);
            return;
        }
        getEarningsDetailData();
        earningsApplyListAdapter = new EarningsApplyListAdapter(mContext, earningsApplyEntryList);
        recyclerTaskList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTaskList.setAdapter(earningsApplyListAdapter);
        classicsheaderTask.setEnableLastTime(true);
        // Seeds the header's last-update label with the current time. The line below sets the
        // label's month-day hour:minute format in the China locale.
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloading starts again at page 1, so the success branch drops earlier entries.
                // finishRefresh is called as soon as the request is issued.
                currentPage = 1;
                getEarningsDetailData();
                refreshLayout.finishRefresh();
            }
        });
        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more moves to the next page before fetching. A failed reply moves
                // currentPage back so that page is requested again.
                currentPage += 1;
                getEarningsDetailData();
                refreshLayout.finishLoadMore();
            }
        });
        // A tap flips the tapped entry's reason_isshow flag and then notifies the adapter for the
        // whole list. The position is used as an index into earningsApplyEntryList.
        earningsApplyListAdapter.setOnAdapterItemClick(new EarningsApplyListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                earningsApplyEntryList.get(position).setReason_isshow(!earningsApplyEntryList.get(position).isReason_isshow());
                earningsApplyListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Requests one page for the current month. For example, page 2 with page_size 10 asks for the
     * second block of ten entries. The parameters are logged as JSON before sending.
     */
    private void getEarningsDetailData() {
        Map<String, Object> params = new HashMap<>();
        params.put("month", month);
        params.put("page", currentPage);
        params.put("page_size", pageSize);
        Map<String, String> headers = new HashMap<>();
        // The stored token is fetched at call time and sent as a bearer credential.
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("apply_encash--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/share_earn/apply_encash", params, headers, new StringCallback() {
            // Each request owns a separate LoadDialog, opened in onStart and closed at the start
            // of onSuccess or onError.
            LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "/apply_encash" + response.body());
                // The BaseModel parse supplies only the code and message. The full
                // EarningsApplyModel is parsed only when the code is 200.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                // Exceptions thrown here, for example from a null model or a missing data or page
                // object, end in the parse-failure toast with currentPage left unchanged.
                try {
                    if (baseModel.getCode() == 200) {
                        EarningsApplyModel accumulativeModel = GsonUtil.parseJson(response.body(), EarningsApplyModel.class);
                        total = accumulativeModel.getData().getPage().getTotal();
                        // Page 1 replaces the list, so old entries are dropped before the new ones
                        // are added; later pages append.
                        if (currentPage == 1 && earningsApplyEntryList.size() > 0) {
                            earningsApplyEntryList.clear();
                        }
                        if (accumulativeModel.getData().getData().size() > 0) {
                            earningsApplyEntryList.addAll(accumulativeModel.getData().getData());
                            llTaskTabList.setVisibility(View.VISIBLE);
                            llTaskTabNothing.setVisibility(View.GONE);
                            // Load-more is turned off once the pages fetched cover total. With
                            // total 10 and pageSize 10, page 1 gives 10 >= 10 and turns it off;
                            // with total 11, load-more stays on for page 2.
                            if (currentPage * pageSize >= total) {//不允许加载
                                smartrefreshTask.setEnableLoadMore(false);//是否启用上拉加载功能
                            } else {
                                smartrefreshTask.setEnableLoadMore(true);
                            }
                        } else {
                            // An empty page disables further loading; the empty view shows only
                            // when no entries are held.
                            if (earningsApplyEntryList.isEmpty()) {
                                tvDataNothing.setText("暂无数据");
                                llTaskTabNothing.setVisibility(View.VISIBLE);
                                llTaskTabList.setVisibility(View.GONE);
                            }
                            smartrefreshTask.setEnableLoadMore(false);//是否启用上拉加载功能
                        }
                        // The adapter is notified on every code-200 reply, including empty ones,
                        // so a cleared list is redrawn too.
                        earningsApplyListAdapter.notifyDataSetChanged();
                    } else {
                        // A non-200 code steps a load-more page back so it can be retried, while
                        // page 1 stays at 1.
                        if (currentPage > 1) currentPage--;
                        // Code 402 clears the stored login and opens the login screen, as initData
                        // does. Any other code shows the server's message.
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
                // The list and its visibility are left unchanged on error; a load-more page is
                // given back, so the next load-more asks for it again.
                loadDialog.closeProgressDialog();
                if (currentPage > 1) currentPage--;
                CustomerToast.showText(mContext, "服务器异常", false);
            }
        });
    }

    /**
     * Starts this screen with no extras, so it always opens on the current month set in initView.
     */
    public static void startEarningsApplyActivity(Context context) {
        context.startActivity(new Intent(context, EarningsApplyActivity.class));
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvEarningsMouths.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker starts at today's year and month rather than the month on screen.
                int year = Calendar.getInstance().get(Calendar.YEAR);
                // Calendar months count from 0, hence the +1. This local month hides the field, so
                // onOk writes through EarningsApplyActivity.this.month.
                int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                AssistUtils.showTwoWheelPicker(mContext, year, month, new AssistUtils.TwoWheelListener() {
                    @Override
                    public void onOk(String firstFormText, String secondFormText, String threeFormText) {
                        // The first two picker texts are joined with a dash to form the query
                        // month. The third text is ignored.
                        Log.e(TAG, firstFormText + "年" + secondFormText + "日");
                        EarningsApplyActivity.this.month = firstFormText + "-" + secondFormText;
                        tvEarningsMouths.setText(EarningsApplyActivity.this.month);
                        // A newly picked month starts over at page 1, so its first reply replaces
                        // the list.
                        currentPage = 1;
                        getEarningsDetailData();
                    }
                });

            }
        });
    }


}
