/*
 * Pairs a plot record with its optional drawn AMap polygon.
 */
package com.prinenor.agriculture.model

import com.amap.api.maps.model.Polygon
import com.prinenor.agriculture.network.model.Bounds

data class BoundsPolygon(val bounds: Bounds, val polygon: Polygon? = null)
