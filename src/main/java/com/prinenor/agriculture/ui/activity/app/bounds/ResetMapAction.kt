/*
 * Returns the map to plain mode by clearing drawings, the step cache and site rows, putting back
 * the normal location marker and turning site mode off.
 */
package com.prinenor.agriculture.ui.activity.app.bounds

import com.drake.brv.utils.setModels
import com.prinenor.agriculture.R

class ResetMapAction(private val activity: DrawBoundsActivity) : () -> Unit {
    override fun invoke() {
        activity.clearMap()
        activity.stepCacheList.clear()
        activity.mDatabind.siteListView.setModels(emptyList())
        activity.mapHelper.addMyLocationMarker(R.mipmap.map_my_location, 40, 40)
        activity.mViewModel.isSiteMode.set(false)
    }
}
