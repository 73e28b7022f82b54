/*
 * Lets the user create or edit one project-experience entry of a résumé, or delete an existing
 * one. The launcher passes the entry as a serializable extra. initView reads it, initData fills
 * the form from it and shows the delete button only when it is present, and initListener wires up
 * the back button, two month pickers, delete and submit. The date fields are kept in startDate and
 * endDate as the pickers set them, while name and content are read from the text fields at submit
 * time. Submit PUTs to the entry's id when editing and POSTs when creating, and the submit and
 * delete requests handle the server code the same way: 200 closes the screen and 402 logs the user
 * out.
 */
package com.work.freedomworker.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.CurriculumVitaeModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.ABDialog;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 项目经验
 */
public class ResumeProjectExpEditActivity extends BaseActivity {
    private static final String TAG = "ResumeProjectExpEditAct";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.et_work_exp_positionname)
    EditText etWorkExpPositionName;
    @BindView(R.id.tv_work_exp_startdate)
    TextView tvWorkExpStartdate;
    @BindView(R.id.tv_work_exp_enddate)
    TextView tvWorkExpEnddate;
    @BindView(R.id.et_work_exp_content)
    EditText etWorkExpContent;
    @BindView(R.id.tv_resume_project_exp_delete)
    TextView tvResumeProjectExpDelete;
    @BindView(R.id.tv_resume_project_exp_commit)
    TextView tvResumeProjectExpCommit;
    /**
     * startDate and endDate are only set from the passed entry or from the pickers, never read
     * back from the TextViews; name and content are overwritten from the EditTexts on each submit.
     */
    private String startDate, endDate, name, content;
    /**
     * Null when the screen was opened to add a new entry; whether it is set decides edit versus
     * create in commitProjectExp and whether delete is offered.
     */
    CurriculumVitaeModel.CurriculumVitaeBean.ProjectExpBean projectExpBean;

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // The key must match the one used in startResumeProjectExpEditActivity; a missing extra
        // leaves projectExpBean null, which the rest of the class treats as create mode.
        projectExpBean = (CurriculumVitaeModel.CurriculumVitaeBean.ProjectExpBean) getIntent().getSerializableExtra("projectExpBean");

    }

    @Override
    protected void initData() {
        // Relies on initView having already read projectExpBean from the intent.
        if (projectExpBean != null) {
            name = projectExpBean.getName();
            content = projectExpBean.getContent();
            startDate = projectExpBean.getStart_date();
            endDate = projectExpBean.getEnd_date();
            etWorkExpPositionName.setText(name);
            etWorkExpContent.setText(content);
            tvWorkExpStartdate.setText(startDate);
            tvWorkExpEnddate.setText(endDate);
            // Delete is only reachable for an existing entry, which is what lets deleteProjectExp
            // call projectExpBean.getId() without a null check.
            tvResumeProjectExpDelete.setVisibility(View.VISIBLE);
        } else {
            tvResumeProjectExpDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Pass null to open an empty form for a new entry, or pass an existing entry to edit it.
     */
    public static void startResumeProjectExpEditActivity(Context context, CurriculumVitaeModel.CurriculumVitaeBean.ProjectExpBean projectExpBean) {
        Intent intent = new Intent(context, ResumeProjectExpEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("projectExpBean", projectExpBean);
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

        //选择开始时间
        tvWorkExpStartdate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                int selectYear = Calendar.getInstance().get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so March gives 2 and the +1 turns it into 3 for
                // the picker's initial selection.
                int selectMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
                List<String> nowYearEndList = AssistUtils.getNowYearEndList(selectYear, false);

                AssistUtils.showTwoWheelPicker(mContext, nowYearEndList, selectYear, selectMonth, new AssistUtils.TwoWheelListener() {
                    @Override
                    public void onOk(String year, String month, String day) {
                        Log.e(TAG, year + "年" + month + "月" + day + "日");
                        // Stored as year-month text, so year "2021" and month "3" give "2021-3";
                        // the day argument is ignored.
                        startDate = year + "-" + month;
                        tvWorkExpStartdate.setText(startDate);
                    }
                }, false);
            }
        });
        //选择结束时间
        tvWorkExpEnddate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                int selectYear = Calendar.getInstance().get(Calendar.YEAR);
                int selectMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
                // Unlike the start picker, this one passes true both to the list helper and to the
                // picker, and its callback below handles a year value containing "至今".
                List<String> nowYearEndList = AssistUtils.getNowYearEndList(selectYear, true);

                AssistUtils.showTwoWheelPicker(mContext, nowYearEndList, selectYear, selectMonth, new AssistUtils.TwoWheelListener() {
                    @Override
                    public void onOk(String year, String month, String day) {
                        Log.e(TAG, year + "年" + month + "月" + day + "日");
                        // A "至今" choice is stored as the year text alone, with no month, and the
                        // submit check skips the date comparison for it.
                        if (year.contains("至今")) {
                            endDate = year;
                        } else {
                            endDate = year + "-" + month;
                        }
                        tvWorkExpEnddate.setText(endDate);
                    }
                }, true);
            }
        });
        //删除
        tvResumeProjectExpDelete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showABDialog("确实删除此项目经验吗？", true, "确定", "取消", new ABDialog.ListenerDeleteDialog() {
                    @Override
                    public void onClick(Dialog dialog, int which) {
                        dialog.dismiss();
                        // Only which == 1 sends the delete request; any other button just closes
                        // the dialog.
                        if (which == 1) {
                            deleteProjectExp();
                        }
                    }
                });
            }
        });
        //提交
        tvResumeProjectExpCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // TextUtils.isEmpty only rejects null or zero-length text, so a name made only of
                // spaces passes.
                name = etWorkExpPositionName.getText().toString();
                // The checks run in this order: name, start date, end date, date order, content.
                // The first one that fails shows a toast and stops the submit.
                if (TextUtils.isEmpty(name)) {
                    CustomerToast.showDefaultText(mContext, "请输入项目名称");
                    return;
                }
                if (TextUtils.isEmpty(startDate)) {
                    CustomerToast.showDefaultText(mContext, "请选择开始日期");
                    return;
                }
                if (TextUtils.isEmpty(endDate)) {
                    CustomerToast.showDefaultText(mContext, "请选择结束日期");
                    return;
                }

                //结束日期大于开始日期
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate) && !endDate.contains("至今")) {
                    if (DateUtils.endThanStartDate(startDate, endDate)) {
                        showToast("开始日期不能小于结束日期");
                        return;
                    }
                }
                content = etWorkExpContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    CustomerToast.showDefaultText(mContext, "请输入工作内容");
                    return;
                }
                // Reached only when every check above has passed.
                commitProjectExp();
            }
        });
    }

    private void deleteProjectExp() {
        // The delete request sends an empty parameter map; the entry is identified only by the id
        // in the URL.
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // The token from SpUtils is sent as a Bearer Authorization header; commitProjectExp builds
        // the same header.
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("project_exp--", JSON.toJSONString(params));
        ApiUtils.getInstance()
                .deleteHeader(ApiConstant.localUrl + "personal/cv/project_exp/" + projectExpBean.getId(), params, headers, new StringCallback() {
                    // Each request gets its own LoadDialog. It is shown in onStart and closed
                    // first in both onError and onSuccess, so it is dismissed on either outcome.
                    final LoadDialog loadDialog = new LoadDialog();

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
                        // A failed request shows a generic server error and leaves the screen
                        // open, so the user can try again.
                        CustomerToast.showText(mContext, "服务器异常", false);

                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        loadDialog.closeProgressDialog();
                        Log.e(TAG, "project_exp" + response.body());
                        BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        // The try covers reading the code and the reactions to it; any exception
                        // there shows the data-analysis-failed message instead of crashing the
                        // screen.
                        try {
                            if (baseModel.getCode() == 200) {
                                CustomerToast.showText(mContext, "删除成功", true);

                                finish();
                            } else {
                                // 402 is treated as an expired login. The saved login status and
                                // personal data are cleared and the login screen is opened, while
                                // this screen is not finished.
                                if (baseModel.getCode() == 402) {
                                    SpUtils.updateLoginStatus(mContext, false);// 保存登录状态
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

    private void commitProjectExp() {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("start_date", startDate);
        params.put("end_date", endDate);
        params.put("content", content);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("project_exp--", JSON.toJSONString(params));
        // One callback serves both the create and the update request below, so their responses are
        // handled the same way.
        StringCallback callback = new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog();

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
                Log.e(TAG, "project_exp" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "提交成功", true);

                        finish();
                    } else {
                        if (baseModel.getCode() == 402) {
                            SpUtils.updateLoginStatus(mContext, false);// 保存登录状态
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
        };
        // Editing an existing entry PUTs to its id; a new entry is POSTed to the collection path
        // without an id.
        if (projectExpBean != null) {
            ApiUtils.getInstance()
                    .putHeader(ApiConstant.localUrl + "personal/cv/project_exp/" + projectExpBean.getId(), params, headers, callback);
        } else {
            ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "personal/cv/project_exp", params, headers, callback);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_resume_project_exp_edit;
    }

}
