/*
 * Shows the signed-in user's resume and lets each section be edited, mostly by opening other
 * screens. getCuriculumVitaeDetailData fetches the full resume and posts message 0 to mHandler,
 * and setData then refills the list fields that the adapters share, in place. The detail is
 * fetched again in onRestart and after every write that succeeds: the education level, adding or
 * deleting an attachment, and the basic-info sync. Every JSON callback treats code 402 as an
 * expired login, clears it and opens LoginActivity. An attachment is added in two steps: a
 * multipart upload of the picked image, then a request that registers the returned URL.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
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
import com.work.freedomworker.model.BaseApplyTaskModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.CurriculumVitaeModel;
import com.work.freedomworker.model.TalentWorkIntentionModel;
import com.work.freedomworker.model.UploadBaseModel;
import com.work.freedomworker.model.UploadImageModel;
import com.work.freedomworker.model.ZhimaJobWorthModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.ABDialog;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.PermissionHelper;
import com.work.freedomworker.utils.PermissionUtil;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.yanzhenjie.permission.AndPermission;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the loaded resume in curriculumVitaeBean and copies its sections into the list fields
 * below. Each adapter is built over one of those same list objects, so setData must clear and
 * refill the lists in place and then notify the adapter. Putting a new list in a field would leave
 * its adapter showing the old one.
 */
public class MineCurriculumVitaeEditActivity extends BaseActivity {

