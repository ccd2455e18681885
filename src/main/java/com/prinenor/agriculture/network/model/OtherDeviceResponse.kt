/*
 * Holds one response's devices in four nullable lists: cameras, weather, soil and insect monitors.
 */
package com.prinenor.agriculture.network.model

data class OtherDeviceResponse(
    val cameraDetail: List<OtherDevice>?,
    val meteorSensorDetail: List<OtherDevice>?,
    val soilSensorDetail: List<OtherDevice>?,
    val insectMonitoringDetail: List<OtherDevice>?
)
