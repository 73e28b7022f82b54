/*
 * Shows the resume that the server returns for the stored login token. initData starts a GET to
 * personal/cv/full with a bearer header and wires one RecyclerView adapter to each resume list
 * field. When the reply has code 200, the callback stores the parsed resume in curriculumVitaeBean
 * and posts message 0 to mHandler. The handler then calls setData, which fills the header views,
 * refills the shared lists in place and notifies their adapters. A 402 reply clears the stored
 * login and opens the login screen instead, and the back icon finishes the activity.
 */
package com.work.freedomworker.activity;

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
import androidx.recyclerview.widget.OrientationHelper;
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
import com.work.freedomworker.net.ApiConstant;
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

public class MineCurriculumVitaePreviewActivity extends BaseActivity {
    private final static String TAG = "MineCurriculumVitaePrev";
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
    @BindView(R.id.tv_work_introduction)
    TextView tvWorkIntroduction;
    @BindView(R.id.tv_work_education)
    TextView tvWorkEducation;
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


    /**
     * Each adapter is created once in initData around the matching list below, and after that it
     * is only refreshed, never replaced.
     */
    WorkIntentionContentListAdapter workIntentionAdapter;                     //求职意向
    ResumeWorkOccupationListAdapter resumeWorkOccupationListAdapter;            //职业经验
    ResumeWorkCertificateListAdapter resumeWorkCertificateListAdapter;         //证书
    ResumeWorkIntentionTimeListAdapter resumeWorkIntentionTimeListAdapter;     //意向时间
    ResumeWorkExpListAdapter resumeWorkExpListAdapter;                         //工作经验
    ResumeProjectExpListAdapter resumeProjectExpListAdapter;                   //项目经验
    ResumeEduExpListAdapter resumeEduExpListAdapter;                           //教育经历
    ResumeAccessoryListAdapter resumeAccessoryListAdapter;                     //附件

    /**
     * These lists are passed to the adapters by reference, so setData must clear them and addAll
     * into the same instances; assigning a new list would leave an adapter showing the old one.
     * tagList holds entries converted from the resume's job objectives, not the server beans
     * themselves.
     */
    List<TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry> tagList = new ArrayList<>();
    List<CurriculumVitaeModel.CurriculumVitaeBean.OccupationExpBean> occupationExpBeanList = new ArrayList<>();
    List<CurriculumVitaeModel.CurriculumVitaeBean.WorkCertificateBean> workCertificateBeanList = new ArrayList<>();
    List<CurriculumVitaeModel.CurriculumVitaeBean.WorkExpBean> workExpBeanList = new ArrayList<>();
    List<CurriculumVitaeModel.CurriculumVitaeBean.ProjectExpBean> projectExpBeanList = new ArrayList<>();
    List<CurriculumVitaeModel.CurriculumVitaeBean.EduExpBean> eduExpBeanList = new ArrayList<>();
    List<CurriculumVitaeModel.CurriculumVitaeBean.AttachExpBean> attachExpBeanList = new ArrayList<>();
    /**
     * Plain strings from getIntent_day, shown in a three-column grid.
     */
    List<String> intentionTimeBeanList = new ArrayList<>();

