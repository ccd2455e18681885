// Stand-in for MPAndroidChart's BarData (com.github.mikephil.charting.data): the data sets of a bar chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public class BarData {
    private final List<BarDataSet> dataSets = new ArrayList<>();
    private float valueTextSize = 10f;
    private int valueTextColor = 0xFF000000;
    private float barWidth = 0.85f;
    private ValueFormatter valueFormatter;

    public void addDataSet(BarDataSet set) { dataSets.add(set); }

    /**
     * Kept only on this object; the library passes the size on to each data set.
     */
    public void setValueTextSize(float size) { valueTextSize = size; }

    public void setValueTextColor(int color) { valueTextColor = color; }

    public void setBarWidth(float width) { barWidth = width; }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
}
