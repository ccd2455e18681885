/*
 * When a search result row is tapped, closes the search view and moves the map camera to that
 * place.
 */
package com.prinenor.agriculture.ui.activity.app.bounds

import com.drake.brv.BindingAdapter
import com.dalsavia.amap.extend.toLatLng
import com.dalsavia.amap.model.Poi

class PoiSearchItemClick(private val activity: DrawBoundsActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The row's model is the Poi wrapper set by the search result listener.
        val poi = holder.getModel<Poi>()

        activity.closeSearch()
        activity.mapHelper.animateMap(poi.model.latLonPoint.toLatLng())
    }
}
