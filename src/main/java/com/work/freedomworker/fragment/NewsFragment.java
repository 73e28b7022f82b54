/*
 * Shows a three-tab message screen. System notifications and followed updates both come from the
 * push-message endpoint, as push_type 1 and 2; interactive sessions come from the session-list
 * endpoint. Each tab keeps its own list, page counter, page size and total. Refresh resets the
 * counter to 1 and load-more raises it before a request; the response callback then clears or
 * appends, swaps the empty view and turns load-more on or off. The type field records the visible
 * tab, so onResume and the tab listeners reload only that tab's first page, with a shared progress
 * dialog that is closed through mHandler. Tapping a followed update posts its id and routes the
 * user to a banner, category, task, search, web or intent target chosen from the returned jump
 * data.
 */
package com.work.freedomworker.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.work.freedomworker.R;
import com.work.freedomworker.activity.BannerDetailActivity;
import com.work.freedomworker.activity.CategoryDetailActivity;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.SearchPositionActivity;
import com.work.freedomworker.activity.TaskDetailActivity;
import com.work.freedomworker.activity.WebViewActivity;
import com.work.freedomworker.adapter.NewsDynamicListAdapter;
import com.work.freedomworker.adapter.NewsMessageListAdapter;
import com.work.freedomworker.adapter.NewsNotificationListAdapter;
import com.work.freedomworker.base.BaseLazyLoadFragment;
import com.work.freedomworker.model.BannerModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.NewsDetailModel;
import com.work.freedomworker.model.NewsMessageModel;
import com.work.freedomworker.model.NewsModel;
import com.work.freedomworker.net.ApiConstant;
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
 * 消息
 */
public class NewsFragment extends BaseLazyLoadFragment {

    private static final String TAG = "NewsFragment";

