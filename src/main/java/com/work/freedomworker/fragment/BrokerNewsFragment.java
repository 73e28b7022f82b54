/*
 * Shows two tabs of broker messages, paged push notifications and a paged message list, and loads
 * each from the broker API with the stored broker token. initData wires both lists, their adapters
 * and their SmartRefreshLayout pull-to-refresh and load-more handlers, while initListener switches
 * tabs through the type field and setTextViewUI. onResume, a tab click, a refresh or a load-more
 * sets the page counter and calls getListData or getMessageListData, whose callbacks fill the
 * shared lists, toggle the empty views and enable or disable load-more. Every list response posts
 * message 1 to mHandler, which dismisses the shared progress dialog. Tapping a push row calls
 * pushMessagesDtails, which picks a detail screen, URL intent or web page from the returned jump
 * data.
 */
package com.work.freedomworker.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.work.freedomworker.activity.WebViewActivity;
import com.work.freedomworker.activity.broker.BrokerBannerDetailActivity;
import com.work.freedomworker.activity.broker.BrokerTaskDetailActivity;
import com.work.freedomworker.adapter.NewsDynamicListAdapter;
import com.work.freedomworker.adapter.NewsNotificationListAdapter;
import com.work.freedomworker.adapter.broker.BrokerNewsMessageListAdapter;
import com.work.freedomworker.base.BaseLazyLoadFragment;
import com.work.freedomworker.model.BannerModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerIMInfoModel;
import com.work.freedomworker.model.NewsDetailModel;
import com.work.freedomworker.model.NewsMessageModel;
import com.work.freedomworker.model.NewsModel;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomProgressDialog;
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
 * 首页-消息
 */
public class BrokerNewsFragment extends BaseLazyLoadFragment {
    private static final String TAG = "BrokerNewsFragment";
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefreshTask;
    @BindView(R.id.smartrefresh_message)
    SmartRefreshLayout smartrefreshMessage;
    @BindView(R.id.classicsheader_message)
    ClassicsHeader classicsheaderMessage;
    @BindView(R.id.classicsfooter_message)
    ClassicsFooter classicsfooterMessage;
    @BindView(R.id.classicsheader)
    ClassicsHeader classicsheaderTask;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooterTask;
    @BindView(R.id.iv_system_notification)
    ImageView ivSystemNotification;
    @BindView(R.id.tv_system_notification)
    TextView tvSystemNotification;
    @BindView(R.id.iv_interact_message)
    ImageView ivInteractMessage;
    @BindView(R.id.tv_interact_message)
    TextView tvInteractMessage;
    @BindView(R.id.rl_interact_message)
    RelativeLayout rlInteractMessage;

