/*
 * Handles photo grid clicks. The delete button removes that photo and keeps one blank entry at the
 * end. Tapping the root view of the blank entry opens photo selection.
 */
package com.prinenor.agriculture.ui.activity.product.add

import com.drake.brv.BindingAdapter
import com.prinenor.agriculture.R
import com.dalsavia.amap.R as AmapR

/** 图片点击事件 */
internal class PhotoItemClickListener(
    private val activity: ProductAddActivity,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // The cast assumes every model in this adapter is a String.
        val photoBean = holder.model as String
        when (viewId) {
            AmapR.id.delete -> {
                adapter.mutable.removeAt(holder.modelPosition)
                // 判断是否含有空值 没有的话，加一个空值在末尾 显示选择按钮
                if (adapter.mutable.contains("").not()) {
                    adapter.mutable.add("")
                }
                // A full refresh, since a removal and an append may both have happened.
                adapter.notifyDataSetChanged()
            }
            R.id.rootView -> if (photoBean == "") {
                activity.selectPhoto()
            }
        }
    }

}
