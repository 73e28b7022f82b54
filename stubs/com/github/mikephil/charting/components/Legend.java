// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components): the chart's legend (kept, not drawn).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
