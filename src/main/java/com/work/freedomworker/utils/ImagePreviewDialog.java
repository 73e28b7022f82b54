package com.work.freedomworker.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.work.freedomworker.R;

/**
 * Shows one picture large (dialog_image_preview); a tap on it closes the dialog. The picture is an
 * address (remote URL or local file path, loaded with Glide) or a bitmap. paddingX and paddingY
 * are the window's horizontal and vertical padding in pixels.
 */
public class ImagePreviewDialog extends Dialog {

    private ImageView imageviewHeadBig;

    public ImagePreviewDialog(@NonNull Context context, int themeResId, int paddingX, int paddingY, String url) {
        super(context, themeResId);
        init(paddingX, paddingY);
        if (GlideUtils.isValidContextForGlide(context)) {
            Glide.with(context).load(url).into(imageviewHeadBig);
        }
    }

    public ImagePreviewDialog(@NonNull Context context, int themeResId, int paddingX, int paddingY, Bitmap bitmap) {
        super(context, themeResId);
        init(paddingX, paddingY);
        imageviewHeadBig.setImageBitmap(bitmap);
    }

    private void init(int paddingX, int paddingY) {
        setContentView(R.layout.dialog_image_preview);
        imageviewHeadBig = findViewById(R.id.imageview_head_big);
        imageviewHeadBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(paddingX, paddingY, paddingX, paddingY);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }
}
