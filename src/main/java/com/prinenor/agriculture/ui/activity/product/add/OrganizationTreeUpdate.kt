/*
 * Deferred task that sets the captured model's children as the organization tree popup's new data.
 */
package com.prinenor.agriculture.ui.activity.product.add

import com.prinenor.agriculture.network.model.TreeModel

internal class OrganizationTreeUpdate(private val activity: ProductAddActivity, private val model: TreeModel) : () -> Unit {
    override fun invoke() {
        activity.organizationTreePopup.setNewData(model.children)
    }
}
