/*
 * Callback storing a received list of bounds managers on the activity, replacing its previous
 * list.
 */
package com.prinenor.agriculture.ui.activity.bounds

import com.prinenor.agriculture.network.model.BoundsManager

internal class BoundsManagerListSetter(private val activity: DrawBoundsActivity) : (List<BoundsManager>) -> Unit {

	override fun invoke(managers: List<BoundsManager>) {
		activity.boundsManagerList = managers
	}
}
