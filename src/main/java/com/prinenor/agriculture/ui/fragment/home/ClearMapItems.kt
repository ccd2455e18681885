/*
 * Removes every point marker, virtual wall, land polygon and trail from the map by calling remove
 * on each element of the four lists.
 */
package com.prinenor.agriculture.ui.fragment.home

import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.Polyline

fun clearMapItems(
    pointMarkers: ArrayList<Marker>,
    virtualWalls: ArrayList<Marker>,
    landPolygons: ArrayList<Polygon>,
    trails: ArrayList<Polyline>
) {
    // The lists keep their elements; only the map objects are removed.
    pointMarkers.forEach { it.remove() }
    virtualWalls.forEach { it.remove() }
    landPolygons.forEach { it.remove() }
    trails.forEach { it.remove() }
}
