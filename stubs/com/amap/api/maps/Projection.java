// Stand-in for the AMap SDK's Projection (com.amap.api.maps): LatLng <-> screen pixel of the map view, Web-Mercator
// with 256-pixel tiles (world width 256 * 2^zoom px), the camera target at the view's centre.
package com.amap.api.maps;

import android.graphics.Point;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width, height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng latLng) {
        double scale = worldSize(camera.zoom);
        double x = (mercatorX(latLng.longitude) - mercatorX(camera.target.longitude)) * scale + width / 2.0;
        double y = (mercatorY(latLng.latitude) - mercatorY(camera.target.latitude)) * scale + height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = worldSize(camera.zoom);
        double mx = mercatorX(camera.target.longitude) + (point.x - width / 2.0) / scale;
        double my = mercatorY(camera.target.latitude) + (point.y - height / 2.0) / scale;
        return new LatLng(latitude(my), mx * 360 - 180);
    }

    static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    /** Longitude as a fraction of the world width, 0 at -180. */
    static double mercatorX(double lng) {
        return (lng + 180) / 360;
    }

    /** Latitude as a fraction of the world height, 0 at the top (about 85.05 N). */
    static double mercatorY(double lat) {
        double phi = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat)));
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2;
    }

    static double latitude(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }
}
