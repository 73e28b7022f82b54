/*
 * Shows a paged list of broker push notifications fetched from the server, and opens the screen a
 * tapped notification points to. Each onResume or pull-to-refresh resets to page 1 and requests
 * with push_type 1. Load-more increments currentPage and requests the next page. The success
 * handler either replaces or appends to newsNotificationList, which the adapter renders. Tapping
 * an item posts its id to a details endpoint, and the reply's jump_type and jump_data choose which
 * activity to start. Both requests send the broker token as a Bearer Authorization header, and
 * list completions message mHandler, which dismisses the progress dialog shown in onResume.
 */
package com.work.freedomworker.activity.broker;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.work.freedomworker.adapter.NewsDynamicListAdapter;
import com.work.freedomworker.adapter.NewsNotificationListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BannerModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.NewsDetailModel;
import com.work.freedomworker.model.NewsModel;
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

//自由经纪人消息中心-通知列表
public class BrokerNewsNotificationListActivity extends BaseActivity {
    private static final String TAG = "BrokerNewsNotificationL";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    /**
     * Set in initView from MainActivity.getInstance() and used only when the list request gets
     * code 402, to switch the main screen's fragment.
     */
    MainActivity mActivity;
    @BindView(R.id.ll_notification)
    LinearLayout llNotification;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefreshTask;
    @BindView(R.id.classicsheader)
    ClassicsHeader classicsheaderTask;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooterTask;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerTaskList;
    NewsNotificationListAdapter newsNotificationListAdapter;
    /**
     * Handed to the adapter in initData and changed in place by the list request before
     * notifyDataSetChanged; item clicks index into it by adapter position, so it must not be
     * reassigned.
     */
    List<NewsModel.NewsBean.NewsEntry> newsNotificationList = new ArrayList<>();
    @BindView(R.id.ll_notification_list)
    LinearLayout llNotificationList;
    @BindView(R.id.ll_notification_nothing)
    LinearLayout llNotificationNothing;
    CustomProgressDialog customProgressDialog;

    /**
     * Sent as page_size and also used in the has-more check against total.
     */
    private int pageSize = 15;
    /**
     * 1-based page sent as "page"; it is raised before a load-more request and lowered again by
     * onError when above 1.
     */
    private int currentPage = 1;
    /**
     * Total record count from the last successful list reply; only read by the has-more check.
     */
    private int total;
    /**
     * Number of completion messages mHandler must count before it dismisses the dialog.
     */
    private int LOADING_TOTAL = 1;
    private int loadCount = 0;//加载完成
    @Override
    public void onResume() {
        super.onResume();
        customProgressDialog.show();
        //拿新的数据
        currentPage = 1;
        // The argument is the push_type sent to the server, not the page; the page comes from
        // currentPage.
        getListData(1);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_broker_news_notification_list;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        mActivity = MainActivity.getInstance();

        customProgressDialog = new CustomProgressDialog(mContext);
    }

