/*
 * Converts dp to pixels with the screen density and drops any fraction: 3dp at density 1.75 gives
 * 5.
 */
package com.work.freedomworker.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp/px conversion.
 */
public class DensityTool {

    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
