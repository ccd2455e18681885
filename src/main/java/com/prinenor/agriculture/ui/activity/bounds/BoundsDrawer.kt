/*
 * Callback that forwards each received list of bounds straight to the activity's drawAllBounds.
 */
package com.prinenor.agriculture.ui.activity.bounds

import com.prinenor.agriculture.network.model.Bounds

internal class BoundsDrawer(private val activity: DrawBoundsActivity) : (List<Bounds>) -> Unit {

	override fun invoke(bounds: List<Bounds>) {
		activity.drawAllBounds(bounds)
	}
}
