/*
 * On each change it is notified of, reads the newest inbox message and posts any standalone
 * four-digit number in its body to the handler. The same handler is passed to super, so onChange
 * runs on that handler's thread.
 */
package com.work.freedomworker.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches the SMS inbox and hands the 4-digit code of the newest message to the handler
 * (message what = MSG_RECEIVED_CODE, obj = the code). Needs the READ_SMS permission.
 */
public class SmsObserver extends ContentObserver {

    public static final int MSG_RECEIVED_CODE = 1;
    private static final Uri SMS_INBOX = Uri.parse("content://sms/inbox");
    /**
     * The lookarounds keep the four digits from being part of a longer number: "code 1234."
     * matches 1234, but "123456" does not match.
     */
    private static final Pattern CODE_PATTERN = Pattern.compile("(?<!\\d)\\d{4}(?!\\d)");

    private final Context context;
    private final Handler handler;

    public SmsObserver(Context context, Handler handler) {
        super(handler);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        try (Cursor cursor = context.getContentResolver().query(SMS_INBOX, new String[]{"body"}, null, null, "date desc")) {
            if (cursor != null && cursor.moveToFirst()) {
                String body = cursor.getString(cursor.getColumnIndex("body"));
                Matcher matcher = CODE_PATTERN.matcher(body == null ? "" : body);
                if (matcher.find()) {
                    handler.obtainMessage(MSG_RECEIVED_CODE, matcher.group()).sendToTarget();
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
