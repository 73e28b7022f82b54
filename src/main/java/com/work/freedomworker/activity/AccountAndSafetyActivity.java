/*
 * Shows the worker's account details and sends each row to the screen or action that changes it.
 * getPersonalDetailData fetches personal/detail with the stored bearer token, on start and again
 * in onRestart. On code 200 it keeps the bean and posts message 0 to mHandler, whose handleMessage
 * calls setData to fill the rows. The push switch is flipped in place through updateOpenMessage,
 * and WeChat binding is started through the WeChat SDK. Log out clears the stored session and sets
 * the go-home flag that MainActivity.onResume reads, then finishes.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.work.freedomworker.MyApplication;
import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.PersonalDetailModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.utils.WeChatLoginUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 账户与安全: the worker's real name and ID number, bank card, Alipay, phone, WeChat binding, push
 * switch, version and log out (the twin of BrokerAccountAndSafetyActivity). The rows open the
 * screens that change each item; the data is reloaded on every return.
 */
public class AccountAndSafetyActivity extends BaseActivity {

    /**
     * Kept to 23 characters, the length limit Log tags had on older Android versions.
     */
    private static final String TAG = "AccountAndSafetyActivit";
    ImageView ivGoback;
    TextView tvAccountAuthentication;
    LinearLayout llAccountInfo;
    TextView tvAccountInfoName;
    TextView tvAccountInfoIdnumbers;
    LinearLayout llAccountToauthentication;
    LinearLayout llAccountBacknumbers;
    TextView tvAccountBacknumbers;
    LinearLayout llAccountAlipaynumbers;
    TextView tvAccountAlipaynumbers;
    ImageView ivAccountAlipay;
    LinearLayout llAccountPhone;
    TextView tvAccountPhone;
    LinearLayout llAccountManager;
    TextView tvBendWechat;
    LinearLayout llNewsSwitch;
    ImageView ivNewsSwitch;
    LinearLayout llVersionUpdate;
    TextView tvVersionName;
    ImageView ivVersionNew;
    TextView tvAccountSafetyExitlogin;

    /**
     * Stays null until the first successful load; the rows pass it on as it is.
     */
    PersonalDetailModel.PersonalDetailBean personalDetailBean;

