/*
 * Vehicle or machine record decoded from server JSON; the Gson alternates also accept "ownerName"
 * and "ownerContactNumber" as keys for the owner fields. Implementing ClusterItem lets map
 * clustering read an id, a position, a type and the item itself. Helpers turn entries of the conf
 * object into display text, and choose a marker icon from machineType and onlineState.
 */
package com.prinenor.agriculture.network.model

import com.alibaba.fastjson.JSONObject
import com.amap.api.maps.model.LatLng
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.google.gson.annotations.SerializedName
import com.dalsavia.amap.cluster.ClusterItem

/**
 * 车辆类
 */
data class Vehicle(
        val dre: Float = 0f,
        val gpsDateTime: String = "", //最新GPS时间
        var lat: Double = 0.0,
        var lng: Double = 0.0,
        val location: String = "", //位置
        val machineId: String? = null,
        val machineType: Int = 0,//机械类型   1=红杆机    2=自动驾驶   3 = 插秧机   4冷库 5 冷链车
        val machineTypeName: String = "", //机械类型名字
        val numberPlate: String = "", //车牌号
        val onlineState: Int = 0,//在线状态     1=在线   非1=离线
        val onlineStatus: String = "", //在线离线状态
        @SerializedName(value = "personUserName", alternate = ["ownerName"])
        val personUserName: String = "", // 人个拥有者名字
        val terminalCode: String = "",//终端号
        val terminalNo: String = "", // 绑定终端号
        @SerializedName(value = "userMobile", alternate = ["ownerContactNumber"])
        val userMobile: String = "", //拥有者手机号
        val workWidth: Double = 0.0, //作业幅宽
        val speed: Int = 0, //  速度
        val todayArea: String = "", // 今日作业面积
        val time: String = "", // 时间
        val weight: String = "", // 重量
        val depth: String = "", // 深度
        val companyName: String = "", // 公司名
        val simCardNumber: String = "", // simCardNumber
        val identificationCode: String = "", // 识别码
        val channelNum: String = "", // 视频通道
        val conf: JSONObject? = null, // 相关配置
        val temp1: String = "",
        val temp2: String = "",
        val temp3: String = "",
        val temp4: String = "",
        val temp5: String = "",
        val temp6: String = "",
        val temp7: String = "",
        val temp8: String = "", // 温度
        val hum1: String = "",
        val hum2: String = "",
        val hum3: String = "",
        val hum4: String = "",
        val hum5: String = "",
        val hum6: String = "",
        val hum7: String = "",
        val hum8: String = "", // 湿度
) : ClusterItem {
    // Null when the payload has no machineId, since that is the constructor default.
    override fun id(): String? = machineId

    // Built fresh on each call from the mutable lat and lng, so later changes to them move the
    // point.
    override fun getPosition(): LatLng = LatLng(lat, lng)

    // Clustering receives the raw onlineState: 1 means online, and any other value means offline.
    override fun getType(): Int? = this.onlineState

    // Hands back this same instance, cast to whatever type the caller asks for.
    override fun <T> getModel(): T = this as T

    fun isHongGanJi(): Boolean = machineType == Constant.MACHINE_TYPE_HONGGANJI

    fun isLengKu(): Boolean = machineType == Constant.MACHINE_TYPE_LENGKU

    fun isLengLianChe(): Boolean = machineType == Constant.MACHINE_TYPE_LENGLIANCHE

    //是否可以定位+视频
    fun enableVideo(): Boolean = onlineState == 1 && channelNum.length > 0

    // fastjson getString yields null for a missing key, so a null conf or an absent "baseWeight"
    // gives "--吨"; "3.5" gives "3.5吨".
    fun baseWeightFormat(): String {
        return (conf?.getString("baseWeight") ?: "--") + "吨"
    }


    // Same rule with "baseTime": a missing value gives "--小时", and "8" gives "8小时".
    fun baseTimeFormat(): String {
        return (conf?.getString("baseTime") ?: "--") + "小时"
    }

    //返回字符串或--
    fun emptyValueFormat(value: String?): String? = if (value == null || value.isEmpty()) "--" else value


    // Both values must be strictly positive, so the 0.0 defaults and any negative coordinate count
    // as unavailable.
    fun isLatLngAvailable(): Boolean = lat > 0 && lng > 0

    // Re-evaluated on every read, so it follows the current onlineState.
    val vehicleMarkerIcon: Int get() = getVehicleMarkerIconByOnline(onlineState == 1)

    // The online flag picks between the paired icons; a type matching no branch, such as the
    // default 0, gets the generic vehicle icons.
    fun getVehicleMarkerIconByOnline(isOnline: Boolean = true): Int = when (machineType) {
        Constant.MACHINE_TYPE_HONGGANJI -> if (isOnline) R.mipmap.map_cluster_hgj_online else R.mipmap.map_cluster_hgj_offline
        Constant.MACHINE_TYPE_ZIDONGJIASHIYI -> if (isOnline) R.mipmap.map_cluster_zdjs_online else R.mipmap.map_cluster_zdjs_offline
        Constant.MACHINE_TYPE_CHAYANGJI -> if (isOnline) R.mipmap.map_cluster_cyj_online else R.mipmap.map_cluster_cyj_offline
        Constant.MACHINE_TYPE_LENGKU -> if (isOnline) R.mipmap.map_cluster_lk_online else R.mipmap.map_cluster_lk_offline
        Constant.MACHINE_TYPE_LENGLIANCHE -> if (isOnline) R.mipmap.map_cluster_llc_online else R.mipmap.map_cluster_llc_offline
        else -> if (isOnline) R.mipmap.map_cluster_vehicle_online else R.mipmap.map_cluster_vehicle_offline
    }
}
