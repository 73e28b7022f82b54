/*
 * Shows one task to a logged-in broker and lets them act on it. The task detail is fetched with
 * the broker's bearer token and handed to setData through a message posted to mHandler. setData
 * renders status, pay, tags, schedule, progress counts, an auto-onboarding countdown and a
 * two-button bar whose captions and actions depend on task_status, accepted_task and is_trash.
 * Each action that changes server data ends by calling getTaskDetailData again; ignoring, which
 * closes the screen, is the exception. That makes setData the one place that re-derives the UI and
 * the acceptedTask and isTrash fields the click handlers read. When is_trash is 1, setData also
 * loads a paged applicant list whose rows start onboarding, cancel, revoke and mark requests, and
 * a bottom dialog posts proxy applications for workers and time slots the broker picks.
 */
package com.work.freedomworker.activity.broker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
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
import com.work.freedomworker.activity.MapViewActivity;
import com.work.freedomworker.adapter.TaskDetailTimerListAdapter;
import com.work.freedomworker.adapter.WelfareGrpListAdapter;
import com.work.freedomworker.adapter.broker.BrokerDetailApplyInfoListAdapter;
import com.work.freedomworker.adapter.broker.BrokerTaskWorkTimerListAdapter;
import com.work.freedomworker.adapter.broker.BrokerTaskWorkerAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.AlipayH5ChatModel;
import com.work.freedomworker.model.ApplyInfoModel;
import com.work.freedomworker.model.BaseApplyTaskModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerCheckModel;
import com.work.freedomworker.model.BrokerTaskDetailEntry;
import com.work.freedomworker.model.BrokerTaskDetailModel;
import com.work.freedomworker.model.PartTimerWorkerModel;
import com.work.freedomworker.model.WorkTime;
import com.work.freedomworker.model.WorkTimeEntry;
import com.work.freedomworker.model.WorkTimeModel;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.ABDialog;
import com.work.freedomworker.utils.AlipayChatUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.view.CustomrogressBar;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 任务详情
 */
