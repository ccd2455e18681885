package com.dalsavia.amap.model

import com.amap.api.services.core.PoiItem
import com.dalsavia.amap.location.extend.fullAddress

data class Poi(val model: PoiItem) {

    /**
     * Built from the wrapped PoiItem on every call, not stored.
     */
    fun address(): String {
        return fullAddress(model)
    }

}
