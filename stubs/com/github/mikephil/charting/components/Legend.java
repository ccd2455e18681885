// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components): where the legend goes (not drawn).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;

    public void setVerticalAlignment(LegendVerticalAlignment alignment) { verticalAlignment = alignment; }

    public void setOrientation(LegendOrientation orientation) { this.orientation = orientation; }

    public void setDrawInside(boolean drawInside) { this.drawInside = drawInside; }
}
