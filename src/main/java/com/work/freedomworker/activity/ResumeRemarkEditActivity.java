/*
 * Edits the short remark on the user's résumé and saves it with a PUT to personal/cv/short. The
 * current remark arrives as an intent extra. initView stores it and attaches a watcher that keeps
 * a length counter and the submit button state in step with the text, and initData puts the remark
 * into the editor. Submitting checks again for empty text and sends the request with the Bearer
 * token. Code 200 closes the screen, and code 402 clears the saved login and opens the login
 * screen.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 简历备注编辑
 */
public class ResumeRemarkEditActivity extends BaseActivity {
    private static final String TAG = "ResumeRemarkEditAct";

    @BindView(R.id.tv_lenght)
    TextView tvLenght;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Holds only the value passed in at launch; the text that is submitted is read fresh from
     * etRemark.
     */
    String remark;


    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        remark = getIntent().getStringExtra("remark");
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only displays the count against 300, so 42 characters show "42/300"; this method
                // does not limit the length itself.
                tvLenght.setText(editable.length() + "/300");
                // An empty editor disables the button and swaps its background, so the button's
                // look matches whether it can be pressed.
                if (editable.length() > 0) {
                    tvCommit.setEnabled(true);
                    tvCommit.setClickable(true);
                    tvCommit.setBackgroundResource(R.drawable.btn_task_apply);
                } else {
                    tvCommit.setEnabled(false);
                    tvCommit.setClickable(false);
                    tvCommit.setBackgroundResource(R.drawable.btn_style);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // With the watcher from initView already attached, this setText also runs
        // afterTextChanged, so a non-empty remark enables submit and updates the counter at once.
        etRemark.setText(remark);
    }
    /**
     * The key "remark" must match what initView reads; a null remark leaves the editor empty.
     */
    public static void startResumeRemarkEditActivity(Context context,String remark) {
        Intent intent = new Intent(context, ResumeRemarkEditActivity.class);
        Bundle b = new Bundle();
        b.putString("remark",remark);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String remark = etRemark.getText().toString();
                // Checked again even though the watcher already disables the button for empty
                // text.
                if (TextUtils.isEmpty(remark)) {
                    showToast("备注不能为空");
                } else {
                    commitRemark(remark);
                }
            }
        });

    }

    private void commitRemark(String remark) {
        Map<String, String> params = new HashMap<>();
        // Only the remark is sent. The URL carries no id, so the only other identifying data in
        // the request is the Bearer token.
        params.put("remark", remark);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("personal/cv/short--", JSON.toJSONString(params));
        ApiUtils.getInstance().putHeader(ApiConstant.localUrl + "personal/cv/short", params, headers,
                new StringCallback() {
                    // Each request gets its own LoadDialog, shown in onStart and closed at the
                    // start of both onError and onSuccess.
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
                        Log.e(TAG, "personal/cv/short" + response.body());
                        BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        // Any exception while reading the code or reacting to it shows the
                        // data-analysis-failed message instead of crashing the screen.
                        try {
                            if (baseModel.getCode() == 200) {
                                CustomerToast.showText(mContext, "提交成功", true);

                                finish();
                            } else {
                                // 402 is treated as an expired login. Saved login state and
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


    @Override
    protected int getContentView() {
        return R.layout.activity_resume_remark_edit;
    }
}
