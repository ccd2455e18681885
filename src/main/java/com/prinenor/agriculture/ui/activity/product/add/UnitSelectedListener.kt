/*
 * Records a picked unit by saving its position on the activity and setting the view model's unit
 * to the KeyValue at that index in units.
 */
package com.prinenor.agriculture.ui.activity.product.add

import com.dalsavia.fastjetpack.model.KeyValue

/** 单位选择的回调 */
internal class UnitSelectedListener(private val activity: ProductAddActivity, private val units: List<KeyValue>) : (Int, String) -> Unit {
    override fun invoke(p: Int, text: String) {
        activity.unitPosition = p
        // viewModel与unitPosition同步更新 回显正确
        activity.mViewModel.unit.set(units[p])
    }
}
