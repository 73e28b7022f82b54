// Replacement for the kelin banner library's BannerView (com.kelin.banner.view): a paging banner over ViewPager.
package com.kelin.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kelin.banner.BannerEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one page per entry (each entry makes its own view), turns the pages by itself every few seconds
 * when started, reports a tap on a page to the OnPageClickListener with the entry and its index, and keeps
 * the nearest PointIndicatorView of its layout in step with the current page. Page changes are reported
 * to listeners added with addOnPageChangeListener.
 */
public class BannerView extends ViewPager {

    /** Time a page stays before the next one when the banner turns pages by itself. */
    private static final long INTERVAL_MILLIS = 5000;

    private final List<BannerEntry> entries = new ArrayList<>();
    private final BannerAdapter adapter = new BannerAdapter();
    private OnPageClickListener onPageClickListener;
    private PointIndicatorView indicatorView;
    private boolean started;
    private boolean dragging;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (started && !dragging && entries.size() > 1) {
                int next = (getCurrentItem() + 1) % entries.size();
                setCurrentItem(next, next != 0);
            }
            schedule();
        }
    };

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                dragging = state == SCROLL_STATE_DRAGGING;
            }
        });
    }

    /** Shows the entries and starts turning the pages. */
    public void setEntries(List<? extends BannerEntry> entries) {
        setEntries(entries, true);
    }

    /** Shows the entries, from the first; start tells whether the pages turn by themselves. */
    public void setEntries(List<? extends BannerEntry> entries, boolean start) {
        this.entries.clear();
        if (entries != null) {
            this.entries.addAll(entries);
        }
        adapter.notifyDataSetChanged();
        setCurrentItem(0, false);
        updateIndicator();
        started = start;
        schedule();
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        findIndicator();
        updateIndicator();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private void schedule() {
        removeCallbacks(turnPage);
        if (started && entries.size() > 1 && isAttachedToWindow()) {
            postDelayed(turnPage, INTERVAL_MILLIS);
        }
    }

    /** The indicator is the first PointIndicatorView found in the nearest parent holding one. */
    private void findIndicator() {
        ViewParent parent = getParent();
        while (indicatorView == null && parent instanceof ViewGroup) {
            indicatorView = findIndicatorIn((ViewGroup) parent);
            parent = parent.getParent();
        }
    }

    private static PointIndicatorView findIndicatorIn(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof PointIndicatorView) {
                return (PointIndicatorView) child;
            }
            if (child instanceof ViewGroup && !(child instanceof BannerView)) {
                PointIndicatorView found = findIndicatorIn((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void updateIndicator() {
        if (indicatorView != null) {
            indicatorView.setPoints(entries.size(), getCurrentItem());
        }
    }

    /** Told when a page is tapped: the entry shown and its index in the list given to setEntries. */
    public interface OnPageClickListener {
        void onPageClick(BannerEntry entry, int index);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return entries.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final BannerEntry entry = entries.get(position);
            View view = entry.onCreateView(container);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPageClickListener != null) {
                        onPageClickListener.onPageClick(entry, position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
