/*
 * Handles pull-to-refresh and load-more. onInterceptTouchEvent takes a downward move away from the
 * child when the view is at the top. onTouchEvent then sets the head's layout height and reports
 * it to the listener through setWidthX, along with hint changes through hintChange. On release it
 * either opens the head to refreshHeight and calls startRefresh, or animates the head shut; both
 * take 200 ms. While refreshing is true, no new pull starts until stopRefresh clears it. Load-more
 * is guarded by loadingMore, which only setEnableLoadmore clears.
 */
package com.work.freedomworker.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.work.freedomworker.utils.RefreshListener;

/**
 * ScrollView with pull-to-refresh and load-more. Its only child holds the head view (given with
 * setHeadView) on top of the content. Pulled down at the top, the head opens with half the finger
 * distance; released past REFRESH_HEIGHT it stays open and the listener's startRefresh runs, until
 * stopRefresh closes it. Reaching the end of the content calls loadMore once, while load-more is
 * enabled; setEnableLoadmore (called after each page) allows the next call.
 */
public class RefreshScrollView extends ScrollView {

    /**
     * The three hints go to the listener's hintChange for the pull, release and refreshing stages.
     */
    private static final String HINT_PULL = "下拉刷新";
    private static final String HINT_RELEASE = "释放立即刷新";
    private static final String HINT_REFRESHING = "正在刷新...";

    private RefreshListener listener;
    private View headView;
    /**
     * Worked out once as 60 dp in pixels. At density 3 that is 180 px, so the finger must move 360
     * px, because the head takes half the distance.
     */
    private final int refreshHeight;
    private boolean enableLoadmore = false;
    private boolean loadingMore = false;
    private boolean refreshing = false;
    private boolean pulling = false;
    /**
     * Set both here and in onTouchEvent. When a child takes the DOWN, onTouchEvent never sees it,
     * so the value from onInterceptTouchEvent is the one used.
     */
    private float downY;
    /**
     * Null at the start, so the first setHint always reaches the listener.
     */
    private String hint;

    public RefreshScrollView(Context context) {
        this(context, null);
    }

    public RefreshScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
    }

    public void setListsner(RefreshListener listener) {
        this.listener = listener;
    }

    /**
     * The head view shown above the content while pulling; it starts closed.
     */
    public void setHeadView(View headView) {
        this.headView = headView;
        setHeadHeight(0);
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
        // Clearing the flag lets the next end-of-content scroll call loadMore again. Passing false
        // stops it for good.
        this.loadingMore = false;
    }

    /**
     * Ends a refresh: the head closes.
     */
    public void stopRefresh() {
        refreshing = false;
        animateHead(0);
        setHint(HINT_PULL);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && headView != null && !refreshing
                && getScrollY() == 0 && ev.getY() - downY > 0) {
            // Returning true takes the rest of the gesture from the child. Later moves come to
            // onTouchEvent, where the head is pulled.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no head, or during a refresh, the view scrolls as a plain ScrollView.
        if (headView == null || refreshing) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float distance = ev.getY() - downY;
                if (getScrollY() == 0 && distance > 0) {
                    pulling = true;
                    // The head grows at half the finger's speed. A 300 px pull gives a 150 px
                    // head.
                    int height = (int) (distance / 2);
                    setHeadHeight(height);
                    if (listener != null) {
                        listener.setWidthX(height);
                    }
                    setHint(height >= refreshHeight ? HINT_RELEASE : HINT_PULL);
                    // Consumed, so the ScrollView does not scroll the content while the head is
                    // pulled.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    // The height set by the last move decides. Reaching refreshHeight exactly is
                    // enough.
                    if (headView.getLayoutParams().height >= refreshHeight) {
                        refreshing = true;
                        // The head settles at refreshHeight even when it was pulled further, and
                        // stays there until stopRefresh.
                        animateHead(refreshHeight);
                        setHint(HINT_REFRESHING);
                        if (listener != null) {
                            listener.startRefresh();
                        }
                    } else {
                        animateHead(0);
                    }
                    // Consumed, so the release does not start a fling of the content.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (getChildCount() == 0 || !enableLoadmore || loadingMore) {
            return;
        }
        View content = getChildAt(0);
        // Fires only when scrolling down, once the content's bottom is within the visible area.
        // Content bottom 2000, view height 800 and t=1200 gives 2000 <= 2000, so loadMore runs.
        if (t > oldt && content.getBottom() <= getHeight() + t) {
            loadingMore = true;
            if (listener != null) {
                listener.loadMore();
            }
        }
    }

    private void setHint(String newHint) {
        if (newHint.equals(hint)) {
            return;
        }
        hint = newHint;
        if (listener != null) {
            listener.hintChange(newHint);
        }
    }

    private void setHeadHeight(int height) {
        if (headView == null) {
            return;
        }
        ViewGroup.LayoutParams params = headView.getLayoutParams();
        // Before the head has layout params, a height change does nothing.
        if (params == null) {
            return;
        }
        params.height = height;
        headView.setLayoutParams(params);
    }

    private void animateHead(int toHeight) {
        if (headView == null || headView.getLayoutParams() == null) {
            return;
        }
        // A height of MATCH_PARENT (-1) or WRAP_CONTENT (-2) counts as 0, so the animation starts
        // from a closed head.
        int from = Math.max(0, headView.getLayoutParams().height);
        ValueAnimator animator = ValueAnimator.ofInt(from, toHeight);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeadHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
