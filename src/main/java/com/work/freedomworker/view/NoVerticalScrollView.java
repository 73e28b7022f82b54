/*
 * Keeps a horizontal scroller inside a vertical parent from stealing vertical swipes. It decides
 * from how far the finger has moved since it came down. Until the move shows which way the finger
 * is going, the parent is barred from taking the gesture.
 */
package com.work.freedomworker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that takes only sideways drags; a mainly vertical drag is left to the
 * scrolling parent.
 */
public class NoVerticalScrollView extends HorizontalScrollView {

    private float downX;
    private float downY;

    public NoVerticalScrollView(Context context) {
        super(context);
    }

    public NoVerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoVerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Asked on DOWN, so the parent cannot take the stream before the first move shows
                // the direction.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // The distances are measured from the DOWN point, not from the last move. With
                // dx=30 and dy=10 the gesture stays here. With dx=5 and dy=20 the parent may take
                // it. A tie counts as horizontal.
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // 竖直方向滑动交给父控件
                getParent().requestDisallowInterceptTouchEvent(dx >= dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifts the bar so the parent's next gesture is not blocked.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
