/*
 * Holds six totals as strings, each defaulting to an empty string when absent.
 */
package com.prinenor.agriculture.network.model

data class HomeCount(
    val acreArea: String = "",
    val acreSum: String = "",
    val carNum: String = "",
    val onlineCarNum: String = "",
    val totalWorkArea: String = "",
    val totalWorkTimes: String = ""
)
