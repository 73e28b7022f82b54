package com.work.freedomworker.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares pictures and mini program cards to WeChat through the OpenSDK. scene 0 sends to a chat,
 * 1 to Moments.
 */
public class WeChatShareUtil {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;
    private Context context;
    public static WeChatShareUtil weChatShareUtil;

    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    /** Size of the thumbnail of a shared picture. */
    private static final int THUMB_SIZE = 150;

    /**
     * One shared instance. Each call unregisters the previous IWXAPI and registers a new one with
     * the given context.
     */
    public static WeChatShareUtil getInstance(Context context) {
        if (weChatShareUtil == null) {
            weChatShareUtil = new WeChatShareUtil();
        }
        if (weChatShareUtil.api != null) {
            weChatShareUtil.api.unregisterApp();
        }
        weChatShareUtil.context = context;
        weChatShareUtil.regToWx();
        return weChatShareUtil;
    }

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    /**
     * true when WeChat is installed in a version that can share to Moments.
     */
    public boolean isSupportWX() {
        return api.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION;
    }

    /**
     * Shares a picture.
     *
     * @param scene 0 chat, 1 Moments
     */
    public boolean sharePic(Bitmap bitmap, int scene) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE,
                Math.max(1, THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth())), true);
        msg.thumbData = bmpToByteArray(thumbBmp, 100);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = toScene(scene);
        return api.sendReq(req);
    }

    /**
     * Shares a mini program card with a JPEG thumbnail of quality 100.
     */
    public boolean sharemMiniProgram(WXMiniProgramObject miniProgramObject, String title, String description, Bitmap thumb, int scene) {
        return sharemMiniProgram(miniProgramObject, title, description, thumb, scene, 100);
    }

    /**
     * Shares a mini program card.
     *
     * @param quality JPEG quality of the thumbnail, 0 to 100
     */
    public boolean sharemMiniProgram(WXMiniProgramObject miniProgramObject, String title, String description, Bitmap thumb, int scene, int quality) {
        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            msg.thumbData = bmpToByteArray(thumb, quality);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = toScene(scene);
        return api.sendReq(req);
    }

    private static int toScene(int scene) {
        return scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
    }

    private static String buildTransaction(String type) {
        return type + System.currentTimeMillis();
    }

    private static byte[] bmpToByteArray(Bitmap bmp, int quality) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        return output.toByteArray();
    }
}
