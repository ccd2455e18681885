/*
 * Receives place search results from the map search service and shows them, each wrapped as a Poi,
 * in the activity's search list.
 */
package com.prinenor.agriculture.ui.activity.app.bounds

import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.drake.brv.utils.setModels
import com.dalsavia.amap.model.Poi

class PoiSearchResultListener(private val activity: DrawBoundsActivity) : PoiSearch.OnPoiSearchListener {
    override fun onPoiSearched(result: PoiResult?, code: Int) {
        // On a failure code or a null result the list keeps its previous rows.
        if (code != AMapException.CODE_AMAP_SUCCESS || result == null) return
        activity.mDatabind.poiListView.setModels(result.pois.map { Poi(it) })
    }

    /**
     * Single-item search results are ignored.
     */
    override fun onPoiItemSearched(item: PoiItem, code: Int) {
    }
}