    /**
     * Tab header views. Each tab has an indicator image, a label and a content container;
     * setTextViewUI shows the active tab's indicator and container, makes its label bold and hides
     * the other two tabs.
     */
    @BindView(R.id.iv_system_notification)
    ImageView ivSystemNotification;
    @BindView(R.id.tv_system_notification)
    TextView tvSystemNotification;
    @BindView(R.id.ll_notification)
    LinearLayout llNotification;
    @BindView(R.id.iv_interact_message)
    ImageView ivInteractMessage;
    @BindView(R.id.tv_interact_message)
    TextView tvInteractMessage;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.iv_attention_dynamic)
    ImageView ivAttentionDynamic;
    @BindView(R.id.tv_attention_dynamic)
    TextView tvAttentionDynamic;
    @BindView(R.id.ll_dynamic)
    LinearLayout llDynamic;
    @BindView(R.id.rl_interact_message)
    RelativeLayout rlInteractMessage;

    /**
     * Views of the system notification tab, which loads push_type 1. Unlike the other two tabs,
     * these ids carry no tab suffix.
     */
    @BindView(R.id.recycler_list)
    RecyclerView recyclerTaskList;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefreshTask;
    @BindView(R.id.classicsheader)
    ClassicsHeader classicsheaderTask;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooterTask;

    /**
     * Views of the interactive message tab, which is filled from the session list endpoint rather
     * than the push-message endpoint.
     */
    @BindView(R.id.recycler_message_list)
    RecyclerView recyclerMessageList;
    @BindView(R.id.smartrefresh_message)
    SmartRefreshLayout smartrefreshMessage;
    @BindView(R.id.classicsheader_message)
    ClassicsHeader classicsheaderMessage;
    @BindView(R.id.classicsfooter_message)
    ClassicsFooter classicsfooterMessage;

    /**
     * Views of the followed-update tab (type 3), which requests push_type 2 through getListData.
     */
    @BindView(R.id.recycler_dynamic_list)
    RecyclerView recyclerDynamicList;
    @BindView(R.id.smartrefresh_dynamic)
    SmartRefreshLayout smartrefreshDynamic;
    @BindView(R.id.classicsheader_dynamic)
    ClassicsHeader classicsheaderDynamic;
    @BindView(R.id.classicsfooter_dynamic)
    ClassicsFooter classicsfooterDynamic;

    /**
     * Each tab has a list container and a nothing container. The callbacks show the list container
     * when a response brings entries, and the nothing container when a response is empty and the
     * tab holds no entries. An empty later page leaves both as they are.
     */
    @BindView(R.id.ll_notification_list)
    LinearLayout llNotificationList;
    @BindView(R.id.ll_notification_nothing)
    LinearLayout llNotificationNothing;
    @BindView(R.id.ll_message_list)
    LinearLayout llMessageList;
    @BindView(R.id.ll_message_nothing)
    LinearLayout llMessageNothing;
    @BindView(R.id.ll_dynamic_list)
    LinearLayout llDynamicList;
    @BindView(R.id.ll_dynamic_nothing)
    LinearLayout llDynamicNothing;

    /**
     * Visible tab: 1 is system notifications, 2 is interactive messages and 3 is followed updates.
     * It starts at 1, so the first onResume loads notifications. Tab 3 maps to push_type 2 when
     * getListData is called.
     */
    private int type = 1;
    /**
     * The lists are handed to their adapters by reference. Callbacks therefore change them in
     * place with clear and addAll and then call notifyDataSetChanged; replacing a list object
     * would leave its adapter showing the old one.
     */
    NewsNotificationListAdapter newsNotificationListAdapter;
    List<NewsModel.NewsBean.NewsEntry> newsNotificationList = new ArrayList<>();
    NewsMessageListAdapter newsMessageListAdapter;
    List<NewsMessageModel.NewsMessageBean.NewsMessageEntry> newsMessageList = new ArrayList<>();
    NewsDynamicListAdapter newsDynamicListAdapter;
    List<NewsModel.NewsBean.NewsEntry> newsDynamicList = new ArrayList<>();
    /**
     * Notification paging. total comes from the last accepted response. currentPage is raised
     * before a load-more request and lowered by pageBack if that request fails. Load-more is
     * switched off once currentPage times pageSize reaches total.
     */
    private int total;
    private int pageSize = 15;
    private int currentPage = 1;
    /**
     * Interactive message paging. It follows the same rules as the notification counters, but its
     * checks sit inside getMessageListData's own callback instead of pageBack.
     */
    private int totalMessage;
    private int pageSizeMessage = 15;
    private int currentPageMessage = 1;
    /**
     * Followed-update paging, driven by getListData(2) and returned by pageBack when pushType is
     * not 1.
     */
    private int totalDynamic;
    private int pageSizeDynamic = 15;
    private int currentPageDynamic = 1;
    /**
     * Shared progress dialog, shown by onResume and by tab switches, and dismissed only through
     * mHandler.
     */
    CustomProgressDialog customProgressDialog;
    /**
     * Number of finished requests after which message 1 closes the dialog. At 1, the first
     * finished request is enough.
     */
    private int LOADING_TOTAL = 1;
    /**
     * loadCount only grows. Once the first request has finished, every later message 1 dismisses
     * the dialog at once.
     */
    private int loadCount = 0;   //记录完成加载的请求数
    /**
     * Message 1 is sent from every list callback, on success and on error. Message 2 is sent just
     * before the login screen opens after a 402 response.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Example: with LOADING_TOTAL at 1, the first message 1 raises loadCount from 0 to
                // 1, meets the limit and dismisses the dialog.
                case 1: {
                    loadCount++;
                    if (loadCount >= LOADING_TOTAL) {
                        Log.e(TAG, "***加载完成");
                        customProgressDialog.dismiss();
                    }
                    break;
                }
                // Closes the dialog without counting the request, so a 402 response never leaves
                // the dialog over the login redirect.
                case 2: {
                    Log.e(TAG, "***跳转登录页，关闭");
                    customProgressDialog.dismiss();
                    break;
                }
            }
        }
    };

    //获取Fragment的实例
    public static NewsFragment newInstance(String text) {
        // Stores the given text in the arguments bundle under the key "text" on a fresh instance.
        Bundle args = new Bundle();
        args.putString("text", text);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_news;
    }

    @Override
    protected void onBaseFragmentVisibleChange(boolean visible) {
        Log.e(TAG, "onBaseFragmentVisibleChange");
    }

    @Override
    protected void initView() {
        // The dialog must exist before onResume or a tab tap calls show(), and before the handler
        // dismisses it.
        customProgressDialog = new CustomProgressDialog(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment reloads page 1 of the visible tab. A page-1 response clears
        // the tab's list, so the list is rebuilt rather than appended.
        customProgressDialog.show();
        // Type 3 loads push_type 2, and the else branch covers type 2, the interactive message
        // tab.
        if (type == 1) {
            currentPage = 1;
            getListData(1);
        } else if (type == 3) {
            currentPageDynamic = 1;
            getListData(2);
        } else {
            currentPageMessage = 1;
            getMessageListData();
        }
    }

    @Override
    protected void initData() {
        rlInteractMessage.setVisibility(View.GONE); //暂时去掉《互动消息》

        //绑定系统通知adapter
        newsNotificationListAdapter = new NewsNotificationListAdapter(mContext, newsNotificationList);
        // Notification list with a vertical linear layout, bound to newsNotificationList.
        recyclerTaskList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTaskList.setAdapter(newsNotificationListAdapter);
        //设置监听
        newsNotificationListAdapter.setOnItemClick(new NewsDynamicListAdapter.OnAdapterItemClick() {
            // The tapped position is not read: a tap on any notification opens the WeChat customer
            // service chat with the corp id and customer service URL set below.
            @Override
            public void onItemClick(int position) {
                //唤起企业微信客服
                String corpId = "YOUR_CORP_ID";
                String customerUrl = "https://work.weixin.qq.com/kfid/YOUR_KFID";

                IWXAPI mWeChat = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                // The request is sent only when the installed WeChat reports a support API level
                // at or above this fixed value. Otherwise the tap does nothing and shows no
                // message.
                if (mWeChat.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = corpId;
                    req.url = customerUrl;
                    mWeChat.sendReq(req);
                }
            }
        });
        //系统通知
        classicsheaderTask.setEnableLastTime(true);
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets the counter to 1 so the callback clears the list. finishRefresh
                // runs straight away, so the spinner stops before the data arrives.
                currentPage = 1;
                getListData(1);
                refreshlayout.finishRefresh();
            }
        });
        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more raises the counter before the request. getListData captures that value
                // as its page, and pageBack lowers the counter if the request fails. Example:
                // counter 2 becomes 3 and page 3 is requested; on error it returns to 2 unless a
                // refresh has already reset it.
                currentPage = currentPage + 1;
                getListData(1);
                refreshlayout.finishLoadMore();
            }
        });

        //绑定互动消息adapter
        newsMessageListAdapter = new NewsMessageListAdapter(mContext, newsMessageList);
        // Session list bound to newsMessageList.
        recyclerMessageList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerMessageList.setAdapter(newsMessageListAdapter);
        //点击事件
        newsMessageListAdapter.setOnItemClick(new NewsMessageListAdapter.OnAdapterItemClick() {
            // Taps on session rows are accepted but take no action.
            @Override
            public void onItemClick(int position) {
            }
        });
        //互动消息
        classicsheaderMessage.setEnableLastTime(true);
        classicsheaderMessage.setLastUpdateTime(new Date(System.currentTimeMillis()));
        classicsheaderMessage.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

        smartrefreshMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Same refresh and load-more pattern as the notification tab, driving
                // currentPageMessage and getMessageListData.
                currentPageMessage = 1;
                getMessageListData();
                refreshlayout.finishRefresh();
            }
        });
        smartrefreshMessage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                currentPageMessage = currentPageMessage + 1;
                getMessageListData();
                refreshlayout.finishLoadMore();
            }
        });

        //绑定关注动态adapter
        newsDynamicListAdapter = new NewsDynamicListAdapter(mContext, newsDynamicList);
        // Followed-update list bound to newsDynamicList.
        recyclerDynamicList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerDynamicList.setAdapter(newsDynamicListAdapter);
        //关注动态
        classicsheaderDynamic.setEnableLastTime(true);
        classicsheaderDynamic.setLastUpdateTime(new Date(System.currentTimeMillis()));
        classicsheaderDynamic.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        newsDynamicListAdapter.setOnItemClick(new NewsDynamicListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                // position indexes newsDynamicList, the list the adapter displays. The entry's id
                // is posted, and the server's reply decides the destination.
                pushMessagesDtails(newsDynamicList.get(position).getId());
            }
        });

        // Refresh and load-more here drive currentPageDynamic, and every request asks for
        // push_type 2.
        smartrefreshDynamic.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPageDynamic = 1;
                getListData(2);
                refreshlayout.finishRefresh();
            }
        });
        smartrefreshDynamic.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                currentPageDynamic = currentPageDynamic + 1;
                getListData(2);
                refreshlayout.finishLoadMore();
            }
        });

    }

    /**
     * 点击消息跳转
     */
    private void pushMessagesDtails(int id) {
        // Posts the message id with the bearer token and then dispatches on ext.jump_type in the
        // reply. A LoadDialog covers the request from onStart until onError or onSuccess.
        final Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        final Map<String, String> headers = new HashMap<>();
        // Every request in this class sends the stored token this way; the 402 handling in the
        // list callbacks deals with a rejected one.
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("push_messages_details--", JSON.toJSONString(params));
        //post请求
        StringCallback pushMessagesDtails = new StringCallback() {
            // Each call builds its own LoadDialog. Two quick taps show two dialogs, and each is
            // closed by its own callback.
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
                loadDialog.closeProgressDialog();
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "push_messages_details--" + response.body());
                // The body is parsed twice: first as BaseModel to read code and message, then, on
                // code 200, as NewsDetailModel for the jump data. Any exception inside the try,
                // such as a missing nested object or an intent no activity handles, ends in the
                // data-analysis-failed toast.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() != 200) {
                        CustomerToast.showDefaultText(mContext, baseModel.getMessage());
                    } else {
                        NewsDetailModel newsDetailModel = GsonUtil.parseJson(response.body(), NewsDetailModel.class);
                        int jumpType = newsDetailModel.getData().getExt().getJump_type();
                        // Jump type 1 is a banner target. jump_data.type chooses an internal
                        // banner (1), an Android intent action (2) or a web URL (any other value).
                        if (jumpType == 1) { //banner详情
                            if (newsDetailModel.getData().getExt().getJump_data().getType() == 1) { //跳转内部链接
                                // An id of zero or less is reported as a task deleted by the
                                // platform, and nothing opens.
                                if (newsDetailModel.getData().getExt().getJump_data().getId() > 0) {
                                    // The stored location falls back to 0,0 when SpUtils holds
                                    // none.
                                    double lat = 0;
                                    double lng = 0;
                                    if (SpUtils.getLatLng(mContext) != null) {
                                        lat = SpUtils.getLatLng(mContext).getLat();
                                        lng = SpUtils.getLatLng(mContext).getLng();
                                    }
                                    // The BannerBean only holds values: its id, title and image
                                    // are read back out as arguments to the banner detail screen.
                                    BannerModel.BannerBean bannerBean = new BannerModel.BannerBean();
                                    bannerBean.setFull_banner_img(newsDetailModel.getData().getExt().getJump_data().getFull_banner_img());
                                    bannerBean.setId(newsDetailModel.getData().getExt().getJump_data().getId());
                                    bannerBean.setTitle(newsDetailModel.getData().getExt().getJump_data().getTitle());

                                    BannerDetailActivity.startBannerDetailActivity(mContext, lat, lng, bannerBean.getId(), bannerBean.getTitle(), bannerBean.getFull_banner_img());
                                } else {
                                    CustomerToast.showDefaultText(mContext, "任务已被平台删除");
                                }
                            } else if (newsDetailModel.getData().getExt().getJump_data().getType() == 2) { //安卓跳转URL
                                // android_url is set as the intent action, not as data. If nothing
                                // handles that action, startActivity throws and the catch shows
                                // the failure toast.
                                Intent intent = new Intent();
                                intent.setAction(newsDetailModel.getData().getExt().getJump_data().getAndroid_url());
                                startActivity(intent);
                            } else { //跳转外部链接
                                WebViewActivity.startWebViewActivity(mContext, newsDetailModel.getData().getExt().getJump_data().getTitle(), newsDetailModel.getData().getExt().getJump_data().getUrl());
                            }
                        } else if (jumpType == 2) { //分类任务详情
                            if (newsDetailModel.getData().getExt().getJump_data().getId() > 0) {
                                String cityCode = "";
                                double lat = 0;
                                double lng = 0;
                                if (SpUtils.getLatLng(mContext) != null) {
                                    lat = SpUtils.getLatLng(mContext).getLat();
                                    lng = SpUtils.getLatLng(mContext).getLng();
                                    cityCode = SpUtils.getLatLng(mContext).getCityCode();
                                }
                                //跳转分类详情
                                CategoryDetailActivity.startCategoryDetailActivity(mContext, newsDetailModel.getData().getExt().getJump_data().getTitle(), newsDetailModel.getData().getExt().getJump_data().getId(), cityCode, lat, lng);
                            } else {
                                CustomerToast.showDefaultText(mContext, "任务已被平台删除");
                            }
                        } else if (jumpType == 3) { //安卓跳转URL
                            Intent intent = new Intent();
                            intent.setAction(newsDetailModel.getData().getExt().getJump_data().getAndroid_url());
                            startActivity(intent);
                        } else if (jumpType == 4) { //跳转任务详情
                            if (newsDetailModel.getData().getExt().getJump_data().getId() > 0) {
                                // Push types 1, 2 and 9 open task detail with false as the boolean
                                // argument, and types 3 to 6 with true. Type 8 opens the search
                                // page, and any other push type does nothing. Example: push_type 5
                                // with id 42 calls startTaskDetailActivity(mContext, 42, true, 1).
                                switch (newsDetailModel.getData().getPush_type()) {
                                    case 1:
                                    case 2:
                                    case 9:
                                        TaskDetailActivity.startTaskDetailActivity(mContext, newsDetailModel.getData().getExt().getJump_data().getId(), false, 1);
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                        TaskDetailActivity.startTaskDetailActivity(mContext, newsDetailModel.getData().getExt().getJump_data().getId(), true, 1);
                                        break;
                                    case 8: //跳转【地图/列表搜索页】
                                        double lat = 0;
                                        double lng = 0;
                                        if (SpUtils.getLatLng(mContext) != null) {
                                            lat = SpUtils.getLatLng(mContext).getLat();
                                            lng = SpUtils.getLatLng(mContext).getLng();
                                        }
                                        SearchPositionActivity.startSearchPositionActivity(mContext, lat, lng, newsDetailModel.getData().getExt().getJump_data().getTitle(), 1);
                                        break;
                                }
                            } else {
                                CustomerToast.showDefaultText(mContext, "任务已被平台删除");
                            }
                        }
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        };
        // Sent as a POST with a header map; a jump_type outside 1 to 4 leaves the user where they
        // are.
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "im/message/push_messages_details", params, headers, pushMessagesDtails);
    }


    /**
     * 展示消息内容的弹窗
     */
    private void showMessagesDtailsDialog(NewsModel.NewsBean.NewsEntry entry) {
        // Inflated with a null parent because the AlertDialog supplies the container.
        final View brokerMessageView = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_pigeon_tips, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(brokerMessageView)
                .create();

        TextView tvBrokerPigeon = brokerMessageView.findViewById(R.id.tv_broker_pigeon);
        TextView tvBrokerConflict = brokerMessageView.findViewById(R.id.tv_broker_conflict);
        TextView tvCancel = brokerMessageView.findViewById(R.id.tv_cancel);

        // tv_broker_pigeon shows the entry's content; the dialog's other text views are left as
        // the layout defines them.
        tvBrokerPigeon.setText(entry.getContent());
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setGravity(Gravity.CENTER);
        // With cancelable false, the back key and outside taps cannot close the dialog, so
        // tv_cancel is the only way out.
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * 获取经纪人信息
     */
    private void getImTencentBrokerAccount(String imName, int type) {
        // Sends no query parameters; the type argument goes into the path instead. For example,
        // type 2 requests broker_user_info/2.
        final Map<String, Object> params = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("worker_user_info--", JSON.toJSONString(params));
        //get请求
        StringCallback getImTencentBrokerAccount = new StringCallback() {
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
                loadDialog.closeProgressDialog();
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "worker_user_info--" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() != 200) {
                        showToast(baseModel.getMessage());
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        };
        // On success only a non-200 code is acted on, by showing the server's message; a 200 body
        // is not read further.
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "tencent_im/message/broker_user_info/" + type, params, headers, getImTencentBrokerAccount);
    }


    /**
     * Loads one page of interactive sessions for the counter value current at call time, following
     * the same clear, append and load-more rules as getListData.
     */
    private void getMessageListData() {
        final Map<String, Object> params = new HashMap<>();
        // The page is fixed at call time, so the callback can tell its own page apart from later
        // counter changes made by refresh or load-more.
        final int page = currentPageMessage;
        params.put("page", page);
        params.put("page_size", pageSizeMessage);
        final Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("session_list--", JSON.toJSONString(params));
        //get请求
        StringCallback getMessageListData = new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                // Message 1 is sent first so the shared progress dialog closes whatever the
                // response holds.
                mHandler.sendEmptyMessage(1);
                // A failed load-more gives its page back only if the counter still equals it. A
                // counter that a refresh has reset to 1 is left alone, and page 1 is never
                // lowered.
                if (page > 1 && currentPageMessage == page) currentPageMessage--;
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Sent before parsing, so even a body that throws still counts as a finished
                // request.
                mHandler.sendEmptyMessage(1);
                Log.e("session_list", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() != 200) {
                        if (page > 1 && currentPageMessage == page) currentPageMessage--;
                        // Code 402 means the login is no longer valid, so login status and
                        // personal data are cleared. The token is checked before it is deleted: an
                        // empty token gets the not-logged-in toast, and a present one gets the
                        // timeout toast and is then removed.
                        if (baseModel.getCode() == 402) { //登录信息失效
                            //退出登录状态
                            SpUtils.updateLoginStatus(mContext, false);
                            //清空登录人数据
                            SpUtils.deletePersonalBean(mContext);
                            if (TextUtils.isEmpty(SpUtils.getToken(mContext))) {
                                showToast(getResources().getString(R.string.login_no));
                            } else {
                                showToast(getResources().getString(R.string.login_timeout));
                                SpUtils.deleteToken(mContext);
                            }
                            // Closes the progress dialog before the login screen opens.
                            mHandler.sendEmptyMessage(2);
                            //跳转到登录页面
                            LoginActivity.startLoginActivity(mContext);
                        } else {
                            // Other non-200 codes show the server's own message.
                            showToast(baseModel.getMessage());
                        }
                    } else {
                        // A page past the counter, left from before a refresh, is dropped.
                        if (page > currentPageMessage) return;
                        NewsMessageModel newsMessageModel = GsonUtil.parseJson(response.body(), NewsMessageModel.class);

                        // The total is taken from every accepted page, so the load-more check
                        // below uses the server's latest count.
                        totalMessage = newsMessageModel.getData().getPage().getTotal();
                        // Only page 1 clears the list, so a refresh replaces the entries while
                        // later pages append to them.
                        if (page == 1) {
                            if (newsMessageList.size() > 0) {
                                newsMessageList.clear();
                            }
                        }
                        // The "nothing" view replaces the list only when no entries are held.
                        if (newsMessageModel.getData().getData().size() > 0) {
                            newsMessageList.addAll(newsMessageModel.getData().getData());
                            llMessageList.setVisibility(View.VISIBLE);
                            llMessageNothing.setVisibility(View.GONE);
                        } else if (newsMessageList.isEmpty()) {
                            llMessageNothing.setVisibility(View.VISIBLE);
                            llMessageList.setVisibility(View.GONE);
                        }
                        // Example: with a page size of 15 and a total of 40, load-more stays on
                        // for pages 1 and 2 (15 and 30 are under 40) and turns off at page 3 (45
                        // reaches 40). A total of 0 turns it off at page 1.
                        if ((currentPageMessage * pageSizeMessage) >= totalMessage) {
                            smartrefreshMessage.setEnableLoadMore(false);
                        } else {
                            smartrefreshMessage.setEnableLoadMore(true);
                        }
                        // The adapter is refreshed after the list changes, whether entries were
                        // appended or only cleared.
                        newsMessageListAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        };
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "im/message/session_list", params, headers, getMessageListData);
    }


    /**
     * 获取推送消息列表
     */
    private void getListData(int pushType) {
        // A pushType of 1 uses the notification counters, list and views, and any other value uses
        // the followed-update ones. The server receives pushType unchanged as push_type.
        Map<String, Object> params = new HashMap<>();
        params.put("push_type", pushType);
        // Captured for the same reason as in getMessageListData: the callback compares it with the
        // tab's counter to spot stale pages.
        final int page = pushType == 1 ? currentPage : currentPageDynamic;
        if (pushType == 1) {
            params.put("page", currentPage);
            params.put("page_size", pageSize);
        } else {
            params.put("page", currentPageDynamic);
            params.put("page_size", pageSizeDynamic);
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("get_push_messages--", JSON.toJSONString(params));
        //get请求
        StringCallback getListData = new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                mHandler.sendEmptyMessage(1);
                // pageBack returns the page to the right tab's counter only if that counter still
                // equals the page.
                pageBack(pushType, page);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // As in the message callback, this is sent before parsing so the dialog is counted
                // down for every response.
                mHandler.sendEmptyMessage(1);
                Log.e("get_push_messages", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() != 200) {
                        pageBack(pushType, page);
                        if (baseModel.getCode() == 402) { //登录信息失效
                            //退出登录状态
                            SpUtils.updateLoginStatus(mContext, false);
                            //清空登录人数据
                            SpUtils.deletePersonalBean(mContext);
                            if (TextUtils.isEmpty(SpUtils.getToken(mContext))) {
                                showToast(getResources().getString(R.string.login_no));
                            } else {
                                showToast(getResources().getString(R.string.login_timeout));
                                SpUtils.deleteToken(mContext);
                            }
                            mHandler.sendEmptyMessage(2);
                            //跳转到登录页面
                            LoginActivity.startLoginActivity(mContext);
                        } else {
                            // Unlike the message tab, other non-200 codes here show a fixed string
                            // instead of the server's message.
                            showToast(getResources().getString(R.string.banner_callback_failed));
                        }
                    } else {
                        // A page past its tab's counter, left from before a refresh, is dropped.
                        if (page > (pushType == 1 ? currentPage : currentPageDynamic)) return;
                        // The shape of the data is the same for both push types; only the target
                        // list and views differ.
                        NewsModel newsModel = GsonUtil.parseJson(response.body(), NewsModel.class);
                        if (pushType == 1) {
                            // After stale pages are dropped, currentPage is at least page. The
                            // load-more check below therefore uses the highest page requested so
                            // far.
                            total = newsModel.getData().getPage().getTotal();
                            if (page == 1) {
                                if (newsNotificationList.size() > 0) {
                                    newsNotificationList.clear();
                                }
                            }
                            if (newsModel.getData().getData().size() > 0) {
                                newsNotificationList.addAll(newsModel.getData().getData());
                                llNotificationList.setVisibility(View.VISIBLE);
                                llNotificationNothing.setVisibility(View.GONE);
                            } else if (newsNotificationList.isEmpty()) {
                                llNotificationNothing.setVisibility(View.VISIBLE);
                                llNotificationList.setVisibility(View.GONE);
                            }
                            // Same cut-off as the message tab. For example, page size 15 and a
                            // total of 20 switch load-more off at page 2 (30 reaches 20).
                            if ((currentPage * pageSize) >= total) {
                                smartrefreshTask.setEnableLoadMore(false);
                            } else {
                                smartrefreshTask.setEnableLoadMore(true);
                            }
                            newsNotificationListAdapter.notifyDataSetChanged();
                        } else {
                            // The followed-update branch mirrors the notification branch, using
                            // the Dynamic counters and views.
                            totalDynamic = newsModel.getData().getPage().getTotal();
                            if (page == 1) {
                                if (newsDynamicList.size() > 0) {
                                    newsDynamicList.clear();
                                }
                            }
                            if (newsModel.getData().getData().size() > 0) {
                                newsDynamicList.addAll(newsModel.getData().getData());
                                llDynamicList.setVisibility(View.VISIBLE);
                                llDynamicNothing.setVisibility(View.GONE);
                            } else if (newsDynamicList.isEmpty()) {
                                llDynamicNothing.setVisibility(View.VISIBLE);
                                llDynamicList.setVisibility(View.GONE);
                            }
                            // With a total of 0 the product already meets it at page 1, so an
                            // empty tab never offers load-more.
                            if ((currentPageDynamic * pageSizeDynamic) >= totalDynamic) {
                                smartrefreshDynamic.setEnableLoadMore(false);
                            } else {
                                smartrefreshDynamic.setEnableLoadMore(true);
                            }
                            newsDynamicListAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        };
        // Both push-message tabs share this GET endpoint and are told apart only by the push_type
        // parameter.
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "im/message/get_push_messages", params, headers, getListData);
    }

    /**
     * A failed load-more gives its page back to its tab's counter, unless a refresh has reset it.
     */
    private void pageBack(int pushType, int page) {
        // Example: the counter is 3 and page 3 fails, so the counter becomes 2. If a refresh had
        // already set it to 1, the failure of page 3 leaves it at 1.
        if (page > 1 && pushType == 1 && currentPage == page) currentPage--;
        if (page > 1 && pushType != 1 && currentPageDynamic == page) currentPageDynamic--;
    }


    @Override
    protected void initListener() {

        // Tapping the active tab does nothing. Otherwise type is switched, the header restyled,
        // the dialog shown and page 1 of the new tab requested; that request's callback clears the
        // tab's old entries.
        tvSystemNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    return;
                }
                type = 1;
                setTextViewUI(type);
                customProgressDialog.show();
                currentPage = 1;
                getListData(1);
            }
        });

        // Selects the interactive message tab and loads page 1 of the session list.
        tvInteractMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 2) {
                    return;
                }
                type = 2;
                setTextViewUI(type);
                customProgressDialog.show();
                currentPageMessage = 1;
                getMessageListData();
            }
        });

        // The followed-update tab stores type 3 but requests push_type 2.
        tvAttentionDynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 3) {
                    return;
                }
                type = 3;
                setTextViewUI(type);
                customProgressDialog.show();
                currentPageDynamic = 1;
                getListData(2);
            }
        });

    }

    /**
     * One tab container and indicator become visible and its label bold, while the other two are
     * hidden and set to normal weight. A type outside 1 to 3 changes nothing.
     */
    private void setTextViewUI(int type) {
        switch (type) {
            case 1: {
                llNotification.setVisibility(View.VISIBLE);
                llDynamic.setVisibility(View.GONE);
                llMessage.setVisibility(View.GONE);
                ivSystemNotification.setVisibility(View.VISIBLE);
                tvSystemNotification.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivInteractMessage.setVisibility(View.GONE);
                tvInteractMessage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ivAttentionDynamic.setVisibility(View.GONE);
                tvAttentionDynamic.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            }
            case 2: {
                llNotification.setVisibility(View.GONE);
                llDynamic.setVisibility(View.GONE);
                llMessage.setVisibility(View.VISIBLE);
                ivSystemNotification.setVisibility(View.GONE);
                tvSystemNotification.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ivInteractMessage.setVisibility(View.VISIBLE);
                tvInteractMessage.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivAttentionDynamic.setVisibility(View.GONE);
                tvAttentionDynamic.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            }
            case 3: {
                llNotification.setVisibility(View.GONE);
                llDynamic.setVisibility(View.VISIBLE);
                llMessage.setVisibility(View.GONE);
                ivSystemNotification.setVisibility(View.GONE);
                tvSystemNotification.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ivInteractMessage.setVisibility(View.GONE);
                tvInteractMessage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ivAttentionDynamic.setVisibility(View.VISIBLE);
                tvAttentionDynamic.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            }
        }
    }
}
