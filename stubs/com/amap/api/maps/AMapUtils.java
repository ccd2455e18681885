// Stand-in for the AMap SDK's AMapUtils (com.amap.api.maps): distance and area on a sphere of the Earth's mean radius.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import java.util.List;

public final class AMapUtils {
    private static final double R = 6371008.8;

    private AMapUtils() {}

    /** Great-circle (haversine) distance in metres. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        double p1 = Math.toRadians(a.latitude), p2 = Math.toRadians(b.latitude);
        double dp = p2 - p1, dl = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (float) (2 * R * Math.asin(Math.min(1, Math.sqrt(h))));
    }

    /** Area in square metres of the spherical polygon through the points (closed implicitly). */
    public static float calculateArea(List<LatLng> points) {
        int n = points.size();
        if (n < 3) return 0f;
        double sum = 0;
        for (int i = 0; i < n; i++) {
            LatLng p = points.get(i), q = points.get((i + 1) % n);
            sum += Math.toRadians(q.longitude - p.longitude)
                    * (2 + Math.sin(Math.toRadians(p.latitude)) + Math.sin(Math.toRadians(q.latitude)));
        }
        return (float) Math.abs(sum * R * R / 2);
    }
}
