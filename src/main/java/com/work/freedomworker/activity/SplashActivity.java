/*
 * Gates app entry on privacy consent, then routes the user onward. onCreate reads two stored
 * flags: if consent was never recorded it shows a consent dialog; otherwise it sets up the push
 * SDK and goes to either the welcome guide or the main screen. Declining the consent dialog opens
 * a second dialog, which either continues without starting the push SDK or exits the process. A
 * nested lifecycle callback and a process-name lookup sit alongside this flow.
 */
package com.work.freedomworker.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.work.freedomworker.MainActivity;
import com.work.freedomworker.R;
import com.work.freedomworker.base.ActivityManager;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.ClickTextUtils;
import com.work.freedomworker.utils.SpUtils;

import java.util.Iterator;
import java.util.List;

/**
 * Title: 闪屏页
 **/
public class SplashActivity extends AppCompatActivity {

    /**
     * Log tag used by the nested lifecycle callback.
     */
    private static final String TAG = "SplashActivity";
    /**
     * Holds this activity and is set in onCreate before any dialog is built, because the dialog
     * click listeners use it for stored flags, SDK calls and navigation.
     */
    private Context mContext;
    public boolean isSDKInit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mContext = this;
        // Registers this activity with the app-wide stack so the decline dialog's exit path can
        // pop it together with every other open activity.
        com.work.freedomworker.base.ActivityManager.getActivityManager().pushActivity(this);

