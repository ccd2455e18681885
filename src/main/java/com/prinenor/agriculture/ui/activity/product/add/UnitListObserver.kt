/*
 * Stores each newly observed unit list on the activity's unitList, replacing the old one.
 */
package com.prinenor.agriculture.ui.activity.product.add

import com.dalsavia.fastjetpack.model.KeyValue

/** 单位监听数据变化 单位列表数据改变 */
internal class UnitListObserver(private val activity: ProductAddActivity) : (List<KeyValue>) -> Unit {
    override fun invoke(model: List<KeyValue>) {
        activity.unitList = model
    }
}
