/*
 * Lets the user enter an Alipay account and submits it to the personal/alipay_account endpoint
 * through ApiUtils.putHeader. The launch intent carries a serialized PersonalDetailBean, and
 * initData pre-fills the input with any account it already holds. A tap on commit validates the
 * text and then calls commitAlipayInfo. On a 200 reply the page shows a success toast and closes.
 * A 402 reply clears stored login data and opens the login page, and any other code shows the
 * server's message.
 */
package com.work.freedomworker.activity;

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
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.PersonalDetailModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定支付宝
 */
public class BindingAlipayActivity extends BaseActivity {
    private static final String TAG="BindingAlipayActivity";

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.et_binding_alipay)
    EditText etBindingAlipay;
    @BindView(R.id.tv_banding_alipay_commit)
    TextView tvBindingAlipayCommit;

    /**
     * Read from the intent extra written by startBindingAlipayActivity; it may be null, which
     * leaves the input empty.
     */
    PersonalDetailModel.PersonalDetailBean personalDetailBean;

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);//设置透明状态栏
        StatusBarUtil.statusBarLightMode(mContext); //状态栏亮色模式
    }

    @Override
    protected void initData() {

        personalDetailBean= (PersonalDetailModel.PersonalDetailBean) getIntent().getSerializableExtra("personalDetailBean");
        if (personalDetailBean!=null){
            // The field is only filled when an account is present, so an empty stored value leaves
            // the input's hint visible.
            if (!TextUtils.isEmpty(personalDetailBean.getAlipay_account())){
                etBindingAlipay.setText(personalDetailBean.getAlipay_account());
            }
        }
    }

    /**
     * The bean travels as a Serializable under the key personalDetailBean, the same key initData
     * reads.
     */
    public static void startBindingAlipayActivity(Context context, PersonalDetailModel.PersonalDetailBean personalDetailBean){
        Intent intent = new Intent(context, BindingAlipayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("personalDetailBean",personalDetailBean);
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
                String et_alipay_acount=etBindingAlipay.getText().toString();
                if(TextUtils.isEmpty(et_alipay_acount)){
                    showCustomDefaultToast(0, "请输入绑定的支付宝账户");
                    return;
                }
                if (et_alipay_acount.length()<11){
                    showCustomDefaultToast(0,"请输入正确的支付宝账户");
                    return;
                }

                commitAlipayInfo(et_alipay_acount);
            }
        });
    }

    // 绑定支付宝
    private void commitAlipayInfo(String alipayAcount) {
        // The only body field is alipay_account, sent with the stored token as a Bearer
        // Authorization header.
        Map<String, Object> params = new HashMap<>();
        params.put("alipay_account", alipayAcount);
        Map<String, String> head = new HashMap<>();
        head.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("alipay_account--", JSON.toJSONString(params));
        ApiUtils.getInstance().putHeader(ApiConstant.localUrl + "personal/alipay_account", params, head, new StringCallback() {
            // The dialog is created per request, shown in onStart and closed in either outcome
            // before anything else runs.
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
                Log.e(TAG, "alipay_account--" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        showCustomDefaultToast(1,"提交成功！");
                        // Closing the page on success returns the user to the screen that launched
                        // it.
                        finish();
                    }else if (baseModel.getCode() == 402) {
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

    @Override
    protected int getContentView() {
        return R.layout.activity_binding_alipay;
    }
}
