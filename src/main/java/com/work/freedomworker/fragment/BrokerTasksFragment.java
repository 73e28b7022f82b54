/*
 * Shows the broker's accepted tasks as a paged list from the "personal/accepted_task" endpoint,
 * narrowed by a status tab, a search keyword and criteria returned from a filter screen. Every
 * fetch goes through getTaskListData, which builds query parameters from the fragment's filter
 * fields and currentPage. On page 1 the response replaces the rows in the shared taskEntryList; on
 * later pages it is appended, and then the adapter is notified. Resume, pull-to-refresh, search
 * and tab clicks reset currentPage to 1 before fetching, while load-more increments it first. The
 * progress dialog created in initView is shown before most fetches and dismissed through mHandler
 * as responses arrive.
 */
package com.work.freedomworker.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.work.freedomworker.MainActivity;
import com.work.freedomworker.R;
import com.work.freedomworker.activity.broker.BrokerTaskDetailActivity;
import com.work.freedomworker.activity.broker.BrokerTaskFiltrateActivity;
import com.work.freedomworker.adapter.broker.RecruitTaskListAdapter;
import com.work.freedomworker.base.BaseLazyLoadFragment;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerTaskDetailEntry;
import com.work.freedomworker.model.HomeBrokerModel;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomProgressDialog;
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

