/*
 * Draws a rounded horizontal bar: onDraw paints the full track inside the padding, then overlays a
 * filled segment whose length is progress/max of the track width. setMax and setProgress only
 * store the value and invalidate, so the next draw picks up the change; neither clamps its input.
 */
package com.work.freedomworker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.work.freedomworker.R;

/**
 * Horizontal progress bar with round ends: a light track and the filled part in the main colour,
 * progress out of max (a max of 0 draws an empty bar; progress above max draws a full one).
 */
public class CustomrogressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress = 0;

    public CustomrogressBar(Context context) {
        this(context, null);
    }

    public CustomrogressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomrogressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(0xFFEEEEEE);
        progressPaint.setColor(context.getResources().getColor(R.color.maincolor));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Half the inner height, so the ends are full semicircles whatever the view's height.
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // A zero or negative max or progress leaves only the track; this also keeps the division
        // below from dividing by zero.
        if (max <= 0 || progress <= 0) {
            return;
        }
        // Example: progress 30 and max 120 give 0.25, so a 200 px track fills 50 px; progress 150
        // gives 1.25, capped to 1.
        float ratio = Math.min(1f, progress / (float) max);
        rect.set(left, top, left + (right - left) * ratio, bottom);
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
