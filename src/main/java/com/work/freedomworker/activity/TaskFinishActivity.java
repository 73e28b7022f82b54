/*
 * Shows the summary of one finished task, passed in as an intent extra, together with a list of
 * its cost records fetched from the server. initView reads the task entry, and initData relies on
 * it being set: it starts the cost request, wires the list adapter and fills the header with
 * title, salary, welfare labels, company, position and work dates. The request's success handler
 * refills the list that the adapter shares and toggles between the list panel and the empty panel.
 * Code 402 ends the login session and opens the login screen, and other failures show a toast.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.TaskFinishListAdapter;
import com.work.freedomworker.adapter.WelfareGrpListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.TaskFinishCostsModel;
import com.work.freedomworker.model.TaskModel;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskFinishActivity extends BaseActivity {
    private static final String TAG = "TaskFinishActivity";
    /**
     * Bound views filled once from the task entry in initData; the list and empty panels are
     * toggled by the request handler.
     */
    @BindView(R.id.tv_task_detail_title)TextView tvDetailTitle;
    @BindView(R.id.tv_task_detail_salary)TextView tvDetailSalary;
    @BindView(R.id.ll_task_welfare_grp)LinearLayout llTaskWelfareGrp;
    @BindView(R.id.recyclerview_task_welfare_grp)RecyclerView recyclerViewWelfareGrp;
    @BindView(R.id.tv_task_square_company)TextView tvTaskCompany;
    @BindView(R.id.tv_task_square_position)TextView tvTaskPosition;
    @BindView(R.id.tv_task_date)TextView tvTaskDate;
    @BindView(R.id.iv_task_square_company)ImageView ivTaskCompany;
    @BindView(R.id.ll_task_tab_list)LinearLayout llTaskTabList;
    @BindView(R.id.ll_task_tab_nothing)LinearLayout llTaskTabNothing;
    @BindView(R.id.tv_data_nothing)TextView tvDataNothing;


    @BindView(R.id.recycler_list)RecyclerView recyclerTaskList;
    TaskFinishListAdapter taskFinishListAdapter;
    /**
     * The adapter is given this same list instance, so the handler changes it in place (clear,
     * addAll) and then notifies the adapter, rather than replacing it.
     */
    List<TaskFinishCostsModel.TaskFinishCostsBean>taskFinishCostsBeanList=new ArrayList<>();

    @BindView(R.id.iv_goback) ImageView ivGoback;
    /**
     * Read from the "taskEntry" extra in initView; every later use assumes it is non-null, so
     * starting this screen without that extra fails in initData.
     */
    TaskModel.TaskBean.TaskEntry taskEntry;


    @Override
    protected void initView() {
        StatusBarUtil.statusBarLightMode(mContext);
        StatusBarUtil.setTransparent(mContext);
        // The key must match the one written by startTaskFinishActivity.
        taskEntry = (TaskModel.TaskBean.TaskEntry) getIntent().getSerializableExtra("taskEntry");
    }
    @Override
    protected void initData() {
        // The response handler uses taskFinishListAdapter, which is assigned on the next line, so
        // the request's callbacks must not arrive before this method finishes.
        getRecordData();
        taskFinishListAdapter = new TaskFinishListAdapter(mContext,taskFinishCostsBeanList);
        recyclerTaskList.setLayoutManager( new LinearLayoutManager(mContext));
        recyclerTaskList.setAdapter(taskFinishListAdapter);

        tvDetailTitle.setText(taskEntry.getTitle());

        //薪资类型：1指定薪资，2区间薪资
        if (taskEntry.getSalary_type () == 1) {
            // Fixed salary: the converted amount followed by the unit text for salary_unit_ext.
            tvDetailSalary.setText(AssistUtils.doubleTrans(taskEntry.getSalary()) + AssistUtils.getSalaryUnit(taskEntry.getSalary_unit_ext()));
        } else if (taskEntry.getSalary_type() == 2) {
            // Range salary, for example min 100 and max 200: the two converted amounts joined by
            // "-" and then the unit text.
            tvDetailSalary.setText(AssistUtils.doubleTrans(taskEntry.getMin_salary()) + "-" + AssistUtils.doubleTrans(taskEntry.getMax_salary()) + AssistUtils.getSalaryUnit(taskEntry.getSalary_unit_ext()));
        } else {
            // Any other salary_type, including 0, shows the no-pay label.
            tvDetailSalary.setText("无酬劳");
        }

        // Labels are gathered in display order: the share-to-earn label first when open_share_earn
        // is 1, then one mapped label per welfare code. For example, share enabled plus two
        // welfare codes gives three labels.
        List<String> welfareGrpList = new ArrayList<>();
        if (taskEntry.getOpen_share_earn() == 1) {
            welfareGrpList.add("分享赚");
        }
        // A null or empty welfare array adds nothing, so the container can still appear if only
        // the share label was added.
        if (taskEntry.getWelfare_grp() != null && taskEntry.getWelfare_grp().length > 0) {

            for (int i = 0; i < taskEntry.getWelfare_grp().length; i++) {
                welfareGrpList.add(AssistUtils.getWelfareGrp(taskEntry.getWelfare_grp()[i]));
            }
        }

        // With no labels at all the whole welfare row is removed from layout (GONE), not just left
        // blank.
        if (welfareGrpList.size() > 0) {
            llTaskWelfareGrp.setVisibility(View.VISIBLE);
            WelfareGrpListAdapter welfareGrpListAdapter = new WelfareGrpListAdapter(mContext, welfareGrpList);
            // Five labels per row, so seven labels take two rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
            recyclerViewWelfareGrp.setLayoutManager(gridLayoutManager);
            recyclerViewWelfareGrp.setAdapter(welfareGrpListAdapter);
        } else {
            llTaskWelfareGrp.setVisibility(View.GONE);
        }
        String businessName;
        // When business_is_secret is 1 the public display name is shown instead of the short
        // business name.
        if (taskEntry.getBusiness_is_secret() == 1) {
            businessName = taskEntry.getBusiness_show_name();
        } else {
            businessName = taskEntry.getBusiness_short_name();
        }
        tvTaskCompany.setText(businessName);
        // The company icon is shown only for task_type 1 and hidden for every other type.
        if (taskEntry.getTask_type() == 1) {
            ivTaskCompany.setVisibility(View.VISIBLE);
        } else {
            ivTaskCompany.setVisibility(View.GONE);
        }
        tvTaskPosition.setText(taskEntry.getPosition());
        // The position appears with a " · " prefix; this text replaces whatever the line above
        // set.
        tvTaskPosition.setText(" · "+taskEntry.getPosition());
        // Both dates are expected in "yyyy-MM-dd HH:mm:ss" form and are shown as "yyyy.MM.dd",
        // joined by "-" after the work-date label.
        tvTaskDate.setText("工作日期 " + DateUtils.formatDate(taskEntry.getWork_start_date(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd") + "-"
                + DateUtils.formatDate(taskEntry.getWork_end_date(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"));

    }

    /**
     * Requests the cost records for this task from attendance/costs/{job_task_id} with no
     * parameters and a bearer token header, and shows a progress dialog while the request runs.
     */
    private void  getRecordData(){
        Map <String, Object> params = new HashMap<>();
        Map<String, String> requestheader = new HashMap<>();
        // The token comes from stored preferences; the value sent is "Bearer " followed by that
        // token.
        requestheader.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("costs--",JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "attendance/costs/"+taskEntry.getJob_task_id(), params, requestheader, new StringCallback() {
            // One dialog per request: shown in onStart and closed in both onError and onSuccess,
            // so it is dismissed whichever way the request ends.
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
                Log.e(TAG, "costs" + response.body());
                // The body is parsed first as the generic envelope to read code and message, then
                // parsed again as the typed model only when code is 200.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                // Any exception thrown inside, including from parsing or from a missing data list,
                // ends in the data-parse-failed toast instead of crashing.
                try {
                    if(baseModel.getCode()==200) {

                        TaskFinishCostsModel taskFinishCostsModel = GsonUtil.parseJson(response.body(), TaskFinishCostsModel.class);

                        // Old records are cleared before new ones are added, so reloading does not
                        // duplicate rows.
                        if(taskFinishCostsBeanList.size()>0){
                            taskFinishCostsBeanList.clear();
                        }
                        // An empty data list shows the empty panel with its "no data" text and
                        // hides the list panel; a non-empty list does the reverse.
                        if(taskFinishCostsModel.getData().size()>0){
                            taskFinishCostsBeanList.addAll(taskFinishCostsModel.getData());
                            llTaskTabList.setVisibility(View.VISIBLE);
                            llTaskTabNothing.setVisibility(View.GONE);
                        }else{
                            tvDataNothing.setText("暂无数据");
                            llTaskTabNothing.setVisibility(View.VISIBLE);
                            llTaskTabList.setVisibility(View.GONE);
                        }
                        // Called in both branches so the adapter reflects the cleared or refilled
                        // shared list.
                        taskFinishListAdapter.notifyDataSetChanged();
                        } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext,false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        // For any other code the server's own message is shown.
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception parse) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Entry point for opening this screen; taskEntry travels as a Serializable under "taskEntry",
     * the key initView reads back.
     */
    public static void  startTaskFinishActivity(Context context, TaskModel.TaskBean.TaskEntry taskEntry) {
        Intent intent= new Intent(context, TaskFinishActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("taskEntry",taskEntry);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // The back icon closes this screen.
        ivGoback.setOnClickListener(new OnMultiClickListener(){

            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
    }
        @Override
    protected int getContentView() {
        return R.layout.activity_task_finish;
    }
}
