/*
 * Edits the resume's personal introduction text and submits it to the server. A caller opens the
 * screen through startResumeIntroductionEditActivity, which passes the existing text under the
 * "introduction" extra. initView reads that text and installs a watcher that keeps the character
 * counter and the commit button in step with the field, and initData puts the text into the field.
 * Pressing commit sends the text in a PUT request. Depending on the server's reply, the screen
 * closes, the user is sent to log in, or the server's message is shown.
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

public class ResumeIntroductionEditActivity extends BaseActivity {

    private static final String TAG = "ResumeRemarkEditAct";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.et_introduction)
    EditText etIntroduction;
    @BindView(R.id.tv_lenght)
    TextView tvLenght;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Text passed in by the caller, or null if the extra was absent; it is only used to fill the
     * edit field.
     */
    String introduction;

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);

        introduction = getIntent().getStringExtra("introduction");
        etIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over a fixed 300, so typing "hello" shows
                // "5/300"; nothing here stops input beyond 300.
                tvLenght.setText(s.length() + "/300");
                // The commit button is enabled and takes the active background only while the
                // field holds at least one character, so emptying the field disables it again.
                if (s.length() > 0) {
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
        // If the watcher from initView is already registered, setting the text here also fires it,
        // so the counter and button state match the preloaded text.
        etIntroduction.setText(introduction);
    }

    /**
     * The key "introduction" must match the one read in initView, or the screen opens with no
     * preloaded text.
     */
    public static void startResumeIntroductionEditActivity(Context context, String introduction) {
        Intent intent = new Intent(context, ResumeIntroductionEditActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("introduction", introduction);
        intent.putExtras(bundle);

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
                String introduction = etIntroduction.getText().toString();
                // Emptiness is checked again at click time; TextUtils.isEmpty is true for null or
                // zero length, but text made only of spaces passes and is sent.
                if (TextUtils.isEmpty(introduction)) {
                    showToast("个人介绍不能为空");
                    return;
                }

                commitRemark(introduction);
            }
        });
    }

    /**
     * Sends the text as the "profile" field of a PUT to personal/cv/profile, with the stored login
     * token as a Bearer Authorization header.
     */
    private void commitRemark(String remark) {
        Map<String, String> params = new HashMap<>();
        params.put("profile", remark);

        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("personal/cv/profile--", JSON.toJSONString(params));

        ApiUtils.getInstance().putHeader(ApiConstant.localUrl + "personal/cv/profile", params, header, new StringCallback() {
            // Each request gets its own dialog, shared by onStart, onError and onSuccess, so the
            // dialog that was shown is the one that gets closed.
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");//加载动画
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                loadDialog.closeProgressDialog();//关闭加载动画
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();//关闭加载动画
                Log.e(TAG, "personal/cv/profile" + response.body());
                // The reply is read as BaseModel only for its code and message; an exception while
                // reading them inside the try, such as from a null model, ends in the
                // parse-failure toast.
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (model.getCode() == 200) {
                        CustomerToast.showText(mContext, "提交成功", true);
                        finish();
                    } else if (model.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, model.getMessage(), false);
                    }

                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_resume_introduction_edit;
    }
}
