/*
 * Picks the row layout for a site marker, returning the same layout for every marker and position.
 */
package com.prinenor.agriculture.ui.activity.app.bounds

import com.amap.api.maps.model.Marker
import com.prinenor.agriculture.R

object BoundsSiteLayoutProvider : (Marker, Int) -> Int {
    override fun invoke(marker: Marker, position: Int): Int {
        return R.layout.item_bounds_site
    }
}
