/*
 * Deletes one collection point after confirmation by removing its map marker, dropping it from the
 * view model's point list, rebuilding the step cache from the remaining positions and refreshing
 * the site list.
 */
package com.prinenor.agriculture.ui.activity.app.bounds

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setModels

class SiteDeleteConfirm(
    private val activity: DrawBoundsActivity,
    private val holder: BindingAdapter.BindingViewHolder
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.mViewModel
        viewModel.pointList[holder.modelPosition]?.remove()    // 删除该点上的Marker
        viewModel.pointList.removeAt(holder.modelPosition)                  // 删除该采集点
        // This runs after removal so the rebuilt cache holds only the remaining points.
        activity.stepCacheRecovery(viewModel.pointList.map { it.position })
        // 刷新RecyclerView
        activity.mDatabind.siteListView.setModels(viewModel.pointList)
    }
}
