/*
 * Runs the first login screen, which offers a phone-number route and a WeChat route; both are
 * blocked until the agreement checkbox is ticked. initView styles the status bar, records this
 * screen in the static instance, and turns the agreement text into two clickable phrases that open
 * web pages. initListener wires the back, phone, WeChat and checkbox views, and the checkbox keeps
 * isAgree in step with its state. The phone route opens LoginPhoneActivity with no WeChat
 * identity. The WeChat route sends an authorization request through the API held by
 * WeChatLoginUtil.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.utils.ClickTextUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.utils.WeChatLoginUtil;

public class LoginActivity extends BaseActivity {
    private static final String TAG = "LoginActivity";
    /**
     * Points to the login screen last initialised or resumed; set in initView and onResume, and
     * cleared when that screen is destroyed.
     */
    public static LoginActivity instance = null;
    private static IWXAPI mApi = null;

    @BindView(R.id.iv_goback)
    ImageView ivGoback;

    @BindView(R.id.ll_login_phone)
    LinearLayout llLoginPhone;

    @BindView(R.id.ll_login_wechat)
    LinearLayout llLoginWechat;

    @BindView(R.id.cb_login_agree)
    CheckBox cbLoginAgree;

    @BindView(R.id.tv_login_agreement)
    TextView tvLoginAgreemnet;

    /**
     * Starts false and is changed only by the checkbox listener, so until the box is ticked both
     * login buttons just show a toast.
     */
    boolean isAgree = false;

    @Override
    protected void initView() {

        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        instance = this;

        //登录协议 用户协议 隐私政策
        ClickTextUtils.getBuilder()
                .click(getResources().getString(R.string.login_agreement), getResources().getColor(R.color.maincolor), new ClickTextUtils.OnClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Position 0 opens the service agreement page and position 1 the privacy
                        // policy page, matching the order of the two phrases passed after the
                        // listener; any other position opens nothing.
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
                .clickInto(tvLoginAgreemnet);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The login screens finish LoginActivity.instance once logged in, so it is the one the
        // user sees, also after a second login screen above it closed.
        instance = this;
    }

    @Override
    protected void onDestroy() {
        // A newer LoginActivity may already have taken the slot in its own onResume, so the slot
        // is cleared only if it still points here; otherwise the live screen would lose its
        // reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Starts the screen with no extras, so nothing is carried over from the caller.
     */
    public static void startLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llLoginPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking here as well as on the checkbox keeps the rule in one visible place: no
                // login route opens without agreement.
                if (!isAgree) {
                    showToast("请阅读并同意相关协议");
                    return;
                }
                // openid and unionid are null because no WeChat identity exists on this route, and
                // isAgree is always true at this point because of the check above.
                LoginPhoneActivity.startLoginPhoneActivity(mContext, null, null,isAgree);
            }
        });

        llLoginWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAgree) {
                    showToast("请阅读并同意相关协议");
                    return;
                }
                WXLogin();
            }
        });

        cbLoginAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgree = isChecked;
            }
        });
    }

    /**
     * Does nothing if WeChatLoginUtil has no API object, and shows a toast if the WeChat client is
     * missing; otherwise it only sends the request, and nothing here waits for or reads the reply.
     */
    private void WXLogin() {

        if (WeChatLoginUtil.getInstance(mContext).getApi() != null) {
            if (!WeChatLoginUtil.getInstance(mContext).getApi().isWXAppInstalled()) {

                showCustomDefaultToast(Toast.LENGTH_SHORT, "您的设备未安装微信客户端");
                return;
            }

            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks for access to the user's profile, and the state string comes
            // back with the authorization response so the receiver can match it to this request.
            req.scope = "snsapi_userinfo";
            req.state = "wx_cc";
            WeChatLoginUtil.getInstance(mContext).getApi().sendReq(req);
        }
    }


}
