// Stand-in for the AMap SDK's PolylineOptions (com.amap.api.maps.model): the points and style of a line to add.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    float width = 10f;
    int color = 0xFF000000;
    float zIndex;
    boolean dottedLine;
    private BitmapDescriptor customTexture;

    public PolylineOptions add(LatLng... points) {
        Collections.addAll(this.points, points);
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng p : points) this.points.add(p);
        return this;
    }

    public PolylineOptions width(float width) { this.width = width; return this; }

    /** The app passes whole pixels too. */
    public PolylineOptions width(int width) { return width((float) width); }

    public PolylineOptions color(int color) { this.color = color; return this; }

    public PolylineOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }

    public PolylineOptions setDottedLine(boolean dotted) { dottedLine = dotted; return this; }

    public BitmapDescriptor getCustomTexture() { return customTexture; }

    public PolylineOptions setCustomTexture(BitmapDescriptor texture) { customTexture = texture; return this; }
}
