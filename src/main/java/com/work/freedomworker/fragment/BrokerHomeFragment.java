/*
 * Shows the broker's home screen: a banner carousel, one or two scope tabs and a paged task list
 * that the broker can filter, sort and accept tasks from. initData builds the tabs and the list
 * adapter, then sends the banner, scope-count and task-list requests, plus a profile request when
 * a broker token is stored. Each of these callbacks reports to mHandler, which dismisses the
 * shared progress dialog once enough replies have arrived. getTaskListData builds its query from
 * shared state (scope, currentPage, orderBy and the filter fields). Tab clicks, the sort buttons,
 * pull-to-refresh, load-more, resume and the filter screen's result each change that state and
 * call it again.
 */
package com.work.freedomworker.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.kelin.banner.BannerEntry;
import com.kelin.banner.view.BannerView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.work.freedomworker.MainActivity;
import com.work.freedomworker.R;
import com.work.freedomworker.activity.WebViewActivity;
import com.work.freedomworker.activity.broker.BrokerBannerDetailActivity;
import com.work.freedomworker.activity.broker.BrokerHomeTaskFiltrateActivity;
import com.work.freedomworker.activity.broker.BrokerTaskDetailActivity;
import com.work.freedomworker.adapter.broker.HomeRecruitTaskListAdapter;
import com.work.freedomworker.base.BaseLazyLoadFragment;
import com.work.freedomworker.model.BannerModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerPersonalInfoModel;
import com.work.freedomworker.model.BrokerTaskDetailEntry;
import com.work.freedomworker.model.BrokerTaskDetailModel;
import com.work.freedomworker.model.HomeBrokerModel;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomProgressDialog;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Request callbacks in this fragment write straight to views and to the lists shared with the
 * adapter and banner, so they are expected to run on the main thread, as OkGo delivers them.
 */
