/*
 * Second step of phone login: shows the number a code was sent to, runs a 60-second resend
 * countdown and submits the entered code. When the code input completes, an empty openid sends
 * phone and code to the phone login endpoint; otherwise openid and unionid go with them to the
 * WeChat binding endpoint. Either success stores the returned token through SpUtils, and
 * getPersonalData reads it back for its Bearer header to fetch the profile. The profile result
 * sets the stored login status, and every profile outcome finishes this screen together with
 * LoginActivity and LoginPhoneActivity. Tapping the countdown label after it is re-enabled
 * requests a new code and restarts the timer.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.LoginTokenModel;
import com.work.freedomworker.model.PersonalModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SmsObserver;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.view.VerCodeInputView;

import java.util.HashMap;
import java.util.Map;

public class LoginPhoneGetcodeActivity extends BaseActivity {

    /**
     * The tag is 23 characters long, within the log tag length limit that older Android versions
     * enforce.
     */
    private static final String TAG = "LoginPhoneGetcodeActivi";
    /**
     * The four view fields are filled by LoginPhoneGetcodeActivity_ViewBinding and set back to
     * null by its unbind.
     */
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_login_getcode_tips)
    TextView tvLoginGetcodeTips;
    @BindView(R.id.tv_login_getcode_timer)
    TextView tvLoginGetcodeTimer;
    @BindView(R.id.vc_inputview)
    VerCodeInputView verCodeInputView;
    /**
     * Set once in initView from the launch intent; an empty or null openid selects plain phone
     * login over WeChat binding.
     */
    private String telphone;
    private String openid;
    private String unionid;

    /**
     * Counts down 60000 ms in 1000 ms steps; started in initView and again after each successful
     * resend, and cancelled in onDestroy so callbacks stop once the screen is destroyed.
     */
    CountDownTimer getcodeTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, e.g. 42700 ms left gives 42 followed by the
            // suffix.
            String leftTimeTxt = millisUntilFinished / 1000 + "秒后可重新获取";
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(leftTimeTxt);
            // The index of the first suffix character splits the text: for "42..." it is 2, so the
            // digits 0..2 get maincolor and the rest gray87, for one or two digit counts alike.
            int indexOf = leftTimeTxt.indexOf("秒");
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.maincolor)), 0, indexOf, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray87)), indexOf, leftTimeTxt
                    .length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLoginGetcodeTimer.setText(spannableString);
        }

        @Override
        public void onFinish() {
            // Switches the label to bold and enables it, so its click listener can reach sendCode
            // again.
            tvLoginGetcodeTimer.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvLoginGetcodeTimer.setEnabled(true);
            tvLoginGetcodeTimer.setTextColor(getResources().getColor(R.color.maincolor));
            tvLoginGetcodeTimer.setText("重新获取");
        }
    };
    SmsObserver mSMSObserver;
    private IntentFilter intentFilter;

    @Override
    protected int getContentView() {
        return R.layout.activity_login_phone_getcode;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // These extra keys must match the ones written by startLoginPhoneGetcodeActivity.
        telphone = getIntent().getStringExtra("telphone");
        openid = getIntent().getStringExtra("openid");
        unionid = getIntent().getStringExtra("unionid");
        // The prefix before the number is 9 characters including the trailing space, so the number
        // starts at index 9.
        String leftTimeTxt = "我们已给手机号码 " + telphone + " 发送了一个4位数的验证码，输入验证码即可登录";
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(leftTimeTxt);
        // Indices 9 to 20 (end exclusive) cover exactly an 11-character number; a number of
        // another length gets a highlight that is too short or runs into the following text.
        setTextPartTxtColor(tvLoginGetcodeTips, spannableString, 9, 20);
        tvLoginGetcodeTimer.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // A disabled view does not deliver clicks, so resend is blocked until onFinish enables the
        // label.
        tvLoginGetcodeTimer.setEnabled(false);
        getcodeTimer.start();
        verCodeInputView.setAutoWidth();
        verCodeInputView.setOnCompleteListener(new VerCodeInputView.OnCompleteListener() {
            @Override
            public void onComplete(final String content) {
                // TextUtils.isEmpty is true for null as well, so launching with a null openId
                // takes the phone login path.
                if (TextUtils.isEmpty(openid)) {

                    loginAccount(content);

                } else {
                    loginWechatAccount(content);
                }
            }
        });

    }
    /**
     * Colors the half-open range [startColorIndex, endColorIndex) of the builder in maincolor,
     * then sets the builder as the view's text.
     */
    private void setTextPartTxtColor(TextView textView,SpannableStringBuilder spannableString, int startColorIndex,
                                     int endColorIndex) {
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.maincolor)), startColorIndex,
                endColorIndex,Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    @Override
    protected void initListener() {

        // Back arrow only closes this screen and returns to the previous one.
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Only takes effect while the label is enabled, i.e. after the countdown has finished.
        tvLoginGetcodeTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode();
            }
        });

    }

    /**
     * Binds the phone to the WeChat account with the typed code; on success it stores the token
     * and continues with getPersonalData, otherwise it shows the server message.
     */
    private void loginWechatAccount(String code) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("phone", telphone);
        params.put("code", code);
        params.put("openid", openid);
        params.put("unionid", unionid);
        params.put("login_type", 5);
        // Left empty because no token exists yet at this point in login.
        HashMap<String, String> headerParams = new HashMap<String, String>();
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "auth/oauth2/wechat/binding_phone", params,
                headerParams, new StringCallback() {
                    // A dialog created per request, shown in onStart and closed in both onError
                    // and onSuccess.
                    LoadDialog loadDialog = new LoadDialog();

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
                        // The body is parsed twice: first as BaseModel to read the status code,
                        // then as LoginTokenModel for the token.
                        BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        try {
                            if (baseModel.getCode() == 200) {
                                LoginTokenModel loginTokenModel = GsonUtil.parseJson(response.body(), LoginTokenModel.class);
                                // The token must be stored before getPersonalData runs, since that
                                // method reads it back for its Authorization header.
                                SpUtils.updateToken(mContext, loginTokenModel.getData().getToken());
                                getPersonalData();
                                if (loadDialog != null) {
                                    loadDialog.closeProgressDialog();
                                }

                            } else {
                                CustomerToast.showText(mContext, baseModel.getMessage(), false);
                            }
                        } catch (Exception e) {
                            // Any exception in the branch, such as missing data in the token
                            // model, ends in the data-parse-failed message.
                            showToast(getResources().getString(R.string.data_analysis_failed));
                        }
                    }
                });


    }

    /**
     * Same flow as loginWechatAccount, but it posts only phone, code and login_type to the phone
     * login endpoint.
     */
    private void loginAccount(String code) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("phone", telphone);
        params.put("code", code);
        params.put("login_type", 5);
        HashMap<String, String> headerParams = new HashMap<String, String>();
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "auth/login/phone", params,
                headerParams, new StringCallback() {
                    LoadDialog loadDialog = new LoadDialog();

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
                        BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        try {
                            if (baseModel.getCode() == 200) {
                                LoginTokenModel loginTokenModel = GsonUtil.parseJson(response.body(), LoginTokenModel.class);
                                SpUtils.updateToken(mContext, loginTokenModel.getData().getToken());
                                getPersonalData();
                                 if (loadDialog!=null){
                                     loadDialog.closeProgressDialog();
                                 }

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
     * Fetches the profile with the stored token; success saves it and marks the user logged in,
     * while an HTTP error, a non-200 code or an exception marks the user logged out and shows an
     * error.
     */
    private void getPersonalData() {
        HashMap<String, Object> paramsHash = new HashMap<>();
        Map<String, String> headerParams = new HashMap<String, String>();
        // Reads the token that the login callback has just written.
        headerParams.put("Authorization", "Bearer "+SpUtils.getToken(mContext));
        Log.e("personal--", JSON.toJSONString(paramsHash));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal", paramsHash,
                headerParams, new StringCallback() {
                    LoadDialog loadDialog = new LoadDialog();

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e(TAG, response.code() + "");
                        CustomerToast.showText(mContext, "服务器异常", false);
                        SpUtils.updateLoginStatus(mContext, false);
                        // LoginActivity.instance and LoginPhoneActivity.instance are used without
                        // null checks, so both screens must have set them before this point.
                        LoginActivity.instance.finish();
                        LoginPhoneActivity.instance.finish();
                        finish();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG,"personal"+ response.body());
                        BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        try {
                            if (baseModel.getCode() == 200) {
                                PersonalModel personalModel = GsonUtil.parseJson(response.body(), PersonalModel.class);
                                PersonalModel.PersonalBean personal = personalModel.getData();
                                // The profile is saved before the login flag is set, so the
                                // profile is already stored once the flag reads true.
                                SpUtils.putPersonalBean(mContext, personal);
                                // The user id serves both as the JPush request sequence number and
                                // as the suffix of the alias.
                                JPushInterface.setAlias(mContext,personal.getId(),"worker_"+personal.getId());
                                SpUtils.updateLoginStatus(mContext, true);
                                // Closes the whole login stack: both earlier login screens and
                                // this one.
                                LoginActivity.instance.finish();
                                LoginPhoneActivity.instance.finish();
                                finish();

                            } else {
                                // A non-200 profile reply is handled like a network error: the
                                // user is logged out and the login screens are closed.
                                CustomerToast.showText(mContext, "服务器异常", false);
                                SpUtils.updateLoginStatus(mContext, false);
                                LoginActivity.instance.finish();
                                LoginPhoneActivity.instance.finish();
                                finish();

                            }
                        } catch (Exception e) {
                            CustomerToast.showText(mContext, "服务器异常", false);
                            SpUtils.updateLoginStatus(mContext, false);
                            LoginActivity.instance.finish();
                            LoginPhoneActivity.instance.finish();
                            finish();

                        }
                    }
                });
    }


    /**
     * 请求验证码
     */
    private void sendCode() {

        long timestamp = System.currentTimeMillis();
        // The same timestamp goes into both the signed string and the content, so it is read once.
        // Example: phone 12345 at timestamp 1000 signs "phone=12345&timestamp=1000" and sends
        // content "12345++1000".
        String sign = "phone=" + telphone + "&" + "timestamp=" + timestamp;
        String key = "YOUR_SMS_SIGN_KEY";
        // The sign string, with "&key=" and the key appended, is hashed by AssistUtils.hmacSha
        // using the same key; the hash is upper-cased and then Base64-encoded for the sign
        // parameter.
        String shaSign = AssistUtils.hmacSha(key, sign + "&key=" + key);
        String upperCaseSign = shaSign.toUpperCase();
        String base64Sign = AssistUtils.getBase64(upperCaseSign);
        // The content joins phone and timestamp with "++" and is Base64-encoded, so it carries the
        // same values the signature covers.
        String content = telphone + "++" + timestamp;
        String base65Content = AssistUtils.getBase64(content);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sign", base64Sign);
        params.put("content", base65Content);
        HashMap<String, String> headerParams = new HashMap<String, String>();
        Log.e("send/code--", JSON.toJSONString(params));
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "sms/send/code", params,
                headerParams, new StringCallback() {
                    LoadDialog loadDialog = new LoadDialog();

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
                        Log.e(TAG,"send/code--"+ response.body());
                        BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        try {
                            // A successful resend puts the label back into its disabled,
                            // normal-weight state and restarts the same countdown as initView.
                            if (baseModel.getCode() == 200) {
                                tvLoginGetcodeTimer.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                tvLoginGetcodeTimer.setEnabled(false);
                                getcodeTimer.start();

                            } else {
                                // On a non-200 reply the finished timer is not restarted, so the
                                // label stays enabled for another try.
                                CustomerToast.showText(mContext, baseModel.getMessage(), false);
                            }
                        } catch (Exception e) {
                            showToast(getResources().getString(R.string.data_analysis_failed));
                        }
                    }
                });

    }

    /**
     * Launches this screen with the number and WeChat ids as extras; passing null or empty openId
     * makes the entered code go to phone login.
     */
    public static void startLoginPhoneGetcodeActivity(Context context, String telphone,String openId,String unionId) {
        Intent intent = new Intent(context, LoginPhoneGetcodeActivity.class);
        intent.putExtra("telphone", telphone);
        intent.putExtra("openid", openId);
        intent.putExtra("unionid", unionId);
        context.startActivity(intent);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getcodeTimer != null) {

            // Stops pending ticks so onTick and onFinish never touch views of a destroyed
            // activity.
            getcodeTimer.cancel();

        }
    }
}
