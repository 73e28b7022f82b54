// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts): keeps the data and settings it is given and draws plain bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws each bar from the bottom (or the left axis minimum) in its set's colour, its value above it when
 * the set draws values, and the x-axis labels below when the axis is shown at the bottom. No zoom, touch,
 * legend or description; animateY draws at once.
 */
public class BarChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private boolean drawBarShadow;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean fitBars;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * setDrawBarShadow, setPinchZoom and setDrawGridBackground only store their flag, and onDraw
     * reads none of them. The library draws bar shadows and the grid background.
     */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    /** Widens the x range by half a bar at each end so the outer bars show whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        // The y range runs from the left axis minimum, or 0 when none is set, up to the largest
        // value. When no minimum is set, the library derives it from the data.
        float minY = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : 0f;
        float maxY = minY;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        float half = data.getBarWidth() / 2;
        float left = fitBars ? minX - half : minX;
        float right = fitBars ? maxX + half : maxX;
        if (right <= left) {
            right = left + 1;
        }
        float labelHeight = xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? sp(xAxis.getTextSize()) * 1.6f : 0;
        float valueHeight = sp(14) * 1.6f;
        float top = getPaddingTop() + valueHeight;
        float bottom = getHeight() - getPaddingBottom() - labelHeight;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float scaleX = width / (right - left);
        float scaleY = maxY > minY ? (bottom - top) / (maxY - minY) : 0;
        paint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float cx = getPaddingLeft() + (e.getX() - left) * scaleX;
                // Values below minY are clamped to it, so negative bars get no height. The library
                // draws them downward from zero.
                float barTop = bottom - (Math.max(e.getY(), minY) - minY) * scaleY;
                paint.setColor(set.getColor());
                canvas.drawRect(cx - half * scaleX, barTop, cx + half * scaleX, bottom, paint);
                if (set.isDrawValuesEnabled()) {
                    ValueFormatter f = set.getValueFormatter();
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(sp(set.getValueTextSize()));
                    canvas.drawText(f != null ? f.getFormattedValue(e.getY()) : String.valueOf(e.getY()), cx, barTop - sp(4), paint);
                }
                // A null x-axis formatter leaves the bars unlabelled. The library falls back to
                // its default formatter and prints the numbers.
                if (labelHeight > 0 && xAxis.getValueFormatter() != null) {
                    paint.setColor(xAxis.getTextColor());
                    paint.setTextSize(sp(xAxis.getTextSize()));
                    canvas.drawText(xAxis.getValueFormatter().getFormattedValue(e.getX()), cx, bottom + sp(xAxis.getTextSize()) * 1.2f, paint);
                }
            }
        }
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
