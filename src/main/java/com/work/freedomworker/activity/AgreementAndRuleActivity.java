/*
 * Shows a screen of agreement and rule entries, each opening a page with a fixed title and URL.
 * One entry, the flexible employment agreement, depends on a server request. initData sends an
 * authorized GET for the user's signed agreement file, and the success callback stores the
 * returned bean in signAgreementBean. It shows the container for that entry only when the bean
 * carries a non-empty file URL. The click handler on that entry later reads the same field to
 * derive the file name it opens.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.SignAgreementModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class AgreementAndRuleActivity extends BaseActivity {

    /**
     * Kept to 23 characters, the tag length that Android's Log has historically accepted, which is
     * why the class name is cut short.
     */
    private static final String TAG = "AgreementAndRuleActivit";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.rl_today_talent_agreement)
    RelativeLayout rlTodayTalentAgreement;
    @BindView(R.id.rl_privacy_policy_agreement)
    RelativeLayout rlPrivacyPolicyAgreement;
    @BindView(R.id.rl_platform_rule)
    RelativeLayout rlPlatformRule;
    @BindView(R.id.rl_integral_rule)
    RelativeLayout rlIntegralRule;
    @BindView(R.id.rl_flexible_employment_agreement)
    RelativeLayout rlFlexibleEmploymentAgreement;
    @BindView(R.id.ll_flexible_employment_agreement)
    LinearLayout llFlexibleEmploymentAgreement;
    /**
     * Written only by the success callback of getEmploymentData. It stays null until a 200
     * response arrives, and it is read later by the flexible employment agreement click handler.
     */
    SignAgreementModel.SignAgreementBean signAgreementBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_agreement_and_rule;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        //获取签名信息
        getEmploymentData();
    }

    //获取签名文件
    private void getEmploymentData() {
        // The request sends no query parameters, so the logged body below is always an empty JSON
        // object. Only the Authorization header, a bearer token read from stored preferences,
        // carries data.
        HashMap<String, String> mapParams = new HashMap<>();
        Map<String, String> mapHeaders = new HashMap<>();
        mapHeaders.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("self_esign_file--", JSON.toJSONString(mapParams));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "agreement/self_esign_file", mapParams, mapHeaders, new StringCallback() {
            // Each request gets its own dialog instance. It is shown in onStart and closed in both
            // onError and onSuccess, so the progress indicator is dismissed whatever the outcome.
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
                Log.e(TAG, "self_esign_file" + response.body());
                // The body is parsed once as the common envelope to read the status code. On 200
                // it is parsed again as the full model to reach its data.
                BaseModel parse = GsonUtil.parseJson(response.body(), BaseModel.class);
                // Any exception inside this block, such as a null parse result making getCode
                // throw, is logged and turned into the data-analysis-failed toast instead of
                // crashing the screen.
                try {
                    if (parse.getCode() == 200) {
                        SignAgreementModel signAgreementModel = GsonUtil.parseJson(response.body(), SignAgreementModel.class);
                        signAgreementBean = signAgreementModel.getData();
                        // The container stays visible only when both the bean and its file URL are
                        // present. A null bean, a null URL or an empty URL all hide it.
                        if (signAgreementBean != null) {
                            if (!TextUtils.isEmpty(signAgreementBean.getEsign_file_url())) {
                                llFlexibleEmploymentAgreement.setVisibility(View.VISIBLE);
                            } else {
                                llFlexibleEmploymentAgreement.setVisibility(View.GONE);
                            }
                        } else {
                            llFlexibleEmploymentAgreement.setVisibility(View.GONE);
                        }

                    } else if (parse.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Starts the screen from any Context. No extras are passed, because everything shown is either
     * fixed or fetched by initData.
     */
    public static void startAgreementAndRuleActivity(Context context) {
        Intent intent = new Intent(context, AgreementAndRuleActivity.class);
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
        // The next four entries open WebViewActivity, each with a fixed title and a URL constant
        // from ApiConstant, and do not depend on the server response.
        rlTodayTalentAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startWebViewActivity(mContext, "用户协议", ApiConstant.userServiceAgreement);
            }
        });
        rlPrivacyPolicyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startWebViewActivity(mContext, "隐私政策协议", ApiConstant.privacyPolicy);
            }
        });
        rlPlatformRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startWebViewActivity(mContext, "平台规则", ApiConstant.platformRules);
            }
        });
        rlIntegralRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startWebViewActivity(mContext, "积分规则", ApiConstant.integralRule);
            }
        });

        rlFlexibleEmploymentAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file name is the text after the last slash. For example, a URL ending in
                // /files/abc.pdf gives abc.pdf. A URL with no slash gives lastIndexOf of -1, so
                // substring starts at 0 and the whole URL is used.
                int i = signAgreementBean.getEsign_file_url().lastIndexOf("/");
                String fileName = signAgreementBean.getEsign_file_url().substring(i + 1, signAgreementBean.getEsign_file_url().length());
                ReadAgreementActivity.startReadAgreementActivity(mContext,signAgreementBean.getEsign_file_url(), fileName,"灵活用工协议");
            }
        });
    }
}
