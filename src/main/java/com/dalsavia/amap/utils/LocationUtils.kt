/*
 * Converts signed decimal degrees into a degrees-minutes-seconds string, with N/S for latitude or
 * E/W for longitude chosen by the sign.
 */
package com.dalsavia.amap.utils

import java.math.BigDecimal

import kotlin.math.abs
import kotlin.text.padStart

/** 定位 **/
object LocationUtils {

    /** 经纬度转度分秒 **/
    fun latLngToDMS(decimal: Double, isLat: Boolean): String {
        val abs = abs(decimal)
        // Seconds are rounded half-up to 4 decimals: 1.5 gives 5400.0000, so du is 1, fen is 30,
        // and the remaining 0.0000 is padded to "00.0000", giving 1°30′00.0000″E.
        val miao = BigDecimal(abs.toString()).multiply(BigDecimal(3600)).setScale(4, BigDecimal.ROUND_HALF_UP)
        val du = miao.toLong() / 3600
        val fen = miao.toLong() / 60 % 60
        val miaoNew = miao.remainder(BigDecimal(60)) // 4位小数
        return du.toInt().toString() + "°" + fen.toInt().toString().padStart(2, '0') + "′" + miaoNew.toString()
            .padStart(7, '0') + "″" + when {
            isLat && decimal >= 0 -> "N"
            isLat && decimal < 0 -> "S"
            !isLat && decimal >= 0 -> "E"
            else -> "W"
        }
    }

}
