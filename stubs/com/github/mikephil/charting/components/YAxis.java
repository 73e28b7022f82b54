// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components): a vertical axis (kept, not drawn).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
