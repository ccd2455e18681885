// Stand-in for the AMap SDK's Circle (com.amap.api.maps.model): a circle kept by the map that added it; nothing is drawn.
package com.amap.api.maps.model;

import java.util.List;

public final class Circle extends BaseOverlay {
    private volatile LatLng center;
    private volatile double radius;

    /** Made by AMap.addCircle, which adds it to {@code owner}. */
    public Circle(CircleOptions options, List<BaseOverlay> owner) {
        super(owner);
        center = options.center;
        radius = options.radius;
    }

    public LatLng getCenter() { return center; }

    public void setCenter(LatLng center) { this.center = center; }

    public double getRadius() { return radius; }

    public void setRadius(double radius) { this.radius = radius; }
}
