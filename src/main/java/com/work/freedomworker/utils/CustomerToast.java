package com.work.freedomworker.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.work.freedomworker.R;

/**
 * Toasts with the app's own layouts, shown in the middle of the screen.
 * showText uses customer_toast_layout (an icon for success or failure above the text);
 * showDefaultText and showDefaultLongText use toast_layout (text only).
 */
public class CustomerToast {

    /**
     * @param isSucceed true shows the success icon, false the failure icon
     */
    public static void showText(Context context, String text, boolean isSucceed) {
        View view = LayoutInflater.from(context).inflate(R.layout.customer_toast_layout, null, false);
        ImageView toastImg = view.findViewById(R.id.toast_img);
        TextView toastText = view.findViewById(R.id.toast_text);
        toastImg.setVisibility(View.VISIBLE);
        toastImg.setImageResource(isSucceed ? R.mipmap.ic_toast_succeed : R.mipmap.ic_toast_failed);
        toastText.setText(text);
        show(context, view, Toast.LENGTH_SHORT);
    }

    /**
     * Same layout as showText(context, text, isSucceed), without the icon.
     */
    public static void showText(Context context, String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.customer_toast_layout, null, false);
        ImageView toastImg = view.findViewById(R.id.toast_img);
        TextView toastText = view.findViewById(R.id.toast_text);
        toastImg.setVisibility(View.GONE);
        toastText.setText(text);
        show(context, view, Toast.LENGTH_SHORT);
    }

    public static void showDefaultText(Context context, String text) {
        showDefault(context, text, Toast.LENGTH_SHORT);
    }

    public static void showDefaultLongText(Context context, String text) {
        showDefault(context, text, Toast.LENGTH_LONG);
    }

    private static void showDefault(Context context, String text, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null, false);
        TextView tvToastText = view.findViewById(R.id.tv_toast_text);
        tvToastText.setText(text);
        show(context, view, duration);
    }

    private static void show(Context context, View view, int duration) {
        Toast toast = new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }
}
