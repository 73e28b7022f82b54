/*
 * Collects a written reason for an account cancellation request, confirms it in a dialog and posts
 * it to the cancel-apply endpoint with the stored bearer token. A text watcher keeps a character
 * counter in step with the input and enables the submit button only while text is present. The
 * submit click opens the confirmation dialog, and its confirm button calls commitApply. A 200
 * reply closes the settings screen, clears the stored session and opens the login screen; a 402
 * reply clears part of the session.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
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

public class AccountLogoutActivity extends BaseActivity {

    private static final String TAG = "AccountLogoutActivity";

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.et_broker_apply)
    EditText etBrokerApply;
    @BindView(R.id.tv_broker_apply_lenght)
    TextView tvBrokerApplyLenght;
    @BindView(R.id.tv_broker_apply_commit)
    TextView tvBrokerApplyCommit;

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);

        etBrokerApply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit. The counter shows the current length against 300, e.g. 12
            // characters gives "12/300". The submit button's enabled, clickable and background
            // states flip together when the length crosses zero.
            @Override
            public void afterTextChanged(Editable s) {
                tvBrokerApplyLenght.setText(s.length() + "/300");
                if (s.length() > 0) {
                    tvBrokerApplyCommit.setEnabled(true);
                    tvBrokerApplyCommit.setClickable(true);
                    tvBrokerApplyCommit.setBackgroundResource(R.drawable.btn_task_apply);
                } else {
                    tvBrokerApplyCommit.setEnabled(false);
                    tvBrokerApplyCommit.setClickable(false);
                    tvBrokerApplyCommit.setBackgroundResource(R.drawable.btn_style);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_account_logout;
    }

    public static void startAccountLogoutActivity(Context context) {
        Intent intent = new Intent(context, AccountLogoutActivity.class);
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
        tvBrokerApplyCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason = etBrokerApply.getText().toString();
                // Empty text gets a toast. Otherwise the reason goes through the confirmation
                // dialog rather than being sent directly.
                if (TextUtils.isEmpty(reason)) {
                    showToast("请输入申请信息");
                } else {
                    showSelectDialog(reason);
                }
            }
        });
    }

    /**
     * Builds a confirmation dialog from a custom layout. Confirm dismisses it and then submits the
     * captured reason, while cancel only dismisses, so nothing is sent unless confirm is tapped.
     */
    private void showSelectDialog(String reason) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_logout_tips, null, false);
            AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();
            TextView tvcancel = view.findViewById(R.id.tv_cancel);
            TextView tvconfirm = view.findViewById(R.id.tv_confim);
            tvconfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    commitApply(reason);
                }
            });
            tvcancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            View decorView = dialogWindow.getDecorView();
            // With the width set to MATCH_PARENT, the 37-pixel side padding on the decor view
            // keeps the dialog 37 px in from each screen edge. setPadding takes raw pixels, so
            // this gap is not scaled by screen density.
            int offset = 37;
            decorView.setPadding(offset, 0, offset, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_white_12);

            // Attributes are written back before show, so the centred gravity, full width and
            // wrapped height take effect.
            dialogWindow.setAttributes(lp);
            dialog.show();
    }

    /**
     * Posts the reason with the bearer token. The callback's own LoadDialog is shown in onStart
     * and closed in onError and onSuccess.
     */
    private void commitApply(String reason) {
        Map<String, String> params = new HashMap<>();
        params.put("reason", reason);

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("cancel_apply--", JSON.toJSONString(params));

        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "personal/account/cancel_apply", params, headers, new StringCallback() {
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
                Log.e(TAG, "cancel_apply" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // On code 200 the settings screen is finished through its static instance, and
                    // login status, personal data and token are cleared. The login screen then
                    // opens and this screen closes.
                    if (baseModel.getCode() == 200) {
                        //提交成功
                        CustomerToast.showText(mContext, "提交成功！", true);
                        AccountSettingActivity.instance.finish();
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        SpUtils.deleteToken(mContext);//删除token
                        showToast("重新登录");
                        LoginActivity.startLoginActivity(mContext);
                        finish();
                    } else if (baseModel.getCode() == 402) {
                        //账号过期
                        SpUtils.updateLoginStatus(mContext, false);
                        // For code 402 only the login status and personal data are cleared and the
                        // token is kept. This screen also stays open beneath the login screen,
                        // unlike in the 200 branch.
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }

                } catch (Exception e) {
                    // Any exception in the branches above, such as from a null model or a null
                    // settings instance, ends here with the generic parse-failure toast.
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }
}
