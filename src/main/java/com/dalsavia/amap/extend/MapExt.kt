/*
 * Extension properties and top-level helpers built on AMap types. They convert between location,
 * POI, tip, LatLonPoint, LatLng and LatLngA values, format degree strings through CoordinateUtils,
 * and move points between GCJ-02 and WGS-84. The geometry helpers build a bounding box, average
 * points into a spherical centre, and place four points on a circle's edge. Two angle helpers work
 * on positions: one measures across the sphere, and the other measures on screen pixels through
 * the map projection.
 */
package com.dalsavia.amap.extend

import android.graphics.Point
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.help.Tip
import com.dalsavia.amap.model.Circle4AngleLatLng
import com.dalsavia.amap.model.Poi
import com.dalsavia.fastjetpack.model.LatLngA
import com.dalsavia.fastjetpack.utils.map.CoordinateUtils
import kotlin.math.acos
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

val AMapLocation.latLng: LatLng get() = LatLng(latitude, longitude)

val Poi.latLng: LatLng get() = model.latLonPoint.toLatLng()

fun AMapLocation.getLatDu(): String = CoordinateUtils.latLngToDMS(latitude, true)

fun AMapLocation.getLngDu(): String = CoordinateUtils.latLngToDMS(longitude, false)

fun LatLng.getLatDu(): String = CoordinateUtils.latLngToDMS(latitude, true)

fun LatLng.getLngDu(): String = CoordinateUtils.latLngToDMS(longitude, false)

fun LatLng.toLatLngA(): LatLngA = LatLngA(latitude, longitude)

fun LatLngA.toLatLng(): LatLng = LatLng(lat, lng)

/**
 * 转换WGS84坐标系
 */
fun LatLng.toWgs84(): LatLng {
    // CoordinateUtils takes longitude before latitude, and the result is read back through its lat
    // and lng fields.
    val latLng = CoordinateUtils.gcj02ToWGS84(longitude, latitude)
    return LatLng(latLng.lat, latLng.lng)
}

fun List<LatLng>.toWgs84(): List<LatLng> = map { it.toWgs84() }

fun LatLng.toGcj02(): LatLng {
    val latLng = CoordinateUtils.wgs84ToGcj02(longitude, latitude)
    return LatLng(latLng.lat, latLng.lng)
}

fun List<LatLng>.toGcj02(): List<LatLng> = map { it.toGcj02() }

fun LatLng.isAvailable(): Boolean {
    // Only strictly positive values pass, so a 0.0 on either axis, or any negative latitude or
    // longitude, returns false.
    return (latitude > 0 && longitude > 0)
}

/**
 * 定位成功
 */
fun AMapLocation.isSuccess(): Boolean {
    return errorCode == AMapLocation.LOCATION_SUCCESS
}

fun PoiItem.fullAddress(): String {
    // The parts are joined with no separators, in the order province, city, district, title.
    return "$provinceName$cityName$adName$title"
}

fun Tip.fullAddress(): String {
    return "$district$address$name"
}

fun LatLonPoint.toLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

/**
 * 根据经纬度列表获取包含这写点边缘的最小矩形
 */
fun getBounds(latLngList: List<LatLng>): LatLngBounds {
    val builder = LatLngBounds.builder()
    if (latLngList.isNotEmpty()) {
        latLngList.forEach {
            builder.include(it)
        }
    }
    return builder.build()
}

/**
 * 根据经纬度列表获取中心点
 */
fun getCenterPoint(latLngList: List<LatLng>): LatLng {
    // An empty list returns (0, 0) early, before the division by the point count.
    if (latLngList.isEmpty()) return LatLng(0.0, 0.0)
    val total = latLngList.size
    var lat: Double
    var lon: Double
    var x = 0.0
    var y = 0.0
    var z = 0.0
    for (latLng in latLngList) {
        lat = latLng.latitude * Math.PI / 180
        lon = latLng.longitude * Math.PI / 180

        // Each point becomes a unit vector on the sphere, and the vectors are averaged, which
        // handles the wrap at ±180°. For example, two equator points at longitude 179 and -179
        // give y = 0 and a negative x, so atan2 yields 180, while a plain average would give 0.
        x += cos(lat) * cos(lon)
        y += cos(lat) * sin(lon)
        z += sin(lat)
    }

    x /= total
    y /= total
    z /= total

    val resultLon = atan2(y, x)
    val resultHyp = sqrt(x * x + y * y)
    // The averaged vector is turned back into latitude and longitude, using its height over its
    // length in the equatorial plane.
    val resultLat = atan2(z, resultHyp)

    return LatLng(resultLat * 180 / Math.PI, resultLon * 180 / Math.PI)
}

