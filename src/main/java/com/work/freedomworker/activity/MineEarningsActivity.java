/*
 * Shows the signed-in user's earnings summary and a paged list of earnings detail entries for one
 * month and one income type. initData checks the stored token and login flag, then calls
 * getEarningsData; its success stores the summary bean, posts message 0 so setData fills the
 * header views, and then starts getEarningsDetailData. The detail request reads the shared fields
 * month, incomeType, currentPage and pageSize, and its callback rewrites
 * mineEarningsDetailEntryList, the list handed to the adapter. Pull-to-refresh, load-more, the
 * month picker and the popup type choices all work by resetting those fields and calling the
 * detail request again. A 402 code from either endpoint clears the saved login state and opens the
 * login screen.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.work.freedomworker.adapter.MineEarningsDetailListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.MineEarningsDetailModel;
import com.work.freedomworker.model.MineEarningsModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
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
 * 我的收益
 */
public class MineEarningsActivity extends BaseActivity {
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.ll_earnings_ruleexplain)
    LinearLayout llEarningsRuleExplain;
    @BindView(R.id.tv_earnings_mouths)
    TextView tvEarningsMouths;
    @BindView(R.id.ll_earnings_type_list)
    LinearLayout llEarningsTypeList;
    @BindView(R.id.ll_earnings_type)
    LinearLayout llEarningsType;
    @BindView(R.id.tv_earnings_type)
    TextView tvErningsType;
    @BindView(R.id.tv_earnings_estimate)
    TextView tvEarningsEstimate;
    @BindView(R.id.tv_earnings_total)
    TextView tvEarningsTotal;
    @BindView(R.id.ll_earnings_accumulative)
    LinearLayout llEarningsAccumulative;
    @BindView(R.id.tv_earnings_accumulative)
    TextView tvEarningsAccumulative;
    @BindView(R.id.ll_earnings_apply)
    LinearLayout llUrgeMountApply;
    @BindView(R.id.tv_earnings_apply)
    TextView tvEarningsApply;
    @BindView(R.id.tv_earnings)
    TextView tvEarnings;
    @BindView(R.id.tv_earnings_time)
    TextView tvEarningsTime;
    @BindView(R.id.tv_earnings_withdraw)
    TextView tvEarningsWithraw;
    @BindView(R.id.ll_urge_mountguard)
    LinearLayout llUrgeMountGuard;
    /**
     * Popup built once in initPopWindow from pop_earnings; it holds the two income type choices
     * and is shown or hidden by openWindow.
     */
    PopupWindow window;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerTaskList;
    @BindView(R.id.classicsheader)
    ClassicsHeader classicsheaderTask;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefreshTask;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooterTask;
    @BindView(R.id.ll_task_tab_list)
    LinearLayout llTaskTabList;
    @BindView(R.id.ll_task_tab_nothing)
    LinearLayout llTaskTabNothing;
    @BindView(R.id.tv_data_nothing)
    TextView tvDataNothing;
    /**
     * Created only on the logged-in branch of initData, so onRestart treats null as "the list was
     * never set up" and runs initData in full.
     */
    MineEarningsDetailListAdapter mineEarningsDetailListAdapter;
    private static final String TAG = "MineEarningsActivity";
    /**
     * Sent as page_size and also multiplied by currentPage to decide whether more pages remain.
     */
    private int pageSize = 10;
    /**
     * One-based page index: reset to 1 before every fresh list, incremented by load-more, and
     * stepped back by one when a page request fails.
     */
    private int currentPage = 1;
    /**
     * Total entry count from the last successful detail response; compared with currentPage *
     * pageSize to enable or disable load-more.
     */
    private int total;
    /**
     * Summary from the info endpoint; setData reads it without a null check, so setData must only
     * run after a successful getEarningsData.
     */
    MineEarningsModel.MineEarningsBean mineEarningsBean;
    /**
     * Starts as the current "yyyy-MM" in initData and is replaced by the picker; sent with every
     * detail request.
     */
    String month;
    /**
     * Income type sent as income_type; the popup sets 1 with the label 上岗收益 and 2 with 分享赚收益.
     */
    int incomeType = 1;
    /**
     * Same list instance passed to the adapter; the detail callback clears or appends to it and
     * then calls notifyDataSetChanged.
     */
    List<MineEarningsDetailModel.MineEarningsDetailBean.MineEarningsDetailEntry> mineEarningsDetailEntryList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_mine_earnings;
    }

    @Override
    protected void initView() {
        // initPopWindow runs here so window is non-null before openWindow can toggle it.
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        initPopWindow();
    }

    /**
     * 回到此页面时校验登录状态，已登录则刷新数据，否则进入登录
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Same login check as initData: an empty token or a false login flag clears the saved
        // login data and opens the login screen.
        if (TextUtils.isEmpty(SpUtils.getToken(mContext)) || !SpUtils.getLoginStatus(mContext)) {
            SpUtils.updateLoginStatus(mContext, false);
            SpUtils.deletePersonalBean(mContext);
            showToast(getResources().getString(R.string.login_timeout));
            LoginActivity.startLoginActivity(mContext);
        } else if (mineEarningsDetailListAdapter == null) {
            initData();
        } else {
            // Already set up: restart from page 1 and fetch both the summary and the first detail
            // page.
            currentPage = 1;
            getEarningsDetailData();
            getEarningsData();
        }
    }

    @Override
    protected void initData() {
        // month is set before the login check so the picker label and any later detail request
        // always have a value.
        month = DateUtils.getFormatDate("yyyy-MM");
        if (TextUtils.isEmpty(SpUtils.getToken(mContext)) || !SpUtils.getLoginStatus(mContext)) {
            SpUtils.updateLoginStatus(mContext, false);
            SpUtils.deletePersonalBean(mContext);
            showToast(getResources().getString(R.string.login_timeout));
            LoginActivity.startLoginActivity(mContext);
        } else {
            //1、发起请求
            getEarningsData();
            //2、recyclerview 设置布局和adapter
            mineEarningsDetailListAdapter = new MineEarningsDetailListAdapter(mContext, mineEarningsDetailEntryList);
            // The header's last-update time is set once here to the time of setup.
            recyclerTaskList.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerTaskList.setAdapter(mineEarningsDetailListAdapter);
            //设置 Header 显示上次更新时间
            classicsheaderTask.setEnableLastTime(true);
            classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
            classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
            //3、设置下拉加载刷新
            smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // A refresh always returns to page 1; finishRefresh is called right away, so
                    // the header stops before the asynchronous response arrives.
                    currentPage = 1;
                    getEarningsDetailData();
                    refreshLayout.finishRefresh();
                }
            });
            smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // The page is advanced before the request; onError and non-200, non-402
                    // responses step it back so the next load-more asks for the same page again.
                    currentPage++;
                    getEarningsDetailData();
                    refreshLayout.finishLoadMore();
                }
            });
        }
    }

    /**
     * 收益明细接口
     *
     */
    private void getEarningsDetailData() {
        // Query parameters come from shared fields, so callers change month, incomeType or
        // currentPage before calling this.
        Map<String, Object> params = new HashMap<>();
        params.put("month", month);
        params.put("income_type", incomeType);
        params.put("page", currentPage);
        params.put("page_size", pageSize);
        Map<String, Object> headerParmas = new HashMap<>();
        // Every request carries the saved token as a Bearer Authorization header.
        headerParmas.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("personal/income/list--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/income/list", params, headerParmas, new StringCallback() {
            // Each request owns its dialog: shown in onStart and closed in onError or onSuccess.
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends com.lzy.okgo.request.base.Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Undo the load-more increment; for example a failed page 3 leaves currentPage at
                // 2, while page 1 never drops below 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                Log.e(TAG, response.code() + "");
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "personal/income/list" + response.body());
                // The generic model is parsed first only to read code and message; the full detail
                // model is parsed only on 200. Because getCode is called inside the try, a null
                // model or missing nested data there ends in the analysis-failed toast.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        MineEarningsDetailModel mineEarningsDetailModel = GsonUtil.parseJson(response.body(), MineEarningsDetailModel.class);
                        total = mineEarningsDetailModel.getData().getPage().getTotal();
                        //清空集合
                        if (currentPage == 1 && mineEarningsDetailEntryList.size() > 0) {
                            mineEarningsDetailEntryList.clear();
                        }
                        // When no entries are held, the "暂无收益明细" placeholder replaces the list.
                        if (mineEarningsDetailModel.getData().getData().size() > 0) {
                            mineEarningsDetailEntryList.addAll(mineEarningsDetailModel.getData().getData());
                            llTaskTabList.setVisibility(View.VISIBLE);
                            llTaskTabNothing.setVisibility(View.GONE);
                        } else if (mineEarningsDetailEntryList.isEmpty()) {
                            tvDataNothing.setText("暂无收益明细");
                            llTaskTabNothing.setVisibility(View.VISIBLE);
                            llTaskTabList.setVisibility(View.GONE);
                        }
                        // With pageSize 10 and total 25, page 2 gives 20 < 25 so load-more stays
                        // on, and page 3 gives 30 >= 25 so it is turned off; a total of 0 turns it
                        // off on page 1.
                        if (currentPage * pageSize >= total) {
                            smartrefreshTask.setEnableLoadMore(false);
                        } else {
                            smartrefreshTask.setEnableLoadMore(true);
                        }
                        mineEarningsDetailListAdapter.notifyDataSetChanged();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        // Other server codes undo the load-more increment and show the server's
                        // message.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }

                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * 我的收益接口
     *
     */
    private void getEarningsData() {
        // The summary endpoint takes no query parameters, only the Authorization header.
        Map<String, Object> headerParmas = new HashMap<>();
        headerParmas.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Map<String, Object> params = new HashMap<>();
        Log.e("personal/income/info--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/income/info", params, headerParmas, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends com.lzy.okgo.request.base.Request> request) {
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
                Log.e(TAG, "personal/income/info" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        MineEarningsModel mineEarningsModel = GsonUtil.parseJson(response.body(), MineEarningsModel.class);
                        // The bean is stored before the message is posted, since setData reads the
                        // field when the handler runs it.
                        mineEarningsBean = mineEarningsModel.getData();
                        // Posting through mHandler defers setData to the handler's message queue,
                        // on the thread that created the activity, instead of running it inside
                        // the callback.
                        mHandler.sendEmptyMessage(0);
                        // The first detail page is requested only after the summary succeeds, so a
                        // failed summary also leaves the detail list unloaded.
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
     * Only message 0 is handled, and it runs setData; other message codes are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                setData();
            }
        }
    };

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Dropping pending messages keeps setData from running against views of an activity
            // that has been destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void setData() {
        // Fills the header views from mineEarningsBean; the balance and amount fields are shown as
        // returned, and only the estimate gets a 元 suffix.
        tvEarnings.setText(String.valueOf(mineEarningsBean.getBalance()));
        if (mineEarningsBean.getUpdated_at() != null && mineEarningsBean.getUpdated_at().length() > 0) {
            // updated_at is parsed with Long.parseLong and passed to DateUtils.formatDate as a
            // timestamp; it runs outside any try block.
            tvEarningsTime.setText("最新结算时间：" + DateUtils.formatDate("yyyy.MM.dd", Long.parseLong(mineEarningsBean.getUpdated_at())));
            tvEarningsTime.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift when
            // no settlement time exists.
            tvEarningsTime.setVisibility(View.INVISIBLE);
        }
        tvEarningsEstimate.setText(mineEarningsBean.getPredict_income() + "元");
        tvEarningsTotal.setText(mineEarningsBean.getTotal_amount() + "");
        tvEarningsAccumulative.setText(mineEarningsBean.getEncash_amount() + "");
        tvEarningsApply.setText(mineEarningsBean.getEncashing_amount() + "");
        // The label shows the month field sent with detail requests.
        tvEarningsMouths.setText(month);
    }

    /**
     * Each listener only opens another screen or changes the query fields; none of them refreshes
     * the summary.
     */
    @Override
    protected void initListener() {
//        返回
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

//        提现规则
        llEarningsRuleExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the withdrawal rules page in the in-app web view with a fixed title.
                WebViewActivity.startWebViewActivity(mContext, "提现规则", ApiConstant.sharingEarningRules);
            }
        });

