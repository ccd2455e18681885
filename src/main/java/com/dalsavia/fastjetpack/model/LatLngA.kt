/*
 * Serializable latitude/longitude pair, defaulting to 0.0, 0.0, immutable once built.
 */
package com.dalsavia.fastjetpack.model

import java.io.Serializable

class LatLngA(val lat: Double = 0.0, val lng: Double = 0.0) : Serializable
