/*
 * Receives POI search results and shows them in the activity's poiListView, wrapping each PoiItem
 * in a Poi model.
 */
package com.prinenor.agriculture.ui.activity.bounds

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.drake.brv.utils.models
import com.prinenor.agriculture.R
import com.dalsavia.amap.model.Poi

internal class PoiSearchListener(private val activity: DrawBoundsActivity) : PoiSearch.OnPoiSearchListener {

	override fun onPoiSearched(result: PoiResult?, code: Int) {
		// A null result ends the call early and leaves the list unchanged; the code argument is
		// never checked.
		val pois = result?.pois ?: return
		activity.findViewById<RecyclerView>(R.id.poiListView).models = pois.map {
			Poi(it)
		}
	}

	override fun onPoiItemSearched(item: PoiItem, code: Int) {}
}
