package com.work.freedomworker.utils;

import android.util.Log;

import com.google.gson.Gson;

/**
 * Parses a response body into a model class. A body that is not valid JSON for the class gives
 * null, so the caller's null use ends in its own "data analysis failed" handling.
 */
public class GsonUtil {

    private static final String TAG = "GsonUtil";
    private static final Gson gson = new Gson();

    public static <T> T parseJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            Log.e(TAG, "parseJson: " + e.getMessage());
            return null;
        }
    }
}
