/*
 * Gives site list rows a divider 1 dp wide, the true flag selecting dp units.
 */
package com.prinenor.agriculture.ui.activity.app.bounds

import com.drake.brv.DefaultDecoration

object SiteModeDividerConfig : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(1, true)
    }
}
