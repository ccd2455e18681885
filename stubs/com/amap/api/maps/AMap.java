// Stand-in for the AMap SDK's AMap (com.amap.api.maps), the map of a MapView/TextureMapView. No map is rendered:
// it keeps the overlays, camera position, settings and listeners the app gives it. Camera moves apply at once and
// report onCameraChange/onCameraChangeFinish on the main looper; taps and drags on the map view (MapTouch) go to
// the marker click/drag and map click listeners, and a drag elsewhere on the map pans the camera. A move asked of
// a map view not laid out yet waits for its size.
package com.amap.api.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private final View view;
    private final Handler main = new Handler(Looper.getMainLooper());
    final List<BaseOverlay> overlays = Collections.synchronizedList(new ArrayList<>());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private CustomMapStyleOptions customMapStyle;

    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    private OnCameraChangeListener cameraChangeListener;
    private final List<OnCameraChangeListener> cameraChangeListeners = new ArrayList<>();
    private final List<OnMarkerDragListener> markerDragListeners = new ArrayList<>();

    AMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public int getMapType() { return mapType; }

    public void setMapType(int mapType) { this.mapType = mapType; }

    /** The approval numbers come from the map service; there is none, so they are empty. */
    public String getMapContentApprovalNumber() { return ""; }

    public String getSatelliteImageApprovalNumber() { return ""; }

    public void setCustomMapStyle(CustomMapStyleOptions options) { customMapStyle = options; }

    public CameraPosition getCameraPosition() { return camera; }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public void moveCamera(CameraUpdate update) {
        if (view.getWidth() == 0 || view.getHeight() == 0) { // not laid out (e.g. in a hidden tab): moves once it has its size
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    if (v.getWidth() == 0 || v.getHeight() == 0) return;
                    v.removeOnLayoutChangeListener(this);
                    moveCamera(update);
                }
            });
            return;
        }
        camera = update.change.apply(camera, view.getWidth(), view.getHeight());
        final CameraPosition moved = camera;
        main.post(() -> {
            List<OnCameraChangeListener> all = new ArrayList<>(cameraChangeListeners);
            if (cameraChangeListener != null) all.add(0, cameraChangeListener);
            for (OnCameraChangeListener l : all) l.onCameraChange(moved);
            for (OnCameraChangeListener l : all) l.onCameraChangeFinish(moved);
        });
    }

    /** Nothing is drawn, so the animation is the move itself. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, overlays, view.getContext());
        overlays.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, overlays);
        overlays.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, overlays);
        overlays.add(polygon);
        return polygon;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, overlays);
        overlays.add(circle);
        return circle;
    }

    public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    public void addOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListeners.add(listener); }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraChangeListener = listener; }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) { cameraChangeListeners.add(listener); }

    public void addOnMarkerDragListener(OnMarkerDragListener listener) { markerDragListeners.add(listener); }

    /** The visible marker on top at screen point (x, y): highest z-index, then the latest added or raised. */
    Marker markerAt(float x, float y, boolean draggable) {
        Projection projection = getProjection();
        Marker found = null;
        List<BaseOverlay> all;
        synchronized (overlays) {
            all = new ArrayList<>(overlays);
        }
        for (BaseOverlay overlay : all) {
            if (!(overlay instanceof Marker)) continue;
            Marker m = (Marker) overlay;
            if (!m.isVisible() || m.getPosition() == null || (draggable ? !m.isDraggable() : !m.isClickable())) continue;
            if (found != null && m.getZIndex() < found.getZIndex()) continue;
            if (m.hitTest(projection.toScreenLocation(m.getPosition()), x, y)) found = m;
        }
        return found;
    }

    /** A tap on the map view: the marker under it gets the marker click listeners, else the map click listener. */
    void tap(float x, float y) {
        Marker marker = markerAt(x, y, false);
        if (marker != null) {
            List<OnMarkerClickListener> all = new ArrayList<>(markerClickListeners);
            if (markerClickListener != null) all.add(0, markerClickListener);
            for (OnMarkerClickListener l : all) {
                if (l.onMarkerClick(marker)) break;
            }
            return;
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(getProjection().fromScreenLocation(new Point((int) x, (int) y)));
        }
    }

    /** A drag of the map by (dx, dy) px: the camera follows, keeping the dragged point under the finger. */
    void pan(float dx, float dy) {
        Point centre = new Point(Math.round(view.getWidth() / 2f + dx), Math.round(view.getHeight() / 2f + dy));
        moveCamera(CameraUpdateFactory.changeLatLng(getProjection().fromScreenLocation(centre)));
    }

    /** Drag of a draggable marker on the map view: 0 start, 1 move, 2 end. */
    void drag(Marker marker, float x, float y, int phase) {
        marker.setPosition(getProjection().fromScreenLocation(new Point((int) x, (int) y)));
        for (OnMarkerDragListener l : new ArrayList<>(markerDragListeners)) {
            if (phase == 0) l.onMarkerDragStart(marker);
            else if (phase == 1) l.onMarkerDrag(marker);
            else l.onMarkerDragEnd(marker);
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }
}
