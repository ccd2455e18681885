/*
 * Passes a product type tree's children to updateTreeLevel, then posts a ProductTypeTreeUpdate
 * with a 100L delay to fill that popup.
 */
package com.prinenor.agriculture.ui.activity.product.add

import com.prinenor.agriculture.network.model.TreeModel

internal class ProductTypeTreeObserver(private val activity: ProductAddActivity) : (TreeModel) -> Unit {
    override fun invoke(model: TreeModel) {
        activity.updateTreeLevel(model.children)
        activity.postDelayed(100L, updateTask = ProductTypeTreeUpdate(activity, model))
    }

}
