/*
 * A RecyclerView that takes in every touch event, so it shows and lays out its items but never
 * scrolls by touch or passes touches to its item views.
 */
package com.work.freedomworker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class ForbidSrcrollRecylerView extends RecyclerView {
    public ForbidSrcrollRecylerView(Context context) {
        super(context);
    }

    public ForbidSrcrollRecylerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForbidSrcrollRecylerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Returning true without calling super reports each event as handled while skipping all of
        // RecyclerView's touch dispatch.
        return true;
    }
}
