/*
 * Groups four LatLng points labelled south, north, east and west into one value.
 */
package com.dalsavia.amap.model

import com.amap.api.maps.model.LatLng

data class Circle4AngleLatLng(val south: LatLng,
                              val north: LatLng,
                              val east: LatLng,
                              val west: LatLng)