        try {
            // Blocks the calling thread for one second before routing. If the sleep is
            // interrupted, the catch below skips all routing and the activity stays on screen.
            Thread.sleep(1000);
            // Stays false until the user confirms in the consent dialog, so the consent dialog
            // appears on each launch until then.
            boolean personalGuide = SpUtils.getPersonalGuide(mContext);
            if (!personalGuide) {
                showSelectDialog();
            } else {
                // Consent is already recorded, so this runs the same steps as the consent dialog's
                // confirm button: a new session id, collection authorization switched on, then
                // push init.
                SpUtils.updateSessionUUID(this, AssistUtils.getUniqueID());
                JPushInterface.setDebugMode(true);
                JCollectionAuth.setAuth(mContext, true);
                JPushInterface.init(this);
                boolean firstEntered = SpUtils.getIsFirstEntered(mContext);
                // A true flag sends the user to the welcome guide, otherwise to the main screen
                // with argument 0. Either way this activity finishes so Back does not return here.
                if (firstEntered) {
                    WelcomeGuideActivity.startWelcomeGuideActivity(mContext);
                    finish();
                } else {
                    MainActivity.startMainActivity(mContext, 0);
                    finish();
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }


    /**
     * Builds and shows the consent dialog. Confirm starts the push SDK and routes onward; cancel
     * revokes collection authorization and opens the decline dialog.
     */
    private void showSelectDialog() {

        /**
         * 设置内容区域为自定义View
         * */
        LayoutInflater factory = LayoutInflater.from(mContext);
        final View textEntryView = factory.inflate(R.layout.dialog_personal_information_guide, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(textEntryView).create();
        //获取控件
        TextView cancel = (TextView) textEntryView.findViewById(R.id.tv_cancel);
        TextView title = (TextView) textEntryView.findViewById(R.id.tv_title);
        TextView confim = (TextView) textEntryView.findViewById(R.id.tv_confim);

        // The two link labels are given in order, and onClick receives each label's position: 0
        // for the first label and 1 for the second.
        ClickTextUtils.getBuilder().click(getResources().getString(R.string.personal_information),
                this.getResources().getColor(R.color.maincolor),
                new ClickTextUtils.OnClickListener() {
                    @Override
                    public void onClick(int i) {
                        // Position 0 opens the document URL with suffix -999, and position 1 opens
                        // it with suffix -998.
                        switch (i) {
                            case 0:
                                WebViewActivity.startWebViewActivity(mContext, "用户协议", ApiConstant.documentUrl + "-999");
                                break;
                            case 1:
                                WebViewActivity.startWebViewActivity(mContext, "隐私政策协议", ApiConstant.documentUrl + "-998");
                                break;
                        }
                    }
                }, "《用户协议》", "《隐私政策》")
                .clickInto(title);

        /**
         * 按钮点击事件
         * */
        confim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the activity finishes, so it is not left attached
                // to a finishing window.
                dialog.dismiss();

                // sUUID
                String uniqueID = AssistUtils.getUniqueID();
                SpUtils.updateSessionUUID(mContext, uniqueID);
                JPushInterface.setDebugMode(true);
                JCollectionAuth.setAuth(mContext, true);
                //初始化sdk
                JPushInterface.init(mContext);

                // The consent flag is stored only after the SDK steps, and later launches take
                // onCreate's else branch.
                SpUtils.updatePersonalGuide(mContext, true);
                boolean firstEntered = SpUtils.getIsFirstEntered(mContext);
                if (firstEntered) {
                    WelcomeGuideActivity.startWelcomeGuideActivity(mContext);
                    finish();
                } else {
                    MainActivity.startMainActivity(mContext, 0);
                    finish();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Authorization is set to false and the consent flag is not stored, so the decline
                // dialog decides what happens next.
                JCollectionAuth.setAuth(mContext, false);
                showDeclineDialog();

            }
        });

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // The height is 80% of the screen height, cast to int. For example, 2340 px gives 1872.
        lp.height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.8);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);
        // The dialog cannot be cancelled, so Back or an outside tap cannot close it without a
        // choice being made.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Second-chance dialog shown after the consent dialog is declined. Its confirm button
     * continues into the app without re-enabling collection authorization or calling push init;
     * its cancel button closes the app.
     */
    private void showDeclineDialog() {

        /**
         * 设置内容区域为自定义View
         * */
        LayoutInflater factory = LayoutInflater.from(mContext);
        final View textEntryView = factory.inflate(R.layout.dialog_personal_information_guide_decline, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(textEntryView).create();
        //获取控件
        TextView cancel = (TextView) textEntryView.findViewById(R.id.tv_cancel);
        TextView title = (TextView) textEntryView.findViewById(R.id.tv_title);
        TextView confim = (TextView) textEntryView.findViewById(R.id.tv_confim);

        // Position 0 opens the personal-information page and position 1 opens the user-agreement
        // page. Both URLs are constants from ApiConstant.
        ClickTextUtils.getBuilder().click(getResources().getString(R.string.personal_information_decline),
                this.getResources().getColor(R.color.maincolor),
                new ClickTextUtils.OnClickListener() {
                    @Override
                    public void onClick(int i) {
                        switch (i) {
                            case 0:
                                WebViewActivity.startWebViewActivity(mContext,
                                        "个人信息保护指引", ApiConstant.personalInformation);
                                break;
                            case 1:
                                WebViewActivity.startWebViewActivity(mContext,
                                        "用户协议", ApiConstant.userServiceAgreement);
                                break;
                        }
                    }
                }, "《个人信息保护指引》", "《用户协议》")
                .clickInto(title);

        /**
         * 按钮点击事件
         * */
        confim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // The flag stays false here, so the next launch shows the consent dialog again
                // instead of switching authorization on and starting push.
                SpUtils.updatePersonalGuide(mContext, false);
                boolean firstEntered = SpUtils.getIsFirstEntered(mContext);
                if (firstEntered) {
                    WelcomeGuideActivity.startWelcomeGuideActivity(mContext);
                    finish();
                } else {
                    MainActivity.startMainActivity(mContext, 0);
                    finish();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The flag stays false on exit, so the next launch shows the consent dialog. Then
                // every tracked activity is popped, this one finishes, and the process ends.
                SpUtils.updatePersonalGuide(mContext, false);
                com.work.freedomworker.base.ActivityManager.getActivityManager().popAllActivity();
                finish();
                System.exit(0);
            }
        });

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // Unlike the consent dialog, this dialog sizes its height to its content.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Walks the running app processes and returns the name of the one whose pid equals pID. It
     * returns null if no process matches.
     */
    private String getAppName(int pID) {
        String processName = null;
        android.app.ActivityManager am = (android.app.ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        PackageManager pm = this.getPackageManager();
        while (i.hasNext()) {
            android.app.ActivityManager.RunningAppProcessInfo info = (android.app.ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                // Any exception thrown while comparing one entry is swallowed, and the loop moves
                // on to the next process.
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }

    /**
     * Inner (non-static) class, so startActivity below runs on the enclosing SplashActivity
     * instance. Of all the callbacks, only the create callback does anything.
     */
    public class StatisticActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            Log.i(TAG, "onActivityCreated bundle: " + bundle);
            // A non-null bundle means the activity is being recreated from saved state. In that
            // case a fresh SplashActivity is launched in a new task so the entry flow runs again.
            if (bundle != null) {
                Intent intent = new Intent(activity, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }

        /**
         * The remaining lifecycle callbacks are empty; only creation is handled.
         */
        @Override
        public void onActivityStarted(@NonNull Activity activity) {

        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {

        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {

        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {

        }
    }
}
