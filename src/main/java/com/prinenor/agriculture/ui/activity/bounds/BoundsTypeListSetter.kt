/*
 * Callback that replaces the activity's bounds type list with each received list.
 */
package com.prinenor.agriculture.ui.activity.bounds

internal class BoundsTypeListSetter(private val activity: DrawBoundsActivity) : (List<String>) -> Unit {

	override fun invoke(types: List<String>) {
		activity.boundsTypeList = types
	}
}
