/*
 * Shows the broker agreements menu: a back arrow and three rows. Each row opens WebViewActivity
 * with a fixed title and a URL constant from ApiConstant. The views come from bound fields.
 * initView only sets the status bar to transparent with light-mode icons, initData does nothing,
 * and initListener wires up all four clicks.
 */
package com.work.freedomworker.activity.broker;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.work.freedomworker.R;
import com.work.freedomworker.activity.WebViewActivity;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.StatusBarUtil;

/**
 * 经纪人协议页面
 */
public class BrokerAgreementActivity extends BaseActivity {
    private static final String TAG = "BrokerAgreementActivity";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.rl_today_talent_agreement)
    RelativeLayout rlTodayTalentAgreement;
    @BindView(R.id.rl_privacy_policy_agreement)
    RelativeLayout rlPrivacyPolicyAgreement;
    @BindView(R.id.rl_platform_rule)
    RelativeLayout rlPlatformRule;

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_agreement;
    }

    @Override
    protected void initView() {
        StatusBarUtil.statusBarLightMode(mContext);
        StatusBarUtil.setTransparent(mContext);
    }

    @Override
    protected void initData() {

    }

    /**
     * activity启动方法
     *
     * @param context
     */
    public static void startBrokerAgreementActivity(Context context) {
        // Plain start with no extras; the page needs nothing from its caller.
        Intent intent = new Intent(context, BrokerAgreementActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // The back arrow only closes this page.
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        // Each row opens the same web page screen. Only the title and the URL constant differ, so
        // adding an agreement means a new bound row and another pair like these.
        rlTodayTalentAgreement.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The user agreement row uses ApiConstant.userServiceAgreement under the title
                // "用户协议".
                WebViewActivity.startWebViewActivity(mContext, "用户协议", ApiConstant.userServiceAgreement);
            }
        });
        rlPrivacyPolicyAgreement.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                WebViewActivity.startWebViewActivity(mContext, "隐私政策协议", ApiConstant.privacyPolicy);
            }
        });
        // The platform rules row uses ApiConstant.platformRules.
        rlPlatformRule.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                WebViewActivity.startWebViewActivity(mContext, "平台规则", ApiConstant.platformRules);
            }
        });
    }
}
