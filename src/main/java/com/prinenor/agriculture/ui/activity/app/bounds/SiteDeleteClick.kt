/*
 * Handles clicks inside a site row, and only the delete button reacts, asking for confirmation
 * before the site is removed.
 */
package com.prinenor.agriculture.ui.activity.app.bounds

import com.drake.brv.BindingAdapter
import com.prinenor.agriculture.R
import com.dalsavia.fastjetpack.extend.showConfirm

class SiteDeleteClick(private val activity: DrawBoundsActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        // The second argument is compared with the delete button's id, so clicks on other views in
        // the row are ignored.
        if (viewType == R.id.delete) {
            activity.showConfirm("确定要删除吗？") { SiteDeleteConfirm(activity, holder).invoke() }
        }
    }
}
