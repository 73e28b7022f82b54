/*
 * Collects a phone number and asks the server to text a verification code, forwarding any WeChat
 * identity from the intent to the next step. Tapping the get-code view checks the number and the
 * agreement box, then calls sendCode. sendCode signs the phone and a timestamp, posts them to
 * sms/send/code and shows a loading dialog while the request runs. A response with code 200 opens
 * LoginPhoneGetcodeActivity with the phone, openid and unionid. Any other code shows the server's
 * message.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.work.freedomworker.utils.ClickTextUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginPhoneActivity extends BaseActivity {
    private static final String TAG = "LoginPhoneActivity";
    public static LoginPhoneActivity instance = null;
    /**
     * Read from the intent in initView and passed unchanged to the code-entry screen; both are
     * null when this screen is opened from LoginActivity's phone button.
     */
    private String openid, unionid;

    @BindView(R.id.iv_goback)
    ImageView ivGoback;

    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;

    @BindView(R.id.ll_login_phone_getcode)
    LinearLayout llLoginPhoneGetcode;

    @BindView(R.id.cb_login_phone_agree)
    CheckBox cbLoginPhoneAgree;

    @BindView(R.id.tv_login_phone_agreement)
    TextView tvLoginPhoneAgreemnet;

    /**
     * Starts false on every launch, so the agreement box on this screen must be ticked before a
     * code can be requested.
     */
    boolean isAgree = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_login_phone;
    }

    @Override
    protected void initView() {
        instance = this;
        openid = getIntent().getStringExtra("openid");
        unionid = getIntent().getStringExtra("unionid");

        //设置透明状态栏
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);

        //登录协议 用户协议 隐私政策
        ClickTextUtils.getBuilder()
                .click(getResources().getString(R.string.login_agreement), getResources().getColor(R.color.maincolor), new ClickTextUtils.OnClickListener() {
                    @Override
                    public void onClick(int position) {
                        switch (position) {
                            case 0:
                                // 用户协议
                                WebViewActivity.startWebViewActivity(mContext, "用户协议", ApiConstant.userServiceAgreement);
                                break;
                            case 1:
                                // 隐私政策
                                WebViewActivity.startWebViewActivity(mContext, "隐私政策协议", ApiConstant.privacyPolicy);
                                break;
                        }
                    }
                }, "《今日达人平台服务协议》", "《隐私政策》")
                .clickInto(tvLoginPhoneAgreemnet);
    }

    @Override
    protected void initData() {

    }

    /**
     * openid and unionid may be null; initView reads them back under the same keys.
     */
    public static void startLoginPhoneActivity(Context context, String openid, String unionid,boolean isAgree) {
        Intent intent = new Intent(context, LoginPhoneActivity.class);
        intent.putExtra("openid", openid);
        intent.putExtra("unionid", unionid);
        intent.putExtra("isAgree", isAgree);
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

        cbLoginPhoneAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgree = isChecked;
            }
        });

        llLoginPhoneGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = etLoginPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                // Only the length is checked, so any 11 characters pass; for example "12345" is
                // rejected here with the wrong-number toast.
                if (phone.length() != 11) {
                    showToast("请输入正确手机号");
                    return;
                }
                // The agreement check comes last, so an empty or wrong-length number is reported
                // before a missing agreement.
                if (!isAgree) {
                    showToast("请阅读并同意相关协议");
                    return;
                }
                sendCode(phone);
            }
        });

    }

    private void sendCode(final String phone) {
        // The timestamp is taken once so that sign and content carry the same value.
        long timestamp = System.currentTimeMillis();

        /***************************  sign STRING**********************************/
        String signStrings = "phone=" + phone + "&timestamp=" + timestamp + "&key=" + "YOUR_SMS_SIGN_KEY";

        // The HMAC output is upper-cased before Base64 encoding, so changing that order or the
        // field order in signStrings changes the sign that is sent.
        String sign = AssistUtils.getBase64(AssistUtils.hmacSha("YOUR_SMS_SIGN_KEY", signStrings).toUpperCase());

        // For phone p and timestamp t the content is the Base64 of p + "++" + t.
        String content = AssistUtils.getBase64(phone + "++" + timestamp);
        Map<String, String> map = new HashMap<>();
        map.put("sign", sign);
        map.put("content", content);

        // The header map is sent empty.
        HashMap<String, String> header = new HashMap<>();
        Log.e("send/code--", JSON.toJSONString(map));
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "sms/send/code", map, header, new StringCallback() {
            // Each request gets its own dialog, so the one shown in onStart is the same one that
            // onError or onSuccess closes.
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
                // If baseModel is null, getCode throws inside the try below, and the catch shows
                // the data analysis failed message.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // Any code other than 200 shows the server's message and keeps the user on
                    // this screen.
                    if (baseModel.getCode() != 200) {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    } else {
                        LoginPhoneGetcodeActivity.startLoginPhoneGetcodeActivity(mContext, phone, openid, unionid);
                    }

                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });


    }
}