public class BrokerTasksFragment extends BaseLazyLoadFragment {
    private static final String TAG = "BrokerTasksFragment";
    @BindView(R.id.classicsheader)
    ClassicsHeader classicsheaderTask;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooterTask;
    @BindView(R.id.et_task)
    EditText etTask;
    @BindView(R.id.ll_task_filtrate)
    LinearLayout llTaskFiltrate;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerTaskList;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefreshTask;
    @BindView(R.id.iv_stay)
    ImageView ivStay;
    @BindView(R.id.tv_stay)
    TextView tvStay;
    @BindView(R.id.iv_released)
    ImageView ivReleased;
    @BindView(R.id.tv_released)
    TextView tvReleased;
    @BindView(R.id.iv_giveup)
    ImageView ivGiveup;
    @BindView(R.id.tv_giveup)
    TextView tvGiveup;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.ll_task_tab_list)
    LinearLayout llTaskTabList;
    @BindView(R.id.ll_task_tab_nothing)
    LinearLayout llTaskTabNothing;
    @BindView(R.id.tv_task_filtrate_count)
    TextView tvTaskFiltrateCount;
    MainActivity mActivity;
    RecruitTaskListAdapter recruitTaskListAdapter;
    /**
     * The adapter is built around this same list instance in initData, so it is only changed in
     * place with clear and addAll; assigning a new list would leave the adapter showing the old
     * one.
     */
    List<BrokerTaskDetailEntry> taskEntryList = new ArrayList<>();
    /**
     * dateType is sent as is_trash, and -1 leaves it out. total is the server's row count from the
     * last good response, used to switch load-more on or off. For signupTimeType and jobStatus, 0
     * means the filter is not set.
     */
    private int pageSize = 15, currentPage = 1, dateType = 2, selectposition = 0, total, signupTimeType, jobStatus;
    /**
     * A bound of zero or less is not sent, so 0 means no limit on that side.
     */
    private double awardMin, awardMax;
    /**
     * The text watcher updates keyword on every edit, so a refresh or tab click uses whatever is
     * typed even if search was never pressed.
     */
    private String keyword, workTimeStart, workTimeEnd, provinceCode, cityCode, districtCode;
    /**
     * Each element is sent as its own indexed category_ids parameter; null or empty sends none.
     */
    private int[] jobType;
    /**
     * Selected tab, 1 to 4, matching the cases in setTextViewUI and the guards in the tab
     * listeners.
     */
    int type = 1;
    private boolean isFiltrate = false;
    /**
     * Passed to startActivityForResult, but onActivityResult switches only on resultCode and does
     * not compare the request code.
     */
    private final int REQUEST_CODE_1 = 1001;
    private int LOADING_TOTAL = 1;    //页面上需要加载数据的请求数，全部完成后关闭加载框
    /**
     * Counts responses, success or error, handled by mHandler. With LOADING_TOTAL at 1, every
     * response from the first one on dismisses the dialog.
     */
    private int loadCount = 0;
    CustomProgressDialog customProgressDialog;

    public static BrokerTasksFragment newInstance() {
        return new BrokerTasksFragment();
    }

    @Override
    protected int setContentView() {
        return R.layout.broker_tasks_fragment;
    }

    @Override
    protected void onBaseFragmentVisibleChange(boolean visible) {
        // Visibility changes are only logged; loading is driven by onResume and the listeners.
        Log.e(TAG, "onBaseFragmentVisibleChange-" + visible);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 is reloaded on each resume. Android delivers onActivityResult before onResume, so
        // filters just returned by the filter screen are already in the fields when this request
        // is built.
        customProgressDialog.show();
        currentPage = 1;
        getTaskListData();
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        mActivity = (MainActivity) getActivity();
        customProgressDialog = new CustomProgressDialog(mContext);
        // Only afterTextChanged does work; it keeps keyword equal to the field's current text.
        etTask.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString();
            }
        });
    }

    @Override
    protected void initData() {
        // The request starts before the adapter exists. The okgo callback runs later, so the
        // adapter created on the next lines is ready when onSuccess notifies it.
        getTaskListData();
        recruitTaskListAdapter = new RecruitTaskListAdapter(mContext, taskEntryList);
        recyclerTaskList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTaskList.setAdapter(recruitTaskListAdapter);
        // The clicked position indexes taskEntryList, the list the adapter renders, to get the log
        // id for the detail screen.
        recruitTaskListAdapter.setOnAdapterItemClick(new RecruitTaskListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int postion) {
                //任务详情页面
                BrokerTaskDetailActivity.startBrokerTaskDetailActivity(mContext, taskEntryList.get(postion).getLog_id(), true);
            }
        });
        classicsheaderTask.setEnableLastTime(true);
        // The header time is the current time, formatted in the device's time zone.
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
        // The quoted prefix is literal text; the remaining pattern puts month-day and hour:minute
        // after it.
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // finishRefresh is called right after the request is sent, so the header animation ends at
        // once and the progress dialog is what stays up until the response comes back.
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                customProgressDialog.show();
                currentPage = 1;
                getTaskListData();
                refreshLayout.finishRefresh();
            }
        });
        // The page is advanced before the request; onError moves it back if this page fails. No
        // progress dialog is shown here.
        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPage++;
                getTaskListData();
                refreshLayout.finishLoadMore();
            }
        });

    }

    /**
     * Optional parameters are added only when set. For example, the all tab (dateType -1) on page
     * 2 with keyword "abc" and no other filters sends just page=2, page_size=15 and word=abc.
     */
    private void getTaskListData() {
        Map<String, Object> mapParams = new HashMap<>();
        if (dateType >= 0) {
            mapParams.put("is_trash", dateType);
        }
        mapParams.put("page", currentPage);
        mapParams.put("page_size", pageSize);
        if (signupTimeType > 0) {
            mapParams.put("accept_day", signupTimeType);
        }
        // A time of day is appended to each date so that both the start day and the end day are
        // included in full.
        if (!TextUtils.isEmpty(workTimeStart)) {
            mapParams.put("work_start_date", workTimeStart + " " + "00:00:00");
        }
        if (!TextUtils.isEmpty(workTimeEnd)) {
            mapParams.put("work_end_date", workTimeEnd + " " + "23:59:59");
        }
        if (!TextUtils.isEmpty(provinceCode)) {
            mapParams.put("province", provinceCode);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            mapParams.put("city", cityCode);
        }
        if (!TextUtils.isEmpty(districtCode)) {
            mapParams.put("district", districtCode);
        }
        // For example, jobType {3, 7} sends category_ids[0]=3 and category_ids[1]=7.
        if (jobType != null && jobType.length > 0) {
            for (int i = 0; i < jobType.length; i++) {
                mapParams.put("category_ids[" + i + "]", jobType[i]);
            }
        }
        // jobStatus 1 sends task_status=1, any other positive value sends task_status=0, and 0 or
        // less sends nothing.
        if (jobStatus > 0) {
            if (jobStatus == 1) {
                mapParams.put("task_status", jobStatus);
            } else {
                mapParams.put("task_status", 0);
            }
        }
        if (awardMin > 0) {
            mapParams.put("min_bonus", awardMin);
        }
        if (awardMax > 0) {
            mapParams.put("max_bonus", awardMax);
        }
        if (!TextUtils.isEmpty(keyword)) {
            mapParams.put("word", keyword);
        }
        Map<String, String> mapHeaders = new HashMap<>();
        // The stored broker token is sent as a Bearer Authorization header on each request.
        mapHeaders.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("accepted_task--", JSON.toJSONString(mapParams));
        // Captures the page this request asked for, so the error handler can tell whether
        // currentPage has moved since.
        final int requestPage = currentPage;
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "personal/accepted_task", mapParams, mapHeaders, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                mHandler.sendEmptyMessage(1);
                // Rolls back only a failed later page that is still current. For example, if
                // load-more to page 3 fails, currentPage returns to 2 so the next load-more asks
                // for 3 again. If a refresh has reset to 1 in the meantime, the page is left
                // alone.
                if (requestPage > 1 && currentPage == requestPage) {
                    currentPage--;
                }
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                BaseModel baseModel;
                // The dismiss message is sent before parsing, so the dialog closes even when the
                // body cannot be read.
                mHandler.sendEmptyMessage(1);
                Log.e(TAG, "accepted_task" + response.body());
                baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                // Any exception while reading the response in this block, such as a missing nested
                // field, ends in the parse-failure toast instead of reaching the list.
                try {
                    if (baseModel.getCode() != 200) {
                        // Code 402 sets the stored login platform to 1 and asks MainActivity to
                        // change to fragment 1. Any other non-200 code shows the server's message.
                        // In both cases the list is not touched.
                        if (baseModel.getCode() == 402) {
                            showToast("登录信息过期，请重新进入");
                            SpUtils.updateLoginPlatform(mContext, 1);
                            mActivity.isAnimator = true;
                            mActivity.changeFragment(1);
                        } else {
                            CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        }
                        return;
                    }
                    HomeBrokerModel homeBrokerModel;
                    homeBrokerModel = GsonUtil.parseJson(response.body(), HomeBrokerModel.class);
                    total = homeBrokerModel.getData().getPage().getTotal();
                    // Clearing on page 1 makes refresh, search and tab switches replace the rows
                    // rather than add to them.
                    if (currentPage == 1) {
                        if (taskEntryList.size() > 0) taskEntryList.clear();
                    }
                    // The empty view is shown only when no rows are left, so an empty later page
                    // keeps the rows already shown.
                    if (homeBrokerModel.getData().getData().size() > 0) {
                        taskEntryList.addAll(homeBrokerModel.getData().getData());
                        llTaskTabList.setVisibility(View.VISIBLE);
                        llTaskTabNothing.setVisibility(View.GONE);
                    } else if (taskEntryList.isEmpty()) {
                        llTaskTabNothing.setVisibility(View.VISIBLE);
                        llTaskTabList.setVisibility(View.GONE);
                    }
                    // Load-more stays on only while fewer rows than total have been requested.
                    // With total 40, page 2 gives 30 < 40 and stays enabled, while page 3 gives 45
                    // >= 40 and turns it off.
                    if (currentPage * pageSize >= total) {
                        smartrefreshTask.setEnableLoadMore(false);
                    } else {
                        smartrefreshTask.setEnableLoadMore(true);
                    }
                    recruitTaskListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // The toast is shown only while the fragment is still attached to its
                    // activity.
                    if (isAdded()) {
                        showToast(mContext.getResources().getString(R.string.data_analysis_failed));
                    }
                }
            }

        });
    }

    /**
     * Only RESULT_OK is handled. The new filters are stored and counted for the badge, but no
     * request is made here; the reload happens in onResume.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (data != null) {
                    Log.e(TAG, "data：" + JSON.toJSONString(data));
                    keyword = data.getStringExtra("keyword");
                    signupTimeType = data.getIntExtra("signupTimeType", 0);
                    workTimeStart = data.getStringExtra("workTimeStart");
                    workTimeEnd = data.getStringExtra("workTimeEnd");
                    provinceCode = data.getStringExtra("provinceCode");
                    cityCode = data.getStringExtra("cityCode");
                    districtCode = data.getStringExtra("districtCode");
                    jobType = data.getIntArrayExtra("jobType");
                    districtCode = data.getStringExtra("districtCode");
                    jobStatus = data.getIntExtra("jobStatus", 0);
                    awardMin = data.getDoubleExtra("awardMin", 0);
                    awardMax = data.getDoubleExtra("awardMax", 0);
                    // The badge counts filter groups, not fields. For example, province and city
                    // both set add 1, and awardMin 10 with awardMax 0 adds 1, giving 2. The
                    // keyword is not counted.
                    int filtrateCount = 0;
                    if (signupTimeType > 0) {
                        filtrateCount++;
                    }
                    if (!TextUtils.isEmpty(workTimeStart) || !TextUtils.isEmpty(workTimeEnd)) {
                        filtrateCount++;
                    }
                    if (!TextUtils.isEmpty(provinceCode) || !TextUtils.isEmpty(cityCode) || !TextUtils.isEmpty(districtCode)) {
                        filtrateCount++;
                    }
                    if (jobType != null && jobType.length > 0) {
                        filtrateCount++;
                    }
                    if (jobStatus > 0) {
                        filtrateCount++;
                    }
                    if (awardMin > 0 || awardMax > 0) {
                        filtrateCount++;
                    }
                    if (filtrateCount > 0) {
                        tvTaskFiltrateCount.setVisibility(View.VISIBLE);
                        tvTaskFiltrateCount.setText(String.valueOf(filtrateCount));
                    } else {
                        tvTaskFiltrateCount.setVisibility(View.GONE);
                    }
                } else {
                    tvTaskFiltrateCount.setVisibility(View.GONE);
                }

                break;
        }
    }

    @Override
    protected void initListener() {
        // The search action reloads from page 1 without showing the dialog. Returning false lets
        // the IME carry on with its default handling of the action.
        etTask.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.e(TAG, "onEditorAction-" + actionId);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能
                    keyword = etTask.getText().toString();
                    currentPage = 1;
                    getTaskListData();
                }
                return false;
            }
        });
        // The current filters are sent so the filter screen can start from them. Null strings and
        // a null jobType are passed as they are.
        llTaskFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, BrokerTaskFiltrateActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("signupTimeType", signupTimeType);
                intent.putExtra("workTimeStart", workTimeStart);
                intent.putExtra("workTimeEnd", workTimeEnd);
                intent.putExtra("provinceCode", provinceCode);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("districtCode", districtCode);
                intent.putExtra("jobType", jobType);
                intent.putExtra("jobStatus", jobStatus);
                intent.putExtra("awardMin", awardMin);
                intent.putExtra("awardMax", awardMax);
                startActivityForResult(intent, REQUEST_CODE_1);
            }
        });
        // Each tab ignores a click when it is already selected. Otherwise it sets the matching
        // is_trash value: tab 1 to 2, tab 2 to 1, tab 3 to 0 and tab 4 to -1, which omits it. Then
        // it restyles the tabs and reloads from page 1.
        tvStay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    return;
                }
                type = 1;
                dateType = 2;
                setTextViewUI(type);
                currentPage = 1;
                customProgressDialog.show();
                getTaskListData();
            }
        });
        tvReleased.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 2) {
                    return;
                }
                type = 2;
                dateType = 1;
                setTextViewUI(type);
                currentPage = 1;
                customProgressDialog.show();
                getTaskListData();
            }
        });
        tvGiveup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 3) {
                    return;
                }
                type = 3;
                dateType = 0;
                setTextViewUI(type);
                currentPage = 1;
                customProgressDialog.show();
                getTaskListData();
            }
        });
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 4) {
                    return;
                }
                type = 4;
                dateType = -1;
                setTextViewUI(type);
                currentPage = 1;
                customProgressDialog.show();
                getTaskListData();
            }
        });
    }

    /**
     * The selected tab gets a bold label and a visible indicator, and the other three get normal
     * labels with hidden indicators. A type outside 1 to 4 changes nothing.
     */
    private void setTextViewUI(int type) {
        switch (type) {
            case 1:
                ivStay.setVisibility(View.VISIBLE);
                tvStay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivReleased.setVisibility(View.GONE);
                tvReleased.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ivGiveup.setVisibility(View.GONE);
                tvGiveup.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ivAll.setVisibility(View.GONE);
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 2:
                ivStay.setVisibility(View.GONE);
                tvStay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ivReleased.setVisibility(View.VISIBLE);
                tvReleased.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivGiveup.setVisibility(View.GONE);
                tvGiveup.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ivAll.setVisibility(View.GONE);
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 3:
                ivStay.setVisibility(View.GONE);
                tvStay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ivReleased.setVisibility(View.GONE);
                tvReleased.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ivGiveup.setVisibility(View.VISIBLE);
                tvGiveup.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivAll.setVisibility(View.GONE);
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 4:
                ivStay.setVisibility(View.GONE);
                tvStay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ivReleased.setVisibility(View.GONE);
                tvReleased.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ivGiveup.setVisibility(View.GONE);
                tvGiveup.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ivAll.setVisibility(View.VISIBLE);
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
        }
    }

    /**
     * The no-argument Handler uses the Looper of the thread that constructs the fragment, and it
     * ignores any message other than 1. Both request callbacks send message 1.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                loadCount++;
                if (loadCount >= LOADING_TOTAL) {
                    Log.e(TAG, "***加载完成");
                    customProgressDialog.dismiss();
                }
            }
        }
    };
}
