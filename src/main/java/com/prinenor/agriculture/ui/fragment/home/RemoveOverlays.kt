/*
 * Takes each given polygon and polyline off the map, one list after the other.
 */
package com.prinenor.agriculture.ui.fragment.home

import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.Polyline

/**
 *  移除 地图元素中得多边形和折线等Overlay
 */
fun removeOverlays(temp1: ArrayList<Polygon>, temp2: ArrayList<Polyline>) {
    // The lists keep their entries after removal.
    temp1.forEach {
        it.remove()
    }
    temp2.forEach {
        it.remove()
    }
}