    private static final String TAG = "MineCurriculumVitaeEdit";
    /**
     * These view fields are bound by ButterKnife from the layout ids shown, so they can be used
     * only after binding, which the base class handles before initData and initListener use them.
     */
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.iv_info_edit)
    ImageView ivInfoEdit;

    @BindView(R.id.iv_mine_headpic)
    ImageView ivMineHeadpic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.iv_realname)
    ImageView ivRealname;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_work_introduction)
    TextView tvWorkIntroduction;
    @BindView(R.id.rl_work_introduction)
    RelativeLayout rlWorkIntroduction;
    @BindView(R.id.ll_occupation_status)
    LinearLayout llOccupationStatus;
    @BindView(R.id.tv_occupation_status)
    TextView tvOccupationStatus;

    @BindView(R.id.iv_job_exp_add)
    ImageView ivJobExpAdd;
    @BindView(R.id.iv_project_exp_add)
    ImageView ivProjectExpAdd;
    @BindView(R.id.iv_education_exp_add)
    ImageView ivEducationExpAdd;
    @BindView(R.id.iv_accessory_add)
    ImageView ivAccessoryAdd;
    @BindView(R.id.tv_work_remark)
    TextView tvWorkRemark;
    @BindView(R.id.rl_work_remark)
    RelativeLayout rlWorkRemark;

    @BindView(R.id.tv_curriculum_vitae_preview)
    TextView tvCurriculumVitaePreview;
    @BindView(R.id.tv_curriculum_vitae_save)
    TextView tvCurriculumVitaeSave;


    @BindView(R.id.recycler_work_intention)
    RecyclerView recyclerWorkIntention;

    @BindView(R.id.recycler_work_occupation)
    RecyclerView recyclerWorkOccupation;
    /**
     * Shows occupationExpBeanList, which setData fills from the resume's position list.
     * setShowall(false) is set once in initData.
     */
    ResumeWorkOccupationListAdapter resumeWorkOccupationListAdapter;

    @BindView(R.id.rl_work_intention)
    RelativeLayout rlWorkIntention;
    @BindView(R.id.rl_work_certificate)
    RelativeLayout rlWorkCertificate;
    @BindView(R.id.rl_work_intention_time)
    RelativeLayout rlWorkIntentionTime;
    @BindView(R.id.rl_work_exp)
    RelativeLayout rlWorkExp;

    @BindView(R.id.recycler_work_certificate)
    RecyclerView recyclerWorkCertificate;
    ResumeWorkCertificateListAdapter resumeWorkCertificateListAdapter;

    /**
     * This grid shows intentionTimeBeanList in three columns. The same list object is handed to
     * the intention-time editor when its row is tapped.
     */
    @BindView(R.id.recycler_work_intention_time)
    RecyclerView recyclerW_workIntentionTime;
    ResumeWorkIntentionTimeListAdapter resumeWorkIntentionTimeListAdapter;

    @BindView(R.id.ll_work_education)
    LinearLayout llWorkEducation;
    @BindView(R.id.tv_work_education)
    TextView tvWorkEducation;

    @BindView(R.id.recycler_job_exp)
    RecyclerView recyclerJobExp;

    ResumeWorkExpListAdapter resumeWorkExpListAdapter;

    @BindView(R.id.recycler_project_exp)
    RecyclerView recyclerProjectExp;

    ResumeProjectExpListAdapter resumeProjectExpListAdapter;

    @BindView(R.id.recycler_education_exp)
    RecyclerView recyclerEducationExp;

    ResumeEduExpListAdapter resumeEduExpListAdapter;

    @BindView(R.id.recycler_accessory)
    RecyclerView recyclerAccessory;

    ResumeAccessoryListAdapter resumeAccessoryListAdapter;

    @BindView(R.id.ll_jobworth_info)
    LinearLayout llJobworthInfo;
    /**
     * This holds the signed string returned by the jobworth sign request, and stays null until
     * that request succeeds. If the job-worth row is tapped before then, substring throws inside
     * the click handler's try block, the exception is only printed, and nothing is launched.
     */
    String htmlData;
    ZhimaJobWorthModel.ZhimaJobWorthBean zhimaJobWorthBean;

    /**
     * Shows tagList in a three-column grid with selection marks turned off. Tags are edited only
     * through the work-intention row.
     */
    WorkIntentionContentListAdapter workIntentionAdapter;

    /**
     * Rebuilt by setData from the resume's job objectives. Each entry takes the position id as its
     * id and the position title as its text. The list itself is passed to WorkIntentionActivity.
     */
    List<TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry> tagList = new ArrayList<>();
    List<CurriculumVitaeModel.CurriculumVitaeBean.OccupationExpBean> occupationExpBeanList = new ArrayList<>();

    List<CurriculumVitaeModel.CurriculumVitaeBean.WorkCertificateBean> workCertificateBeanList = new ArrayList<>();
    List<CurriculumVitaeModel.CurriculumVitaeBean.WorkExpBean> workExpBeanList = new ArrayList<>();
    List<CurriculumVitaeModel.CurriculumVitaeBean.ProjectExpBean> projectExpBeanList = new ArrayList<>();
    List<CurriculumVitaeModel.CurriculumVitaeBean.EduExpBean> eduExpBeanList = new ArrayList<>();
    List<CurriculumVitaeModel.CurriculumVitaeBean.AttachExpBean> attachExpBeanList = new ArrayList<>();

    /**
     * Declared as ArrayList, not List, because it is handed as is to the intention-time editor's
     * start method.
     */
    ArrayList<String> intentionTimeBeanList = new ArrayList<>();

    /**
     * This holds null until the first detail load succeeds. The click handlers that read it do
     * nothing until then.
     */
    CurriculumVitaeModel.CurriculumVitaeBean curriculumVitaeBean;

    /**
     * A copy of the resume's job status, taken in setData. The save button treats 0 as not set and
     * refuses to close until the status is set.
     */
    private int jobStatus;
    /**
     * The highest education level as sent to the server, 1 to 7, that is the picker row plus 1. 0
     * means not set and blocks the save button. The picker changes it before its request is
     * confirmed, and the request callbacks restore it on failure.
     */
    private int eduTopLevel = 0;


    @Override
    protected int getContentView() {
        return R.layout.activity_mine_curriculum_vitae_edit;
    }

    @Override
    protected void initView() {
        // Makes the status bar transparent and switches it to light mode, so its content draws
        // over this screen's own header.
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);


        // This is null when the screen is opened through startMineCurriculumVitaeEditActivity,
        // which sets no data URI, so the branch below runs only for a deep-link launch.
        Uri uri = this.getIntent().getData();
        // This handles a launch through a jrdr link. Cancel only shows a toast. Return starts the
        // sync, and that sync reloads the detail itself whether it succeeds or fails.
        if (null != uri && uri.getScheme().startsWith("jrdr")) {
            Log.e(TAG, uri.getScheme() + "-" + uri.getAuthority() + "-" + uri.getHost() + "--" + uri.getPath());
            Log.e(TAG, uri.toString());
            // The branch is chosen by a substring test on the whole URI, so the gzz=cancel or
            // gzz=return query from the back links sent in getJobworthInfoData decides it. A jrdr
            // URI with neither value does nothing.
            if (uri.toString().contains("gzz=cancel")) {
                CustomerToast.showDefaultText(mContext, "简历取消同步");
            } else if (uri.toString().contains("gzz=return")) {

                updateJobworthInfoData();

                // When isLoad is set before initData reads it, the separate detail fetch there is
                // skipped. If the sync then fails, its callback reloads the detail instead.
                isLoad = true;
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getCuriculumVitaeDetailData();
    }

    @Override
    protected void initData() {

        // The sign string is requested on every initData, whatever isLoad says, so htmlData is
        // filled even on a deep-link launch.
        getJobworthInfoData();
        if (!isLoad) {
            getCuriculumVitaeDetailData();
        }

        // Adapters are created after the requests above are started. This is safe because results
        // reach setData only through an mHandler message, which cannot run until this method has
        // returned on the main thread.
        workIntentionAdapter = new WorkIntentionContentListAdapter(mContext, tagList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerWorkIntention.setLayoutManager(gridLayoutManager);
        workIntentionAdapter.setShowSelect(false);
        recyclerWorkIntention.setAdapter(workIntentionAdapter);
        // The click handler is left empty because this grid only displays tags. Tapping the
        // surrounding row opens the editor instead.
        workIntentionAdapter.setOnItemClick(new WorkIntentionContentListAdapter.OnLevelItemClick() {
            @Override
            public void onItemClick(int position) {

            }
        });

        resumeWorkOccupationListAdapter = new ResumeWorkOccupationListAdapter(mContext, occupationExpBeanList);
        recyclerWorkOccupation.setLayoutManager(new LinearLayoutManager(mContext));
        resumeWorkOccupationListAdapter.setShowall(false);
        recyclerWorkOccupation.setAdapter(resumeWorkOccupationListAdapter);

        resumeWorkCertificateListAdapter = new ResumeWorkCertificateListAdapter(mContext, workCertificateBeanList);
        recyclerWorkCertificate.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerWorkCertificate.setAdapter(resumeWorkCertificateListAdapter);

        resumeWorkIntentionTimeListAdapter = new ResumeWorkIntentionTimeListAdapter(mContext, intentionTimeBeanList);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        recyclerW_workIntentionTime.setLayoutManager(gridLayoutManager2);
        recyclerW_workIntentionTime.setAdapter(resumeWorkIntentionTimeListAdapter);

        resumeWorkExpListAdapter = new ResumeWorkExpListAdapter(mContext, workExpBeanList);
        recyclerJobExp.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerJobExp.setAdapter(resumeWorkExpListAdapter);
        resumeWorkExpListAdapter.setOnAdapterItemClick(new ResumeWorkExpListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                // The position indexes workExpBeanList directly, because the adapter was built
                // over that same list. The entry goes to the editor, and the edit shows here after
                // onRestart reloads.
                ResumeWorkExpEditActivity.startResumeWorkExpEditActivity(mContext, workExpBeanList.get(position));
            }
        });

        resumeProjectExpListAdapter = new ResumeProjectExpListAdapter(mContext, projectExpBeanList);
        recyclerProjectExp.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerProjectExp.setAdapter(resumeProjectExpListAdapter);
        resumeProjectExpListAdapter.setOnAdapterItemClick(new ResumeProjectExpListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                ResumeProjectExpEditActivity.startResumeProjectExpEditActivity(mContext, projectExpBeanList.get(position));
            }
        });

        resumeEduExpListAdapter = new ResumeEduExpListAdapter(mContext, eduExpBeanList);
        recyclerEducationExp.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerEducationExp.setAdapter(resumeEduExpListAdapter);
        resumeEduExpListAdapter.setOnAdapterItemClick(new ResumeEduExpListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                ResumeEducationExpEditActivity.startResumeEducationExpEditActivity(mContext, eduExpBeanList.get(position));
            }
        });

        resumeAccessoryListAdapter = new ResumeAccessoryListAdapter(mContext, attachExpBeanList);
        GridLayoutManager gridLayoutManagerAccessory = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        recyclerAccessory.setLayoutManager(gridLayoutManagerAccessory);
        recyclerAccessory.setAdapter(resumeAccessoryListAdapter);
        resumeAccessoryListAdapter.setOnAdapterItemClick(new ResumeAccessoryListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                // A tap deletes the attachment at once by its server id, with no confirmation. The
                // grid changes only after the delete succeeds and the detail is reloaded.
                deleteAttach(attachExpBeanList.get(position).getId());
            }
        });
    }

    /**
     * This only sends the token. The server pulls the synced basic info, and the detail is then
     * reloaded, also when the sync fails, so the screen always gets its data.
     */
    private void updateJobworthInfoData() {
        // The parameter map is left empty. The request carries only the bearer token, which
        // identifies the user to the server.
        Map<String, Object> params = new HashMap<String, Object>();
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("info--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "zhima/jobworth/info", params, headers, new StringCallback() {
            // One dialog belongs to each callback instance, so the dialog opened in onStart is the
            // same one closed in onSuccess or onError.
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
                // A transport error still reloads the detail. This matters because initData skips
                // its own fetch when isLoad is set, so the screen would otherwise stay empty.
                getCuriculumVitaeDetailData();
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "jobworth/info" + response.body());
                // Only the code is read here. If parsing gives no object, getCode throws inside
                // the try, the parse-failure toast is shown, and no reload happens on that path.
                BaseApplyTaskModel baseModel = GsonUtil.parseJson(response.body(), BaseApplyTaskModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "同步芝麻智能简历基础信息成功", true);


                        getCuriculumVitaeDetailData();

                    } else if (baseModel.getCode() == 402) {
                        // Code 402 is handled the same way in every callback in this class: the
                        // stored login status and personal data are cleared, a login-timeout
                        // message is shown, and the login screen opens.
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        MineCurriculumVitaeEditActivity.this.showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                        return;
                    } else {
                        CustomerToast.showText(mContext, "同步芝麻智能简历基础信息失败", false);
                        getCuriculumVitaeDetailData();
                    }

                } catch (Exception e) {
                    CustomerToast.showText(mContext, getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Set only in initView when the launch URI carries gzz=return. It tells initData that the
     * sync's callbacks will load the detail.
     */
    boolean isLoad = false;

    /**
     * Requests a signed string for the job-worth flow. It sends the two jrdr back links that the
     * external flow opens on cancel or return, and initView tells them apart by their gzz value.
     * The result is only stored in htmlData, and no loading dialog is shown.
     */
    private void getJobworthInfoData() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("cancel_back_link", "jrdr://?gzz=cancel");
        params.put("return_back_link", "jrdr://?gzz=return");
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("jobworth/sign--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "zhima/jobworth/sign", params, headers, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "jobworth/sign" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        // The body is parsed a second time into the full model, because the first
                        // parse was only to read the code.
                        ZhimaJobWorthModel zhimaJobWorthModel = GsonUtil.parseJson(response.body(), ZhimaJobWorthModel.class);
                        htmlData = zhimaJobWorthModel.getData();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        MineCurriculumVitaeEditActivity.this.showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                        return;
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }

                } catch (Exception e) {
                    MineCurriculumVitaeEditActivity.this.showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }


    /**
     * The single reload path for the screen. It is called from initData, from onRestart, and after
     * every write that succeeds. On code 200 it replaces curriculumVitaeBean and posts message 0,
     * and the lists are updated only in setData. On any other result the previous bean and views
     * stay as they were.
     */
    private void getCuriculumVitaeDetailData() {
        HashMap<String, Object> params = new HashMap<>();
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("personal/cv/full--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/cv/full", params, headers, new StringCallback() {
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
                Log.e(TAG, "personal/cv/full" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CurriculumVitaeModel curriculumVitaeModel = GsonUtil.parseJson(response.body(), CurriculumVitaeModel.class);
                        curriculumVitaeBean = curriculumVitaeModel.getData();
                        // setData runs later as a separate message on the handler's looper, not
                        // inside this callback.
                        mHandler.sendEmptyMessage(0);

                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        MineCurriculumVitaeEditActivity.this.showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                        return;
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }

                } catch (Exception e) {
                    MineCurriculumVitaeEditActivity.this.showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Created at construction on the main thread, so it uses the main looper. Message 0 redraws
     * from curriculumVitaeBean, and message 1 launches the external URI held in the uri field.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0:
                    setData();
                    break;

                case 1: {

                    // Parses the uri field, which the job-worth click sets just before it sends
                    // message 1, as an intent URI. A malformed string is rethrown as a
                    // RuntimeException. After startActivity hands off, finish closes this screen.
                    Intent intent = null;
                    try {
                        intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
                    } catch (URISyntaxException e) {
                        throw new RuntimeException(e);
                    }
                    startActivity(intent);
                    finish();
                }
                break;
            }
        }
    };
    /**
     * The external intent URI built by the job-worth click. It is separate from the local Uri
     * variables in initView and onActivityResult, which hold the launch data and the picked image.
     */
    String uri;

    /**
     * Requires a loaded curriculumVitaeBean and adapters already built by initData. Each section
     * getter must return a list, since its result goes straight to size() or addAll.
     */
    private void setData() {

        // An empty avatar URL loads the default image without cropping. Otherwise the image is
        // circle-cropped, and the default image is shown if loading fails.
        if (TextUtils.isEmpty(curriculumVitaeBean.getFull_avatar_url())) {
            Glide.with(mContext)
                    .load(R.mipmap.ic_default_headimg)
                    .into(ivMineHeadpic);
        } else {
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .transform(new CircleCrop())
                    .skipMemoryCache(false)
                    .error(R.mipmap.ic_default_headimg);
            Glide.with(mContext)
                    .load(curriculumVitaeBean.getFull_avatar_url())
                    .apply(options)
                    .into(ivMineHeadpic);
        }
        tvName.setText(curriculumVitaeBean.getNickname());
        // Sex code 1 shows the man icon and 2 the woman icon. Any other value hides the icon.
        if (curriculumVitaeBean.getUser_sex() == 1) {
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setBackgroundResource(R.mipmap.ic_man);
        } else if (curriculumVitaeBean.getUser_sex() == 2) {
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setBackgroundResource(R.mipmap.ic_woman);
        } else {
            ivSex.setVisibility(View.GONE);
        }

        if (curriculumVitaeBean.getIs_verified() == 1) {
            ivRealname.setBackgroundResource(R.mipmap.ic_realname_ed);
        } else {
            ivRealname.setBackgroundResource(R.mipmap.ic_realname_no);
        }
        // Joins phone, age and height with separators. For example, age 25 and height 170 give the
        // phone number followed by "·25岁·身高170".
        String info = curriculumVitaeBean.getUser_phone() + "·" + curriculumVitaeBean.getUser_age() + "岁·身高" + curriculumVitaeBean.getUser_height();
        tvInfo.setText(info);
        tvWorkIntroduction.setText(curriculumVitaeBean.getProfile());
        jobStatus = curriculumVitaeBean.getJob_status();

        // Codes 0 to 3 each map to a label, and 0 prompts the user to set it. Any other code
        // leaves the previous label in place.
        if (curriculumVitaeBean.getJob_status() == 0) {
            tvOccupationStatus.setText("去设置");
        } else if (curriculumVitaeBean.getJob_status() == 1) {
            tvOccupationStatus.setText("自由工作者");
        } else if (curriculumVitaeBean.getJob_status() == 2) {
            tvOccupationStatus.setText("学生党");
        } else if (curriculumVitaeBean.getJob_status() == 3) {
            tvOccupationStatus.setText("上班族");
        }


        // Each section follows the same pattern: clear the shared list, refill it, then notify its
        // adapter. The size check only skips clearing a list that is already empty.
        if (tagList.size() > 0) {
            tagList.clear();
        }
        if (curriculumVitaeBean.getJob_objective().size() > 0) {
            for (int i = 0; i < curriculumVitaeBean.getJob_objective().size(); i++) {
                TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry talentWorkIntentionEntry = new TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry();
                talentWorkIntentionEntry.setId(curriculumVitaeBean.getJob_objective().get(i).getPosition_id());
                talentWorkIntentionEntry.setText(curriculumVitaeBean.getJob_objective().get(i).getPosition_title());
                tagList.add(talentWorkIntentionEntry);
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
        // The intention days are copied as strings into the list that the three-column time grid
        // shows.
        intentionTimeBeanList.addAll(curriculumVitaeBean.getIntent_day());
        resumeWorkIntentionTimeListAdapter.notifyDataSetChanged();

        // Stored for the save check and the picker. AssistUtils turns the numeric level into the
        // label shown.
        eduTopLevel = curriculumVitaeBean.getEdu_top_level_ext();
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
        // Caps attachments at three. With two loaded the add button stays visible; with three or
        // more it is hidden until one is deleted.
        if (attachExpBeanList.size() >= 3) {
            ivAccessoryAdd.setVisibility(View.GONE);
        } else {
            ivAccessoryAdd.setVisibility(View.VISIBLE);
        }


        tvWorkRemark.setText(curriculumVitaeBean.getRemark());

    }

    /**
     * The bundle is empty and no data URI is set, so initView's deep-link branch does not run on
     * this path.
     */
    public static void startMineCurriculumVitaeEditActivity(Context context) {
        Intent i = new Intent(context, MineCurriculumVitaeEditActivity.class);
        Bundle bundle = new Bundle();

        i.putExtras(bundle);
        context.startActivity(i);
    }

    /**
     * Formats every key of a bundle as "key=>value" on its own line, and returns the text "null"
     * for a null bundle.
     */
    private static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }

        StringBuilder bundleString = new StringBuilder();
        Set<String> keySet = bundle.keySet();
        for (String key : keySet) {
            bundleString.append(key)
                    .append("=>")
                    .append(bundle.get(key))
                    .append("\n");
        }
        return bundleString.toString();
    }

    /**
     * 视图点击事件
     */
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
                // Unlike most other section rows, this one passes curriculumVitaeBean without
                // checking it, so the info editor can receive null before the first load.
                ResumePersonInfoActivity.startResumePersonInfoActivity(mContext, curriculumVitaeBean);
            }
        });
        llJobworthInfo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                try {
                    // Keeps everything after the first "?" of htmlData. When there is no "?",
                    // indexOf gives -1 and the start becomes 0, so the whole string is kept. For
                    // example "x?a=1" gives "a=1".
                    String mHtmlData = htmlData.substring(htmlData.indexOf("?") + 1, htmlData.length());
                    Log.e(TAG, "--" + Uri.encode(mHtmlData));
                    // The kept query is URL-encoded as the signStr value of the embedded page
                    // address. That whole address is then encoded again as the url parameter of
                    // the alipays-scheme URI, so the query is encoded twice inside the final
                    // string.
                    uri = "alipays://platformapi/startapp?" +
                            "appId=20000067&url=" +
                            Uri.encode("https://render.alipay.com/p/yuyan/180020010000706007/index.html?signStr=" +
                                    Uri.encode(mHtmlData));
                    Log.e(TAG, "--2" + uri);
                    // The launch goes through mHandler message 1, which parses the uri field,
                    // starts it and closes this screen.
                    mHandler.sendEmptyMessage(1);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        rlWorkIntroduction.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (curriculumVitaeBean == null) return;
                ResumeIntroductionEditActivity.startResumeIntroductionEditActivity(mContext, curriculumVitaeBean.getProfile());
            }
        });
        llOccupationStatus.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (curriculumVitaeBean == null) return;
                OccupationStatusActivity.startOccupationStatusActivity(mContext, curriculumVitaeBean.getJob_status());
            }
        });
        rlWorkExp.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (curriculumVitaeBean == null) return;
                ResumeWorkExpListActivity.startResumeWorkExpListActivity(mContext, curriculumVitaeBean);
            }
        });
        rlWorkIntention.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Hands over tagList itself. Any change made in the editor shows here only after
                // the reload in onRestart.
                WorkIntentionActivity.startWorkIntentionActivity(mContext, tagList);
            }
        });
        rlWorkCertificate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (curriculumVitaeBean == null) return;
                ResumeWorkCertificateActivity.startResumeWorkCertificateActivity(mContext, curriculumVitaeBean);
            }
        });
        rlWorkIntentionTime.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ResumeWorkIntentionTimeActivity.startResumeWorkIntentionTimeActivity(mContext, intentionTimeBeanList);
            }
        });
        llWorkEducation.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // showThreeWheelPicker returns at once if the resume has not loaded yet.
                showThreeWheelPicker();
            }
        });

        ivJobExpAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // null tells the editor to create a new entry; a list tap passes the existing one.
                // The same holds for the project and education add buttons below.
                ResumeWorkExpEditActivity.startResumeWorkExpEditActivity(mContext, null);
            }
        });
        ivProjectExpAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ResumeProjectExpEditActivity.startResumeProjectExpEditActivity(mContext, null);
            }
        });
        ivEducationExpAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ResumeEducationExpEditActivity.startResumeEducationExpEditActivity(mContext, null);
            }
        });
        ivAccessoryAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Both storage permissions must be granted. If either is missing, a request is
                // made, and the picker opens only in its granted callback.
                if (!AndPermission.hasPermissions(mContext, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})) {
                    requestSTORAGEPermission();
                } else {
                    openPicture();
                }
            }
        });
        rlWorkRemark.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                if (curriculumVitaeBean == null) return;
                ResumeRemarkEditActivity.startResumeRemarkEditActivity(mContext, curriculumVitaeBean.getRemark());
            }
        });

        tvCurriculumVitaePreview.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MineCurriculumVitaePreviewActivity.startMineCurriculumVitaePreviewActivity(mContext);
            }
        });
        tvCurriculumVitaeSave.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // Save sends nothing itself, because each section is saved where it is edited. It
                // checks the job status first, then the education level, and closes the screen
                // only when both are non-zero.
                if (jobStatus == 0) {
                    showABDialog("职业状态是必填字段，请完善",
                            true, "确定",
                            false, "取消", new ABDialog.ListenerDeleteDialog() {
                                @Override
                                public void onClick(Dialog dialog, int index) {
                                    dialog.dismiss();
                                    // Index 1 opens the status editor with the current value. Any
                                    // other index only dismisses the dialog.
                                    switch (index) {
                                        case 1:
                                            OccupationStatusActivity.startOccupationStatusActivity(mContext, jobStatus);
                                            break;
                                    }
                                }
                            });
                } else if (eduTopLevel == 0) {
                    showABDialog("学历是必填字段，请完善学历信息",
                            true, "确定",
                            false, "取消", new ABDialog.ListenerDeleteDialog() {
                                @Override
                                public void onClick(Dialog dialog, int index) {
                                    dialog.dismiss();
                                    switch (index) {
                                        case 1:
                                            showThreeWheelPicker();
                                            break;
                                    }
                                }
                            });
                } else {
                    finish();
                }

            }

        });
    }

    /**
     * The request code that onActivityResult checks to recognise the gallery pick result.
     */
    private final int REQUEST_IMAGE_PICTURE_FRONT = 10003;

    private void openPicture() {
        // Opens a picker over the shared external image store. The chosen item's content URI comes
        // back in onActivityResult.
        Intent intentPicture = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intentPicture, REQUEST_IMAGE_PICTURE_FRONT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes, or a cancelled pick, are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE_PICTURE_FRONT) {
            if (data != null) {
                Uri uri = data.getData();
                Bitmap bitmap = null;
                try {
                    // The downscaled bitmap is built but is not what gets uploaded: uplpoadPic
                    // sends the file at path. An IOException here is only printed, which leaves
                    // bitmap null.
                    bitmap = getBitmapFormUri(uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The upload needs a real file path. If the content URI cannot be resolved to one,
                // the user sees a read-failure toast and nothing is sent.
                String path = AssistUtils.pickedPicturePath(mContext, data.getData());
                if (TextUtils.isEmpty(path)) {
                    CustomerToast.showDefaultText(mContext, "图片读取失败");
                    return;
                }
                uplpoadPic(bitmap, path);


            }
        }

    }

    /**
     * Builds a bottom-aligned, non-cancelable dialog whose content view is set after show, so its
     * views are looked up through the window.
     */
    public void showThreeWheelPicker() {
        if (curriculumVitaeBean == null) return;
        final Dialog dialog = new AlertDialog.Builder(mContext, R.style.RoundCornerDialog)
                .setCancelable(false)
                .show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.dialog_resume_education_select);


        final WheelPicker wheelPicker = window.findViewById(R.id.mWheelPicker_1);

        // Seven rows in rising order, from junior school or below to doctorate or above. Row r
        // stands for level r + 1, so the levels run from 1 to 7.
        List<Object> data = new ArrayList<Object>();
        data.add("初中及以下");
        data.add("中专");
        data.add("高中");
        data.add("大专");
        data.add("本科");
        data.add("研究生");
        data.add("博士及以上");
        wheelPicker.setData(data);
        // Preselects the loaded level: level 5 selects row 4, the "本科" row.
        wheelPicker.setSelectedItemPosition(curriculumVitaeBean.getEdu_top_level_ext() - 1);


        // Cancel only closes the dialog, and the level is left unchanged.
        window.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        window.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // The chosen row maps to level row + 1, so "本科" at row 4 is sent as 5. The local
                // level changes before the request is sent, and a failed request restores the last
                // loaded server value, so the save check sees only a level the server has.
                int index = wheelPicker.getCurrentItemPosition();
                eduTopLevel = index + 1;
                commitEduTopLevel();

            }
        });

    }

    /**
     * Sends the current eduTopLevel with PUT. On success the detail is reloaded, so the label and
     * curriculumVitaeBean follow the server.
     */
    private void commitEduTopLevel() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("edu_top_level_ext", eduTopLevel);

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("edu_top_level--", JSON.toJSONString(params));
        ApiUtils.getInstance().putHeader(ApiConstant.localUrl + "personal/cv/edu_top_level", params, headers, new StringCallback() {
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
                // Restores the level last loaded from the server, so the save check cannot pass on
                // a value that was never stored.
                eduTopLevel = curriculumVitaeBean.getEdu_top_level_ext();
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "edu_top_level" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "提交成功", true);

                        getCuriculumVitaeDetailData();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        MineCurriculumVitaeEditActivity.this.showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                        return;
                    } else {
                        eduTopLevel = curriculumVitaeBean.getEdu_top_level_ext();
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }

                } catch (Exception e) {
                    MineCurriculumVitaeEditActivity.this.showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * The second step of adding an attachment. It registers with the resume the URL that the
     * upload returned, and reloads the detail on success, which can hide the add button at three
     * attachments.
     */
    private void commitAttach(String attach_url) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("attach_url", attach_url);

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("edu--", JSON.toJSONString(params));
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "personal/cv/attach", params, headers, new StringCallback() {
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
                Log.e(TAG, "edu" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "添加成功", true);

                        getCuriculumVitaeDetailData();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        MineCurriculumVitaeEditActivity.this.showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                        return;
                    } else {

                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }

                } catch (Exception e) {
                    MineCurriculumVitaeEditActivity.this.showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }


    /**
     * The attachment id goes in the path of a DELETE request, with an empty parameter map. On
     * success the detail reload redraws the grid.
     */
    private void deleteAttach(int id) {
        HashMap<String, Object> params = new HashMap<>();
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("attach--", JSON.toJSONString(params));
        ApiUtils.getInstance().deleteHeader(ApiConstant.localUrl + "personal/cv/attach/" + id, params, headers, new StringCallback() {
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
                Log.e(TAG, "attach" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "删除成功", true);

                        getCuriculumVitaeDetailData();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        MineCurriculumVitaeEditActivity.this.showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                        return;
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }

                } catch (Exception e) {
                    MineCurriculumVitaeEditActivity.this.showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Sends the picked file as a multipart field named "image" to the upload base URL. On code 200
     * it reads the attach_url from the response and passes it to commitAttach. Any other code asks
     * the user to upload a different image.
     */
    private void uplpoadPic(Bitmap bitmap, String path) {
        String url = ApiConstant.localSlaveUrl + "upload/seeker/cv/attach";
        HttpHeaders headers = new HttpHeaders();
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json");

        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        // tag(this) labels the request with this activity, which lets OkGo cancel it by that tag.
        PostRequest<String> request = OkGo.<String>post(url)
                .tag(this)
                .params("image", new File(path))

                .headers(headers)
                .isMultipart(true)
        ;
        request.execute(new StringCallback() {
            LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("上传成功", response.body());
                loadDialog.closeProgressDialog();
                UploadBaseModel uploadBaseModel = GsonUtil.parseJson(response.body(), UploadBaseModel.class);
                if (uploadBaseModel.getCode() == 200) {
                    UploadImageModel uploadImageModel = GsonUtil.parseJson(response.body(), UploadImageModel.class);
                    commitAttach(uploadImageModel.getData().getAttach_url());
                } else {
                    CustomerToast.showDefaultText(mContext, "上传图片不符合要求，请重新上传");
                }
            }

            @Override
            public void onError(Response<String> response) {
                loadDialog.closeProgressDialog();
                CustomerToast.showDefaultText(mContext, "服务器异常");
            }
        });

    }


    /**
     * On grant, the picker opens straight away. On denial, a dialog names the storage permission
     * as the one needed.
     */
    private void requestSTORAGEPermission() {


        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Log.e(TAG, "授权成功");
                openPicture();
            }

            @Override
            public void onDenied() {
                Log.e(TAG, "授权失败");
                List<String> mPermissionList = new ArrayList<>();
                mPermissionList.add("存储空间");
                PermissionUtil.showDecDefaultlineDialog(mContext, mPermissionList);
            }
        });
    }

    /**
     * Decodes twice. The first pass reads only the bounds, and the second decodes with a
     * power-down sample size. Width -1 or height -1 from the first pass means the stream could not
     * be decoded, and the method returns null.
     */
    public Bitmap getBitmapFormUri(Uri uri) throws FileNotFoundException, IOException {
        InputStream input = getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;// optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.RGB_565;// optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        // The bounds pass consumes the stream, so it is closed here and a new one is opened for
        // the real decode.
        input.close();
        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        if ((originalWidth == -1) || (originalHeight == -1))
            return null;

        float hh = 800f;// 这里设置高度为800f
        float ww = 480f;// 这里设置宽度为480f

        int be = 1;// be=1表示不缩放
        // Landscape 1920x1080 gives 1920/480 = 4. Portrait 1080x1920 gives 1920/800 = 2, cut to an
        // int. A square image matches neither branch and keeps 1.
        if (originalWidth > originalHeight && originalWidth > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (int) (originalWidth / ww);
        } else if (originalWidth < originalHeight && originalHeight > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (originalHeight / hh);
        }
        // Keeps the sample size at least 1, the value that means no downscaling.
        if (be <= 0)
            be = 1;

        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = be;// 设置缩放比例
        bitmapOptions.inDither = true;// optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;// optional
        input = getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();

        // The sampled bitmap is then quality-compressed by compressImage.
        return compressImage(bitmap);// 再进行质量压缩
    }


    /**
     * 图片压缩方法
     */
    public Bitmap compressImage(Bitmap image) {

        // Encodes as JPEG at quality 100, lowers the quality in steps of 10 until the result is no
        // more than about 100 KB, then decodes the bytes back into a new bitmap.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        // The kilobyte count is truncated, so the loop goes on only while the bytes reach 101 ×
        // 1024 = 103,424. For example, 103,423 bytes counts as 100 KB and stops the loop.
        while (baos.toByteArray().length / 1024 > 100) {    //循环判断如果压缩后图片是否大于100kb,大于继续压缩

            baos.reset();//重置baos即清空baos
            // The first pass encodes again at 100, and the passes after it use 90, 80 and so on
            // down to 10. After the pass at 10, options reaches 0 and the loop stops, whatever the
            // size.
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
            if (options <= 0)
                break;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }


}
