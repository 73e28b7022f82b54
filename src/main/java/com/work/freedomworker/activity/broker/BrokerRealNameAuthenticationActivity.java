/*
 * Reuses the parent activity's real-name verification screen and overrides three hooks: the upload
 * server URL, the endpoint that submits the verification, and the token sent with requests. All
 * three come from the broker constants and the broker's saved token, so the parent's flow runs
 * against the broker account.
 */
package com.work.freedomworker.activity.broker;

import android.content.Context;
import android.content.Intent;

import com.work.freedomworker.activity.RealNameAuthenticationActivity;
import com.work.freedomworker.net.ApiConstantBroker;
import com.work.freedomworker.utils.SpUtils;

/**
 * The broker's 实名认证: the worker's flow (RealNameAuthenticationActivity) against the broker's
 * upload server and account, with the broker token.
 */
public class BrokerRealNameAuthenticationActivity extends RealNameAuthenticationActivity {

    /**
     * The activity takes no extras, so any Context can start it.
     */
    public static void startBrokerRealNameAuthenticationActivity(Context context) {
        context.startActivity(new Intent(context, BrokerRealNameAuthenticationActivity.class));
    }

    @Override
    protected String getSlaveUrl() {
        return ApiConstantBroker.localSlaveUrlBroker;
    }

    @Override
    protected String getVerifiedUrl() {
        return ApiConstantBroker.localUrlBroker + "personal/account/verified";
    }

    @Override
    protected String getToken() {
        // mContext is inherited from the parent activity; the token is read fresh on each call.
        return SpUtils.getBrokerToken(mContext);
    }
}
