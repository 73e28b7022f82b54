/*
 * Screen for adding or editing one work-experience entry on a résumé. A WorkExpBean passed in the
 * "workExpBean" intent extra switches it into edit mode. In that mode initData copies the bean's
 * fields into the form and shows the delete button, and commitJobExp later sends a PUT to that
 * entry's id instead of a POST to the collection. The two date views are filled only through wheel
 * pickers that write entryDate and leaveDate, while the text fields are read when submit is
 * pressed. Both request callbacks close their progress dialog, finish on code 200 and send the
 * user to login on code 402.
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
 * 工作经验编辑
 **/

public class ResumeWorkExpEditActivity extends BaseActivity {

    private static final String TAG = "ResumeWorkExpEditActivi";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.et_work_exp_company)
    EditText etWorkExpCompany;
    @BindView(R.id.et_work_exp_department)
    EditText etWorkExpDepartment;
    @BindView(R.id.et_work_exp_positionname)
    EditText etWorkExpPositionName;
    @BindView(R.id.tv_work_exp_startdate)
    TextView tvWorkExpStartdate;
    @BindView(R.id.tv_work_exp_enddate)
    TextView tvWorkExpEnddate;
    @BindView(R.id.et_work_exp_content)
    EditText etWorkExpContent;

    @BindView(R.id.tv_resume_work_exp_commit)
    TextView tvResumeWorkExpCommit;
    @BindView(R.id.tv_resume_work_exp_delete)
    TextView tvResumeWorkExpDetele;


    /**
     * Form values kept between listeners. On submit, company, department, position and content are
     * re-read from the EditTexts, but the dates are set only by initData or the pickers.
     */
    private String company;
    private String department;
    private String position;
    /**
     * The dates stay null until a picker or an existing entry supplies them, and the submit checks
     * reject them while null or empty. leaveDate may hold the 至今 text instead of a year-month.
     */
    private String entryDate = null, leaveDate = null;
    private String content;

    /**
     * The entry being edited, or null when adding. Its presence decides whether delete is visible
     * and whether PUT or POST is sent, and deleteWorkExp and the PUT both use its id.
     */
    CurriculumVitaeModel.CurriculumVitaeBean.WorkExpBean workExpBean;

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // Read here because initData depends on workExpBean already being set. A launch without
        // the extra leaves it null, so the screen opens in add mode.
        workExpBean = (CurriculumVitaeModel.CurriculumVitaeBean.WorkExpBean) getIntent().getSerializableExtra("workExpBean");
    }

    @Override
    protected void initData() {
        if(workExpBean!=null){
            company = workExpBean.getCompany();
            department = workExpBean.getDepartment();
            position = workExpBean.getPosition();
            content = workExpBean.getContent();
            entryDate = workExpBean.getEntry_date();
            leaveDate = workExpBean.getLeave_date();
            etWorkExpCompany.setText(company);
            etWorkExpDepartment.setText(department);
            etWorkExpPositionName.setText(position);
            etWorkExpContent.setText(content);
            tvWorkExpStartdate.setText(entryDate);
            tvWorkExpEnddate.setText(leaveDate);
            // Delete only applies to an entry that already has an id, so the button is shown in
            // edit mode and hidden in add mode.
            tvResumeWorkExpDetele.setVisibility(View.VISIBLE);
        }else{
            tvResumeWorkExpDetele.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps the bean in a Bundle under the same key that initView reads. Passing null opens an
     * empty form for a new entry.
     */
    public static void startResumeWorkExpEditActivity(Context context, CurriculumVitaeModel.CurriculumVitaeBean.WorkExpBean workExpBean){
        Intent intent=new Intent(context,ResumeWorkExpEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("workExpBean", workExpBean);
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

        tvWorkExpStartdate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The current year and 1-based month preselect the wheels. Calendar.MONTH is
                // zero-based, so March gives 2, which becomes 3.
                int nowYear = Calendar.getInstance().get(Calendar.YEAR);
                int nowMonth = Calendar.getInstance().get(Calendar.MONTH)+1;
                List<String> yearDate = AssistUtils.getNowYearEndList(nowYear, false);
                AssistUtils.showTwoWheelPicker(mContext, yearDate, nowYear, nowMonth, new AssistUtils.TwoWheelListener() {
                    @Override
                    public void onOk(String selectYear, String selectMonth, String position) {
                        Log.e(TAG,selectYear + "年" + selectMonth + "月" + position + "日");
                        // Stored as year-month with no day. For example, a selected year 2019 and
                        // month 07 give "2019-07", shown as-is in the date view.
                        entryDate = selectYear + "-" + selectMonth;
                        tvWorkExpStartdate.setText(entryDate);
                    }
                },false);

            }
        });

        tvWorkExpEnddate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                int nowYear = Calendar.getInstance().get(Calendar.YEAR);
                int nowMonth = Calendar.getInstance().get(Calendar.MONTH)+1;
                // The end picker gets true where the start picker gets false. The callback below
                // also handles a selected year that contains 至今.
                List<String> yearDate = AssistUtils.getNowYearEndList(nowYear, true);
                AssistUtils.showTwoWheelPicker(mContext, yearDate, nowYear, nowMonth, new AssistUtils.TwoWheelListener() {
                    @Override
                    public void onOk(String selectYear, String selectMonth, String position) {
                        Log.e(TAG,selectYear + "年" + selectMonth + "月" + position + "日");
                        // A 至今 selection is stored alone, with no month appended. The submit check
                        // later skips the date-order comparison for it.
                        if (selectYear.contains("至今")){
                            leaveDate = selectYear;
                        }else{
                            leaveDate = selectYear + "-" + selectMonth;
                        }
                        tvWorkExpEnddate.setText(leaveDate);
                    }
                },true);
            }
        });

        tvResumeWorkExpDetele.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showABDialog("确实删除此工作经验吗？", true, "确定", "取消", new ABDialog.ListenerDeleteDialog() {
                    @Override
                    public void onClick(Dialog dialog, int position) {
                        dialog.dismiss();
                        // Position 1 is treated as the confirming choice, and only it triggers the
                        // request. Any other position just closes the dialog.
                        if (position == 1) {
                            deleteWorkExp();
                        }
                    }
                });
            }
        });

        tvResumeWorkExpCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Fields are checked in form order. The first empty one shows its prompt and stops
                // the submit, so each tap shows at most one message.
                company = etWorkExpCompany.getText().toString();
                if (TextUtils.isEmpty(company)) {
                    CustomerToast.showDefaultText(mContext, "请输入公司");
                    return;
                }
                department = etWorkExpDepartment.getText().toString();
                if (TextUtils.isEmpty(department)) {
                    CustomerToast.showDefaultText(mContext, "请输入所在部门");
                    return;
                }
                position = etWorkExpPositionName.getText().toString();
                if (TextUtils.isEmpty(position)) {
                    CustomerToast.showDefaultText(mContext, "请输入岗位名称");
                    return;
                }
                // Dates come from the fields, not the views, so they stay empty until a picker is
                // used or an existing entry is loaded.
                if (TextUtils.isEmpty(entryDate)) {
                    CustomerToast.showDefaultText(mContext, "请选择入职日期");
                    return;
                }

                if (TextUtils.isEmpty(leaveDate)) {
                    CustomerToast.showDefaultText(mContext, "请选择离职日期");
                    return;
                }
                // Order is compared only when the leave date is a real year-month. When
                // endThanStartDate returns true, the submit is refused with the leave-before-entry
                // message.
                if (!TextUtils.isEmpty(entryDate) && !TextUtils.isEmpty(leaveDate) && !leaveDate.contains("至今")) {
                    boolean endThanStart = DateUtils.endThanStartDate(entryDate, leaveDate);
                    if (endThanStart) {
                        showToast("离职日期不能小于入职日期");
                        return;
                    }
                }

                // Content is checked last, after the dates, so its prompt appears only once
                // everything above is valid.
                content = etWorkExpContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    CustomerToast.showDefaultText(mContext, "请输入工作内容");
                    return;
                }

                // Reached only after every check above has passed.
                commitJobExp();
            }
        });


    }

    /**
     * Sends a DELETE for the current entry's id, with the stored token as a bearer Authorization
     * header. It is reachable only in edit mode, because the delete button is hidden otherwise.
     */
    private void deleteWorkExp() {
        Map<String, String> paramsMap = new HashMap<>();
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer "+ SpUtils.getToken(mContext));
        Log.e("work_exp--", JSON.toJSONString(paramsMap));
        ApiUtils.getInstance().deleteHeader(ApiConstant.localUrl + "personal/cv/work_exp/"+workExpBean.getId(), paramsMap,headerMap, new StringCallback() {
            // Each callback instance owns its own progress dialog. The dialog is shown in onStart
            // and closed in both onError and onSuccess, so it never stays up after a response.
            private LoadDialog loadDialog = new LoadDialog();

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
                // Transport and HTTP failures end here with a generic server-error toast, and the
                // screen stays open so the user can retry.
                CustomerToast.showText(mContext, "服务器异常", false);

            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "work_exp" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                // If the parsed model cannot be read, for example a null result that makes getCode
                // throw, the exception is caught and shown as a data-parse failure.
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "删除成功", true);
                        // Finishing returns to the previous screen once the server confirms the
                        // delete.
                        finish();
                    } else if (baseModel.getCode() == 402){
                        // Code 402 clears the saved login state and personal data, then opens the
                        // login screen. This activity itself is not finished.
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    }else {
                        // Any other code shows the message text the server returned.
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Sends the six validated form values as request parameters with the bearer token header. One
     * callback serves both the PUT and the POST below.
     */
    private void commitJobExp() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("company",company);
        paramsMap.put("entry_date",entryDate);
        paramsMap.put("leave_date",leaveDate);
        paramsMap.put("content",content);
        paramsMap.put("department",department);
        paramsMap.put("position",position);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer "+ SpUtils.getToken(mContext));
        Log.e("work_exp--", JSON.toJSONString(paramsMap));

        StringCallback stringCallback = new StringCallback() {
            private LoadDialog loadDialog = new LoadDialog();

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
                Log.e(TAG, "work_exp" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // Result handling matches deleteWorkExp, apart from the success text.
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "提交成功", true);
                        finish();
                    } else if (baseModel.getCode() == 402){
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    }else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        };

        // Edit mode updates the existing entry by its id. Add mode posts to the collection path
        // with no id.
        if (workExpBean!=null){
            ApiUtils.getInstance().putHeader(ApiConstant.localUrl + "personal/cv/work_exp/"+workExpBean.getId(), paramsMap,headerMap, stringCallback);
        }else{
            ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "personal/cv/work_exp", paramsMap,headerMap, stringCallback);
        }
    }

    @Override
    protected int getContentView() {
        // Layout supplying every id that the view binding looks up.
        return R.layout.activity_resume_work_exp_edit;
    }
}
