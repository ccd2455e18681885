/*
 * Holds one monitoring device that a map clustering library can place and group: it supplies its
 * id, its type and its position from lat/lng, and it returns itself as the model. modeType picks
 * the cluster icon and the single marker icon. The optional panelData JSON supplies the live
 * readings, which are turned into display strings with units.
 */
package com.prinenor.agriculture.network.model

import com.alibaba.fastjson.JSONObject
import com.amap.api.maps.model.LatLng
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.dalsavia.amap.cluster.ClusterItem
import com.dalsavia.fastjetpack.model.KeyValue

/**
 * Every field has a default, so an instance can be built even when fields are absent. modeType and
 * panelData are var, so they can be filled in after creation.
 */
data class OtherDevice(
    val companyId: String = "",
    val companyName: String = "",
    val deviceId: String = "",
    val deviceModel: Int = 0,
    val deviceModelName: String = "",
    val deviceName: String = "",
    val deviceType: Int = 0,
    val id: String = "",
    val isPosition: Int = 0,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val manufacturer: Int = 0,
    val manufacturerName: String = "",
    val monitorType: Int = 0,
    val serialNumber: String = "",
    val address: String = "",
    var modeType: Int = 0,
    var panelData: JSONObject? = null
) : ClusterItem {
    override fun id(): String = id
    /**
     * A new LatLng is built on each call, so missing coordinates place the device at 0.0, 0.0.
     */
    override fun getPosition(): LatLng = LatLng(lat, lng)

    override fun getType(): Int? = deviceType

    /**
     * The unchecked cast means the caller's T must be OtherDevice or a supertype of it.
     */
    override fun <T> getModel(): T = this as T


    val isCamera get() = deviceType == Constant.OTHER_DEVICE_TYPE_CAMERA
    val isSensor get() = deviceType == Constant.OTHER_DEVICE_TYPE_SENSOR

    /**
     * deviceType=1，视频监控
     * deviceType=2，传感器
     * modeType=0，摄像头
     * */

    val clusterIconId: Int get() {
        // The icon is chosen by modeType, not deviceType, and any unlisted mode gets the sensor
        // cluster icon.
        return when (modeType) {
            Constant.OTHER_DEVICE_MODE_SEED -> R.mipmap.map_cluster_camera
            Constant.OTHER_DEVICE_MODE_WEATHER -> R.mipmap.map_cluster_weather
            Constant.OTHER_DEVICE_MODE_SOIL -> R.mipmap.map_cluster_soil
            Constant.OTHER_DEVICE_MODE_INSECT -> R.mipmap.map_cluster_insect
            else -> R.mipmap.map_cluster_sensor
        }
    }

    /**
     * This uses the same mode mapping as clusterIconId, but its fallback is the cluster sensor
     * icon rather than a marker icon.
     */
    fun getNormalIconId(): Int {
        return when (modeType) {
            Constant.OTHER_DEVICE_MODE_SEED -> R.mipmap.icon_camera
            Constant.OTHER_DEVICE_MODE_WEATHER -> R.mipmap.icon_weather_blue
            Constant.OTHER_DEVICE_MODE_SOIL -> R.mipmap.icon_soil
            Constant.OTHER_DEVICE_MODE_INSECT -> R.mipmap.icon_insect_red
            else -> R.mipmap.map_cluster_sensor
        }
    }

    /**
     * This is false whenever panelData is null.
     */
    val isCameraOnline get() = panelData?.getBooleanValue("online") ?: false

    /**
     * Weather and soil panels take their time from infoTime and insect panels from dataTime, and
     * the value is empty when absent.
     */
    val weatherSoilTime get() = panelData?.getString("infoTime") ?: ""
    val insectTime get() = panelData?.getString("dataTime") ?: ""

    /**
     * let runs even when the lookup gives null, so "25" becomes "25°C" while null or "" becomes
     * "--".
     */
    val temperature
        get() = panelData?.getString("temperature")
            .let { if (it.isNullOrEmpty()) "--" else "$it°C" }

    val humidity
        get() = panelData?.getString("humidity")
            .let { if (it.isNullOrEmpty()) "--" else "$it%" }

    val illumination
        get() = panelData?.getString("illumination")
            .let { if (it.isNullOrEmpty()) "--" else "${it}lux" }

    /**
     * 降雨量
     * */
    val rainfall
        get() = panelData?.getString("rainfall")
            .let { if (it.isNullOrEmpty()) "--" else "${it}mm/h" }

    /**
     * 风速
     * */
    val windSpeed
        get() = panelData?.getString("windSpeed")
            .let { if (it.isNullOrEmpty()) "--" else "${it}m/s" }

    /**
     * 风向
     * */
    val windDirection
        get() = panelData?.getString("windDirection")
            .let { if (it.isNullOrEmpty()) "--" else "${it}°" }

    /**
     * 气压
     * */
    val pressure
        get() = panelData?.getString("pressure")
            .let { if (it.isNullOrEmpty()) "--" else "${it}hPa" }

    /**
     * An entry with amount 3 becomes KeyValue(zhName, "3只"). The list is empty when panelData or
     * the array is missing.
     */
    val insectResult: List<KeyValue>
        get() = panelData?.getJSONArray("pestImageRecognitions")
            ?.toJavaList(InsectPhotoResult::class.java)
            ?.map { KeyValue(it.zhName, "${it.amount}只") } ?: emptyList()
}
