// Stand-in for the AMap SDK's Tile (com.amap.api.maps.model): one map tile image.
package com.amap.api.maps.model;

public final class Tile {
    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
