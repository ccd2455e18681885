/*
 * Wraps a PoiItem, exposing its title as poiName and its fullAddress as address.
 */
package com.dalsavia.amap.model

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.dalsavia.amap.location.extend.fullAddress

data class Poi(val model: PoiItem) {

    /**
     * Builds a PoiItem with an empty id from a title, a snippet and map coordinates.
     */
    constructor(title: String, snippet: String, latLng: LatLng) :
            this(PoiItem("", LatLonPoint(latLng.latitude, latLng.longitude), title, snippet))

    val poiName: String get() = model.title

    fun address(): String {
        return model.fullAddress()
    }

}
