/*
 * Lets the user edit the work certificates (skill names) on a resume and submit them. The resume
 * bean passed in the intent seeds one shared list, which the RecyclerView adapter displays.
 * Deletes from the adapter and adds from a dialog change only this local list. Submitting sends
 * all names in list order to the personal/cv/short endpoint and finishes on success. When the
 * activity restarts, the same endpoint is fetched again and the list is refilled through a Handler
 * message, which replaces any edits that were not submitted.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.work.freedomworker.adapter.ResumeWorkCertificateDetailListAdapter;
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

public class ResumeWorkCertificateActivity  extends BaseActivity {
    private static final String TAG = "ResumeWorkCertificateAc";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.recycler_work_certificate)
    RecyclerView recyclerWorkCertificate;
    @BindView(R.id.ll_work_certificate)
    LinearLayout llWorkCertificate;
    @BindView(R.id.tv_resume_info_commit)
    TextView tvResumeInfoCommit;

    ResumeWorkCertificateDetailListAdapter resumeWorkCertificateDetailListAdapter;
    /**
     * This one list is shared by the adapter, the add dialog, the delete callback and the submit
     * handler. Each change to it is followed by notifyDataSetChanged so the RecyclerView stays in
     * step.
     */
    List<CurriculumVitaeModel.CurriculumVitaeBean.WorkCertificateBean> workCertificateBeanList = new ArrayList<>();
    /**
     * Resume data, first read from the intent in initView and later replaced by the fetched copy
     * before setData reads its skills.
     */
    CurriculumVitaeModel.CurriculumVitaeBean curriculumVitaeBean;
    @Override
    protected int getContentView() {
        return R.layout.activity_resume_work_certificate;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);

        // The key must match the one written by startResumeWorkCertificateActivity, and initData
        // reads this bean's skills right after. getSerializableExtra returns null when the extra
        // is absent.
        curriculumVitaeBean = (CurriculumVitaeModel.CurriculumVitaeBean) getIntent().getSerializableExtra("curriculumVitaeBean");
    }

    @Override
    protected void initData() {
        // Clearing first means a repeated call shows the bean's skills once instead of appending
        // them to older entries.
        if (workCertificateBeanList.size()>0){
            workCertificateBeanList.clear();
        }
        workCertificateBeanList.addAll(curriculumVitaeBean.getSkills());
        resumeWorkCertificateDetailListAdapter = new ResumeWorkCertificateDetailListAdapter(mContext,workCertificateBeanList);
        recyclerWorkCertificate.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerWorkCertificate.setAdapter(resumeWorkCertificateDetailListAdapter);
        resumeWorkCertificateDetailListAdapter.setOnItemClick(new ResumeWorkCertificateDetailListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                // position is the index the adapter reports. The removal is local and reaches the
                // server only when the user commits.
                workCertificateBeanList.remove(position);
                resumeWorkCertificateDetailListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onRestart() {
        // Runs when the activity returns from being stopped, for example after another screen was
        // on top, so the list is reloaded from the server.
        super.onRestart();
        getCuriculumVitaeDetailData();
    }

    /**
     * 获取详细简历数据
     */
    private void getCuriculumVitaeDetailData() {
        // The request sends an empty body map; only the bearer token from SpUtils identifies the
        // user.
        Map<String, Object> bodyMap = new HashMap<>();
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("personal/cv/short--", JSON.toJSONString(bodyMap));

        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/cv/short", bodyMap, headerMap, new StringCallback() {
            // One progress dialog per request: it is shown in onStart and closed in both onError
            // and onSuccess.
            private final LoadDialog loadDialog = new LoadDialog();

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
                Log.e(TAG, "personal/detail" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                // The body is parsed twice, first as BaseModel to read the code and message, then
                // as CurriculumVitaeModel only when the code is 200. Any exception in this block,
                // including a getCode call on a null parse result, ends in the data analysis
                // failure toast.
                try {
                    if (baseModel.getCode() == 200) {
                        CurriculumVitaeModel curriculumVitaeModel = GsonUtil.parseJson(response.body(), CurriculumVitaeModel.class);
                        curriculumVitaeBean = curriculumVitaeModel.getData();
                        // The new bean is applied by setData through mHandler with what 0, not
                        // directly here.
                        mHandler.sendEmptyMessage(0);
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

    /**
     * Built with the no-argument constructor while the activity is being constructed, so messages
     * run on that thread's looper. Only what 0 is acted on; other values are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0){
                setData();
            }
        }
    };
    /**
     * 设置数据
     */
    private void setData() {
        // This is the same clear-then-refill step as initData, but it keeps the existing adapter.
        // Adds and deletes that were not submitted are replaced by the server's skill list.
        if (workCertificateBeanList.size()>0){
            workCertificateBeanList.clear();
        }
        workCertificateBeanList.addAll(curriculumVitaeBean.getSkills());
        resumeWorkCertificateDetailListAdapter.notifyDataSetChanged();
    }

    /**
     * Passes the bean as a Serializable extra under the key that initView reads, then starts the
     * activity from the caller's context.
     */
    public static void startResumeWorkCertificateActivity(Context context, CurriculumVitaeModel.CurriculumVitaeBean curriculumVitaeBean) {
        Intent intent = new Intent(context, ResumeWorkCertificateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("curriculumVitaeBean", curriculumVitaeBean);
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
        llWorkCertificate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showAddDialog();
            }
        });
        tvResumeInfoCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Collects the names in list order. For example, entries "A" and "B" become
                // ["A","B"], and an empty list is still submitted as an empty list.
                List<String> skillList = new ArrayList<>();
                for (int i = 0; i < workCertificateBeanList.size();i++){
                    skillList.add(workCertificateBeanList.get(i).getSkill_name());
                }
               commitCertificate(skillList);
            }
        });
    }

    private void showAddDialog(){
        View dialogAddCertificate = LayoutInflater.from(mContext).inflate(R.layout.dialog_resume_work_certificate_add, null, false);
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(dialogAddCertificate).create();
        EditText etCertificate = dialogAddCertificate.findViewById(R.id.et_certificate);
        TextView tvLenght = dialogAddCertificate.findViewById(R.id.tv_length);
        TextView tvCancel = dialogAddCertificate.findViewById(R.id.tv_cancel);
        TextView tvConfim = dialogAddCertificate.findViewById(R.id.tv_confim);
        etCertificate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 32, so five characters display "5/32". The
                // limit itself is not enforced here.
                tvLenght.setText(s.length() + "/32");
            }
        });//显示已输入长度
        tvConfim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the text is checked, so an empty or duplicate entry
                // only produces a toast, and the user must open the dialog again.
                dialog.dismiss();
                String certificateText = etCertificate.getText().toString();
                if (TextUtils.isEmpty(certificateText)){
                    showToast("请输入证书名称");
                }else {
                    boolean isHaved = false;
                    if (workCertificateBeanList.size()>0){
                        for (int i = 0; i < workCertificateBeanList.size();i++){
                            // The match uses the case-sensitive String.equals, so "CPA" and "cpa"
                            // count as different names, and leading or trailing spaces also make a
                            // distinct name.
                            if (certificateText.equals(workCertificateBeanList.get(i).getSkill_name())){
                                isHaved = true;
                                break;
                            }
                        }
                    }
                    if (isHaved){
                        showToast(certificateText+"已存在");
                    }else {
                        // A new bean carries only the skill name before it joins the list.
                        CurriculumVitaeModel.CurriculumVitaeBean.WorkCertificateBean workCertificateBean = new CurriculumVitaeModel.CurriculumVitaeBean.WorkCertificateBean();
                        workCertificateBean.setSkill_name(certificateText);
                        workCertificateBeanList.add(workCertificateBean);
                        resumeWorkCertificateDetailListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Centers the dialog with no decor padding and wrap-content size. The transparent
        // background leaves only the inflated layout's own drawing visible.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mContext.getResources().getDisplayMetrics();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setAttributes(lp);
        // The back key does not close the dialog; only the two buttons dismiss it.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void commitCertificate(List<String> skillList) {
        Map<String, Object> bodyMap = new HashMap<>();
        // The body is {"skill_name": [names...]}, serialized with fastjson and sent through
        // putJsonHeader to the same path the detail fetch uses.
        bodyMap.put("skill_name",skillList);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("personal/cv/short--", JSON.toJSONString(bodyMap));

        ApiUtils.getInstance().putJsonHeader(ApiConstant.localUrl + "personal/cv/short",JSON.toJSONString(bodyMap),headerMap ,new StringCallback() {
            private final LoadDialog loadDialog = new LoadDialog();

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
                Log.e(TAG, "personal/cv/short" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // Success finishes the activity without reloading the list. Codes 402 and
                    // others are handled the same way as in the fetch.
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext,"提交成功",true);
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
