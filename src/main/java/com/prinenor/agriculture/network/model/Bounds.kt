/*
 * Models one field plot from the network layer and lets it act as a map cluster item. Corner
 * points come from mapxy through toAMapLatLng, and getPosition passes them to getCenterPoint to
 * place the plot on the map. acreType is the value that getType reports to the cluster code, and
 * it also picks the stroke colour, the fill colours and the icon. The format helpers build display
 * strings and show "--" when their source fields are empty. Sensor readings are looked up by key
 * in deviceData.
 */
package com.prinenor.agriculture.network.model

import com.alibaba.fastjson.JSONObject
import com.amap.api.maps.model.LatLng
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.model.BoundsModel
import com.prinenor.agriculture.model.Permission
import com.dalsavia.amap.cluster.ClusterItem
import com.dalsavia.amap.extend.getCenterPoint

/**
 * Every constructor parameter has a default, so a Bounds can be built with no arguments and then
 * filled in field by field.
 */
data class Bounds(
    var acreName: String = "",//地块名称
    var acreType: Int = 0,  //地块类型 0:旱地；1:水田
    var acreTypeName: String = "",
    val address: String = "",//地块地址
    var area: Double = 0.0,
    var companyId: String = "",
    val companyName: String = "",//公司名称
    val createUserId: String = "",
    val createUserName: String = "",
    var dutyUserId: String = "", //负责人id
    val dutyUserName: String = "",//负责人名称
    val gmtCreate: String = "",
    var id: String = "",
    var mapxy: BoundsModel = BoundsModel(),
    var remark: String = "",//地块备注
    var permission: Permission? = null,
    var varietiesName: String = "",//品种名称
    var farmingName:String="",
    var farmingPlanId:String="",
    var farmingPlanName:String="",
    var farmingType: Int = 0, //农事类型
    var farmingTypeName:String="",  //农事类型名称
    var cropType: Int = 0, //作物类型
    var cropTypeName:String="", //作物类型名称
    val plantingMethodType: Int = 0,//水田和旱地共同，种植方式
    val plantingMethodTypeName: String = "",
    //下面字段属于农事
    val expectedYield: Double = 0.0, //旱地，预计产量
    val seedConsumption: Double = 0.0, //水田，投种量
    val plantSpacing: Double = 0.0,//水田和旱地共同，株距
    val rowSpacing: Double = 0.0,//水田和旱地共同，行距
    var workStartTime: String = "",//作业开始时间
    var workEndTime: String = "",//作业结束时间
    val planWorkEndTime: String = "",
    val planWorkStartTime: String = "",
    var workUserName: String = "", //作业人员
    var deviceData: JSONObject = JSONObject(),
    var hasFarming:Boolean = false,
    var cameraIds:List<String>? = null,
    var meteorSensorIds:List<String>?=null,
    var soilSensorIds:List<String>?=null,
    var insectMonitoringIds:List<String>?=null,
    var farmingList: List<FramingPlan>? = null
) : ClusterItem {
    override fun id(): String = id

    // Recomputes the centre on each call, because latLngList converts mapxy again every time it is
    // read, so the position follows any change to mapxy.
    override fun getPosition(): LatLng {
        val centerPoint = getCenterPoint(latLngList)
        return LatLng(centerPoint.latitude, centerPoint.longitude)
    }

    // Cluster code groups or styles items by this value, so it is the raw acreType with no
    // mapping.
    override fun getType(): Int = acreType

    // T is erased at runtime, so a caller asking for a type other than Bounds gets a
    // ClassCastException where it uses the result, not inside this method.
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getModel(): T? = this as T

    /**
     * 获取面积格式化
     */
    fun areaFormat() = "$area" + "亩"

    /**
     * 判断边界是否有顶点数据
     */
    fun isLatLngAvailable(): Boolean = mapxy.aoLatLng?.isEmpty() == false
    /**
     * 获取所有的顶点
     */
    val latLngList: List<LatLng> get() = mapxy.toAMapLatLng()
    /**
     * 种植作物格式化
     */
    fun farmingNameFormat() = "种植作物："+
            if (cropTypeName.isEmpty()) "--"
            else cropTypeName + "-" + varietiesName
    /**
     * 农事活动格式化
     */
    fun planNameFormat() = "农事活动：" +
            if (farmingTypeName.isEmpty()) "--"
            else farmingTypeName + "-" + farmingName
    /**
     * 作业时间格式化
     */
    fun workTimeFormat() = "作业时间：" +
            if (workStartTime.isEmpty() && workEndTime.isEmpty()) "--"
            else workStartTime + " 至 " + workEndTime

    // Returns a Double when the key exists and the String "--" otherwise, hence the Any type; for
    // example, {"temperature": 21.5} gives 21.5 and {} gives "--".
    fun getWenDu(): Any =
        if (deviceData.containsKey("temperature")) deviceData.getDoubleValue("temperature") else "--"

    // Works like getWenDu but reads the "humidity" key, so callers must handle both a number and
    // the "--" text.
    fun getShiDu(): Any = if (deviceData.containsKey("humidity")) deviceData.getDoubleValue("humidity") else "--"
    /**
     * 线的颜色
     */
    val strokeColor get() = if (acreType == Constant.BOUNDS_TYPE_DRY) {
        Constant.dryStrokeColor
    } else {
        // Any acreType other than the dry constant, including unknown values, gets the water
        // colours here, while getIconId has a separate fallback.
        Constant.waterStrokeColor
    }
    /**
     * 内部填充颜色
     */
    val fillColor get() = if (acreType == Constant.BOUNDS_TYPE_DRY) {
        Constant.dryFillColor
    } else {
        Constant.waterFillColor
    }
    /**
     * 选中时的内部填充颜色
     */
    val selectedFillColor get() = if (acreType == Constant.BOUNDS_TYPE_DRY) {
        Constant.drySelectedFillColor
    } else {
        Constant.waterSelectedFillColor
    }
    /**
     * 地块图片
     */
    fun getIconId() = when (acreType) {
        // Dry and water plots get their own icons, and every other acreType falls through to the
        // mixed icon.
        Constant.BOUNDS_TYPE_DRY -> R.mipmap.map_cluster_bounds_dry
        Constant.BOUNDS_TYPE_WATER -> R.mipmap.map_cluster_bounds_water
        else -> R.mipmap.map_cluster_bounds_mixed
    }
}
