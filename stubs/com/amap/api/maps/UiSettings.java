// Stand-in for the AMap SDK's UiSettings (com.amap.api.maps): the map's control and gesture switches, kept as set.
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControlsEnabled = true;
    private boolean rotateGesturesEnabled = true;
    private boolean myLocationButtonEnabled;
    private boolean tiltGesturesEnabled = true;
    private boolean scaleControlsEnabled;
    private int logoBottomMargin;

    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }

    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }

    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }

    public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }

    public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }

    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; }

    public boolean isTiltGesturesEnabled() { return tiltGesturesEnabled; }

    public void setTiltGesturesEnabled(boolean enabled) { tiltGesturesEnabled = enabled; }

    public boolean isScaleControlsEnabled() { return scaleControlsEnabled; }

    public void setScaleControlsEnabled(boolean enabled) { scaleControlsEnabled = enabled; }

    /**
     * The margin is only stored and never read here; the AMap SDK uses it to raise its logo from
     * the bottom of the map.
     */
    public void setLogoBottomMargin(int margin) { logoBottomMargin = margin; }
}