    @BindView(R.id.ll_notification)
    LinearLayout llNotification;
    @BindView(R.id.ll_notification_list)
    LinearLayout llNotificationList;
    @BindView(R.id.ll_notification_nothing)
    LinearLayout llNotificationNothing;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_message_list)
    LinearLayout llMessageList;
    @BindView(R.id.ll_message_nothing)
    LinearLayout llMessageNothing;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerTaskList;
    @BindView(R.id.recycler_message_list)
    RecyclerView recyclerMessageList;

    private int type = 1;//1-系统通知，2-互动消息
    /**
     * Rows of the push-notification tab; a page-1 response clears it and each later page is
     * appended, and it is the list handed to newsNotificationListAdapter.
     */
    List<NewsModel.NewsBean.NewsEntry> newsNotificationList = new ArrayList<>();
    /**
     * Rows of the message tab, filled by getMessageListData the same way as the push list and
     * handed to newsMessageListAdapter.
     */
    List<NewsMessageModel.NewsMessageBean.NewsMessageEntry> newsMessageList = new ArrayList<>();
    NewsNotificationListAdapter newsNotificationListAdapter;
    BrokerNewsMessageListAdapter newsMessageListAdapter;
    CustomProgressDialog customProgressDialog;
    MainActivity mActivity;
    /**
     * Paging state for the push list: currentPage is the page last requested and total is the row
     * count the server last reported; the Message fields hold the same for the message tab.
     */
    private int pageSize = 15;
    private int currentPage = 1;
    private int total;
    private int pageSizeMessage = 15;
    private int currentPageMessage = 1;
    private int totalMessage;
    //加载总数，和当前进度
    private int LOADING_TOTAL = 1;
    /**
     * Counts list responses handled by mHandler. It is never reset and LOADING_TOTAL is 1, so the
     * first response and every later one each dismiss the progress dialog.
     */
    private int loadCount = 0;
    /**
     * Created on the thread that builds the fragment; each list callback posts what=1 here whether
     * it succeeds or fails, so a dialog shown before a request is dismissed once that request
     * finishes.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ++loadCount;
                    if(loadCount>=LOADING_TOTAL){
                        Log.e(TAG, "***加载完成");
                        customProgressDialog.dismiss();
                    }
                    break;

            }
        }
    };

    /**
     * Builds a fragment with no arguments; all state starts from the field initialisers, with type
     * 1 so the push tab is active.
     */
    public static BrokerNewsFragment newInstance() {
        BrokerNewsFragment fragment = new BrokerNewsFragment();
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.broker_news_fragment;
    }

    @Override
    protected void initView() {
        // The cast requires the host to be MainActivity, because the 402 handling in both list
        // callbacks writes mActivity.isAnimator and calls changeFragment.
        mActivity = (MainActivity) getActivity();
        // onResume and the tab and refresh handlers call show() on this dialog, so it must exist
        // before any of them run.
        customProgressDialog = new CustomProgressDialog(mContext);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume shows the dialog and reloads page 1 of the active tab, so rows loaded by
        // earlier load-mores are cleared when that first page arrives.
        customProgressDialog.show();
        // type is set only to 1 or 2 by the tab listeners, so type 2 reaches the else branch and
        // reloads the message list.
        if (type == 1) {//系统通知
            currentPage = 1;
            getListData(1);
        } else if (type == 3) {//交互消息
            currentPage = 1;
            getListData(2);
        } else {//即时消息
            currentPageMessage = 1;
            getMessageListData();
        }
    }

    @Override
    protected void initData() {
        rlInteractMessage.setVisibility(View.GONE);
        //推送消息列表
        newsNotificationListAdapter = new NewsNotificationListAdapter(mContext, newsNotificationList);
        // The push list and the message list each get their own vertical LinearLayoutManager; a
        // layout manager cannot be shared between two RecyclerViews.
        LinearLayoutManager recyclerList = new LinearLayoutManager(mContext);
        recyclerTaskList.setLayoutManager(recyclerList);
        recyclerTaskList.setAdapter(newsNotificationListAdapter);
        // The listener type comes from NewsDynamicListAdapter; the position it reports indexes
        // newsNotificationList, whose row id is sent to pushMessagesDtails.
        newsNotificationListAdapter.setOnItemClick(new NewsDynamicListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                //推送消息详情
                pushMessagesDtails(newsNotificationList.get(position).getId());

            }
        });
        //推送消息下拉刷新
        classicsheaderTask.setEnableLastTime(true);
        //使用当前时间
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                getListData(1);
                // finishRefresh runs right after the request is queued, so the header closes
                // before the data arrives and no progress dialog is shown for this refresh.
                refreshlayout.finishRefresh();
            }
        });
        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter moves ahead before the request; if that request fails, its onError
                // moves it back so the same page is asked for again on the next load-more.
                currentPage++;
                getListData(1);
                refreshlayout.finishLoadMore();
            }
        });
        //消息列表
        newsMessageListAdapter = new BrokerNewsMessageListAdapter(mContext, newsMessageList);
        // The local name shadows the recyclerMessageList field, so the field is reached through
        // this.
        LinearLayoutManager recyclerMessageList = new LinearLayoutManager(mContext);
        this.recyclerMessageList.setLayoutManager(recyclerMessageList);
        this.recyclerMessageList.setAdapter(newsMessageListAdapter);
        // Tapping a message row only shows a toast asking the user to contact by phone directly;
        // no detail request is made.
        newsMessageListAdapter.setOnItemClick(new BrokerNewsMessageListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                CustomerToast.showDefaultText(mContext, "请直接电话联系");
            }
        });
        //即时消息下拉刷新
        classicsheaderMessage.setEnableLastTime(true);
        // The device clock is used as is, as for the push-list header.
        classicsheaderMessage.setLastUpdateTime(new Date(System.currentTimeMillis()));
        classicsheaderMessage.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        smartrefreshMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Unlike the push-list refresh, this refresh shows the progress dialog, which
                // mHandler dismisses when the response arrives.
                customProgressDialog.show();
                currentPageMessage = 1;
                getMessageListData();
                refreshlayout.finishRefresh();
            }
        });
        smartrefreshMessage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Same optimistic page step and rollback on failure as the push list's load-more.
                currentPageMessage++;
                getMessageListData();
                refreshlayout.finishLoadMore();
            }
        });
    }


    /**
     * 获取推送消息详情
     */
    private void pushMessagesDtails(int id) {
        // The row id is the only body parameter; the request is a POST carrying the broker token
        // as a Bearer header.
        Map<String, Integer> params = new HashMap<>();
        params.put("id", id);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("push_messages_details--", JSON.toJSONString(params));
        StringCallback callback = new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());

            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "push_messages_details--" + response.body());
                // The reply is read twice: first as BaseModel for the status code, then, only on
                // code 200, as NewsDetailModel for the jump data.
                BaseModel pushMessagesDtailsModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (pushMessagesDtailsModel.getCode() != 200) {
                        CustomerToast.showDefaultText(mContext, pushMessagesDtailsModel.getMessage());
                    } else {
                        NewsDetailModel newsDetailModel = GsonUtil.parseJson(response.body(), NewsDetailModel.class);
                        // jump_type picks the target: 1 reads a nested jump_data.type, 2 does
                        // nothing, 3 opens a URL intent, 4 opens task detail, and any other value
                        // does nothing.
                        int jumpType = newsDetailModel.getData().getExt().getJump_type();
                        switch (jumpType) {
                            case 1:
                                // Nested type 1 opens the banner detail screen from a BannerBean
                                // built from jump_data's image, id and title; an id of 0 or below
                                // shows the removed-by-platform toast instead.
                                if (newsDetailModel.getData().getExt().getJump_data().getType() == 1) {//1-跳转广告详情页面
                                    if (newsDetailModel.getData().getExt().getJump_data().getId() > 0) {
                                        BannerModel.BannerBean bannerBean = new BannerModel.BannerBean();
                                        bannerBean.setFull_banner_img(newsDetailModel.getData().getExt().getJump_data().getFull_banner_img());
                                        bannerBean.setId(newsDetailModel.getData().getExt().getJump_data().getId());
                                        bannerBean.setTitle(newsDetailModel.getData().getExt().getJump_data().getTitle());
                                        BrokerBannerDetailActivity.startBrokerBannerDetailActivity(mContext, bannerBean);
                                    } else CustomerToast.showDefaultText(mContext, "任务已被平台删除");
                                } else if (newsDetailModel.getData().getExt().getJump_data().getType() == 2) {//2-链接跳转
                                    // The intent carries only an action, set to the android_url
                                    // string. If no activity handles it, startActivity throws
                                    // ActivityNotFoundException, which the catch below turns into
                                    // the data-analysis-failed toast.
                                    Intent data = new Intent();
                                    data.setAction(newsDetailModel.getData().getExt().getJump_data().getAndroid_url());
                                    startActivity(data);
                                } else {//其他-内部网页
                                    // Any nested type other than 1 or 2 opens jump_data.url in the
                                    // in-app WebViewActivity with jump_data.title.
                                    WebViewActivity.startWebViewActivity(mContext, newsDetailModel.getData().getExt().getJump_data().
                                            getTitle(), newsDetailModel.getData().getExt().getJump_data().getUrl());
                                }
                                break;
                            case 2:
                                break;
                            case 3://跳转URL
                                Intent data = new Intent();
                                data.setAction(newsDetailModel.getData().getExt().getJump_data().getAndroid_url());
                                startActivity(data);
                                break;
                            case 4://任务详情
                                // A task id of 0 or below means the task is gone, and the toast is
                                // shown instead of opening detail.
                                if (newsDetailModel.getData().getExt().getJump_data().getId() > 0) {
                                    // The boolean passed to BrokerTaskDetailActivity is decided by
                                    // push_type: for 1 and 2 it is false only when is_accept_task
                                    // is 0, so a push_type of 2 with is_accept_task 1 passes true;
                                    // push types 3 to 6 always pass true, and any other push_type
                                    // opens nothing.
                                    switch (newsDetailModel.getData().getPush_type()) {
                                        case 1:
                                        case 2:
                                            if (newsDetailModel.getData().getExt().getJump_data().getIs_accept_task() == 0) {//0-待承接任务，1-已承接任务
                                                BrokerTaskDetailActivity.startBrokerTaskDetailActivity(mContext, newsDetailModel.getData().getExt().getJump_data().getId(), false);
                                            } else
                                                BrokerTaskDetailActivity.startBrokerTaskDetailActivity(mContext, newsDetailModel.getData().getExt().getJump_data().getId(), true);
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                            BrokerTaskDetailActivity.startBrokerTaskDetailActivity(mContext, newsDetailModel.getData().getExt().getJump_data().getId(), true);
                                            break;
                                        default:
                                            break;
                                    }
                                } else CustomerToast.showDefaultText(mContext, "任务已被平台删除");
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the branch above, such as a missing ext or jump_data object
                    // or a failed startActivity, ends here with the generic data-analysis-failed
                    // toast.
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        };
        ApiUtils.getInstance().postHeader(ApiConstantBroker.localUrlBroker + "im/message/push_messages_details", params, headers, callback);
    }

    /**
     * 获取业务人员信息（包括腾讯IM账号）
     */
    private void getImTencentBrokerAccount(String imWorkerId, int workerId) {
        // The query map is left empty; the worker id is sent only as the last path segment of the
        // URL.
        HashMap<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("worker_user_info--", JSON.toJSONString(params));
        StringCallback stringCallback = new StringCallback() {
            // One LoadDialog per request, held by the callback so onStart, onError and onSuccess
            // all work on the same dialog instance.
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
            }

            @Override
            public void onSuccess(Response<String> response) {
                // The dialog is closed before parsing, so a parse failure still leaves no dialog
                // on screen.
                loadDialog.closeProgressDialog();
                Log.e(TAG, "worker_user_info--" + response.body());
                BaseModel workerUserInfoModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (workerUserInfoModel.getCode() != 200) {
                        showToast(workerUserInfoModel.getMessage());
                    } else {
                        // On code 200 the reply is parsed as BrokerIMInfoModel, and the user is
                        // then shown the contact-by-phone toast.
                        BrokerIMInfoModel brokerIMInfoModel = GsonUtil.parseJson(response.body(), BrokerIMInfoModel.class);
                        CustomerToast.showDefaultText(mContext, "请直接电话联系");
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        };
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "tencent_im/message/worker_user_info/" + workerId, params, headers, stringCallback);
    }

    /**
     * 获取即时消息--列表
     */
    private void getMessageListData() {
        Map<String, Integer> params = new HashMap<>();
        // The page is captured when the request is made so the callback can compare it with
        // currentPageMessage later and tell whether a newer request has replaced this one.
        final int page = currentPageMessage;
        params.put("page", page);
        params.put("page_size", pageSizeMessage);
        Map<String, String> headers = new HashMap<String, String>();
        // 添加token
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("session_list--", JSON.toJSONString(params));
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                // The rollback happens only for a load-more (page above 1) that is still current.
                // For example, load-more moves the counter from 2 to 3 and page 3 fails, so the
                // counter returns to 2; if a refresh reset it to 1 in the meantime, it is left
                // alone.
                if (page > 1 && currentPageMessage == page) currentPageMessage--;
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // The handler is notified before the body is checked, so the dialog is dismissed
                // even for a non-200 code, a stale page or a parse failure.
                mHandler.sendEmptyMessage(1);
                Log.e("session_list", response.body());
                BaseModel newsMessageListModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (newsMessageListModel.getCode() != 200) {
                        // Code 402 shows a login-expired toast, calls SpUtils.updateLoginPlatform
                        // with 1 and asks MainActivity to change to fragment 1 with isAnimator
                        // set.
                        if (newsMessageListModel.getCode() == 402) {
                            showToast("登录信息过期，请重新进入");
                            SpUtils.updateLoginPlatform(mContext, 1);
                            mActivity.isAnimator = true;
                            mActivity.changeFragment(1);
                        } else {
                            showToast(newsMessageListModel.getMessage());
                        }
                    } else {
                        // As on the push list, a page that a later request has replaced is dropped.
                        if (page != currentPageMessage) return;
                        NewsMessageModel newsMessageModel = GsonUtil.parseJson(response.body(), NewsMessageModel.class);
                        // total and the page size decide load-more below: with 15 rows per page
                        // and a total of 40, page 2 gives 30 below 40 so load-more stays on, and
                        // page 3 gives 45 at or above 40 so it is turned off.
                        totalMessage = newsMessageModel.getData().getPage().getTotal();
                        //第一页时清空旧数据
                        if (currentPageMessage == 1) {//第一页
                            if (newsMessageList.size() > 0) {
                                newsMessageList.clear();
                            }
                        }
                        // As with the push list, the empty view is shown only when no rows are left.
                        if (newsMessageModel.getData().getData().size() > 0) {
                            newsMessageList.addAll(newsMessageModel.getData().getData());
                            llMessageList.setVisibility(View.VISIBLE);
                            llMessageNothing.setVisibility(View.GONE);
                        } else if (newsMessageList.isEmpty()) {
                            llMessageNothing.setVisibility(View.VISIBLE);
                            llMessageList.setVisibility(View.GONE);
                        }
                        //是否执行出发事件  已经全部加载完成
                        if((currentPageMessage * pageSizeMessage) >= totalMessage){
                            // Turning load-more off stops the footer from firing; a later refresh
                            // turns it back on if the first page does not already cover the total.
                            smartrefreshMessage.setEnableLoadMore(false);
                        }else smartrefreshMessage.setEnableLoadMore(true);
                        newsMessageListAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        };
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "im/message/session_list", params, headers, stringCallback);
    }

    /**
     * 获取推送消息列表
     */
    private void getListData(int type) {
        Map<String, Integer> params = new HashMap<>();
        params.put("push_type", type);
        // Captured for the same stale-response check and error rollback as in getMessageListData,
        // here against currentPage.
        final int page = currentPage;
        params.put("page", page);
        params.put("page_size", pageSize);
        Map<String, String> headers = new HashMap<String, String>();
        // 添加token
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("session_list--", JSON.toJSONString(params));
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                // Same rollback rule as the message list: only a failed page above 1 that is still
                // the current page moves currentPage back by one.
                if (page > 1 && currentPage == page) currentPage--;
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Posted before parsing, so every response, good or bad, counts toward dismissing
                // the progress dialog.
                mHandler.sendEmptyMessage(1);
                Log.e("get_push_messages", response.body());
                BaseModel newsNotificationModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (newsNotificationModel.getCode() != 200) {
                        if (newsNotificationModel.getCode() == 402) {
                            showToast("登录信息过期，请重新进入");
                            SpUtils.updateLoginPlatform(mContext, 1);
                            mActivity.isAnimator = true;
                            mActivity.changeFragment(1);
                        } else {
                            showToast(getResources().getString(R.string.banner_callback_failed));
                        }
                    } else {
                        // A page that a later refresh or load-more has replaced is dropped.
                        if (page != currentPage) return;
                        NewsModel newsModel = GsonUtil.parseJson(response.body(), NewsModel.class);
                        // The parameter named type is the push_type sent in the query, not the tab
                        // field of the same name; every caller shown passes 1 or 2.
                        total = newsModel.getData().getPage().getTotal();
                        //第一页时清空旧数据
                        if (page == 1) {//第一页
                            // Page 1 replaces the list rather than appending to it, so a refresh
                            // or resume does not duplicate rows already shown.
                            if (newsNotificationList.size() > 0) {
                                newsNotificationList.clear();
                            }
                        }
                        // The empty view is shown only when no rows are left, so an empty later
                        // page keeps the rows already shown.
                        if (newsModel.getData().getData().size() > 0) {
                            newsNotificationList.addAll(newsModel.getData().getData());
                            llNotificationList.setVisibility(View.VISIBLE);
                            llNotificationNothing.setVisibility(View.GONE);
                        } else if (newsNotificationList.isEmpty()) {
                            llNotificationNothing.setVisibility(View.VISIBLE);
                            llNotificationList.setVisibility(View.GONE);
                        }
                        //是否执行出发事件  已经全部加载完成
                        if((page * pageSize) >= total){
                            smartrefreshTask.setEnableLoadMore(false);
                        }else smartrefreshTask.setEnableLoadMore(true);
                        newsNotificationListAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        };
        // The request is a GET with push_type, page and page_size as query parameters and the
        // broker token as a Bearer header.
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker+"im/message/get_push_messages", params, headers, stringCallback);
    }

    @Override
    protected void initListener() {
        //系统通知
        tvSystemNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the already active tab does nothing, so no duplicate request is sent.
                if (type == 1) {
                    return;
                }
                // The field is set before setTextViewUI and the reload so onResume later reloads
                // the same tab.
                type = 1;
                setTextViewUI(type);
                // The push tab always restarts at page 1 when selected, which clears the rows
                // loaded earlier once that page arrives.
                customProgressDialog.show();
                currentPage = 1;
                getListData(1);
            }
        });
        //互动消息
        tvInteractMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 2) {
                    return;
                }
                type = 2;
                setTextViewUI(type);
                customProgressDialog.show();
                // Switching to the message tab restarts its paging at page 1 and loads the message
                // list, not the interactive push type.
                currentPageMessage = 1;
                getMessageListData();
            }
        });
    }

    /**
     * Type 1 shows the notification panel with a bold label and its indicator icon and hides the
     * message panel; type 2 does the opposite; any other value changes nothing.
     */
    private void setTextViewUI(int type) {
        switch (type) {
            case 1:
                llNotification.setVisibility(View.VISIBLE);
                llMessage.setVisibility(View.GONE);
                ivSystemNotification.setVisibility(View.VISIBLE);
                tvSystemNotification.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivInteractMessage.setVisibility(View.GONE);
                tvInteractMessage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 2:
                llNotification.setVisibility(View.GONE);
                llMessage.setVisibility(View.VISIBLE);
                ivSystemNotification.setVisibility(View.GONE);
                tvSystemNotification.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ivInteractMessage.setVisibility(View.VISIBLE);
                tvInteractMessage.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
        }
    }

    /**
     * Left empty, so a change in visibility triggers no reload; only onResume, tab clicks and the
     * refresh gestures load data.
     */
    @Override
    protected void onBaseFragmentVisibleChange(boolean isVisible) {

    }
}
