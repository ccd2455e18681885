package com.prinenor.agriculture.ui.fragment.home

import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.prinenor.agriculture.network.model.OtherDevice
import com.dalsavia.amap.extend.isAvailable
import com.dalsavia.fastjetpack.extend.toBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

fun HomeFragment.addOtherDeviceMarkers(scope: CoroutineScope, otherDeviceData: List<OtherDevice>) {
    otherDeviceData.forEach {
        // A cancelled check ends the whole loop; a device with an unusable position is skipped.
        if (scope.isActive && it.position.isAvailable()) {
            // The centre anchor places the 25x25 icon on the point; zIndex 100 draws it above
            // lower overlays.
            val marker = map.addMarker(
                MarkerOptions()
                    .position(it.position)
                    .anchor(0.5f, 0.5f)
                    .zIndex(100f)
                    .icon(BitmapDescriptorFactory.fromBitmap(it.clusterIconId.toBitmap(25, 25)))
            )
            marker.`object` = it
            marker.isClickable = false
            otherDeviceMarkerList.add(marker)
        } else {
            // stop adding markers once the scope is cancelled; skip a device whose position is unusable
            if (!scope.isActive) return
        }
    }
}
