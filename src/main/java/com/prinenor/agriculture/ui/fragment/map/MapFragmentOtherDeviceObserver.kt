package com.prinenor.agriculture.ui.fragment.map

import com.prinenor.agriculture.network.model.OtherDevice
import com.prinenor.agriculture.network.model.OtherDeviceResponse

class MapFragmentOtherDeviceObserver(private val mapFragment: MapFragment) :
    (OtherDeviceResponse) -> Unit {
    override fun invoke(it: OtherDeviceResponse) {
        // onEach tags the received objects in place: 0 camera, 1 meteor, 2 soil, 3 insect.
        mapFragment.cameraList = it.cameraDetail?.onEach { device -> device.modeType = 0 }
        val sensorList = mutableListOf<OtherDevice>()
        // A null detail list adds nothing; sensorCount is the combined size, so 2, 3 and 1 give 6.
        sensorList.addAll(it.meteorSensorDetail?.onEach { device -> device.modeType = 1 } ?: mutableListOf())
        sensorList.addAll(it.soilSensorDetail?.onEach { device -> device.modeType = 2 } ?: mutableListOf())
        sensorList.addAll(it.insectMonitoringDetail?.onEach { device -> device.modeType = 3 } ?: mutableListOf())
        mapFragment.sensorList = sensorList
        mapFragment.mapMenuPopup.menuStatus.also { menuStatus ->
            menuStatus.cameraCount = mapFragment.cameraList?.size ?: 0
            menuStatus.sensorCount = mapFragment.sensorList?.size ?: 0
        }.let {
            mapFragment.mapMenuPopup.updateMenuStatus(it)
        }
        // Unlike vehicles and bounds, this does not recenter the map.
        mapFragment.otherDeviceDataLoaded = true
        mapFragment.prepareUpdateMap()
    }

}
