/*
 * Extension functions that turn AMap location, search and tip objects into LatLngA points and
 * display strings, handing degree formatting and datum conversion to CoordinateUtils. List
 * conversions map each point through the single-point version.
 */
package com.dalsavia.amap.location.extend

import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.help.Tip
import com.dalsavia.fastjetpack.model.LatLngA
import com.dalsavia.fastjetpack.utils.map.CoordinateUtils

fun AMapLocation.getLatLngA(): LatLngA {
    return LatLngA(this.latitude, this.longitude)
}

fun AMapLocation.getLatDu(): String {
    // The boolean marks the value as a latitude; the longitude variants pass false.
    return CoordinateUtils.latLngToDMS(this.latitude, true)
}

fun AMapLocation.getLngDu(): String {
    return CoordinateUtils.latLngToDMS(this.longitude, false)
}

fun LatLngA.getLatDu(): String {
    return CoordinateUtils.latLngToDMS(this.lat, true)
}

fun LatLngA.getLngDu(): String {
    return CoordinateUtils.latLngToDMS(this.lng, false)
}

fun LatLngA.toWgs84(): LatLngA {
    // CoordinateUtils takes longitude before latitude, the reverse of the LatLngA constructor
    // order.
    return CoordinateUtils.gcj02ToWGS84(this.lng, this.lat)
}

fun List<LatLngA>.toWgs84(): List<LatLngA> {
    return map {
        it.toWgs84()
    }
}

fun LatLngA.toGcj02(): LatLngA {
    return CoordinateUtils.wgs84ToGcj02(this.lng, this.lat)
}

fun List<LatLngA>.toGcj02(): List<LatLngA> {
    return map {
        it.toGcj02()
    }
}

fun LatLngA.isAvailable(): Boolean {
    // Both values must be strictly positive, so any point with zero or negative latitude or
    // longitude reports false.
    return this.lat > 0 && this.lng > 0
}

fun AMapLocation.isSuccess(): Boolean {
    return this.errorCode == 0
}

fun PoiItem.fullAddress(): String {
    return this.provinceName + this.cityName + this.adName + this.title
}

fun Tip.fullAddress(): String {
    return this.district + this.address + this.name
}

fun LatLonPoint.toLatLng(): LatLngA {
    return LatLngA(this.latitude, this.longitude)
}

fun AMapLocation.getPoiNameOrCity(): String? {
    // An empty poiName falls through to city; the result is null only when both are null or empty.
    return if (!poiName.isNullOrEmpty()) poiName else if (!city.isNullOrEmpty()) city else null
}

fun AMapLocation.getPoiNameOrCityDistrict(): String? {
    // Same order as getPoiNameOrCity, but the city fallback appends district directly with no
    // separator.
    return if (!poiName.isNullOrEmpty()) poiName else if (!city.isNullOrEmpty()) city+district else null
}
