/*
 * Holds one track point: lat and lng default to 0.0, depth and gdt default to empty strings, and
 * every other property is nullable and defaults to null.
 */
package com.prinenor.agriculture.network.model

data class Track(
    val ars: String? = null,
    val depth: String = "",
    val dre: Int? = null,
    val dvo: String? = null,
    val gdt: String = "",
    val gte: String? = null,
    val kilometre: Double? = null,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val mie: Int? = null,
    val satelliteCount: String? = null,
    val spd: Int? = null
)
