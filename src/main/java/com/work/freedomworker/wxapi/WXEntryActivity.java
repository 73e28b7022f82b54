/*
 * Receives WeChat SDK callbacks for sign-in, sharing and mini program launches, and turns a
 * successful sign-in code into one of three server calls. onCreate passes the launching intent to
 * the shared WeChat API, which calls back onResp. For an authorization result, the state string in
 * the response picks broker binding, worker binding or WeChat login. Each request goes through
 * ApiUtils with an OkGo StringCallback, and the activity finishes once the binding or login answer
 * arrives. A successful login stores the token and login flag in SpUtils and then fetches the
 * personal profile with that token, while a 402 answer to a binding clears the stored session and
 * opens LoginActivity.
 */
package com.work.freedomworker.wxapi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.work.freedomworker.R;
import com.work.freedomworker.activity.LoginActivity;
import com.work.freedomworker.activity.LoginPhoneActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.LoginTokenModel;
import com.work.freedomworker.model.PersonalModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.WeChatLoginUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets no layout of its own; it exists to receive the response delivered through handleIntent and
 * to close itself once the handled cases are done.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Set in onCreate before the intent is handled, because the request callbacks started from
     * onResp use it for toasts, SpUtils access and navigation.
     */
    private Context mContext;
    private static final String TAG = "WXEntryActivity";
    private String state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // handleIntent reads the intent and calls onReq or onResp on this activity, which is
        // passed as the handler; nothing else in this class starts the flow.
        WeChatLoginUtil.getInstance(WXEntryActivity.this).getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp Resp) {
        Log.e(TAG, Resp.errCode + "");
        if (Resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {//判断为登陆请求返回的信息
            switch (Resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The cast holds because the type check above limits this branch to
                    // authorization responses.
                    SendAuth.Resp authResp = (SendAuth.Resp) Resp;
                    //这里是成功返回的信息
                    String code = authResp.code;
                    String state = authResp.state;
                    Log.e("Code++", code);
                    Log.e("State++", state);
                    // The state echoed back from the authorization request selects the call:
                    // "wx_bend" goes to worker binding, "wx_bend_broker" goes to broker binding,
                    // and any other value, for example "abc", falls through to loginWechat.
                    if (state.equals("wx_bend")) {
                        bendWechat(code);
                    } else if (state.equals("wx_bend_broker")) {
                        bendWechatBroker(code);
                    } else {
                        loginWechat(code);
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    //取消授权
                    Toast.makeText(this, "取消登录", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    //拒绝授权
                    Toast.makeText(this, "授权出错", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                // Other error codes close the activity without a message.
                default:
                    finish();
                    break;
            }
        } else if (Resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            String msg = "";
            switch (Resp.errCode) {              //分享结果回调
                case BaseResp.ErrCode.ERR_OK:
                    msg = "分享成功";
                    break;
                default:
                    msg = "分享失败";
                    break;
            }
            // Any code other than ERR_OK counts as failure, including a user cancel, so the toast
            // then reports a failed share.
            Toast.makeText(WXEntryActivity.this, msg, Toast.LENGTH_SHORT).show();
            finish();

        } else if (Resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // The mini program's extMsg is read here, and like the other branches this one
            // closes the activity.
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) Resp;
            String extraData = launchMiniProResp.extMsg;
            finish();
        }
    }


    /**
     * Sends the authorization code to the broker binding endpoint, authorized with the broker
     * token from SpUtils; login_type is the string "2" because this map holds only strings.
     */
    private void bendWechatBroker(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("login_type", "2");
        Map<String, String> map_auth = new HashMap<>();
        map_auth.put("Authorization", "Bearer " + SpUtils.getBrokerToken(mContext));
        Log.e("auth/binding_wechat--", JSON.toJSONString(params));
        ApiUtils.getInstance().postHeader(ApiConstantBroker.localUrlBroker + "auth/binding_wechat", params, map_auth, new StringCallback() {
            @Override
            public void onStart(com.lzy.okgo.request.base.Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                CustomerToast.showText(mContext, "服务器异常", false);
                // A transport error shows a generic server message and closes, leaving the stored
                // session untouched.
                finish();
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "auth/binding_wechat--" + response.body());
                // Only the status code is read here; if the parsed model is null, getCode throws
                // inside the try and the catch shows the data_analysis_failed toast instead.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        finish();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.deleteBrokerToken(mContext);
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        CustomerToast.showText(mContext, getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                        finish();
                    } else {
                        // Any other code shows the server's own message and closes.
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        finish();
                    }
                } catch (Exception e) {
                    Toast.makeText(mContext, getResources().getString(R.string.data_analysis_failed), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    /**
     * Binds the WeChat account to the logged-in worker. It uses the worker token and
     * ApiConstant.localUrl, and has the same 200/402/other handling as the broker variant, except
     * that 402 clears the worker token instead of the broker token.
     */
    private void bendWechat(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        Map<String, String> map_auth = new HashMap<>();
        map_auth.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("wechat/app/login--", JSON.toJSONString(params));
        // Unlike the broker variant, no login_type is sent with the code.
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "auth/oauth2/wechat/binding", params, map_auth, new StringCallback() {
            @Override
            public void onStart(com.lzy.okgo.request.base.Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                CustomerToast.showText(mContext, "服务器异常", false);
                finish();
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "wechat/app/login--" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        finish();
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.deleteToken(mContext);
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        CustomerToast.showText(mContext, getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                        finish();
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        finish();
                    }
                } catch (Exception e) {
                    Toast.makeText(mContext, getResources().getString(R.string.data_analysis_failed), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    /**
     * Exchanges the authorization code for a session; the header map stays empty, so this request
     * carries no Authorization header.
     */
    private void loginWechat(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        // Params are Object-valued here, so login_type goes in as the integer 5, unlike the string
        // "2" used for broker binding.
        params.put("login_type", 5);
        Map<String, String> map_auth = new HashMap<>();
        Log.e("wechat/app/login--", JSON.toJSONString(params));
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "auth/oauth2/wechat/app/login", params, map_auth, new StringCallback() {
            @Override
            public void onStart(com.lzy.okgo.request.base.Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                CustomerToast.showText(mContext, "服务器异常", false);
                // LoginActivity.instance is finished along with this activity, so a failed request
                // also closes the login screen.
                LoginActivity.instance.finish();
                finish();
            }

            @Override
            public void onSuccess(Response<String> response) {
                // the response carries the login token, so only the status is logged
                Log.e(TAG, "wechat/app/login--" + response.code());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        // On 200 the body is parsed a second time as LoginTokenModel; the token is
                        // saved before getPersonalData runs because that request reads it back
                        // from SpUtils for its header.
                        LoginTokenModel baseModelToken = GsonUtil.parseJson(response.body(), LoginTokenModel.class);
                        SpUtils.updateToken(mContext, baseModelToken.getData().getToken());
                        SpUtils.updateLoginStatus(mContext, true);
                        getPersonalData();
                        LoginActivity.instance.finish();
                        finish();
                    } else if (baseModel.getCode() == 500002) {
                        LoginTokenModel baseModelToken = GsonUtil.parseJson(response.body(), LoginTokenModel.class);
                        LoginPhoneActivity.startLoginPhoneActivity(mContext, baseModelToken.getData().getOpenid(), baseModelToken.getData().getUnionid(), false);
                        finish();
                    } else {
                        // Any other code shows the server message and closes both screens.
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                        LoginActivity.instance.finish();
                        finish();
                    }
                } catch (Exception e) {
                    Toast.makeText(mContext, getResources().getString(R.string.data_analysis_failed), Toast.LENGTH_SHORT).show();
                    LoginActivity.instance.finish();
                    finish();
                }
            }
        });
    }

    /**
     * Fetches the profile with the worker token saved just before. It finishes no activity, and
     * its errors only show a toast, so the stored login stays in place even if this call fails.
     */
    private void getPersonalData() {
        final HashMap<String, Object> params = new HashMap<>();
        Map<String, String> map_auth = new HashMap<>();
        map_auth.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("personal--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "personal", params, map_auth, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(com.lzy.okgo.request.base.Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "personal" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // Non-200 codes are ignored without a message.
                    if (baseModel.getCode() == 200) {
                        PersonalModel baseModel1 = GsonUtil.parseJson(response.body(), PersonalModel.class);
                        PersonalModel.PersonalBean bean = baseModel1.getData();
                        // The profile is cached in SpUtils, and the user's id is registered as the
                        // JPush alias "worker_" plus the id, with the id also passed as the
                        // sequence number; for example, id 17 gives alias "worker_17".
                        SpUtils.putPersonalBean(mContext, bean);
                        JPushInterface.setAlias(mContext, bean.getId(), "worker_" + bean.getId());
                    }
                } catch (Exception e) {
                    Toast.makeText(mContext, getResources().getString(R.string.data_analysis_failed), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
