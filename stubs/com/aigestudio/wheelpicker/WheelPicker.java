// Replacement for the aigestudio WheelPicker (com.aigestudio.wheelpicker): a plain wheel that shows a list of items and lets one be picked by dragging.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a few items above and below the selected one (drawn in the middle, darker). Dragging turns the
 * wheel; when it comes to rest on an item that item is selected and the OnItemSelectedListener is told.
 * A cyclic wheel goes on from the last item to the first.
 */
public class WheelPicker extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int itemHeight;
    private final int touchSlop;
    private List data = new ArrayList();
    private boolean cyclic;
    private int currentPosition;
    private OnItemSelectedListener onItemSelectedListener;

    /** How far the wheel is turned, in pixels: item i is in the middle at offset i * itemHeight. */
    private int offset;
    private float lastY;
    private float downY;
    private boolean dragging;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = (int) (textSize * 2.2f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The items; each is shown as its String.valueOf. The first one is selected. */
    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        scroller.forceFinished(true);
        currentPosition = 0;
        offset = 0;
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        cyclic = isCyclic;
        invalidate();
    }

    /** Selects the item at position, kept within the list; the listener is not told. */
    public void setSelectedItemPosition(int position) {
        position = Math.max(0, Math.min(position, data.size() - 1));
        scroller.forceFinished(true);
        currentPosition = position;
        offset = position * itemHeight;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return currentPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = data.size();
        if (size == 0) {
            return;
        }
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        float textOffset = -(paint.descent() + paint.ascent()) / 2;
        int first = Math.floorDiv(offset, itemHeight) - VISIBLE_ITEMS / 2 - 1;
        int last = first + VISIBLE_ITEMS + 2;
        for (int i = first; i <= last; i++) {
            int index = i;
            if (cyclic) {
                index = Math.floorMod(i, size);
            } else if (i < 0 || i >= size) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY) / itemHeight;
            paint.setColor(distance < 0.5f ? 0xFF333333 : 0xFF999999);
            paint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance / (VISIBLE_ITEMS / 2f + 1))));
            canvas.drawText(String.valueOf(data.get(index)), centerX, y + textOffset, paint);
        }
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = downY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    offset = clamp(offset + (int) (lastY - event.getY()));
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // A tap above or below the middle turns the wheel to the item tapped.
                    float centerY = getHeight() / 2f;
                    int steps = Math.round((event.getY() - centerY) / itemHeight);
                    settle(clamp(offset + steps * itemHeight));
                    performClick();
                } else {
                    settle(offset);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle(offset);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int clamp(int value) {
        if (cyclic) {
            return value;
        }
        return Math.max(0, Math.min(value, (data.size() - 1) * itemHeight));
    }

    /** Turns the wheel from where it is to the nearest item to target, then selects it. */
    private void settle(int target) {
        int nearest = Math.round(target / (float) itemHeight) * itemHeight;
        scroller.startScroll(0, offset, 0, nearest - offset, 200);
        invalidate();
        if (scroller.isFinished() || nearest == offset) {
            scroller.forceFinished(true);
            offset = nearest;
            select();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.isFinished()) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
        }
        if (scroller.isFinished()) {
            select();
        }
    }

    private void select() {
        int size = data.size();
        if (size == 0) {
            return;
        }
        int position = Math.floorMod(Math.round(offset / (float) itemHeight), size);
        boolean changed = position != currentPosition;
        currentPosition = position;
        if (changed && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, data.get(position), position);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
