/*
 * Keeps tagged children of the scroll content pinned under the top edge. updateStickyViews runs
 * after every scroll change and every layout, using the current scroll offset. It looks at the
 * direct children of the first child, which must be a ViewGroup. The last tagged child whose top
 * has been scrolled past becomes the pinned one, and the first tagged child below it bounds how
 * far it may be shifted. Pinning uses translationY and translationZ only, so the layout itself
 * never changes; every tagged child that is not pinned is reset to 0.
 */
package com.work.freedomworker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView whose content children tagged "sticky" (android:tag="sticky") stay at the top
 * once scrolled up to it, until the next sticky child pushes them away.
 */
public class StickyScrollView extends NestedScrollView {

    public static final String STICKY_TAG = "sticky";

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStickyViews(t);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // After a layout the children's tops may have moved, so the pinned view is worked out
        // again at the unchanged offset.
        updateStickyViews(getScrollY());
    }

    private void updateStickyViews(int scrollY) {
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup content = (ViewGroup) getChildAt(0);
        View current = null;
        View next = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (!STICKY_TAG.equals(child.getTag())) {
                continue;
            }
            // Children are visited in order, so a later tagged child that has also passed the top
            // replaces the earlier one, and the earlier one is reset.
            if (child.getTop() <= scrollY) {
                if (current != null) {
                    current.setTranslationY(0);
                    current.setTranslationZ(0);
                }
                current = child;
            } else {
                if (next == null) {
                    next = child;
                }
                child.setTranslationY(0);
                child.setTranslationZ(0);
            }
        }
        if (current != null) {
            // Example: current top 500, bottom 600, scrollY 800 gives offset 300. With the next
            // tagged top at 850 the cap is 850-600=250. The pinned view then sits at 750..850 and
            // is pushed up by the next one.
            float offset = scrollY - current.getTop();
            if (next != null) {
                offset = Math.min(offset, next.getTop() - current.getBottom());
            }
            // Where the next child already overlaps the current one, the cap is negative, and the
            // view stays in place instead of moving up.
            current.setTranslationY(Math.max(0, offset));
            // drawn above the content scrolling under it
            current.setTranslationZ(1f);
        }
    }
}
