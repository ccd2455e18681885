/*
 * Stores each newly observed supplier list on the activity's supplierList, replacing the old one.
 */
package com.prinenor.agriculture.ui.activity.product.add

import com.prinenor.agriculture.network.model.Supplier

/** 供应商监听数据变化 供应商列表数据改变 */
internal class SupplierListObserver(private val activity: ProductAddActivity) : (List<Supplier>) -> Unit {
    override fun invoke(model: List<Supplier>) {
        activity.supplierList = model
    }
}
