/*
 * Shows a centred loading dialog that a tap outside cannot close, and spins one image while the
 * dialog is visible. The constructor builds a single rotation once. show starts it after the
 * dialog appears, and dismiss clears it before the dialog goes away, so the animation runs only
 * while the dialog is shown.
 */
package com.work.freedomworker.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.work.freedomworker.R;

/**
 * Loading dialog with a turning image (progressdialog_anim_info), used by the talent code pages.
 */
public class AnimProgressDialog extends Dialog {

    private final ImageView ivAnimLoading;
    private final RotateAnimation rotateAnimation;

    public AnimProgressDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        setContentView(R.layout.progressdialog_anim_info);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        ivAnimLoading = findViewById(R.id.iv_anim_loading);
        // The pivot sits at half the image's width and height, so it turns about its own centre,
        // going from 0 to 360 degrees every 1000 ms, repeating endlessly at constant speed.
        rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
    }

    @Override
    public void show() {
        super.show();
        ivAnimLoading.startAnimation(rotateAnimation);
    }

    @Override
    public void dismiss() {
        // Clearing the animation first stops the endless repeat, which would otherwise keep
        // running on the hidden image.
        ivAnimLoading.clearAnimation();
        super.dismiss();
    }
}
