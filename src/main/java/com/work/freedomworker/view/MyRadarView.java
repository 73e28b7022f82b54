/*
 * Draws a radar chart in onDraw from two lists set by setData and setTitles, each setter only
 * replacing the list and invalidating. The number of axes is the larger list size; missing or null
 * values count as 0, and titles are drawn only for the entries the title list has. Each draw
 * builds the web rings and spokes, then the clamped value polygon, filled and outlined, then the
 * titles just beyond the spokes, reusing one Path throughout.
 */
package com.work.freedomworker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.work.freedomworker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Radar chart of the talent code scores: one axis per title (five on the score page), values from
 * 0 to MAX_VALUE on each, a web of LAYERS rings, and the value polygon filled in the main colour.
 * The titles sit outside the axis ends, in the order given, starting at the top and going
 * clockwise.
 */
public class MyRadarView extends View {

    /**
     * The value that reaches the outer ring; values are clamped into 0 to this before scaling.
     */
    private static final double MAX_VALUE = 100;
    private static final int LAYERS = 4;

    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private List<Double> data = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public MyRadarView(Context context) {
        this(context, null);
    }

    public MyRadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int mainColor = context.getResources().getColor(R.color.maincolor);
        webPaint.setColor(0xFFDDDDDD);
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setStrokeWidth(dp(1));
        valuePaint.setColor(mainColor);
        valuePaint.setAlpha(0x66);
        valuePaint.setStyle(Paint.Style.FILL);
        valueLinePaint.setColor(mainColor);
        valueLinePaint.setStyle(Paint.Style.STROKE);
        valueLinePaint.setStrokeWidth(dp(1.5f));
        textPaint.setColor(0xFF666666);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The values, in the order of the titles.
     */
    public void setData(List<Double> data) {
        this.data = data == null ? new ArrayList<Double>() : data;
        invalidate();
    }

    public void setTitles(List<String> titles) {
        this.titles = titles == null ? new ArrayList<String>() : titles;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Taking the larger size keeps axes for values without titles and for titles without
        // values.
        int count = Math.max(titles.size(), data.size());
        // Under three axes no polygon can be drawn, so nothing is drawn, not even the web.
        if (count < 3) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // A margin of 2.5 text heights on each side leaves room for the titles outside the outer
        // ring; a view too small for it draws nothing.
        float textSpace = textPaint.getTextSize() * 2.5f;
        float radius = Math.min(centerX, centerY) - textSpace;
        if (radius <= 0) {
            return;
        }
        // Example: five axes are 72 degrees apart, axis 0 at the top and axis 1 up and to the
        // right.
        double angle = 2 * Math.PI / count;

        // web rings and axes
        for (int layer = 1; layer <= LAYERS; layer++) {
            // With 4 layers the rings sit at 25, 50, 75 and 100 percent of radius.
            float r = radius * layer / LAYERS;
            path.reset();
            for (int i = 0; i < count; i++) {
                float x = pointX(centerX, r, angle * i);
                float y = pointY(centerY, r, angle * i);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            canvas.drawPath(path, webPaint);
        }
        for (int i = 0; i < count; i++) {
            canvas.drawLine(centerX, centerY, pointX(centerX, radius, angle * i), pointY(centerY, radius, angle * i), webPaint);
        }

        // values
        path.reset();
        for (int i = 0; i < count; i++) {
            double value = i < data.size() && data.get(i) != null ? data.get(i) : 0;
            // Example: value 80 with radius 200 gives r 160; 130 is capped at 200 and -5 at 0.
            float r = (float) (radius * Math.max(0, Math.min(value, MAX_VALUE)) / MAX_VALUE);
            float x = pointX(centerX, r, angle * i);
            float y = pointY(centerY, r, angle * i);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        canvas.drawPath(path, valuePaint);
        // Fill first, then outline, so the stroke stays fully visible over the translucent fill.
        canvas.drawPath(path, valueLinePaint);

        // titles
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < titles.size(); i++) {
            // Titles sit halfway into the text margin, beyond the end of each spoke.
            float r = radius + textSpace / 2f;
            float x = pointX(centerX, r, angle * i);
            // Subtracting half of ascent plus descent centres the text vertically on the point,
            // since drawText takes a baseline.
            float y = pointY(centerY, r, angle * i) - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(titles.get(i), x, y, textPaint);
        }
    }

    /** Points start at the top and go clockwise. */
    private static float pointX(float centerX, float r, double angle) {
        // Angle 0 is straight up: sin gives the rightward offset, and because screen y grows
        // downward pointY subtracts the cosine.
        return (float) (centerX + r * Math.sin(angle));
    }

    private static float pointY(float centerY, float r, double angle) {
        return (float) (centerY - r * Math.cos(angle));
    }

    /**
     * Converts dp to pixels with the display density.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
