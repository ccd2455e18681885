// Stand-in for the AMap SDK's TileOverlay (com.amap.api.maps.model): a layer of tiles; nothing is drawn.
package com.amap.api.maps.model;

public final class TileOverlay {
    private boolean visible = true;
    private boolean removed;

    public void remove() { removed = true; }

    public boolean isVisible() { return visible && !removed; }

    public void setVisible(boolean visible) { this.visible = visible; }
}
