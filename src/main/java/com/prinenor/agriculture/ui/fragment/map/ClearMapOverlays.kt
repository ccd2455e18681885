/*
 * Removes every marker, alarm marker, polygon and polyline in the four given lists from the AMap
 * map, one list after another.
 */
package com.prinenor.agriculture.ui.fragment.map

import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.Polyline

/**
 * 清除地图要素
 * @param markerList
 */
internal inline fun clearMapOverlays(
    markerList: ArrayList<Marker>,
    alarmMarkerList: ArrayList<Marker>,
    polygonList: ArrayList<Polygon>,
    polylineList: ArrayList<Polyline>
) {
    // The lists themselves keep their entries.
    markerList.forEach { it.remove() }
    alarmMarkerList.forEach { it.remove() }
    polygonList.forEach { it.remove() }
    polylineList.forEach { it.remove() }
}
