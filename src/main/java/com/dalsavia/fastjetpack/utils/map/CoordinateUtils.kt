package com.dalsavia.fastjetpack.utils.map

import com.dalsavia.fastjetpack.model.LatLngA
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Conversions between WGS-84 (GPS) and GCJ-02 (the coordinates of maps in China), and the
 * degree-minute-second form of a coordinate. Points outside China are the same in both systems.
 */
object CoordinateUtils {

    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323

    fun outOfChina(lng: Double, lat: Double): Boolean =
        lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271

    fun wgs84ToGcj02(lng: Double, lat: Double): LatLngA {
        if (outOfChina(lng, lat)) return LatLngA(lat, lng)
        val (dLat, dLng) = offset(lng, lat)
        return LatLngA(lat + dLat, lng + dLng)
    }

    fun gcj02ToWGS84(lng: Double, lat: Double): LatLngA {
        if (outOfChina(lng, lat)) return LatLngA(lat, lng)
        val (dLat, dLng) = offset(lng, lat)
        return LatLngA(lat - dLat, lng - dLng)
    }

    /** 30.5 -> 30°30'0.00" followed by N/S (latitude) or E/W (longitude). */
    fun latLngToDMS(value: Double, isLatitude: Boolean): String {
        val v = abs(value)
        val hundredths = Math.round(v * 360000.0)
        val degree = (hundredths / 360000).toInt()
        val minute = ((hundredths / 6000) % 60).toInt()
        val second = (hundredths % 6000) / 100.0
        val side = if (isLatitude) (if (value >= 0) "N" else "S") else (if (value >= 0) "E" else "W")
        return "%d°%d'%.2f\"%s".format(degree, minute, second, side)
    }

    private fun offset(lng: Double, lat: Double): Pair<Double, Double> {
        val x = lng - 105.0
        val y = lat - 35.0
        var dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x)) +
                wave(x, y, 160.0, 320.0)
        var dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x)) +
                wave(x, x, 150.0, 300.0)
        val radLat = lat / 180.0 * PI
        val magic = 1 - EE * sin(radLat) * sin(radLat)
        val sqrtMagic = sqrt(magic)
        dLat = dLat * 180.0 / ((A * (1 - EE)) / (magic * sqrtMagic) * PI)
        dLng = dLng * 180.0 / (A / sqrtMagic * cos(radLat) * PI)
        return dLat to dLng
    }

    /** The periodic part of the offset: t is y for the latitude offset, x for the longitude one. */
    private fun wave(x: Double, t: Double, c1: Double, c2: Double): Double =
        (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 +
                (20.0 * sin(t * PI) + 40.0 * sin(t / 3.0 * PI)) * 2.0 / 3.0 +
                (c1 * sin(t / 12.0 * PI) + c2 * sin(t / 30.0 * PI)) * 2.0 / 3.0
}
