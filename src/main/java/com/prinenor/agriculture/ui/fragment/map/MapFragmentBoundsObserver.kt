/*
 * Receives the loaded field bounds and stores them on the fragment, split into dry and water
 * lists. It writes both counts to the map menu, marks bounds as loaded, then asks the fragment to
 * recenter and redraw the map.
 */
package com.prinenor.agriculture.ui.fragment.map

import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.network.model.Bounds

class MapFragmentBoundsObserver(private val mapFragment: MapFragment) : (List<Bounds>) -> Unit {
    override fun invoke(it: List<Bounds>) {
        mapFragment.boundsList = it
        // Bounds whose acreType matches neither constant stay in boundsList but appear in neither
        // count.
        mapFragment.dryBoundsList = mapFragment.boundsList?.filter { i -> i.acreType == Constant.BOUNDS_TYPE_DRY }
        mapFragment.waterBoundsList = mapFragment.boundsList?.filter { i -> i.acreType == Constant.BOUNDS_TYPE_WATER }
        mapFragment.mapMenuPopup.menuStatus.also { menuStatus ->
            menuStatus.dryBoundsCount = mapFragment.dryBoundsList?.size ?: 0
            menuStatus.waterBoundsCount = mapFragment.waterBoundsList?.size ?: 0
        }.let {
            mapFragment.mapMenuPopup.updateMenuStatus(it)
        }
        mapFragment.boundsDataLoaded = true
        mapFragment.initMoveMapToCenter()
        mapFragment.prepareUpdateMap()
    }

}