/**
 * 通过中心点和半径获取圆边上四个点的经纬度
 */
fun getCircle4AngleLatLng(center: LatLng, radius: Double): Circle4AngleLatLng {
    val lat = center.latitude
    val lng = center.longitude
    // One degree of latitude is taken as 111000 radius units. For example, a radius of 1110 gives
    // a delta of 0.01°.
    val latDelta = radius / 111000f
    val first = LatLng(lat - latDelta, lng)
    val second = LatLng(lat + latDelta, lng)
    // Longitude degrees shrink by cos(latitude). At latitude 60 the cosine is 0.5, so the same
    // radius of 1110 moves the point 0.02° east, and the fourth point moves it west.
    val third = LatLng(lat, lng + radius / (111000 * cos(Math.toRadians(lat))))
    val fourth = LatLng(lat, lng - radius / (111000 * cos(Math.toRadians(lat))))
    return Circle4AngleLatLng(first, second, third, fourth)
}

/**
 * 计算北偏角
 */
fun calculateNorthAngle(latLng1: LatLng, latLng2: LatLng): Double {
    val pA = doubleArrayOf(
        cos(Math.toRadians(latLng1.latitude)) * sin(Math.toRadians(latLng1.longitude)),
        cos(Math.toRadians(latLng1.latitude)) * cos(Math.toRadians(latLng1.longitude)),
        sin(Math.toRadians(latLng1.latitude))
    )
    val pB = doubleArrayOf(
        cos(Math.toRadians(latLng2.latitude)) * sin(Math.toRadians(latLng2.longitude)),
        cos(Math.toRadians(latLng2.latitude)) * cos(Math.toRadians(latLng2.longitude)),
        sin(Math.toRadians(latLng2.latitude))
    )
    // Both vectors are unit length, so x is about 1, and acos of the dot product gives the central
    // angle between the points in degrees.
    val x =
        sqrt(pA[0].pow(2.0) + pA[1].pow(2.0) + pA[2].pow(2.0)) * sqrt(pB[0].pow(2.0) + pB[1].pow(2.0) + pB[2].pow(
            2.0
        ))
    val angle = Math.toDegrees(
        acos(
            (pA[0] * pB[0] + pA[1] * pB[1] + pA[2] * pB[2]) / x
        )
    )
    // The angle is kept when the second point lies north of the first, and otherwise becomes 360
    // minus the angle, so 30 becomes 330.
    return if (latLng2.latitude > latLng1.latitude) {
        angle
    } else {
        360 - angle
    }
}

/**
 * 计算两点间相对于中心点的角度
 */
fun calculateAngle(center: Point, another: Point): Double {
    val atan2 =
        atan2((another.y.toDouble() - center.y.toDouble()), (another.x.toDouble() - center.x.toDouble()))
    // This converts radians to degrees in the range -180..180. Screen y grows downward, so a point
    // above the centre gives -90, which is returned as 90, and a point below gives 90, which
    // becomes 270. A point due right, or equal to the centre, returns 360.
    val angle = (atan2 * 360f / (2f * Math.PI))
    return if (angle < 0) {
        -angle
    } else {
        360f - angle
    }
}

/**
 * 计算两点间相对于中心点的角度
 */
fun AMap.calculateAngle(center: LatLng, another: LatLng): Double {
    // The projection uses the current camera, so the same two positions can give different angles
    // after the map is rotated or tilted.
    val centerP = this.projection.toScreenLocation(center)
    val anotherP = this.projection.toScreenLocation(another)
    return calculateAngle(centerP, anotherP)
}
