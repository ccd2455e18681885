/*
 * Layout selector that ignores the item and position and always returns its layout.
 */
package com.prinenor.agriculture.ui.fragment.home

private class MenuLayoutType3(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(t: Any, position: Int): Int = layout
}
