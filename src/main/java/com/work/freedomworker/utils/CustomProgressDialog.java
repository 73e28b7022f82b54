package com.work.freedomworker.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.work.freedomworker.R;

/**
 * Loading dialog of the list screens (dialog_custom_progress: a spinner, a "加载中..." message and
 * a cancel text). Screens show it before their first requests and dismiss it when they are done.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        setContentView(R.layout.dialog_custom_progress);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        TextView tvMessage = findViewById(R.id.tv_message);
        tvMessage.setText("加载中...");
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
