// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components): what an axis keeps.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    protected float granularity = 1f;
    protected ValueFormatter valueFormatter;
    protected int labelCount = 6;
    protected boolean drawGridLines = true;
    /**
     * Null until setAxisMinimum, unlike the library's float field, which holds a computed minimum.
     */
    protected Float axisMinimum;

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setLabelCount(int count) {
        labelCount = count;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** The minimum set with setAxisMinimum, or null. */
    public Float getAxisMinimum() {
        return axisMinimum;
    }
}
