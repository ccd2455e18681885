package com.prinenor.agriculture.ui.fragment.map

import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.prinenor.agriculture.network.model.OtherDevice
import com.dalsavia.amap.extend.isAvailable
import com.dalsavia.fastjetpack.extend.toBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun MapFragment.addOtherDeviceMarkers(scope: CoroutineScope, otherDeviceData: List<OtherDevice>) {
    // A cancelled scope leaves the whole function; a device with an unusable position is skipped.
    otherDeviceData.forEach { otherDevice ->
        if (!scope.isActive) return
        if (!otherDevice.position.isAvailable()) return@forEach
        // The centre anchor puts the 25×25 icon over the point; zIndex 100 draws it above lower-z
        // overlays.
        val marker = map.addMarker(
            MarkerOptions()
                .position(otherDevice.position)
                .anchor(0.5f, 0.5f)
                .zIndex(100f)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        otherDevice.clusterIconId.toBitmap(
                            25, 25
                        )
                    )
                )
        )
        // Stores the device on the marker so it can be read back from the marker.
        marker.`object` = otherDevice
        otherDeviceMarkerList.add(marker)
    }
}
