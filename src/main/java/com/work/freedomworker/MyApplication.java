package com.work.freedomworker;

import android.app.Application;
import android.content.pm.PackageManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The application: keeps the one instance that ApiUtils, the fragments and the views reach through
 * instance(), the app's version name sent with every request, and the once-per-run flag of the
 * job-setting prompt.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    static {
        // SmartRefreshLayout 1.x, which the app was written for, gave a list without a footer in its layout
        // a default one; 2.x gives none, and such a list (the home feed) could not load its next page.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    // Set once HomeFragment has opened the occupation-status prompt, so it opens once per run.
    private boolean showJobSetting;

    public static MyApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public String getVerisonName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public boolean isShowJobSetting() {
        return showJobSetting;
    }

    public void setShowJobSetting(boolean showJobSetting) {
        this.showJobSetting = showJobSetting;
    }
}
