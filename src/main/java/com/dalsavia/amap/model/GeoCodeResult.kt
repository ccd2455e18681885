package com.dalsavia.amap.model

import java.io.Serializable

/**
 * @param address  格式化地址
 */
data class GeoCodeResult(var lat: Double = 0.0,
                         var lng: Double = 0.0,
                         var name: String? = "",
                         var address: String? = "") : Serializable
