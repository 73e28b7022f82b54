/*
 * Shows the signed-in user's résumé and opens the screens that edit its parts.
 * getCuriculumVitaeDetailData requests personal/cv/short with the stored bearer token. On a 200
 * reply it stores the parsed bean in curriculumVitaeBean and posts message 0 to mHandler, whose
 * handleMessage runs setData. setData fills the header views, then refills the four lists that the
 * adapters from initData were built on. The request is made again in onRestart, so the page picks
 * up edits made in the screens its click listeners open; most of those listeners do nothing until
 * a load has set curriculumVitaeBean.
 */
package com.work.freedomworker.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.ResumeWorkCertificateListAdapter;
import com.work.freedomworker.adapter.ResumeWorkIntentionTimeListAdapter;
import com.work.freedomworker.adapter.ResumeWorkOccupationListAdapter;
import com.work.freedomworker.adapter.WorkIntentionContentListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.CurriculumVitaeModel;
import com.work.freedomworker.model.TalentWorkIntentionModel;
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

public class MineCurriculumVitaeActivity extends BaseActivity {
    /**
     * Log tag for this screen's request and response output.
     */
    private static final String TAG="MineCurriculumVitaeActi";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.iv_mine_headpic)
    ImageView ivMineHeadpic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.iv_info_edit)
    ImageView ivInfoEdit;
    @BindView(R.id.tv_occupation_status)
    TextView tvOccupationStatus;
    @BindView(R.id.ll_occupation_status)
    LinearLayout llOccupationStatus;
    @BindView(R.id.rl_work_intention)
    RelativeLayout rlWorkIntention;
    @BindView(R.id.rl_work_exp)
    RelativeLayout rlWorkExp;
    @BindView(R.id.rl_work_certificate)
    RelativeLayout rlWorkCertificate;
    @BindView(R.id.rl_work_intention_time)
    RelativeLayout rlWorkIntentionTime;
    @BindView(R.id.recycler_work_intention)
    RecyclerView recyclerWorkIntention;
    @BindView(R.id.recycler_work_occupation)
    RecyclerView recyclerWorkOccupation;
    @BindView(R.id.recycler_work_certificate)
    RecyclerView recyclerWorkCertificate;
    @BindView(R.id.recycler_work_intention_time)
    RecyclerView recyclerW_workIntentionTime;
    @BindView(R.id.rl_work_remark)
    RelativeLayout rlWorkRemark;
    @BindView(R.id.tv_work_remark)
    TextView tvWorkRemark;
    @BindView(R.id.tv_curriculum_vitae_edit)
    TextView tvCurriculumVitaeEdit;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.iv_realname)
    ImageView ivRealname;
    WorkIntentionContentListAdapter workIntentionAdapter;
    ResumeWorkOccupationListAdapter resumeWorkOccupationListAdapter;
    ResumeWorkCertificateListAdapter resumeWorkCertificateListAdapter;
    ResumeWorkIntentionTimeListAdapter resumeWorkIntentionTimeListAdapter;
    /**
     * Job objectives from the response, converted into tag entries so
     * WorkIntentionContentListAdapter can show them; the same list is also passed to
     * WorkIntentionActivity.
     */
    List<TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry> tagList = new ArrayList<>();
    /**
     * This list and the two below are handed to their adapters in initData; setData clears and
     * refills these same objects rather than replacing them, then notifies the adapter.
     */
    List<CurriculumVitaeModel.CurriculumVitaeBean.OccupationExpBean> occupationExpBeanList = new ArrayList<>();
    List<CurriculumVitaeModel.CurriculumVitaeBean.WorkCertificateBean> workCertificateBeanList = new ArrayList<>();
    ArrayList<String> intentionTimeBeanList = new ArrayList<>();
    /**
     * Last loaded résumé; null until the first 200 reply, which is why most click handlers return
     * early while it is unset.
     */
    CurriculumVitaeModel.CurriculumVitaeBean curriculumVitaeBean;
    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
    }

    /**
     * Runs when the user comes back from another activity, such as one of the editors, so the page
     * is reloaded with the saved changes.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getCuriculumVitaeDetailData();
    }

    /**
     * Starts the first load, then builds the four adapters on the shared lists; setData depends on
     * these adapters existing when it notifies them.
     */
    @Override
    protected void initData() {
        getCuriculumVitaeDetailData();
        workIntentionAdapter = new WorkIntentionContentListAdapter(mContext,tagList);
        // Three job objective tags per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        recyclerWorkIntention.setLayoutManager(manager);
        workIntentionAdapter.setShowSelect(false);
        recyclerWorkIntention.setAdapter(workIntentionAdapter);
        // Tapping a tag does nothing on this read-only view.
        workIntentionAdapter.setOnItemClick(new WorkIntentionContentListAdapter.OnLevelItemClick() {
            @Override
            public void onItemClick(int pos) {

            }
        });
        resumeWorkOccupationListAdapter = new ResumeWorkOccupationListAdapter(mContext,occupationExpBeanList);
        recyclerWorkOccupation.setLayoutManager(new LinearLayoutManager(mContext));
        workIntentionAdapter.setShowSelect(false);
        recyclerWorkOccupation.setAdapter(resumeWorkOccupationListAdapter);

        resumeWorkCertificateListAdapter = new ResumeWorkCertificateListAdapter(mContext,workCertificateBeanList);
        recyclerWorkCertificate.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerWorkCertificate.setAdapter(resumeWorkCertificateListAdapter);

        resumeWorkIntentionTimeListAdapter = new ResumeWorkIntentionTimeListAdapter(mContext,intentionTimeBeanList);
        // Intended work days are laid out three per row, scrolling vertically and not reversed.
        GridLayoutManager manager1 = new GridLayoutManager(mContext, 3,RecyclerView.VERTICAL,false);
        recyclerW_workIntentionTime.setLayoutManager(manager1);
        recyclerW_workIntentionTime.setAdapter(resumeWorkIntentionTimeListAdapter);
    }
    /**
     * Sends no query parameters, only an Authorization header built from the saved token. A 200
     * reply is parsed a second time as CurriculumVitaeModel and handed to mHandler. A 402 reply is
     * treated as an expired login: stored login state and the personal bean are cleared and the
     * login screen opens. Any other code shows the server's message. An exception while handling
     * the reply shows a parse-failure toast.
     */
    private void getCuriculumVitaeDetailData(){
        Map<String, Object> map = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        params.put("Authorization","Bearer " + SpUtils.getToken(mContext));
        Log.e("personal/cv/short--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/cv/short", map, params, new StringCallback() {
            // Each call builds its own dialog, so onStart, onError and onSuccess of one request
            // show and close the same instance.
            LoadDialog loadDialog = new LoadDialog();
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG,response.code()+"");
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "personal/detail" + response.body());
                // Parsed first as BaseModel to read only the code and message before choosing how
                // to parse the body.
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if(model.getCode() == 200){
                        CurriculumVitaeModel curriculumVitaeModel = GsonUtil.parseJson(response.body(), CurriculumVitaeModel.class);
                        curriculumVitaeBean = curriculumVitaeModel.getData();
                        // setData is not called directly here; it runs when mHandler handles this
                        // message.
                        mHandler.sendEmptyMessage(0);
                    }else if(model.getCode() == 402){
                        SpUtils.updateLoginStatus(mContext,false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else{
                        CustomerToast.showText(mContext, model.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }
    /**
     * Message 0 means curriculumVitaeBean has just been set, so the views are refreshed from it;
     * other message codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if(msg.what == 0){
                setData();
            }
        }
    };

    /**
     * Requires curriculumVitaeBean to be set, which holds when the call comes from message 0.
     */
    private void setData() {
        // An empty avatar URL shows the default image with no crop; otherwise the URL is loaded
        // with a circle crop and falls back to the default image if loading fails.
        if(TextUtils.isEmpty(curriculumVitaeBean.getFull_avatar_url())){
            Glide.with(mContext).load(R.mipmap.ic_default_headimg).into(ivMineHeadpic);
        }else{
            RequestOptions mRequestOptions = new RequestOptions().dontAnimate().transform(new CircleCrop())
                    .skipMemoryCache(false).error(R.mipmap.ic_default_headimg);
            Glide.with(mContext).load(curriculumVitaeBean.getFull_avatar_url()).apply(mRequestOptions).into(ivMineHeadpic);
        }
        tvName.setText(curriculumVitaeBean.getNickname());
        // Sex code 1 shows the male icon and 2 the female icon; any other value hides the icon.
        if(curriculumVitaeBean.getUser_sex() == 1){
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setBackgroundResource(R.mipmap.ic_man);
        }else  if(curriculumVitaeBean.getUser_sex() == 2){
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setBackgroundResource(R.mipmap.ic_woman);
        }else{
            ivSex.setVisibility(View.GONE);
        }
        // Only is_verified 1 gets the verified badge; every other value shows the unverified one.
        if(curriculumVitaeBean.getIs_verified() == 1){
            ivRealname.setBackgroundResource(R.mipmap.ic_realname_ed);
        }else{
            ivRealname.setBackgroundResource(R.mipmap.ic_realname_no);
        }
        // Joins phone, age and height with middle dots, for example age 25 and height 170 give
        // "<phone>·25岁·身高170".
        String personalInfo = curriculumVitaeBean.getUser_phone() + "·" + curriculumVitaeBean.getUser_age() + "岁·身高" + curriculumVitaeBean.getUser_height();
        tvInfo.setText(personalInfo);
        // Status 0 shows a prompt to set it, and 1 to 3 each map to one label; any other value
        // leaves the text from the previous load unchanged.
        if(curriculumVitaeBean.getJob_status() == 0){
            tvOccupationStatus.setText("去设置");
        }else if(curriculumVitaeBean.getJob_status() == 1){
            tvOccupationStatus.setText("自由工作者");
        }else if(curriculumVitaeBean.getJob_status() == 2){
            tvOccupationStatus.setText("学生党");
        }else if(curriculumVitaeBean.getJob_status() == 3){
            tvOccupationStatus.setText("上班族");
        }
        // Clearing first keeps reloads from onRestart from adding duplicates; two objectives
        // loaded twice would otherwise show four tags.
        if(tagList.size() > 0){
            tagList.clear();
        }
        // Each objective's position id and title become one tag entry, in response order.
        if(curriculumVitaeBean.getJob_objective().size() > 0){
            for (int i = 0; i < curriculumVitaeBean.getJob_objective().size(); i++) {
                TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry entry = new TalentWorkIntentionModel.
                        TalentWorkIntentionBean.TalentWorkIntentionEntry();
                entry.setId(curriculumVitaeBean.getJob_objective().get(i).getPosition_id());
                entry.setText(curriculumVitaeBean.getJob_objective().get(i).getPosition_title());
                tagList.add(entry);
            }
        }
        workIntentionAdapter.notifyDataSetChanged();
        if(occupationExpBeanList.size() > 0){
            occupationExpBeanList.clear();
        }
        // Work experience entries are copied as they are, with no conversion.
        occupationExpBeanList.addAll(curriculumVitaeBean.getPosition_list());
        resumeWorkOccupationListAdapter.notifyDataSetChanged();

        if(workCertificateBeanList.size() > 0){
            workCertificateBeanList.clear();
        }
        workCertificateBeanList.addAll(curriculumVitaeBean.getSkills());
        resumeWorkCertificateListAdapter.notifyDataSetChanged();

        if(intentionTimeBeanList.size() > 0){
            intentionTimeBeanList.clear();
        }
        intentionTimeBeanList.addAll(curriculumVitaeBean.getIntent_day());
        resumeWorkIntentionTimeListAdapter.notifyDataSetChanged();
        tvWorkRemark.setText(curriculumVitaeBean.getRemark());
    }

    /**
     * Opens this screen; the bundle carries no extras.
     */
    public static void startMineCurriculumVitaeActivity(Context context){
        Intent intent = new Intent(context, MineCurriculumVitaeActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        ivInfoEdit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // These editors receive the loaded résumé, so they open only once a load has set
                // curriculumVitaeBean.
                if(curriculumVitaeBean == null) return;
                ResumePersonInfoActivity.startResumePersonInfoActivity(mContext,curriculumVitaeBean);
            }
        });
        llOccupationStatus.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if(curriculumVitaeBean == null) return;
                OccupationStatusActivity.startOccupationStatusActivity(mContext,curriculumVitaeBean.getJob_status());
            }
        });
        rlWorkExp.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if(curriculumVitaeBean == null) return;
                ResumeWorkExpListActivity.startResumeWorkExpListActivity(mContext,curriculumVitaeBean);
            }
        });
        // Unlike most handlers here, this one has no null check; before the first load it passes
        // the still-empty tagList.
        rlWorkIntention.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                WorkIntentionActivity.startWorkIntentionActivity(mContext,tagList);
            }
        });
        rlWorkCertificate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if(curriculumVitaeBean == null) return;
                ResumeWorkCertificateActivity.startResumeWorkCertificateActivity(mContext,curriculumVitaeBean);
            }
        });
        // Also opens without checking for a load and passes the current day list, which is empty
        // before the first reply.
        rlWorkIntentionTime.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ResumeWorkIntentionTimeActivity.startResumeWorkIntentionTimeActivity(mContext,intentionTimeBeanList);
            }
        });
        rlWorkRemark.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if(curriculumVitaeBean == null) return;
                // Only the remark text is passed, not the whole résumé bean.
                ResumeRemarkEditActivity.startResumeRemarkEditActivity(mContext,curriculumVitaeBean.getRemark());
            }
        });
        tvCurriculumVitaeEdit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens the full editor without passing any loaded data.
                MineCurriculumVitaeEditActivity.startMineCurriculumVitaeEditActivity(mContext);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mine_curriculum_vitae;
    }
}