    /**
     * Null until a response with code 200 arrives; it is written in onSuccess and read only by
     * setData.
     */
    CurriculumVitaeModel.CurriculumVitaeBean curriculumVitaeBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_mine_curriculum_vitae_preview;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
    }

    @Override
    protected void initData() {
        // setData dereferences every adapter built below, and it runs only from the queued handler
        // message that the response callback posts.
        getCuriculumVitaeDetailData();

        workIntentionAdapter = new WorkIntentionContentListAdapter(mContext, tagList);
        // Three columns: five objectives, for example, fill one row of three and a second row of
        // two.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        recyclerWorkIntention.setLayoutManager(manager);
        workIntentionAdapter.setShowSelect(false);
        recyclerWorkIntention.setAdapter(workIntentionAdapter);
        //设置adapter点击事件
        workIntentionAdapter.setOnItemClick(new WorkIntentionContentListAdapter.OnLevelItemClick() {
            @Override
            public void onItemClick(int i) {

            }
        });
        resumeWorkOccupationListAdapter = new ResumeWorkOccupationListAdapter(mContext, occupationExpBeanList);
        recyclerWorkOccupation.setLayoutManager(new LinearLayoutManager(mContext));
        workIntentionAdapter.setShowSelect(false);
        recyclerWorkOccupation.setAdapter(resumeWorkOccupationListAdapter);

        resumeWorkCertificateListAdapter = new ResumeWorkCertificateListAdapter(mContext,workCertificateBeanList);
        recyclerWorkCertificate.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerWorkCertificate.setAdapter(resumeWorkCertificateListAdapter);

        resumeWorkIntentionTimeListAdapter = new ResumeWorkIntentionTimeListAdapter(mContext,intentionTimeBeanList);
        // Vertical, not reversed, so the first intention day sits at the top left and the rows
        // grow downward three at a time.
        GridLayoutManager manager1 = new GridLayoutManager(mContext, 3, OrientationHelper.VERTICAL,false);
        recyclerW_workIntentionTime.setLayoutManager(manager1);
        recyclerW_workIntentionTime.setAdapter(resumeWorkIntentionTimeListAdapter);

        resumeWorkExpListAdapter = new ResumeWorkExpListAdapter(mContext,workExpBeanList);
        recyclerJobExp.setLayoutManager(new LinearLayoutManager(mContext));
        resumeWorkExpListAdapter.setEdit(false);
        recyclerJobExp.setAdapter(resumeWorkExpListAdapter);

        resumeProjectExpListAdapter = new ResumeProjectExpListAdapter(mContext,projectExpBeanList);
        recyclerProjectExp.setLayoutManager(new LinearLayoutManager(mContext));
        resumeProjectExpListAdapter.setEdit(false);
        recyclerProjectExp.setAdapter(resumeProjectExpListAdapter);

        resumeEduExpListAdapter = new ResumeEduExpListAdapter(mContext,eduExpBeanList);
        recyclerEducationExp.setLayoutManager(new LinearLayoutManager(mContext));
        resumeEduExpListAdapter.setEdit(false);
        recyclerEducationExp.setAdapter(resumeEduExpListAdapter);

        resumeAccessoryListAdapter = new ResumeAccessoryListAdapter(mContext,attachExpBeanList);
        // Attachments use the same three-column vertical grid as the intention days.
        GridLayoutManager manager2 = new GridLayoutManager(mContext, 3, OrientationHelper.VERTICAL,false);
        recyclerAccessory.setLayoutManager(manager2);
        resumeAccessoryListAdapter.setEdit(false);
        recyclerAccessory.setAdapter(resumeAccessoryListAdapter);
    }

    private void getCuriculumVitaeDetailData() {
        // The query map is left empty, because the endpoint is chosen by path alone and the user
        // by the Authorization header. The log line below therefore always prints {}.
        HashMap<String, String> map = new HashMap<>();
        //添加header
        Map<String, String> headMap = new HashMap<>();
        // Header value has the form "Bearer <token>", using the token saved by SpUtils.
        headMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("personal/cv/full--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/cv/full", map, headMap, new StringCallback() {
            // One dialog per request: it is shown in onStart and closed in both onError and
            // onSuccess.
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                //显示等待框
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Logs the HTTP status code; the empty-string prefix turns the int into a String.
                Log.e(TAG, "" + response.code());
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                //关闭等待框
                loadDialog.closeProgressDialog();
                Log.e(TAG, "personal/cv/full" + response.body());
                // The body is parsed twice: first as BaseModel to read only the code and message,
                // then, for code 200, as the full CurriculumVitaeModel.
                BaseModel dataModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (dataModel.getCode() == 200) {
                        CurriculumVitaeModel bindModel = GsonUtil.parseJson(response.body(), CurriculumVitaeModel.class);

                        curriculumVitaeBean = bindModel.getData();
                        // The resume reaches the UI through mHandler instead of a direct setData
                        // call; 0 is the only what value the handler acts on.
                        mHandler.sendEmptyMessage(0);
                    } else if (dataModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, dataModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * A Handler built without a Looper attaches to the Looper of the thread that creates the
     * activity instance, so setData runs on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    setData();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Copies every part of curriculumVitaeBean onto the screen. It needs curriculumVitaeBean to be
     * non-null, and each list getter it uses is read with size() or addAll directly, so each must
     * return a list.
     */
    private void setData() {
        // TextUtils.isEmpty also covers null, so a missing URL shows the bundled default picture
        // without the circle crop. Otherwise the remote picture is circle-cropped, and it falls
        // back to the same default if loading fails.
        if (TextUtils.isEmpty(curriculumVitaeBean.getFull_avatar_url())) {
            Glide.with(mContext).load(R.mipmap.ic_default_headimg).into(ivMineHeadpic);
        } else {
            RequestOptions mRequestOptions = new RequestOptions().
                    dontAnimate().
                    transform(new CircleCrop()).
                    skipMemoryCache(false).
                    error(R.mipmap.ic_default_headimg);
            Glide.with(mContext).load(curriculumVitaeBean.getFull_avatar_url()).apply(mRequestOptions).into(ivMineHeadpic);
        }

        tvWorkIntroduction.setText(curriculumVitaeBean.getProfile());

        tvName.setText(curriculumVitaeBean.getNickname());
        // With age 25 and height 170 this gives the phone, then "·25岁·身高170": phone, age with the
        // years suffix, then the height label and value, with no unit added.
        String info = curriculumVitaeBean.getUser_phone() + "·"
                + curriculumVitaeBean.getUser_age() + "岁·身高"
                + curriculumVitaeBean.getUser_height();
        tvInfo.setText(info);

        // Only codes 0 to 3 are mapped; any other value leaves the text the view already had.
        if (curriculumVitaeBean.getJob_status() == 0) {
            tvOccupationStatus.setText("去设置");
        } else if (curriculumVitaeBean.getJob_status() == 1) {
            tvOccupationStatus.setText("自由工作者");
        } else if (curriculumVitaeBean.getJob_status() == 2) {
            tvOccupationStatus.setText("学生党");
        } else if (curriculumVitaeBean.getJob_status() == 3) {
            tvOccupationStatus.setText("上班族");
        }

        // Each list is cleared, then refilled, every time setData runs, so a second load replaces
        // rows instead of duplicating them; the size check only skips clearing an empty list.
        if (tagList.size() > 0) {
            tagList.clear();
        }
        if (curriculumVitaeBean.getJob_objective().size() > 0) {
            for (int i = 0; i < curriculumVitaeBean.getJob_objective().size(); i++) {
                // Each objective becomes an intention entry, with position_id as its id and
                // position_title as its text, so the intention-tag adapter can show it.
                TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry b = new TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry();
                b.setId(curriculumVitaeBean.getJob_objective().get(i).getPosition_id());
                b.setText(curriculumVitaeBean.getJob_objective().get(i).getPosition_title());
                tagList.add(b);
            }
        }
        workIntentionAdapter.notifyDataSetChanged();

        if (occupationExpBeanList.size() > 0) {
            occupationExpBeanList.clear();
        }
        occupationExpBeanList.addAll(curriculumVitaeBean.getPosition_list());
        resumeWorkOccupationListAdapter.notifyDataSetChanged();

        if (workCertificateBeanList.size() > 0) {
            workCertificateBeanList.clear();
        }
        workCertificateBeanList.addAll(curriculumVitaeBean.getSkills());
        resumeWorkCertificateListAdapter.notifyDataSetChanged();

        if (intentionTimeBeanList.size() > 0) {
            intentionTimeBeanList.clear();
        }
        intentionTimeBeanList.addAll(curriculumVitaeBean.getIntent_day());
        resumeWorkIntentionTimeListAdapter.notifyDataSetChanged();

        // The raw value from getEdu_top_level_ext goes through AssistUtils.getEduTopLevel to get
        // the text that is shown.
        tvWorkEducation.setText(AssistUtils.getEduTopLevel(curriculumVitaeBean.getEdu_top_level_ext()));

        if (workExpBeanList.size() > 0) {
            workExpBeanList.clear();
        }
        workExpBeanList.addAll(curriculumVitaeBean.getWork_exp());
        resumeWorkExpListAdapter.notifyDataSetChanged();

        if (projectExpBeanList.size() > 0) {
            projectExpBeanList.clear();
        }
        projectExpBeanList.addAll(curriculumVitaeBean.getProject_exp());
        resumeProjectExpListAdapter.notifyDataSetChanged();

        if (eduExpBeanList.size() > 0) {
            eduExpBeanList.clear();
        }
        eduExpBeanList.addAll(curriculumVitaeBean.getEdu());
        resumeEduExpListAdapter.notifyDataSetChanged();

        if (attachExpBeanList.size() > 0) {
            attachExpBeanList.clear();
        }
        attachExpBeanList.addAll(curriculumVitaeBean.getAttach());
        resumeAccessoryListAdapter.notifyDataSetChanged();

        tvWorkRemark.setText(curriculumVitaeBean.getRemark());

    }

    /**
     * No extras are needed: the Bundle is empty, and the screen fetches everything itself using
     * the stored token.
     */
    public static void startMineCurriculumVitaePreviewActivity(Context mContext) {
        Intent intent = new Intent(mContext, MineCurriculumVitaePreviewActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Tapping the back icon just finishes the activity, with no result passed back.
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
    }
}