public class BrokerTaskDetailActivity extends BaseActivity {

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.iv_task_detail_businesshead)
    ImageView ivTaskDetailBusinesshead;
    @BindView(R.id.tv_task_detail_businessname)
    TextView tvTaskDetailBusinessName;
    @BindView(R.id.tv_task_detail_title)
    TextView tvBrokerDetailTitle;
    @BindView(R.id.tv_task_detail_status)
    TextView tvBrokerDetailStatus;
    @BindView(R.id.tv_task_detail_salary)
    TextView tvBrokerDetailSalary;
    @BindView(R.id.tv_task_detail_position)
    TextView tvBrokerDetailPosition;
    @BindView(R.id.tv_task_detail_apply_deadline)
    TextView tvBrokerDetailApplyDeadline;
    @BindView(R.id.ll_task_welfare_grp)
    LinearLayout llTaskWelfareGrp;
    @BindView(R.id.recyclerview_task_welfare_grp)
    RecyclerView recyclerViewWelfareGrp;
    /**
     * The three schedule rows each pair a text label with a CustomrogressBar, and setData writes
     * the same numerator and denominator into both. For example, 3 feedbacks out of 10 places
     * becomes the text 3/10 and a bar with max 10 and progress 3.
     */
    @BindView(R.id.tv_task_detail_schedule_already)
    TextView tvBrokerDetailScheduleAlready;
    @BindView(R.id.pb_task_detail_schedule_already)
    CustomrogressBar pbBrokerDetailScheduleAlready;
    @BindView(R.id.tv_task_detail_schedule_employ)
    TextView tvBrokerDetailScheduleEmploy;
    @BindView(R.id.pb_task_detail_schedule_employ)
    CustomrogressBar pbBrokerDetailScheduleEmploy;
    @BindView(R.id.ll_task_detail_mine_places)
    LinearLayout llTaskDetailMinePlaces;
    @BindView(R.id.tv_task_detail_mine_places)
    TextView tvBrokerDetailMinePlaces;
    @BindView(R.id.pb_task_detail_mine_places)
    CustomrogressBar pbBrokerDetailMinePlaces;
    @BindView(R.id.tv_task_detail_content)
    TextView tvBrokerDetailContent;
    @BindView(R.id.tv_task_detail_safetytips)
    TextView tvBrokerDetailSafetytips;
    @BindView(R.id.tv_task_detail_award)
    TextView tvBrokerDetailAward;
    @BindView(R.id.tv_task_detail_award_unit)
    TextView tvBrokerDetailAwardUnit;
    @BindView(R.id.tv_task_detail_award_rule)
    TextView tvBrokerDetailAwardRule;
    @BindView(R.id.ll_task_detail_authentication)
    LinearLayout llTaskDetailAuthentication;
    /**
     * Share icon beside the accept caption; setData makes it visible only in the accepted, isTrash
     * 1 state, where the accept button opens the share screen.
     */
    @BindView(R.id.iv_task_detail_accpet_shareicon)
    ImageView ivTaskDetailAccpetShareicon;
    /**
     * The caption TextViews change text in setData, but the click listeners sit on the surrounding
     * llTaskDetailIgnore and llTaskDetailAccpet containers. Changing a caption does not change the
     * action, which initListener picks again from task_status, acceptedTask and isTrash at click
     * time.
     */
    @BindView(R.id.tv_task_detail_ignore)
    TextView tvTaskDetailIgnore;
    @BindView(R.id.ll_task_detail_ignore)
    LinearLayout llTaskDetailIgnore;
    @BindView(R.id.tv_task_detail_accpet)
    TextView tvTaskDetailAccpet;
    @BindView(R.id.ll_task_detail_accpet)
    LinearLayout llTaskDetailAccpet;
    @BindView(R.id.ll_award)
    LinearLayout llAward;
    @BindView(R.id.recycler_task_detail_timer)
    RecyclerView recyclerTaskDetailTimer;
    @BindView(R.id.tv_apply_info)
    TextView tvApplyInfo;
    @BindView(R.id.iv_apply_info)
    ImageView ivApplyInfo;
    @BindView(R.id.ll_apply_info)
    LinearLayout llApplyInfo;
    @BindView(R.id.tv_task_info)
    TextView tvTaskInfo;
    @BindView(R.id.iv_task_info)
    ImageView ivTaskInfo;
    @BindView(R.id.ll_task_info)
    LinearLayout llTaskInfo;
    @BindView(R.id.classicsheader)
    ClassicsHeader classicsheaderTask;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooterTask;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefreshTask;
    /**
     * llTaskTabList and llTaskTabNothing are toggled as a pair by the first-page apply-info
     * response: the list shows when page 1 has rows, the empty view when it has none. Later pages
     * leave both as they are.
     */
    @BindView(R.id.ll_task_tab_list)
    LinearLayout llTaskTabList;
    @BindView(R.id.tv_data_nothing)
    TextView tvDataNothing;
    @BindView(R.id.ll_task_tab_nothing)
    LinearLayout llTaskTabNothing;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerTaskList;
    @BindView(R.id.ll_task_detail_businessaddress)
    LinearLayout llTaskDetailBusinessAddress;
    /**
     * Proxy-apply entry point; setData shows it only when isTrash is 1 and task_status is 1.
     */
    @BindView(R.id.tv_task_replace_apply)
    TextView tvTaskReplaceApply;
    @BindView(R.id.tv_predict_bonus)
    TextView tvPredictBonus;
    @BindView(R.id.ll_predict_bonus)
    LinearLayout llPredictBonus;
    /**
     * Container of the apply-info and task-info tabs. setData shows it, together with the
     * predicted bonus row, only when the task is accepted and isTrash is not 2.
     */
    @BindView(R.id.ll_info)
    RelativeLayout llInfo;


    /**
     * Set only by a successful detail response and replaced on every reload. The click handlers
     * and refresh listeners do nothing while it is null; setData runs only after a response.
     */
    BrokerTaskDetailEntry brokerTaskDetailEntry;
    /**
     * Countdown to automatic onboarding, created in setData. It is cancelled before a new one is
     * made and again in onDestroy, so reloads never leave two timers writing the same TextView.
     */
    CountDownTimer taskFinish;
    private static final String TAG = "BrokerTaskDetailActivit";
    BrokerDetailApplyInfoListAdapter brokerDetailApplyInfoListAdapter;
    TaskDetailTimerListAdapter taskDetailTimerListAdapter;
    BrokerTaskWorkerAdapter brokerTaskWorkerAdapter;
    /**
     * Rows of the work-schedule list shown by taskDetailTimerListAdapter. setData clears and
     * refills this same list object, then calls notifyDataSetChanged, instead of assigning a new
     * list.
     */
    List<String> timerList = new ArrayList<>();
    /**
     * Selects the detail endpoint in getTaskDetailData: true uses task_job/detail, false uses
     * index/task_job/detail. Accepting a task switches it to true.
     */
    private boolean isList;
    /**
     * Id put into the detail URL and into the accept/ignore URL. It starts as the launch extra,
     * and after a successful accept it is replaced by the bro_task_id from the response.
     */
    private int taskId = 0;
    /**
     * Selected tab for setTextViewUI: 1 shows the apply-info panel and 2 shows the task-info
     * panel. It starts at 1, and setData reapplies it whenever the tabs become visible.
     */
    private int type = 1;
    /**
     * Copied from the detail entry in setData. The ignore and accept listeners branch on it: 0
     * sends toAcceptedTask, and any other value defers to isTrash.
     */
    private int acceptedTask;
    /**
     * Last work-time response for the proxy-apply dialog. The proxy-apply button reuses it while
     * workTimeEnytryList is non-empty and fetches again otherwise; a successful proxy apply resets
     * it to null.
     */
    private WorkTimeModel workTimeModel;

    /**
     * Applicant rows for brokerDetailApplyInfoListAdapter. A page-1 response replaces the contents
     * and later pages append, so row positions from the adapter index directly into this list.
     */
    List<ApplyInfoModel.ApplyInfoEntry> applyInfoEntryList = new ArrayList<>();
    /**
     * Total applicant count reported by the server, compared against currentPage * pageSize to
     * decide whether load-more stays enabled.
     */
    private int total;
    /**
     * Page requested next by getApplyInfoData. Refresh and setData reset it to 1 and load-more
     * increments it; a failed request steps it back when it is above 1, so the same page is asked
     * for again.
     */
    private int currentPage = 1;
    private int pageSize = 15;
    /**
     * Copied from is_trash in setData. With an accepted task, 0 shows a given-up caption and
     * leaves both buttons inert, 1 enables share, the apply list and proxy apply, and any other
     * value shows the release action. A value of 2 also hides the info tabs.
     */
    private int isTrash;

    /**
     * Days of selectable work time for the proxy-apply dialog. Selection lives in the isSelect
     * flag of each inner time entry, which the dialog labels, the confirm check and
     * replaceApplyTask all count directly.
     */
    private List<WorkTimeModel.WorkTimeEnytry> workTimeEnytryList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_task_detail;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // The extra keys taskId and islist must match those written by
        // startBrokerTaskDetailActivity. A missing taskId falls back to 0 and is then placed in
        // the detail URL as is.
        taskId = getIntent().getIntExtra("taskId", 0);
        isList = getIntent().getBooleanExtra("islist", false);
    }

    @Override
    protected void initListener() {

        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //忽略 放弃
        llTaskDetailIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignore/give-up button. Before acceptance it sends status 0, which ignores the
                // task and closes the screen. After acceptance, isTrash 0 does nothing and any
                // other isTrash value first asks the server whether giving up needs confirmation.
                if (brokerTaskDetailEntry != null && brokerTaskDetailEntry.getTask_status() == 1) {
                    if (acceptedTask == 0) {
                        toAcceptedTask(0);
                    } else {
                        if (isTrash == 0) {

                        } else if (isTrash == 1) {
                            checkGiveUp();
                        } else {
                            checkGiveUp();
                        }
                    }
                }

            }
        });

        //接受 分享 发布
        llTaskDetailAccpet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accept/share/release button. Before acceptance it sends status 1. After
                // acceptance, isTrash 1 opens the share screen with the current entry, another
                // non-zero value opens the release screen, and 0 does nothing.
                if (brokerTaskDetailEntry != null && brokerTaskDetailEntry.getTask_status() == 1) {
                    if (acceptedTask == 0) {
                        toAcceptedTask(1);
                    } else {
                        if (isTrash == 0) {

                        } else if (isTrash == 1) {
                            BrokerTaskShareActivity.startBrokerTaskShareActivity(mContext, brokerTaskDetailEntry);
                        } else {
                            BrokerTaskReleaseActivity.startBrokerTaskReleaseActivity(mContext, brokerTaskDetailEntry);
                        }
                    }

                }
            }
        });

        tvApplyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returning early when the tab is already selected skips restyling the same views.
                if (type == 1) {
                    return;
                }
                type = 1;
                setTextViewUI();
            }
        });

        tvTaskInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (type == 2) {
                    return;
                }
                type = 2;
                setTextViewUI();
            }
        });

        llTaskDetailBusinessAddress.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Passes the task's latitude, longitude and address parts to the map screen;
                // nothing happens before the first detail response.
                if (brokerTaskDetailEntry != null) {
                    MapViewActivity.startMapViewActivity(mContext, brokerTaskDetailEntry.getLat(), brokerTaskDetailEntry.getLng(), brokerTaskDetailEntry.getProvince(), brokerTaskDetailEntry.getCity(), brokerTaskDetailEntry.getDistrict(), brokerTaskDetailEntry.getAddress());
                }
            }
        });

        tvTaskReplaceApply.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Reuses the cached time slots, and their selections, if any exist. Otherwise
                // getTaskWorkTimerData fetches them and opens the same dialog itself once the
                // response has slots.
                if (workTimeModel != null && workTimeEnytryList.size() > 0) {
                    showSelectWorkTimerDialog(workTimeModel.getData().getWork_time_type());
                } else {
                    getTaskWorkTimerData();
                }
            }
        });


    }

    /**
     * Span that turns underlining off when drawn. setTextPartTxtColorAndClick lays it over the
     * same range as a ClickableSpan so the coloured link text appears without the default link
     * underline.
     */
    class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }


    @Override
    protected void initData() {

        // The schedule adapter is attached before the first detail request, so the
        // notifyDataSetChanged in setData has an adapter to refresh.
        taskDetailTimerListAdapter = new TaskDetailTimerListAdapter(mContext, timerList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerTaskDetailTimer.setNestedScrollingEnabled(false);
        recyclerTaskDetailTimer.setLayoutManager(linearLayoutManager);
        recyclerTaskDetailTimer.setAdapter(taskDetailTimerListAdapter);

        // The response reaches setData through mHandler as a later main-thread message. That is
        // after initData has finished creating brokerDetailApplyInfoListAdapter, which setData
        // needs when it loads applicants.
        getTaskDetailData();

        // header 时间
        classicsheaderTask.setEnableLastTime(true);
        // The displayed update time is the current time.
        classicsheaderTask.setLastUpdateTime(new Date(System.currentTimeMillis()));
        classicsheaderTask.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

        //上拉加载下拉刷新
        smartrefreshTask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads only the applicant list from page 1, not the task
                // detail. finishRefresh is called at once rather than when the response arrives.
                currentPage = 1;
                if (brokerTaskDetailEntry != null) {
                    getApplyInfoData(brokerTaskDetailEntry.getId(), brokerTaskDetailEntry.getMy_offical_cnt(), brokerTaskDetailEntry.getBro_quota_cnt());
                }
                refreshLayout.finishRefresh();
            }
        });

        smartrefreshTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced only when a detail entry exists, so currentPage is not
                // moved by a load-more that sends no request.
                if (brokerTaskDetailEntry != null) {
                    currentPage += 1;
                    getApplyInfoData(brokerTaskDetailEntry.getId(), brokerTaskDetailEntry.getMy_offical_cnt(), brokerTaskDetailEntry.getBro_quota_cnt());
                }
                refreshLayout.finishLoadMore();
            }
        });

        // The applicant adapter works on applyInfoEntryList itself, and getApplyInfoData calls
        // notifyDataSetChanged after each change.
        brokerDetailApplyInfoListAdapter = new BrokerDetailApplyInfoListAdapter(mContext, applyInfoEntryList);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        recyclerTaskList.setNestedScrollingEnabled(false);
        recyclerTaskList.setLayoutManager(linearLayoutManager1);
        recyclerTaskList.setAdapter(brokerDetailApplyInfoListAdapter);

        brokerDetailApplyInfoListAdapter.setOnAdapterItemClick(new BrokerDetailApplyInfoListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemResumeClick(int position) {
                // Opens the applicant's resume by their user id.
                BrokerPartTimerResumeActivity.startBrokerPartTimerResumeActivity(mContext, applyInfoEntryList.get(position).getUser_id());
            }

            @Override
            public void onItemCallClick(int position) {
                // ACTION_DIAL only fills the dialer with the number and does not place the call.
                // Any exception from starting it, such as no activity to handle the intent, is
                // swallowed without feedback.
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + applyInfoEntryList.get(position).getPhone()));
                    startActivity(intent);
                } catch (Exception e) {

                }
            }

            @Override
            public void onItemConsultClick(int position) {

                // The chat model pairs the broker's own id and token, read from SpUtils, with the
                // applicant's user id, name and avatar from the clicked row.
                AlipayH5ChatModel alipayH5ChatModel = new AlipayH5ChatModel();
                alipayH5ChatModel.setUser_id(String.valueOf(SpUtils.getBrokerPersonalInfoBean(mContext).getId()));
                alipayH5ChatModel.setSub_user_id(String.valueOf(applyInfoEntryList.get(position).getUser_id()));
                alipayH5ChatModel.setNick_name(String.valueOf(applyInfoEntryList.get(position).getName()));
                alipayH5ChatModel.setToken(String.valueOf(SpUtils.getBrokerToken(mContext)));
                alipayH5ChatModel.setAvatar_url(applyInfoEntryList.get(position).getFull_avatar());

                AlipayChatUtils.chatBrokerTWorker(mContext, alipayH5ChatModel);

            }

            @Override
            public void onItemControlClick(int position) {
                // Action chosen by the row's apply_status. 1 and 6 start the onboarding check, 2
                // cancels onboarding, 4 and 5 ask before marking the user, and 7 revokes the queue
                // entry; 3 and unknown values do nothing. Each request takes the row's id, except
                // marking, which uses the user id.
                switch (applyInfoEntryList.get(position).getApply_status()) {
                    case 1:
                        checkMountGuard(applyInfoEntryList.get(position).getId());
                        break;
                    case 2://取消上岗
                        cancelMountGuard(applyInfoEntryList.get(position).getId());
                        break;
                    case 3:
                        break;
                    case 4://点击进行黑名单标记
                        showPigeonMarkDialog(position,"您确认将【"+applyInfoEntryList.get(position).getName()+"】标记为鸽子用户吗？");
                        break;
                    case 5://点击进行黑名单标记
                        showPigeonMarkDialog(position,"您确认将【"+applyInfoEntryList.get(position).getName()+"】标记为鸽子用户吗？");
                        break;
                    case 6:
                        checkMountGuard(applyInfoEntryList.get(position).getId());//上岗
                        break;
                    case 7://点击为撤回
                        revocationQueue(applyInfoEntryList.get(position).getId());
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Confirm dialog for marking an applicant; from == 1 is the confirm button. The row is read
     * again by position when confirmed, and the task is identified by the detail entry's log_id,
     * sent as bro_task_id.
     */
    private void showPigeonMarkDialog(int position,String string){
        showABDialog(string, "确定", "取消", new ABDialog.ListenerDeleteDialog() {
            @Override
            public void onClick(Dialog dialog, int from) {
                if (from == 1) {
                    dialog.dismiss();
                    pigeonMark(applyInfoEntryList.get(position).getUser_id(),brokerTaskDetailEntry.getLog_id());
                } else {
                    dialog.dismiss();
                }
            }
        });
    }
    /**
     * Revokes a queue entry with a bodyless PUT to task/update_queue/{id}. Success reloads the
     * detail, and because setData refetches applicants when isTrash is 1, the row's new status
     * appears.
     */
    private void revocationQueue(int queueId) {
        HashMap<String, Object> map = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        ApiUtils.getInstance().putHeader(ApiConstantBroker.localUrlBroker + "task/update_queue/" + queueId, map, headers, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                Log.e("TAG", response.code() + "");
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("update_queue", response.body());
                // The response is read as BaseModel for its code and message; code 200 counts as
                // success, and anything else shows the server's message.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "撤回成功！", true);
                        getTaskDetailData();
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });
    }
    /**
     * Posts the applicant's user id as id and the task's log id as bro_task_id. A blocking
     * progress dialog covers the request and is closed in both onError and onSuccess.
     */
    private void pigeonMark(int userId, int broTaskId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("bro_task_id", broTaskId);

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        ApiUtils.getInstance().postHeader(ApiConstantBroker.localUrlBroker + "blacklist/mark", map, headers, new StringCallback() {

            // One LoadDialog per request, held by this callback so onStart and the completion
            // handlers close the same instance.
            LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                Log.e("TAG", response.code() + "");
                CustomerToast.showText(mContext, "服务器异常", false);
                loadDialog.closeProgressDialog();
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e("mark", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "标记成功！", true);
                        getTaskDetailData();
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });
    }
    /**
     * Cancels an applicant's onboarding with a bodyless PUT to task/cancel_offical/{id}, then
     * reloads the detail on success.
     */
    private void cancelMountGuard(int queueId) {
        HashMap<String, Object> map = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        ApiUtils.getInstance().putHeader(ApiConstantBroker.localUrlBroker + "task/cancel_offical/" + queueId, map, headers, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                Log.e("TAG", response.code() + "");
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("cancel_offical", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "撤回上岗成功！", true);
                        getTaskDetailData();
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });
    }
    /**
     * First step of onboarding, a GET to task/check_offical/{id}. On code 200 the body is read
     * again as BrokerCheckModel, whose message carries two lists: users marked as unreliable and
     * conflicting tasks. If either list is non-empty the broker must confirm in showSelectDialog;
     * otherwise confirmMountGuard runs straight away.
     */
    private void checkMountGuard(int queueId) {
        HashMap<String, Object> map = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "task/check_offical/" + queueId, map, headers, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                Log.e("TAG", response.code() + "");
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("task/check_offical", response.body());
                // Parsed as BaseApplyTaskModel only for its code; the message is read through
                // BrokerCheckModel on 200 and through BaseModel otherwise, since the two shapes
                // differ.
                BaseApplyTaskModel baseApplyTaskModel = GsonUtil.parseJson(response.body(), BaseApplyTaskModel.class);
                try {
                    if (baseApplyTaskModel.getCode() == 200) {
                        BrokerCheckModel brokerCheckModel = GsonUtil.parseJson(response.body(), BrokerCheckModel.class);
                        if (brokerCheckModel.getMessage().getBlack().size() > 0 || brokerCheckModel.getMessage().getConflict().size() > 0) {
                            showSelectDialog(queueId, brokerCheckModel.getMessage().getBlack(), brokerCheckModel.getMessage().getConflict());
                        } else {
                            confirmMountGuard(queueId);
                        }
                    } else {
                        BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });
    }

    /**
     * Warning dialog shown before onboarding. Each non-empty list becomes one text block and an
     * empty list hides its TextView; only the confirm button continues to confirmMountGuard with
     * the same queue id.
     */
    private void showSelectDialog(int queueId, List<BrokerCheckModel.BrokerCheckEntry> black, List<BrokerCheckModel.BrokerCheckEntry> conflict) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_mount_guard_tips, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).setView(view).create();
        TextView tv_broker_pigeon = view.findViewById(R.id.tv_broker_pigeon);
        TextView tv_broker_conflict = view.findViewById(R.id.tv_broker_conflict);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confim = view.findViewById(R.id.tv_confim);

        // Each user name is followed by a newline, so two entries A and B produce "A\nB\n" after
        // the prefix, ending in a blank line.
        if(black.size()>0){
            String black_value = "";
            for(BrokerCheckModel.BrokerCheckEntry str : black){
                black_value += str.getUser_name()+"\n";
            }
            tv_broker_pigeon.setText("【鸽子用户】："+black_value);
        }else{
            tv_broker_pigeon.setVisibility(View.GONE);
        }

        // Conflicts are listed by their task text in the same newline-terminated form.
        if(conflict.size()>0){
            String conflict_value = "";
            for(BrokerCheckModel.BrokerCheckEntry str : conflict){
                conflict_value += str.getTask()+"\n";
            }
            tv_broker_conflict.setText("【任务冲突】："+conflict_value);
        }else{
            tv_broker_conflict.setVisibility(View.GONE);
        }

        tv_confim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                confirmMountGuard(queueId);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        // The window is centred, stretched to full width with 37-pixel side padding on the decor
        // view, given wrap-content height and a rounded background; the attributes are applied
        // before show.
        Window dialogWindow = alertDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.getDecorView().setPadding(37, 0, 37, 0);

        DisplayMetrics d = mContext.getResources().getDisplayMetrics(); // 获取屏幕尺寸

        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_white_12);
        dialogWindow.setAttributes(layoutParams);
        alertDialog.show();

    }

    /**
     * Final onboarding step, a bodyless PUT to task/offical/{id}. Success reloads the detail so
     * counts and row statuses update.
     */
    private void confirmMountGuard(int queueId) {
        HashMap<String, Object> map = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        ApiUtils.getInstance().putHeader(ApiConstantBroker.localUrlBroker + "task/offical/" + queueId, map, headers, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                Log.e("TAG", response.code() + "");
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("task/offical", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "上岗成功！", true);
                        getTaskDetailData();
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });
    }

    /**
     * Reloads the detail whenever the screen returns from another activity, such as share,
     * release, resume or chat, so changes made there are shown.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getTaskDetailData();
    }

    /**
     * Stops the countdown so its onTick does not keep updating views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (taskFinish != null) {
            taskFinish.cancel();
        }
    }

    /**
     * Loads one page of applicants for task id. Besides page and page_size, the query carries the
     * broker's quota and own onboarded count taken from the detail entry; the callers are refresh,
     * load-more and setData.
     */
    private void getApplyInfoData(int id, int mycnt, int allcnt) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", currentPage);
        map.put("page_size", pageSize);
        map.put("bro_quota_cnt", allcnt);
        map.put("my_offical_cnt", mycnt);

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        // GET task/apply_info/{id} with the broker's token in the Authorization header.
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "task/apply_info/" + id, map, headers, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                Log.e("TAG", response.code() + "");
                // Rolls the page back so the next load-more repeats it. For example, a failed page
                // 3 leaves currentPage at 2 and the next pull asks for 3 again; page 1 stays 1.
                if (currentPage > 1) {
                    currentPage -= 1;
                }
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("task/apply_info", response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        ApplyInfoModel applyInfoModel = GsonUtil.parseJson(response.body(), ApplyInfoModel.class);
                        total = applyInfoModel.getData().getPage().getTotal();
                        // Page 1 replaces the whole list and decides between the list and the
                        // empty view; later pages only append and leave the visibility alone.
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
                        // Load-more stays on while fewer rows than the total have been requested.
                        // With total 31 and pageSize 15, page 2 covers 30 rows and keeps it on,
                        // while page 3 covers 45 and turns it off.
                        if (currentPage * pageSize >= total) {
                            smartrefreshTask.setEnableLoadMore(false);
                        } else {
                            smartrefreshTask.setEnableLoadMore(true);
                        }

                        // Gives the adapter the broker's quota before refreshing.
                        brokerDetailApplyInfoListAdapter.setBrocnt(brokerTaskDetailEntry.getBro_quota_cnt());
                        brokerDetailApplyInfoListAdapter.notifyDataSetChanged();
                    } else {
                        // Code 402 is handled as an expired login: the stored login flag and
                        // personal data are cleared and the login screen is started.
                        if (baseModel.getCode() == 402) {
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                        } else {
                            CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        }
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });
    }

    private void getTaskDetailData() {
        HashMap<String, Object> map = new HashMap<>();

        // isList true requests task_job/detail/{taskId}, otherwise index/task_job/detail/{taskId}.
        // After accepting, toAcceptedTask changes both taskId and isList, so reloads use the
        // broker's own task record.
        String url = isList ? ("task_job/detail/" + taskId) : ("index/task_job/detail/" + taskId);

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        Log.e("task_job/detail--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + url, map, headers, new StringCallback() {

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
                Log.e(TAG, "task_job/detail" + response.body());

                // BaseModel is parsed first only to check the code; the full body is then parsed
                // as BrokerTaskDetailModel.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        BrokerTaskDetailModel brokerTaskDetail = GsonUtil.parseJson(response.body(), BrokerTaskDetailModel.class);
                        brokerTaskDetailEntry = brokerTaskDetail.getData();
                        // The entry is stored before the message is sent, so setData reads the
                        // fresh entry when the message is handled.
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
     * Created while the activity is constructed on the main thread, so its messages run on the
     * main looper in a later message-loop turn. Only what 0 is handled, and it means render the
     * current detail entry.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                setData();
            }
        }
    };

    /**
     * Renders brokerTaskDetailEntry, which must already be set. It also copies acceptedTask and
     * isTrash, restarts the countdown, and loads applicants when isTrash is 1, so every reload
     * passes through here.
     */
    private void setData() {

        tvBrokerDetailTitle.setText(brokerTaskDetailEntry.getTitle());
        tvBrokerDetailContent.setText(brokerTaskDetailEntry.getJob_content());
        // salary_type 1 shows one amount, 2 shows min-max, such as 100-150 followed by the unit
        // text, and any other value shows a no-pay caption.
        if (brokerTaskDetailEntry.getSalary_type() == 1) {
            tvBrokerDetailSalary.setText(AssistUtils.doubleTrans(brokerTaskDetailEntry.getSalary()) + AssistUtils.getSalaryUnit(brokerTaskDetailEntry.getSalary_unit_ext()));
        } else if (brokerTaskDetailEntry.getSalary_type() == 2) {
            tvBrokerDetailSalary.setText(AssistUtils.doubleTrans(brokerTaskDetailEntry.getMin_salary()) + "-" + AssistUtils.doubleTrans(brokerTaskDetailEntry.getMax_salary()) + AssistUtils.getSalaryUnit(brokerTaskDetailEntry.getSalary_unit_ext()));
        } else {
            tvBrokerDetailSalary.setText("无酬劳");
        }
        tvBrokerDetailPosition.setText(brokerTaskDetailEntry.getPosition());

        // Tag chips: the position comes first unconditionally, then a chip for each certificate
        // flag equal to 1, then one chip per welfare code in array order.
        List<String> stringList = new ArrayList<>();
        stringList.add(brokerTaskDetailEntry.getPosition());
        if (brokerTaskDetailEntry.getIs_health_papers() == 1) {
            stringList.add("健康证");
        }
        if (brokerTaskDetailEntry.getIs_student_papers() == 1) {
            stringList.add("学生证");
        }
        // A null or empty welfare array adds no chips.
        if (brokerTaskDetailEntry.getWelfare_grp() != null && brokerTaskDetailEntry.getWelfare_grp().length > 0) {
            for (int i = 0; i < brokerTaskDetailEntry.getWelfare_grp().length; i++) {
                stringList.add(AssistUtils.getWelfareGrp(brokerTaskDetailEntry.getWelfare_grp()[i]));
            }
        }

        // The old timer is cancelled first because every reload calls setData again.
        if (taskFinish != null) {
            taskFinish.cancel();
        }
        // auto_offer_time is treated as a count of seconds; an empty value hides the countdown row
        // instead of starting a timer.
        if (!TextUtils.isEmpty(brokerTaskDetailEntry.getAuto_offer_time())) {
            tvBrokerDetailApplyDeadline.setVisibility(View.VISIBLE);
            // Seconds become the timer's milliseconds, with one tick per second.
            long time = Long.parseLong(brokerTaskDetailEntry.getAuto_offer_time());
            taskFinish = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    //天数
                    long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                    //小时
                    long hour = (millisUntilFinished - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                    //分钟
                    long min = ((millisUntilFinished - day * (24 * 60 * 60 * 1000)) - hour * (60 * 60 * 1000)) / (60 * 1000);
                    //秒
                    long s = (((millisUntilFinished - day * (24 * 60 * 60 * 1000)) - hour * (60 * 60 * 1000)) - min * (60 * 1000)) / 1000;
                    // Days are folded into the hour figure, and the parts are not zero-padded. For
                    // example, 90,061,000 ms left gives 1 day, 1 h, 1 min, 1 s, shown as 25:1:1.
                    if (day > 0) {
                        hour = day * 24 + hour;
                    }
                    tvBrokerDetailApplyDeadline.setText("自动上岗倒计时: " + hour + ":" + min + ":" + s);
                }

                @Override
                public void onFinish() {
                    // The row is hidden when the countdown reaches zero.
                    tvBrokerDetailApplyDeadline.setVisibility(View.GONE);
                }
            }.start();
        } else {
            tvBrokerDetailApplyDeadline.setVisibility(View.GONE);
        }

        // The chips wrap across rows from the start edge, and a new adapter and layout manager are
        // installed on every call to setData.
        if (stringList.size() > 0) {
            llTaskWelfareGrp.setVisibility(View.VISIBLE);
            WelfareGrpListAdapter welfareGrpListAdapter = new WelfareGrpListAdapter(mContext, stringList);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            recyclerViewWelfareGrp.setLayoutManager(flexboxLayoutManager);
            recyclerViewWelfareGrp.setAdapter(welfareGrpListAdapter);

        } else {
            llTaskWelfareGrp.setVisibility(View.GONE);
        }
        // The first two bars share total_number as max and show feedback_number and offical_number
        // as progress; the third uses the broker's quota as max and their own onboarded count as
        // progress.
        pbBrokerDetailScheduleAlready.setMax(brokerTaskDetailEntry.getTotal_number());
        pbBrokerDetailScheduleAlready.setProgress(brokerTaskDetailEntry.getFeedback_number());
        pbBrokerDetailScheduleEmploy.setMax(brokerTaskDetailEntry.getTotal_number());
        pbBrokerDetailScheduleEmploy.setProgress(brokerTaskDetailEntry.getOffical_number());

        pbBrokerDetailMinePlaces.setMax(brokerTaskDetailEntry.getBro_quota_cnt());
        pbBrokerDetailMinePlaces.setProgress(brokerTaskDetailEntry.getMy_offical_cnt());

        tvBrokerDetailScheduleAlready.setText(brokerTaskDetailEntry.getFeedback_number() + "/" + brokerTaskDetailEntry.getTotal_number());
        tvBrokerDetailScheduleEmploy.setText(brokerTaskDetailEntry.getOffical_number() + "/" + brokerTaskDetailEntry.getTotal_number());
        tvBrokerDetailMinePlaces.setText(brokerTaskDetailEntry.getMy_offical_cnt() + "/" + brokerTaskDetailEntry.getBro_quota_cnt());
        // The broker's own-places row is shown only when they have a positive quota.
        if (brokerTaskDetailEntry.getBro_quota_cnt() > 0) {
            llTaskDetailMinePlaces.setVisibility(View.VISIBLE);
        } else {
            llTaskDetailMinePlaces.setVisibility(View.GONE);
        }
        //声明安全
        String guide = tvBrokerDetailSafetytips.getText().toString();
        // Takes the safety tip text already in the layout and makes its last five characters
        // clickable and coloured. For a 30-character text, the span covers indexes 25 to 29.
        int guide_len = guide.length();
        SpannableStringBuilder builderGuide = new SpannableStringBuilder();
        builderGuide.append(guide);
        setTextPartTxtColorAndClick(tvBrokerDetailSafetytips, builderGuide, guide_len - 5, guide_len);

        // The reward rule uses the salary unit helper, while the predicted bonus and the award
        // caption use the bonus unit helper, both from the same bonus unit code.
        tvBrokerDetailAwardRule.setText("奖励规则：" + brokerTaskDetailEntry.getBroker_bonus_amount() + AssistUtils.getSalaryUnit(brokerTaskDetailEntry.getBroker_bonus_unit_ext()));
        tvPredictBonus.setText(brokerTaskDetailEntry.getPredict_bonus() + AssistUtils.getBonusUnit(brokerTaskDetailEntry.getBroker_bonus_unit_ext()));
        tvTaskDetailBusinessName.setText(brokerTaskDetailEntry.getBusiness_short_name());

        // The authentication row is shown only when task_type is 1.
        if (brokerTaskDetailEntry.getTask_type() == 1) {
            llTaskDetailAuthentication.setVisibility(View.VISIBLE);
        } else {
            llTaskDetailAuthentication.setVisibility(View.GONE);
        }

        // Builds the schedule rows: the start date reformatted from yyyy-MM-dd HH:mm:ss to
        // yyyy.MM.dd, then the time entries, then the end date in the same format.
        timerList.clear();
        timerList.add(DateUtils.formatDate(brokerTaskDetailEntry.getWork_start_date(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"));
        // work_time_type 1 adds one start-end row per time slot, so two slots give four rows in
        // all; type 2 adds a fixed hours caption, and any other type adds a caption about being
        // notified after applying.
        if (brokerTaskDetailEntry.getWork_time_type() == 1) {
            if (brokerTaskDetailEntry.getWork_time().size() > 0) {
                for (int i = 0; i < brokerTaskDetailEntry.getWork_time().size(); i++) {
                    WorkTimeEntry workTimeEntry = brokerTaskDetailEntry.getWork_time().get(i);
                    timerList.add(workTimeEntry.getWork_start_time() + "-" + workTimeEntry.getWork_end_time());
                }
            }
        } else if (brokerTaskDetailEntry.getWork_time_type() == 2) {
            timerList.add("8小时工作制");
        } else {
            timerList.add("报名后通知");
        }
        timerList.add(DateUtils.formatDate(brokerTaskDetailEntry.getWork_end_date(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"));

        // The schedule adapter is told to redraw after the list has been rebuilt in place.
        taskDetailTimerListAdapter.notifyDataSetChanged();

        //是否已接任务【0未接任务】
        acceptedTask = brokerTaskDetailEntry.getAccepted_task();
        isTrash = brokerTaskDetailEntry.getIs_trash();
        // The tab area appears only for an accepted task whose isTrash is not 2, and setTextViewUI
        // restores whichever tab type currently selects.
        if (acceptedTask != 0 && isTrash != 2) {
            llInfo.setVisibility(View.VISIBLE);
            llPredictBonus.setVisibility(View.VISIBLE);
            setTextViewUI();
        } else {
            llPredictBonus.setVisibility(View.GONE);
            llInfo.setVisibility(View.GONE);
        }
        // The apply list is fetched only for isTrash 1, starting again from page 1.
        if (isTrash == 1) {
            currentPage = 1;
            getApplyInfoData(brokerTaskDetailEntry.getId(), brokerTaskDetailEntry.getMy_offical_cnt(), brokerTaskDetailEntry.getBro_quota_cnt());
        }
        int taskStatus = brokerTaskDetailEntry.getTask_status();
        // Proxy apply is offered only for a running task with isTrash 1, the same state in which
        // applicants are loaded.
        if (isTrash == 1 && taskStatus == 1) {
            tvTaskReplaceApply.setVisibility(View.VISIBLE);
        } else {
            tvTaskReplaceApply.setVisibility(View.GONE);
        }

        // Button states: a running task not yet accepted offers ignore and accept plus the award;
        // an accepted task shows given-up, share or release according to isTrash. Any task_status
        // other than 1 is treated as paused, and the listeners ignore clicks in that case.
        if (taskStatus == 1) {
            tvBrokerDetailStatus.setText("进行中");
            tvBrokerDetailStatus.setBackgroundResource(R.drawable.bg_task_status_employed_already);
            tvBrokerDetailStatus.setTextColor(getResources().getColor(R.color.brokermaincolor));
            // For an unaccepted task, the award amount is shown with a yuan suffix and the
            // per-person bonus unit.
            if (acceptedTask == 0) {
                llAward.setVisibility(View.VISIBLE);
                llTaskDetailIgnore.setVisibility(View.VISIBLE);
                ivTaskDetailAccpetShareicon.setVisibility(View.GONE);
                tvBrokerDetailAward.setText(brokerTaskDetailEntry.getBroker_bonus_amount() + "元");
                tvBrokerDetailAwardUnit.setText("奖励/人" + AssistUtils.getBonusUnit(brokerTaskDetailEntry.getBroker_bonus_unit_ext()));
                tvTaskDetailIgnore.setText("忽略");
                tvTaskDetailAccpet.setText("接受任务");
                tvTaskDetailAccpet.setTextColor(mContext.getResources().getColor(R.color.white));
                llTaskDetailAccpet.setBackgroundResource(R.drawable.btn_broker_accpet_5);
            } else {
                llAward.setVisibility(View.GONE);

                // isTrash 0 hides the ignore button and writes the give-up date into the accept
                // caption in grey; trash_time is parsed as a long and formatted as yyyy/MM/dd.
                if (isTrash == 0) {
                    llTaskDetailIgnore.setVisibility(View.GONE);
                    ivTaskDetailAccpetShareicon.setVisibility(View.GONE);
                    String formatDate = DateUtils.formatDate("yyyy/MM/dd", Long.parseLong(brokerTaskDetailEntry.getTrash_time()));
                    tvTaskDetailAccpet.setText("您于" + formatDate + "已放弃");
                    tvTaskDetailAccpet.setTextColor(mContext.getResources().getColor(R.color.gray5E));
                    llTaskDetailAccpet.setBackgroundResource(R.drawable.btn_ec_5);
                } else if (isTrash == 1) {
                    llTaskDetailIgnore.setVisibility(View.VISIBLE);
                    ivTaskDetailAccpetShareicon.setVisibility(View.VISIBLE);
                    tvTaskDetailIgnore.setText("放弃任务");
                    tvTaskDetailAccpet.setText("分享任务");
                    tvTaskDetailAccpet.setTextColor(mContext.getResources().getColor(R.color.white));
                    llTaskDetailAccpet.setBackgroundResource(R.drawable.btn_broker_accpet_5);
                } else {
                    llTaskDetailIgnore.setVisibility(View.VISIBLE);
                    ivTaskDetailAccpetShareicon.setVisibility(View.GONE);
                    tvTaskDetailIgnore.setText("放弃任务");
                    tvTaskDetailAccpet.setText("去发布");
                    tvTaskDetailAccpet.setTextColor(mContext.getResources().getColor(R.color.white));
                    llTaskDetailAccpet.setBackgroundResource(R.drawable.btn_broker_accpet_5);
                }
            }
        } else {
            // A paused task hides the award and ignore views and greys out the accept caption.
            tvBrokerDetailStatus.setText("暂停中");
            tvBrokerDetailStatus.setBackgroundResource(R.drawable.bg_task_status_employed_cancel);
            tvBrokerDetailStatus.setTextColor(getResources().getColor(R.color.grayAF));

            llAward.setVisibility(View.GONE);
            llTaskDetailIgnore.setVisibility(View.GONE);
            ivTaskDetailAccpetShareicon.setVisibility(View.GONE);
            tvTaskDetailAccpet.setText("任务已暂停");
            tvTaskDetailAccpet.setTextColor(mContext.getResources().getColor(R.color.gray5E));
            llTaskDetailAccpet.setBackgroundResource(R.drawable.btn_ec_5);
        }
    }

    /**
     * Marks characters textStart to textEnd - 1 as a link. A ClickableSpan with an empty onClick
     * is set first, then a colour span and a NoUnderlineSpan over the same range, and
     * LinkMovementMethod lets the TextView route touches to the clickable span.
     */
    private void setTextPartTxtColorAndClick(TextView textView, SpannableStringBuilder accompanyBuilder, int textStart, int textEnd) {

        accompanyBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }
        }, textStart, textEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The text is set once here with only the clickable span, then again below after all three
        // spans are added; the second setText is the one that stays.
        textView.setText(accompanyBuilder);

        accompanyBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brokermaincolor)), textStart, textEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        accompanyBuilder.setSpan(new NoUnderlineSpan(), textStart, textEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(accompanyBuilder);

    }

    /**
     * Launch helper; the extra keys must stay in step with the reads in initView.
     */
    public static void startBrokerTaskDetailActivity(Context context, int taskId, boolean isList) {
        Intent intent = new Intent(context, BrokerTaskDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("islist", isList);
        context.startActivity(intent);
    }

    /**
     * 切换接受状态
     */
    private void toAcceptedTask(int status) {
        // Sends the broker's accept (status 1) or ignore (status 0) decision for taskId in a PUT
        // to task_job/{taskId}.
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);

        String url = "task_job/" + taskId;

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        Log.e("task_job--", JSON.toJSONString(map));
        ApiUtils.getInstance().putHeader(ApiConstantBroker.localUrlBroker + url, map, headers, new StringCallback() {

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

                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        BrokerTaskDetailModel brokerTaskDetailModel = GsonUtil.parseJson(response.body(), BrokerTaskDetailModel.class);
                        // Ignoring closes the screen after the toast. Accepting switches to the
                        // broker's own task id from the response and to the list endpoint, then
                        // reloads so setData shows the accepted state.
                        if (status == 0) {
                            CustomerToast.showText(mContext, "任务已忽略", true);
                            finish();
                        } else {
                            CustomerToast.showText(mContext, "接受成功！", true);
                            taskId = brokerTaskDetailModel.getData().getBro_task_id();
                            isList = true;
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
     * 放弃任务
     */
    private void giveUpTask() {
        // Gives up the task by POSTing to personal/trash/{id} with the detail entry's id. Success
        // reloads the detail, and the new is_trash value from the server decides what setData
        // shows.
        HashMap<String, Object> map = new HashMap<>();

        String url = "personal/trash/" + brokerTaskDetailEntry.getId();

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        Log.e("personal/trash--", JSON.toJSONString(map));
        ApiUtils.getInstance().postHeader(ApiConstantBroker.localUrlBroker + url, map, headers, new StringCallback() {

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
                Log.e(TAG, "personal/trash" + response.body());

                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "任务放弃成功！", true);
                        getTaskDetailData();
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
     * Confirm dialog for giving up; the reason text is placed before the question, and only from
     * == 1 continues to giveUpTask.
     */
    private void showSelectDialog(String str) {
        showABDialog(str + "确定放弃任务吗？", "确定", "取消", new ABDialog.ListenerDeleteDialog() {
            @Override
            public void onClick(Dialog dialog, int from) {
                if (from == 1) {
                    dialog.dismiss();
                    giveUpTask();
                } else {
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * 放弃任务前检测
     */
    private void checkGiveUp() {
        // Asks the server whether giving up needs a warning. Status 0 gives up at once without a
        // dialog; statuses 1, 2 and 3 each put a different reason before the confirm question
        // (someone hired, someone applied, task in progress). Any other status does nothing.
        HashMap<String, Object> map = new HashMap<>();

        String url = "personal/trash/check/" + brokerTaskDetailEntry.getId();

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        Log.e("trash/check--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + url, map, headers, new StringCallback() {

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
                Log.e(TAG, "trash/check" + response.body());

                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        BrokerTaskDetailModel brokerTaskDetailModel = GsonUtil.parseJson(response.body(), BrokerTaskDetailModel.class);
                        if (brokerTaskDetailModel.getData().getStatus() == 0) {
                            giveUpTask();
                        } else if (brokerTaskDetailModel.getData().getStatus() == 1) {
                            showSelectDialog("已有兼职者被录用！");
                        } else if (brokerTaskDetailModel.getData().getStatus() == 2) {
                            showSelectDialog("已有兼职者报名！");
                        } else if (brokerTaskDetailModel.getData().getStatus() == 3) {
                            showSelectDialog("任务正在进行中！");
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
     * Fetches the selectable work days and time slots by the task's publish_task_id. A response
     * with at least one day replaces the cached entries and opens the proxy-apply dialog; an empty
     * list opens nothing and shows no message.
     */
    private void getTaskWorkTimerData() {
        HashMap<String, Object> map = new HashMap<>();

        String url = "task_job/work_date_time/" + brokerTaskDetailEntry.getPublish_task_id();

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        Log.e("work_date_time--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + url, map, headers, new StringCallback() {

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
                Log.e(TAG, "work_date_time" + response.body());

                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        workTimeModel = GsonUtil.parseJson(response.body(), WorkTimeModel.class);
                        // Replacing the entries drops any earlier selections, because the isSelect
                        // flags live on the old objects.
                        if (workTimeModel != null && workTimeModel.getData().getWork_date_time().size() > 0) {
                            if (workTimeEnytryList.size() > 0) {
                                workTimeEnytryList.clear();
                            }
                            workTimeEnytryList.addAll(workTimeModel.getData().getWork_date_time());
                            showSelectWorkTimerDialog(workTimeModel.getData().getWork_time_type());
                        }
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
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
     * Workers chosen for proxy apply. The list survives closing the dialog, is replaced by the
     * result from BrokerReplaceApplyActivity, and is cleared after a successful apply.
     */
    List<PartTimerWorkerModel.PartTimerWorkerEntry> partTimerWorkerEntryList = new ArrayList<>();

    /**
     * Kept as a field so onActivityResult can update the worker label of the dialog that started
     * the picker; it is assigned each time the dialog is built.
     */
    private TextView tvWorker;

    /**
     * Bottom dialog for proxy apply. It shows chips for the chosen workers and the time slots for
     * work_time_type, whose isSelect flags record the choices, and posts the application only when
     * at least one worker and one slot are selected.
     */
    private void showSelectWorkTimerDialog(int work_time_type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_task_replace_apply_work_timer_select, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).setView(view).create();
        Button btn_dialog_cancel = view.findViewById(R.id.btn_dialog_cancel);
        Button btn_dialog_confirm = view.findViewById(R.id.btn_dialog_confirm);
        RecyclerView recycler_dialog_worktime = view.findViewById(R.id.recycler_dialog_worktime);
        RecyclerView recycler_dialog_worker = view.findViewById(R.id.recycler_dialog_worker);
        TextView tv_timer = view.findViewById(R.id.tv_timer);
        tvWorker = view.findViewById(R.id.tv_worker);
        TextView tv_worker_add = view.findViewById(R.id.tv_worker_add);
        // The title counts selected workers; for example, two of three selected gives the count 2
        // in brackets, and zero shows the plain title.
        int workerCount = 0;
        for (int i = 0; i < partTimerWorkerEntryList.size(); i++) {
            if (partTimerWorkerEntryList.get(i).isSelect()) {
                workerCount += 1;
            }
        }

        if (workerCount > 0) {
            tvWorker.setText("求职者选择（" + workerCount + "）");
        } else {
            tvWorker.setText("求职者选择");
        }

        // Slots are counted across every day, so two slots on one day and one on another give 3.
        int timeCount = 0;
        for (int i = 0; i < workTimeEnytryList.size(); i++) {
            for (int j = 0; j < workTimeEnytryList.get(i).getTime().size(); j++) {
                if (workTimeEnytryList.get(i).getTime().get(j).isSelect()) {
                    timeCount += 1;
                }
            }
        }

        if (timeCount > 0) {
            tv_timer.setText("选择工作时间（" + timeCount + "）");
        } else {
            tv_timer.setText("选择工作时间");
        }

        // A new worker adapter is built on each opening and kept in a field for onActivityResult.
        brokerTaskWorkerAdapter = new BrokerTaskWorkerAdapter(mContext, partTimerWorkerEntryList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_dialog_worker.setLayoutManager(layoutManager);
        recycler_dialog_worker.setAdapter(brokerTaskWorkerAdapter);

        brokerTaskWorkerAdapter.setOnAdapterItemClick(new BrokerTaskWorkerAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                PartTimerWorkerModel.PartTimerWorkerEntry partTimerWorkerEntry = partTimerWorkerEntryList.get(position);
                // Tapping a worker chip deselects that worker, then the label is recounted and the
                // chips redrawn.
                partTimerWorkerEntry.setSelect(false);

                int select = 0;
                for (int i = 0; i < partTimerWorkerEntryList.size(); i++) {
                    if (partTimerWorkerEntryList.get(i).isSelect()) {
                        select += 1;
                    }
                }

                if (select > 0) {
                    tvWorker.setText("求职者选择（" + select + "）");
                } else {
                    tvWorker.setText("求职者选择");
                }
                brokerTaskWorkerAdapter.notifyDataSetChanged();
            }
        });

        // The time adapter receives work_time_type before it is attached; the listener below
        // recounts the selected slots from the isSelect flags after each reported click.
        BrokerTaskWorkTimerListAdapter brokerTaskWorkTimerListAdapter = new BrokerTaskWorkTimerListAdapter(mContext, workTimeEnytryList);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_dialog_worktime.setLayoutManager(layoutManager2);
        brokerTaskWorkTimerListAdapter.setWorktype(work_time_type);
        recycler_dialog_worktime.setAdapter(brokerTaskWorkTimerListAdapter);

        brokerTaskWorkTimerListAdapter.setOnAdapterItemClick(new BrokerTaskWorkTimerListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {

                int select = 0;
                for (int i = 0; i < workTimeEnytryList.size(); i++) {
                    for (int j = 0; j < workTimeEnytryList.get(i).getTime().size(); j++) {
                        if (workTimeEnytryList.get(i).getTime().get(j).isSelect()) {
                            select += 1;
                        }
                    }
                }

                if (select > 0) {
                    tv_timer.setText("选择工作时间（" + select + "）");
                } else {
                    tv_timer.setText("选择工作时间");
                }
            }

            // Shown when the adapter reports a click beyond the selection limit; the message says
            // at most three times can be chosen.
            @Override
            public void onItemCountClick(int dayPosition) {
                CustomerToast.showDefaultText(mContext, "时间最多能选三个");
            }
        });
        tv_worker_add.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens the worker picker with entrance 1, the publish task id and the current
                // worker list, so earlier choices are passed in; the result returns through
                // onActivityResult.
                Intent intent = new Intent(mContext, BrokerReplaceApplyActivity.class);
                Bundle bd = new Bundle();
                bd.putInt("entrance", 1);
                bd.putInt("pubulicId", brokerTaskDetailEntry.getPublish_task_id());
                bd.putSerializable("partTimerWorkerEntryList", (Serializable) partTimerWorkerEntryList);
                intent.putExtras(bd);
                startActivityForResult(intent, 1001);
            }
        });
        btn_dialog_confirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Confirm requires at least one selected worker and one selected slot; otherwise
                // it shows a prompt and the dialog stays open.
                int select = 0;
                for (int i = 0; i < partTimerWorkerEntryList.size(); i++) {
                    if (partTimerWorkerEntryList.get(i).isSelect()) {
                        select += 1;
                    }
                }

                if (select <= 0) {
                    CustomerToast.showDefaultText(mContext, "请选择求职者");
                    return;
                }

                int timecount = 0;
                for (int i = 0; i < workTimeEnytryList.size(); i++) {
                    for (int j = 0; j < workTimeEnytryList.get(i).getTime().size(); j++) {
                        if (workTimeEnytryList.get(i).getTime().get(j).isSelect()) {
                            timecount += 1;
                        }
                    }
                }

                if (timecount <= 0) {
                    CustomerToast.showDefaultText(mContext, "请选择工作时间");
                    return;
                }
                // The dialog is dismissed before the request, and the selections remain in the
                // shared lists until the request succeeds.
                alertDialog.dismiss();
                replaceApplyTask();
            }
        });
        btn_dialog_cancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                alertDialog.dismiss();
            }
        });

        // Bottom-anchored, full-width sheet with no decor padding and wrap-content height.
        Window dialogWindow = alertDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);  //消除边距
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        DisplayMetrics d = mContext.getResources().getDisplayMetrics(); // 获取屏幕尺寸

        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_area_select);
        dialogWindow.setAttributes(layoutParams);
        // Not cancelable, so back press and outside touches leave it open; only the cancel and
        // confirm buttons dismiss it.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Sends the proxy application as a JSON body holding publish_task_id, worker_ids and
     * work_date_time, built from the two selection lists at the moment of confirm.
     */
    private void replaceApplyTask() {
        Map<String, Object> map = new HashMap<>();
        map.put("publish_task_id", brokerTaskDetailEntry.getPublish_task_id());
        List<Integer> integerList = new ArrayList<>();
        // worker_ids keeps the order of the selected entries in partTimerWorkerEntryList.
        for (PartTimerWorkerModel.PartTimerWorkerEntry partTimerWorkerEntry : partTimerWorkerEntryList) {
            if (partTimerWorkerEntry.isSelect()) {
                integerList.add(partTimerWorkerEntry.getUser_id());
            }
        }
        Log.e("integerList--", JSON.toJSONString(integerList));
        map.put("worker_ids", integerList);

        List<WorkTime> workTimeList = new ArrayList<>();
        // One WorkTime per selected slot, each carrying its day's start and end dates. Two slots
        // selected on one day give two entries with the same dates.
        for (WorkTimeModel.WorkTimeEnytry workTimeEnytry : workTimeEnytryList) {
            for (int i = 0; i < workTimeEnytry.getTime().size(); i++) {
                if (workTimeEnytry.getTime().get(i).isSelect()) {

                    WorkTime workTime = new WorkTime();
                    workTime.setStart_date(workTimeEnytry.getStart_date());
                    workTime.setEnd_date(workTimeEnytry.getEnd_date());
                    // Start and end times are added only for work_time_type 1; other types send
                    // the date range alone.
                    if (workTimeModel.getData().getWork_time_type() == 1) {
                        workTime.setStart_time(workTimeEnytry.getTime().get(i).getStart_time());
                        workTime.setEnd_time(workTimeEnytry.getTime().get(i).getEnd_time());
                    }

                    workTimeList.add(workTime);
                }
            }
        }
        Log.e("workTimeList--", JSON.toJSONString(workTimeList));
        map.put("work_date_time", workTimeList);


        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        Log.e("help_apply--", JSON.toJSONString(map));
        ApiUtils.getInstance().postJsonHeader(ApiConstantBroker.localUrlBroker + "task/help_apply", JSON.toJSONString(map), headers, new StringCallback() {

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
                Log.e(TAG, "help_apply" + response.body());

                // Read as BaseApplyTaskModel for the code; on failure the body is parsed again as
                // BaseModel to show the message.
                BaseApplyTaskModel basemodel = GsonUtil.parseJson(response.body(), BaseApplyTaskModel.class);
                try {
                    if (basemodel.getCode() == 200) {
                        CustomerToast.showText(mContext, "报名成功！", true);
                        // On success the worker selection and the cached slots are dropped, so the
                        // next proxy apply starts with a fresh fetch and no chosen workers. The
                        // reload then refreshes the applicant list.
                        if (partTimerWorkerEntryList.size() > 0) {
                            partTimerWorkerEntryList.clear();
                        }
                        if (workTimeEnytryList.size() > 0) {
                            workTimeModel = null;
                            workTimeEnytryList.clear();
                        }
                        getTaskDetailData();
                    } else {
                        BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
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
     * Any RESULT_OK result with data is read as the worker list, whatever its request code. Only
     * request 1001 is started from this screen, and it is started from the open dialog, which has
     * already set tvWorker and brokerTaskWorkerAdapter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The returned list replaces the contents of partTimerWorkerEntryList, and the
                // worker count is rebuilt from its isSelect flags.
                List<PartTimerWorkerModel.PartTimerWorkerEntry> list = (List<PartTimerWorkerModel.PartTimerWorkerEntry>) data.getSerializableExtra("partTimerWorkerEntryList");
                partTimerWorkerEntryList.clear();
                partTimerWorkerEntryList.addAll(list);
                int workerCount = 0;
                for (int i = 0; i < partTimerWorkerEntryList.size(); i++) {
                    if (partTimerWorkerEntryList.get(i).isSelect()) {
                        workerCount += 1;
                    }
                }

                if (workerCount > 0) {
                    tvWorker.setText("求职者选择（" + workerCount + "）");
                } else {
                    tvWorker.setText("求职者选择");
                }
                // The dialog's worker adapter works on the same list object, so a notify redraws
                // the new contents.
                brokerTaskWorkerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * set 当前点击状态UI
     */
    private void setTextViewUI() {
        // Styles the two tab headers and shows the matching panel. The selected tab gets a visible
        // indicator and bold 17 sp text, the other normal 15 sp text; setTextSize with a plain
        // float uses sp units. A type other than 1 or 2 changes nothing.
        switch (type) {
            case 1:
                ivApplyInfo.setVisibility(View.VISIBLE);
                tvApplyInfo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvApplyInfo.setTextSize(17);

                ivTaskInfo.setVisibility(View.GONE);
                tvTaskInfo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvTaskInfo.setTextSize(15);

                llApplyInfo.setVisibility(View.VISIBLE);
                llTaskInfo.setVisibility(View.GONE);
                break;
            case 2:
                ivApplyInfo.setVisibility(View.GONE);
                tvApplyInfo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvApplyInfo.setTextSize(15);

                ivTaskInfo.setVisibility(View.VISIBLE);
                tvTaskInfo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTaskInfo.setTextSize(17);

                llApplyInfo.setVisibility(View.GONE);
                llTaskInfo.setVisibility(View.VISIBLE);

                break;
            default:
                break;
        }
    }
}
