/*
 * Shows a paged list of push notifications and reloads it from page one each time the screen
 * resumes. getListData sends the page, page size and push type with the stored bearer token. It
 * then fills newsNotificationList and switches between the list and an empty placeholder.
 * Pull-to-refresh and load-more adjust currentPage before calling it. Tapping an entry either
 * shows its content in a dialog or asks the server for a jump target and starts the matching
 * screen. mHandler takes messages from the list callbacks to close the progress dialog or, on an
 * expired session, to open the login screen.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.work.freedomworker.adapter.NewsDynamicListAdapter;
import com.work.freedomworker.adapter.NewsNotificationListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BannerModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.NewsDetailModel;
import com.work.freedomworker.model.NewsModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomProgressDialog;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NewsNotificationListActivity extends BaseActivity {
    private static final String TAG = "NewsNotificationListAct";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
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
    @BindView(R.id.ll_notification_list)
    LinearLayout llNotificationList;
    @BindView(R.id.ll_notification_nothing)
    LinearLayout llNotificationNothing;


    /**
     * Holds every page loaded so far in request order. Item-click positions are looked up in this
     * list, and notifyDataSetChanged is called after it changes.
     */
    List<NewsModel.NewsBean.NewsEntry> newsNotificationList = new ArrayList<>();
    NewsNotificationListAdapter newsNotificationListAdapter;
    /**
     * Total entry count reported by the server. It is compared against currentPage * pageSize to
     * decide whether load-more stays enabled.
     */
    private int total;
    private int pageSize = 15;
    /**
     * One-based page number. onLoadMore raises it before its request, and a failed request lowers
     * it again.
     */
    private int currentPage = 1;
    CustomProgressDialog customProgressDialog;
    /**
     * mHandler counts each message 1 in loadCount and closes the progress dialog once the count
     * reaches this value.
     */
    private int LOADING_TOTAL = 1;//需要加载数据的总个数
    private int loadCount = 0;//加载数据的个数
    @Override
    protected void onResume() {
        super.onResume();
        // customProgressDialog must already exist here; initView creates it. The dialog is closed
        // through mHandler once the request finishes, whether it succeeds or fails.
        customProgressDialog.show();
        // Resuming always restarts from page one, and the page-one branch in onSuccess clears the
        // old entries.
        currentPage=1;
        getListData(1);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        customProgressDialog=new CustomProgressDialog(mContext);
    }

    /**
     * Requests one page (currentPage, pageSize) of messages of the given push type, with the
     * stored token as a bearer header. Every caller in this class passes 1. Both onError and
     * onSuccess send message 1 to mHandler, so the progress dialog closes on either outcome.
     */
    private void getListData(int push_type) {
        Map<String, Object> map = new HashMap<>();
        map.put("push_type", push_type);
        map.put("page",currentPage);//页码
        map.put("page_size",pageSize);//大小
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("get_push_messages--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "im/message/get_push_messages", map, headers, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                mHandler.sendEmptyMessage(1);
                // Undoes the increment made by onLoadMore, so the next load-more asks for the same
                // page again. Page 1 is never lowered below 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                mHandler.sendEmptyMessage(1);
                Log.e("get_push_messages", response.body());
                // Parsed into BaseModel first only to read the code; the full NewsModel is parsed
                // afterwards. Any exception while reading either model lands in the catch below
                // and shows the analysis-failed toast.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        //多利用一次gson解析
                        NewsModel newsModel = GsonUtil.parseJson(response.body(), NewsModel.class);
                        total=newsModel.getData().getPage().getTotal();//总条数
                        // On page one the old entries are dropped, so a refresh replaces the list
                        // instead of appending to it.
                        if (currentPage == 1)
                            if (newsNotificationList.size() > 0)
                                newsNotificationList.clear();
                        // An empty page keeps the list visible when earlier pages are still shown.
                        // The placeholder appears only when nothing has been loaded at all.
                        if (newsModel.getData().getData().size() > 0) {
                            //有数据
                            newsNotificationList.addAll(newsModel.getData().getData());
                            llNotificationList.setVisibility(View.VISIBLE);
                            llNotificationNothing.setVisibility(View.GONE);
                        } else if (newsNotificationList.isEmpty()) {
                            llNotificationNothing.setVisibility(View.VISIBLE);
                            llNotificationList.setVisibility(View.GONE);
                        }
                        // Example: with pageSize 15 and total 40, pages 1 and 2 give 15 and 30 and
                        // keep load-more on. Page 3 gives 45 >= 40 and turns it off. A total of 0
                        // turns it off already on page 1.
                        if (currentPage*pageSize >= total) {
                            smartrefreshTask.setEnableLoadMore(false);
                        } else {
                            smartrefreshTask.setEnableLoadMore(true);
                        }
                        newsNotificationListAdapter.notifyDataSetChanged();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        if (TextUtils.isEmpty(SpUtils.getToken(mContext))) {
                            showToast(getResources().getString(R.string.login_no));
                        } else {
                            showToast(getResources().getString(R.string.login_timeout));
                            SpUtils.deleteToken(mContext);
                        }
                        mHandler.sendEmptyMessage(2);
                    } else {
                        //失败
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Item clicks are resolved against newsNotificationList by the adapter position they
        // report.
        newsNotificationListAdapter = new NewsNotificationListAdapter(mContext,newsNotificationList);
        recyclerTaskList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTaskList.setAdapter(newsNotificationListAdapter);
        newsNotificationListAdapter.setOnItemClick(new NewsDynamicListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                // Push type 7 entries are shown locally in a dialog with their content. Every
                // other type asks the server for the entry's jump target by its id.
                if (newsNotificationList.get(position).getPush_type()==7) {
                    //弹窗
                    showMessagesDtailsDialog(newsNotificationList.get(position));
                } else {
                    //请求跳转接口
                    pushMessagesDtails(newsNotificationList.get(position).getId());
                }
            }
        });

        //刷新
        classicsheaderTask.setEnableLastTime(true);
        // Shows the current time as the last update time.
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
        // The last-update label shows month-day hour:minute formatted in the Chinese locale.
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page one. finishRefresh runs right after the request is
                // sent, so the header animation ends before the response arrives.
                currentPage = 1;
                getListData(1);
                refreshLayout.finishRefresh();
            }
        });
        //加载更多
        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page before requesting it. getListData's onError steps
                // the page back if the request fails.
                currentPage = currentPage + 1;
                getListData(1);
                refreshLayout.finishLoadMore();
            }
        });

    }

    /**
     * Shows an entry's content in a centered dialog inflated from dialog_pigeon_tips. The dialog
     * is not cancelable, so only the cancel text closes it.
     */
    private void showMessagesDtailsDialog(NewsModel.NewsBean.NewsEntry newsEntry) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pigeon_tips, null, false);
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();

        TextView tvBrokerPigeon = (TextView) view.findViewById(R.id.tv_broker_pigeon);
        TextView tvBrokerConflict = (TextView) view.findViewById(R.id.tv_broker_conflict);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvBrokerPigeon.setText(newsEntry.getContent());
        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.show();
    }
    /**
     * Sends the message id to the details endpoint and opens a screen chosen by the returned ext
     * jump_type and jump_data. Exceptions while reading the response or starting a screen end in
     * the catch block's analysis-failed toast.
     */
    private void pushMessagesDtails(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("push_messages_details--", JSON.toJSONString(map));
        StringCallback stringCallback = new StringCallback() {
            // A new dialog is created for each request, so onStart shows, and onError or onSuccess
            // closes, the same loading dialog.
            final LoadDialog loadDialog = new LoadDialog();
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext,"请稍后....");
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
                Log.e(TAG, "push_messages_details--" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        //多利用一次gson解析
                        NewsDetailModel newsDetailModel = GsonUtil.parseJson(response.body(), NewsDetailModel.class);
                        // Jump type 1 branches on jump_data type. Type 1 opens a banner detail,
                        // type 2 fires an intent whose action is android_url, and any other value
                        // opens url in WebViewActivity.
                        if (newsDetailModel.getData().getExt().getJump_type() == 1) {
                            if (newsDetailModel.getData().getExt().getJump_data().getType() == 1) {
                                if(newsDetailModel.getData().getExt().getJump_data().getId() > 0){
                                    // Coordinates stay 0.0 when no location is stored. The
                                    // branches below use the same fallback.
                                    double latitude = 0.0d, longitude = 0.0d;
                                    if (SpUtils.getLatLng(mContext) != null) {
                                        latitude = SpUtils.getLatLng(mContext).getLat();
                                        longitude = SpUtils.getLatLng(mContext).getLng();
                                    }
                                    // The bean only carries jump_data's image, id and title over
                                    // to startBannerDetailActivity.
                                    BannerModel.BannerBean bannerBean = new BannerModel.BannerBean();
                                    bannerBean.setFull_banner_img(newsDetailModel.getData().getExt().getJump_data().getFull_banner_img());
                                    bannerBean.setId(newsDetailModel.getData().getExt().getJump_data().getId());
                                    bannerBean.setTitle(newsDetailModel.getData().getExt().getJump_data().getTitle());
                                    BannerDetailActivity.startBannerDetailActivity(mContext, latitude, longitude, bannerBean.getId(), bannerBean.getTitle(),bannerBean.getFull_banner_img());
                                }else {
                                    CustomerToast.showDefaultText(mContext,"任务已被平台删除");
                                }

                            } else if (newsDetailModel.getData().getExt().getJump_data().getType() == 2) {
                                // This is an implicit intent selected by its action. If no
                                // activity handles it, startActivity throws
                                // ActivityNotFoundException, which the catch below turns into the
                                // analysis-failed toast.
                                Intent intent = new Intent();
                                intent.setAction(newsDetailModel.getData().getExt().getJump_data().getAndroid_url());
                                startActivity(intent);
                            } else {
                                WebViewActivity.startWebViewActivity(mContext, newsDetailModel.getData().getExt().getJump_data().getTitle(),
                                        newsDetailModel.getData().getExt().getJump_data().getUrl());
                            }
                        } else if (newsDetailModel.getData().getExt().getJump_type() == 2) {
                            if(newsDetailModel.getData().getExt().getJump_data().getId() > 0){
                                double latitude = 0.0d, longitude = 0.0d;
                                String cityCode = "";
                                if (SpUtils.getLatLng(mContext) != null) {
                                    latitude = SpUtils.getLatLng(mContext).getLat();
                                    longitude = SpUtils.getLatLng(mContext).getLng();
                                    cityCode = SpUtils.getLatLng(mContext).getCityCode();
                                }
                                CategoryDetailActivity.startCategoryDetailActivity(mContext, newsDetailModel.getData().getExt().getJump_data().getTitle(), newsDetailModel.getData().getExt().getJump_data().getId(), cityCode, latitude, longitude);
                            }else {
                                CustomerToast.showDefaultText(mContext,"任务已被平台删除");
                            }

                        } else if(newsDetailModel.getData().getExt().getJump_type() == 3){
                            Intent intent = new Intent();
                            intent.setAction(newsDetailModel.getData().getExt().getJump_data().getAndroid_url());
                            startActivity(intent);
                        }else if(newsDetailModel.getData().getExt().getJump_type() == 4){
                            if (newsDetailModel.getData().getExt().getJump_data().getId() > 0) {
                                // Jump type 4 picks the screen by push type. Types 1, 2 and 9 open
                                // task detail with false, 3 to 6 open it with true, and 8 opens
                                // position search. Other push types do nothing, as do jump types
                                // outside 1 to 4.
                                switch (newsDetailModel.getData().getPush_type()) {
                                    case 1:
                                    case 2:
                                    case 9:
                                        TaskDetailActivity.startTaskDetailActivity(mContext, newsDetailModel.getData().getExt().getJump_data().getId(), false,1);
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                        TaskDetailActivity.startTaskDetailActivity(mContext, newsDetailModel.getData().getExt().getJump_data().getId(), true,1);
                                        break;
                                    case 8:
                                        double latitude = 0.0d, longitude = 0.0d;
                                        if (SpUtils.getLatLng(mContext) != null) {
                                            latitude = SpUtils.getLatLng(mContext).getLat();
                                            longitude = SpUtils.getLatLng(mContext).getLng();
                                        }
                                        SearchPositionActivity.startSearchPositionActivity(mContext, latitude, longitude, newsDetailModel.getData().getExt().getJump_data().getTitle(),1);
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                CustomerToast.showDefaultText(mContext, "任务已被平台删除");
                            }
                        }
                    } else  {
                        //失败
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        };
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "im/message/push_messages_details", map, headers, stringCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK returned for request code 1003 also closes this screen.
        if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that
     * constructs the activity. Message 1 counts finished list loads, and message 2 closes the
     * progress dialog and opens the login screen.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    loadCount++;//加载一次+1
                    // With LOADING_TOTAL at 1, the first finished load closes the dialog.
                    if (loadCount >= LOADING_TOTAL) {
                        Log.e(TAG, "***加载完成");
                        customProgressDialog.dismiss();
                    }
                    break;
                case 2:
                    Log.e(TAG, "***跳转登录页，关闭");
                    customProgressDialog.dismiss();
                    LoginActivity.startLoginActivity(mContext);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Starts this screen with no extras; the list itself is loaded in onResume.
     */
    public static void startNewsNotificationListActivity(Context context) {
        Intent intent = new Intent(context, NewsNotificationListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news_notification_list;
    }
}
