// Stand-in for the AMap SDK's BaseOverlay (com.amap.api.maps.model): the common type of markers, polylines and
// polygons. Each overlay sits in the list of the map that added it until remove() takes it out.
package com.amap.api.maps.model;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseOverlay {
    private static final AtomicInteger ids = new AtomicInteger();
    final List<BaseOverlay> owner;
    private final String id;

    BaseOverlay(List<BaseOverlay> owner) {
        this.owner = owner;
        id = getClass().getSimpleName() + ids.incrementAndGet();
    }

    public String getId() {
        return id;
    }

    public void remove() {
        owner.remove(this);
    }
}
