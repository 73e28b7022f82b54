/*
 * Lets a broker enter or change the Alipay account tied to their account. The launching Intent may
 * carry the current account info, whose Alipay value prefills the input. On commit the text is
 * checked for being non-empty and at least 11 characters long, then POSTed to the broker API. The
 * screen closes on success, and a 402 code sends the user to log in again.
 */
package com.work.freedomworker.activity.broker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerAccountInfoModel;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class BrokerBindingAlipayActivity extends BaseActivity {
    private static final String TAG="BrokerBindingAlipayActi";

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.et_binding_alipay)
    EditText etBindingAlipay;
    @BindView(R.id.tv_banding_alipay_commit)
    TextView tvBindingAlipayCommit;

    /**
     * Account info taken from the Intent; it stays null when the screen is started without the
     * "brokerAccountInfoBean" extra.
     */
    BrokerAccountInfoModel.BrokerAccountInfoBean brokerAccountInfoBean;

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        //状态栏白底黑字
        StatusBarUtil.statusBarLightMode(mContext);
    }

    @Override
    protected void initData() {
        brokerAccountInfoBean = (BrokerAccountInfoModel.BrokerAccountInfoBean) getIntent().getSerializableExtra("brokerAccountInfoBean");
        // The input is prefilled only when both the bean and its Alipay value are present;
        // otherwise it stays empty.
        if (brokerAccountInfoBean!=null){
            if (!TextUtils.isEmpty(brokerAccountInfoBean.getAlipay())){
                etBindingAlipay.setText(brokerAccountInfoBean.getAlipay());
            }
        }
    }



    /**
     * Stores the account info under "brokerAccountInfoBean", the key initData reads back; a null
     * bean is allowed and just skips the prefill.
     */
    public static void startBindingAlipayActivity(Context context, BrokerAccountInfoModel.BrokerAccountInfoBean brokerAccountInfoBean) {
        Intent intent = new Intent(context, BrokerBindingAlipayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("brokerAccountInfoBean",brokerAccountInfoBean);
        intent.putExtras(bundle);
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
        tvBindingAlipayCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String etAlipay = etBindingAlipay.getText().toString();

                // An empty input is rejected with a prompt before any length check or request.
                if (TextUtils.isEmpty(etAlipay)){
                    showCustomDefaultToast(0,"请输入绑定的支付宝账户");
                    return;
                }
                // Inputs shorter than 11 characters are rejected: 10 characters fails here, 11
                // goes on to commitAlipayInfo.
                if (etAlipay.length() < 11) {
                    showCustomDefaultToast(0,"请输入正确的支付宝账户");
                    return;
                }
                commitAlipayInfo(etAlipay);
            }
        });
    }

    /*
    * 提交绑定的支付宝账户
    * */
    private void commitAlipayInfo(String etAlipay) {
        Map<String, String> params = new HashMap<>();
        // The entered text is sent as is, under alipay_account.
        params.put("alipay_account", etAlipay);
        //拼接请求头
        Map<String, String> headers = new HashMap<String, String>();
        // Authorization header built from the stored broker token.
        headers.put("Authorization", "Bearer "+ SpUtils.getBrokerToken(mContext));
        Log.e("update_alipay--", JSON.toJSONString(params));
        ApiUtils.getInstance().postHeader(ApiConstantBroker.localUrlBroker+"personal/account/update_alipay", params, headers, new StringCallback() {
            // One dialog per request, shown in onStart and closed in onError or onSuccess.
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
                Log.e(TAG, "update_alipay--" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "提交成功！", true);
                        // A successful update closes this screen.
                        finish();

                    } else  if (baseModel.getCode() == 402){
                        SpUtils.updateLoginStatus(mContext,false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    }
                    else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    // Any exception while reading the parsed model, such as a null model, shows
                    // the parse-failure message.
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_binding_alipay;
    }

}
