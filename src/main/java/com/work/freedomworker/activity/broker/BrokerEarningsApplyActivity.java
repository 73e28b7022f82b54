/*
 * Lists a broker's withdrawal records for one month, page by page, from the personal/encash_log
 * endpoint, with pull-to-refresh and load-more. initView reads the type extra and sets the current
 * month; initData starts the first request and wires the adapter and refresh listeners;
 * initListener adds back navigation and a year-month picker. Every fetch goes through
 * getEarningsDetailData, which reads the shared month, type and currentPage fields. Refresh and
 * month changes reset currentPage to 1, load-more raises it, and a failed page rolls it back.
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
import com.work.freedomworker.adapter.EarningsApplyListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.EarningsApplyModel;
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

public class BrokerEarningsApplyActivity extends BaseActivity {
    private static final String TAG = "BrokerEarningsApplyActi";
    //跳转传入的数据
    int type;
    /**
     * Month sent to the server; it starts as today's yyyy-MM and is replaced by the picker's
     * year-month.
     */
    String month;

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_earnings_mouths)
    TextView tvEarningsMouths;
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
     * currentPage is 1-based, pageSize rows are asked for per page, and total is the server's
     * record count that decides whether more pages exist.
     */
    private int pageSize = 10;
    private int currentPage = 1;
    private int total;
    /**
     * The adapter holds this same list; responses change it in place and the adapter redraws after
     * notifyDataSetChanged.
     */
    List<EarningsApplyModel.EarningsApplyBean.EarningsApplyEntry> earningsApplyEntryList = new ArrayList<>();
    EarningsApplyListAdapter earningsApplyListAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_earnings_apply;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        type = getIntent().getIntExtra("type", 0);
        month = DateUtils.getFormatDate("yyyy-MM");
        tvEarningsMouths.setText(month);
        if (type == 1) {
            tvTitle.setText("累计提现");
        } else {
            tvTitle.setText("提现申请");
        }
    }

    @Override
    protected void initData() {
        getEarningsDetailData();
        earningsApplyListAdapter = new EarningsApplyListAdapter(mContext, earningsApplyEntryList);
        recyclerTaskList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTaskList.setAdapter(earningsApplyListAdapter);
        classicsheaderTask.setEnableLastTime(true);
        // The header's last-update time starts at the current time.
        Date date = new Date(System.currentTimeMillis());
        classicsheaderTask.setLastUpdateTime(date);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA);
        classicsheaderTask.setTimeFormat(simpleDateFormat);
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess clear the old rows before adding new ones.
                // finishRefresh runs at once, so the header stops before the response arrives
                // while the LoadDialog covers the wait.
                currentPage = 1;
                getEarningsDetailData();
                refreshLayout.finishRefresh();
            }
        });
        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If this page fails, onSuccess or onError lowers currentPage again, so the next
                // load-more asks for the same page.
                currentPage++;
                getEarningsDetailData();
                refreshLayout.finishLoadMore();
            }
        });
        earningsApplyListAdapter.setOnAdapterItemClick(new EarningsApplyListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                // Flips the tapped entry's reason_isshow flag in the shared list and redraws the
                // whole list.
                earningsApplyEntryList.get(position).setReason_isshow(!earningsApplyEntryList.get(position).isReason_isshow());
                earningsApplyListAdapter.notifyDataSetChanged();
            }
        });
    }

    //TODO 获取筛选的数据
    private void getEarningsDetailData() {
        // Parameters are read from the fields at call time, so callers must set month or
        // currentPage before calling.
        Map<String, Object> map = new HashMap<>();
        map.put("month", month);
        map.put("type", type);
        map.put("page", currentPage);
        map.put("page_size", pageSize);

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        Log.e("apply_encash--", JSON.toJSONString(map));

        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "personal/encash_log", map, headers, new StringCallback() {
            // One LoadDialog per request, shown in onStart and closed in both onSuccess and
            // onError.
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "/apply_encash" + response.body());
                // The body is parsed first as BaseModel only to read the code; only on 200 is it
                // parsed again as EarningsApplyModel.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        EarningsApplyModel earningsApplyModel = GsonUtil.parseJson(response.body(), EarningsApplyModel.class);
                        total = earningsApplyModel.getData().getPage().getTotal();
                        // Rows are cleared only when page 1 returns, so a refresh or month change
                        // replaces the list while later pages append to it.
                        if (currentPage == 1 && earningsApplyEntryList.size() > 0) {
                            earningsApplyEntryList.clear();
                        }

                        // A page with no entries hides the list and shows the 暂无数据 panel.
                        if (earningsApplyModel.getData().getData().size() > 0) {
                            earningsApplyEntryList.addAll(earningsApplyModel.getData().getData());
                            llTaskTabList.setVisibility(View.VISIBLE);
                            llTaskTabNothing.setVisibility(View.GONE);
                        } else {
                            tvDataNothing.setText("暂无数据");
                            llTaskTabNothing.setVisibility(View.VISIBLE);
                            llTaskTabList.setVisibility(View.GONE);
                        }

                        // Load-more stays on while fewer rows than total have been asked for. With
                        // pageSize 10 and total 25, page 2 gives 20 < 25 and keeps it on; page 3
                        // gives 30 >= 25 and turns it off.
                        if (currentPage * pageSize >= total) {
                            smartrefreshTask.setEnableLoadMore(false);
                        } else {
                            smartrefreshTask.setEnableLoadMore(true);
                        }

                        earningsApplyListAdapter.notifyDataSetChanged();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        // Other codes undo the page increment so the same page is asked for again;
                        // page 1 is never lowered.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    // Any exception while reading the response, such as a missing data or page
                    // object, ends here with a parse-failure toast.
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                loadDialog.closeProgressDialog();
                // Same rollback as a non-200 response, so a network failure does not skip a page.
                if (currentPage > 1) {
                    currentPage--;
                }
                CustomerToast.showText(mContext, "服务器异常", false);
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

        //选择年月
        tvEarningsMouths.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the current year and month; Calendar.MONTH is 0-based, hence
                // the +1 (March gives 3).
                int defaultYear = Calendar.getInstance().get(Calendar.YEAR);
                int defaultMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
                // 弹出日期选择器
                AssistUtils.showTwoWheelPicker(mContext, defaultYear, defaultMonth, new AssistUtils.TwoWheelListener() {
                    @Override
                    public void onOk(String year, String month, String day) {
                        Log.e("BrokerEarningsApplyActi", year + "年" + month + "月");
                        // The class name is needed because the callback's month parameter hides
                        // the field; the new value then drives a page-1 reload.
                        BrokerEarningsApplyActivity.this.month = year + "-" + month;
                        tvEarningsMouths.setText(BrokerEarningsApplyActivity.this.month);
                        currentPage = 1;
                        getEarningsDetailData();
                    }
                });
            }
        });
    }

    /**
     * Starts the screen with the given type extra, which picks the title and the type sent to the
     * server.
     */
    public static void startBrokerEarningsApplyActivity(Context context, int type) {
        Intent intent = new Intent(context, BrokerEarningsApplyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
