/*
 * Turns a loosely typed coordinate list into AMap LatLng lists, where the list is either one ring
 * of points or a list of rings. toAMapLatLngList picks the shape from the first element, and
 * toAMapLatLng reuses it but keeps only the first ring. Null or empty input gives an empty list.
 */
package com.prinenor.agriculture.model

import com.alibaba.fastjson.JSON
import com.amap.api.maps.model.LatLng
import com.dalsavia.fastjetpack.extend.toJson
import com.dalsavia.fastjetpack.model.LatLngA
import java.io.Serializable

data class BoundsModel(
    var aoLatLng: List<Any>? = null // LatLng[] 或 LatLng[][]
) : Serializable {

    fun toAMapLatLngList(): List<List<LatLng>> {
        val tempAoLatLng = aoLatLng
        return if (tempAoLatLng.isNullOrEmpty()) {
            listOf()
        } else if (tempAoLatLng.first() is Map<*, *>) {
            val list = tempAoLatLng.map {
                val point =
                    JSON.parseObject(it.toJson(), LatLngA::class.java)
                LatLng(point.lat, point.lng)
            }
            arrayListOf(list)
        } else {
            tempAoLatLng.map {
                JSON.parseArray(it.toJson(), LatLngA::class.java).map { point ->
                    LatLng(point.lat, point.lng)
                }
            }
        }
    }

    fun toAMapLatLng(): List<LatLng> {
        val latLngList = toAMapLatLngList()
        return if (latLngList.isEmpty()) listOf() else latLngList.first()
    }
}
