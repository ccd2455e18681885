// Stand-in for the AMap SDK's BaseOverlay (com.amap.api.maps.model): the common type of markers, polylines and
// polygons. Each overlay sits in the list of the map that added it until remove() takes it out.
package com.amap.api.maps.model;

import java.util.List;

public abstract class BaseOverlay {
    final List<BaseOverlay> owner;

    BaseOverlay(List<BaseOverlay> owner) {
        this.owner = owner;
    }

    public void remove() {
        owner.remove(this);
    }
}
