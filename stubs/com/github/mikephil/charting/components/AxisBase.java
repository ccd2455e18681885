// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components): an axis range and labels.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private float axisMinimum, axisMaximum;
    private boolean drawGridLines = true;
    private ValueFormatter valueFormatter;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity = 1f;

    public void setAxisMinimum(float min) { axisMinimum = min; }

    public void setAxisMaximum(float max) { axisMaximum = max; }

    public void setDrawGridLines(boolean draw) { drawGridLines = draw; }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    /**
     * Stored as given here; the library clamps the count to between 2 and 25.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setGranularity(float granularity) { this.granularity = granularity; }
}
