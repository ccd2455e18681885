package com.dalsavia.amap.cluster

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker

/**
 * The items that one marker of a ClusterOverlay stands for, drawn at the first item's position.
 */
class Cluster(val centerLatLng: LatLng) {
    val clusterItems: MutableList<ClusterItem> = mutableListOf()
    var marker: Marker? = null
}

/**
 * The item's model, read as a property (item.model); Kotlin makes no property of a generic getter.
 */
val ClusterItem.model: Any? get() = getModel<Any?>()
