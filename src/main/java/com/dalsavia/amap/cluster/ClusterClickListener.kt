package com.dalsavia.amap.cluster

import com.amap.api.maps.model.Marker

/**
 * Taps on the map's markers, as a ClusterOverlay sees them.
 */
interface ClusterClickListener {

    /** A cluster's marker was tapped: the items it stands for. */
    fun onClick(marker: Marker, clusterItems: MutableList<ClusterItem>)

    /** Another marker was tapped: one whose object is not a cluster (the renderer may set its own). */
    fun onOtherClick(marker: Marker)
}
