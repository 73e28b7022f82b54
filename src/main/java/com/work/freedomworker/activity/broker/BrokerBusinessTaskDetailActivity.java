/*
 * Shows a broker the detail page for one job task and lets them take the task on or share it.
 * Launch extras carry the task id and whether the task is already accepted. getTaskDetailData
 * fetches the detail, and its callback posts to mHandler, which runs setData to fill the views.
 * When the task is accepted, setData also loads the paged applicant list through getApplyInfoData
 * and shows the applicant and task tabs. The bottom button either grabs the task (POST, then
 * reload and a tips dialog) or shares it (PUT plus opening the share screen). acceptedTask, taskId
 * and brokerTaskDetailEntry are shared across these steps, and onRestart re-fetches the detail.
 */
package com.work.freedomworker.activity.broker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.work.freedomworker.R;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.MapViewActivity;
import com.work.freedomworker.adapter.TaskBusinessDetailPicAdapter;
import com.work.freedomworker.adapter.broker.BrokerBusinessDetailApplyInfoListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.ApplyInfoModel;
import com.work.freedomworker.model.BaseApplyTaskModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerTaskBusinessDetailModel;
import com.work.freedomworker.model.BrokerTaskDetailEntry;
import com.work.freedomworker.model.BrokerTaskDetailModel;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.GlideUtils;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.ImagePreviewDialog;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.view.AnimRefreshHeader;
import com.work.freedomworker.view.CustomrogressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrokerBusinessTaskDetailActivity extends BaseActivity {

    private static final String TAG = "BrokerBusinessTaskDetai";
    /**
     * Backing list for the applicant adapter; the adapter gets this same instance, so
     * getApplyInfoData mutates it in place and then calls notifyDataSetChanged.
     */
    List<ApplyInfoModel.ApplyInfoEntry> applyInfoEntryList = new ArrayList<>();
    @BindView(R.id.ll_task_detail_authentication)
    LinearLayout llTaskDetailAuthentication;
    @BindView(R.id.tv_task_detail_title)
    TextView tvBrokerDetailTitle;
    @BindView(R.id.iv_task_recruiting)
    ImageView ivBrokerDetailRecruiting;
    @BindView(R.id.iv_task_urgenting)
    ImageView ivBrokerDetailUrgenting;
    @BindView(R.id.tv_task_detail_salary)
    TextView tvBrokerDetailSalary;
    @BindView(R.id.tv_task_detail_position)
    TextView tvBrokerDetailPosition;
    @BindView(R.id.tv_task_detail_date)
    TextView tvBrokerDetailDate;
    @BindView(R.id.tv_task_detail_urgentdate)
    TextView tvTaskDetailUrgentdate;
    @BindView(R.id.tv_task_detail_content)
    TextView tvBrokerDetailContent;
    @BindView(R.id.tv_task_detail_schedule_employ)
    TextView tvBrokerDetailScheduleEmploy;
    @BindView(R.id.tv_task_detail_safetytips)
    TextView tvBrokerDetailSafetytips;
    @BindView(R.id.tv_task_detail_award_rule)
    TextView tvBrokerDetailAwardRule;
    @BindView(R.id.tv_task_detail_accpet)
    TextView tvTaskDetailAccpet;
    @BindView(R.id.iv_broker_call)
    ImageView ivTaskBrokerCall;
    @BindView(R.id.iv_broker_consult)
    ImageView ivTaskBrokerConsult;
    @BindView(R.id.tv_task_detail_businessname)
    TextView tvTaskDetailBusinessName;
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.ll_task_detail_accpet)
    LinearLayout llTaskDetailAccpet;
    @BindView(R.id.ll_task_detail_urgentdate)
    LinearLayout llTaskDetailUrgentdate;
    @BindView(R.id.pb_task_detail_schedule_employ)
    CustomrogressBar pbBrokerDetailScheduleEmploy;
    @BindView(R.id.iv_task_detail_businesshead)
    ImageView ivTaskDetailBusinesshead;
    @BindView(R.id.recyclerview_task_contentimg)
    RecyclerView recyclerviewImg;
    TaskBusinessDetailPicAdapter taskBusinessDetailPicAdapter;
    @BindView(R.id.iv_apply_info)
    ImageView ivApplyInfo;
    @BindView(R.id.tv_apply_info)
    TextView tvApplyInfo;
    @BindView(R.id.iv_task_info)
    ImageView ivTaskInfo;
    @BindView(R.id.tv_task_info)
    TextView tvTaskInfo;
    @BindView(R.id.ll_task_detail_businessaddress)
    LinearLayout llTaskDetailBusinessAddress;
    @BindView(R.id.ll_apply_info)
    LinearLayout llApplyInfo;
    @BindView(R.id.ll_task_info)
    LinearLayout llTaskInfo;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerTaskList;
    @BindView(R.id.ll_info)
    RelativeLayout llInfo;
    @BindView(R.id.tv_task_distance)
    TextView tvTaskDistance;
    @BindView(R.id.tv_data_nothing)
    TextView tvDataNothing;
    @BindView(R.id.ll_task_tab_list)
    LinearLayout llTaskTabList;
    @BindView(R.id.ll_task_tab_nothing)
    LinearLayout llTaskTabNothing;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefreshTask;
    @BindView(R.id.ll_predict_bonus)
    LinearLayout llPredictBonus;
    @BindView(R.id.tv_predict_bonus)
    TextView tvPredictBonus;
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;

    BrokerBusinessDetailApplyInfoListAdapter brokerDetailApplyInfoListAdapter;

    /**
     * Last task detail returned by the server; null until the first successful detail fetch, and
     * setData, both dialogs and the address click all read it without a null check.
     */
    BrokerTaskBusinessDetailModel.BrokerTaskBusinessDetailBean brokerTaskDetailEntry;
    /**
     * Total applicant count from the latest page response, compared with currentPage * pageSize to
     * decide whether load-more stays enabled.
     */
    private int total;
    /**
     * Image URLs of the task content, shared by reference with taskBusinessDetailPicAdapter and
     * rebuilt by setData on every detail load.
     */
    private List<String> businessPicList = new ArrayList<>();
    /**
     * Id used in every request URL; starts from the "taskId" extra, and toAcceptedTask can replace
     * it with the id the server returns.
     */
    private int taskId = 0;
    /**
     * Read from the "islist" extra and set to true after a successful grab; it picks the button
     * action and whether the applicant section is shown and loaded.
     */
    private boolean acceptedTask;
    private int type = 1;//1申请信息2任务信息
    /**
     * 1-based page of the applicant list; refresh resets it to 1 and load-more increments it
     * before the request is sent.
     */
    private int currentPage = 1;
    private int pageSize = 15;
    /**
     * Cancelled in onDestroy when it is non-null.
     */
    CountDownTimer taskFinish;
    /**
     * Created with the no-argument Handler constructor during activity construction, so it is
     * bound to the main looper and setData runs on the UI thread; message 0 is the only case
     * handled.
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
     * Extras are written under "taskId" and "islist", the same keys initView reads back.
     */
    public static void startBrokerBusinessTaskDetailActivity(Context mContext, int taskId, boolean acceptedTask) {
        Intent intent = new Intent(mContext, BrokerBusinessTaskDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("islist", acceptedTask);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        //用于传入布局ID
        return R.layout.activity_broker_business_task_detail;
    }

    /**
     * Runs before initData, so taskId and acceptedTask are set before the first request; a missing
     * extra gives taskId 0 and acceptedTask false.
     */
    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);

        taskId = getIntent().getIntExtra("taskId", 0);
        acceptedTask = getIntent().getBooleanExtra("islist", false);
    }

    /**
     * Starts the detail request first and then wires the views; the request is asynchronous, so
     * the adapters are already attached when setData runs.
     */
    @Override
    protected void initData() {
        getTaskDetailData();
        smartrefreshTask.setRefreshHeader(new AnimRefreshHeader(mContext));
        // Pull-to-refresh restarts the applicant list at page 1; the header is finished right away
        // rather than when the response arrives.
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                getApplyInfoData();
                refreshLayout.finishRefresh();//结束刷新
            }
        });
        // Load-more asks for the next page; getApplyInfoData appends it because currentPage is no
        // longer 1.
        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage++;
                getApplyInfoData();
                refreshLayout.finishLoadMore();//结束加载
            }
        });
        brokerDetailApplyInfoListAdapter = new BrokerBusinessDetailApplyInfoListAdapter(mContext, applyInfoEntryList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Nested scrolling is turned off so the list does not scroll on its own inside the
        // enclosing scrolling layout.
        recyclerTaskList.setNestedScrollingEnabled(false);
        recyclerTaskList.setLayoutManager(linearLayoutManager);
        recyclerTaskList.setAdapter(brokerDetailApplyInfoListAdapter);
        brokerDetailApplyInfoListAdapter.setOnAdapterItemClick(new BrokerBusinessDetailApplyInfoListAdapter.OnAdapterItemClick() {

            @Override
            public void onItemConsultClick(int positon) {

            }

            // ACTION_DIAL only opens the dialer with the applicant's number filled in and places
            // no call; any exception, such as a bad position or no dialer app, shows a toast.
            @Override
            public void onItemCallClick(int positon) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + applyInfoEntryList.get(positon).getPhone()));
                    startActivity(intent);
                } catch (Exception e) {
                    showToast("无法打开拨号界面");
                }

            }

        });

        //RecyclerViewTab任务内容图片
        taskBusinessDetailPicAdapter = new TaskBusinessDetailPicAdapter(mContext, businessPicList);
        // Task pictures are laid out three per row.
        recyclerviewImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerviewImg.setAdapter(taskBusinessDetailPicAdapter);
        taskBusinessDetailPicAdapter.setOnItemClick(new TaskBusinessDetailPicAdapter.OnAdapterItemClick() {

            @Override
            public void onPriviewPicClick(int position, ImageView imgHead) {

                BitmapFactory.decodeFile(businessPicList.get(position));
                // The preview dialog receives the image URL for the tapped position; the two zero
                // arguments are passed as given.
                ImagePreviewDialog dialog = new ImagePreviewDialog(mContext, R.style.dialog_style, 0, 0, businessPicList.get(position));
                dialog.show();

            }

        });
    }

    /**
     * Fetches one page of applicants for taskId. Page 1 replaces the list and switches between the
     * list and the empty layout. Later pages only append non-empty results. Code 402 clears the
     * stored login and opens the login screen.
     */
    private void getApplyInfoData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", currentPage);
        params.put("page_size", pageSize);
        Map<String, String> headerMap = new HashMap<>();
        // Every broker request sends the stored broker token as a Bearer Authorization header.
        headerMap.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "mch/job_task/apply_info/" + taskId, params, headerMap, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("TAG", "" + response.code());
                if (currentPage > 1) {
                    currentPage--;
                }
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("task/apply_info", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                // A missing field in the parsed model throws inside this try, so the user gets the
                // data-analysis-failed toast and the list is left as it was.
                try {
                    if (baseModel.getCode() == 200) {
                        ApplyInfoModel applyInfoModel = GsonUtil.parseJson(response.body(), ApplyInfoModel.class);
                        total = applyInfoModel.getData().getPage().getTotal();
                        // Only the first page decides between the list and the empty placeholder;
                        // an empty later page changes neither visibility nor content.
                        if (currentPage == 1) {
                            if (applyInfoEntryList.size() > 0) {
                                applyInfoEntryList.clear();
                            }
                            if (applyInfoModel.getData().getData().size() > 0) {

                                llTaskTabList.setVisibility(View.VISIBLE);
                                llTaskTabNothing.setVisibility(View.GONE);
                                applyInfoEntryList.addAll(applyInfoModel.getData().getData());
                            } else {
                                llTaskTabList.setVisibility(View.GONE);
                                llTaskTabNothing.setVisibility(View.VISIBLE);

                            }
                        } else {
                            if (applyInfoModel.getData().getData().size() > 0) {
                                applyInfoEntryList.addAll(applyInfoModel.getData().getData());
                            }

                        }

                        // Example: total 28 with page size 15 gives 15 < 28 on page 1, so
                        // load-more stays on; page 2 gives 30 >= 28, so it is turned off. A total
                        // of 0 turns it off at once.
                        if (currentPage * pageSize >= total) {
                            smartrefreshTask.setEnableLoadMore(false);
                        } else {
                            smartrefreshTask.setEnableLoadMore(true);
                        }
                        brokerDetailApplyInfoListAdapter.notifyDataSetChanged();

                    } else if (baseModel.getCode() == 402) {
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }


            }
        });
    }

    /**
     * Loads the task detail with no query parameters. A LoadDialog owned by the callback is shown
     * in onStart and closed in onError or onSuccess. A 200 response stores the model and hands off
     * to setData through mHandler; any other code just toasts the server message.
     */
    private void getTaskDetailData() {
        HashMap<String, Object> params = new HashMap<>();

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        Log.e("mch/job_task--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "mch/job_task/" + taskId, params, headerMap, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog(mContext);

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
                Log.e(TAG, "mch/job_task" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        BrokerTaskBusinessDetailModel detailModel = GsonUtil.parseJson(response.body(), BrokerTaskBusinessDetailModel.class);
                        brokerTaskDetailEntry = detailModel.getData();
                        // The handoff goes through the handler, so setData always runs as a
                        // separate main-thread message after this callback returns.
                        mHandler.sendEmptyMessage(0);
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

    /**
     * Fills every view from brokerTaskDetailEntry. It runs again on each reload, so visibilities
     * are set explicitly where both cases are handled. It also starts the applicant fetch when the
     * task is accepted and styles the bottom button from require status. It is not wrapped in a
     * try, so a malformed salary or distance string, or a null image array, throws here.
     */
    private void setData() {
        tvBrokerDetailTitle.setText(brokerTaskDetailEntry.getTitle());
        if (brokerTaskDetailEntry.getIs_urgent() == 1) {
            ivBrokerDetailUrgenting.setVisibility(View.VISIBLE);
        } else {
            ivBrokerDetailUrgenting.setVisibility(View.GONE);
        }
        double doubleSalary = 0;
        // An empty salary shows as 0; any other value must parse as a double.
        if (!TextUtils.isEmpty(brokerTaskDetailEntry.getSalary())) {
            doubleSalary = Double.parseDouble(brokerTaskDetailEntry.getSalary());
        }
        tvBrokerDetailSalary.setText(AssistUtils.doubleTrans(doubleSalary) + "元/天");
        tvBrokerDetailPosition.setText(brokerTaskDetailEntry.getPosition_name());
        tvBrokerDetailDate.setText(DateUtils.formatDate(brokerTaskDetailEntry.getWork_start_date(), "yyyy-MM-dd", "yyyy.MM.dd") + "-" + DateUtils.formatDate(brokerTaskDetailEntry.getWork_end_date(), "yyyy-MM-dd", "yyyy.MM.dd"));
        int distance = 0;
        // The distance string is parsed as a double and truncated to whole metres, e.g. "856.9"
        // becomes 856; an empty value or "-" counts as 0.
        if (!TextUtils.isEmpty(brokerTaskDetailEntry.getDistance()) && !brokerTaskDetailEntry.getDistance().equals("-")) {
            distance = (int) Double.parseDouble(brokerTaskDetailEntry.getDistance());
        }

        // When the distance is 0 or less, the distance row's visibility is left as it was, whether
        // that is the layout default or a previous load.
        if (distance > 0) {
            llDistance.setVisibility(View.VISIBLE);
            // From 1000 m up the value is shown in km with one decimal: 1234 m gives 1234/100 =
            // 12.34, which rounds to 12, then 12/10 = 1.2 km. 1950 m rounds 19.5 to 20, giving 2.0
            // before doubleTrans formats it.
            if (distance >= 1000) {
                double dis = distance;
                double k = Math.round(dis / 100);
                double f = k / 10;
                tvTaskDistance.setText("距离 " + AssistUtils.doubleTrans(f) + "km");
            } else {
                tvTaskDistance.setText("距离 " + distance + "m");
            }
        }

        String urgentDateStr = "";
        if (brokerTaskDetailEntry.getUrgent_date() != null && brokerTaskDetailEntry.getUrgent_date().length > 0) {
            // The urgent-date row appears only when there are more than six dates and is hidden
            // for one to six. With a null or empty array its visibility is not changed.
            if (brokerTaskDetailEntry.getUrgent_date().length > 6) {
                llTaskDetailUrgentdate.setVisibility(View.VISIBLE);
            } else {
                llTaskDetailUrgentdate.setVisibility(View.GONE);
            }
            // Dates are joined with "、" and the trailing separator is cut off below: ["a","b"]
            // becomes "a、b、" and then "a、b". An empty string stays empty.
            for (String urgentDate : brokerTaskDetailEntry.getUrgent_date()) {
                urgentDateStr += (urgentDate + "、");
            }
        }
        if (!TextUtils.isEmpty(urgentDateStr)) {
            urgentDateStr = urgentDateStr.substring(0, urgentDateStr.length() - 1);
        }
        tvTaskDetailUrgentdate.setText(urgentDateStr);
        tvBrokerDetailContent.setText(brokerTaskDetailEntry.getJob_content());

        // The picture list is rebuilt from scratch so a reload does not duplicate images;
        // getImg_url() must not be null.
        if (businessPicList.size() > 0) {
            businessPicList.clear();
        }
        if (brokerTaskDetailEntry.getImg_url().length > 0) {
            for (int i = 0; i < brokerTaskDetailEntry.getImg_url().length; i++) {
                businessPicList.add(brokerTaskDetailEntry.getImg_url()[i]);
            }
        }

        taskBusinessDetailPicAdapter.notifyDataSetChanged();
        // The progress bar's maximum is the required head count and its progress is the official
        // count; the label shows the same pair as "official/required".
        pbBrokerDetailScheduleEmploy.setMax(brokerTaskDetailEntry.getRequire_number());
        pbBrokerDetailScheduleEmploy.setProgress(brokerTaskDetailEntry.getOffical_number());
        tvBrokerDetailScheduleEmploy.setText(brokerTaskDetailEntry.getOffical_number() + "/" + brokerTaskDetailEntry.getRequire_number());
        if (!TextUtils.isEmpty(brokerTaskDetailEntry.getFull_mechant_logo()) && GlideUtils.isValidContextForGlide(mContext)) {
            Glide.with(mContext)
                    .load(brokerTaskDetailEntry.getFull_mechant_logo())//加载地址
                    .into(ivTaskDetailBusinesshead);//填充的控件
        }
        tvTaskDetailBusinessName.setText(brokerTaskDetailEntry.getMechant_name());

        // The tips text comes from the layout. Its last five characters are coloured and made
        // clickable, so that text must be at least five characters long.
        String safeTips = tvBrokerDetailSafetytips.getText().toString();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(safeTips);
        setTextPartTxtColorAndClick(tvBrokerDetailSafetytips, spannableStringBuilder,
                safeTips.length() - 5, safeTips.length());
        String ruleStr = "奖励规则：" + AssistUtils.doubleTrans(brokerTaskDetailEntry.getUrgent_unit_fee()) + "元/人/天";
        tvBrokerDetailAwardRule.setText(ruleStr);

        // The predicted-bonus row is hidden in both branches. Only accepted tasks show the tab
        // area, which setTextViewUI sets to the current type.
        if (acceptedTask) {
            llInfo.setVisibility(View.VISIBLE);
            llPredictBonus.setVisibility(View.GONE);
            setTextViewUI();
        } else {
            llPredictBonus.setVisibility(View.GONE);
            llInfo.setVisibility(View.GONE);
        }

        // The applicant list loads only for accepted tasks, and each detail reload fetches it
        // again from page 1.
        if (acceptedTask) {
            currentPage = 1;
            getApplyInfoData();
        }

        // Status 1 (in progress) gives an accepted task the share label and a not-yet-accepted one
        // the grab label. The grab label shows the bonus per person for broker type 1 and per
        // person per day otherwise. Statuses 2 and 3 grey the button out; other values leave it as
        // it is.
        switch (brokerTaskDetailEntry.getRequire_status()) {
            case 1://1：进行中
                if (acceptedTask) {
                    ivBrokerDetailRecruiting.setVisibility(View.VISIBLE);
                    tvTaskDetailAccpet.setText("分享任务");
                    tvTaskDetailAccpet.setTextColor(mContext.getResources().getColor(R.color.white));
                    llTaskDetailAccpet.setBackgroundResource(R.drawable.btn_broker_accpet_5);
                } else {
                    tvTaskDetailAccpet.setTextColor(mContext.getResources().getColor(R.color.white));
                    llTaskDetailAccpet.setBackgroundResource(R.drawable.btn_broker_accpet_5);
                    // getBrokerPersonalInfoBean is dereferenced without a null check here, whereas
                    // the accept click handler checks it first.
                    if (SpUtils.getBrokerPersonalInfoBean(mContext).getType() == 1) {
                        tvTaskDetailAccpet.setText("一键抢单（奖金 " + AssistUtils.doubleTrans(brokerTaskDetailEntry.getUrgent_unit_fee()) + "元/人）");
                    } else {
                        tvTaskDetailAccpet.setText("一键抢单（奖金 " + AssistUtils.doubleTrans(brokerTaskDetailEntry.getUrgent_unit_fee()) + "元/人/天）");
                    }

                }

                break;
            case 2://2：已驳回
                ivBrokerDetailRecruiting.setVisibility(View.GONE);
                tvTaskDetailAccpet.setText("任务已驳回");
                tvTaskDetailAccpet.setTextColor(mContext.getResources().getColor(R.color.gray5E));
                llTaskDetailAccpet.setBackgroundResource(R.drawable.btn_ec_5);
                break;
            case 3://已终止
                ivBrokerDetailRecruiting.setVisibility(View.GONE);
                tvTaskDetailAccpet.setText("任务已终止");
                tvTaskDetailAccpet.setTextColor(mContext.getResources().getColor(R.color.gray5E));
                llTaskDetailAccpet.setBackgroundResource(R.drawable.btn_ec_5);
                break;
            default:
                break;
        }
    }

    //给文字的一部分设置颜色和点击，并去掉下划线
    private void setTextPartTxtColorAndClick(TextView mTextView, SpannableStringBuilder
            spannableStringBuilder, int start, int end) {

        // The click handler is empty, so the span only makes the range tappable.
        // LinkMovementMethod below is needed for a ClickableSpan to receive taps at all.
        ClickableSpan clickableSpan;
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }
        };
        // This first setText happens before the colour and underline spans are added; the second
        // setText at the end applies all three spans.
        spannableStringBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mTextView.setText(spannableStringBuilder);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brokermaincolor)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //通过CharacterStyle给字符串设置样式
        spannableStringBuilder.setSpan(new NoUnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mTextView.setText(spannableStringBuilder);
    }

    /**
     * Sends a PUT with type 3 to the share endpoint for taskId; the response is logged and parsed,
     * and nothing else is done with it.
     */
    private void shareTask() {

        Map<String, Object> params = new HashMap<>();
        params.put("type", 3);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        Log.e("share--", JSON.toJSONString(params));

        ApiUtils.getInstance().putHeader(ApiConstantBroker.localUrlBroker + "task_job/share/" + taskId, params, headerMap, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "share" + response.body());
                BaseApplyTaskModel baseModel = GsonUtil.parseJson(response.body(), BaseApplyTaskModel.class);
            }
        });

    }

    /**
     * An inner (non-static) class that reuses the UnderlineSpan type but only sets underline to
     * false in the paint, removing the underline from the range it covers.
     */
    class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Shows every urgent date in a dialog, joined with "、" like the inline row but never limited
     * by count. It is not cancelable, so only the close icon dismisses it.
     */
    private void showUrgentDateDialog() {

        View dView = LayoutInflater.from(mContext).inflate(R.layout.dialog_task_business_detail_urgent_date_list, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(dView).create();
        TextView tvUrgentDate = (TextView) dView.findViewById(R.id.tv_task_detail_urgentdate);
        ImageView ivbtnDialogClose = (ImageView) dView.findViewById(R.id.ivbtn_dialog_close);

        String urgentDateStr = "";
        if (brokerTaskDetailEntry.getUrgent_date() != null && brokerTaskDetailEntry.getUrgent_date().length > 0) {
            for (String urgentDate : brokerTaskDetailEntry.getUrgent_date()) {
                urgentDateStr += (urgentDate + "、");
            }
        }
        if (!TextUtils.isEmpty(urgentDateStr)) {
            urgentDateStr = urgentDateStr.substring(0, urgentDateStr.length() - 1);
        }
        tvUrgentDate.setText(urgentDateStr);

        ivbtnDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // getWindow() is usable here because create() has already run. The transparent background
        // lets the inflated layout draw its own shape.
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Coming back from another screen, such as sharing or the map, re-fetches the detail, which
     * also reloads the applicant list when the task is accepted.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getTaskDetailData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (taskFinish != null) {
            taskFinish.cancel();
        }

    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // OnMultiClickListener wraps the click as onMultiClick for the urgent-date row and the
        // address row, while the other views use plain click listeners.
        llTaskDetailUrgentdate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                showUrgentDateDialog();
            }
        });
        // The same button does two things. For an accepted task it fires the share request and
        // opens the share screen for this task id. Otherwise it grabs the task.
        llTaskDetailAccpet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (acceptedTask) {
                    shareTask();
                    BrokerTaskDetailEntry shareEntry = new BrokerTaskDetailEntry();
                    shareEntry.setId(taskId);
                    BrokerTaskShareActivity.startBrokerTaskShareActivity(mContext, shareEntry);
                } else {
                    toAcceptedTaskBusiness();
                }
            }
        });
        // Tapping the tab that is already selected returns early; otherwise type changes and
        // setTextViewUI restyles both tabs.
        tvApplyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    return;
                }
                type = 1;
                setTextViewUI();
            }
        });
        tvTaskInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 2) {
                    return;
                }
                type = 2;
                setTextViewUI();
            }
        });
        llTaskDetailBusinessAddress.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Opens the map with the task's latitude, longitude and address; this needs the
                // detail to have loaded first.
                MapViewActivity.startMapViewActivity(mContext, brokerTaskDetailEntry.getLat(), brokerTaskDetailEntry.getLng(), "", "", "", brokerTaskDetailEntry.getAddress());
            }
        });
    }

    /**
     * PUTs a status for task_job/taskId. Status 0 ignores the task, shows a toast and closes the
     * screen. Any other status adopts the returned bro_task_id as taskId, marks the task accepted
     * and reloads the detail.
     */
    private void toAcceptedTask(int status) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);

        String url = "task_job/" + taskId;

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        Log.e("task_job--", JSON.toJSONString(params));

        ApiUtils.getInstance().putHeader(ApiConstantBroker.localUrlBroker + url, params, headerMap, new StringCallback() {

            final LoadDialog loadDialog = new LoadDialog(mContext);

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
                Log.e(TAG, "task_job" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        BrokerTaskDetailModel brokerTaskDetailModel = GsonUtil.parseJson(response.body(), BrokerTaskDetailModel.class);
                        if (status == 0) {//忽略任务
                            CustomerToast.showText(mContext, "任务已忽略", true);
                            finish();
                        } else {
                            CustomerToast.showText(mContext, "接受成功！", true);
                            // The id is swapped before getTaskDetailData so the reload and any
                            // later share use the server-returned id.
                            taskId = brokerTaskDetailModel.getData().getBro_task_id();
                            acceptedTask = true;
                            getTaskDetailData();
                        }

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

    /**
     * 抢单提示弹窗
     */
    private void showGrabTaskDialog() {

        // Tips dialog shown right after a successful grab, with the task title, raw salary string
        // and merchant name. The unit label follows the same broker-type rule as the grab button.
        // All three buttons only dismiss it, and it cannot be cancelled by back or an outside tap.
        View dView = LayoutInflater.from(mContext).inflate(R.layout.dialog_broker_grab_task_tips, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(dView).create();
        TextView tvTaskTitle = dView.findViewById(R.id.tv_task_title);
        TextView tvTaskSalary = dView.findViewById(R.id.tv_task_salary);
        TextView tvTaskSalaryUnit = dView.findViewById(R.id.tv_task_salary_unit);
        TextView tvTaskCompany = dView.findViewById(R.id.tv_task_company);
        TextView tvShare = dView.findViewById(R.id.tv_share);
        TextView tvPoster = dView.findViewById(R.id.tv_poster);

        ImageView ivbtnDialogClose = dView.findViewById(R.id.ivbtn_dialog_close);
        tvTaskTitle.setText(brokerTaskDetailEntry.getTitle());
        tvTaskSalary.setText("" + brokerTaskDetailEntry.getSalary());
        if (SpUtils.getBrokerPersonalInfoBean(mContext).getType() == 1) {
            tvTaskSalaryUnit.setText("元/人");
        } else {
            tvTaskSalaryUnit.setText("元/人/天");
        }
        tvTaskCompany.setText(brokerTaskDetailEntry.getMechant_name());

        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ivbtnDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.show();
    }

    //一键抢单，成功后刷新任务详情并弹出提示
    private void toAcceptedTaskBusiness() {

        // POSTs the task id to the apply endpoint. On 200 it sets acceptedTask before reloading,
        // so the following setData shows the share button and the applicant tabs, and then shows
        // the tips dialog over the screen.
        Map<String, Object> params = new HashMap<>();
        params.put("id", taskId);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        Log.e("mch/task_job--", JSON.toJSONString(params));
        ApiUtils.getInstance().postHeader(ApiConstantBroker.localUrlBroker + "mch/job_task/apply", params, headerMap, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog(mContext);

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
                Log.e(TAG, "mch/task_job" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        acceptedTask = true;
                        getTaskDetailData();

                        showGrabTaskDialog();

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

    //设置显示UI
    private void setTextViewUI() {
        // Type 1 bolds and enlarges the applicant tab to 17sp and shows its indicator and panel;
        // type 2 does the same for the task tab, with the other tab returning to normal 15sp and
        // its panel hidden. Any other type value leaves the views unchanged.
        switch (type) {
            case 1:
                ivApplyInfo.setVisibility(View.VISIBLE);
                tvApplyInfo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvApplyInfo.setTextSize(17f);
                ivTaskInfo.setVisibility(View.GONE);
                tvTaskInfo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvTaskInfo.setTextSize(15f);
                llApplyInfo.setVisibility(View.VISIBLE);
                llTaskInfo.setVisibility(View.GONE);
                break;
            case 2:
                ivApplyInfo.setVisibility(View.GONE);
                tvApplyInfo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvApplyInfo.setTextSize(15f);
                ivTaskInfo.setVisibility(View.VISIBLE);
                tvTaskInfo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTaskInfo.setTextSize(17f);
                llApplyInfo.setVisibility(View.GONE);
                llTaskInfo.setVisibility(View.VISIBLE);
                break;
        }
    }
}
