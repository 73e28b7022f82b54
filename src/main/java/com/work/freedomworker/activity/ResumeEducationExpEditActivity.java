/*
 * Lets the user add a new education entry to a resume, or edit or delete an existing one, and
 * sends the result to the server. The static starter puts an optional entry bean into the intent.
 * initView reads it back, and initData relies on that to prefill the views and show the delete
 * button. The pickers and edit texts write the shared fields eduLevel, name, career, startDate and
 * endDate. The submit listener checks these fields in order and hands them to commitEduExp. That
 * method sends a PUT for an existing entry or a POST for a new one, and deletion sends a DELETE
 * for the same entry id.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aigestudio.wheelpicker.WheelPicker;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResumeEducationExpEditActivity extends BaseActivity {
    private static final String TAG = "ResumeEducationExpEditA";

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.et_exp_schoolname)
    EditText etEduExpSchoolname;
    @BindView(R.id.tv_exp_startdate)
    TextView tvEduExpStartdate;
    @BindView(R.id.tv_exp_enddate)
    TextView tvEduExpEnddate;
    @BindView(R.id.rl_work_education)
    RelativeLayout rlWorkEducation;
    @BindView(R.id.et_exp_careername)
    EditText etEduExpCareername;
    @BindView(R.id.tv_resume_education_exp_delete)
    TextView tvResumeEducationExpDelete;
    @BindView(R.id.tv_resume_education_exp_commit)
    TextView tvResumeEducationExpCommit;
    /**
     * Null means a new entry is being created. When non-null, its id selects the PUT and DELETE
     * URLs, and its stored level drives the picker's starting position.
     */
    CurriculumVitaeModel.CurriculumVitaeBean.EduExpBean eduExpBean;

    /**
     * Set from the wheel as position + 1, so the picker only yields 1 to 7. Submit refuses any
     * value of 0 or below.
     */
    private int eduLevel = 0;//学历 0表示未选择
    private String name;//学校名称
    private String career;//专业名称
    /**
     * Built as year + "-" + month by the picker, or copied from the bean. Submit rejects it while
     * it is null or empty.
     */
    private String startDate = null;//开始日期
    /**
     * Either year + "-" + month, or the picked year text alone when that text contains "至今". It
     * stays null until picked or prefilled.
     */
    private String endDate = null;//结束时间
    @BindView(R.id.tv_edu_level)
    TextView tvEduLevel;

    @Override
    protected int getContentView() {
        return R.layout.activity_resume_education_exp_edit;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // Reads the extra under the same "eduExpBean" key the starter writes. It yields null when
        // the starter was given null.
        eduExpBean = (CurriculumVitaeModel.CurriculumVitaeBean.EduExpBean) getIntent().getSerializableExtra("eduExpBean");
    }

    @Override
    protected void initData() {
        // The dates and level are copied into fields as well as views because submit reads them
        // only from the fields. School and major are re-read from the edit texts at submit anyway.
        if (eduExpBean != null) {
            eduLevel = eduExpBean.getEdu_level_ext();
            name = eduExpBean.getSchool();
            career = eduExpBean.getMajor();
            startDate = eduExpBean.getAccess_date();
            endDate = eduExpBean.getGraduate_date();
            etEduExpSchoolname.setText(eduExpBean.getSchool());
            etEduExpCareername.setText(eduExpBean.getMajor());
            tvEduExpStartdate.setText(eduExpBean.getAccess_date());
            tvEduExpEnddate.setText(eduExpBean.getGraduate_date());
            // The label comes from AssistUtils for the stored level number, while the wheel dialog
            // uses its own list of labels.
            tvEduLevel.setText(AssistUtils.getEduTopLevel(eduExpBean.getEdu_level_ext()));
            tvResumeEducationExpDelete.setVisibility(View.VISIBLE);
        } else {
            // A new entry has no id yet, so there is nothing to delete.
            tvResumeEducationExpDelete.setVisibility(View.GONE);
        }
    }

    /**
     * 启动方法
     */
    public static void startResumeEducationExpEditActivity(Context mContext, CurriculumVitaeModel.CurriculumVitaeBean.EduExpBean school) {
        // school may be null to open the screen for a new entry. It travels as a Serializable
        // extra, so the bean type must be serializable.
        Intent intent = new Intent(mContext, ResumeEducationExpEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("eduExpBean", school);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });
        //入学时间
        tvEduExpStartdate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                int curYear = Calendar.getInstance().get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so one is added. For example, March reads as 2 and
                // becomes 3 before being passed to the picker.
                int curMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
                int curDate = Calendar.getInstance().get(Calendar.DATE);
                // The start picker passes false to both AssistUtils helpers, while the end picker
                // passes true. Only the end handler checks for "至今".
                List<String> yearList = AssistUtils.getNowYearEndList(curYear, false);
                AssistUtils.showTwoWheelPicker(mContext, yearList, curYear, curMonth, new AssistUtils.TwoWheelListener() {
                    @Override
                    public void onOk(String curYr, String curMth, String curDate) {
                        Log.e(TAG, curYr + "年" + curMth + "月" + curDate + "日");
                        // The day from the callback is only logged, so the stored date keeps year
                        // and month only. For example, year "2019" and month "9" give "2019-9".
                        startDate = curYr + "-" + curMth;
                        tvEduExpStartdate.setText(startDate);
                    }
                }, false);

            }
        });
        //毕业时间
        tvEduExpEnddate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                int curYear = Calendar.getInstance().get(Calendar.YEAR);
                int curMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
                List<String> yearList = AssistUtils.getNowYearEndList(curYear, true);
                AssistUtils.showTwoWheelPicker(mContext, yearList, curYear, curMonth, new AssistUtils.TwoWheelListener() {
                    @Override
                    public void onOk(String curYr, String curMth, String curDate) {
                        Log.e(TAG, curYr + "年" + curMth + "月" + curDate + "日");
                        // When the picked year text contains "至今", that text is stored as-is and
                        // the month is dropped. Submit later skips the date-order check for such
                        // values.
                        if (curYr.contains("至今")){
                            endDate = curYr;
                        }else {
                            endDate = curYr + "-" + curMth;
                        }
                        tvEduExpEnddate.setText(endDate);
                    }
                }, true);
            }
        });
        //选择学历
        rlWorkEducation.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Opens the level dialog, which is the only place eduLevel changes after prefill.
                showThreeWheelPicker();
            }
        });
        //删除该经历
        tvResumeEducationExpDelete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                showABDialog("确实删除此教育经验吗？", true, "确定", "取消", new ABDialog.ListenerDeleteDialog() {
                    @Override
                    public void onClick(Dialog dialog, int confirm) {
                        dialog.dismiss();
                        // The dialog is dismissed for either choice, but the request is sent only
                        // when confirm is 1. The button is visible only when eduExpBean is set, so
                        // the id used for deletion exists.
                        if (confirm == 1) {
                            deleteEducationExp();

                        }
                    }
                });
            }
        });
        //提交经验
        tvResumeEducationExpCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Checks run in order: school, level, major, start, end. The first failure shows a
                // toast and returns, so later fields are not checked. Name and career are taken
                // from the edit texts now, so typed edits count even if never confirmed elsewhere.
                name = etEduExpSchoolname.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    CustomerToast.showDefaultText(mContext, "请输入学校名");
                    return;
                }
                if (eduLevel <= 0) {
                    CustomerToast.showDefaultText(mContext, "请选择学历");
                    return;
                }
                career = etEduExpCareername.getText().toString();
                if (TextUtils.isEmpty(career)) {
                    CustomerToast.showDefaultText(mContext, "请输入专业名称");
                    return;
                }
                if (TextUtils.isEmpty(startDate)) {
                    CustomerToast.showDefaultText(mContext, "请选择入学日期");
                    return;
                }
                if (TextUtils.isEmpty(endDate)) {
                    CustomerToast.showDefaultText(mContext, "请选择毕业日期");
                    return;
                }

                // The order check is skipped for a "至今" end date. Otherwise, a true result from
                // DateUtils.endThanStartDate blocks submission with a toast.
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate) &&
                        !endDate.contains("至今") &&
                        DateUtils.endThanStartDate(startDate, endDate)) {
                    showToast("入学日期不能小于毕业日期");
                    return;
                }


                // Reached only when every check above has passed.
                commitEduExp();
            }
        });

    }

    /**
     * Sends a DELETE to personal/cv/edu/{id} with an empty parameter map and a bearer-token header
     * built from the stored token.
     */
    private void deleteEducationExp() {
        Map<String, Object> map = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("edu--", JSON.toJSONString(map));

        com.lzy.okgo.callback.StringCallback stringCallback = new StringCallback() {
            // Each request gets its own LoadDialog. It is shown in onStart and closed in both
            // onError and onSuccess, so every outcome closes it.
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
                Log.e(TAG, "edu" + response.body());
                // Any exception while reading the parsed model is caught below and reported as a
                // parse failure. This includes a getCode call on a null result.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // Code 200 closes the screen and 402 logs the user out. For 402, the login
                    // flag and stored personal data are cleared before the login screen opens. Any
                    // other code shows the server's message and keeps the screen open.
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "删除成功", true);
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
        };
        // Built from eduExpBean's id, so this must only run when the bean is set.
        ApiUtils.getInstance().deleteHeader(ApiConstant.localUrl + "personal/cv/edu/" + eduExpBean.getId(), map, headers, stringCallback);

    }


    /**
     * Sends the validated fields as parameters under the server's keys school, access_date,
     * graduate_date, edu_level_ext and major.
     */
    private void commitEduExp() {
        Map<String, Object> map = new HashMap<>();
        map.put("school", name);
        map.put("access_date", startDate);
        map.put("graduate_date", endDate);

        // The level goes as the 1-to-7 integer from the picker or bean, not as its label.
        map.put("edu_level_ext", eduLevel);
        map.put("major", career);



        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("edu--", JSON.toJSONString(map));

        com.lzy.okgo.callback.StringCallback stringCallback = new StringCallback() {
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
                Log.e(TAG, "edu" + response.body());
                // The same response handling as deletion applies, so a 402 here also clears the
                // login state.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "提交成功", true);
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
        };

        // An existing entry is updated in place by id, while a new one is created by POST to the
        // collection URL.
        if (eduExpBean!=null){
            ApiUtils.getInstance().putHeader(ApiConstant.localUrl + "personal/cv/edu/" + eduExpBean.getId(), map, headers, stringCallback);
        }else {
            ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "personal/cv/edu", map, headers, stringCallback);
        }


    }

    public void showThreeWheelPicker() {
        // setCancelable(false) blocks closing by back press or an outside tap, so only the cancel
        // and ok buttons dismiss the dialog.
        final Dialog dialog = new AlertDialog.Builder(mContext, R.style.RoundCornerDialog).setCancelable(false).show();
        final Window window = dialog.getWindow();
        //对话框显示在底部
        window.setGravity(Gravity.BOTTOM);
        //设置对话框大小
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.dialog_resume_education_select);
        final WheelPicker wheelPicker = (WheelPicker) window.findViewById(R.id.mWheelPicker_1);
        final List<String> stringList = new ArrayList<>();
        // List order defines the level numbers: position 0 is level 1, up to position 6 as level
        // 7. For example, "本科" at position 4 becomes eduLevel 5.
        stringList.add("初中及以下");
        stringList.add("中专");
        stringList.add("高中");
        stringList.add("大专");
        stringList.add("本科");
        stringList.add("研究生");
        stringList.add("博士及以上");
        wheelPicker.setData(stringList);
        if (eduExpBean!=null){
            // Preselects from the bean's stored level, not from eduLevel. For example, stored
            // level 5 selects position 4.
            wheelPicker.setSelectedItemPosition(eduExpBean.getEdu_level_ext()-1);
        }
        window.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling leaves eduLevel and the label unchanged.
                dialog.dismiss();
            }
        });
        window.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Both the field and the label come from the same position, so they stay in step.
                int curposition = wheelPicker.getCurrentItemPosition();
                eduLevel = curposition + 1;
                tvEduLevel.setText(stringList.get(curposition));
            }
        });
    }
}
