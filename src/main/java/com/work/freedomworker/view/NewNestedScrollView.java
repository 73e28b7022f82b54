/*
 * Tells a listener about every scroll offset change and about the scroll state, which it works out
 * from touches and scroll changes. A finger down sets touching, and a move makes the state DRAG. A
 * change of offset with no finger down is a fling, so it makes the state SCROLLING. Both a finger
 * lifting and each fling step post idleCheck again, 100 ms ahead. idleCheck sets IDLE only if no
 * finger is down by then. setScrollState passes on a state only when it differs from the last one.
 */
package com.work.freedomworker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that reports each scroll position change and the scroll state (IDLE when it
 * stands, DRAG while a finger moves it, SCROLLING while it moves on its own after a fling) to an
 * AddScrollChangeListener.
 */
public class NewNestedScrollView extends NestedScrollView {

    public enum ScrollState {
        IDLE, DRAG, SCROLLING
    }

    public interface AddScrollChangeListener {
        void onScrollChange(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

        void onScrollState(ScrollState state);
    }

    /** The time without scrolling after which a fling counts as stopped. */
    private static final int IDLE_DELAY = 100;

    private AddScrollChangeListener addScrollChangeListener;
    private ScrollState scrollState = ScrollState.IDLE;
    private boolean touching = false;

    /**
     * Posted with the view's handler. A finger that comes down before it runs keeps the state at
     * DRAG or SCROLLING.
     */
    private final Runnable idleCheck = new Runnable() {
        @Override
        public void run() {
            if (!touching) {
                setScrollState(ScrollState.IDLE);
            }
        }
    };

    public NewNestedScrollView(Context context) {
        super(context);
    }

    public NewNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addScrollChangeListener(AddScrollChangeListener listener) {
        this.addScrollChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN alone does not set DRAG. A tap with no move stays in the old state until
                // the check posted on UP makes it IDLE.
                touching = true;
                break;
            case MotionEvent.ACTION_MOVE:
                touching = true;
                setScrollState(ScrollState.DRAG);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // Removing the pending check first keeps a single check queued, so IDLE always
                // comes a full 100 ms after the last event.
                removeCallbacks(idleCheck);
                postDelayed(idleCheck, IDLE_DELAY);
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (addScrollChangeListener != null) {
            addScrollChangeListener.onScrollChange(l, t, oldl, oldt);
        }
        // A fling calls this every frame, and each call pushes the check back. If the last step
        // comes at t=0, IDLE is reported at about t=100 ms.
        if (!touching) {
            setScrollState(ScrollState.SCROLLING);
            removeCallbacks(idleCheck);
            postDelayed(idleCheck, IDLE_DELAY);
        }
    }

    private void setScrollState(ScrollState state) {
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        if (addScrollChangeListener != null) {
            addScrollChangeListener.onScrollState(state);
        }
    }
}
