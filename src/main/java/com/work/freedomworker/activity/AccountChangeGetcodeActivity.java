/*
 * Runs the second step of changing the account phone number: the user enters a verification code
 * for the number passed in the intent and submits it to the phone-update endpoint. initView
 * highlights the number in a tip line and at once starts a 60-second countdown on the resend
 * label, which stays disabled until the timer finishes. Tapping the label then calls sendCode, and
 * a successful reply restarts the same timer. Submitting a non-empty code calls loginAccount; on
 * success it closes two earlier account screens, wipes the stored session and opens the login
 * screen.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class AccountChangeGetcodeActivity extends BaseActivity {

    private static final String TAG = "AccountChangeGetcodeAct";

    // HMAC key used to sign the SMS code request
    private static final String SIGN_KEY = "YOUR_SMS_SIGN_KEY";

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_login_getcode_tips)
    TextView tvLoginGetcodeTips;
    @BindView(R.id.tv_login_getcode_timer)
    TextView tvLoginGetcodeTimer;
    @BindView(R.id.ll_account_change_commit)
    LinearLayout llAccounChangeCommit;

    /**
     * Phone number read from the launching intent's "telphone" extra in initView. It is shown in
     * the tip, sent as "phone" when updating and signed into the SMS request, so both requests
     * depend on initView having run first.
     */
    private String telphone;

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);

        telphone = getIntent().getStringExtra("telphone");

        String string = "已向 " + telphone + " 发送验证码";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(string);
        // Colours indices 3 through 13, since the end index 14 is exclusive. The prefix "已向 "
        // takes indices 0–2, so an 11-digit number fills exactly indices 3–13. A number of any
        // other length moves the highlight off the digits.
        setTextPartTxtColor(tvLoginGetcodeTips, builder, 3, 14);

        tvLoginGetcodeTimer.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // The resend label starts disabled so it cannot be tapped during the first countdown. No
        // code request is made here; the tip text already states that a code was sent to the
        // number.
        tvLoginGetcodeTimer.setEnabled(false);
        getcodeTimer.start();
    }

    //验证码60秒计时器
    CountDownTimer getcodeTimer = new CountDownTimer(60000, 1000) {
        // Called about once a second with the remaining time, turned into whole seconds by integer
        // division. For example, 45000 ms gives "45秒后可重新获取", where "秒" sits at index 2, so indices
        // 0–1 (the number) take the main colour and the rest is gray.
        @Override
        public void onTick(long millisUntilFinished) {
            String s = millisUntilFinished / 1000 + "秒后可重新获取";
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(s);

            int lastindex = s.indexOf("秒");
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.maincolor)), 0,
                    lastindex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray87)), lastindex,
                    s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvLoginGetcodeTimer.setText(builder);
        }

        // Runs when the 60 seconds end: the label becomes a bold, enabled "重新获取" button in the
        // main colour, and its click goes to sendCode.
        @Override
        public void onFinish() {
            tvLoginGetcodeTimer.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvLoginGetcodeTimer.setEnabled(true);
            tvLoginGetcodeTimer.setTextColor(getResources().getColor(R.color.maincolor));
            tvLoginGetcodeTimer.setText("重新获取");
        }
    };

    /**
     * Applies the main colour to the half-open range [start, end) of builder and sets the result
     * on textView. Callers must pass indices that lie inside the builder's text.
     */
    private void setTextPartTxtColor(TextView textView, SpannableStringBuilder builder, int start, int end) {
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.maincolor)), start,
                end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so the timer does not keep writing to the label after
        // the activity is destroyed.
        if (getcodeTimer != null) {
            getcodeTimer.cancel();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_account_change_getcode;
    }

    /**
     * Starts this screen with the number to verify. initView reads it back under the same
     * "telphone" key, so the two keys must stay equal.
     */
    public static void startAccountChangeGetcodeActivity(Context context, String telphone) {
        Intent intent = new Intent(context, AccountChangeGetcodeActivity.class);
        intent.putExtra("telphone", telphone);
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

        // While the countdown runs the label is disabled, so taps reach this listener once
        // onFinish has re-enabled it.
        tvLoginGetcodeTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });

        llAccounChangeCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = etCode.getText().toString();
                // Empty input stops here with a toast. Any non-empty text is sent as is, with no
                // length or digit check.
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else {
                    loginAccount(code);
                }
            }
        });

    }

    /**
     * Sends the phone number and the entered code, with the stored bearer token, to the
     * phone-update endpoint. The anonymous callback owns one LoadDialog, which is shown in onStart
     * and closed in both onError and onSuccess.
     */
    private void loginAccount(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", telphone);
        params.put("code", code);

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("auth/login/phone--", JSON.toJSONString(params));

        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "personal/account/update_phone", params, headers, new StringCallback() {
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
                Log.e(TAG, "auth/login/phone--" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // Only code 200 counts as success; other codes show the server's message and
                    // leave the user here to retry. Any exception in this block, for example from
                    // a null model or a null screen instance, ends in the generic parse-failure
                    // toast.
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "更换成功", true);
                        // Closes the earlier account-change and account-settings screens through
                        // their static instances before the session is cleared, so back navigation
                        // does not land on them.
                        AccountChangeActivity.instance.finish();
                        AccountSettingActivity.instance.finish();
                        // Login status, cached personal data and token are all cleared before the
                        // login screen opens, so it starts from a logged-out state.
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        SpUtils.deleteToken(mContext);//删除token
                        showToast("重新登录");
                        LoginActivity.startLoginActivity(mContext);
                        finish();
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
     * Requests a new SMS code without an auth header. The server receives only a signature and an
     * encoded content string, and both are built from the same timestamp.
     */
    private void sendCode() {
        long currentTimeMillis = System.currentTimeMillis();

        // The signed text is "phone=<number>&timestamp=<ms>&key=<key>". It is hashed with SIGN_KEY
        // as the HMAC key, upper-cased and Base64-encoded, so changing the field order or the
        // separators changes the signature.
        String sign = "phone=" + telphone + "&timestamp=" + currentTimeMillis + "&key=" + SIGN_KEY;
        String signBase64 = AssistUtils.getBase64(AssistUtils.hmacSha(SIGN_KEY, sign).toUpperCase());

        // Content joins the number and the same timestamp with "++" before Base64, e.g.
        // "<number>++<ms>", which carries the two values the signature covers.
        String content = AssistUtils.getBase64(telphone + "++" + currentTimeMillis);
        Map<String, String> params = new HashMap<>();
        params.put("sign", signBase64);
        params.put("content", content);

        HashMap<String, String> headers = new HashMap<>();

        Log.e("send/code--", JSON.toJSONString(params));

        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "sms/send/code", params, headers, new StringCallback() {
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
                Log.e(TAG, "send/code--" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // On success the label is disabled and the 60-second countdown restarts,
                    // exactly as in initView. On failure the label stays enabled, so the user can
                    // tap it again.
                    if (baseModel.getCode() == 200) {
                        //发送验证码成功的情况
                        tvLoginGetcodeTimer.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvLoginGetcodeTimer.setEnabled(false);
                        getcodeTimer.start();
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
