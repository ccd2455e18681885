/*
 * Immutable address record passed to OfflineGeoHelper callbacks.
 */
package com.dalsavia.amap.location.offlinegeo

/**
 * 定位信息
 */
data class OfflineLocationInfo(
    val country: String?,
    val province: String?,
    val city: String?,
    val district: String?,
    val address: String?,
    val latitude: Double,
    val longitude: Double,
    val poiName: String? = null
){
    /**
     * Returns poiName whenever it is non-null, even if empty; otherwise city, or an empty string
     * when both are null.
     */
    fun getPoiNameOrCity(): String{
        return poiName ?: city.orEmpty()
    }
}
