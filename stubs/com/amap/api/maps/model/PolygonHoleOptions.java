// Stand-in for the AMap SDK's PolygonHoleOptions (com.amap.api.maps.model): a polygon-shaped hole.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonHoleOptions extends BaseHoleOptions {
    final List<LatLng> points = new ArrayList<>();

    public PolygonHoleOptions addAll(Iterable<LatLng> points) {
        for (LatLng p : points) this.points.add(p);
        return this;
    }
}
