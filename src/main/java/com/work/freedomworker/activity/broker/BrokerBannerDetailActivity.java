/*
 * Shows the tasks attached to one banner: the banner passed in the launching Intent supplies the
 * header image, the title and the id, and getBannerDetailData fetches that banner's task list page
 * by page from the broker API into taskDetailEntryList, which BannerTaskListAdapter renders.
 * Pull-to-refresh resets currentPage to 1 and load-more advances it before fetching. The response
 * handler then either replaces or appends the list and turns load-more on or off from the reported
 * total. Tapping a row opens BrokerTaskDetailActivity with an id chosen from the entry's state,
 * and the row's accept button calls toAcceptedTask, which marks that entry accepted in place.
 */
package com.work.freedomworker.activity.broker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.adapter.broker.BannerTaskListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BannerModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerBannerDetailEntry;
import com.work.freedomworker.model.BrokerTaskDetailModel;
import com.work.freedomworker.model.HomeBrokerBannerModel;
import com.work.freedomworker.net.ApiConstantBroker;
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

public class BrokerBannerDetailActivity extends BaseActivity {
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerTaskList;
    @BindView(R.id.classicsheader)
    ClassicsHeader classicsheaderTask;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefreshTask;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooterTask;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.ll_nothing)
    LinearLayout llNothing;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Server-reported count of tasks for the banner, compared against currentPage*pageSize to
     * decide whether more pages exist.
     */
    private int total;
    private int pageSize=15;
    /**
     * 1-based page number, advanced before a load-more request and stepped back when that request
     * fails.
     */
    private int currentPage=1;
    BannerTaskListAdapter bannerTaskListAdapter;

    BannerModel.BannerBean bannerBean;

    /**
     * The adapter is built on this same list instance, so the list is only cleared and appended
     * to, never reassigned, and notifyDataSetChanged follows each change.
     */
    List<BrokerBannerDetailEntry> taskDetailEntryList = new ArrayList<>();

    private static final String TAG="BrokerBannerDetailActiv";
    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        //状态栏白底黑字
        StatusBarUtil.statusBarLightMode(mContext);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        // Read from the "bannerBean" extra that startBrokerBannerDetailActivity puts;
        // getBannerDetailData sends its id, so it has to be set before the first request.
        bannerBean = (BannerModel.BannerBean) getIntent().getSerializableExtra("bannerBean");
        Glide.with(mContext).load(bannerBean.getFull_banner_img()).into(ivTop);
        tvTitle.setText(bannerBean.getTitle());
    }

    @Override
    protected void initData() {
        // Requests the first page, since currentPage starts at 1.
        getBannerDetailData();
        classicsheaderTask.setEnableLastTime(true);
        // The header shows the current local time.
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the success handler clear the old entries before
                // adding the response.
                currentPage=1;
                getBannerDetailData();
                // The header is closed right after the request is sent, not when the response
                // arrives; the progress dialog covers the wait.
                refreshLayout.finishRefresh();
            }
        });
        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If this page fails, onError steps currentPage back. For example, a failed page 2
                // returns it to 1, so the next load-more asks for page 2 again.
                currentPage++;
                getBannerDetailData();
                refreshLayout.finishLoadMore();
            }
        });

        bannerTaskListAdapter = new BannerTaskListAdapter(mContext, taskDetailEntryList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerTaskList.setNestedScrollingEnabled(false);
        recyclerTaskList.setLayoutManager(manager);
        recyclerTaskList.setAdapter(bannerTaskListAdapter);

        bannerTaskListAdapter.setOnAdapterItemClick(new BannerTaskListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int i) {
                // An entry with a non-empty is_trash opens its detail by log_id. Other entries
                // open by bro_task_id once accepted, or by their own id otherwise.
                if (!TextUtils.isEmpty(taskDetailEntryList.get(i).getIs_trash())){
                    // A null log_id is passed as 0, and a non-numeric one makes Integer.parseInt
                    // throw NumberFormatException.
                    int logID = Integer.parseInt(taskDetailEntryList.get(i).getLog_id() != null ? taskDetailEntryList.get(i).getLog_id() : "0");
                    BrokerTaskDetailActivity.startBrokerTaskDetailActivity(mContext,logID,true);
                }else {
                    //已接受的任务用bro_task_id字段开启【BrokerTaskDetailActivity】详情页
                    if (taskDetailEntryList.get(i).isAccpet()){
                        BrokerTaskDetailActivity.startBrokerTaskDetailActivity(mContext,taskDetailEntryList.get(i).getBro_task_id(),true);
                    }else {
                        BrokerTaskDetailActivity.startBrokerTaskDetailActivity(mContext,taskDetailEntryList.get(i).getId(),false);

                    }
                }
            }
            @Override
            public void onItemAcceptClick(int i) {
            
                // toAcceptedTask updates the entry at this same index once the server confirms.
                toAcceptedTask(i);
            }
        });

    }



    /*
    * 列表接受任务
    * */
    private void toAcceptedTask(int i) {
        // Sent as the body of a PUT to task_job/<entry id>, setting that task job's status to "1".
        Map<String, String> params = new HashMap<>();
        params.put("status","1");
        String url="task_job/"+taskDetailEntryList.get(i).getId();
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("task_job--", JSON.toJSONString(params));
        ApiUtils.getInstance().putHeader(ApiConstantBroker.localUrlBroker+url, params, headers, new StringCallback() {
            // Each request gets its own LoadDialog, shown in onStart and closed in onError or
            // onSuccess.
            LoadDialog loadDialog = new LoadDialog();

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
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "task_job" + response.body());
                // The body is first read as BaseModel only to check the code; the full
                // BrokerTaskDetailModel is parsed only when the code is 200.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        BrokerTaskDetailModel taskDetailModel = GsonUtil.parseJson(response.body(), BrokerTaskDetailModel.class);
                        CustomerToast.showText(mContext, "接受成功！", true);
                        // Marking the entry accepted and storing its bro_task_id makes a later tap
                        // on this row open the detail page by bro_task_id, as onItemClick does.
                        taskDetailEntryList.get(i).setAccpet(true);
                        int acceptID = taskDetailModel.getData().getBro_task_id();
                        taskDetailEntryList.get(i).setBro_task_id(acceptID);
                        bannerTaskListAdapter.notifyDataSetChanged();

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

    /*
     * 获取banner详情的任务列表
     * */
    private void getBannerDetailData() {
        // Query parameters: page number, page size and the banner's id.
        Map<String, Object> params = new HashMap<>();
        params.put("page", currentPage);
        params.put("page_size", pageSize);
        params.put("banner_id", bannerBean.getId());
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("banner/detail--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker+"index/banner/detail", params, headers, new StringCallback() {
            LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                // Only load-more pages are rolled back; a failed page 1 leaves currentPage at 1.
                if (currentPage>1){
                    currentPage--;
                }
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "banner/detail" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        HomeBrokerBannerModel homeModel = GsonUtil.parseJson(response.body(), HomeBrokerBannerModel.class);
                        total = homeModel.getData().getPage().getTotal();
                        // On page 1 the old entries are dropped, so a refresh replaces the list
                        // instead of appending to it.
                        if (currentPage==1){
                            if (taskDetailEntryList.size()>0){
                                taskDetailEntryList.clear();
                            }
                        }
                        // A non-empty data array is appended and the list shown; an empty one on
                        // any page switches to the empty-state view.
                        if (homeModel.getData().getData().size()>0){
                            taskDetailEntryList.addAll(homeModel.getData().getData());
                            llList.setVisibility(View.VISIBLE);
                            llNothing.setVisibility(View.GONE);
                        }else {
                            llNothing.setVisibility(View.VISIBLE);
                            llList.setVisibility(View.GONE);
                        }


                        // Load-more stays on only while the pages fetched could hold fewer rows
                        // than total. With pageSize 15 and total 28, page 1 gives 15 < 28 and
                        // keeps it on, and page 2 gives 30 >= 28 and turns it off. A total of 0
                        // turns it off on page 1.
                        if (currentPage*pageSize>=total){
                            smartrefreshTask.setEnableLoadMore(false);
                        }else {
                            smartrefreshTask.setEnableLoadMore(true);
                        }

                        bannerTaskListAdapter.notifyDataSetChanged();

                    } else if (baseModel.getCode() == 402){
                        SpUtils.updateLoginStatus(mContext,false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    }
                    else {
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
     * Passes the banner as a Serializable extra under "bannerBean", the key initView reads back.
     */
    public static void startBrokerBannerDetailActivity(Context context, BannerModel.BannerBean bannerBean) {
        Intent intent = new Intent(context, BrokerBannerDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bannerBean", bannerBean);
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
        return R.layout.activity_broker_banner_detail;
    }
}
