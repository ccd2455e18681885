/*
 * Click handler for search result rows: it reads the row's Poi model, closes the search, then
 * moves the map to that point; viewId is ignored.
 */
package com.prinenor.agriculture.ui.activity.bounds

import com.drake.brv.BindingAdapter
import com.dalsavia.amap.extend.toLatLng
import com.dalsavia.amap.model.Poi

internal class PoiClickHandler(private val activity: DrawBoundsActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

	override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
		val poiItem = holder.getModel<Poi>().model
		activity.closeSearch()
		activity.mapHelper.animateMap(poiItem.latLonPoint.toLatLng())
	}
}