//        去提现
        tvEarningsWithraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The withdraw screen is opened with the argument 1.
                EarningsWithdrawActivity.startEarningsWithdrawActivity(mContext, 1);
            }
        });

//        催款
        llUrgeMountGuard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EarningsUrgeMountActivity.startEarningsUrgeMountActivity(mContext);
            }
        });

//        累计提现
        llEarningsAccumulative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EarningsAccumulativeActivity.startEarningsAccumulativeActivity(mContext);
            }
        });

//       提现申请
        llUrgeMountApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EarningsApplyActivity.startEarningsApplyActivity(mContext);
            }
        });

//        选择年月
        tvEarningsMouths.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the current date, not on the month already shown.
                final int yearDefault = Calendar.getInstance().get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so March gives 2 and the +1 makes it 3.
                final int monthDefault = Calendar.getInstance().get(Calendar.MONTH) + 1;
                AssistUtils.showTwoWheelPicker(mContext, yearDefault, monthDefault, new AssistUtils.TwoWheelListener() {
                    @Override
                    public void onOk(String year, String month, String day) {
                        Log.e(TAG, year + "年" + month + "日");
                        // The picked year and month strings are joined with "-" and sent as-is in
                        // later detail requests; only the detail list is reloaded, not the
                        // summary.
                        MineEarningsActivity.this.month = year + "-" + month;
                        tvEarningsMouths.setText(MineEarningsActivity.this.month);
                        // A new month starts again from page 1, so the callback clears the old
                        // month's entries.
                        currentPage = 1;
                        getEarningsDetailData();
                    }
                });
            }
        });

    }

    /**
     * 封装页面跳转方法
     *
     * @param context
     */
    public static void startMineEarningsActivity(Context context) {
        Intent intent = new Intent(context, MineEarningsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Toggles the type popup under the given view: shows it if hidden, dismisses it if showing.
     */
    public void openWindow(View v) {
        if (!window.isShowing()) {
            window.showAsDropDown(v);
        } else {
            window.dismiss();
        }
    }

    private void initPopWindow() {
        // 获取LayoutInflater实例
        LayoutInflater inflater = getLayoutInflater();
        // 这里指定要加载的xml文件布局
        View layout = inflater.inflate(R.layout.pop_earnings, null);
        // 宽高均为自适应
        window = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both choices do the same thing with different values: dismiss the popup, set incomeType,
        // reset to page 1, reload the detail list and update the type label.
        TextView tvRegistered = layout.findViewById(R.id.tv_earnings_type_work);
        TextView tvUnregistered = layout.findViewById(R.id.tv_earnings_type_shareearn);

        tvRegistered.setOnClickListener(
                new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        window.dismiss();
                        // Type 1 matches the field's starting value, so choosing it first reloads
                        // the same list from page 1.
                        incomeType = 1;
                        currentPage = 1;
                        getEarningsDetailData();
                        tvErningsType.setText("上岗收益");
                    }
                });

        tvUnregistered.setOnClickListener(
                new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        window.dismiss();
                        incomeType = 2;
                        currentPage = 1;
                        getEarningsDetailData();
                        tvErningsType.setText("分享赚收益");
                    }
                });

//    点击窗口外部时窗口不消失
        window.setOutsideTouchable(false);
    }
}
