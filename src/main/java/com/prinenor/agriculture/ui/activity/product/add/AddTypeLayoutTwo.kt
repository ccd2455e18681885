/*
 * Like AddTypeLayoutOne, returns its fixed layout id whatever the arguments.
 */
package com.prinenor.agriculture.ui.activity.product.add

internal class AddTypeLayoutTwo(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
