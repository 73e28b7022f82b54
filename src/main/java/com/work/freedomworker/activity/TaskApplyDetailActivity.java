/*
 * Shows the details of one task the user has applied to and lets the user cancel the application
 * or the onboarding. The flow runs like this: startTaskApplyDetailActivity puts the task id in the
 * intent, and initView reads it into taskId. initData binds two RecyclerViews to the shared lists
 * and fetches the apply_detail record; on success it stores taskDetailBean and posts message 0,
 * and mHandler then runs setData to fill the views. setData also sets jobTaskId and applyTask,
 * which the confirm button reads to call toCancelApply. A successful cancel fetches the details
 * again, so the screen and applyTask reflect the new state.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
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
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.TaskDetailListAdapter;
import com.work.freedomworker.adapter.TaskDetailTimerListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseApplyTaskModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerDetailEntry;
import com.work.freedomworker.model.TaskDetailEntry;
import com.work.freedomworker.model.TaskDetailModel;
import com.work.freedomworker.model.WorkTimeEntry;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.view.CustomrogressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskApplyDetailActivity extends BaseActivity {

    /**
     * Used as the log tag for response codes, response bodies and parse exceptions.
     */
    private static final String TAG = "TaskApplyDetailActivity";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_task_detail_title)
    TextView tvBrokerDetailTitle;
    @BindView(R.id.tv_task_detail_content)
    TextView tvBrokerDetailContent;
    @BindView(R.id.tv_task_detail_status)
    TextView tvBrokerDetailStatus;
    @BindView(R.id.tv_task_detail_salary)
    TextView tvBrokerDetailSalary;
    @BindView(R.id.tv_task_detail_position)
    TextView tvBrokerDetailPosition;
    @BindView(R.id.tv_task_detail_sex)
    TextView tvBrokerDetailSex;
    @BindView(R.id.tv_task_detail_studentcard)
    TextView tvBrokerDetailStudentcard;
    @BindView(R.id.tv_task_detail_healthcard)
    TextView tvBrokerDetailhealthcard;
    @BindView(R.id.pb_task_detail_schedule_employ)
    CustomrogressBar pbBrokerDetailScheduleEmploy;
    @BindView(R.id.tv_task_detail_schedule_employ)
    TextView tvBrokerDetailScheduleEmploy;
    @BindView(R.id.pb_task_detail_schedule_already)
    CustomrogressBar pbBrokerDetailScheduleAlready;
    @BindView(R.id.tv_task_detail_schedule_already)
    TextView tvBrokerDetailScheduleAlready;
    @BindView(R.id.tv_task_detail_safetytips)
    TextView tvBrokerDetailSafetytips;
    @BindView(R.id.tv_task_detail_business_name)
    TextView tvTaskDetailBusinessName;
    @BindView(R.id.tv_task_detail_business_address)
    TextView tvTaskDetailBusinessAddress;
    @BindView(R.id.ll_task_detail_address)
    LinearLayout llTaskDetailAddress;
    @BindView(R.id.recycler_task_detail_broker)
    RecyclerView recyclerTaskDetailBroker;
    @BindView(R.id.recycler_task_detail_timer)
    RecyclerView recyclerTaskDetailTimer;
    @BindView(R.id.tv_task_detail_share_earn)
    TextView tvTaskDetailShareEarn;
    @BindView(R.id.ll_task_detail_share_earn)
    LinearLayout llTaskDetailShareEarn;
    @BindView(R.id.tv_task_detail_confirm)
    TextView tvTaskDetailConfirm;
    @BindView(R.id.ll_task_detail_confirm)
    LinearLayout llTaskDetailConfirm;

    /**
     * Both adapters keep the list references passed to them, so the lists are refilled in place
     * and never reassigned.
     */
    TaskDetailListAdapter taskDetailListAdapter;
    TaskDetailTimerListAdapter taskDetailTimerListAdapter;
    /**
     * Stays null until the first successful detail response; listeners that read it before then
     * must check for null, as the address click does.
     */
    TaskDetailEntry taskDetailBean;
    /**
     * Holds at most one broker, because each successful response clears it and adds the single
     * broker from the detail, if there is one.
     */
    List<BrokerDetailEntry> brokerDetailEntryList = new ArrayList<>();
    /**
     * Rebuilt by setData in order: start date, then the working hours or a schedule label, then
     * end date.
     */
    List<String> timerList = new ArrayList<>();
    /**
     * Task id from the launching intent, or 0 if the extra is missing; it is used only in the
     * apply_detail URL.
     */
    private int taskId = 0;
    /**
     * Id taken from the loaded detail and used in the cancel URL; it stays 0 until setData has
     * run.
     */
    private int jobTaskId = 0;
    /**
     * Application state from the server; it is 0 before loading, so a confirm click then matches
     * no switch case and does nothing.
     */
    private int applyTask = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * setData runs on that thread; message 0 is posted only by a successful detail response.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    setData();
                    break;
            }
        }
    };

    /**
     * Static launcher; the id is read back in initView under the same "taskId" key.
     */
    public static void startTaskApplyDetailActivity(Context context, int taskId){
        Intent intent = new Intent(context, TaskApplyDetailActivity.class);
        intent.putExtra("taskId",taskId);
        context.startActivity(intent);
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_task_apply_detail;
    }

    @Override
    protected void initView() {

        taskId = getIntent().getIntExtra("taskId", 0);
    }

    @Override
    protected void initData() {

        // The adapter gets brokerDetailEntryList by reference, so later clear/add calls plus
        // notifyDataSetChanged update the list on screen.
        taskDetailListAdapter = new TaskDetailListAdapter(mContext,brokerDetailEntryList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Nested scrolling is switched off, so this list does not take part in nested scroll
        // handling and leaves scrolling to any scrolling parent.
        recyclerTaskDetailBroker.setNestedScrollingEnabled(false);
        recyclerTaskDetailBroker.setLayoutManager(layoutManager);
        recyclerTaskDetailBroker.setAdapter(taskDetailListAdapter);
        taskDetailListAdapter.setOnBrokerDetailItemClick(new TaskDetailListAdapter.OnBrokerDetailItemClick() {
            @Override
            public void onItemClick(int position) {
                // The task's lat and lng come as strings and are parsed here; a non-numeric value
                // makes Double.parseDouble throw NumberFormatException.
                BrokenDetailActivity.startBrokenDetailActivity(mContext,
                        Double.parseDouble(taskDetailBean.getLat()),
                        Double.parseDouble(taskDetailBean.getLng()),
                        brokerDetailEntryList.get(position).getId());
            }

            @Override
            public void onItemCallClick(int position) {
                // ACTION_DIAL opens the dialer with the broker's number filled in but does not
                // place the call, so no call permission is needed.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + brokerDetailEntryList.get(position).getPhone());
                intent.setData(data);
                startActivity(intent);
            }

            @Override
            public void onItemConsultClick(int position) {

            }
        });

        // The working-time list is wired the same way as the broker list, using the shared
        // timerList.
        taskDetailTimerListAdapter = new TaskDetailTimerListAdapter(mContext,timerList);
        LinearLayoutManager layoutTimerManager = new LinearLayoutManager(mContext);
        recyclerTaskDetailTimer.setNestedScrollingEnabled(false);
        recyclerTaskDetailTimer.setLayoutManager(layoutTimerManager);
        recyclerTaskDetailTimer.setAdapter(taskDetailTimerListAdapter);

        // Starts the first load; it relies on taskId having been read from the intent before this
        // call.
        getTaskDetailData();

    }

    private void getTaskDetailData() {

        // The parameter map stays empty; the task id travels only in the URL path.
        HashMap<String,String> map = new HashMap<String,String>();
        Map<String, String> headersList = new HashMap<String, String>();
        // Every request sends the stored token as a Bearer Authorization header.
        headersList.put("Authorization","Bearer "+SpUtils.getToken(mContext));
        Log.e("task_job/detail--", JSON.toJSONString(map));

        // GET request to task_job/apply_detail/{taskId}, with the headers built above.
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "task_job/apply_detail/"+taskId,
                map,
                headersList,
                new StringCallback() {

                    // Each request owns its own dialog; it is shown in onStart and closed in both
                    // onError and onSuccess.
                    final LoadDialog loadDialog = new LoadDialog();
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        loadDialog.showProgressDialog(mContext,"请稍后....");
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e(TAG,response.code()+"");
                        loadDialog.closeProgressDialog();
                        CustomerToast.showText(mContext,"服务器异常",false);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        loadDialog.closeProgressDialog();
                        Log.e(TAG,"task_job/detail"+response.body());
                        // The body is first parsed as BaseModel only to read the code; the full
                        // TaskDetailModel is parsed only when the code is 200.
                        BaseModel baseBean = GsonUtil.parseJson(response.body(), BaseModel.class);
                        // A null parse result or missing data throws inside this block and is
                        // reported with the data-analysis-failed toast instead of crashing.
                        try{
                            if(baseBean.getCode() == 200){
                                TaskDetailModel taskDetailModel = GsonUtil.parseJson(response.body(), TaskDetailModel.class);
                                taskDetailBean = taskDetailModel.getData();
                                // Cleared before adding, so a reload after a cancel does not show
                                // the broker twice.
                                brokerDetailEntryList.clear();
                                if(taskDetailBean.getBroker() != null){
                                    brokerDetailEntryList.add(taskDetailBean.getBroker());
                                }
                                taskDetailListAdapter.notifyDataSetChanged();
                                // View filling is handed to setData through message 0 after the
                                // broker list has been refreshed.
                                mHandler.sendEmptyMessage(0);
                            }else{
                                // For any code other than 200, the server's own message is shown.
                                CustomerToast.showText(mContext,baseBean.getMessage(),false);
                            }
                        }catch (Exception e){
                            Log.e(TAG,"Exception -"+e.getMessage());
                            showToast(getResources().getString(R.string.data_analysis_failed));
                        }
                    }
                });
    }


    private void setData(){
        // Cancel requests use this detail id, not the taskId from the intent.
        jobTaskId = taskDetailBean.getId();
        tvBrokerDetailTitle.setText(taskDetailBean.getTitle());
        tvBrokerDetailContent.setText(taskDetailBean.getJob_content());

        // Only task_status 1 gets the in-progress label and green style; every other value shows
        // the paused label in grey.
        if(taskDetailBean.getTask_status() == 1){
            tvBrokerDetailStatus.setText("进行中");
            tvBrokerDetailStatus.setBackgroundResource(R.drawable.bg_task_status_employed_already);
            tvBrokerDetailStatus.setTextColor(getResources().getColor(R.color.green61D));
        }else{
            tvBrokerDetailStatus.setText("暂停中");
            tvBrokerDetailStatus.setBackgroundResource(R.drawable.bg_task_status_employed_cancel);
            tvBrokerDetailStatus.setTextColor(getResources().getColor(R.color.grayAF));
        }

        // The salary number is followed by the unit text that AssistUtils derives from
        // salary_unit_ext.
        tvBrokerDetailSalary.setText(taskDetailBean.getSalary()+AssistUtils.getSalaryUnit(taskDetailBean.getSalary_unit_ext()));
        tvBrokerDetailPosition.setText(taskDetailBean.getPosition());
        // job_sex 0 means no limit and 1 means men only; any other value is shown as women only.
        if(taskDetailBean.getJob_sex() == 0){
            tvBrokerDetailSex.setText("男女不限");
        }else if(taskDetailBean.getJob_sex() == 1){
            tvBrokerDetailSex.setText("限男");
        }else{
            tvBrokerDetailSex.setText("限女");
        }

        // Each certificate badge is shown only when its flag is nonzero.
        if(taskDetailBean.getIs_student_papers() == 0){
            tvBrokerDetailStudentcard.setVisibility(View.GONE);
        }else{
            tvBrokerDetailStudentcard.setVisibility(View.VISIBLE);
        }

        if(taskDetailBean.getIs_health_papers() == 0){
            tvBrokerDetailhealthcard.setVisibility(View.GONE);
        }else{
            tvBrokerDetailhealthcard.setVisibility(View.VISIBLE);
        }

        // Both bars share total_number as their maximum; for example, total 10 with feedback 4
        // fills the first bar to 4 and shows "4/10".
        pbBrokerDetailScheduleAlready.setMax(taskDetailBean.getTotal_number());
        pbBrokerDetailScheduleAlready.setProgress(taskDetailBean.getFeedback_number());
        pbBrokerDetailScheduleEmploy.setMax(taskDetailBean.getTotal_number());
        pbBrokerDetailScheduleEmploy.setProgress(taskDetailBean.getOffical_number());
        tvBrokerDetailScheduleAlready.setText(taskDetailBean.getFeedback_number()+"/"+taskDetailBean.getTotal_number());
        tvBrokerDetailScheduleEmploy.setText(taskDetailBean.getOffical_number()+"/"+taskDetailBean.getTotal_number());

        // Takes the tip text already in the view and styles its last five characters; for example,
        // a length of 30 styles indices 25 to 30. Text shorter than five characters would give a
        // negative start, and setSpan throws on that.
        String str1 = tvBrokerDetailSafetytips.getText().toString();
        int wendangLeng = str1.length();
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(str1);//添加全部内容
        setTextPartTxtColorAndClick(tvBrokerDetailSafetytips, spannableString, wendangLeng - 5, wendangLeng);

        tvTaskDetailBusinessName.setText(taskDetailBean.getBusiness_name());
        tvTaskDetailBusinessAddress.setText(taskDetailBean.getAddress());

        // A reload empties the list first, so the old dates and hours are not repeated.
        timerList.clear();
        // The start date is reformatted from "yyyy-MM-dd HH:mm:ss" to "yyyy.MM.dd" and always
        // comes first.
        timerList.add(DateUtils.formatDate(taskDetailBean.getWork_start_date(),"yyyy-MM-dd HH:mm:ss","yyyy.MM.dd"));
        // With type 1 and two entries, the list becomes [start, "08:00-12:00", "13:00-17:00",
        // end]; an empty work_time list leaves only the two dates.
        if(taskDetailBean.getWork_time_type() == 1){

            if(taskDetailBean.getWork_time().size() > 0){
                for(int i=0;i<taskDetailBean.getWork_time().size();i++){
                    WorkTimeEntry timeBean = taskDetailBean.getWork_time().get(i);
                    timerList.add(timeBean.getWork_start_time()+"-"+timeBean.getWork_end_time());
                }
            }
        }else if(taskDetailBean.getWork_time_type() == 2){
            // Type 2 puts a fixed eight-hour label between the dates; any other type puts a
            // "notified after sign-up" label there.
            timerList.add("8小时工作制");
        }else{
            timerList.add("报名后通知");
        }
        timerList.add(DateUtils.formatDate(taskDetailBean.getWork_end_date(),"yyyy-MM-dd HH:mm:ss","yyyy.MM.dd"));
        taskDetailTimerListAdapter.notifyDataSetChanged();

        // The share-to-earn block is visible only when open_share_earn is exactly 1.
        if(taskDetailBean.getOpen_share_earn() == 1){
            llTaskDetailShareEarn.setVisibility(View.VISIBLE);
        }else{
            llTaskDetailShareEarn.setVisibility(View.GONE);
        }

        // States 1 and 2 show the bordered cancel-signup and cancel-onboarding buttons. States 3
        // to 5 get the filled style with a "browse more" text. For any other value the button is
        // filled, but its text is left as it was.
        applyTask = taskDetailBean.getApply_task();
        if(applyTask == 1){
            llTaskDetailConfirm.setBackgroundResource(R.drawable.btn_apply_border);
            tvTaskDetailConfirm.setTextColor(getResources().getColor(R.color.maincolor));
            tvTaskDetailConfirm.setText("申请取消报名");
        }else if(applyTask == 2){
            llTaskDetailConfirm.setBackgroundResource(R.drawable.btn_apply_border);
            tvTaskDetailConfirm.setTextColor(getResources().getColor(R.color.maincolor));
            tvTaskDetailConfirm.setText("申请取消上岗");
        }else{
            llTaskDetailConfirm.setBackgroundResource(R.drawable.btn_apply_full);
            tvTaskDetailConfirm.setTextColor(getResources().getColor(R.color.white));
            if(applyTask == 3 || applyTask == 4){
                tvTaskDetailConfirm.setText("您已取消，再逛逛");
            }else if(applyTask == 5){
                tvTaskDetailConfirm.setText("已撤回录用，再逛逛");
            }
        }
    }

    /**
     * 设置textview部分文字可以点击，可以设置颜色和设置点击事件
     * @param textView
     * @param spannableString
     * @param start 部分文字开始坐标
     * @param end 部分文字结束坐标
     */
    private void setTextPartTxtColorAndClick(TextView textView, SpannableStringBuilder spannableString,int start,int end){
        ClickableSpan what = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
        };
        // The ClickableSpan covers the range so that LinkMovementMethod sends taps in it to this
        // span.
        spannableString.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //ClickableSpan可以设置点击事件
        textView.setText(spannableString);
        // The colour span and the NoUnderlineSpan go over the same range after the clickable span,
        // and the second setText shows all three.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.maincolor)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //ForegroundColorSpan可以设置文字颜色
        spannableString.setSpan(new NoUnderlineSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //可以设置去下划线
        // Without LinkMovementMethod, the TextView would not pass touches to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }
    //自定义一个继承于UnderLine的Span类
    class NoUnderlineSpan extends UnderlineSpan {
        /**
         * Turns underlining off in the paint for the spanned range, which removes the underline
         * that clickable text normally gets.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow only closes this screen.
                finish();
            }
        });

        llTaskDetailShareEarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With an empty token or a false login flag, the stored login state and personal
                // data are cleared and the user is sent to the login screen.
                if(TextUtils.isEmpty(SpUtils.getToken(mContext)) || !SpUtils.getLoginStatus(mContext)){
                    SpUtils.updateLoginStatus(mContext,false);
                    SpUtils.deletePersonalBean(mContext);
                    showToast(getResources().getString(R.string.login_timeout));
                    LoginActivity.startLoginActivity(mContext);
                    return;
                }
            }
        });
        llTaskDetailAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Details may not have loaded yet, so a tap before the first successful response
                // is ignored.
                if(taskDetailBean == null){
                    return;
                }
                // Coordinates are passed as the raw strings from the detail, together with
                // province, city, district and address.
                MapViewActivity.startMapViewActivity(mContext,
                        taskDetailBean.getLat(),taskDetailBean.getLng(),
                        taskDetailBean.getProvince(),
                        taskDetailBean.getCity(),
                        taskDetailBean.getDistrict(),
                        taskDetailBean.getAddress());
            }
        });

        llTaskDetailConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each case matches a state set by setData; 1 and 2 send the cancel type of the
                // same number.
                switch (applyTask){
                    case 1:
                        toCancelApply(1);
                        break;
                    case 2:
                        toCancelApply(2);
                        break;
                    case 3:
                    case 4:
                    case 5:
                        //到首页
                        SpUtils.updateGohome(mContext,true);
                        finish();
                        break;
                }

            }
        });

    }

    /**
     * type 1 报名取消 2上岗取消
     * @param type
     */
    private void toCancelApply(int type){
        // The body map is empty; the target id is carried in the URL.
        HashMap<String,String> map = new HashMap<String,String>();
        Map<String, String> headersList = new HashMap<String, String>();
        headersList.put("Authorization","Bearer "+SpUtils.getToken(mContext));
        Log.e("cancel/apply--", JSON.toJSONString(map));

        // Type 1 uses the cancel/apply path; any other type uses cancel/office.
        String typeUrl = "task_job/cancel/apply/";
        if(type == 1){
            typeUrl = "task_job/cancel/apply/";
        }else{
            typeUrl = "task_job/cancel/office/";
        }
        Log.e("cancel****-", ApiConstant.localUrl + typeUrl+jobTaskId);
        // PUT request to the chosen path plus jobTaskId. Types 1 and 2 are only sent after setData
        // has set applyTask, and setData sets jobTaskId at the same time, so the id is not 0 here.
        ApiUtils.getInstance().putHeader(ApiConstant.localUrl + typeUrl+jobTaskId,
                map,
                headersList,
                new StringCallback() {

                    final LoadDialog loadDialog = new LoadDialog();
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        loadDialog.showProgressDialog(mContext,"请稍后....");
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e(TAG,response.code()+"");
                        loadDialog.closeProgressDialog();
                        CustomerToast.showText(mContext,"服务器异常",false);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        loadDialog.closeProgressDialog();
                        Log.e(TAG,"cancel/apply"+response.body());

                        // The body is parsed as BaseApplyTaskModel to read the code: 200 means
                        // success, 402 means the login has expired, and any other code is parsed
                        // again as BaseModel to show its message.
                        BaseApplyTaskModel baseApplyTaskModel = GsonUtil.parseJson(response.body(), BaseApplyTaskModel.class);

                        try{
                            if(baseApplyTaskModel.getCode() == 200){
                                if(type == 1){
                                    CustomerToast.showText(mContext,"取消报名成功！",true);
                                }else{
                                    CustomerToast.showText(mContext,"取消上岗成功！",true);
                                }
                                // Reloading refreshes applyTask and the button, so the next click
                                // follows the new state.
                                getTaskDetailData();
                            }else if(baseApplyTaskModel.getCode() == 402){
                                // Same logout steps as the share-earn check: clear the login flag
                                // and personal data, show the timeout toast and open login.
                                SpUtils.updateLoginStatus(mContext,false);
                                SpUtils.deletePersonalBean(mContext);
                                showToast(getResources().getString(R.string.login_timeout));
                                LoginActivity.startLoginActivity(mContext);
                            }
                            else {
                                BaseModel baseBean = GsonUtil.parseJson(response.body(), BaseModel.class);
                                CustomerToast.showText(mContext,baseBean.getMessage(),false);
                            }
                        }catch (Exception e){
                            Log.e(TAG,"Exception -"+e.getMessage());
                            showToast(getResources().getString(R.string.data_analysis_failed));
                        }
                    }
                });
    }

}
