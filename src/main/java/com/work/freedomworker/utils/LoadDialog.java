package com.work.freedomworker.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.work.freedomworker.R;

/**
 * Blocking progress dialog with a message, shown while a request runs
 * (showProgressDialog in onStart, closeProgressDialog on error and success).
 */
public class LoadDialog {

    private Dialog progressDialog;

    public LoadDialog() {
    }

    /**
     * Same as LoadDialog(); the dialog is made with the context given to showProgressDialog.
     */
    public LoadDialog(Context context) {
    }

    public void showProgressDialog(Context context, String message) {
        if (progressDialog == null) {
            progressDialog = new Dialog(context, R.style.dialog_style);
            progressDialog.setContentView(R.layout.dialog_load);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        TextView tvLoadMsg = progressDialog.findViewById(R.id.tv_load_msg);
        tvLoadMsg.setText(message);
        progressDialog.show();
    }

    public void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
