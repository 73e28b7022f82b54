/*
 * Builds a centred two-button dialog from dialog_ab and sends taps on both buttons to one optional
 * listener. The constructor finds all three views before any setter can run, because every setter
 * writes straight into them. Setters return the dialog so calls can chain before show(). With no
 * listener, either button simply dismisses; with a listener, the dialog stays open unless the
 * listener closes it.
 */
package com.work.freedomworker.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.work.freedomworker.R;

/**
 * Two-button question dialog (dialog_ab): a text, an OK and a CANCEL button. The listener gets
 * index 1 for OK and 0 for CANCEL; it dismisses the dialog itself. Setters chain:
 * <pre>
 * dialog.setText(text).setOKStr("确定").setCancelStr("取消").setListenerDeleteDialog(l).show();
 * </pre>
 */
public class ABDialog extends Dialog {

    /**
     * index tells which button was tapped. The dialog is passed in so that one listener can serve
     * several dialogs and dismiss the right one.
     */
    public interface ListenerDeleteDialog {
        void onClick(Dialog dialog, int index);
    }

    private final TextView tvContent;
    private final TextView tvDeleteOk;
    private final TextView tvDeleteCancel;
    /**
     * Null until set. The button handlers read it when a tap happens, so setting it after show()
     * still takes effect.
     */
    private ListenerDeleteDialog listenerDeleteDialog;

    public ABDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_ab);
        // Centres the dialog window instead of using the theme's default placement.
        getWindow().setGravity(Gravity.CENTER);
        tvContent = findViewById(R.id.tv_content);
        tvDeleteOk = findViewById(R.id.tv_delete_ok);
        tvDeleteCancel = findViewById(R.id.tv_delete_cancel);
        tvDeleteOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenerDeleteDialog != null) {
                    listenerDeleteDialog.onClick(ABDialog.this, 1);
                } else {
                    // Fallback so that a dialog with no listener still closes on either button.
                    dismiss();
                }
            }
        });
        tvDeleteCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenerDeleteDialog != null) {
                    listenerDeleteDialog.onClick(ABDialog.this, 0);
                } else {
                    dismiss();
                }
            }
        });
    }

    /**
     * The text takes effect at once; calling this again replaces it.
     */
    public ABDialog setText(String text) {
        tvContent.setText(text);
        return this;
    }

    public ABDialog setOKStr(String okStr) {
        tvDeleteOk.setText(okStr);
        return this;
    }

    public ABDialog setCancelStr(String cancelStr) {
        tvDeleteCancel.setText(cancelStr);
        return this;
    }

    /**
     * true: the OK button gets the highlighted (main colour) background, false the plain one.
     */
    public ABDialog setOKStrBackgroupResoure(boolean highlight) {
        setButtonStyle(tvDeleteOk, highlight);
        return this;
    }

    /**
     * true: the CANCEL button gets the highlighted (main colour) background, false the plain one.
     */
    public ABDialog setCancelStrBackgroupResoure(boolean highlight) {
        setButtonStyle(tvDeleteCancel, highlight);
        return this;
    }

    public ABDialog setListenerDeleteDialog(ListenerDeleteDialog listenerDeleteDialog) {
        this.listenerDeleteDialog = listenerDeleteDialog;
        return this;
    }

    /**
     * Used by both background setters. true gives btn_task_apply with white text, and false gives
     * btn_style with defaultcolor text, so each call fully resets both the background and the text
     * colour.
     */
    private void setButtonStyle(TextView button, boolean highlight) {
        if (highlight) {
            button.setBackgroundResource(R.drawable.btn_task_apply);
            button.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            button.setBackgroundResource(R.drawable.btn_style);
            button.setTextColor(getContext().getResources().getColor(R.color.defaultcolor));
        }
    }
}
