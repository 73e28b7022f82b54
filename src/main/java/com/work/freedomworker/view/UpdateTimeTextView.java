/*
 * Shows a running clock while the view is in a window. Attaching runs tick at once, and tick
 * reposts itself every 1000 ms. Detaching removes the pending tick, so the repost chain stops.
 */
package com.work.freedomworker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the current time ("HH:mm:ss"), brought up to date every second while the view is
 * attached (the clock on the clock-in button).
 */
public class UpdateTimeTextView extends AppCompatTextView {

    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            setText(format.format(new Date()));
            // Each run queues the next one 1000 ms after itself. Any lateness of a run is carried
            // into all later ticks.
            postDelayed(this, 1000);
        }
    };

    public UpdateTimeTextView(Context context) {
        super(context);
    }

    public UpdateTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpdateTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a second attach from starting a second chain of ticks.
        removeCallbacks(tick);
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
