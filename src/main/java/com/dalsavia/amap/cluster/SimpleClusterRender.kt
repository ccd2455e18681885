/*
 * Gives empty bodies to four ClusterRender callbacks for camera changes and marker creation, so a
 * subclass overrides only the callbacks it needs.
 */
package com.dalsavia.amap.cluster

import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Marker

abstract class SimpleClusterRender : ClusterRender {

    override fun onCameraChange(cameraPosition: CameraPosition, first: Boolean) {

    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {

    }

    override fun onCreateMarker(clusterNum: Int, cluster: Cluster, marker: Marker) {

    }

    override fun onClusterAddMarkerFinish(markerList: MutableList<Marker>) {

    }

}
