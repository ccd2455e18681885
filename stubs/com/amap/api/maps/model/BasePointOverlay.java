// Stand-in for the AMap SDK's BasePointOverlay (com.amap.api.maps.model): an overlay placed at one point.
package com.amap.api.maps.model;

import java.util.List;

public abstract class BasePointOverlay extends BaseOverlay {
    BasePointOverlay(List<BaseOverlay> owner) {
        super(owner);
    }

    public abstract LatLng getPosition();

    public abstract void setPosition(LatLng position);
}
