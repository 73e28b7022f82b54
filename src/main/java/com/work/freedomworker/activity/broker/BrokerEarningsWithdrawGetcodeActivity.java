/*
 * Second step of a broker withdrawal: the screen shows the phone number a 4-digit code went to,
 * waits 60 seconds before allowing a resend, and submits the withdrawal once the code input is
 * full. The amount arrives as the "balance" intent extra. initView reads it, and the code-input
 * listener set up in initData passes it to withdrawBalance. One CountDownTimer field is started by
 * both initView and a successful sendCode; while it runs the resend text is disabled. Server
 * replies are parsed into BaseModel and handled according to its code.
 */
package com.work.freedomworker.activity.broker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.work.freedomworker.utils.ClickTextUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.view.BrokerVerCodeInputView;

import java.util.HashMap;
import java.util.Map;

public class BrokerEarningsWithdrawGetcodeActivity extends BaseActivity {
    private static final String TAG = "BrokerEarningsWithdrawG";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_login_getcode_tips)
    TextView tvLoginGetcodeTips;
    @BindView(R.id.tv_login_getcode_timer)
    TextView tvLoginGetcodeTimer;
    @BindView(R.id.vc_inputview)
    BrokerVerCodeInputView verCodeInputView;
    double balance;
    /**
     * Stays null if no personal record is stored, and the tip text then shows the word null in its
     * place.
     */
    private String telphone;

    @Override
    protected void initView() {
        balance=getIntent().getDoubleExtra("balance",0);
        if (SpUtils.getPersonalBean(mContext)!=null){
           telphone= SpUtils.getPersonalBean(mContext).getUser_phone();
        }
        // The prefix is 8 characters plus a space, so the phone number starts at index 9. The
        // highlight from 9 to 20 covers 11 characters, and a number of another length changes
        // which characters get colored.
        String text = "我们已给手机号码" + " " + telphone + " " + "发送了一个4位数的验证码，输入验证码即可提现";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        setTextPartTxtColor(tvLoginGetcodeTips, builder, 9, 20);
        tvLoginGetcodeTimer.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // The resend text starts disabled while the first countdown runs, and onFinish enables it
        // again.
        tvLoginGetcodeTimer.setEnabled(false);
        getcodeTimer.start();
    }
    /**
     * Colors characters from status (inclusive) to end (exclusive) with the broker main color,
     * then sets the text. Indices past the builder's length make setSpan throw.
     */
    private void setTextPartTxtColor(TextView textView, SpannableStringBuilder builder, int status, int end) {
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brokermaincolor)),
                status, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }
    /**
     * A 60-second countdown that ticks once a second. It is created with the activity, so initView
     * and a successful sendCode start the same instance, and onDestroy cancels it.
     */
    CountDownTimer getcodeTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds by integer division: 59000 ms gives "59秒后可重新获取". indexOf of 秒 is then
            // 2, so characters 0 to 2 (the digits) get the main color and the rest gray.
            String  failTimeText = millisUntilFinished / 1000 + "秒后可重新获取";

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(failTimeText);
            int indexStart = failTimeText.indexOf("秒");
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brokermaincolor)), 0,
                    indexStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray87)), indexStart,
                    failTimeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLoginGetcodeTimer.setText(builder);
        }

        @Override
        public void onFinish() {
            // Turns the text into a bold, enabled resend link in the main color; without
            // setEnabled(true) its click listener would never fire.
            tvLoginGetcodeTimer.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvLoginGetcodeTimer.setEnabled(true);
            tvLoginGetcodeTimer.setTextColor(getResources().getColor(R.color.brokermaincolor));
            tvLoginGetcodeTimer.setText("重新获取");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating the text view after the activity is
        // destroyed.
        if (getcodeTimer != null) {
            getcodeTimer.cancel();
        }
    }
    @Override
    protected void initData() {
        verCodeInputView.setAutoWidth();
        // Called with the entered code once the input is full, and sends it with the intent's
        // balance. Each completion sends a new request.
        verCodeInputView.setOnCompleteListener(new BrokerVerCodeInputView.OnCompleteListener() {
            @Override
            public void onComplete(String content) {
                //验证码输入回调
                withdrawBalance(balance,content);
            }
        });
    }

    //提现
    private void withdrawBalance(double balance, String code) {
        // Sends the code and the amount as parameters. String.valueOf on a double always includes
        // a decimal part, so 100 becomes "100.0".
        Map<String, String> params = new HashMap<>();
        params.put("code",code);
        params.put("amount",String.valueOf(balance));
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("do_apply_encash--", JSON.toJSONString(params));
        ApiUtils.getInstance().postHeader(ApiConstantBroker.localUrlBroker + "personal/apply_encash", params, headers, new StringCallback() {
            // One dialog per request: shown in onStart and closed in both onError and onSuccess.
            final LoadDialog loadDialog = new LoadDialog(mContext);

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
                Log.e(TAG, "do_apply_encash--" + response.body());
                // If parsing gives null, getCode throws inside the try, and the catch shows the
                // data-analysis-failed toast.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "提现成功！", true);
                        // On 200 the earlier withdrawal screen is finished through its static
                        // instance field, then this one, which leaves both screens.
                        BrokerEarningsWithdrawActivity.instance.finish();
                        finish();
                    } else if (baseModel.getCode() == 402) {
                        //返回的Token状态是失败的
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
        });
    }
    /**
     * 完善资料提示
     */
    private void showPerfectionDailog(String tipstext) {
        // Inflates the dialog layout. The message appends tipstext, and ClickTextUtils colors the
        // phrases 实名认证 and 绑定微信 inside it.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_perfection_info, null, false);
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext).setView(view).create();
        TextView tvinfotext = view.findViewById(R.id.tv_info);
        TextView tvperfection = view.findViewById(R.id.tv_perfection);
        ImageView ivbtn_dialog_close = view.findViewById(R.id.ivbtn_dialog_close);
        TextView tv_perfection_tips = view.findViewById(R.id.tv_perfection_tips);
        tv_perfection_tips.setVisibility(View.GONE);
        tvperfection.setBackgroundResource(R.drawable.btn_broker_maincolor_23);
        String dialogInfo = "为保证您的收益能够到账，需要您完成" + tipstext;
        ClickTextUtils.getBuilder()
                .replace(dialogInfo, getResources().getColor(R.color.brokermaincolor),
                        "实名认证", "绑定微信")
                .into(tvinfotext);
        // The action button closes the dialog and opens the account-and-safety screen, while the
        // close icon only dismisses it.
        tvperfection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                BrokerAccountAndSafetyActivity.startBrokerAccountAndSafetyActivity(mContext);
            }
        });
        ivbtn_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so the back key and outside touches do not close it; only the two
        // listeners above do.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
    /**
     * Entry point: stores the amount under the "balance" key that initView reads.
     */
    public static void startBrokerEarningsWithdrawGetcodeActivity(Context mContext, double balance) {
        Intent mIntent = new Intent(mContext, BrokerEarningsWithdrawGetcodeActivity.class);
        mIntent.putExtra("balance",balance);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clickable only after the countdown finishes, because the view stays disabled while it
        // runs.
        tvLoginGetcodeTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新获取验证码
                sendCode();
            }
        });
    }

    //获取验证码
    private void sendCode() {
        // Posts an empty parameter map and a header map carrying the broker token.
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("send/code--", JSON.toJSONString(params));
        ApiUtils.getInstance().postHeader(ApiConstantBroker.localUrlBroker + "personal/income/encash_code", params, headers, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog(mContext);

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
                        // On success the resend text is disabled again and the countdown restarts
                        // from 60.
                        tvLoginGetcodeTimer.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvLoginGetcodeTimer.setEnabled(false);
                        getcodeTimer.start();
                    } else if (baseModel.getCode() == 40022 ||baseModel.getCode() == 40012) {
                        showPerfectionDailog("实名认证以及绑定微信账号");
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_earnings_withdraw_getcode;
    }
}