    @Override
    protected void initData() {
        //初始化适配器
        newsNotificationListAdapter = new NewsNotificationListAdapter(mContext, newsNotificationList);
        //这里必须要传递一个布局管理器
        recyclerTaskList.setLayoutManager(new LinearLayoutManager(mContext));
        //设置adapter
        recyclerTaskList.setAdapter(newsNotificationListAdapter);

        // The listener type comes from NewsDynamicListAdapter but is registered on the
        // notification adapter; the position indexes newsNotificationList and only the item id is
        // passed on.
        newsNotificationListAdapter.setOnItemClick(new NewsDynamicListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                pushMessagesDtails(newsNotificationList.get(position).getId());
            }
        });


        classicsheaderTask.setEnableLastTime(true);
        // The header shows the device clock time.
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
        // The header label is the literal prefix followed by month-day and hour:minute, formatted
        // with the CHINA locale.
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

        //smartrefresh的监听
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success handler clear the list before adding,
                // instead of appending duplicates.
                currentPage = 1;
                getListData(1);
                // The refresh header is closed right after the request is issued, not when the
                // reply arrives; the progress dialog is not shown here.
                refreshLayout.finishRefresh();
            }
        });
        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, onError steps back so the
                // next load-more asks for the same page again.
                currentPage++;
                getListData(1);
                refreshLayout.finishLoadMore();
            }
        });
    }

    //所有请求完成后关闭加载框
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            if (msg.what==1){
                loadCount++;
                if (loadCount>=LOADING_TOTAL){
                    Log.e(TAG,"***加载完成");
                    customProgressDialog.dismiss();
                }
            }
        }
    };

    /**
     * 跳转推送消息详情接口
     */
    private void pushMessagesDtails(int messge_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", messge_id);

        Map<String, String> headerMaps = new HashMap<>();
        headerMaps.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        Log.e("push_messages_details--", JSON.toJSONString(params));

        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "push_messages_details--" + response.body());
                // Only the envelope is parsed first to read the code; the full NewsDetailModel is
                // parsed only when it is 200.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        NewsDetailModel newsDetailModel = GsonUtil.parseJson(response.body(), NewsDetailModel.class);
                        //跳转的方式，2及其他值不跳转
                        int jump_type = newsDetailModel.getData().getExt().getJump_type();
                        switch (jump_type) {
                            case 1:
                                //1微服务（有id的时候）跳转；2跳转android协议；其他跳转到web
                                if (newsDetailModel.getData().getExt().getJump_data().getType() == 1) {
                                    //微服务跳转  先使用轮播详情
                                    if (newsDetailModel.getData().getExt().getJump_data().getId()>0){
                                        BannerModel.BannerBean bannerBean = new BannerModel.BannerBean();
                                        bannerBean.setFull_banner_img(newsDetailModel.getData().getExt().getJump_data().getFull_banner_img());
                                        bannerBean.setId(newsDetailModel.getData().getExt().getJump_data().getId());
                                        bannerBean.setTitle(newsDetailModel.getData().getExt().getJump_data().getTitle());
                                        BrokerBannerDetailActivity.startBrokerBannerDetailActivity(mContext, bannerBean);
                                    }else {
                                        CustomerToast.showDefaultText(mContext, "任务已被平台删除");
                                    }
                                } else if (newsDetailModel.getData().getExt().getJump_data().getType() == 2) {//协议
                                    Intent intent = new Intent();
                                    // android_url is used as the intent action; if no activity
                                    // handles it, startActivity throws and the exception lands in
                                    // the catch below, showing the parse-failure toast.
                                    intent.setAction(newsDetailModel.getData().getExt().getJump_data().getAndroid_url());
                                    startActivity(intent);
                                } else {//跳到web
                                    WebViewActivity.startWebViewActivity(mContext, newsDetailModel.getData().getExt().getJump_data().getTitle(), newsDetailModel.getData().getExt().getJump_data().getUrl());
                                }
                                break;
                            // Case 2 falls into default, so both leave the switch without
                            // navigating.
                            case 2:
                            default:
                                break;
                            case 3:
                                //协议跳转
                                Intent intent = new Intent();
                                intent.setAction(newsDetailModel.getData().getExt().getJump_data().getAndroid_url());
                                startActivity(intent);
                                break;
                            case 4:
                                //跳转任务详情
                                if (newsDetailModel.getData().getExt().getJump_data().getId()>0){
                                    // The message's push_type decides the accepted flag: for 1 and
                                    // 2 it comes from is_accept_task (0 gives false, anything else
                                    // true), for 3 to 6 it is always true, and other types open
                                    // nothing.
                                    switch (newsDetailModel.getData().getPush_type()) {
                                        case 1:
                                        case 2:
                                            //根据是否已接受任务决定参数
                                            if (newsDetailModel.getData().getExt().getJump_data().getIs_accept_task()==0){
                                                BrokerTaskDetailActivity.startBrokerTaskDetailActivity(mContext, newsDetailModel.getData().getExt().getJump_data().getId(),false);
                                            }else {
                                                BrokerTaskDetailActivity.startBrokerTaskDetailActivity(mContext, newsDetailModel.getData().getExt().getJump_data().getId(),true);
                                            }
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                            BrokerTaskDetailActivity.startBrokerTaskDetailActivity(mContext, newsDetailModel.getData().getExt().getJump_data().getId(),true);
                                            break;
                                        default:
                                            break;
                                    }
                                }else {
                                    CustomerToast.showDefaultText(mContext, "任务已被平台删除");
                                }
                                break;
                        }
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        };
        // A POST whose only body parameter is the message id.
        ApiUtils.getInstance().postHeader(ApiConstantBroker.localUrlBroker + "im/message/push_messages_details", params, headerMaps, stringCallback);
    }


    /**
     * 新消息的列表
     */
    private void getListData(int push_type) {
        Map<String, Object> params = new HashMap<>();
        params.put("push_type", push_type);//推送类型
        params.put("page", currentPage);//页码
        params.put("page_size", pageSize);//每页条数

        Map<String, String> headerMaps = new HashMap<>();
        headerMaps.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        Log.e("session_list--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "im/message/get_push_messages", params, headerMaps, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", response.code() + "");
                // Undoes the load-more increment so currentPage keeps pointing at the last page
                // that loaded; page 1 is never lowered to 0.
                if (currentPage > 1) {
                    currentPage--;
                }
                // The completion is signalled on failure too, so the dialog from onResume is not
                // left open.
                mHandler.sendEmptyMessage(1);
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Sent before parsing, so the dialog closes even when the body cannot be parsed.
                mHandler.sendEmptyMessage(1);
                Log.e("get_push_messages", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        NewsModel newsModel = GsonUtil.parseJson(response.body(), NewsModel.class);
                        total = newsModel.getData().getPage().getTotal();

                        // Only a page-1 reply clears the old items; later pages keep them and
                        // append.
                        if (currentPage == 1) {
                            if (newsNotificationList.size() > 0) {
                                newsNotificationList.clear();
                            }
                        }

                        // The list or the empty view is chosen only from this reply's item count,
                        // so an empty later page also shows the empty view and hides the list.
                        if (newsModel.getData().getData().size() > 0) {
                            //有数据
                            newsNotificationList.addAll(newsModel.getData().getData());

                            llNotificationList.setVisibility(View.VISIBLE);
                            llNotificationNothing.setVisibility(View.GONE);
                        } else {
                            //无数据
                            llNotificationNothing.setVisibility(View.VISIBLE);
                            llNotificationList.setVisibility(View.GONE);
                        }
                        //判断是否可继续加载 currentPage * pageSize >= total 总记录数
                        if (currentPage * pageSize >= total) {
                            smartrefreshTask.setEnableLoadMore(false);
                        } else {
                            smartrefreshTask.setEnableLoadMore(true);
                        }

                        newsNotificationListAdapter.notifyDataSetChanged();
                    } else if (baseModel.getCode() == 402) {
                        showToast("登录信息过期，请重新进入");
                        SpUtils.updateLoginPlatform(mContext,1);
                        mActivity.isAnimator = true;
                        mActivity.changeFragment(1);
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    //===========================UI的操作===========================
    public static void startBrokerNewsNotificationListActivity(Context context) {
        context.startActivity(new Intent(context, BrokerNewsNotificationListActivity.class));
    }

    @Override
    protected void initListener() {
        //返回
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrokerNewsNotificationListActivity.this.finish();
            }
        });
    }
}
