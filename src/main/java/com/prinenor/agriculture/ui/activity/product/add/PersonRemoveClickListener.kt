/*
 * Removes one picked person from the receivers list. It drops the row from the adapter, unchecks
 * that id in the selection popup, removes it from the view model's receiveUserList, and shows the
 * empty hint once no rows remain.
 */
package com.prinenor.agriculture.ui.activity.product.add

import android.widget.TextView

import com.drake.brv.BindingAdapter
import com.prinenor.agriculture.R
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.model.Item

/** 删除某个人 */
internal class PersonRemoveClickListener(
    private val adapter: BindingAdapter,
    private val activity: ProductAddActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        adapter.mutable.removeAt(holder.modelPosition)
        adapter.notifyItemRemoved(holder.modelPosition)
        // 取消 弹出框中 删除的条目的选中状态
        activity.personSelectPopup.updateSingleStatus((holder.model as Item).id, false)
        // Keeping this id list in step with the rows stops a later PersonSelectObserver run from
        // re-checking the removed person.
        activity.mViewModel.receiveUserList.remove((holder.model as Item).id)
        // 列表空了 显示空数据
        if (adapter.mutable.isEmpty()) {
            activity.findViewById<TextView>(R.id.receivePersonHint).visible()
        }
    }

}
