/*
 * Serializable, mutable geocoding result; coordinates default to 0.0 and texts to empty strings.
 */
package com.dalsavia.amap.location.model

import java.io.Serializable

data class GeoCodeResult(
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var name: String? = "",
    var address: String? = ""
) : Serializable
