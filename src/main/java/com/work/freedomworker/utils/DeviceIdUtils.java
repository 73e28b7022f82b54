package com.work.freedomworker.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.UUID;

/**
 * The device id sent (cut to 16 characters) in the universal-id header: the MD5 of the Android
 * id and the build fingerprint, 32 lowercase hex characters. It is made once and kept with
 * SpUtils.updateDeviceUUID, so it stays the same for the install.
 */
public class DeviceIdUtils {

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String deviceId = SpUtils.getDeviceUUID(context);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        StringBuilder sb = new StringBuilder();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            sb.append(androidId);
        }
        sb.append(Build.FINGERPRINT);
        if (TextUtils.isEmpty(androidId)) {
            // Without an Android id the fingerprint alone is shared by every device of the model.
            sb.append(UUID.randomUUID().toString());
        }
        deviceId = md5Hex(sb.toString());
        SpUtils.updateDeviceUUID(context, deviceId);
        return deviceId;
    }

    private static String md5Hex(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return UUID.randomUUID().toString().replace("-", "");
        }
    }
}
