package com.work.freedomworker.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Glide throws when asked to load for an activity that is finishing or destroyed; callers check
 * the context here first.
 */
public class GlideUtils {

    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        Context base = context;
        while (!(base instanceof Activity) && base instanceof ContextWrapper
                && ((ContextWrapper) base).getBaseContext() != base
                && ((ContextWrapper) base).getBaseContext() != null) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof Activity) {
            final Activity activity = (Activity) base;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }
}
