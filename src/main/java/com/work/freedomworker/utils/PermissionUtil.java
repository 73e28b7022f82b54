/*
 * Shows a centered dialog telling the user which refused permissions a feature needs and where to
 * turn them on. Cancel only closes the dialog. The settings button closes it and opens the system
 * page with this app's details, where the permissions can be granted.
 */
package com.work.freedomworker.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.work.freedomworker.R;

import java.util.List;

/**
 * Explains refused permissions (permission_tip_layout) and leads to the app's settings page.
 */
public class PermissionUtil {

    /**
     * @param permissions names of the refused permissions as shown to the user, e.g. "存储空间"
     */
    public static void showDecDefaultlineDialog(final Context context, List<String> permissions) {
        View view = LayoutInflater.from(context).inflate(R.layout.permission_tip_layout, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        TextView tipsTitle = view.findViewById(R.id.tips_title);
        TextView tips = view.findViewById(R.id.tips);
        TextView negativeBtn = view.findViewById(R.id.negative_btn);
        TextView positiveBtn = view.findViewById(R.id.positive_btn);
        tipsTitle.setText("权限申请");
        // The names are joined with the Chinese enumeration comma: ["相机", "存储空间"] gives 相机、存储空间
        // inside the sentence.
        tips.setText("当前功能需要" + TextUtils.join("、", permissions) + "权限，请在设置-应用-权限中开启后再试");
        negativeBtn.setText("取消");
        positiveBtn.setText("去设置");
        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                // NEW_TASK allows starting the settings page from a context that is not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        dialog.getWindow().setGravity(Gravity.CENTER);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }
}
