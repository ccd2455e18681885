// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting.formatter): a value's text.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
