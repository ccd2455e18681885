/*
 * Fills the activity's message channel popup, turning each key-value pair into an Item of key and
 * value. It then re-checks every id already in the view model's messageChannelList, so earlier
 * picks stay selected.
 */
package com.prinenor.agriculture.ui.activity.product.add

import com.dalsavia.fastjetpack.model.Item
import com.dalsavia.fastjetpack.model.KeyValue

internal class MessageChannelObserver(private val activity: ProductAddActivity) : (List<KeyValue>) -> Unit {
    override fun invoke(list: List<KeyValue>) {
        // An empty list leaves the popup's current data untouched.
        if (list.isEmpty()) {
            return
        }
        activity.messageChannelPopup.setNewData(list.map {
            Item(it.key, it.value)
        })
        activity.mViewModel.messageChannelList.forEach { id -> activity.messageChannelPopup.updateSingleStatus(id, true) }
    }

}
