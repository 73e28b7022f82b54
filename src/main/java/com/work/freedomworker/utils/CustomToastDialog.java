/*
 * A centered one-button dialog whose text and button label are set through chained setters before
 * show(). A tap on the button goes to the listener if one is set, and the listener then decides
 * whether to dismiss. With no listener, the tap simply dismisses the dialog.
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
 * One-button notice dialog (dialog_custom_toast): a text and a button whose tap goes to the
 * listener. Setters chain:
 * <pre>
 * dialog.setTextStr(text).setOkStr("知道了").setListener(l).show();
 * </pre>
 */
public class CustomToastDialog extends Dialog {

    /**
     * Receives the dialog itself, so the handler can dismiss it or keep it open.
     */
    public interface ListenerCustomToastDialo {
        void onClick(Dialog dialog);
    }

    private final TextView tvCustomToastText;
    private final TextView tvCustomToastOk;
    private ListenerCustomToastDialo listener;

    public CustomToastDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_custom_toast);
        getWindow().setGravity(Gravity.CENTER);
        // Both views are looked up once, after setContentView has inflated dialog_custom_toast.
        // Each id must exist in that layout, or the setOnClickListener call below throws a
        // NullPointerException.
        tvCustomToastText = findViewById(R.id.tv_custom_toast_text);
        tvCustomToastOk = findViewById(R.id.tv_custom_toast_ok);
        tvCustomToastOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so setListener still works after
                // construction. A listener that does not call dismiss leaves the dialog open.
                if (listener != null) {
                    listener.onClick(CustomToastDialog.this);
                } else {
                    dismiss();
                }
            }
        });
    }

    public CustomToastDialog setTextStr(String text) {
        tvCustomToastText.setText(text);
        return this;
    }

    public CustomToastDialog setOkStr(String okStr) {
        tvCustomToastOk.setText(okStr);
        return this;
    }

    public CustomToastDialog setListener(ListenerCustomToastDialo listener) {
        this.listener = listener;
        return this;
    }
}
