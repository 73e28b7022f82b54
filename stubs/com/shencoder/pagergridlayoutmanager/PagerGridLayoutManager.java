// Replacement for shencoder's PagerGridLayoutManager (com.shencoder.pagergridlayoutmanager): a grid turned page by page, over GridLayoutManager.
package com.shencoder.pagergridlayoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * rows x columns items make a page as wide (HORIZONTAL) or as high (VERTICAL) as the RecyclerView; each
 * item gets its share of that size. Scrolling comes to rest on a page boundary (a fling turns one page).
 * The last page is padded to a whole page. The PagerChangedListener hears the number of pages when it changes and the page index when a new page
 * comes to rest. Pages are filled in the grid's own order (with one row, from left to right).
 */
public class PagerGridLayoutManager extends GridLayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int rows;
    private final int columns;
    private PagerChangedListener pagerChangedListener;
    private boolean handlingSlidingConflicts;
    private int maxScrollOnFlingDuration;
    private RecyclerView recyclerView;
    private int pagerCount = -1;
    private int currentPagerIndex = -1;
    private int lastSnapDistance;

    private final RecyclerView.OnScrollListener snapListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int page = nearestPage();
                int distance = page * pageSize() - scrollOffset();
                if (distance != 0 && distance != lastSnapDistance) {
                    lastSnapDistance = distance;
                    smoothScrollBy(distance, RecyclerView.UNDEFINED_DURATION);
                } else {
                    lastSnapDistance = 0;
                    selectPage(page);
                }
            }
        }
    };

    private final RecyclerView.OnFlingListener flingListener = new RecyclerView.OnFlingListener() {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            int velocity = getOrientation() == HORIZONTAL ? velocityX : velocityY;
            int page = nearestPage();
            if (velocity > 0 && page * pageSize() <= scrollOffset()) {
                page++;
            } else if (velocity < 0 && page * pageSize() >= scrollOffset()) {
                page--;
            }
            page = Math.max(0, Math.min(page, Math.max(0, pagerCount - 1)));
            smoothScrollBy(page * pageSize() - scrollOffset(),
                    maxScrollOnFlingDuration > 0 ? maxScrollOnFlingDuration : RecyclerView.UNDEFINED_DURATION);
            return true;
        }
    };

    private final RecyclerView.OnItemTouchListener conflictListener = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (handlingSlidingConflicts && rv.getParent() != null) {
                int action = e.getActionMasked();
                rv.getParent().requestDisallowInterceptTouchEvent(
                        action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE);
            }
            return false;
        }
    };

    /** Pads the last item so that the last page, too, is a whole page wide (or high). */
    private final RecyclerView.ItemDecoration lastPagePadding = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int count = state.getItemCount();
            if (count == 0 || parent.getChildAdapterPosition(view) != count - 1) {
                return;
            }
            int perLine = getSpanCount();
            int linesPerPage = getOrientation() == HORIZONTAL ? columns : rows;
            int lines = (count + perLine - 1) / perLine;
            int missing = (lines + linesPerPage - 1) / linesPerPage * linesPerPage - lines;
            // The items may leave a few pixels of the view over, past the last page's start too.
            if (getOrientation() == HORIZONTAL) {
                outRect.right = missing * itemSize() + getWidth() - getPaddingLeft() - getPaddingRight() - pageSize();
            } else {
                outRect.bottom = missing * itemSize() + getHeight() - getPaddingTop() - getPaddingBottom() - pageSize();
            }
        }
    };

    /**
     * @param rows        rows of a page
     * @param columns     columns of a page
     * @param orientation HORIZONTAL or VERTICAL, the direction the pages are turned
     */
    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        super(null, orientation == HORIZONTAL ? Math.max(1, rows) : Math.max(1, columns), orientation, false);
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
    }

    /** When true, the parents of the RecyclerView do not take over a drag that starts on it. */
    public void setHandlingSlidingConflictsEnabled(boolean enabled) {
        handlingSlidingConflicts = enabled;
    }

    /** Longest time a page turn after a fling may take, in milliseconds. */
    public void setMaxScrollOnFlingDuration(int duration) {
        maxScrollOnFlingDuration = duration;
    }

    public void setPagerChangedListener(PagerChangedListener listener) {
        pagerChangedListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        view.addOnScrollListener(snapListener);
        view.setOnFlingListener(flingListener);
        view.addOnItemTouchListener(conflictListener);
        view.addItemDecoration(lastPagePadding);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnScrollListener(snapListener);
        if (view.getOnFlingListener() == flingListener) {
            view.setOnFlingListener(null);
        }
        view.removeOnItemTouchListener(conflictListener);
        view.removeItemDecoration(lastPagePadding);
        recyclerView = null;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        int perPage = rows * columns;
        int count = (state.getItemCount() + perPage - 1) / perPage;
        if (count != pagerCount) {
            pagerCount = count;
            if (pagerChangedListener != null) {
                pagerChangedListener.onPagerCountChanged(count);
            }
        }
        if (count == 0) {
            currentPagerIndex = -1;
        } else if (currentPagerIndex < 0 || currentPagerIndex >= count) {
            selectPage(Math.min(nearestPage(), count - 1));
        }
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        int size = itemSize();
        return super.checkLayoutParams(lp) && (size <= 0 || sizeOf(lp) == size);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return fit(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return fit(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return fit(super.generateLayoutParams(lp));
    }

    /** Gives the item its share of the page along the direction of the pages. */
    private RecyclerView.LayoutParams fit(RecyclerView.LayoutParams lp) {
        int size = itemSize();
        if (size > 0) {
            if (getOrientation() == HORIZONTAL) {
                lp.width = size;
            } else {
                lp.height = size;
            }
        }
        return lp;
    }

    private int sizeOf(RecyclerView.LayoutParams lp) {
        return getOrientation() == HORIZONTAL ? lp.width : lp.height;
    }

    private int itemSize() {
        if (getOrientation() == HORIZONTAL) {
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            return width > 0 ? width / columns : 0;
        }
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        return height > 0 ? height / rows : 0;
    }

    private int pageSize() {
        int size = itemSize();
        return getOrientation() == HORIZONTAL ? size * columns : size * rows;
    }

    /** How far the grid is scrolled, in pixels, from the line of the first child shown. */
    private int scrollOffset() {
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        if (first == null) {
            return 0;
        }
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (getPosition(child) < getPosition(first)) {
                first = child;
            }
        }
        int line = getPosition(first) / getSpanCount();
        int start = getOrientation() == HORIZONTAL
                ? getDecoratedLeft(first) - getPaddingLeft() : getDecoratedTop(first) - getPaddingTop();
        return line * itemSize() - start;
    }

    private int nearestPage() {
        int size = pageSize();
        return size > 0 ? Math.round(scrollOffset() / (float) size) : 0;
    }

    private void smoothScrollBy(int distance, int duration) {
        if (recyclerView == null) {
            return;
        }
        if (getOrientation() == HORIZONTAL) {
            recyclerView.smoothScrollBy(distance, 0, null, duration);
        } else {
            recyclerView.smoothScrollBy(0, distance, null, duration);
        }
    }

    private void selectPage(int page) {
        if (page != currentPagerIndex) {
            int previous = currentPagerIndex;
            currentPagerIndex = page;
            if (pagerChangedListener != null) {
                pagerChangedListener.onPagerIndexSelected(previous, page);
            }
        }
    }

    public interface PagerChangedListener {

        /** The number of pages changed. */
        void onPagerCountChanged(int pagerCount);

        /** A new page came to rest: the index of the page before (-1 at first) and of this one. */
        void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex);
    }
}
