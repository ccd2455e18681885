package com.dalsavia.amap.cluster

import android.graphics.drawable.Drawable
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Marker

/**
 * Draws the markers of a ClusterOverlay and hears its camera and marker events.
 */
interface ClusterRender {

    /** The icon of a cluster of clusterNum items. */
    fun getDrawAble(clusterNum: Int, cluster: Cluster): Drawable

    /** The camera moves; first is true for the first move after it last stopped. */
    fun onCameraChange(cameraPosition: CameraPosition, first: Boolean)

    /** The camera stopped; the overlay regroups its items right after. */
    fun onCameraChangeFinish(cameraPosition: CameraPosition)

    /** The marker of a cluster was added to the map. */
    fun onCreateMarker(clusterNum: Int, cluster: Cluster, marker: Marker)

    /** Every cluster's marker of one grouping was added. */
    fun onClusterAddMarkerFinish(markerList: MutableList<Marker>)
}
