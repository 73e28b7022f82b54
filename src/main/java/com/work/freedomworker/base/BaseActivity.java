package com.work.freedomworker.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.work.freedomworker.R;
import com.work.freedomworker.utils.ABDialog;
import com.work.freedomworker.utils.CustomProgressDialog;
import com.work.freedomworker.utils.CustomToastDialog;

import butterknife.ButterKnife;

/**
 * Base of the app's screens. onCreate sets the layout from getContentView, binds the
 * ButterKnife fields of the subclass, makes the loading dialog, then runs initView, initData and
 * initListener in that order. Every screen is kept on the ActivityManager stack while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mContext;
    /**
     * Loading dialog of the screen, made before initView so a screen can show it from there.
     */
    protected CustomProgressDialog customProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityManager.getActivityManager().pushActivity(this);
        setContentView(getContentView());
        ButterKnife.bind(this);
        customProgressDialog = new CustomProgressDialog(this);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getActivityManager().popActivity(this);
    }

    /**
     * 布局id
     */
    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * 普通Toast
     */
    public void showToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 自定义样式的Toast，居中显示
     *
     * @param duration Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     * @param text     内容
     */
    public void showCustomDefaultToast(int duration, String text) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.toast_layout, null, false);
        TextView tvToastText = view.findViewById(R.id.tv_toast_text);
        tvToastText.setText(text);
        Toast toast = new Toast(mContext.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }

    /*******************************************  自定义提示框  ***********************************************/
    private CustomToastDialog mCustomToastDialog = null;

    public CustomToastDialog getmCustomToastDialog() {
        if (mCustomToastDialog == null) {
            mCustomToastDialog = new CustomToastDialog(mContext, R.style.dialog_style);
        }
        return mCustomToastDialog;
    }

    /**
     * 显示自定义Dialog，设置内容和按钮文字，点击按钮关闭
     */
    public void showCustomDefaultDialog(String content, String okstr) {
        getmCustomToastDialog().setTextStr(content)
                .setOkStr(okstr)
                .setListener(new CustomToastDialog.ListenerCustomToastDialo() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /*******************************************  确认/取消对话框  ***********************************************/
    private ABDialog mABDialog = null;

    public ABDialog getmABDialog() {
        if (mABDialog == null) {
            mABDialog = new ABDialog(mContext, R.style.dialog_style);
        }
        return mABDialog;
    }

    /**
     * show 自定义Dialog, the OK button highlighted.
     *
     * @param text                 The text to display.
     * @param okStr                OK button text.
     * @param cancelStr            CANCEL button text.
     * @param listenerDeleteDialog Listener to be invoked when a button is clicked (1 = OK, 0 = CANCEL).
     */
    public void showABDialog(String text, String okStr, String cancelStr, ABDialog.ListenerDeleteDialog listenerDeleteDialog) {
        showABDialog(text, true, okStr, cancelStr, listenerDeleteDialog);
    }

    /**
     * @param okBackground true gives the OK button the highlighted background.
     */
    public void showABDialog(String text, boolean okBackground, String okStr, String cancelStr, ABDialog.ListenerDeleteDialog listenerDeleteDialog) {
        showABDialog(text, okBackground, okStr, false, cancelStr, listenerDeleteDialog);
    }

    /**
     * @param okBackground     true gives the OK button the highlighted background.
     * @param cancelBackground true gives the CANCEL button the highlighted background.
     */
    public void showABDialog(String text, boolean okBackground, String okStr, boolean cancelBackground, String cancelStr, ABDialog.ListenerDeleteDialog listenerDeleteDialog) {
        getmABDialog()
                .setText(text)
                .setOKStrBackgroupResoure(okBackground)
                .setOKStr(okStr)
                .setCancelStrBackgroupResoure(cancelBackground)
                .setCancelStr(cancelStr)
                .setListenerDeleteDialog(listenerDeleteDialog)
                .show();
    }
}
