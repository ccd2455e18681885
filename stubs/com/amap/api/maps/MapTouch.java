// Part of the AMap SDK stand-in (com.amap.api.maps): turns touches on a MapView/TextureMapView into taps (within the
// touch slop), drags of a draggable marker, and drags of the map itself (a pan, applied when the finger lifts),
// handed to its AMap.
package com.amap.api.maps;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.amap.api.maps.model.Marker;

final class MapTouch {
    private final AMap map;
    private final int slop;
    private float downX, downY;
    private Marker dragged;
    private boolean dragging, moved;

    MapTouch(View view, AMap map) {
        this.map = map;
        slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = dragging = false;
                dragged = map.markerAt(x, y, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.hypot(x - downX, y - downY) > slop) moved = true;
                if (moved && dragged != null) {
                    if (!dragging) map.drag(dragged, x, y, 0);
                    else map.drag(dragged, x, y, 1);
                    dragging = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) map.drag(dragged, x, y, 2);
                else if (!moved) map.tap(x, y);
                else if (dragged == null) map.pan(downX - x, downY - y);
                dragged = null;
                return true;
            default:
                return true;
        }
    }
}