    /**
     * Created with the looper of the thread that builds the activity, which is the main thread.
     * Network results reach setData through it, and only what 0 is handled.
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
    protected int getContentView() {
        return R.layout.activity_account_and_safety;
    }

    @Override
    protected void initView() {
        ivGoback = findViewById(R.id.iv_goback);
        tvAccountAuthentication = findViewById(R.id.tv_account_authentication);
        llAccountInfo = findViewById(R.id.ll_account_info);
        tvAccountInfoName = findViewById(R.id.tv_account_info_name);
        tvAccountInfoIdnumbers = findViewById(R.id.tv_account_info_idnumbers);
        llAccountToauthentication = findViewById(R.id.ll_account_toauthentication);
        llAccountBacknumbers = findViewById(R.id.ll_account_backnumbers);
        tvAccountBacknumbers = findViewById(R.id.tv_account_backnumbers);
        llAccountAlipaynumbers = findViewById(R.id.ll_account_alipaynumbers);
        tvAccountAlipaynumbers = findViewById(R.id.tv_account_alipaynumbers);
        ivAccountAlipay = findViewById(R.id.iv_account_alipay);
        llAccountPhone = findViewById(R.id.ll_account_phone);
        tvAccountPhone = findViewById(R.id.tv_account_phone);
        llAccountManager = findViewById(R.id.ll_account_manager);
        tvBendWechat = findViewById(R.id.tv_bend_wechat);
        llNewsSwitch = findViewById(R.id.ll_news_switch);
        ivNewsSwitch = findViewById(R.id.iv_news_switch);
        llVersionUpdate = findViewById(R.id.ll_version_update);
        tvVersionName = findViewById(R.id.tv_version_name);
        ivVersionNew = findViewById(R.id.iv_version_new);
        tvAccountSafetyExitlogin = findViewById(R.id.tv_account_safety_exitlogin);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // MyApplication gives an empty name when the package lookup fails, and then the row shows
        // just V.
        tvVersionName.setText("V" + MyApplication.instance().getVerisonName());
        // The new-version marker is hidden here; the version row never reports an update.
        ivVersionNew.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        getPersonalDetailData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user comes back from a screen opened by a row, so a new card, phone or
        // verification shows without reopening this screen.
        getPersonalDetailData();
    }

    public static void startAccountAndSafetyActivity(Context context) {
        context.startActivity(new Intent(context, AccountAndSafetyActivity.class));
    }

    private void getPersonalDetailData() {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> headers = new HashMap<>();
        // The token stored at login; when the session has expired the server answers code 402.
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("personal/detail--", JSON.toJSONString(params));
        // Sent with no parameters, only the Authorization header.
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/detail", params, headers, new StringCallback() {
            // One dialog per request. It is shown in onStart and closed in both onError and
            // onSuccess.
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
                Log.e(TAG, "personal/detail" + response.body());
                // The body is parsed twice: first as BaseModel for the code, then as the full
                // model only when the code is 200.
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                // If the first parse gives null, getCode throws inside this try and the
                // data-parse-failure toast is shown.
                try {
                    if (model.getCode() == 200) {
                        PersonalDetailModel personalDetailModel = GsonUtil.parseJson(response.body(), PersonalDetailModel.class);
                        personalDetailBean = personalDetailModel.getData();
                        // setData is posted rather than called directly, so it runs on the
                        // handler's thread.
                        mHandler.sendEmptyMessage(0);
                    } else if (model.getCode() == 402) {
                        // Code 402 means the session ended: the login state and cached profile are
                        // cleared and the login screen opens.
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, model.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    private void setData() {
        // A verified account shows its name and masked ID number instead of the entry to verify.
        if (personalDetailBean.getIs_verified() == 1) {
            llAccountToauthentication.setVisibility(View.GONE);
            llAccountInfo.setVisibility(View.VISIBLE);
            tvAccountAuthentication.setVisibility(View.VISIBLE);
            tvAccountInfoName.setText(personalDetailBean.getUser_name());
            tvAccountInfoIdnumbers.setText(AssistUtils.hideIdCard(personalDetailBean.getIdcard()));
        } else {
            llAccountToauthentication.setVisibility(View.VISIBLE);
            llAccountInfo.setVisibility(View.GONE);
            tvAccountAuthentication.setVisibility(View.GONE);
        }

        // The card shows masked only when the profile is complete (is_perfect 1) and a card number
        // exists. Otherwise the row reads 未绑定 in the main colour.
        if (personalDetailBean.getIs_perfect() == 1 && !TextUtils.isEmpty(personalDetailBean.getCard_no())) {
            tvAccountBacknumbers.setText(AssistUtils.hideBankCard(personalDetailBean.getCard_no()));
            tvAccountBacknumbers.setTextColor(getResources().getColor(R.color.gray87));
        } else {
            tvAccountBacknumbers.setText("未绑定");
            tvAccountBacknumbers.setTextColor(getResources().getColor(R.color.maincolor));
        }

        if (!TextUtils.isEmpty(personalDetailBean.getAlipay_account())) {
            // The account is masked with the same helper used for the phone row.
            tvAccountAlipaynumbers.setText(AssistUtils.hidePhone(personalDetailBean.getAlipay_account()));
            tvAccountAlipaynumbers.setTextColor(getResources().getColor(R.color.gray87));
            ivAccountAlipay.setVisibility(View.VISIBLE);
        } else {
            tvAccountAlipaynumbers.setText("未绑定");
            tvAccountAlipaynumbers.setTextColor(getResources().getColor(R.color.maincolor));
            ivAccountAlipay.setVisibility(View.GONE);
        }

        // The phone is always shown masked; the account-setting row below handles changing it.
        tvAccountPhone.setText(AssistUtils.hidePhone(personalDetailBean.getUser_phone()));

        // Once WeChat is bound the row is disabled, so it cannot be bound twice from here.
        if (personalDetailBean.getBend_wechat() == 1) {
            tvBendWechat.setEnabled(false);
            tvBendWechat.setText("已绑定");
            tvBendWechat.setTextColor(getResources().getColor(R.color.gray87));
        } else {
            tvBendWechat.setEnabled(true);
            tvBendWechat.setText("未绑定");
            tvBendWechat.setTextColor(getResources().getColor(R.color.maincolor));
        }

        // A selected state draws the switch as on, for open_message 1.
        ivNewsSwitch.setSelected(personalDetailBean.getOpen_message() == 1);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        llAccountToauthentication.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                RealNameAuthenticationActivity.startRealNameAuthenticationActivity(mContext);
            }
        });
        llAccountBacknumbers.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MineBankActivity.startMineBankActivity(mContext, personalDetailBean);
            }
        });
        llAccountAlipaynumbers.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                BindingAlipayActivity.startBindingAlipayActivity(mContext, personalDetailBean);
            }
        });
        // The phone row and the account-manager row both lead to the account settings (change
        // phone, close account).
        OnMultiClickListener toAccountSetting = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Before the first load finishes, the settings screen receives a null phone.
                AccountSettingActivity.startAccountSettingActivity(mContext, personalDetailBean == null ? null : personalDetailBean.getUser_phone());
            }
        };
        llAccountPhone.setOnClickListener(toAccountSetting);
        llAccountManager.setOnClickListener(toAccountSetting);
        tvBendWechat.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                WXLogin();
            }
        });
        llNewsSwitch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Taps are ignored until data has loaded. The value sent is the opposite of the
                // current one, for example 1 sends 0.
                if (personalDetailBean != null) {
                    updateOpenMessage(personalDetailBean.getOpen_message() == 1 ? 0 : 1);
                }
            }
        });
        llVersionUpdate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // No request is made; the row always answers that the version is current.
                showCustomDefaultToast(Toast.LENGTH_SHORT, "已是最新版本");
            }
        });
        tvAccountSafetyExitlogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showSelectDialog();
            }
        });
    }

    /**
     * Turns the push messages on (1) or off (0) for the account.
     */
    private void updateOpenMessage(final int openMessage) {
        Map<String, Object> params = new HashMap<>();
        params.put("open_message", openMessage);
        Map<String, Object> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("open_message--", JSON.toJSONString(params));
        // PUT with the token and no progress dialog; the switch changes only after the server
        // answers 200.
        ApiUtils.getInstance().putHeader(ApiConstant.localUrl + "personal/open_message", params, headers, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "open_message--" + response.body());
                BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (model.getCode() == 200) {
                        // The bean is updated too, so the next tap toggles from the new value.
                        personalDetailBean.setOpen_message(openMessage);
                        ivNewsSwitch.setSelected(openMessage == 1);
                    } else {
                        CustomerToast.showText(mContext, model.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**退出登录*/
    private void showSelectDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_exitlogin_tips, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfim = view.findViewById(R.id.tv_confim);
        tvConfim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Log out clears the token, login status and cached profile. It then sets the flag
                // that makes MainActivity show its first tab, or rebuild if the platform changed,
                // when it resumes.
                dialog.dismiss();
                SpUtils.deleteToken(mContext);
                SpUtils.updateLoginStatus(mContext, false);
                SpUtils.deletePersonalBean(mContext);
                SpUtils.updateGohome(mContext, true);
                finish();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // 37 px of side padding on the decor view keeps the full-width dialog off the screen
        // edges.
        window.getDecorView().setPadding(37, 0, 37, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_white_12);
        window.setAttributes(params);
        dialog.show();
    }

    //微信绑定
    private void WXLogin() {
        // A null api from the helper means the tap does nothing.
        IWXAPI api = WeChatLoginUtil.getInstance(mContext).getApi();
        if (api != null) {
            if (!api.isWXAppInstalled()) {
                showCustomDefaultToast(Toast.LENGTH_SHORT, "您的设备未安装微信客户端");
            } else {
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // WXEntryActivity binds the worker account for this state.
                req.state = "wx_bend";
                // The answer goes to WXEntryActivity, not to this screen. The row changes after
                // the reload in onRestart, when this screen comes back to the front.
                api.sendReq(req);
            }
        }
    }
}
