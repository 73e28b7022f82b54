/*
 * Lets a logged-in user withdraw income. It loads the withdrawable balance and shows it as the
 * upper limit, then checks the typed amount and asks the server to send a verification code before
 * moving to the code-entry screen. initView uses the launch type to pick the rule text and to show
 * or hide the earnings link. initData checks the stored token and login flag before loading the
 * balance, and the balance reaches the limit label through mHandler. The balance field is shared
 * by the text watcher, the whole-amount button and the validator. Server code 402 clears the login
 * and opens the login screen, while 40022 opens a real-name verification prompt.
 */
package com.work.freedomworker.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BalanceModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CashierInputFilter;
import com.work.freedomworker.utils.ClickTextUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 收益提现
 */
public class EarningsWithdrawActivity extends BaseActivity {

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_withdraw_highest)
    TextView tvWithdrawHighest;
    @BindView(R.id.et_withdraw_balance)
    EditText etWithdrawBalance;
    @BindView(R.id.tv_withdraw_whole)
    TextView tvWithdrawWhole;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_mine_earnings)
    TextView tvMineEarnings;
    @BindView(R.id.tv_rule)
    TextView tvRule;

    private String balance;//提现金额
    /**
     * Launch mode from the "type" extra, defaulting to 1. Type 1 hides the earnings link and shows
     * the standard rule; any other value shows the link and the alternate rule. The value is also
     * forwarded to the code-entry screen.
     */
    int type;
    /**
     * Set in initView and cleared in onDestroy, but only while it still refers to this activity.
     */
    public static EarningsWithdrawActivity instance;//自己
    /**
     * Stays null until a 200 balance response parses; the whole-amount button checks for null
     * before using it.
     */
    BalanceModel balanceModel;
    private static final String TAG = "EarningsWithdrawActivit";
    /**
     * Accepts a whole number with no leading zero and up to two decimals (e.g. "12" or "12.34"), a
     * lone "0", or one digit with one or two decimals (e.g. "0.05"); "012" and "1.234" are
     * rejected.
     */
    String Money = "(^[1-9](\\d+)?(\\.\\d{1,2})?$)|(^0$)|(^\\d\\.\\d{1,2}$)";


    @Override
    protected int getContentView() {
        return R.layout.activity_earnings_withdraw;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);//透明状态栏
        StatusBarUtil.statusBarLightMode(mContext);//黑色字体
        instance = this;
        // Any value other than 1 selects the alternate layout state, so a missing extra behaves
        // like 1.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            tvMineEarnings.setVisibility(View.GONE);
            tvRule.setText(getResources().getString(R.string.withdraw_rule));
        } else {
            tvMineEarnings.setVisibility(View.VISIBLE);
            tvRule.setText(getResources().getString(R.string.withdraw_new_rule));
        }
    }

    @Override
    protected void initData() {
        //判断有否登录
        if (!TextUtils.isEmpty(SpUtils.getToken(mContext)) && SpUtils.getLoginStatus(mContext)) {
            getBalanceData();
        } else {
            // A missing token and a cleared login flag both end here: the stored login state and
            // personal data are dropped before the login screen opens.
            SpUtils.updateLoginStatus(mContext, false);
            SpUtils.deletePersonalBean(mContext);
            showToast(getResources().getString(R.string.login_timeout));
            LoginActivity.startLoginActivity(mContext);
        }
    }

    /**
     * Sends a GET request with an empty parameter map and the stored token as a Bearer header. The
     * progress dialog opens on start and closes on both error and success.
     */
    private void getBalanceData() {

        HashMap<String, String> params = new HashMap<>();
        Map<String, String> mHeaderMap = new HashMap<>();
        mHeaderMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("balance--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/income/balance", params, mHeaderMap, new StringCallback() {
            // Each request creates its own dialog, so each callback closes the dialog it opened.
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
                Log.e(TAG, "balance--" + response.body());
                // This first parse is used only for the code and message; the full BalanceModel is
                // parsed only on code 200. Any exception while reading the results shows the
                // data-analysis-failed toast.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        //Token未失效
                        balanceModel = GsonUtil.parseJson(response.body(), BalanceModel.class);
                        if (balanceModel.getData() != null) {
                            // Only a non-null balance updates the label, although balanceModel is
                            // already assigned at this point.
                            mHandler.sendEmptyMessage(0);
                        }

                    } else if (baseModel.getCode() == 402) {
                        //过期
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

    private void setData() {
        // If getData returns "58.30", the label reads （最高可提现 58.30 元）. The input is then emptied,
        // which also resets balance through the text watcher.
        tvWithdrawHighest.setText("（最高可提现 " + balanceModel.getData() + " 元）");
        etWithdrawBalance.setText(null);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0:
                    setData();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        if (this.mHandler != null) {
            // Drops pending messages so setData cannot run after the activity is destroyed.
            this.mHandler.removeCallbacksAndMessages(null);
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * The type passed here becomes the "type" extra that initView reads.
     */
    public static void startEarningsWithdrawActivity(Context mContext, int type) {
        Intent intent = new Intent(mContext, EarningsWithdrawActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // The filter is applied as the user types; the regex check in ifCanChargeMoney still runs
        // again when the withdraw button is tapped.
        InputFilter[] filters = {new CashierInputFilter()};
        etWithdrawBalance.setFilters(filters);

        etWithdrawBalance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps balance in step with the trimmed text; ifCanChargeMoney later overwrites
                // it with the untrimmed text.
                balance = s.toString().trim();
            }
        });

        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvWithdrawWhole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 余额尚未加载成功时不处理
                if (balanceModel == null) {
                    return;
                }
                // Fills the field with the full balance; setText also triggers the watcher, which
                // stores the same value in balance again.
                balance = balanceModel.getData();
                etWithdrawBalance.setText(balance);
            }
        });

        tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount must pass ifCanChargeMoney and also be at least 1. "0.50" passes the
                // format check but is refused here, while "1" or "12.34" go on to sendCode. Both
                // error toasts append the rejected text.
                if (ifCanChargeMoney()) {
                    double price = Double.parseDouble(balance);
                    if (price >= 1) {
                        sendCode(price);
                    } else {
                        showCustomDefaultToast(0, "提现金额必须大于或等于1元" + balance);
                    }
                } else {
                    showCustomDefaultToast(0, "输入金额格式错误" + balance);
                }
            }
        });

        tvMineEarnings.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ActivityEarningActivity.startActivityEarningActivity(mContext);
            }
        });
    }

    /**
     * Asks the server for the withdrawal verification code. The amount is not sent in this
     * request; on code 200 it is carried to the code-entry screen together with the launch type.
     */
    private void sendCode(double price) {
        HashMap<String, String> params = new HashMap<>();
        Map<String, String> mHeaderMap = new HashMap<>();
        mHeaderMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("send/code--", JSON.toJSONString(params));
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "personal/income/encash_code", params, mHeaderMap, new StringCallback() {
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
                        //Token未失效
                        EarningsWithdrawGetcodeActivity.startEarningsWithdrawGetcodeActivity(mContext, price, type);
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

    //完善提示弹窗
    private void showPerfectionDailog(int type, String perfectionType) {
        // The type parameter shadows the field. Type 1 sets the message text, and its button opens
        // the account and safety screen; any other type leaves the layout's text unchanged and
        // opens the profile screen.
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View confirmOrderView = layoutInflater.inflate(R.layout.dialog_perfection_info, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext)//
                .setView(confirmOrderView)//
                .create();
        TextView tvInfo = (TextView) confirmOrderView.findViewById(R.id.tv_info);
        TextView tvPerfection = (TextView) confirmOrderView.findViewById(R.id.tv_perfection);
        ImageView ivClose = (ImageView) confirmOrderView.findViewById(R.id.ivbtn_dialog_close);
        if (type == 1) {
            String info = "为保证您的收益能够到账，需要您完成" + perfectionType;
            // Shows the message with its 实名认证 part coloured in the main colour.
            ClickTextUtils.getBuilder()
                    .replace(info, getResources().getColor(R.color.maincolor), "实名认证")
                    .into(tvInfo);
        }
        tvPerfection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (type == 1) {
                    //实名认证
                    AccountAndSafetyActivity.startAccountAndSafetyActivity(mContext);
                } else {
                    //完善资料
                    MountguardInfoActivity.startMountguardInfoActivity(mContext);
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //点击弹框外部，图层不消失
        dialog.setCancelable(false);
        // The dialog cannot be cancelled, so the back key and outside taps do not close it; only
        // the close icon or the action button dismisses it.
        dialog.show();
    }

    /**
     * Stores the raw, untrimmed text in balance and returns true only if it matches Money and is
     * above zero. For example, "" and "0" give false, "abc" fails the regex, and "3.5" gives true.
     */
    private boolean ifCanChargeMoney() {
        if (TextUtils.isEmpty(etWithdrawBalance.getText().toString())) {
            return false;
        } else {
            balance = etWithdrawBalance.getText().toString();
            if (!balance.matches(Money)) {
                return false;
            } else {
                if (Double.parseDouble(balance) <= 0) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }
}
