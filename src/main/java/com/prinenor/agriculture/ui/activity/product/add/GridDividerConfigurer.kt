/*
 * Sets a decoration to grid orientation and calls setDivider with 10 and true.
 */
package com.prinenor.agriculture.ui.activity.product.add

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

internal val GridDividerConfigurer: DefaultDecoration.() -> Unit = {
    orientation = DividerOrientation.GRID
    setDivider(10, true)
}
