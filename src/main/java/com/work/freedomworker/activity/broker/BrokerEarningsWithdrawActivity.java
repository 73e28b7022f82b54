/*
 * Lets a broker withdraw earnings. On startup it fetches the withdrawable balance, shows it as the
 * ceiling and clears the amount field; the withdraw button validates the typed amount and posts a
 * withdrawal request. Both requests send the stored broker token as a Bearer header and read the
 * response the same way: code 200 is success, 402 clears the saved login and opens the login
 * screen, and any other code shows the server's message. The balance result reaches the views
 * through mHandler, and a successful withdrawal fetches the balance again, which refreshes the
 * ceiling and empties the field.
 */
package com.work.freedomworker.activity.broker;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BalanceModel;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CashierInputFilter;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:  经纪人 提现
 */
public class BrokerEarningsWithdrawActivity extends BaseActivity {

    private static final String TAG = "BrokerEarningsWithdrawA";
    /**
     * Static handle to the live screen, set in initView. onDestroy clears it only while it still
     * points at this instance, so an older screen finishing does not wipe a newer one's reference.
     */
    public static BrokerEarningsWithdrawActivity instance;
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
    /**
     * Amount text last read from the input. It starts as "0" and is overwritten by
     * afterTextChanged, by the whole-amount button and by ifCanChargeMoney before any parse.
     */
    private String balance = "0";
    /**
     * Accepted amount format, with three alternatives: a number with no leading zero and at most
     * two decimals, a lone 0, or one digit followed by one or two decimals. For example "12.5" and
     * "0.50" match, while "01", "1.234" and "." do not; "0" matches but is rejected later by the
     * positive check.
     */
    String Money = "(^[1-9](\\d+)?(\\.\\d{1,2})?$)|(^0$)|(^\\d\\.\\d{1,2}$)";
    /**
     * Last parsed balance response. It stays null until the first successful fetch, which is why
     * the whole-amount button checks it first.
     */
    BalanceModel balanceModel;

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        instance = this;
    }

    @Override
    protected void initData() {
        getBalanceData();
    }

    /**
     * Fetches the withdrawable balance with an empty parameter map. On code 200 it stores the
     * parsed BalanceModel and posts message 0, so setData updates the views on the handler's
     * thread.
     */
    private void getBalanceData() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("balance--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "personal/balance", params, headers, new StringCallback() {

            // Each request gets its own dialog: onStart shows it, and both onError and onSuccess
            // close it.
            final LoadDialog loadDialog = new LoadDialog();//加载动画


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
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // Code 402 means the login has expired: the login flag and the saved personal
                    // data are cleared before the login screen is started.
                    if (baseModel.getCode() != 200) {
                        if (baseModel.getCode() == 402) {
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                        } else {
                            CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        }
                    } else {
                        balanceModel = GsonUtil.parseJson(response.body(), BalanceModel.class);
                        mHandler.sendEmptyMessage(0);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Shows the fetched balance as the upper limit and empties the amount field. The empty text
     * also passes through the text watcher, which sets balance to an empty string.
     */
    private void setData() {
        tvWithdrawHighest.setText("（最高可提现" + balanceModel.getData() + "元）");
        etWithdrawBalance.setText(null);
    }

    /**
     * Sends message 0 from the balance callback to setData; other message codes are ignored.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    setData();
                    break;
            }

        }
    };

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Drops any pending message so setData cannot run against the views after the screen
            // is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public static void startBrokerEarningsWithdrawActivity(Context context) {
        Intent intent = new Intent(context, BrokerEarningsWithdrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Input to the amount field passes through CashierInputFilter; ifCanChargeMoney still
        // checks the final text against Money on submit.
        InputFilter[] filters = {new CashierInputFilter()};
        etWithdrawBalance.setFilters(filters);
        etWithdrawBalance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps balance in step with the trimmed field text on every edit.
                balance = editable.toString().trim();
            }
        });
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvWithdrawWhole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until a balance has been fetched.
                if (balanceModel == null) {
                    return;
                }
                // Copies the full withdrawable balance into the field; the setText call also
                // triggers the text watcher.
                balance = balanceModel.getData();
                etWithdrawBalance.setText(balance);
            }
        });
        tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ifCanChargeMoney reloads balance from the field, so the parse below reads the
                // validated text. For example "0.5" passes validation but fails the 1 yuan
                // minimum, while "25.80" becomes 25.8 and is submitted.
                if (ifCanChargeMoney()) {//true 金额合法
                    double money = Double.parseDouble(balance);
                    if (money >= 1) {
                        withdrawBalance(money);
                    } else {
                        CustomerToast.showDefaultText(mContext, "提现金额必须大于或等于1元" + balance);
                    }
                } else {
                    CustomerToast.showDefaultText(mContext, "输入金额格式错误" + balance);
                }
            }
        });
    }

    /**
     * Posts a withdrawal with type "1" and the amount from String.valueOf(money), so 25.8 is sent
     * as "25.8" and 100 as "100.0". On code 200 it shows a confirmation and calls getBalanceData,
     * which refreshes the ceiling and clears the field.
     */
    private void withdrawBalance(double money) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("amount", String.valueOf(money));
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("do_apply_encash--", JSON.toJSONString(params));
        ApiUtils.getInstance().postHeader(ApiConstantBroker.localUrlBroker + "personal/apply_encash", params, headers, new StringCallback() {

            final LoadDialog loadDialog = new LoadDialog();//加载动画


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
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() != 200) {
                        if (baseModel.getCode() == 402) {
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                        } else {
                            CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        }
                    } else {
                        CustomerToast.showText(mContext, "提现成功！", true);
                        getBalanceData();
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * 确认 输入的钱是否合法
     *
     * @return true 合法
     */
    private boolean ifCanChargeMoney() {
        // Empty input is rejected first. The untrimmed text is then stored in balance and must
        // match Money, so " 5" with a leading space fails.
        if (TextUtils.isEmpty(etWithdrawBalance.getText().toString())) {
            return false;
        }
        balance = etWithdrawBalance.getText().toString();
        if (!balance.matches(Money)) {
            return false;
        }
        // Text that passes the regex can still be zero, such as "0" or "0.00"; only amounts
        // strictly above zero return true.
        return !(Double.parseDouble(balance) <= 0);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_earnings_withdraw;
    }
}
