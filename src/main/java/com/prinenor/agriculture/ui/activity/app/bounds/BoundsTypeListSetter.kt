/*
 * Hands a received list of bounds type names to the activity, replacing its list.
 */
package com.prinenor.agriculture.ui.activity.app.bounds

class BoundsTypeListSetter(private val activity: DrawBoundsActivity) : (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        activity.boundsTypeList = list
    }
}
