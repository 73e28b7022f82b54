/*
 * Keeps the app's small persistent settings and cached login data in Android SharedPreferences,
 * with get, update and delete methods that each read or write one key. The FREEDOMWORK_* strings
 * and "search_history" are preference file names, not keys, so related values sit in separate
 * files: login state and profiles, first-run flags, step and device data, location, tokens, chat
 * platform and search history. Every write builds an Editor and calls apply(), so the in-memory
 * value changes at once and the disk write happens later. Objects are stored as Gson JSON strings
 * and parsed back on read, and search history is kept as one comma-terminated string.
 */
package com.work.freedomworker.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.work.freedomworker.model.BrokerPersonalInfoModel;
import com.work.freedomworker.model.LocModel;
import com.work.freedomworker.model.PersonalModel;

import java.util.ArrayList;
import java.util.List;

import static android.content.Context.MODE_PRIVATE;

public class SpUtils {
    private static SharedPreferences sp;
    /**
     * File name used only by getSharePerference; none of the other methods here read or write this
     * file.
     */
    private static final String NAME = "zhijie";
    private static SpUtils instance;
    public static String FREEDOMWORK_LOGIN = "freedomwork_login";
    public static String FREEDOMWORK_FIRST = "freedomwork_first";
    public static String FREEDOMWORK_STEP = "freedomwork_step";
    public static String FREEDOMWORK_LOCATION = "freedomwork_location";
    public static String FREEDOMWORK_TOKEN = "freedomwork_token";
    public static String FREEDOMWORK_PLATFORM = "freedomwork_platform";

    /**
     * Values meant for updateLoginPlatform; getLoginPlatform falls back to 1, the same value as
     * PLATFORM_IM_EASE, when nothing has been stored.
     */
    public static int PLATFORM_IM_EASE = 1;
    public static int PLATFORM_IM_TENCENT = 2;



    /**
     * Returns the preferences file named by NAME, so anything written through it is not seen by
     * the getters below, which each open their own file.
     */
    public static SharedPreferences getSharePerference(Context context){
        return  context.getSharedPreferences(NAME, MODE_PRIVATE);
    }

    public static void updateNewActivityDialog(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_FIRST, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // Stores today's date string instead of a flag, so getNewActivityDialog reads true only on
        // the day this was called and false again from the next day on.
        edit.putString("NewActivityOrNot", DateUtils.getTodayDate());
        edit.apply();
    }

    public static void deleteNewActivityDialog(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_FIRST, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove("NewActivityOrNot");
        edit.apply();
    }

