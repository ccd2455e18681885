/*
 * Switches the map into site mode by clearing drawings, the step cache and site rows, swapping in
 * the site location pin and turning site mode on.
 */
package com.prinenor.agriculture.ui.activity.app.bounds

import com.drake.brv.utils.setModels
import com.prinenor.agriculture.R

class SiteModeMapAction(private val activity: DrawBoundsActivity) : () -> Unit {
    override fun invoke() {
        activity.clearMap()
        activity.stepCacheList.clear()
        activity.mDatabind.siteListView.setModels(emptyList())
        activity.mapHelper.addMyLocationMarker(R.mipmap.bounds_site_map_location, 30, 37, false)
        activity.mapHelper.myLocationMarker
            ?.apply {
                // Anchoring at bottom center puts the pin's tip on the location, and the info
                // window prompts the user to add the first point.
                setAnchor(0.5f, 1f)
                title = "点击下方“+”号按钮"
                snippet = " 添加第1个采集点 "
                showInfoWindow()
            }
        activity.mViewModel.isSiteMode.set(true)
    }
}
