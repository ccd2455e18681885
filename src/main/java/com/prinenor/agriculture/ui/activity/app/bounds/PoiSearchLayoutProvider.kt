/*
 * Picks the row layout for the place search list, returning the same layout for every result.
 */
package com.prinenor.agriculture.ui.activity.app.bounds

import com.prinenor.agriculture.R
import com.dalsavia.amap.model.Poi

object PoiSearchLayoutProvider : (Poi, Int) -> Int {
    override fun invoke(poi: Poi, position: Int): Int {
        return R.layout.item_poi_search
    }
}
