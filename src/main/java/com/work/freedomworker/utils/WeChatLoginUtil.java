/*
 * Wraps the WeChat Open SDK handle. getInstance keeps one shared instance, and on every call it
 * unregisters any earlier IWXAPI, stores the new Context and registers a fresh API under APP_ID.
 * openCustomerServiceChat then uses that handle to open a WeChat customer-service chat for a URL,
 * if the installed WeChat reports a high enough API level.
 */
package com.work.freedomworker.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatLoginUtil {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;
    private Context context;
    public static WeChatLoginUtil weChatShareUtil;

    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    public static WeChatLoginUtil getInstance(Context context) {
        if (weChatShareUtil == null) {
            weChatShareUtil = new WeChatLoginUtil();
        }
        if (weChatShareUtil.api != null) {
            weChatShareUtil.api.unregisterApp();
        }
        // The context must be set before regToWx, because createWXAPI is built from it.
        weChatShareUtil.context = context;
        weChatShareUtil.regToWx();

        return weChatShareUtil;
    }

    public IWXAPI getApi() {
        return api;
    }

    public void setApi(IWXAPI api) {
        this.api = api;
    }

    public void regToWx() {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    /**
     * Returns false and sends nothing when the reported API level is below the threshold; api must
     * already be set through getInstance or setApi.
     */
    public boolean openCustomerServiceChat (String url) {

        // 判断当前版本是否支持微信客服的api
        if (api.getWXAppSupportAPI() >= 671090490) {
            // 生成微信api的请求
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            // 企业ID
            req.corpId = "YOUR_WECOM_CORP_ID";
            // 客服的url
            req.url = url;
            // 启动微信的客服

            api.sendReq(req);
            return true;
        }else {
            // 当前微信版本不支持直接启动微信的客服功能
            return false;
        }
    }

}
