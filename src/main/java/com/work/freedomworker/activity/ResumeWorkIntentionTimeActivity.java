/*
 * Lets the user pick any number of work-day options for a resume and submits them. The launcher
 * passes the currently chosen option indexes as a string list. initView builds five fixed options
 * and pre-selects those whose index matches a passed one. initData shows the options in a
 * three-column grid where each tap toggles one. The commit button gathers the selected indexes as
 * integers and sends them through commitIntentionDay, so the bean list is the one state that the
 * grid, the toggle and the commit step all read.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.ResumeWorkIntentionTimeDetailListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.CurriculumVitaeModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResumeWorkIntentionTimeActivity extends BaseActivity {

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.recycler_work_intention_time)
    RecyclerView recyclerW_workIntentionTime;
    @BindView(R.id.tv_resume_info_commit)
    TextView tvResumeInfoCommit;
    /**
     * The five option beans in display order. Selection flags are set here and read back at commit
     * time, and the position given to the click callback is also the index into this list.
     */
    List<CurriculumVitaeModel.CurriculumVitaeBean.WorkIntentionDayBean> intentionTimeBeanList = new ArrayList<>();
    /**
     * Option indexes received from the launching intent; initView replaces this with the extra
     * stored under "string".
     */
    ArrayList<String> stringArrayList = new ArrayList<>();


    ResumeWorkIntentionTimeDetailListAdapter resumeWorkIntentionTimeDetailListAdapter;
    private static final String TAG = "ResumeWorkIntentionTime";
    @Override
    protected int getContentView() {
        return R.layout.activity_resume_work_intention_time;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        stringArrayList = getIntent().getStringArrayListExtra("string");

        // Each option carries a label, an index string ("1" to "4", then "99") and a selection
        // flag that starts false.
        intentionTimeBeanList.add(new CurriculumVitaeModel.CurriculumVitaeBean.WorkIntentionDayBean("工作日","1", false));
        intentionTimeBeanList.add(new CurriculumVitaeModel.CurriculumVitaeBean.WorkIntentionDayBean("节假日","2", false));
        intentionTimeBeanList.add(new CurriculumVitaeModel.CurriculumVitaeBean.WorkIntentionDayBean("周末","3", false));
        intentionTimeBeanList.add(new CurriculumVitaeModel.CurriculumVitaeBean.WorkIntentionDayBean("寒暑假","4", false));
        intentionTimeBeanList.add(new CurriculumVitaeModel.CurriculumVitaeBean.WorkIntentionDayBean("不限","99", false));
        // Matches each passed index against every option. An index with no matching option is
        // ignored, and a repeated one just sets the same flag again, e.g. ["3","99","3"] selects
        // the third and fifth options.
        for (String string:stringArrayList){
            for (int i = 0; i < intentionTimeBeanList.size(); i++) {
                if (string.equals(intentionTimeBeanList.get(i).getIntent_index())){
                    intentionTimeBeanList.get(i).setSelect(true);
                }
            }
        }
    }
    /**
     * Starts the screen with the given indexes stored under the key "string", which must match the
     * key read in initView.
     */
    public static void startResumeWorkIntentionTimeActivity(Context context, ArrayList<String> stringArrayList) {
        Intent intent=new Intent(context, ResumeWorkIntentionTimeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("string", stringArrayList);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // A tap toggles only the tapped option without clearing the others, so several options can
        // be selected at once; the whole list is redrawn after each change.
        resumeWorkIntentionTimeDetailListAdapter = new ResumeWorkIntentionTimeDetailListAdapter(mContext, intentionTimeBeanList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);

        recyclerW_workIntentionTime.setLayoutManager(gridLayoutManager);
        recyclerW_workIntentionTime.setAdapter(resumeWorkIntentionTimeDetailListAdapter);
        resumeWorkIntentionTimeDetailListAdapter.setOnItemClick(new ResumeWorkIntentionTimeDetailListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int pos) {
                intentionTimeBeanList.get(pos).setSelect(!intentionTimeBeanList.get(pos).isSelect());
                resumeWorkIntentionTimeDetailListAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });
        tvResumeInfoCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Collects the selected indexes in list order, parsed to int, e.g. the third and
                // fifth options selected give [3, 99]; with nothing selected an empty list is
                // still sent.
                List<Integer> intentDayList =new ArrayList<>();

                for (int i = 0; i < intentionTimeBeanList.size(); i++) {
                    if (intentionTimeBeanList.get(i).isSelect()){
                        intentDayList.add(Integer.parseInt(intentionTimeBeanList.get(i).getIntent_index()));
                    }
                }
                commitIntentionDay(intentDayList);
            }
        });

    }

    /**
     * Sends {"intent_day": [...]} as a JSON body to personal/cv/short with the stored token as a
     * Bearer Authorization header. The callback's progress dialog is shown when the request starts
     * and closed on both error and success.
     */
    private void commitIntentionDay(List<Integer> intentDayList) {
        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("intent_day", intentDayList);
        Map<String, String> headersMap = new HashMap<>();
        headersMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("personal/cv/short--", JSON.toJSONString(paramsMap));
        ApiUtils.getInstance().putJsonHeader(ApiConstant.localUrl + "personal/cv/short", JSON.toJSONString(paramsMap), headersMap, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog();
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code()+"");
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {

                loadDialog.closeProgressDialog();
                Log.e(TAG, "personal/cv/short"+response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // Code 200 closes this screen after a success toast. Code 402 marks the user
                    // logged out, deletes the saved personal data and opens the login screen. Any
                    // other code shows the server's message and leaves the selection in place so
                    // it can be resubmitted.
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "提交成功", true);
                        finish();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });

    }


}