public class BrokerHomeFragment extends BaseLazyLoadFragment {
    private static final String TAG = "BrokerHomeFragment";
    @BindView(R.id.bv_advertising)
    BannerView bvAdvertising;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_task_nothing)
    LinearLayout llTaskNothing;
    @BindView(R.id.iv_appinfo)
    ImageView ivAppinfo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.appbar_layout)
    AppBarLayout mAppbarLayout;
    @BindView(R.id.iv_header)
    ImageView mIvHeader;
    @BindView(R.id.recycler_task_square)
    RecyclerView recyclerTaskSquare;
    @BindView(R.id.ll_task_filtrate)
    LinearLayout llTaskFiltrate;
    @BindView(R.id.iv_task_filtrate_count)
    ImageView ivTaskFiltrateCount;


    @BindView(R.id.iv_filtrate)
    ImageView ivFiltrate;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;

    /**
     * Tab titles. The first is always the recruitment tab; a second, platform-assigned tab is
     * added only when the stored profile has type 1. Index i in this list becomes scope i + 1 in
     * the task query.
     */
    List<String> typeList = new ArrayList<>();
    /**
     * Inflated tab views in the same order as typeList, so the index stored in a tab's tag finds
     * its view here; posOnClickListener reads both the old and the new tab from this list.
     */
    private ArrayList<View> textViewList = new ArrayList<>();
    private ArrayList<String> titleList = new ArrayList<>();
    /**
     * Count badge of the tab that addTitleLayout inflated last. With two tabs that is the
     * platform-assigned tab, whose pending count getPlatformScopeNum writes here.
     */
    private TextView textViewCount;
    MainActivity mActivity;
    /**
     * Index of the highlighted tab. It starts at 0, matching the tab that addTitleLayout
     * highlights when it is built.
     */
    private int currentPos = 0;
    List<BannerModel.BannerBean> bannerBeanList = new ArrayList<>();
    HomeRecruitTaskListAdapter homeRecruitTaskListAdapter;
    /**
     * Backing list shared with the adapter. getTaskListData clears it for page 1 and appends later
     * pages; toAcceptedTask edits entries in place; the item click handler reads from it by
     * position.
     */
    List<BrokerTaskDetailEntry> taskSquareNearEntryList = new ArrayList<>();
    /**
     * 1-based page for the next task request. Load-more increments it, and a failed request steps
     * it back so the same page is asked for again.
     */
    private int currentPage = 1;
    private int pageSize = 15;
    /**
     * Task scope sent to the server, kept equal to currentPos + 1 by the tab listener.
     */
    private int scope = 1;
    /**
     * Sort order sent as order_by: 1 for recommended, 2 for newest. Each sort button returns early
     * when its order is already active.
     */
    private int orderBy = 1;
    /**
     * Server-side task count from the last successful page, compared with currentPage * pageSize
     * to decide whether load-more stays enabled.
     */
    private int total;
    /**
     * Request code for the filter screen. Both the search bar and the filter button start that
     * screen with this code.
     */
    private final int REQUEST_CODE_1 = 1001;
    /**
     * Filter values make a round trip through the filter screen's extras. An empty string, a null
     * or empty jobType, or an amount of 0 or less leaves the matching parameter out of the task
     * query.
     */
    private String keyword;
    private int[] jobType;
    private double awardMin;
    private double awardMax;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String workTimeStart;
    private String workTimeEnd;
    /**
     * Shown at startup, on pull-to-refresh and on a reload from onResume; only mHandler dismisses
     * it.
     */
    CustomProgressDialog customProgressDialog;


    public BrokerHomeFragment() {

    }

    public static BrokerHomeFragment newInstance() {
        BrokerHomeFragment fragment = new BrokerHomeFragment();
        return fragment;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        mActivity = (MainActivity) getActivity();
        // Registers the push alias from the cached profile straight away, before getPersonalData
        // has refreshed it. The profile id serves as JPush's sequence number and as the alias
        // suffix.
        if (SpUtils.getBrokerPersonalInfoBean(mContext) != null) {//设置推送别名
            JPushInterface.setAlias(mContext, SpUtils.getBrokerPersonalInfoBean(mContext).getId(), "broker_" + SpUtils.getBrokerPersonalInfoBean(mContext).getId());
        }
        // Shown before initData's requests go out, so it covers the first load until mHandler has
        // counted enough replies.
        customProgressDialog = new CustomProgressDialog(mContext);
        customProgressDialog.show();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the success handler clear the list before it adds the
                // new results.
                currentPage = 1;
                customProgressDialog.show();
                getTaskListData();
                // The refresh indicator is finished at once, without waiting for the reply; the
                // dialog shows progress until the reply arrives.
                refreshLayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Next page. If the request fails, onError decrements currentPage back. The scope
                // count badge is refreshed with every page.
                currentPage++;
                getPlatformScopeNum();
                getTaskListData();
                // Finished immediately for the same reason as finishRefresh above; the reply
                // decides whether load-more stays enabled.
                refreshLayout.finishLoadMore();
            }
        });
        //根据AppBar的滑动偏移切换头部样式
        mAppbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appBarLayout.getTotalScrollRange();
                // verticalOffset is 0 with the app bar fully expanded and grows more negative as
                // it collapses. Beyond 150 px of collapse the icons and filter label switch to
                // dark variants, so an offset of -200 picks the black icons and -100 keeps the
                // white ones.
                if (verticalOffset < -150) {
                    //上滑超过150像素
                    ivAppinfo.setBackgroundResource(R.mipmap.bg_home_head_right_black);
                    ivFiltrate.setBackgroundResource(R.mipmap.icon_filtrate);
                    tvFiltrate.setTextColor(mContext.getResources().getColor(R.color.black));
                    // The header image is shifted by the offset in both branches, so it moves up
                    // exactly as far as the app bar has collapsed.
                    mIvHeader.setTranslationY(verticalOffset);
                } else {
                    ivAppinfo.setBackgroundResource(R.mipmap.bg_home_head_right);
                    ivFiltrate.setBackgroundResource(R.mipmap.icon_filtrate_white);
                    tvFiltrate.setTextColor(mContext.getResources().getColor(R.color.white));
                    mIvHeader.setTranslationY(verticalOffset);
                    mIvHeader.setBackgroundResource(R.mipmap.bg_home_head_broker);
                }
            }
        });
        recyclerTaskSquare.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Top edge of the first laid-out row. A value of 0 or more means that row is fully
                // in view; a negative value means it is partly scrolled past the list's top.
                int scrollY = recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
                // Nested scrolling on the refresh layout is on only while that first row starts at
                // or below the list's top edge, and off while a row is partly scrolled past it.
                mRefreshLayout.setNestedScrollingEnabled(scrollY >= 0);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 only after a real stop and only when a location is stored. The first
        // resume does not reload because isStop starts false.
        if (SpUtils.getLatLng(mContext) != null) {
            if (isStop) {
                customProgressDialog.show();
                currentPage = 1;
                getTaskListData();
                isStop = false;
            }
        }

    }

    /**
     * Set in onStop and cleared only when onResume performs its reload, so each stop causes at
     * most one reload on return.
     */
    boolean isStop = false;

    @Override
    public void onStop() {
        super.onStop();
        isStop = true;
    }

    @Override
    protected void initData() {
        // The profile request is sent only when a broker token is stored. The banner, scope-count
        // and task-list requests alone already reach LOADING_TOTAL; the profile reply, when sent,
        // adds a fourth message.
        if (!TextUtils.isEmpty(SpUtils.getBrokerToken(mContext))) {
            getPersonalData();
        }
        // Both lists and titleLayout are emptied so that calling initData again rebuilds the tabs
        // instead of appending duplicates.
        if (typeList.size() > 0) {
            typeList.clear();
        }
        if (textViewList.size() > 0) {
            textViewList.clear();
        }
        typeList.add("招聘任务");
        if (SpUtils.getBrokerPersonalInfoBean(mContext) != null) {
            // Only profile type 1 gets the second tab. Any other type, or no stored profile,
            // leaves a single tab.
            if (SpUtils.getBrokerPersonalInfoBean(mContext).getType() == 1) {
                typeList.add("平台分配");
            }
        }
        titleLayout.removeAllViews();
        // Each tab receives its index as pos. The last call leaves textViewCount pointing at the
        // badge of the last tab.
        for (int i = 0; i < typeList.size(); i++) {
            addTitleLayout(typeList.get(i), i);
        }
        // The success path of getTaskListData uses homeRecruitTaskListAdapter, which is created
        // below. This order depends on the reply being handled after initData has returned.
        getPlatformScopeNum();
        getBannerPicData();
        getTaskListData();
        homeRecruitTaskListAdapter = new HomeRecruitTaskListAdapter(mContext, taskSquareNearEntryList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // The list's own nested scrolling is turned off. The scroll listener in initView toggles
        // only the refresh layout's flag.
        recyclerTaskSquare.setNestedScrollingEnabled(false);
        recyclerTaskSquare.setLayoutManager(layoutManager);
        recyclerTaskSquare.setAdapter(homeRecruitTaskListAdapter);
        homeRecruitTaskListAdapter.setOnAdapterItemClick(new HomeRecruitTaskListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int pos) {
                // An accepted task opens by its broker-task id with flag true; any other task
                // opens by its task id with flag false. toAcceptedTask sets both the accepted flag
                // and the broker-task id after a successful accept.
                if (taskSquareNearEntryList.get(pos).isAccpet()) {
                    BrokerTaskDetailActivity.startBrokerTaskDetailActivity(mContext, taskSquareNearEntryList.get(pos).getBro_task_id(), true);
                } else {
                    BrokerTaskDetailActivity.startBrokerTaskDetailActivity(mContext, taskSquareNearEntryList.get(pos).getId(), false);
                }
            }

            @Override
            public void onItemAcceptClick(int pos) {
                toAcceptedTask(pos);
            }
        });

    }

    /**
     * Fetches the broker profile, caches it through SpUtils and registers the push alias again
     * with the fresh id. The reply is counted by mHandler whether it succeeds or fails.
     */
    private void getPersonalData() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("personal--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "personal/info", params, headers, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Counted before the attachment check below, so a reply that arrives after the
                // fragment is removed still advances the loading count.
                mHandler.sendEmptyMessage(1);
                Log.e(TAG, "personal" + response.body());
                if (!isAdded()) {
                    // Switched back to the worker side meanwhile: the broker info stays removed.
                    return;
                }
                // The reply is parsed first as BaseModel to read its code and message; the full
                // model is parsed only for code 200. Any exception while reading the parsed models
                // inside the try ends in the parse-failure toast.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        BrokerPersonalInfoModel brokerPersonalInfoModel = GsonUtil.parseJson(response.body(), BrokerPersonalInfoModel.class);
                        BrokerPersonalInfoModel.BrokerPersonalInfoBean brokerPersonalInfoBean = brokerPersonalInfoModel.getData();
                        SpUtils.putBrokerPersonalInfoBean(mContext, brokerPersonalInfoBean);
                        JPushInterface.setAlias(mContext, brokerPersonalInfoBean.getId(), "broker_" + brokerPersonalInfoBean.getId());
                    } else {
                        // Code 402 is treated as an expired login: the login platform is set to 1
                        // and MainActivity is told to switch, with animation, to fragment 1. The
                        // return skips the generic message toast.
                        if (baseModel.getCode() == 402) {
                            showToast("登录信息过期，请重新进入");
                            SpUtils.updateLoginPlatform(mContext, 1);
                            mActivity.isAnimator = true;
                            mActivity.changeFragment(1);
                            return;
                        }
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast("个人信息数据" + mContext.getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Requests the number of status-1 tasks in the platform scope and shows it on the last tab's
     * badge. The badge shows only when the number is positive and the profile has type 1;
     * otherwise it is hidden.
     */
    private void getPlatformScopeNum() {
        Map<String, String> params = new HashMap<>();
        params.put("status", "1");
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("platform_scope_num--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "index/task_job/platform_scope_num", params, headers, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "platform_scope_num" + response.body());
                // Counted before parsing, so the loading count advances even when the reply cannot
                // be read.
                mHandler.sendEmptyMessage(1);
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        BrokerTaskDetailModel detailModel = GsonUtil.parseJson(response.body(), BrokerTaskDetailModel.class);
                        if (detailModel.getData().getNum() > 0) {
                            // When no profile is stored, this call throws, and the catch below
                            // handles it.
                            if (SpUtils.getBrokerPersonalInfoBean(mContext).getType() == 1) {
                                textViewCount.setVisibility(View.VISIBLE);
                                textViewCount.setText(String.valueOf(detailModel.getData().getNum()));
                            } else {
                                textViewCount.setVisibility(View.GONE);
                            }
                        } else {
                            textViewCount.setVisibility(View.GONE);
                        }
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    // A late reply after a switch back to the worker side finds the fragment
                    // removed and no stored profile. getResources needs the fragment attached, so
                    // the toast is skipped then.
                    if (isAdded()) {
                        showToast(getResources().getString(R.string.data_analysis_failed));
                    }
                }
            }
        });
    }

    /**
     * Accepts the task at pos with a PUT of status 1 to task_job/{id}. On success it marks the
     * entry accepted, stores the returned broker-task id so later clicks open the accepted view,
     * and redraws the list. This request does not report to mHandler.
     */
    private void toAcceptedTask(int pos) {
        Map<String, String> params = new HashMap<>();
        params.put("status", "1");
        String id = String.valueOf(taskSquareNearEntryList.get(pos).getId());
        String urlStr = "task_job/" + id;
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("task_job--", JSON.toJSONString(params));
        ApiUtils.getInstance().putHeader(ApiConstantBroker.localUrlBroker + urlStr, params, headers, new StringCallback() {
            // Each accept request gets its own LoadDialog held by its callback, so onStart shows
            // it and onError or onSuccess closes that same dialog.
            final LoadDialog loadDialog = new LoadDialog();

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
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "task_job" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        BrokerTaskDetailModel detailModel = GsonUtil.parseJson(response.body(), BrokerTaskDetailModel.class);
                        CustomerToast.showText(mContext, "接受成功！", true);
                        taskSquareNearEntryList.get(pos).setAccpet(true);
                        int bro_task_id = detailModel.getData().getBro_task_id();
                        taskSquareNearEntryList.get(pos).setBro_task_id(bro_task_id);
                        homeRecruitTaskListAdapter.notifyDataSetChanged();
                    } else {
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
     * Builds the task query from shared state and loads one page. Page 1 replaces the list and
     * later pages are appended. Load-more stays enabled only while the pages loaded so far have
     * not reached the server's total.
     */
    private void getTaskListData() {
        Map<String, Object> params = new HashMap<>();
        params.put("scope", scope);//任务范围
        params.put("page", currentPage);//页码
        params.put("page_size", pageSize);//每页条数
        // orderBy is always 1 or 2 here, so order_by is always sent; the guard skips it only for
        // values of 0 or less.
        if (orderBy > 0)
            params.put("order_by", orderBy);//排序 1.推荐 2.最新
        // The start date is widened to the first second of its day and the end date, below, to the
        // last second of its day, so both boundary days are included.
        if (!TextUtils.isEmpty(workTimeStart))
            params.put("work_start_date", workTimeStart + " 00:00:00");//招聘时间筛选 开始日期
        if (!TextUtils.isEmpty(workTimeEnd))
            params.put("work_end_date", workTimeEnd + " 23:59:59");//招聘时间筛选 结束日期
        if (!TextUtils.isEmpty(provinceCode))
            params.put("province", provinceCode);//省级代码
        if (!TextUtils.isEmpty(cityCode))
            params.put("city", cityCode);//市级代码
        if (!TextUtils.isEmpty(districtCode))
            params.put("district", districtCode);//县级代码
        // Categories are sent as indexed keys. For example, jobType {4, 9} adds category_ids[0]=4
        // and category_ids[1]=9.
        if (jobType != null && jobType.length > 0)
            for (int i = 0; i < jobType.length; i++) {
                params.put("category_ids[" + i + "]", jobType[i]);
            }
        // An amount of 0 or less counts as unset, so a range with only a maximum sends only
        // amount_end.
        if (awardMin > 0)
            params.put("amount_start", awardMin);//报酬范围筛选 起始金额
        if (awardMax > 0)
            params.put("amount_end", awardMax);//报酬范围筛选 结束金额
        if (!TextUtils.isEmpty(keyword))
            params.put("word", keyword);//关键词筛选
        Log.e("index/list--", JSON.toJSONString(params) + " method：" + scope);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "task_job", params, headers, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                mHandler.sendEmptyMessage(1);
                // A failed later page steps currentPage back so the next load-more asks for it
                // again; page 1 stays at 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Counted before parsing, like the other requests, so the dialog can close
                // whatever the outcome.
                mHandler.sendEmptyMessage(1);
                Log.e("index/list", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        HomeBrokerModel tasksListModel = GsonUtil.parseJson(response.body(), HomeBrokerModel.class);
                        total = tasksListModel.getData().getPage().getTotal();
                        //刷新情况清空数据源
                        if (currentPage == 1) {
                            // Only page 1 clears the list, which covers refresh, tab change, sort
                            // change, filter change and resume.
                            if (taskSquareNearEntryList.size() > 0) {
                                taskSquareNearEntryList.clear();
                            }
                        }
                        if (tasksListModel.getData().getData().size() > 0) {
                            recyclerTaskSquare.setVisibility(View.VISIBLE);
                            llTaskNothing.setVisibility(View.GONE);
                            taskSquareNearEntryList.addAll(tasksListModel.getData().getData());
                            // With pageSize 15 and total 40: after page 1, 15 < 40 keeps load-more
                            // on; after page 2, 30 < 40 keeps it on; after page 3, 45 >= 40 turns
                            // it off.
                            if (currentPage * pageSize < total) {
                                mRefreshLayout.setEnableLoadMore(true);
                            } else {
                                mRefreshLayout.setEnableLoadMore(false);
                            }
                        } else {
                            // An empty page shows the empty-state view only when nothing is
                            // loaded. An empty later page keeps the existing rows and only stops
                            // load-more.
                            if (taskSquareNearEntryList.isEmpty()) {
                                recyclerTaskSquare.setVisibility(View.GONE);
                                llTaskNothing.setVisibility(View.VISIBLE);
                            }
                            mRefreshLayout.setEnableLoadMore(false);
                        }
                        homeRecruitTaskListAdapter.notifyDataSetChanged();
                    } else {
                        if (baseModel.getCode() == 402) {
                            showToast("登录信息过期，请重新进入");
                            SpUtils.updateLoginPlatform(mContext, 1);
                            mActivity.isAnimator = true;
                            mActivity.changeFragment(1);
                            return;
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
     * Replaces the banner list with the server's banners and hands it to the banner view. The
     * page-click handler reads from the same list, so click positions match the shown pages.
     */
    private void getBannerPicData() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("banner--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "index/banner", params, headers, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                mHandler.sendEmptyMessage(1);
                Log.e("banner", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        BannerModel pictureBannerModel = GsonUtil.parseJson(response.body(), BannerModel.class);
                        if (pictureBannerModel != null) {
                            if (bannerBeanList.size() > 0) {
                                bannerBeanList.clear();
                            }
                            // The list is cleared before the check, so an empty reply leaves the
                            // banner view with no entries.
                            if (pictureBannerModel.getData().size() > 0) {
                                bannerBeanList.addAll(pictureBannerModel.getData());
                            }
                        }
                        Log.e("banner", JSON.toJSONString(bannerBeanList));
                        bvAdvertising.setEntries(bannerBeanList);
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
     * Does nothing on visibility changes; loading happens in initData, onResume and the listeners.
     */
    @Override
    protected void onBaseFragmentVisibleChange(boolean isVisible) {
    }


    @Override
    protected int setContentView() {
        return R.layout.broker_home_fragment;
    }


    @Override
    protected void initListener() {
        bvAdvertising.setOnPageClickListener(new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(BannerEntry bannerEntry, int position) {
                // Type 1 opens the in-app banner detail screen. Type 2 starts an intent whose
                // action is the banner's android_url. Any other type opens the banner's url in
                // WebViewActivity under its title.
                if (bannerBeanList.get(position).getType() == 1) {
                    BrokerBannerDetailActivity.startBrokerBannerDetailActivity(mContext, bannerBeanList.get(position));
                } else if (bannerBeanList.get(position).getType() == 2) {
                    Intent intent = new Intent();
                    intent.setAction(bannerBeanList.get(position).getAndroid_url());
                    startActivity(intent);
                } else {
                    WebViewActivity.startWebViewActivity(mContext, bannerBeanList.get(position).getTitle(), bannerBeanList.get(position).getUrl());
                }
            }
        });
        // Tapping the active sort does nothing. Otherwise the handler restyles both buttons,
        // collapses the app bar and reloads page 1 in the new order; the newest-sort handler below
        // mirrors it with order 2.
        tvRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderBy == 1) {
                    return;
                } else {
                    tvRecommend.setTextColor(getResources().getColor(R.color.brokermaincolor));
                    tvRecommend.setBackgroundResource(R.drawable.bg_progress_broker);
                    tvNew.setTextColor(getResources().getColor(R.color.gray5E));
                    tvNew.setBackgroundResource(R.drawable.bg_area_unselect);
                    mAppbarLayout.setExpanded(false);
                    orderBy = 1;
                    currentPage = 1;
                    getTaskListData();
                }
            }
        });
        tvNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderBy == 2) {
                    return;
                } else {
                    tvNew.setTextColor(getResources().getColor(R.color.brokermaincolor));
                    tvNew.setBackgroundResource(R.drawable.bg_progress_broker);
                    tvRecommend.setTextColor(getResources().getColor(R.color.gray5E));
                    tvRecommend.setBackgroundResource(R.drawable.bg_area_unselect);
                    mAppbarLayout.setExpanded(false);
                    orderBy = 2;
                    currentPage = 1;
                    getTaskListData();
                }
            }
        });
        // The search bar and the filter button both open the filter screen with every current
        // filter value, so that screen can show and edit them.
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BrokerHomeTaskFiltrateActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("workTimeStart", workTimeStart);
                intent.putExtra("workTimeEnd", workTimeEnd);
                intent.putExtra("provinceCode", provinceCode);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("districtCode", districtCode);
                intent.putExtra("jobType", jobType);
                intent.putExtra("awardMin", awardMin);
                intent.putExtra("awardMax", awardMax);
                startActivityForResult(intent, REQUEST_CODE_1);
            }
        });
        llTaskFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BrokerHomeTaskFiltrateActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("workTimeStart", workTimeStart);
                intent.putExtra("workTimeEnd", workTimeEnd);
                intent.putExtra("provinceCode", provinceCode);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("districtCode", districtCode);
                intent.putExtra("jobType", jobType);
                intent.putExtra("awardMin", awardMin);
                intent.putExtra("awardMax", awardMax);
                startActivityForResult(intent, REQUEST_CODE_1);
            }
        });
    }

    /**
     * Results are acted on by resultCode alone; REQUEST_CODE_1 is the only request code this
     * fragment starts activities with.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK with no data only hides the filter badge; the current filters and list are
        // kept.
        if (resultCode == Activity.RESULT_OK) {
            if (null != data) {
                Log.e(TAG, "data：" + JSON.toJSONString(data));
                // Every filter field is overwritten from the extras, so a value the filter screen
                // leaves out becomes null or 0 and drops out of the next query.
                keyword = data.getStringExtra("keyword");
                workTimeStart = data.getStringExtra("workTimeStart");
                workTimeEnd = data.getStringExtra("workTimeEnd");
                provinceCode = data.getStringExtra("provinceCode");
                cityCode = data.getStringExtra("cityCode");
                districtCode = data.getStringExtra("districtCode");
                jobType = data.getIntArrayExtra("jobType");
                districtCode = data.getStringExtra("districtCode");
                awardMin = data.getDoubleExtra("awardMin", 0);
                awardMax = data.getDoubleExtra("awardMax", 0);
                // Counts the filter groups in use: dates, area, job type and amount. The keyword
                // is not counted. For example, a city plus a minimum amount gives 2, and the badge
                // is shown.
                int isSelect = 0;//是否显示筛选标志

                //筛选日期
                if (!TextUtils.isEmpty(workTimeStart) || !TextUtils.isEmpty(workTimeEnd)) {
                    isSelect++;
                }
                //选择的区域
                if (!TextUtils.isEmpty(provinceCode) || !TextUtils.isEmpty(cityCode) || !TextUtils.isEmpty(districtCode)) {
                    isSelect++;
                }
                //选择的工作类型
                if (jobType != null && jobType.length > 0) {
                    isSelect++;
                }
                //选择的报酬金额
                if (awardMin > 0 || awardMax > 0) {
                    isSelect++;
                }
                if (isSelect > 0) {
                    ivTaskFiltrateCount.setVisibility(View.VISIBLE);
                } else {
                    ivTaskFiltrateCount.setVisibility(View.GONE);
                }
                // Reloads here only when no location is stored. With a stored location, the reload
                // is left to onResume, which runs on return from the filter screen if this
                // fragment was stopped.
                if (SpUtils.getLatLng(mContext) == null) {
                    currentPage = 1;
                    getTaskListData();
                }
            } else {
                //未返回筛选数据
                ivTaskFiltrateCount.setVisibility(View.GONE);

            }
        }
    }

    /**
     * 页面加载进度
     */
    private int LOADING_TOTAL = 3;//页面加载需要加载的任务总数
    /**
     * loadCount only grows and is compared with LOADING_TOTAL, which is 3: the number of requests
     * initData always sends.
     */
    private int loadCount = 0;//加载完成的数量
    /**
     * 使用 Handler来处理返回信息
     */
    private Handler mHandler = new Handler() {
        // Counts completion messages (what 1) from request callbacks and dismisses the dialog once
        // three have arrived. Because loadCount is never reset, every message after that also
        // dismisses it, which is what closes the dialog that refresh and resume show.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    loadCount++;
                    if (loadCount >= LOADING_TOTAL) {//判断请求是否都已完成
                        //加载完成
                        Log.e(TAG, "***加载完成");
                        customProgressDialog.dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * Inflates one tab, tags its title with pos for posOnClickListener, and appends the tab to
     * both titleLayout and textViewList. Tab 0 starts highlighted with larger bold text and a
     * visible underline image; the other tabs start plain.
     */
    private void addTitleLayout(String title, int pos) {
        View convertView = getLayoutInflater().inflate(
                R.layout.recycler_item_broker_home_type, null);
        TextView textView = convertView.findViewById(R.id.tv_type);
        // Overwritten on every call, so after the loop in initData this holds the last tab's
        // badge.
        textViewCount = convertView.findViewById(R.id.tv_count);
        ImageView imageView = convertView.findViewById(R.id.iv_type);
        imageView.setBackgroundResource(R.mipmap.bg_home_menu_select_broker);
        textView.setText(title);
        textView.setTag(pos);
        textView.setOnClickListener(new posOnClickListener());
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Adds 3 dp of horizontal spacing on each side of the tab, converted to pixels by dip2px.
        linearLayoutParams.leftMargin = dip2px(mContext, 3);
        linearLayoutParams.rightMargin = dip2px(mContext, 3);
        titleLayout.addView(convertView, linearLayoutParams);
        textViewList.add(convertView);
        if (pos == 0) {
            imageView.setVisibility(View.VISIBLE);
            textView.setTextSize(16);
            textView.getPaint().setFakeBoldText(true);
            // The width is read in a posted runnable because the text view has no laid-out width
            // yet. The underline then becomes the text width plus 20 px.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    textView.measure(0, 0);
                    int itemTextViewWidth = textView.getWidth();
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = itemTextViewWidth + 20;
                    imageView.setLayoutParams(layoutParams);
                }
            });
        } else {
            imageView.setVisibility(View.GONE);
            textView.setTextSize(14);
            textView.getPaint().setFakeBoldText(false);
        }
    }

    /**
     * Moves the highlight from the current tab to the tapped one, then reloads page 1 with scope
     * set to the tab index + 1, so tab 0 requests scope 1 and tab 1 scope 2. Tapping the active
     * tab does nothing.
     */
    class posOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The tag is the index set by addTitleLayout, and it indexes textViewList.
            int pos = (int) view.getTag();
            if (pos == currentPos) {
                return;
            }
            View lastView = textViewList.get(currentPos);
            TextView lastTextView = lastView.findViewById(R.id.tv_type);
            ImageView lastImageView = lastView.findViewById(R.id.iv_type);
            lastImageView.setVisibility(View.GONE);
            lastTextView.setTextSize(14);
            lastTextView.getPaint().setFakeBoldText(false);

            currentPos = (int) view.getTag();
            View view2 = textViewList.get(currentPos);
            TextView currentTextView = view2.findViewById(R.id.tv_type);
            ImageView imageView = view2.findViewById(R.id.iv_type);
            imageView.setVisibility(View.VISIBLE);
            currentTextView.setTextSize(16);
            currentTextView.getPaint().setFakeBoldText(true);
            currentTextView.post(new Runnable() {
                @Override
                public void run() {
                    currentTextView.measure(0, 0);
                    int itemTextViewWidth = currentTextView.getWidth();
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    // On tab 1 with its count badge visible, the underline extends 40 px past the
                    // text instead of 20 px; for a 100 px title that gives 140 px instead of 120
                    // px.
                    if (textViewCount.getVisibility() == View.VISIBLE && currentPos == 1) {
                        itemTextViewWidth += (10 + 30);
                        layoutParams.width = itemTextViewWidth;
                    } else {
                        layoutParams.width = itemTextViewWidth + 20;
                    }
                    imageView.setLayoutParams(layoutParams);
                }
            });
            mAppbarLayout.setExpanded(false);
            // Scope follows the tab index, and the reload starts again from page 1 so the old
            // scope's rows are cleared.
            scope = currentPos + 1;
            currentPage = 1;
            getTaskListData();

        }
    }

    /**
     * Converts dp to pixels using the screen density, rounding to the nearest pixel by adding 0.5
     * before truncating. At density 1.5, 3 dp is 4.5, which becomes 5 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
