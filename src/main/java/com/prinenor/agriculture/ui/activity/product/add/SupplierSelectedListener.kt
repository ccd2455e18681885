/*
 * Records a picked supplier by saving its position on the activity and setting the view model's
 * supplier to that supplier's id with the shown text. The index p points into the suppliers list
 * given here.
 */
package com.prinenor.agriculture.ui.activity.product.add

import com.prinenor.agriculture.network.model.Supplier
import com.dalsavia.fastjetpack.model.KeyValue

/** 供应商选择的回调 */
internal class SupplierSelectedListener(private val activity: ProductAddActivity, private val suppliers: List<Supplier>) : (Int, String) -> Unit {
    override fun invoke(p: Int, text: String) {
        activity.supplierPosition = p
        // viewModel与supplierPosition同步更新 回显正确
        activity.mViewModel.supplier.set(KeyValue(suppliers[p].id, text))
    }
}
