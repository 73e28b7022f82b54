/*
 * Binds the activity's four view fields by id from a root view and clears them again on unbind.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;
import com.work.freedomworker.view.VerCodeInputView;

public class LoginPhoneGetcodeActivity_ViewBinding implements Unbinder {
    private LoginPhoneGetcodeActivity target;

    public LoginPhoneGetcodeActivity_ViewBinding(LoginPhoneGetcodeActivity target) {
        // Uses the window's decor view as the root to search for the views.
        this(target, target.getWindow().getDecorView());
    }

    public LoginPhoneGetcodeActivity_ViewBinding(LoginPhoneGetcodeActivity target, View source) {
        this.target = target;

        // Each lookup finds the id and casts it, failing with the field description if the view is
        // absent.
        target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
        target.tvLoginGetcodeTips = Utils.findRequiredViewAsType(source, R.id.tv_login_getcode_tips, "field 'tvLoginGetcodeTips'", TextView.class);
        target.tvLoginGetcodeTimer = Utils.findRequiredViewAsType(source, R.id.tv_login_getcode_timer, "field 'tvLoginGetcodeTimer'", TextView.class);
        target.verCodeInputView = Utils.findRequiredViewAsType(source, R.id.vc_inputview, "field 'verCodeInputView'", VerCodeInputView.class);
    }

    @Override
    public void unbind() {
        LoginPhoneGetcodeActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoback = null;
        target.tvLoginGetcodeTips = null;
        target.tvLoginGetcodeTimer = null;
        target.verCodeInputView = null;
    }
}
