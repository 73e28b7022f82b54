package com.work.freedomworker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that fills the whole space its parent gives it (not only the video's aspect), so it
 * covers the player area in portrait and the screen in landscape. MmediaController drives it.
 */
public class ControllVideoView extends VideoView {

    public ControllVideoView(Context context) {
        super(context);
    }

    public ControllVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControllVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
