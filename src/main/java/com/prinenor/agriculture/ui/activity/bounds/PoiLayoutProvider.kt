/*
 * Layout chooser that gives every Poi item the same row layout, whatever its view type.
 */
package com.prinenor.agriculture.ui.activity.bounds

import com.prinenor.agriculture.R
import com.dalsavia.amap.model.Poi

internal object PoiLayoutProvider : (Poi, Int) -> Int {

	override fun invoke(poi: Poi, viewType: Int): Int {
		return R.layout.item_poi_search
	}
}
