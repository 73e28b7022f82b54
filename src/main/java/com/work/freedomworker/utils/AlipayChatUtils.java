package com.work.freedomworker.utils;

import android.content.Context;
import android.net.Uri;

import com.work.freedomworker.activity.WebViewActivity;
import com.work.freedomworker.model.AlipayH5ChatModel;
import com.work.freedomworker.net.ApiConstant;

/**
 * The H5 chat between workers and brokers. Every page address is ApiConstant.localAlipayIMUrl
 * (which ends in "?") followed by the query: user_id and token of the signed-in user, user_type
 * (1 worker, 2 broker), and for a conversation sub_user_id, nick_name and avatar_url of the other
 * side. The conversation pages open in WebViewActivity with the other side's name as title; the
 * inbox addresses are loaded by the news fragments themselves.
 */
public class AlipayChatUtils {

    private static final int USER_TYPE_WORKER = 1;
    private static final int USER_TYPE_BROKER = 2;

    /**
     * 劳工与经纪人聊天
     */
    public static void chatWorkerToBroker(Context context, AlipayH5ChatModel model) {
        WebViewActivity.startWebViewActivity(context, model.getNick_name(), chatURL(model, USER_TYPE_WORKER));
    }

    /**
     * 经纪人与劳工聊天
     */
    public static void chatBrokerTWorker(Context context, AlipayH5ChatModel model) {
        WebViewActivity.startWebViewActivity(context, model.getNick_name(), chatURL(model, USER_TYPE_BROKER));
    }

    /**
     * 劳工消息列表
     */
    public static String chatWorkerNewsURL(String userId, String token) {
        return newsURL(userId, token, USER_TYPE_WORKER);
    }

    /**
     * 经纪人消息列表
     */
    public static String chatBrokerNewsURL(String userId, String token) {
        return newsURL(userId, token, USER_TYPE_BROKER);
    }

    private static String chatURL(AlipayH5ChatModel model, int userType) {
        return ApiConstant.localAlipayIMUrl
                + "user_id=" + encode(model.getUser_id())
                + "&token=" + encode(model.getToken())
                + "&user_type=" + userType
                + "&sub_user_id=" + encode(model.getSub_user_id())
                + "&nick_name=" + encode(model.getNick_name())
                + "&avatar_url=" + encode(model.getAvatar_url());
    }

    private static String newsURL(String userId, String token, int userType) {
        return ApiConstant.localAlipayIMUrl
                + "user_id=" + encode(userId)
                + "&token=" + encode(token)
                + "&user_type=" + userType;
    }

    private static String encode(String value) {
        return value == null ? "" : Uri.encode(value);
    }
}
