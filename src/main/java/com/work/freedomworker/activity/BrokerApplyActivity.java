/*
 * Lets a logged-in user either apply to become a labour broker or ask to change broker, with the
 * mode chosen by the "type" intent extra (0 for applying, any other value for a change request).
 * initView reads the mode and wires a character counter that enables the submit button. initData
 * calls checkStatus only in mode 0. checkStatus asks the server for any existing application, then
 * shows either the input form or a status panel whose icon and text come from the stored
 * BrokerApplyBean. The network calls send the saved token as a Bearer header, and a 402 reply from
 * any of them logs the user out.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.BrokerApplyModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/***
 * 经济人申请
 */
public class BrokerApplyActivity extends BaseActivity {
    private static final String TAG = "BrokerApplyActivity";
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
    @BindView(R.id.ll_wait)
    LinearLayout llWait;
    @BindView(R.id.iv_wait)
    ImageView ivWait;
    @BindView(R.id.tv_wait_tips)
    TextView tvWaitTips;
    @BindView(R.id.tv_wait_back)
    TextView tvWaitBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Stays 0 until initView reads the extra, and a missing extra also falls back to 0, the apply
     * mode.
     */
    int type;//0我要成为 其他申请更换经纪人
    /**
     * Holds the application returned by checkStatus when its status is non-zero; while it is set,
     * the text watcher stops updating the counter and the button, and setData reads its status.
     */
    BrokerApplyModel.BrokerApplyBean brokerApplyBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_broker_apply;
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvWaitBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sends the typed text to one of two endpoints: in mode 0 it posts "content" to
        // personal/cooperative, otherwise it posts "reason" to personal/apply_change_broker.
        tvBrokerApplyCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg_name = etBrokerApply.getText().toString();
                // Blocks an empty input here as well, since the button's enabled state is only
                // changed by the text watcher and after a change request succeeds.
                if (TextUtils.isEmpty(msg_name)) {
                    showToast("请输入申请信息");
                    return;
                }
                if (type == 0) {
                    commitApply(msg_name);
                } else {
                    commitChangeBroker(msg_name);
                }


            }
        });
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            tv_title.setText("我要成为劳务经纪人");
        } else {
            tv_title.setText("申请更换劳务经纪人");
        }
        // The counter shows the raw length over 300, for example "12/300", and a length of 0
        // disables the button and sets the btn_style background again; nothing here cuts input at
        // 300.
        etBrokerApply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (brokerApplyBean == null) {
                    tvBrokerApplyLenght.setText(s.length() + "/300");
                    if (s.length() > 0) {
                        tvBrokerApplyCommit.setEnabled(true);
                        tvBrokerApplyCommit.setClickable(true);
                        tvBrokerApplyCommit.setBackgroundResource(R.drawable.btn_apply_full);
                    } else {
                        tvBrokerApplyCommit.setEnabled(false);
                        tvBrokerApplyCommit.setClickable(false);
                        tvBrokerApplyCommit.setBackgroundResource(R.drawable.btn_style);
                    }
                }

            }
        });
    }

    @Override
    protected void initData() {
        // Only the apply mode has a status to show, so in change mode the form stays as the layout
        // defines it and brokerApplyBean stays null.
        if (type == 0) {
            checkStatus();
        }
    }


    /**
     * Sends a GET to personal/pre_cooperative with no parameters. A reply with no data or with
     * status 0 shows the form; any other status stores the bean, swaps to the wait panel and posts
     * message 0 so mHandler calls setData.
     */
    private void checkStatus() {


        Map<String, String> map = new HashMap<>();
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("pre_cooperative--", JSON.toJSONString(map));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal/pre_cooperative", map, headerMap, new StringCallback() {

            // Each request gets its own dialog, opened in onStart and closed first in both onError
            // and onSuccess.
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
                Log.e(TAG, "pre_cooperative" + response.body());
                // This parse is outside the try, so only the steps after it are covered by the
                // data_analysis_failed toast.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        BrokerApplyModel model = GsonUtil.parseJson(response.body(), BrokerApplyModel.class);
                        // 无申请记录时显示申请表单，否则显示审核状态
                        if (model.getData() == null || model.getData().getStatus() == 0) {
                            llWait.setVisibility(View.GONE);
                            llContent.setVisibility(View.VISIBLE);

                        } else {
                            brokerApplyBean = model.getData();
                            llWait.setVisibility(View.VISIBLE);
                            llContent.setVisibility(View.GONE);
                            mHandler.sendEmptyMessage(0);
                        }
                    } else {
                        // Code 402 clears the stored login flag and personal data, then opens
                        // LoginActivity; any other non-200 code shows the server's message.
                        if (baseModel.getCode() == 402) {
                            SpUtils.updateLoginStatus(mContext, false);
                            SpUtils.deletePersonalBean(mContext);
                            showToast(getResources().getString(R.string.login_timeout));
                            LoginActivity.startLoginActivity(mContext);
                        } else {
                            BaseModel model1 = GsonUtil.parseJson(response.body(), BaseModel.class);
                            CustomerToast.showText(mContext, model1.getMessage(), false);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }


            }
        });
    }

    /***
     * 提交申请
     * @param content
     */
    private void commitApply(String content) {


        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("cooperative--", JSON.toJSONString(map));
        // Shows the same progress dialog and handles errors the same way as checkStatus.
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "personal/cooperative", map, headerMap, new StringCallback() {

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
                Log.e(TAG, "cooperative" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "提交成功！", true);
                        // Queries the status again after a successful submit, so if the server now
                        // reports a non-zero status the form is replaced by the wait panel.
                        checkStatus();
                    } else {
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
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }


            }
        });
    }

    /***
     * 申请更换经济人
     * @param reason 更换理由
     */
    private void commitChangeBroker(String reason) {


        Map<String, String> map = new HashMap<>();
        map.put("reason", reason);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("cooperative--", JSON.toJSONString(map));
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "personal/apply_change_broker", map, headerMap, new StringCallback() {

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
                Log.e(TAG, "cooperative" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        CustomerToast.showText(mContext, "提交成功！", true);
                        // Clearing the text runs afterTextChanged, and while brokerApplyBean is
                        // null that also resets the counter to "0/300".
                        etBrokerApply.setText(null);

                        // Disables the button and sets its idle style directly, so the form is
                        // reset after a successful change request whatever the watcher does.
                        tvBrokerApplyCommit.setEnabled(false);
                        tvBrokerApplyCommit.setClickable(false);
                        tvBrokerApplyCommit.setBackgroundResource(R.drawable.btn_style);
                    } else {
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
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }


            }
        });
    }

    /**
     * Created through the no-argument Handler constructor, so it is bound to the looper of the
     * thread that builds the activity; it acts only on message 0, which checkStatus sends.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                setData();
            }
        }
    };

    /**
     * Called only after checkStatus has set brokerApplyBean to a bean with a non-zero status.
     * Status 3 shows the approved icon and text; any other value, such as 1 or 2, shows the
     * waiting message.
     */
    private void setData() {
        // status为3表示已通过，其他状态为待审核
        if (brokerApplyBean.getStatus() == 3) {
            ivWait.setBackgroundResource(R.mipmap.icon_ok);
            tvWaitTips.setText("恭喜您成为劳务经纪人");


        } else {
            ivWait.setBackgroundResource(R.mipmap.icon_wait);
            tvWaitTips.setText("您已提交过申请，请耐心等待审核哦~");
        }
    }

    /**
     * Pass 0 to open the "become a broker" screen and any other int for the change-broker screen.
     */
    public static void startBrokerApplyActivity(Context context, int type) {
        Intent intent = new Intent(context, BrokerApplyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
