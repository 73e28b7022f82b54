/*
 * Second step of a withdrawal. On entry the screen puts the stored phone number into the prompt
 * and starts a 60-second resend countdown. When the code input reports completion, it posts the
 * code and the amount to the encash endpoint. The countdown timer is a field shared by initView,
 * sendCode and onDestroy. The timer label stays disabled while the countdown runs, so a new code
 * can only be requested after onFinish. Server codes decide the outcome: 200 closes this screen
 * and the withdraw screen, 402 logs the user out, 40022 opens the real-name prompt, and any other
 * code shows the server's message.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.ClickTextUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.view.VerCodeInputView;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现验证码
 */
public class EarningsWithdrawGetcodeActivity extends BaseActivity {
    private static final String TAG = "EarningsWithdrawGetcode";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_login_getcode_tips)
    TextView tvLoginGetcodeTips;
    @BindView(R.id.tv_login_getcode_timer)
    TextView tvLoginGetcodeTimer;
    @BindView(R.id.vc_inputview)
    VerCodeInputView verCodeInputView;
    /**
     * Read in initView from the stored personal bean; it stays null when no bean is stored.
     */
    private String telphone;//手机号
    /**
     * Amount passed in under the extra "balance"; it reads as 0 when the extra is absent.
     */
    double balance;//提现金额
    /**
     * Extra "type", defaulting to 1; withdrawBalance forwards it to the server only when it is 2.
     */
    int type;
    @Override
    protected int getContentView() {
        return R.layout.activity_earnings_withdraw_getcode;
    }

    @Override
    protected void initView() {
        balance = getIntent().getDoubleExtra("balance", 0);
        type = getIntent().getIntExtra("type", 1);
        if (SpUtils.getPersonalBean(mContext) != null) {
            telphone = SpUtils.getPersonalBean(mContext).getUser_phone();
        }
        String accound = "我们已给手机号码 " + telphone + " 发送了一个4位数的验证码，输入验证码即可提现";
        TextView textView = tvLoginGetcodeTips;
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder();
        mSpannableStringBuilder.append(accound);
        // Range 9..20 matches the prompt layout: the eight-character prefix plus its space puts
        // the number at index 9, and an 11-digit number fills 9..19, so the exclusive end 20
        // colors just the digits.
        setTextPartTxtColor(textView, mSpannableStringBuilder, 9, 20);
        // It stays non-bold and disabled while counting down, and
        // onFinish switches it to bold and enabled.
        tvLoginGetcodeTimer.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvLoginGetcodeTimer.setEnabled(false);
        getcodeTimer.start();

    }

    /**
     * 改变部分TextView的颜色
     */
    private void setTextPartTxtColor(TextView textView, SpannableStringBuilder mSpannableStringBuilder, int start, int end) {
        ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.maincolor));
        // Exclusive at both ends, so text later inserted at either edge would not take the color.
        mSpannableStringBuilder.setSpan(mForegroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(mSpannableStringBuilder);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls, which would otherwise keep writing
        // to the timer label after the activity is destroyed.
        if (getcodeTimer != null) {
            getcodeTimer.cancel();
        }
    }

    @Override
    protected void initData() {
        verCodeInputView.setAutoWidth();
        // Whatever string the view reports as complete is sent to withdrawBalance together with
        // the balance read in initView.
        verCodeInputView.setOnCompleteListener(new VerCodeInputView.OnCompleteListener() {
            @Override
            public void onComplete(String content) {
                withdrawBalance(balance,content);
            }
        });
    }

    /**
     * 验证码验证
     */
    private void withdrawBalance(double balance, String code) {
        // A raw Map lets the String code and amount sit beside the int type. The amount goes out
        // as the double's string form, e.g. 12.5 becomes "12.5" and 100 becomes "100.0".
        final Map params = new HashMap<>();
        params.put("code", code);
        params.put( "amount",String.valueOf(balance));
        // For any type other than 2 the server receives only code and amount.
        if(type==2){
            params.put("type", type);
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("do_apply_encash--", JSON.toJSONString(params));
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "personal/income/do_apply_encash", params, headers, new StringCallback() {
            // Each request gets its own LoadDialog, opened in onStart and closed in both onError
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
                Log.e(TAG, "do_apply_encash--" + response.body());
                // Any exception while reading the model, including getCode on a null result, is
                // caught below and shows the parse-failure message.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "提现成功！", true);
                        // EarningsWithdrawActivity.instance is a static reference to the previous
                        // screen; finishing it and then this activity removes both withdraw steps.
                        EarningsWithdrawActivity.instance.finish();
                        finish();
                    } else if (baseModel.getCode() == 402) {
                        // Clearing the login flag and the stored profile before opening login
                        // makes other screens treat the user as logged out.
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else if (baseModel.getCode() == 40022) {
                        // Mode 1 of the dialog highlights the real-name wording, and its button
                        // leads to account and safety settings.
                        showPerfectionDailog(1, "实名认证");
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
     * 完善信息弹窗
     */
    private void showPerfectionDailog(int type, String wordperfect) {
        // The type parameter hides the type field. With 1, the text highlights "实名认证" and the
        // button opens AccountAndSafetyActivity; any other value keeps the layout's own text and
        // opens MountguardInfoActivity.
        View dialogInfoView = LayoutInflater.from(mContext).inflate(R.layout.dialog_perfection_info, null, false);
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(dialogInfoView).create();
        TextView tvInfo = dialogInfoView.findViewById(R.id.tv_info);
        TextView tvPerfection = dialogInfoView.findViewById(R.id.tv_perfection);
        ImageView iv_close=dialogInfoView.findViewById(R.id.ivbtn_dialog_close);
        if (type == 1) {
            String text="为保证您的收益能够到账，需要您完成"+wordperfect;
            ClickTextUtils.getBuilder().replace(text, getResources().getColor(R.color.maincolor), "实名认证").into(tvInfo);
        }
        tvPerfection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (type == 1) {
                    //未实名认证
                    AccountAndSafetyActivity.startAccountAndSafetyActivity(mContext);
                } else {
                    MountguardInfoActivity.startMountguardInfoActivity(mContext);
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setGravity(Gravity.CENTER);
        // A transparent window background lets the inflated layout supply its own shape.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Non-cancelable, so back and outside taps do nothing; only the close icon and the action
        // button dismiss the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }
    /**
     * These extra keys must match the ones read in initView; a missing balance reads as 0 and a
     * missing type as 1.
     */
    public static void startEarningsWithdrawGetcodeActivity(Context context, double balance, int type) {
        Intent intent = new Intent(context, EarningsWithdrawGetcodeActivity.class);
        intent.putExtra("balance", balance);
        intent.putExtra("type", type);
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
        // A disabled view does not deliver clicks, so taps reach sendCode only after the timer's
        // onFinish has enabled the label.
        tvLoginGetcodeTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
    }

    //  倒计时
    CountDownTimer getcodeTimer = new CountDownTimer(1000 * 60, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks come every second over 60 seconds, and integer division truncates, e.g. 59400
            // ms shows "59秒后可重新获取".
            String getcodeTimerStr = millisUntilFinished / 1000 + "秒后可重新获取";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(getcodeTimerStr);
            // indexOf("秒") marks where the number ends. For "59秒…" it is 2, so characters 0-1 get
            // the main color and the rest gray87; a one-digit count such as "5秒…" gives 1.
            int endTime = getcodeTimerStr.indexOf("秒");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.maincolor)), 0, endTime, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray87)), endTime, getcodeTimerStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLoginGetcodeTimer.setText(spannableStringBuilder);
        }

        @Override
        public void onFinish() {
            tvLoginGetcodeTimer.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvLoginGetcodeTimer.setEnabled(true);
            // Setting one text color and then plain text drops the per-part spans that onTick
            // applied.
            tvLoginGetcodeTimer.setTextColor(getResources().getColor(R.color.maincolor));
            tvLoginGetcodeTimer.setText("重新获取");
        }

    };

    /**
     * 获取验证码
     */
    private void sendCode() {
        // The body map is empty; the request carries only the Authorization header.
        final Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("send/code--", JSON.toJSONString(params));
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "personal/income/encash_code", params, headers, new StringCallback() {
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
                Log.e(TAG, "send/code--" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        // On success the label is locked again and the same timer restarts from 60
                        // seconds; it had already finished, since the label was only clickable
                        // after onFinish.
                        tvLoginGetcodeTimer.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvLoginGetcodeTimer.setEnabled(false);
                        getcodeTimer.start();
                    } else if (baseModel.getCode() == 40022) {
                        //未实名认证
                        showPerfectionDailog(1, "实名认证");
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
