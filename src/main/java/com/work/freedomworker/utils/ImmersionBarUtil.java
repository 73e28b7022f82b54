/*
 * Gives an activity's window a solid white status bar with dark icons, with the content laid out
 * below the bar.
 */
package com.work.freedomworker.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Immersive status bar styles.
 */
public class ImmersionBarUtil {

    /**
     * White status bar with dark icons; the content starts below it.
     */
    public static void ImmersionBarWhite3(Activity activity) {
        Window window = activity.getWindow();
        // setStatusBarColor only paints while translucent status is off and the system bar
        // backgrounds flag is on.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Clearing LAYOUT_FULLSCREEN undoes StatusBarUtil.setTransparent, so content no longer
        // slides under the white bar.
        flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
