// Stand-in for the AMap SDK's CameraUpdateFactory (com.amap.api.maps): camera moves; zoom is kept within 3..20 and
// newLatLngBounds picks the largest zoom at which the bounds fit the view less the padding.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Each factory wraps a lambda that builds the next CameraPosition from the current one and the
 * view size, keeping tilt and bearing. newLatLngBounds fits the Mercator span to the view less
 * padding on each side: the whole world's width in a 1024 px view with padding 0 gives
 * log2(1024/256) = 2, which is clamped to 3.
 */
public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 3f, MAX_ZOOM = 20f;

    private CameraUpdateFactory() {}

    static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(latLng, clamp(zoom), c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(latLng, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate changeLatLng(LatLng latLng) {
        return newLatLng(latLng);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, clamp(zoom), c.tilt, c.bearing));
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, clamp(c.zoom + 1), c.tilt, c.bearing));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, clamp(c.zoom - 1), c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h) -> {
            if (bounds.southwest == null) return c;
            double x0 = Projection.mercatorX(bounds.southwest.longitude), x1 = Projection.mercatorX(bounds.northeast.longitude);
            double y0 = Projection.mercatorY(bounds.northeast.latitude), y1 = Projection.mercatorY(bounds.southwest.latitude);
            LatLng center = new LatLng(Projection.latitude((y0 + y1) / 2), (x0 + x1) / 2 * 360 - 180);
            double availW = w - 2.0 * padding, availH = h - 2.0 * padding;
            if (availW <= 0 || availH <= 0) return new CameraPosition(center, c.zoom, c.tilt, c.bearing);
            double zoomW = x1 > x0 ? log2(availW / ((x1 - x0) * 256)) : MAX_ZOOM;
            double zoomH = y1 > y0 ? log2(availH / ((y1 - y0) * 256)) : MAX_ZOOM;
            return new CameraPosition(center, clamp((float) Math.min(zoomW, zoomH)), c.tilt, c.bearing);
        });
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
