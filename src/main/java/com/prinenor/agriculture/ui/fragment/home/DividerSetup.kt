/*
 * Sets up a list divider decoration with a divider before the first item, a width value of 1 and
 * the divider color resource.
 */
package com.prinenor.agriculture.ui.fragment.home

import com.drake.brv.DefaultDecoration
import com.prinenor.agriculture.R
import com.dalsavia.fastjetpack.extend.toColorRes

private object DividerSetup : (DefaultDecoration) -> Unit {

    override fun invoke(decoration: DefaultDecoration) {
        decoration.setStartVisible(true)
        decoration.setDivider(1, true)
        decoration.setColor(R.color.divider.toColorRes())
    }

}
