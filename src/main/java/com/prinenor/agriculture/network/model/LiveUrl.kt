/*
 * Pairs a device ID with its p2p address, both defaulting to empty strings.
 */
package com.prinenor.agriculture.network.model

data class LiveUrl(
    val deviceId: String = "", //设备ID
    val url: String = "" //p2p地址
)
