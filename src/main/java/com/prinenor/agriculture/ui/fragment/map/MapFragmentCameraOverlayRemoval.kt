/*
 * Removes every polygon overlay in the first list from the map, then every polyline in the second.
 */
package com.prinenor.agriculture.ui.fragment.map

import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.Polyline
import java.util.ArrayList

private suspend fun removeOverlays(temp1: ArrayList<Polygon>, temp2: ArrayList<Polyline>) {
    temp1.forEach { polygon ->
        polygon.remove()
    }
    temp2.forEach { polyline ->
        polyline.remove()
    }
}
