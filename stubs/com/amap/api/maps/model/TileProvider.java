// Stand-in for the AMap SDK's TileProvider (com.amap.api.maps.model): the source of a tile overlay's tiles.
package com.amap.api.maps.model;

public interface TileProvider {
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);

    int getTileWidth();

    int getTileHeight();
}
