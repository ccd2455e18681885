// Stand-in for the AMap SDK's PolygonOptions (com.amap.api.maps.model): the outline, holes and style of a polygon to add.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    final List<BaseHoleOptions> holes = new ArrayList<>();
    int fillColor, strokeColor;
    float strokeWidth, zIndex;

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng p : points) this.points.add(p);
        return this;
    }

    public PolygonOptions fillColor(int color) { fillColor = color; return this; }

    public PolygonOptions strokeColor(int color) { strokeColor = color; return this; }

    public PolygonOptions strokeWidth(float width) { strokeWidth = width; return this; }

    /** The app passes whole pixels too. */
    public PolygonOptions strokeWidth(int width) { return strokeWidth((float) width); }

    public PolygonOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }

    public PolygonOptions setHoleOptions(List<BaseHoleOptions> holes) {
        this.holes.clear();
        this.holes.addAll(holes);
        return this;
    }
}
