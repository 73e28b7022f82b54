/*
 * Shows a paged list of tasks fetched from the point/share_task endpoint for the id passed in the
 * launch intent. initView reads that id. initData checks the stored login, wires the adapter and
 * the pull-to-refresh and load-more listeners, and starts the first request. getTaskShareData then
 * fills the shared taskDetailEntryList and switches between the list layout and the empty-state
 * layout. currentPage and total are shared between the listeners and the response handler, which
 * together decide whether load-more stays enabled.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.work.freedomworker.adapter.TaskShareListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.TaskDetailEntry;
import com.work.freedomworker.model.TaskShareModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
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

public class TaskShareActivity extends BaseActivity {

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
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

    private static final String TAG = "TaskShareActivity";

    /**
     * Page numbering starts at 1; pull-to-refresh resets it to 1, load-more increments it, and a
     * failed request rolls an increment back.
     */
    private int currentPage = 1;
    private int pageSize = 15;
    /**
     * Total item count from the last successful response, compared against currentPage * pageSize
     * to decide whether more pages exist.
     */
    private int total;
    private int detailId;

    private TaskShareListAdapter taskShareListAdapter;
    /**
     * Passed to the adapter and mutated in place, never reassigned.
     */
    List<TaskDetailEntry> taskDetailEntryList = new ArrayList<>();

    /**
     * The id is stored as a boxed Integer under detailId, which initView reads back with
     * getIntExtra.
     */
    public static void startTaskShareActivity(Context context, int id) {
        Intent intent = new Intent(context, TaskShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("detailId", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_task_share;
    }

    @Override
    protected void initView() {
        // Falls back to 0 when the extra is absent, and that value then becomes part of the
        // request path.
        detailId = getIntent().getIntExtra("detailId", 0);
    }

    @Override
    protected void initData() {
        // With no token, or with the logged-out flag set, the stored user is cleared and the login
        // screen opened; returning here leaves the adapter and listeners unset.
        if (TextUtils.isEmpty(SpUtils.getToken(mContext)) || ! SpUtils.getLoginStatus(mContext)) {
            SpUtils.updateLoginStatus(mContext,false);
            SpUtils.deletePersonalBean(mContext);
            showToast(getResources().getString(R.string.login_timeout));
            LoginActivity.startLoginActivity(mContext);
            return;
        }
        // The request only starts here; its response handler later writes into taskDetailEntryList
        // and notifies the adapter created below.
        getTaskShareData();
        taskShareListAdapter = new TaskShareListAdapter(mContext, taskDetailEntryList);
        recyclerTaskList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerTaskList.setAdapter(taskShareListAdapter);

        taskShareListAdapter.setOnAdapterItemClick(new TaskShareListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                // Position indexes the same list the adapter displays, so the tapped entry's id is
                // passed to the detail screen.
                TaskDetailActivity.startTaskDetailActivity(mContext,taskDetailEntryList.get(position).getId(),false,1);
            }
        });

        classicsheaderTask.setEnableLastTime(true);
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
        // The header shows the last refresh time in a month-day hour:minute pattern with a fixed
        // Chinese locale.
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新接口
                currentPage = 1;
                // finishRefresh runs right after the request is sent, so the header closes before
                // the response arrives; the loading dialog covers the wait.
                getTaskShareData();
                refreshLayout.finishRefresh();
            }
        });

        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance first so the request asks for the next page; onError steps back if the
                // request fails.
                currentPage++;
                getTaskShareData();
                refreshLayout.finishLoadMore();
            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1003 reported as OK closes this screen too.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            finish();
        }
    }

    private void getTaskShareData(){
        // Sends page and page_size as query parameters; the stored token goes in a Bearer
        // Authorization header.
        Map<String, Object> map = new HashMap<>();
        map.put("page", currentPage);
        map.put("page_size", pageSize);
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("goods_order_list--",  JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "point/share_task/"+detailId, map, stringMap, new StringCallback() {
            // One dialog per request, shown in onStart and closed in both onError and onSuccess.
            final LoadDialog loadDialog=new LoadDialog();
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext,"请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code()+"");
                // Undo the load-more increment so the next attempt retries the same page; page 1
                // is never decremented.
                if (currentPage > 1) {
                    currentPage--;
                }
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext,"服务器异常",false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "goods_order_list"+response.body());
                // Parsed into BaseModel only for its code and message; a null result makes getCode
                // throw inside the try, which ends in the parse-failure toast.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);

                try {
                    if (baseModel.getCode()==200) {
                        TaskShareModel taskShareModel = GsonUtil.parseJson(response.body(), TaskShareModel.class);
                        total=taskShareModel.getData().getPage().getTotal();
                        //刷新第一页需要将原有数据清空
                        if (currentPage==1 && taskDetailEntryList.size()>0){
                            taskDetailEntryList.clear();
                        }
                        // Any empty page, whether the first or a later one, switches to the
                        // empty-state layout with its placeholder text.
                        if (taskShareModel.getData().getData().size()>0){
                            taskDetailEntryList.addAll(taskShareModel.getData().getData());
                            llTaskTabList.setVisibility(View.VISIBLE);
                            llTaskTabNothing.setVisibility(View.GONE);
                        }else {
                            tvDataNothing.setText("暂无数据");
                            llTaskTabNothing.setVisibility(View.VISIBLE);
                            llTaskTabList.setVisibility(View.GONE);
                        }
                        // Example with total 40 and pageSize 15: pages 1 and 2 cover 15 and 30
                        // items, both below 40, so load-more stays on; page 3 covers 45, so
                        // load-more is switched off.
                        if((currentPage * pageSize) >= total) {
                            smartrefreshTask.setEnableLoadMore(false);
                        }else{
                            smartrefreshTask.setEnableLoadMore(true);
                        }

                        taskShareListAdapter.notifyDataSetChanged();

                    } else {
                        // Code 402 is handled as an expired login, the same way initData handles a
                        // missing token.
                        if (baseModel.getCode() == 402) {
                            SpUtils.updateLoginStatus(mContext,false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                        } else {
                            // Any other code shows the server's message.
                            CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        }
                    }
                }catch (Exception e){
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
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
}
