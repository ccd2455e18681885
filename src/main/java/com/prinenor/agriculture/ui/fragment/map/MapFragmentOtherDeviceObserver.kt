/*
 * Splits the other-device response into a camera list and one combined sensor list, tagging each
 * device's modeType with its kind. It then writes both counts to the map menu, marks device data
 * as loaded and asks the fragment to update the map.
 */
package com.prinenor.agriculture.ui.fragment.map

import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.network.model.OtherDevice
import com.prinenor.agriculture.network.model.OtherDeviceResponse

class MapFragmentOtherDeviceObserver(private val mapFragment: MapFragment) :
    (OtherDeviceResponse) -> Unit {
    override fun invoke(it: OtherDeviceResponse) {
        // cameraList stays null when the response has no camera detail, so the camera count
        // becomes 0.
        mapFragment.cameraList = it.cameraDetail?.onEach { device -> device.modeType = Constant.OTHER_DEVICE_MODE_SEED }
        val sensorList = mutableListOf<OtherDevice>()
        // Sensors are appended in the order weather, soil, insect; a missing group adds nothing.
        sensorList.addAll(it.meteorSensorDetail?.onEach { device -> device.modeType = Constant.OTHER_DEVICE_MODE_WEATHER } ?: mutableListOf())
        sensorList.addAll(it.soilSensorDetail?.onEach { device -> device.modeType = Constant.OTHER_DEVICE_MODE_SOIL } ?: mutableListOf())
        sensorList.addAll(it.insectMonitoringDetail?.onEach { device -> device.modeType = Constant.OTHER_DEVICE_MODE_INSECT } ?: mutableListOf())
        mapFragment.sensorList = sensorList
        mapFragment.mapMenuPopup.menuStatus.also { menuStatus ->
            menuStatus.cameraCount = mapFragment.cameraList?.size ?: 0
            menuStatus.sensorCount = mapFragment.sensorList?.size ?: 0
        }.let {
            mapFragment.mapMenuPopup.updateMenuStatus(it)
        }
        mapFragment.otherDeviceDataLoaded = true
        mapFragment.prepareUpdateMap()
    }

}
