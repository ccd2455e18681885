/*
 * Applies a chosen department item. It marks the item checked and makes it the popup's initial
 * checked id. It stores the item's id and text in the view model and makes it the tree popup's
 * only data.
 */
package com.prinenor.agriculture.ui.fragment.map

import com.prinenor.agriculture.network.model.MenuItem
import com.dalsavia.fastjetpack.model.KeyValue

class MapFragmentDeptSelectObserver(private val mapFragment: MapFragment) : (MenuItem) -> Unit {
    override fun invoke(it: MenuItem) {
        it.itemChecked = true
        mapFragment.deptTreePopup.setInitCheckedId(it.id)
        mapFragment.mViewModel.deptModel.set(KeyValue(it.id, it.text))
        arrayListOf(it).also { data ->
            mapFragment.updateTreeLevel(data)
            mapFragment.deptTreePopup.setNewData(data)
        }
    }
}
