// Stand-in for the AMap SDK's MovingPointOverlay (com.amap.api.maps.utils.overlay): moves a point overlay along the
// given points over the total duration, one point per step on the main looper, reporting the distance still to go
// (metres) to the move listener after each step.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    private final BasePointOverlay overlay;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private int totalDuration = 10;
    private int index;
    private MoveListener moveListener;
    private final Runnable step = this::step;

    public MovingPointOverlay(AMap map, BasePointOverlay overlay) {
        this.overlay = overlay;
    }

    public void setPoints(List<LatLng> points) {
        this.points.clear();
        this.points.addAll(points);
        index = 0;
        if (!points.isEmpty()) overlay.setPosition(points.get(0));
    }

    /** Seconds for the whole way. */
    public void setTotalDuration(int seconds) {
        totalDuration = seconds;
    }

    public void setMoveListener(MoveListener listener) {
        moveListener = listener;
    }

    /** The index of the segment the overlay is on. */
    public int getIndex() {
        return index;
    }

    public void startSmoothMove() {
        main.removeCallbacks(step);
        if (index < points.size() - 1) main.postDelayed(step, stepMillis());
    }

    public void stopMove() {
        main.removeCallbacks(step);
    }

    public void destroy() {
        main.removeCallbacks(step);
        moveListener = null;
    }

    private long stepMillis() {
        return Math.max(1L, totalDuration * 1000L / Math.max(1, points.size() - 1));
    }

    private void step() {
        index++;
        overlay.setPosition(points.get(index));
        if (index < points.size() - 1) main.postDelayed(step, stepMillis());
        if (moveListener != null) {
            double left = 0;
            for (int i = index; i < points.size() - 1; i++) left += AMapUtils.calculateLineDistance(points.get(i), points.get(i + 1));
            moveListener.move(left);
        }
    }

    public interface MoveListener {
        void move(double distance);
    }
}
