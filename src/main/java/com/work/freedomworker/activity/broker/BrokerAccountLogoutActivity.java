/*
 * Lets a broker ask for their account to be cancelled. A text box collects the reason. Typing in
 * it updates a length counter and turns the submit button on or off. Submit opens a confirmation
 * dialog, and confirming it calls commitApply, which POSTs the reason with the stored broker
 * token. The server's code decides the result: 200 clears the stored login data and tokens and
 * closes this page and the account-and-safety page, 402 sends the user to log in, and any other
 * code shows the server's message.
 */
package com.work.freedomworker.activity.broker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 账号注销
 */
public class BrokerAccountLogoutActivity extends BaseActivity {


    private static final String TAG = "BrokerAccountLogoutActi";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.et_broker_apply)
    EditText etBrokerApply;
    /**
     * Shows the current length of the reason as "n/300".
     */
    @BindView(R.id.tv_broker_apply_lenght)
    TextView tvBrokerApplyLenght;
    /**
     * Enabled only while the reason box holds text; the watcher in initView keeps this in step.
     */
    @BindView(R.id.tv_broker_apply_commit)
    TextView tvBrokerApplyCommit;

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_account_logout;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);

        // The watcher runs after every edit, and only afterTextChanged does any work.
        etBrokerApply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // A 12-character reason shows "12/300". The 300 is only displayed here; this
                // watcher does not cut the text.
                tvBrokerApplyLenght.setText(length + "/" + "300");
                // Any non-empty text, even spaces alone, enables submit with the active
                // background. Clearing the box disables it and switches back to the disabled
                // background.
                if (s.length() > 0) {
                    tvBrokerApplyCommit.setEnabled(true);
                    tvBrokerApplyCommit.setClickable(true);
                    tvBrokerApplyCommit.setBackgroundResource(R.drawable.btn_broker_accpet_5);
                } else {
                    tvBrokerApplyCommit.setEnabled(false);
                    tvBrokerApplyCommit.setClickable(false);
                    tvBrokerApplyCommit.setBackgroundResource(R.drawable.btn_broker_unenable);
                }
            }
        });
    }

    /**
     * Nothing loads on open; the page works only from what the user types.
     */
    @Override
    protected void initData() {

    }

    /**
     * activity启动方法
     *
     * @param context
     */
    public static void startBrokerAccountLogoutActivity(Context context) {
        // Plain start with no extras, so a caller needs only a Context.
        Intent intent = new Intent(context, BrokerAccountLogoutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // The back arrow closes the page without sending anything.
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        tvBrokerApplyCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String reason = etBrokerApply.getText().toString();
                // Checks for empty text again at click time. An empty reason shows a prompt toast
                // and returns before any dialog opens.
                if (TextUtils.isEmpty(reason)) {
                    showToast("请输入申请信息");
                    return;
                }
                showSelectDialog(reason);
            }
        });
    }

    /**
     * 退出登录的弹框
     */
    private void showSelectDialog(String content) {
        //填充布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_logout_tips, null, false);
        //创建对话框
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(view)
                .create();
        // Recolours the dialog's tip text and cancel button in the broker theme.
        TextView tvTips = view.findViewById(R.id.tv_tips);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confim);
        tvTips.setTextColor(mContext.getResources().getColor(R.color.brokermaincolor));
        tvCancel.setBackgroundResource(R.drawable.btn_broker_accpet_5);
        // Confirm dismisses the dialog first, then sends the reason captured when the dialog
        // opened, not the box's current text.
        tvConfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialog.dismiss();
                //提交注销申请
                commitApply(content);
            }
        });
        tvCancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialog.dismiss();
            }
        });

        // All window settings are applied before show(). Width fills the screen minus 37 px of
        // padding on each side of the decor view, and height wraps the content.
        Window window = dialog.getWindow();
        // 设置窗口的位置及大小
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;     //宽度
        window.getDecorView().setPadding(37, 0, 37, 0);
        mContext.getResources().getDisplayMetrics();
        //高度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Replaces the default window background with the bg_white_12 drawable.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_white_12);
        window.setAttributes(lp);

        dialog.show();
    }

    /**
     * Sends the reason as the single "reason" field to personal/account/cancel_apply under the
     * broker base URL. The stored broker token goes in a Bearer Authorization header.
     */
    private void commitApply(String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("reason", content);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("cancel_apply--", JSON.toJSONString(params));
        ApiUtils.getInstance().postHeader(ApiConstantBroker.localUrlBroker + "personal/account/cancel_apply", params, headers, new StringCallback() {
            // One progress dialog per request: shown in onStart, closed in onSuccess or onError.
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Closed before parsing, so it goes away even when parsing or handling throws.
                loadDialog.closeProgressDialog();
                Log.e(TAG, "cancel_apply" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                // Any exception thrown while reading the model or acting on it is logged and shown
                // as a data-parse failure toast.
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "提交成功！", true);
                        //关闭上一个页面
                        BrokerAccountAndSafetyActivity.instance.finish();
                        // Clears the login status, both personal records and both tokens, sets the
                        // login platform to 1 and turns on the go-home flag, then closes this
                        // page.
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        SpUtils.deleteToken(mContext);
                        SpUtils.deleteBrokerPersonalInfoBean(mContext);
                        SpUtils.deleteBrokerToken(mContext);
                        SpUtils.updateLoginPlatform(mContext, 1);
                        SpUtils.updateGohome(mContext, true);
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
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                loadDialog.closeProgressDialog();
                // Any transport or HTTP failure closes the progress dialog and shows a generic
                // server-error toast, whatever the status code.
                CustomerToast.showText(mContext, "服务器异常", false);
            }

        });
    }
}
