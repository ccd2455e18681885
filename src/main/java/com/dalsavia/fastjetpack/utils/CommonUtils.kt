/*
 * Maps a compass azimuth in degrees to one of eight direction labels.
 */
package com.dalsavia.fastjetpack.utils

object CommonUtils {

    fun getDirectionFromAzimuth(azimuth: Float): String {
        val degree = azimuth.toDouble()

        // 判断方向
        return when {
            // Each label covers a 45-degree sector; this first one wraps past 0, so 350, 10,
            // negatives and 360 all land here. NaN matches no range and falls to else.
            degree >= 337.5 || degree < 22.5 -> "北"
            degree >= 22.5 && degree < 67.5 -> "东北"
            degree >= 67.5 && degree < 112.5 -> "东"
            degree >= 112.5 && degree < 157.5 -> "东南"
            degree >= 157.5 && degree < 202.5 -> "南"
            degree >= 202.5 && degree < 247.5 -> "西南"
            degree >= 247.5 && degree < 292.5 -> "西"
            else -> "西北"
        }
    }
}
