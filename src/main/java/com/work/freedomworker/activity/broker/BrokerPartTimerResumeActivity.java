/*
 * Shows one part-timer's resume to a broker as a read-only screen. The screen is opened with a
 * resume id. The id is used to fetch the resume from the broker API with the broker's bearer
 * token. A successful response is stored in curriculumVitaeBean and handed through mHandler to
 * setData, which fills the header views and refills each section list shared with its RecyclerView
 * adapter. Adapters and lists are created in initData, so setData relies on them existing before
 * the response is rendered.
 */
package com.work.freedomworker.activity.broker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.adapter.ResumeAccessoryListAdapter;
import com.work.freedomworker.adapter.ResumeEduExpListAdapter;
import com.work.freedomworker.adapter.ResumeProjectExpListAdapter;
import com.work.freedomworker.adapter.ResumeWorkCertificateListAdapter;
import com.work.freedomworker.adapter.ResumeWorkExpListAdapter;
import com.work.freedomworker.adapter.ResumeWorkIntentionTimeListAdapter;
import com.work.freedomworker.adapter.ResumeWorkOccupationListAdapter;
import com.work.freedomworker.adapter.WorkIntentionContentListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.CurriculumVitaeModel;
import com.work.freedomworker.model.TalentWorkIntentionModel;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AssistUtils;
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

/**
 * 简历详情（经纪人查看）
 */
