package com.work.freedomworker.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * App-wide stack of open activities. BaseActivity pushes each screen when it is created and pops
 * it when it is destroyed; popAllActivity finishes every screen still on the stack.
 * currentActivity gives the screen in front (also one that is not on the stack), for helpers that
 * have no context of their own, such as PermissionHelper.
 */
public class ActivityManager {

    private static ActivityManager instance;
    private final Stack<Activity> activityStack = new Stack<>();
    private WeakReference<Activity> resumedActivity;
    private Application application;

    private ActivityManager() {
    }

    public static ActivityManager getActivityManager() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    /**
     * 添加Activity到栈
     */
    public void pushActivity(Activity activity) {
        if (activity.getApplication() != null && activity.getApplication() != application) {
            // A new application (a new process, or a new test): what was tracked belongs to the old one.
            application = activity.getApplication();
            activityStack.clear();
            resumedActivity = null;
            application.registerActivityLifecycleCallbacks(new ResumedActivityTracker());
        }
        activityStack.add(activity);
    }

    /**
     * 从栈中移除Activity（不结束它）
     */
    public void popActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * 当前显示的Activity：最后一个resumed且未销毁的，否则栈顶; null when none is open.
     */
    public Activity currentActivity() {
        Activity activity = resumedActivity == null ? null : resumedActivity.get();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return activity;
        }
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束并移除栈中所有Activity
     */
    public void popAllActivity() {
        while (!activityStack.isEmpty()) {
            Activity activity = activityStack.pop();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    private class ResumedActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (resumedActivity != null && resumedActivity.get() == activity) {
                resumedActivity = null;
            }
        }
    }
}
