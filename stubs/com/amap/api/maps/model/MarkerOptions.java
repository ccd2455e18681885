// Stand-in for the AMap SDK's MarkerOptions (com.amap.api.maps.model): the settings of a marker to add.
package com.amap.api.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    float anchorU = 0.5f, anchorV = 1f;
    float zIndex;
    float rotateAngle;
    boolean draggable;
    boolean flat;
    String title;
    String snippet;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }

    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }

    public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }

    public MarkerOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }

    public MarkerOptions rotateAngle(float angle) { rotateAngle = angle; return this; }

    public MarkerOptions draggable(boolean draggable) { this.draggable = draggable; return this; }

    /**
     * Only stored; nothing here reads it, whereas in the AMap SDK a flat marker lies on the map
     * plane and tilts with the map.
     */
    public MarkerOptions setFlat(boolean flat) { this.flat = flat; return this; }

    public MarkerOptions title(String title) { this.title = title; return this; }

    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
}
