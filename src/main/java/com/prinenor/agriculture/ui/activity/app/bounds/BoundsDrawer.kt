/*
 * Forwards each list of bounds it receives to the activity, which draws all of them on the map.
 */
package com.prinenor.agriculture.ui.activity.app.bounds

import com.prinenor.agriculture.network.model.Bounds

class BoundsDrawer(private val activity: DrawBoundsActivity) : (List<Bounds>) -> Unit {
    override fun invoke(list: List<Bounds>) {
        activity.drawAllBounds(list)
    }
}