public class BrokerPartTimerResumeActivity extends BaseActivity {
    private static final String TAG = "BrokerPartTimerResumeAc";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.iv_mine_headpic)
    ImageView ivMineHeadpic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_occupation_status)
    TextView tvOccupationStatus;
    @BindView(R.id.recycler_work_intention)
    RecyclerView recyclerWorkIntention;
    @BindView(R.id.recycler_work_occupation)
    RecyclerView recyclerWorkOccupation;
    @BindView(R.id.recycler_work_certificate)
    RecyclerView recyclerWorkCertificate;
    @BindView(R.id.recycler_work_intention_time)
    RecyclerView recyclerW_workIntentionTime;
    @BindView(R.id.recycler_job_exp)
    RecyclerView recyclerJobExp;
    @BindView(R.id.recycler_project_exp)
    RecyclerView recyclerProjectExp;
    @BindView(R.id.recycler_education_exp)
    RecyclerView recyclerEducationExp;
    @BindView(R.id.recycler_accessory)
    RecyclerView recyclerAccessory;
    @BindView(R.id.tv_work_remark)
    TextView tvWorkRemark;
    @BindView(R.id.tv_work_education)
    TextView tvWorkEducation;
    @BindView(R.id.tv_work_introduction)
    TextView tvWorkIntroduction;


    /**
     * Job-objective items converted to the entry type that the work-intention grid adapter
     * displays. The list is rebuilt on every setData call.
     */
    List<TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry> tagList = new ArrayList<>();

    //工作内容类型
    WorkIntentionContentListAdapter workIntentionAdapter;
    //从业经历
    List<CurriculumVitaeModel.CurriculumVitaeBean.OccupationExpBean> occupationExpBeanList = new ArrayList<>();
    ResumeWorkOccupationListAdapter resumeWorkOccupationListAdapter;
    //工作证书
    List<CurriculumVitaeModel.CurriculumVitaeBean.WorkCertificateBean> workCertificateBeanList = new ArrayList<>();
    ResumeWorkCertificateListAdapter resumeWorkCertificateListAdapter;
    //工作意向时间
    ResumeWorkIntentionTimeListAdapter resumeWorkIntentionTimeListAdapter;
    //工作经历
    List<CurriculumVitaeModel.CurriculumVitaeBean.WorkExpBean> workExpBeanList = new ArrayList<>();
    ResumeWorkExpListAdapter resumeWorkExpListAdapter;
    //项目经历
    List<CurriculumVitaeModel.CurriculumVitaeBean.ProjectExpBean> projectExpBeanList = new ArrayList<>();
    ResumeProjectExpListAdapter resumeProjectExpListAdapter;
    //教育经历
    List<CurriculumVitaeModel.CurriculumVitaeBean.EduExpBean> eduExpBeanList = new ArrayList<>();
    ResumeEduExpListAdapter resumeEduExpListAdapter;
    //其他附件
    List<CurriculumVitaeModel.CurriculumVitaeBean.AttachExpBean> attachExpBeanList = new ArrayList<>();
    ResumeAccessoryListAdapter resumeAccessoryListAdapter;

    /**
     * Intended working days as plain strings from getIntent_day(), shown in a three-column grid.
     */
    List<String> intentionTimeBeanList = new ArrayList<>();


    /**
     * Id read from the launching intent. It is 0 when the extra is absent, and it is appended to
     * the request path.
     */
    private int partTimeId;
    /**
     * Data from the last successful response. It is written in onSuccess and read only by setData.
     */
    CurriculumVitaeModel.CurriculumVitaeBean curriculumVitaeBean;


    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);

        // Reads the same "id" key that startBrokerPartTimerResumeActivity puts in its bundle.
        partTimeId = getIntent().getIntExtra("id", 0);

    }

    /**
     * Starts the resume request first, then builds every adapter around the field lists. The lists
     * stay empty until setData fills them and notifies the adapters.
     */
    @Override
    protected void initData() {

        //求职简历获取
        getCuriculumVitaeDetailData();


        //工作意向
        workIntentionAdapter = new WorkIntentionContentListAdapter(mContext, tagList);
        // Job objectives are shown three per row. The selection display is turned off and the item
        // click handler is empty, so the grid only displays.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
        recyclerWorkIntention.setLayoutManager(gridLayoutManager);
        workIntentionAdapter.setShowSelect(false);
        recyclerWorkIntention.setAdapter(workIntentionAdapter);
        workIntentionAdapter.setOnItemClick(new WorkIntentionContentListAdapter.OnLevelItemClick() {
            @Override
            public void onItemClick(int position) {
            }
        });
        //从业经历
        resumeWorkOccupationListAdapter = new ResumeWorkOccupationListAdapter(mContext, occupationExpBeanList);
        recyclerWorkOccupation.setLayoutManager(new LinearLayoutManager(mContext));
        workIntentionAdapter.setShowSelect(false);
        recyclerWorkOccupation.setAdapter(resumeWorkOccupationListAdapter);

        //工作证书
        resumeWorkCertificateListAdapter = new ResumeWorkCertificateListAdapter(mContext, workCertificateBeanList);
        recyclerWorkCertificate.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerWorkCertificate.setAdapter(resumeWorkCertificateListAdapter);

        //意向工作时间
        resumeWorkIntentionTimeListAdapter = new ResumeWorkIntentionTimeListAdapter(mContext, intentionTimeBeanList);
        // Intended days are laid out three per row, scrolling vertically.
        GridLayoutManager manager1 = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        recyclerW_workIntentionTime.setLayoutManager(manager1);
        recyclerW_workIntentionTime.setAdapter(resumeWorkIntentionTimeListAdapter);

        //工作经历
        resumeWorkExpListAdapter = new ResumeWorkExpListAdapter(mContext, workExpBeanList);
        recyclerJobExp.setLayoutManager(new LinearLayoutManager(mContext));
        resumeWorkExpListAdapter.setEdit(false);
        recyclerJobExp.setAdapter(resumeWorkExpListAdapter);


        //项目经历
        resumeProjectExpListAdapter = new ResumeProjectExpListAdapter(mContext, projectExpBeanList);
        recyclerProjectExp.setLayoutManager(new LinearLayoutManager(mContext));
        resumeProjectExpListAdapter.setEdit(false);
        recyclerProjectExp.setAdapter(resumeProjectExpListAdapter);


        //教育经历
        resumeEduExpListAdapter = new ResumeEduExpListAdapter(mContext, eduExpBeanList);
        recyclerEducationExp.setLayoutManager(new LinearLayoutManager(mContext));
        resumeEduExpListAdapter.setEdit(false);
        recyclerEducationExp.setAdapter(resumeEduExpListAdapter);

        //其他附件
        resumeAccessoryListAdapter = new ResumeAccessoryListAdapter(mContext, attachExpBeanList);
        // Attachments use the same three-column vertical grid as the intended days.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        recyclerAccessory.setLayoutManager(manager);
        resumeAccessoryListAdapter.setEdit(false);
        recyclerAccessory.setAdapter(resumeAccessoryListAdapter);
    }


    /**
     * Sends a GET for one resume and reacts to the result. Code 200 stores the data and schedules
     * rendering. Code 402 signs the user out. Any other code shows the server message.
     */
    private void getCuriculumVitaeDetailData() {
        Map<String, String> params = new HashMap<>();

        Map<String, String> header = new HashMap<>();
        // The broker token kept by SpUtils goes in as a bearer token.
        header.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));

        // params is never filled, so this logs an empty JSON object. The resume is chosen only by
        // the id in the path.
        Log.e("personal/cv--", JSON.toJSONString(params));
        // Example: with partTimeId 15 the URL is ApiConstantBroker.localUrlBroker followed by
        // "personal/cv/15".
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "personal/cv/" + partTimeId, params, header, new StringCallback() {
            // One dialog per request. It is shown in onStart and closed in both onError and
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
                // Only the HTTP status code is logged. The user sees a generic server-error toast.
                Log.e(TAG, response.code() + "");

                loadDialog.closeProgressDialog();

                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {

                loadDialog.closeProgressDialog();


                Log.e(TAG, "personal/cv" + response.body());

                // The body is parsed twice. It is first read as BaseModel to get the status code,
                // then, for code 200 only, read again as CurriculumVitaeModel to get the data.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                // An exception inside this block becomes the data_analysis_failed toast. This
                // includes one caused by a null baseModel or by the second parse.
                try {
                    if (baseModel.getCode() == 200) {

                            CurriculumVitaeModel curriculumVitaeModel = GsonUtil.parseJson(response.body(), CurriculumVitaeModel.class);
                            curriculumVitaeBean = curriculumVitaeModel.getData();
                            // Rendering goes through mHandler message 0 instead of calling setData
                            // directly.
                            mHandler.sendEmptyMessage(0);

                    } else if (baseModel.getCode() == 402) {


                        // Code 402 counts as an expired login. The stored login flag and personal
                        // data are cleared, a timeout toast is shown, and the login screen is
                        // started.
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        // Other codes show the message text returned by the server.
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });


    }


    /**
     * Copies curriculumVitaeBean into the header views, then refills each section list and
     * notifies its adapter.
     */
    private void setData() {

        //头像
        if (TextUtils.isEmpty(curriculumVitaeBean.getFull_avatar_url())) {
            Glide.with(mContext).load(R.mipmap.ic_default_headimg).into(ivMineHeadpic);
        } else {
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .transform(new CircleCrop())
                    //不跳过内存缓存
                    .skipMemoryCache(false)
                    //加载错误之后的错误图
                    .error(R.mipmap.ic_default_headimg);
            Glide.with(mContext).load(curriculumVitaeBean.getFull_avatar_url()).apply(options).into(ivMineHeadpic);
        }

        tvWorkIntroduction.setText(curriculumVitaeBean.getProfile());
        tvName.setText(curriculumVitaeBean.getNickname());
        // The line is joined from phone, age and height. For example, age 25 and height 170 give
        // the phone, then "·25岁·身高170".
        tvInfo.setText(curriculumVitaeBean.getUser_phone() + "·" + curriculumVitaeBean.getUser_age() + "岁·身高" + curriculumVitaeBean.getUser_height());
        // Status values 0 to 3 pick one of four fixed labels. Any other value leaves
        // tvOccupationStatus with the text it already had.
        if (curriculumVitaeBean.getJob_status() == 0) {
            tvOccupationStatus.setText("去设置");
        } else if (curriculumVitaeBean.getJob_status() == 1) {
            tvOccupationStatus.setText("自由工作者");
        } else if (curriculumVitaeBean.getJob_status() == 2) {
            tvOccupationStatus.setText("学生党");
        } else if (curriculumVitaeBean.getJob_status() == 3) {
            tvOccupationStatus.setText("上班族");
        }

        //求职意向
        if (tagList.size() > 0) {
            tagList.clear();
        }


        // Each job objective becomes an entry holding its position id and position name.
        // getJob_objective() must not be null here.
        if (curriculumVitaeBean.getJob_objective().size() > 0) {
            for (int i = 0; i < curriculumVitaeBean.getJob_objective().size(); i++) {
                TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry talentWorkIntentionEntry = new TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry();
                talentWorkIntentionEntry.setId(curriculumVitaeBean.getJob_objective().get(i).getPosition_id());
                talentWorkIntentionEntry.setText(curriculumVitaeBean.getJob_objective().get(i).getPosition());
                tagList.add(talentWorkIntentionEntry);
            }
        }
        workIntentionAdapter.notifyDataSetChanged();

        //从业资格
        if (occupationExpBeanList.size() > 0) {
            occupationExpBeanList.clear();
        }
        // addAll needs getPosition_list() to be non-null. The same holds for each list getter used
        // below.
        occupationExpBeanList.addAll(curriculumVitaeBean.getPosition_list());
        resumeWorkOccupationListAdapter.notifyDataSetChanged();

        //工作证书
        if (workCertificateBeanList.size() > 0) {
            workCertificateBeanList.clear();
        }
        workCertificateBeanList.addAll(curriculumVitaeBean.getCv_skill());
        resumeWorkCertificateListAdapter.notifyDataSetChanged();

        //意向工作时间
        if (intentionTimeBeanList.size() > 0) {
            intentionTimeBeanList.clear();
        }
        intentionTimeBeanList.addAll(curriculumVitaeBean.getIntent_day());
        resumeWorkIntentionTimeListAdapter.notifyDataSetChanged();

        //最高学历
        tvWorkEducation.setText(AssistUtils.getEduTopLevel(curriculumVitaeBean.getEdu_top_level_ext()));

        //工作经历
        if (workExpBeanList.size() > 0) {
            workExpBeanList.clear();
        }
        workExpBeanList.addAll(curriculumVitaeBean.getCv_work_exp());
        resumeWorkExpListAdapter.notifyDataSetChanged();

        //项目经历
        if (projectExpBeanList.size() > 0) {
            projectExpBeanList.clear();
        }
        projectExpBeanList.addAll(curriculumVitaeBean.getCv_project_exp());
        resumeProjectExpListAdapter.notifyDataSetChanged();

        //教育经历
        if (eduExpBeanList.size() > 0) {
            eduExpBeanList.clear();
        }

        eduExpBeanList.addAll(curriculumVitaeBean.getCv_edu());
        resumeEduExpListAdapter.notifyDataSetChanged();

        //其他附件
        if (attachExpBeanList.size() > 0) {
            attachExpBeanList.clear();
        }
        attachExpBeanList.addAll(curriculumVitaeBean.getCv_attach());
        resumeAccessoryListAdapter.notifyDataSetChanged();

        //其他
        tvWorkRemark.setText(curriculumVitaeBean.getRemark());
    }


    /**
     * Opens this screen with the resume id under the "id" extra, which initView reads back.
     */
    public static void startBrokerPartTimerResumeActivity(Context context, int id) {
        Intent intent = new Intent(context, BrokerPartTimerResumeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Created while the activity is being constructed, so messages run on that thread's looper.
     * Only message 0 is handled, and it triggers setData.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                setData();
            }
        }
    };


    @Override
    protected void initListener() {
        // The back icon closes the screen.
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_broker_part_timer_resume;
    }

}
