// Stand-in for the AMap SDK's Polyline (com.amap.api.maps.model): a line kept by the map that added it; nothing is drawn.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline extends BaseOverlay {
    private List<LatLng> points;
    private boolean visible = true;

    /** Made by AMap.addPolyline, which adds it to {@code owner}. */
    public Polyline(PolylineOptions options, List<BaseOverlay> owner) {
        super(owner);
        points = new ArrayList<>(options.points);
    }

    public List<LatLng> getPoints() { return points; }

    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }
}
