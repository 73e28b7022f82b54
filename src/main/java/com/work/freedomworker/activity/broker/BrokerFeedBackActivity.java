/*
 * Lets a broker send written feedback. A text watcher shows the character count against 500 and
 * enables the submit button only while the field has text. Submit posts the content to the advice
 * endpoint with the broker token as a Bearer header. Code 200 shows a confirmation and clears the
 * field, which makes the watcher disable the button again; 402 clears the saved login and opens
 * the login screen; other codes show the server's message.
 */
package com.work.freedomworker.activity.broker;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:  经纪人 意见反馈
 */
public class BrokerFeedBackActivity extends BaseActivity {

    private static final String TAG = "BrokerFeedBackActivity";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.et_broker_apply)
    EditText etBrokerApply;
    @BindView(R.id.tv_broker_apply_lenght)
    TextView tvBrokerApplyLenght;
    @BindView(R.id.tv_broker_apply_commit)
    TextView tvBrokerApplyCommit;


    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // The watcher is attached in initView, so the counter and button state follow every edit,
        // including the clear after a successful submit.
        etBrokerApply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The count is the raw length: typing 12 characters shows "12/500". No length
                // limit is set in this code.
                tvBrokerApplyLenght.setText(editable.length() + "/500");
                if (editable.length() > 0) {
                    // Enabled state, clickability and background change together so the button
                    // looks the way it behaves.
                    tvBrokerApplyCommit.setEnabled(true);
                    tvBrokerApplyCommit.setClickable(true);
                    tvBrokerApplyCommit.setBackgroundResource(R.drawable.btn_broker_accpet_5);
                } else {
                    tvBrokerApplyCommit.setEnabled(false);
                    tvBrokerApplyCommit.setClickable(false);
                    tvBrokerApplyCommit.setBackgroundResource(R.drawable.btn_broker_unenable);
                }
            }
        });
    }

    public static void startBrokerFeedBackActivity(Context context) {
        Intent intent = new Intent(context, BrokerFeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        tvBrokerApplyCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                String content = etBrokerApply.getText().toString();
                // Checks for an empty field again, although the watcher already disables the
                // button while the field is empty.
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入申请信息");
                    return;
                }
                commitApply(content);
            }
        });
    }

    /**
     * Posts the untrimmed text as the content parameter, with the broker token as a Bearer header.
     */
    private void commitApply(String content) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("personal/advice--", JSON.toJSONString(params));
        ApiUtils.getInstance().postHeader(ApiConstantBroker.localUrlBroker + "personal/advice", params, headers, new StringCallback() {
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
                Log.e(TAG, "personal/advice" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "提交成功！", true);
                        // Clearing the field resets the counter to "0/500" and, through the
                        // watcher, disables submit.
                        etBrokerApply.setText(null);
                    } else {
                        // Code 402 means the login has expired: the login flag and the saved
                        // personal data are cleared before the login screen is started.
                        if (baseModel.getCode() == 402) {
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                        } else {
                            CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions while handling the response are logged and then reported as a
                    // parse failure.
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_feed_back;
    }
}
