/*
 * Shows a broker's account and security page: it requests account details with the stored broker
 * token and fills the identity, bank card, Alipay and WeChat rows from the answer. The request
 * runs in initData and again in every onRestart, so returning to the page after it was stopped,
 * such as from the screens it opens, reloads it. On success the callback stores the parsed bean in
 * brokerAccountInfoBean and posts message 0 to mHandler, whose handling calls setData. Row taps
 * open further screens, start WeChat authorization, or show a logout confirmation that clears
 * stored login data.
 */
package com.work.freedomworker.activity.broker;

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

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.work.freedomworker.R;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerAccountInfoModel;
import com.work.freedomworker.net.ApiConstantBroker;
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
 * 经纪人管理个人账户和安全
 * */
public class BrokerAccountAndSafetyActivity extends BaseActivity {


    private static final String TAG = "BrokerAccountAndSafetyA";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.tv_account_authentication)
    TextView tvAaccountAuthentication;
    @BindView(R.id.tv_account_info_name)
    TextView tvAaccountInfoName;
    @BindView(R.id.tv_account_info_idnumbers)
    TextView tvAaccountInfoIdnumbers;
    @BindView(R.id.ll_account_info)
    LinearLayout llAccountInfo;
    @BindView(R.id.ll_account_toauthentication)
    LinearLayout llAccountToauthentication;
    @BindView(R.id.ll_account_banknumbers)
    LinearLayout llAccountBanknumbers;
    @BindView(R.id.tv_account_banknumbers)
    TextView tvAccountBanknumbers;
    @BindView(R.id.ll_account_alipaynumbers)
    LinearLayout llAccountAlipaynumbers;
    @BindView(R.id.tv_account_alipaynumbers)
    TextView tvAccountAlipaynumbers;
    @BindView(R.id.iv_account_alipay)
    ImageView ivAccountAlipay;
    @BindView(R.id.ll_bend_wechat)
    LinearLayout llBendWechat;
    @BindView(R.id.tv_bend_wechat)
    TextView tvBendWechat;
    @BindView(R.id.tv_account_safety_exitlogin)
    TextView tvAccountSafetyExitlogin;
    @BindView(R.id.ll_logout)
    LinearLayout llLogout;
    /**
     * Replaced by each code-200 response and read by setData and by the bank and Alipay taps; it
     * stays null until the first successful load.
     */
    BrokerAccountInfoModel.BrokerAccountInfoBean brokerAccountInfoBean;
    /**
     * Points at the most recently created instance, since initView reassigns it on every creation.
     * It is cleared when that instance is destroyed.
     */
    public static BrokerAccountAndSafetyActivity instance;
    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        instance = this ;

    }
    /**
     * The no-argument Handler uses the looper of the thread creating the activity, so setData,
     * which touches views, runs on the main thread; only what 0 is handled and other codes are
     * ignored.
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
    protected void initData() {
        getPersonalDetailData();
    }
    /**
     * Reloads on each restart so changes made on the screens this page opens show up; each call
     * shows its own progress dialog.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getPersonalDetailData();
    }
    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points here, so destroying an older
        // instance does not wipe a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
    private void getPersonalDetailData(){
        // The body stays empty; the only data sent is the Authorization header, a Bearer token
        // read from SpUtils.
        Map<String,String > body =new HashMap<>();
        Map<String, String> map =new HashMap<String, String>();
        map.put("Authorization","Bearer "+SpUtils.getBrokerToken(mContext));
        // 请求接口
        Log.e("personal/detail--",JSON.toJSONString(body));
        ApiUtils.getInstance().getHeader(ApiConstantBroker.localUrlBroker + "personal/account/detail", body,map,
                new StringCallback() {
                    // One LoadDialog per request: shown in onStart and closed in both onError and
                    // onSuccess.
                    final LoadDialog loadDialog = new LoadDialog();

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        loadDialog.showProgressDialog(mContext, "请稍后....");
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport and HTTP failures land here: the status code is logged, a
                        // generic server error toast is shown, and the page keeps its old contents
                        // because setData is not called.
                        super.onError(response);
                        Log.e(TAG, response.code() + "");
                        loadDialog.closeProgressDialog();
                        CustomerToast.showText(mContext, "服务器异常", false);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        loadDialog.closeProgressDialog();
                        Log.e(TAG, "personal/detail" + response.body());

                        // The body is parsed twice: first as BaseModel to read code and message,
                        // then, for code 200 only, as the full account model.
                        BaseModel model = GsonUtil.parseJson(response.body(), BaseModel.class);
                        try {
                            // 200 stores the data and posts to mHandler; 402 marks the user logged
                            // out, removes the saved personal bean, shows the timeout text and
                            // opens login without finishing this page; other codes show the
                            // server's message.
                            if (model.getCode() == 200) {
                                BrokerAccountInfoModel accountInfoModel = GsonUtil.parseJson(response.body(), BrokerAccountInfoModel.class);
                                brokerAccountInfoBean= accountInfoModel.getData();
                                mHandler.sendEmptyMessage(0);
                            } else  if (model.getCode() == 402){
                                // 登录超时
                                SpUtils.updateLoginStatus(mContext, false);
                                SpUtils.deletePersonalBean(mContext);
                                showToast(getResources().getString(R.string.login_timeout));
                                LoginActivity.startLoginActivity(mContext);
                            }else  {
                                CustomerToast.showText(mContext, model.getMessage(), false);
                            }
                        }catch (Exception e){
                            showToast(getResources().getString(R.string.data_analysis_failed));
                        }
                    }
                });
    }

    private void setData() {
        // setData expects both getIdcard_info() and getBank_info() to be non-null. A non-empty ID
        // number shows the name and the number masked by AssistUtils.hideIdCard and hides the
        // authentication entry; an empty or null one does the reverse.
        if(!TextUtils.isEmpty(brokerAccountInfoBean.getIdcard_info().getIdcard())){
            llAccountToauthentication.setVisibility(View.GONE);
            llAccountInfo.setVisibility(View.VISIBLE);
            tvAaccountAuthentication.setVisibility(View.VISIBLE);
            tvAaccountInfoName.setText(brokerAccountInfoBean.getIdcard_info().getReal_name());
            tvAaccountInfoIdnumbers.setText(AssistUtils.hideIdCard(brokerAccountInfoBean.getIdcard_info().getIdcard()));
        }else {
            llAccountToauthentication.setVisibility(View.VISIBLE);
            llAccountInfo.setVisibility(View.GONE);
            tvAaccountAuthentication.setVisibility(View.GONE);
        }


        // Bound rows show a masked value in gray87; unbound rows show the not-bound text in the
        // broker color, and the Alipay icon appears only when an account is set.
        if(!TextUtils.isEmpty(brokerAccountInfoBean.getBank_info().getBank_no())){
            tvAccountBanknumbers.setText(AssistUtils.hideBankCard(brokerAccountInfoBean.getBank_info().getBank_no()));
            tvAccountBanknumbers.setTextColor(getResources().getColor(R.color.gray87));
        }else {
            tvAccountBanknumbers.setText("未绑定");
            tvAccountBanknumbers.setTextColor(getResources().getColor(R.color.brokermaincolor));
        }

        if(!TextUtils.isEmpty(brokerAccountInfoBean.getAlipay())){
            tvAccountAlipaynumbers.setText(AssistUtils.hidePhone(brokerAccountInfoBean.getAlipay()));
            tvAccountAlipaynumbers.setTextColor(getResources().getColor(R.color.gray87));

            ivAccountAlipay.setVisibility(View.VISIBLE);
        }else {
            tvAccountAlipaynumbers.setText("未绑定");

            ivAccountAlipay.setVisibility(View.GONE);
            tvAccountAlipaynumbers.setTextColor(getResources().getColor(R.color.brokermaincolor));
        }

        // Only the value 1 counts as bound; the row is then disabled, so it ignores taps and no
        // new WeChat authorization starts, while any other value re-enables it.
        if(brokerAccountInfoBean.getBend_wechat()==1){
            llBendWechat.setEnabled(false);
            tvBendWechat.setText("已绑定");
            tvBendWechat.setTextColor(getResources().getColor(R.color.gray87));
        }else {
            llBendWechat.setEnabled(true);
            tvBendWechat.setText("未绑定");
            tvBendWechat.setTextColor(getResources().getColor(R.color.brokermaincolor));
        }

    }

    /**
     * No new-task flag is added, so the context should be an Activity.
     */
    public static void startBrokerAccountAndSafetyActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, BrokerAccountAndSafetyActivity.class));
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
                BrokerRealNameAuthenticationActivity.startBrokerRealNameAuthenticationActivity(mContext);
            }
        });
        // The bank and Alipay screens receive the bean as last loaded, which is null if tapped
        // before the first successful response.
        llAccountBanknumbers.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                BrokerMineBankActivity.startBrokerMineBankActivity(mContext,brokerAccountInfoBean);
            }
        });
        llAccountAlipaynumbers.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                BrokerBindingAlipayActivity.startBindingAlipayActivity(mContext,brokerAccountInfoBean);
            }
        });
        llBendWechat.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                WXLogin();
            }
        });
        tvAccountSafetyExitlogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showSelectDialog();
            }
        });
        llLogout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                BrokerAccountLogoutActivity.startBrokerAccountLogoutActivity(mContext);
            }
        });

    }

    /**退出登录*/
    private void showSelectDialog() {
        // Asks for confirmation before logging out. The Java names are swapped relative to the
        // ids: tvSelectTelphone is tv_cancel and only dismisses, while tvSelectCancel is tv_confim
        // and performs the logout.
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_exitlogin_tips, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();
        TextView tvSelectTelphone = view.findViewById(R.id.tv_cancel);
        TextView tvSelectCancel = view.findViewById(R.id.tv_confim);

        tvSelectCancel.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                // Dismisses before finish so the dialog window does not outlive the activity, then
                // deletes the token, marks the user logged out, removes the personal bean and sets
                // the Gohome flag to true; no other screen is started here.
                dialog.dismiss();
                SpUtils.deleteToken(mContext);
                SpUtils.updateLoginStatus(mContext, false);
                SpUtils.deletePersonalBean(mContext);
                SpUtils.updateGohome(mContext, true);
                finish();

            }

        });

        tvSelectTelphone.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                dialog.dismiss();

            }

        });

        Window window = dialog.getWindow();
        // Centered and as wide as the window; the 37-pixel left and right decor padding keeps it
        // off the screen edges, and bg_white_12 replaces the default dialog background.
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        window.getDecorView().setPadding(37,0,37,0);
        mContext.getResources().getDisplayMetrics();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_white_12);

        // Attributes are applied before show so the first display already uses them.
        window.setAttributes(params);
        dialog.show();
    }
    //微信登录
    private void WXLogin() {
        // With a null API nothing happens and no message is shown; without the WeChat app only a
        // toast appears.
        IWXAPI api = WeChatLoginUtil.getInstance(mContext).getApi();
        if (api!=null) {
            if (!WeChatLoginUtil.getInstance(mContext).getApi().isWXAppInstalled()) {
                showCustomDefaultToast(Toast.LENGTH_SHORT, "您的设备未安装微信客户端");
            } else {
                final SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo requests the user-profile scope. WeChat returns state unchanged
                // in the authorization response, so the receiving code can tell this binding
                // request from other authorization requests.
                req.scope = "snsapi_userinfo";
                req.state = "wx_bend_broker";
                WeChatLoginUtil.getInstance(mContext).getApi().sendReq(req);
            }
        }
    }
    @Override
    protected int getContentView() {
        // Its ids must match all fifteen lookups in the binding class.
        return R.layout.activity_broker_account_and_safety;
    }
}
