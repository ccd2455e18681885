/*
 * Handles selecting a department item: it marks the item checked and stores its id and text in the
 * view model. It then shows only that item in the department tree popup.
 */
package com.prinenor.agriculture.ui.fragment.home

import com.prinenor.agriculture.network.model.MenuItem
import com.dalsavia.fastjetpack.model.KeyValue

class DeptItemSelector(private val fragment: HomeFragment) : (MenuItem) -> Unit {
    override fun invoke(menu: MenuItem) {
        menu.itemChecked = true
        fragment.deptTreePopup.setInitCheckedId(menu.id)
        fragment.mViewModel.dept.set(KeyValue(menu.id, menu.text))
        // One single-element list feeds both updateTreeLevel and the popup's new data.
        val listItem =  arrayListOf(menu)
        fragment.updateTreeLevel(listItem)
        fragment.deptTreePopup.setNewData(listItem)
    }

}
