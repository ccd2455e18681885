// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts): a View that keeps its data and axis
// settings; it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;

public class BarChart extends View {
    private BarData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private boolean drawValueAboveBar = true, scaleEnabled = true, touchEnabled = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the data in this stub; the library's chart also recomputes its ranges and
     * redraws, and this view never draws.
     */
    public void setData(BarData data) {
        this.data = data;
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Legend getLegend() { return legend; }

    public Description getDescription() { return description; }

    public void setDrawValueAboveBar(boolean above) { drawValueAboveBar = above; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setVisibleXRangeMaximum(float range) { visibleXRangeMaximum = range; }

}
