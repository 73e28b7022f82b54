/*
 * Collects the new phone number, checks it, and asks the server to send a code to it. sendCode
 * signs the request with an HMAC over the phone, the timestamp and the key. It sends that
 * signature plus a Base64 of the phone and timestamp instead of the plain number. On code 200 it
 * opens AccountChangeGetcodeActivity for that number, and the static instance lets that screen
 * close this one later.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * First step of changing the account phone: the new number is entered and a code is sent to it,
 * then AccountChangeGetcodeActivity takes the code (and finishes this screen through instance).
 */
public class AccountChangeActivity extends BaseActivity {

    private static final String TAG = "AccountChangeActivity";

    // HMAC key used to sign the SMS code request
    private static final String SIGN_KEY = "YOUR_SMS_SIGN_KEY";

    /**
     * The most recently created instance; AccountChangeGetcodeActivity finishes it once the phone
     * has changed.
     */
    public static AccountChangeActivity instance;

    ImageView ivGoback;
    EditText etPhone;
    LinearLayout llAccountChangeNext;

    @Override
    protected int getContentView() {
        return R.layout.activity_account_change;
    }

    @Override
    protected void initView() {
        ivGoback = findViewById(R.id.iv_goback);
        etPhone = findViewById(R.id.et_phone);
        llAccountChangeNext = findViewById(R.id.ll_account_change_next);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // Cleared in onDestroy only while it still points at this object, so an older screen
        // closing cannot wipe a newer one.
        instance = this;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public static void startAccountChangeActivity(Context context) {
        context.startActivity(new Intent(context, AccountChangeActivity.class));
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llAccountChangeNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is tested before the length check, so each case gets its own
                // message. Any length other than 11 stops here.
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                if (phone.length() != 11) {
                    showToast("请输入正确手机号");
                    return;
                }
                sendCode(phone);
            }
        });
    }

    /**
     * Sends the code the same way LoginPhoneActivity does; on success the code screen opens for
     * the number.
     */
    private void sendCode(final String phone) {
        // One millisecond timestamp is used in both the signed string and content, so the server
        // can rebuild the signed text from content.
        long timestamp = System.currentTimeMillis();
        String signStrings = "phone=" + phone + "&timestamp=" + timestamp + "&key=" + SIGN_KEY;
        // The HMAC result is upper-cased and then Base64-encoded before it is sent as sign.
        String sign = AssistUtils.getBase64(AssistUtils.hmacSha(SIGN_KEY, signStrings).toUpperCase());
        // The phone and timestamp are joined with ++ before Base64. For example, phone 12345678901
        // at timestamp 1000 encodes the text 12345678901++1000.
        String content = AssistUtils.getBase64(phone + "++" + timestamp);
        Map<String, Object> params = new HashMap<>();
        params.put("sign", sign);
        params.put("content", content);
        // No Authorization header: this request goes out without a token.
        Map<String, Object> headers = new HashMap<>();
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
                    if (baseModel.getCode() == 200) {
                        // This screen stays open behind the code screen, which finishes it through
                        // instance once the change is done.
                        AccountChangeGetcodeActivity.startAccountChangeGetcodeActivity(mContext, phone);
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
