/*
 * Holds one track point as plain values; every field has a default, so a bare constructor call
 * gives lat and lng of 0.0.
 */
package com.prinenor.agriculture.network.model

data class TrackPoint(
        val ars: String = "",
        val depth: String = "",
        val dre: Int = 0,
        val dvo: String = "",
        val gdt: String = "",
        val gte: String? = "",
        val kilometre: Int = 0,
        val lat: Double = 0.0,
        val lng: Double = 0.0,
        val mie: Int = 0,
        val satelliteCount: String = "",
        val spd: Int = 0
)
