/*
 * Stores a delivered list of bounds managers on the activity, replacing whatever list it held
 * before.
 */
package com.prinenor.agriculture.ui.activity.app.bounds

import com.prinenor.agriculture.network.model.BoundsManager

class BoundsManagerListSetter(private val activity: DrawBoundsActivity) : (List<BoundsManager>) -> Unit {
    override fun invoke(list: List<BoundsManager>) {
        activity.boundsManagerList = list
    }
}