    public static boolean getNewActivityDialog(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_FIRST, MODE_PRIVATE);
        // With no stored value getString returns null, and String.equals(null) is false, so a
        // missing key reads as false.
        boolean status = DateUtils.getTodayDate().equals(sp.getString("NewActivityOrNot", null)) ?true :false;
        return status;
    }

    public static void updateDeviceUUID(Context context, String uuid) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_STEP, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("deviceUUID", uuid);
        edit.apply();
    }

    public static String getDeviceUUID(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_STEP, MODE_PRIVATE);
        // Null when no device UUID has been stored yet; getSessionUUID behaves the same for its
        // own key in the same file.
        String uuid = sp.getString("deviceUUID", null);
        return uuid;
    }

    public static void updateSessionUUID(Context context, String uuid) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_STEP, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("sessionUUID", uuid);
        edit.apply();
    }

    public static String getSessionUUID(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_STEP, MODE_PRIVATE);
        String uuid = sp.getString("sessionUUID", null);
        return uuid;
    }

    public static void deleteLatLng(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_LOCATION, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove("locLatLng");
        edit.apply();
    }

    public static void putLatLng(Context context, LocModel latLngBean) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_LOCATION, MODE_PRIVATE);
        // The whole LocModel is turned into one JSON string under a single key, so each call
        // replaces the previous location completely.
        String json = new Gson().toJson(latLngBean);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("locLatLng", json);
        edit.apply();
    }

    public static LocModel getLatLng(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_LOCATION, MODE_PRIVATE);
        String json = sp.getString("locLatLng", null);
        // When nothing is stored, json is null and Gson returns null for null input, so callers
        // get null rather than an empty LocModel.
        LocModel latLngBean  = new Gson().fromJson(json, new TypeToken<LocModel>() {}.getType());
        return latLngBean;
    }


    public static void putBrokerPersonalInfoBean(Context context, BrokerPersonalInfoModel.BrokerPersonalInfoBean brokerBean) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_LOGIN, MODE_PRIVATE);
        String json = new Gson().toJson(brokerBean);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("loginBrokerPersonalInfo", json);
        edit.apply();
    }

    public static BrokerPersonalInfoModel.BrokerPersonalInfoBean getBrokerPersonalInfoBean(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_LOGIN, MODE_PRIVATE);
        String json = sp.getString("loginBrokerPersonalInfo", null);
        // Returns null in the same way when no broker profile has been stored or after
        // deleteBrokerPersonalInfoBean.
        BrokerPersonalInfoModel.BrokerPersonalInfoBean brokerBean  = new Gson().fromJson(json, new TypeToken<BrokerPersonalInfoModel.BrokerPersonalInfoBean>() {}.getType());
        return brokerBean;
    }

    public static void deleteBrokerPersonalInfoBean(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_LOGIN, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove("loginBrokerPersonalInfo");
        edit.apply();
    }

    public static String getBrokerToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_TOKEN, MODE_PRIVATE);
        // Defaults to an empty string rather than null; tokenBroker and token share the
        // FREEDOMWORK_TOKEN file under different keys, so deleting one leaves the other.
        String token = sp.getString("tokenBroker", "");
        return token;
    }

    public static void updateBrokerToken(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_TOKEN, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("tokenBroker", token);
        edit.apply();
    }

    public static void deleteBrokerToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_TOKEN, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove("tokenBroker");
        edit.apply();
    }

    public static void updateLoginPlatform(Context context, int platform) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_PLATFORM, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("loginPlatform", platform);
        edit.apply();
    }

    /**
     * 默认登录环信平台
     * @param context
     */
    public static int getLoginPlatform(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_PLATFORM, MODE_PRIVATE);
        // Default 1 equals PLATFORM_IM_EASE, which is what the Javadoc above describes.
        int platform = sp.getInt("loginPlatform", 1);
        return platform;
    }



    public static String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_TOKEN, MODE_PRIVATE);
        // Reads the key "token", not "tokenBroker", and returns "" when absent.
        String token = sp.getString("token", "");
        return token;
    }

    public static void updateToken(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_TOKEN, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("token", token);
        edit.apply();
    }

    public static void deleteToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_TOKEN, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove("token");
        edit.apply();
    }



    public static void updateImpowerPerssion(Context context, boolean status) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_STEP, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("ImpowerPerssionOrNot", status);
        edit.apply();
    }

    public static boolean getImpowerPerssion(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_STEP, MODE_PRIVATE);
        // Defaults to true, so this reads true until updateImpowerPerssion stores false.
        boolean status = sp.getBoolean("ImpowerPerssionOrNot", true);
        return status;
    }



    public static void updatePersonalGuideStep(Context context, boolean status) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_STEP, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("GuideStepOrNot", status);
        edit.apply();
    }

    public static boolean getPersonalGuideStep(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_STEP, MODE_PRIVATE);
        // Defaults to false until updatePersonalGuideStep stores true; the separate GuideOrNot
        // flag lives in the FREEDOMWORK_FIRST file instead.
        boolean status = sp.getBoolean("GuideStepOrNot", false);
        return status;
    }


    public static void updatePersonalGuide(Context context, boolean status) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_FIRST, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("GuideOrNot", status);
        edit.apply();
    }

    public static boolean getPersonalGuide(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_FIRST, MODE_PRIVATE);
        boolean status = sp.getBoolean("GuideOrNot", false);
        return status;
    }





    public static void updateFirstEntered(Context context, boolean status) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_FIRST, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("FirstOrNot", status);
        edit.apply();
    }

    public static boolean getIsFirstEntered(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_FIRST, MODE_PRIVATE);
        // Defaults to true, so before any updateFirstEntered call the app is treated as entered
        // for the first time.
        boolean status = sp.getBoolean("FirstOrNot", true);
        return status;
    }



    public static void updateLoginStatus(Context context, boolean status) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_LOGIN, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("loginStatus", status);
        edit.apply();
    }

    public static boolean getLoginStatus(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_LOGIN, MODE_PRIVATE);
        // False when no status has been stored; deletePersonalBean and
        // deleteBrokerPersonalInfoBean remove only their own keys and leave this flag as it was.
        boolean status = sp.getBoolean("loginStatus", false);
        return status;
    }




    public static void updateGohome(Context context, boolean status) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_LOGIN, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("homeStatus", status);
        edit.apply();
    }

    public static boolean getGohome(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_LOGIN, MODE_PRIVATE);
        // Shares the FREEDOMWORK_LOGIN file with the login flag and the profile JSON, but under
        // its own key and with a false default.
        boolean status = sp.getBoolean("homeStatus", false);
        return status;
    }



    /**
     * 个人 登陆 信息
     * @param context
     * @param personalBean
     */
    public static void putPersonalBean(Context context, PersonalModel.PersonalBean personalBean) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_LOGIN, MODE_PRIVATE);
        String json = new Gson().toJson(personalBean);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("loginPersonalInfo", json);
        edit.apply();
    }

    public static PersonalModel.PersonalBean getPersonalBean(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_LOGIN, MODE_PRIVATE);
        String json = sp.getString("loginPersonalInfo", null);
        // Returns null when no profile is stored, because the null json string makes Gson return
        // null.
        PersonalModel.PersonalBean personalBean  = new Gson().fromJson(json, new TypeToken<PersonalModel.PersonalBean>() {}.getType());
        return personalBean;
    }

    public static void deletePersonalBean(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FREEDOMWORK_LOGIN, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove("loginPersonalInfo");
        edit.apply();
    }

    /**
     *
     * 保存搜索历史记录
     */
    public static void saveHistory(Context context, String history) {
        // History has its own file, so cleanHistory can clear() the whole file without touching
        // any other setting.
        String ENY = "search_history";
        SharedPreferences sp = context.getSharedPreferences(ENY, MODE_PRIVATE);
        String longhistory = sp.getString("history", null);
        if (longhistory != null) {
            StringBuilder sb = new StringBuilder(longhistory);
            // The candidate string is built before the duplicate check but is only written when
            // the check below passes.
            sb.append(history).append(",");
            // 避免重复添加; an empty term is not added either.
            if (!history.isEmpty() && !("," + longhistory).contains("," + history + ",")) {
                // Example: stored "a,b," with history "b" gives ",a,b," containing ",b,", so
                // nothing is written; history "ab" is not found and the value becomes "a,b,ab,".
                // The added leading comma stops "b" from matching the end of a stored "ab,".
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("history", sb.toString());
                edit.apply();
            }
        } else {
            SharedPreferences.Editor edit = sp.edit();
            // The first save writes the term with its trailing comma; the empty and duplicate
            // checks run only on the branch above.
            edit.putString("history", history + ",");
            edit.apply();
        }
    }

    /**
     * 读取搜索历史记录
     */
    public static List<String> getHistoryList(Context mContext) {
        String ENY = "search_history";
        List<String> list = new ArrayList<>();
        SharedPreferences sp = mContext.getSharedPreferences(ENY, MODE_PRIVATE);
        String longhistory = sp.getString("history", null);
        // A stored value with no comma yields an empty list.
        if (longhistory != null && longhistory.contains(",")) {
            // split drops trailing empty strings, so "a,b,c," gives three entries rather than
            // four.
            String[] hisArr = longhistory.split(",");
            int recode_count = 10;// 最多读取的历史个数
            String[] newarr = new String[recode_count];
            // Only the newest 10 are returned: with 12 entries, indices 2 to 11 are copied, then
            // added from 11 down to 2, newest first.
            if (hisArr.length > recode_count) {
                System.arraycopy(hisArr, hisArr.length - recode_count, newarr, 0, recode_count);
                for (int i = newarr.length - 1; i >= 0; i--) {// 最新的放在前面，先读最后一个保存的
                    list.add(newarr[i]);
                }
            } else {
                // With 10 or fewer entries all are returned in reverse save order, so "a,b,c,"
                // gives c, b, a.
                for (int i = hisArr.length - 1; i >= 0; i--) {
                    list.add(hisArr[i]);
                }
            }
        }
        return list;
    }

    public static void cleanHistory(Context mContext) {
        String ENY = "search_history";
        SharedPreferences sp = mContext.getSharedPreferences(ENY, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.clear();
        edit.apply();
    }

}
