/*
 * Sets up a RecyclerView decoration that draws 5 dp grid dividers between cells.
 */
package com.prinenor.agriculture.ui.fragment.map

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

private val MapFragmentDivider: (DefaultDecoration.() -> Unit) = {
    orientation = DividerOrientation.GRID
    setDivider(5, true)
}
