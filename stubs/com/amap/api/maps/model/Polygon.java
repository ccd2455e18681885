// Stand-in for the AMap SDK's Polygon (com.amap.api.maps.model): a polygon kept by the map that added it; nothing
// is drawn. contains() tests a point against the outline and its holes (even-odd rule in degrees).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon extends BaseOverlay {
    private List<LatLng> points;
    private int fillColor;
    private final List<List<LatLng>> holes = new ArrayList<>();

    /** Made by AMap.addPolygon, which adds it to {@code owner}. */
    public Polygon(PolygonOptions options, List<BaseOverlay> owner) {
        super(owner);
        points = new ArrayList<>(options.points);
        fillColor = options.fillColor;
        for (BaseHoleOptions hole : options.holes) {
            if (hole instanceof PolygonHoleOptions) holes.add(new ArrayList<>(((PolygonHoleOptions) hole).points));
        }
    }

    public List<LatLng> getPoints() { return points; }

    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }

    public int getFillColor() { return fillColor; }

    public void setFillColor(int color) { fillColor = color; }

    public boolean contains(LatLng point) {
        if (!inside(points, point)) return false;
        for (List<LatLng> hole : holes) {
            if (inside(hole, point)) return false;
        }
        return true;
    }

    private static boolean inside(List<LatLng> ring, LatLng p) {
        boolean in = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            LatLng a = ring.get(i), b = ring.get(j);
            if ((a.latitude > p.latitude) != (b.latitude > p.latitude)
                    && p.longitude < (b.longitude - a.longitude) * (p.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                in = !in;
            }
        }
        return in;
    }
}
