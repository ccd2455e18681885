/*
 * Layout chooser that returns its one fixed layout id for every item and position.
 */
package com.prinenor.agriculture.ui.fragment.home

private class MenuLayoutType1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(any: Any, position: Int): Int = layout
}
