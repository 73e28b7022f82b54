/*
 * Shows the tasks tied to one banner, fetched page by page from the banner detail endpoint. The
 * launch extras supply the banner id, title, header image URL and coordinates, and initView reads
 * them. initData sets up pull-to-refresh, load-more and the list adapter, and starts the first
 * fetch. Every fetch goes through getBannerDetailData, whose callback merges rows into
 * taskDetailEntryList, the same list the adapter draws. currentPage is shared state: refresh
 * resets it to 1, load-more raises it before the request, and error replies lower it again so the
 * next attempt asks for the same page.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.bumptech.glide.Glide;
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
import com.work.freedomworker.adapter.HomeTaskSquareListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.HomeTaskSquareModel;
import com.work.freedomworker.model.TaskDetailEntry;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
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

/**
 * 轮播详情页
 */
public class BannerDetailActivity extends BaseActivity {
    private static final String TAG="BannerDetailActivity";
    /**
     * Holds the most recently created instance. It is set in initView and cleared in onDestroy.
     */
    public static BannerDetailActivity instance;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefreshTask;
    @BindView(R.id.classicsheader)
    ClassicsHeader classicsheaderTask;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooterTask;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerTaskList;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.ll_nothing)
    LinearLayout llNothing;

    /**
     * Rows requested per page. With 15 per page and a total of 40, load-more stays on after pages
     * 1 and 2 (15 and 30 are below 40) and turns off after page 3 (45 is at least 40).
     */
    private  int pageSize=15;  // 每页返回的数据
    private  int currentPage=1;  // 当前页
    /**
     * Row count the server reports for the whole result, refreshed on each successful reply and
     * compared with currentPage*pageSize.
     */
    private  int total;
    /**
     * Sent as-is with every request; stays 0 when the launching intent carries no coordinates.
     */
    private  double lng=0.00;
    private  double lat=0.00;

    /**
     * Defaults to 0 when the extra is missing; sent as banner_id on each request.
     */
    private int bannerId;
    private String title;
    private String imgBgUrl;

    HomeTaskSquareListAdapter homeTaskSquareListAdapter;
    /**
     * The adapter keeps this same list instance, so rows are only ever cleared or appended in
     * place and then shown with notifyDataSetChanged.
     */
    List<TaskDetailEntry> taskDetailEntryList = new ArrayList<>();

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);//设置透明状态栏
        StatusBarUtil.statusBarLightMode(mContext); //状态栏亮色模式
        instance = this;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        lng=getIntent().getDoubleExtra("lng",0);
        lat=getIntent().getDoubleExtra("lat",0);
        bannerId = getIntent().getIntExtra("bannerId",0);
        title = getIntent().getStringExtra("title");
        imgBgUrl = getIntent().getStringExtra("imgBgUrl");

        Glide.with(mContext).load(imgBgUrl).into(ivTop);

        tvTitle.setText(title);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1003&&resultCode==RESULT_OK){
            finish();
        }
    }

    @Override
    protected void initData() {
        // The request runs asynchronously, so the adapter built further down already exists when
        // the reply is handled.
        getBannerDetailData();
        // 设置任务刷新
        classicsheaderTask.setEnableLastTime(true);
        // The shown time is the current device time.
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));//上次更新时间
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess clear the held rows before adding the fresh
                // ones.
                currentPage=1;
                getBannerDetailData();
                // The pull indicator closes at once instead of waiting for the reply; the
                // request's own progress dialog covers the wait.
                refreshLayout.finishRefresh();
            }
        });
        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and error replies roll it back so a later
                // load-more retries the same page.
                currentPage+=1;
                getBannerDetailData();
                refreshLayout.finishLoadMore(); // 传入false表示刷新失败
            }
        });
        homeTaskSquareListAdapter = new HomeTaskSquareListAdapter(mContext, taskDetailEntryList);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        recyclerTaskList.setNestedScrollingEnabled(false);
        recyclerTaskList.setLayoutManager(layoutManager1);
        recyclerTaskList.setAdapter(homeTaskSquareListAdapter);
        homeTaskSquareListAdapter.setOnHomeTaskSquareItemClick(new HomeTaskSquareListAdapter.OnHomeTaskSquareItemClick() {
            @Override
            public void onItemClick(int position) {
                // position indexes taskDetailEntryList directly, which is valid because the
                // adapter was built on this same list.
                TaskDetailActivity.startTaskDetailActivity(mContext, taskDetailEntryList.get(position).getPublish_task_id(), false, 1);
            }
        });
    }
    // 获取广告轮播详情数据
    private void getBannerDetailData() {
        // Each call rebuilds the query from the current page, page size, coordinates and banner
        // id, so the page must be set before calling.
        Map<String, Object> params = new HashMap<>();
        params.put("page",currentPage);
        params.put("page_size",pageSize);
        params.put("lng",lng);
        params.put("lat",lat);
        params.put("banner_id",bannerId);
        Map<String, String> head = new HashMap<>();
        // The stored login token is sent as a Bearer credential; a 402 reply is treated below as
        // an expired login.
        head.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("banner/detail--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "index/banner/detail", params, head, new StringCallback() {
            // One dialog per request: it is shown in onStart and closed in onError or at the top
            // of onSuccess.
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
                // The page is only lowered above 1, so it never drops below the first page.
                if (currentPage>1){
                    currentPage-=1;
                }
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "banner/detail" + response.body());
                // The body is parsed twice: first as BaseModel to read the status code, then as
                // HomeTaskSquareModel for the rows and total.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        HomeTaskSquareModel homeTaskSquareModel = GsonUtil.parseJson(response.body(), HomeTaskSquareModel.class);
                        total =  homeTaskSquareModel.getData().getPage().getTotal();
                        // A page-1 result replaces all held rows, while later pages are appended.
                        if(currentPage==1&&taskDetailEntryList.size()>0){
                            taskDetailEntryList.clear();
                        }
                        // Any page with no rows stops load-more. The empty view replaces the list
                        // only when no rows are held.
                        if (homeTaskSquareModel.getData().getData().size()>0){
                            taskDetailEntryList.addAll(homeTaskSquareModel.getData().getData());
                            llList.setVisibility(View.VISIBLE);
                            llNothing.setVisibility(View.GONE);
                            if (currentPage*pageSize>=total){
                                smartrefreshTask.setEnableLoadMore(false);
                            }else {
                                smartrefreshTask.setEnableLoadMore(true);
                            }
                        }else {
                            if (taskDetailEntryList.isEmpty()){
                                llNothing.setVisibility(View.VISIBLE);
                                llList.setVisibility(View.GONE);
                            }
                            // An empty page means there is nothing further to fetch, whatever
                            // total said.
                            smartrefreshTask.setEnableLoadMore(false);
                        }
                        homeTaskSquareListAdapter.notifyDataSetChanged();
                    }else if (baseModel.getCode() == 402) {
                        // On an expired login the page rollback keeps a later retry on the same
                        // page; local login state is cleared before the login page opens.
                        if (currentPage>1) currentPage-=1;
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        if (currentPage>1) currentPage-=1;
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage()); //打印错误
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }


    /**
     * The extra keys must match those read in initView. Note that lat comes before lng in this
     * parameter order.
     */
    public static void startBannerDetailActivity(Context context,double lat,double lng,int bannerId,String title,String imgBgUrl){
        Intent intent = new Intent(context, BannerDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putDouble("lat",lat);
        bundle.putDouble("lng",lng);
        bundle.putInt("bannerId",bannerId);
        bundle.putString("title",title);
        bundle.putString("imgBgUrl",imgBgUrl);
        intent.putExtras(bundle);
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

    @Override
    protected int getContentView() {
        return R.layout.activity_banner_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared only if it still points at this instance, so destroying an older
        // page never erases a newer one.
        if (instance == this) {
            instance = null;
        }
    }
}
