/*
 * Loads users into the person selection popup as Items of userId and name. It then re-checks every
 * id in the view model's receiveUserList, so earlier picks stay selected.
 */
package com.prinenor.agriculture.ui.activity.product.add

import com.prinenor.agriculture.network.model.SystemUser
import com.dalsavia.fastjetpack.model.Item

/** 人员选择的监听数据变化 */
internal class PersonSelectObserver(private val activity: ProductAddActivity) : (List<SystemUser>) -> Unit {
    override fun invoke(list: List<SystemUser>) {
        // An empty list keeps the popup's existing data.
        if (list.isEmpty()) {
            return
        }
        activity.personSelectPopup.setNewData(list.map {
            Item(it.userId, it.name)
        })
        activity.mViewModel.receiveUserList.forEach { id -> activity.personSelectPopup.updateSingleStatus(id, true) }
    }
}
